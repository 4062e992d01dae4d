/*
 * Empty contract for this menu; it declares no view or presenter methods.
 */
package com.pelranix.ui.supervisionMenu.thirdSupervisionMenu;

public interface SupervisionMenuContract {
}
