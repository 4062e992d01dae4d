package com.pelranix.adapter;

import android.content.Context;

/**
 * The list divider of the menus; the drawing is ui.placeMenu.DividerItemDecoration's.
 */
public class DividerItemDecoration extends com.pelranix.ui.placeMenu.DividerItemDecoration {

    /**
     * Adds nothing; it only lets adapter code use the class under this package.
     */
    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
