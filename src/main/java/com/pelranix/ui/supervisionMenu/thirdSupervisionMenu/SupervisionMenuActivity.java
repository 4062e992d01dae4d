/*
 * Hosts the supervision menu by placing a new SupervisionMenuFragment into the fl_content
 * container of the shared basics layout during widget setup.
 */
package com.pelranix.ui.supervisionMenu.thirdSupervisionMenu;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;

public class SupervisionMenuActivity extends BaseBackActivity {


    @Override
    protected void initWidget() {
        super.initWidget();
        addFragment(R.id.fl_content, SupervisionMenuFragment.newInstance());
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_basics;
    }
}
