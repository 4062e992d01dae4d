/*
 * Empty contract for the charge menu that declares no presenter or view methods.
 */
package com.pelranix.ui.drug.charge.menu;

public interface ChargeMenuContract {
}
