/*
 * Hosts ExamDetailFragment and an EmptyLayout overlay for the exam named by the "id" intent extra.
 * An ExamDetailPresenter gets the fragment as its data view and this activity as its EmptyView, so
 * exam fields go to the fragment while the loading, error and hidden states go to the overlay
 * here. The first fetch is posted on the overlay, and tapping the overlay retries it.
 */
package com.pelranix.ui.exma.info;

import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class ExamDetailActivity extends BaseBackActivity implements View.OnClickListener,ExamDetailContract.EmptyView {


  /**
   * id stays null when the intent has no extras and becomes "" when the extras lack an "id" key.
   * Either value is passed to the presenter unchanged.
   */
  private String id, guid;

  @BindView(R.id.empty_layout)
  EmptyLayout mEmptyLayout;
  private ExamDetailContract.Presenter mPresenter;

  @Override
  protected int getContentView() {
    return R.layout.activity_comm_detail;
  }

  @Override
  protected void initWidget() {
    super.initWidget();
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      id = extras.getString("id", "");
    }

    ExamDetailFragment mExamDetailFragment = ExamDetailFragment.newInstance();
    mPresenter = new ExamDetailPresenter(mExamDetailFragment,this);

    // post queues the fetch to run after initWidget returns, so addFragment below has already been
    // called when the request starts.
    mEmptyLayout.post(new Runnable() {
      @Override
      public void run() {
        ExamDetailActivity.this.mPresenter.getExamIfo(id);
      }
    });

    addFragment(R.id.fl_content, mExamDetailFragment);

    //设置点击事件，如果为加载中则无法点击
    mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // 2 = loading
        if (mEmptyLayout.getErrorState() != 2) {
          // Setting the loading state before refetching makes the check above ignore further taps
          // while this request is running.
          mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
          mPresenter.getExamIfo(id);
        }
      }
    });

  }

  @Override
  public void hideEmptyLayout() {
    // 4 = hide layout
    mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
  }

  @Override
  public void showErrorLayout(int errorType) {
    mEmptyLayout.setErrorType(errorType);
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
    // mPresenter is assigned only in initWidget, so the check covers a destroy before that method
    // has run.
    if (mPresenter != null) {
      mPresenter.onDetached();
    }

  }

  @Override
  public void onClick(View view) {
  }


}
