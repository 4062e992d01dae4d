/*
 * Marker interface for the employee menu; it declares no members.
 */
package com.pelranix.ui.employeeMenu;

public interface EmployeeMenuContract {
}
