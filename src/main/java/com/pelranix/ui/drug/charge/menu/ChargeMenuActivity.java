/*
 * Shows ChargeMenuFragment inside the fl_content container of the activity_basics layout.
 */
package com.pelranix.ui.drug.charge.menu;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;

public class ChargeMenuActivity extends BaseBackActivity {

    @Override
    protected void initWidget() {
        super.initWidget();
        // The activity_basics layout returned by getContentView must contain fl_content for this
        // to work.
        addFragment(R.id.fl_content, ChargeMenuFragment.newInstance());
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_basics;
    }
}
