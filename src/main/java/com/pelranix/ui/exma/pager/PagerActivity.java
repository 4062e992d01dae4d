/*
 * Screen hosting the answer-sheet fragment under a loading and error overlay. initWidget reads the
 * exam from the intent extras, builds a PagerPresenter wired to the fragment and to this activity
 * as its overlay view, then adds the fragment. The first request runs from a post after setup, and
 * tapping the overlay retries unless a load is already showing. The presenter is detached in
 * onDestroy.
 */
package com.pelranix.ui.exma.pager;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.RxManager;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.bean.ExamInfo;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

/**
 * 答题卡
 */
public class PagerActivity extends BaseBackActivity implements View.OnClickListener,PagerContract.EmptyView {

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

   private PagerContract.Presenter mPresenter;
   private ExamInfo examInfo;
   private String examGuid;
    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            // Missing extras or a missing "info" entry leave examGuid null, and startExam is then
            // called with null.
            examInfo = (ExamInfo) bundle.getSerializable("info");
            if(examInfo!=null){
                examGuid = examInfo.getGuid();
            }
        }
        PagerFragment fragment = PagerFragment.newInstance();
        mPresenter = new PagerPresenter(fragment,this);
        addFragment(R.id.fl_content,fragment);

        // Posting defers the first request to the UI message queue, after the views are set up;
        // the exam info reaches the presenter only after startExam has been called.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                requestData();
                if(examInfo!=null) {
                    mPresenter.setInfo(examInfo);
                }
            }
        });

        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2: loading state
                if (mEmptyLayout.getErrorState() != 2) {
                    requestData();
                }
            }
        });
    }

    private void requestData() {
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        mPresenter.startExam(examGuid);

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void hideEmptyLayout() {
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public void showSearchError(String errorMsg) {

    }

    @Override
    public void showError(String errorMsg) {
    }

    @Override
    public void showErrorLayout(int errorType) {
        mEmptyLayout.setErrorType(errorType);
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that comes before initWidget created the presenter.
        if(mPresenter!=null) mPresenter.onDetached();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Each touch-down posts "1" under the tag "36" through RxManager before the event is
            // dispatched normally.
            RxManager.getDefault().post(String.valueOf(36), "1");
        }
        return super.dispatchTouchEvent(ev);
    }
}
