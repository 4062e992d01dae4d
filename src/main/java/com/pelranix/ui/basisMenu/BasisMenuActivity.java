/*
 * Hosts the basic-data menu screen by adding a BasisMenuFragment into the fl_content container of
 * the activity_basics layout.
 */
package com.pelranix.ui.basisMenu;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;

/**
 * 基础资料activity
 */
public class BasisMenuActivity extends BaseBackActivity {

    @Override
    protected void initWidget() {
        super.initWidget();
        addFragment(R.id.fl_content, BasisMenuFragment.newInstance());
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_basics;
    }

}
