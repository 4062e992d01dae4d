package com.pelranix.comm.widget.dropdownMenu;

/**
 * Groups the dropdown menus of one screen, so that opening one closes the others.
 */
public class MenuManager {

    /**
     * Every menu keeps the same array, itself included; show() skips itself.
     */
    public static void group(DropdownMenu... menus) {
        for (DropdownMenu menu : menus) {
            menu.setGroup(menus);
        }
    }
}
