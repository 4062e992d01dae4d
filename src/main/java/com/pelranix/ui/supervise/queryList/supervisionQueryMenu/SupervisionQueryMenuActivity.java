/*
 * Hosts the supervision query menu: initWidget runs the base setup first, then places a new
 * SupervisionQueryMenuFragment into fl_content of activity_basics.
 */
package com.pelranix.ui.supervise.queryList.supervisionQueryMenu;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;

public class SupervisionQueryMenuActivity extends BaseBackActivity {

    @Override
    protected void initWidget() {
        super.initWidget();
        addFragment(R.id.fl_content, SupervisionQueryMenuFragment.newInstance());
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_basics;
    }
}
