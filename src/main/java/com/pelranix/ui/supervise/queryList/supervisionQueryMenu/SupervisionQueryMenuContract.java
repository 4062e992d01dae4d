/*
 * An empty interface that declares no methods for the menu screen.
 */
package com.pelranix.ui.supervise.queryList.supervisionQueryMenu;

public interface SupervisionQueryMenuContract {

}
