/*
 * Shows LawMenuFragment in fl_content of the activity_basics layout, adding it after the base
 * class has set up its widgets.
 */
package com.pelranix.ui.lawMenu;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;

/**
 * @describe 法规实施解释
 */
public class LawMenuActivity extends BaseBackActivity {

    @Override
    protected void initWidget() {
        super.initWidget();
        addFragment(R.id.fl_content, LawMenuFragment.newInstance());
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_basics;
    }
}
