/*
 * Hosts the password-change screen by creating the fragment, giving it a presenter, placing it in
 * the content container and hiding the empty-state overlay.
 */
package com.pelranix.ui.me.passWord;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

public class PassWordActivity extends BaseBackActivity {
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private PassWordPresenter mPresenter;

    @Override
    protected void initWidget() {
        super.initWidget();
        PassWordFragment fragment = PassWordFragment.newInstance();
        // The presenter is built with the fragment as its view before the fragment is added to the
        // container.
        mPresenter = new PassWordPresenter(fragment);
        addFragment(R.id.fl_content, fragment);
        // The screen content comes from the fragment, so the overlay is hidden.
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }
}
