// Stand-in for EasyPermissions' pub.devrel.easypermissions.AfterPermissionGranted (not served):
// marks a method that EasyPermissions runs again once every permission of its request code is
// granted.
package pub.devrel.easypermissions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AfterPermissionGranted {
    int value();
}
