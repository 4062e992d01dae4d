/*
 * Hosts the enterprise list screen. It reads the search text from the launching intent, builds the
 * list fragment and its presenter, and adds the fragment into the content container. It also
 * serves as the presenter's empty-view callback, hiding the empty layout once a refresh succeeds,
 * and detaches the presenter when it is destroyed.
 */
package com.pelranix.ui.superviseEnterprise;

import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;
import butterknife.BindView;

public class SuperviseEnterpriseActivity extends BaseBackActivity implements View.OnClickListener
        , SuperviseEnterpriseContract.EmptyView {

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private SuperviseEnterpriseContract.PresenterImpl mPresenter;
    private String search;

    @Override
    protected int getContentView() {
        return R.layout.activity_supervise_enterprise_search_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            // search stays null when no extras were passed, and becomes an empty string when the
            // bundle lacks the key.
            search = bundle.getString("search","");
        }
        SuperviseEnterpriseFragment fragment = SuperviseEnterpriseFragment.newInstance();
        // The presenter constructor registers itself with the fragment, and the search key is
        // stored on it before the fragment is added.
        mPresenter = new SuperviseEnterprisePresenter(fragment,this);
        mPresenter.setSearch(search);
        addFragment(R.id.fl_content, fragment);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showSuccess() {
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showSearchError(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against destruction before initWidget has assigned the presenter.
        if (mPresenter!=null){
            mPresenter.onDetached();
        }
    }


}
