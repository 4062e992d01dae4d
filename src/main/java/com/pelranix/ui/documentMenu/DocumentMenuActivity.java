/*
 * Hosts the document menu: after the base setup, places a new DocumentMenuFragment into the
 * fl_content container of the activity_basics layout.
 */
package com.pelranix.ui.documentMenu;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;

public class DocumentMenuActivity extends BaseBackActivity {
    @Override
    protected void initWidget() {
        super.initWidget();
        addFragment(R.id.fl_content,DocumentMenuFragment.newInstance());
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_basics;
    }
}
