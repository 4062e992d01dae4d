/*
 * Hosts the employee menu by adding a new EmployeeMenuFragment to the fl_content container of the
 * shared basic layout during widget setup.
 */
package com.pelranix.ui.employeeMenu;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;

/**
 * 从业人员界面
 */

public class EmployeeMenuActivity extends BaseBackActivity {

    @Override
    protected void initWidget() {
        super.initWidget();
        addFragment(R.id.fl_content,EmployeeMenuFragment.newInstance());
    }
    @Override
    protected int getContentView() {
        return R.layout.activity_basics;
    }
}
