/*
 * Shows a PlaceMenuFragment in the fl_content container of the activity_basics layout, adding it
 * in initWidget after the base class setup has run.
 */
package com.pelranix.ui.placeMenu;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;

public class PlaceMenuActivity extends BaseBackActivity {
    @Override
    protected void initWidget() {
        super.initWidget();
        addFragment(R.id.fl_content, PlaceMenuFragment.newInstance());
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_basics;
    }
}
