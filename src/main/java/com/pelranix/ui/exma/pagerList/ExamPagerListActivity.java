/*
 * Hosts the exam list fragment in a back-navigable screen and shows loading, no-data and
 * network-error states in an EmptyLayout above it. initWidget reads an optional "search" extra,
 * creates the fragment, and builds an ExamPagerListPresenter that takes the fragment as its list
 * view and this activity as its empty-state view, then attaches the fragment. Tapping the empty
 * layout calls requestData, which shows loading and asks the presenter to refresh from page one.
 * The presenter then answers through showSuccess, showNotData or NetError.
 */
package com.pelranix.ui.exma.pagerList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

public class ExamPagerListActivity extends BaseBackActivity implements View.OnClickListener, ExamPagerListContract.EmptyView {
  
  private ExamPagerListContract.Presenter mPresenter;
  private String search;
  @BindView(R.id.empty_layout)
  EmptyLayout mEmptyLayout;
  
  @Override
  protected int getContentView() {
    return R.layout.activity_comm_detail;
  }
  
  @Override
  protected void initWidget() {
    super.initWidget();
    // With no extras, as when started through show, search stays null and that null is passed to
    // the presenter.
    Bundle bundle = getIntent().getExtras();
    if (null != bundle) {
      search = bundle.getString("search", "");
    }
    getWindow().setTitle("政策法规");
    ExamPagerListFragment fragment = ExamPagerListFragment.newInstance();
    mPresenter = new ExamPagerListPresenter(fragment,this);
    mPresenter.setSearch(search);
    
    addFragment(R.id.fl_content, fragment);
    mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        requestData();
      }
    });
  }
  private void requestData() {
    // 2: loading state
    mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
    // The search key is set again before each refresh, so the presenter queries with this screen's
    // key.
    mPresenter.setSearch(search);
    mPresenter.onRefreshing();
  }
  @Override
  public void onClick(View v) {
    
  }
  @Override
  public void showSuccess() {
  mEmptyLayout.setVisibility(View.GONE);
  
  }
  
  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The presenter is null if initWidget never ran, hence the check.
    if (mPresenter != null) mPresenter.onDetached();
  }
  
  @Override
  public void showError(String msg) {
  
  }
  
  @Override
  public void showNotData() {
    // 3: no data state
    mEmptyLayout.setErrorType(EmptyLayout.NODATA);
  }
  @Override
  public void showSearchError(String msg) {
  
  }
  
  
  @Override
  public void NetError() {
    // 1: network error state
    mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
  }
  
  public static void show(Context context) {
    context.startActivity(new Intent(context, ExamPagerListActivity.class));
  }
}
