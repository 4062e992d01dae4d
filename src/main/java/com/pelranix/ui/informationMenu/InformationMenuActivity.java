/*
 * Shows BasisMenuFragment in the fl_content container of the activity_basics layout, adding it in
 * initWidget once the base class has set up its widgets.
 */
package com.pelranix.ui.informationMenu;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.basisMenu.BasisMenuFragment;

/**
 * 基础信息菜单（UIHelper.showBasic）：基础菜单列表的各项
 */
public class InformationMenuActivity extends BaseBackActivity {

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
