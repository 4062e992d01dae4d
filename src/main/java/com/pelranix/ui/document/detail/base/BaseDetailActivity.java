/*
 * Base screen for a document detail: a segmented control linked to a view pager, an empty or
 * loading layout, and a comment bar for steps still in progress. initWidget wires the pager and
 * the retry tap. initData registers a file broadcast receiver, queues the first requestData call
 * and closes the screen on the "go_to_next_success" event. Subclasses supply requestData and
 * submitComments and must call initControl with the current step before the comment bar exists.
 * onDestroy unregisters the receiver and asks AppContext to delete its file.
 */
package com.pelranix.ui.document.detail.base;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.carbs.android.segmentcontrolview.library.SegmentControlView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.RxManager;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.bean.DocumentStep;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.comm.widget.adapter.OnKeyArrivedListenerAdapter;
import com.pelranix.receiver.WpsBroadcastReceiver;
import com.pelranix.ui.document.behavior.CommentBar;
import com.pelranix.ui.document.comment.OnCommentClickListener;
import com.pelranix.ui.empty.EmptyLayout;
import com.pelranix.ui.notice.NoticeManager;

public abstract class BaseDetailActivity<T> extends BaseBackActivity implements BaseDetailContract.EmptyView, BaseDetailContract.View<T>, Runnable, OnCommentClickListener {

    /**
     * Step id saved by initControl and sent by toNext as the "id" string; it stays 0 when no step
     * was given.
     */
    private int id;

    protected TextView mCommentCountView;

    private ProgressDialog mDialog;



    /**
     * Read from the intent extra "guid" in initWidget; null when the launching intent lacks it.
     */
    protected String officelGuid;

    /**
     * Both flags are only ever set to true by initControl and are passed to CommentBar.delegation.
     */
    private boolean isMustEdit = false;
    private boolean isShowEdit = false;

    protected boolean shouldHideMenu = false;
    protected SegmentFragmentPagerAdapter pagerAdapter;

    /**
     * Null until initControl builds it for an in-progress step; showCommentError and handleKeyDel
     * dereference it without a check.
     */
    protected CommentBar mDelegation;

    /**
     * A subclass may set this before initWidget; otherwise initWidget falls back to the default
     * hint resource.
     */
    protected String mCommentHint;
    private WpsBroadcastReceiver mReceiver;

    /**
     * These four views are filled in by BaseDetailActivity_ViewBinding, and initWidget
     * dereferences them, so binding has to run first.
     */
    SegmentControlView scv;


    ViewPager mViewPager;

    LinearLayout layComment;

    protected EmptyLayout mEmptyLayout;

    protected abstract void submitComments(String strComment, String sgid);

    protected abstract void requestData();




    @Override
    protected void initWidget() {
        super.initWidget();
        if (TextUtils.isEmpty(mCommentHint)) {
            mCommentHint = getString(R.string.pub_comment_hint);
        }
        // Tapping the empty layout retries the load.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2: still loading
                if (mEmptyLayout.getErrorState() != 2) {
                    requestData();
                }
            }
        });
        officelGuid = getIntent().getStringExtra("guid");

        pagerAdapter = new SegmentFragmentPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        // The pager and the control are linked both ways: the control follows page swipes, and the
        // listener below moves the pager when a segment is tapped.
        scv.setViewPager(mViewPager);
        scv.setOnSegmentChangedListener(new SegmentControlView.OnSegmentChangedListener() {
            @Override
            public void onSegmentChanged(int holdIndex) {
                mViewPager.setCurrentItem(holdIndex);
            }
        });
    }


    @Override
    public void hideEmptyLayout() {
        // 4: hide the layout
        mEmptyLayout.setErrorType(4);
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showErrorLayout(int message) {
        mEmptyLayout.setErrorType(message);
    }

    @Override
    public void showNetworkError(int resId) {

    }

    @Override
    public void showCommentError(String error) {
        // The commit button was disabled when the submission started; re-enabling it lets the user
        // correct the comment and try again.
        AppContext.showToastShort(error);
        mDelegation.setCommitButtonEnable(true);
    }


    /**
     * Called on every delete key press in the comment editor; it restores the hint on both the bar
     * and the bottom sheet editor, and subclasses may override it.
     */
    protected void handleKeyDel() {
        mDelegation.setCommentHint(mCommentHint);
        mDelegation.getBottomSheet().getEditText().setHint(mCommentHint);
    }

    @Override
    public void onClick(View v, DocumentStep step) {

    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }


    @Override
    protected void onResume() {
        super.onResume();

    }



    @Override
    protected void initData() {
        super.initData();

        // Listens for the two file close and save actions added below until onDestroy unregisters
        // it.
        mReceiver = new WpsBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("cn.wps.moffice.file.close");
        filter.addAction("cn.wps.moffice.file.save");
        registerReceiver(mReceiver, filter);

        // Posting defers the first load until initData and the current layout pass have returned,
        // so the empty layout is attached when requestData updates it.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                requestData();
            }
        });
        // A successful hand-off to the next step, announced on this event bus, closes the screen
        // through onClose.
        RxManager.getDefault().on("go_to_next_success", o -> {
                onClose();
        });
    }

    @Override
    public void onClose() {
        // Refreshes notices from the server before finishing; the presenter also calls this when a
        // submission returns ret 1.
        NoticeManager.refeshServer(this);
        finish();
    }
    @Override
    public void onToNext() {
        toNext();
    }

    /**
     * The dialog is created once with the first message; later calls show the same dialog, and the
     * newly looked-up text is not applied.
     */
    @Override
    public void showWaitDialog(int messageId) {
        String message = getResources().getString(messageId);
        if (mDialog == null) {
            mDialog = DialogHelper.getProgressDialog(this, message);
        }
        mDialog.show();
    }

    @Override
    public void hideWaitDialog() {
        // Dismissing only a showing dialog makes repeat calls harmless, including before any
        // dialog exists.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }




    /**
     * Records the step id and edit flags, then builds the comment bar only for steps in the "流转中"
     * state whose current step is not "完成办理". For any other step, or a null step, mDelegation
     * stays null.
     */
    public void initControl(final DocumentStep step) {
        if (step != null) {

            id = step.getId();
            if (StringUtils.isTrue(step.getIsMustEdit())) {
                isMustEdit = true;
            }
            if (StringUtils.isTrue(step.getIsShowEdit())) {
                isShowEdit = true;
            }

            if (step.getExecuteState().equals("流转中") && !step.getCurSetpName().equals("完成办理") ) {

                this.mDelegation = CommentBar.delegation(this, layComment, isShowEdit, isMustEdit);

                mDelegation.setCommentHint(mCommentHint);
                mDelegation.getBottomSheet().getEditText().setHint(mCommentHint);
                // Returning false leaves the key unconsumed, so the delete still removes text
                // after the hint is reset.
                mDelegation.getBottomSheet().getEditText().setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_DEL) {
                            handleKeyDel();
                        }
                        return false;
                    }
                });

                mDelegation.getBottomSheet().setCommitListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Submission asks for confirmation first. Confirming closes the sheet and
                        // disables the commit button so that it cannot be sent twice, then passes
                        // the typed text with an empty sgid to submitComments.
                        DialogHelper.getConfirmDialog(mContext, "提示", "确定提交吗", "确定", "取消", true, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Guards against the bar being gone when the user confirms.
                                if (mDelegation == null) {
                                    return;
                                }
                                mDelegation.getBottomSheet().dismiss();
                                mDelegation.setCommitButtonEnable(false);
                                submitComments(mDelegation.getBottomSheet().getCommentText(), "");
                            }
                        }).show();


                    }
                });


                mDelegation.getBottomSheet().getEditText().setOnKeyArrivedListener(new OnKeyArrivedListenerAdapter(this));

                // The editor is prefilled with the opinion already stored on the step.
                mDelegation.getBottomSheet().getEditText().setText(step.getAcceptOpinion());

                // The next button takes the same path as onToNext.
                mDelegation.getBtn_next().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toNext();
                    }
                });
            }
        }
    }



    /**
     * Packs the saved step id as a string under "id" and opens the next-step screen through
     * UIHelper.
     */
    private void toNext() {

        Bundle it = new Bundle();
        it.putString("id", String.valueOf(id));

        UIHelper.showNext(BaseDetailActivity.this, it);

    }


    /**
     * The Runnable entry point hides the empty layout, so this activity can be posted to a view or
     * handler once content is ready.
     */
    @Override
    public void run() {
        hideEmptyLayout();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only when initData has created the receiver.
        if (mReceiver != null)
            unregisterReceiver(mReceiver);

        AppContext.getInstance().deleteOAFile();
    }

}
