/*
 * Hosts the paged list of law items for one category. The category code and optional search text
 * come from the launch extras, and the window title is picked from the code. The list fragment is
 * driven by a presenter that holds those filters. The presenter reports success, no data and
 * network failures back to this activity's overlay, and tapping the overlay shows loading and
 * refreshes from the first page.
 */
package com.pelranix.ui.law.list;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class LawListActivity extends BaseBackActivity implements View.OnClickListener, LawListContract.EmptyView {

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private LawListContract.Presenter mPresenter;
    private String type,search;

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            search = bundle.getString("search","");
            // Without a "type" extra the category is "47", which takes the general title below.
            type = bundle.getString("type", "47");
        }
        String title;
        // Maps each category code to its title, so "50" gives 部门规章及文件. "47" and any unknown code
        // fall through to the default title.
        switch(type){
            case "48":
                title = "国家法律";
                break;
            case "49":
                title = "行政法规";
                break;
            case "50":
                title = "部门规章及文件";
                break;
            case "51":
                title = "地方法规及规章";
                break;
            case "52":
                title = "地方规范性文件";
                break;
            case "53":
                title = "应急预案";
                break;
            case "54":
                title = "技术规范";
                break;
            case "47":
            default:
                title = "政策法规";
                break;
        }
        Window window = getWindow();
        window.setTitle(title);
        LawListFragment mFragment = LawListFragment.newInstance();
        mPresenter = new LawListPresenter(mFragment,this);
        // The presenter reads type and search on every request, so they are set before the
        // fragment is added.
        mPresenter.setSearch(type,search);
        addFragment(R.id.fl_content,mFragment);
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    private void requestData() {
        // 2 = loading state
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        // The launch filters are set again before the refresh, and onRefreshing starts over at
        // page 1.
        mPresenter.setSearch(type,search);
        mPresenter.onRefreshing();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_law_list;
    }

    @Override
    public void showSearchError(String msg) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showSuccess() {
        // Success hides the overlay by setting its visibility, not through HIDE_LAYOUT.
        mEmptyLayout.setVisibility(View.GONE);
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void NetError() {
        // 1 = network error
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public void showNotData() {
        // 3 = no data
        mEmptyLayout.setErrorType(EmptyLayout.NODATA);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mPresenter != null){
            mPresenter.onDetached();
        }
    }
}
