/*
 * Inflates layout_next_bar into a caller-supplied parent, creates a BottomSheetBar for the same
 * context and exposes the bar's next button. The factory must finish before any setter is called,
 * since initView is where btnNext is looked up.
 */
package com.pelranix.ui.document.behavior;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pelranix.R;
import com.pelranix.comm.widget.BottomSheetBar;

public class NextBar {
    private Context mContext;
    private ViewGroup mParent;
    private FrameLayout mFrameLayout;
    private BottomSheetBar mDelegation;
    private LinearLayout mCommentLayout;
    private Button btnNext;

    private View mRootView;

    private NextBar(Context context) {
        mContext = context;
    }

    public static NextBar delegation(Context context, ViewGroup parent) {
        NextBar delegation = new NextBar(context);
        delegation.mRootView = LayoutInflater.from(context)
                .inflate(R.layout.layout_next_bar, parent, false);
        delegation.mParent = parent;
        delegation.mDelegation = BottomSheetBar.delegation(context);
        // Added explicitly because inflate was told not to attach, so the bar is appended once to
        // the parent.
        delegation.mParent.addView(delegation.mRootView);
        delegation.initView();
        return delegation;
    }

    private void initView() {
        btnNext = mRootView.findViewById(R.id.btn_next);
    }

    public void setNextListener(View.OnClickListener listener) {
        btnNext.setOnClickListener(listener);

    }

    public BottomSheetBar getBottomSheet() {
        return mDelegation;
    }

    public void setCommitButtonEnable(boolean enable) {
        mDelegation.getBtnCommit().setEnabled(enable);
    }

    public void performClick(){
        // Fires whatever listener setNextListener installed.
        btnNext.performClick();
    }

    public Button getBtnNext() {
        return btnNext;
    }
}
