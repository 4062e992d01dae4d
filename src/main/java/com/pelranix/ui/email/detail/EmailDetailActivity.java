/*
 * Hosts the email detail screen. It reads the message key from the launching intent's extras, then
 * creates the detail fragment and its presenter and asks the presenter to load the email. Loading
 * and error states are sent to the empty layout that covers the content. The presenter is detached
 * in onDestroy.
 */
package com.pelranix.ui.email.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

//邮件看
public class EmailDetailActivity extends BaseBackActivity implements View.OnClickListener, EmailDetailContract.EmptyView {
  @BindView(R.id.empty_layout) EmptyLayout mEmptyLayout;
  private EmailDetailContract.Presenter mPresenter;
  private String id;
  private String guid;

  @Override protected int getContentView() {
    return R.layout.activity_comm_detail;
  }

  @Override protected void initWidget() {
    super.initWidget();
    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      // The key arrives under the extra "guid" but is stored in id, which every load request
      // passes on. Without extras, id stays null.
      id = bundle.getString("guid", "");
    }
    EmailDetailFragment fragment = EmailDetailFragment.newInstance();
    // The presenter gets both the fragment and this activity, so email data goes to the fragment
    // while empty-layout states come back here.
    mPresenter = new EmailDetailPresenter(fragment, this);
    mPresenter.getEmailDetail(id);
    // post queues this request on the view's message queue, so it runs after this setup method has
    // returned.
    mEmptyLayout.post(new Runnable() {
      @Override public void run() {
        mPresenter.getEmailDetail(id);
      }
    });
    addFragment(R.id.fl_content, fragment);

    // 2 = loading state; tapping the empty layout retries unless a load is already running
    mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (mEmptyLayout.getErrorState() != 2) {
          mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
          mPresenter.getEmailDetail(id);
        }
      }
    });
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // The null check covers a destroy that happens before initWidget has set the presenter.
    if (mPresenter != null) {
      mPresenter.onDetached();
    }
  }

  @Override public void onClick(View v) {

  }

  @Override public void showError(String errorInfo) {

  }

  @Override public void hideEmptyLayout() {
    mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
  }

  @Override public void showErrorLayout(int layoutType) {
    mEmptyLayout.setErrorType(layoutType);
  }

  @Override public void showSearchError(String errorInfo) {

  }

  /**
   * The caller's bundle becomes the intent extras. It should carry the "guid" key, and the
   * fragment reads "type" from these same extras.
   */
  public static void show(Context mContext, Bundle bundle) {
    Intent intent = new Intent(mContext, EmailDetailActivity.class);
    intent.putExtras(bundle);
    mContext.startActivity(intent);
  }
}
