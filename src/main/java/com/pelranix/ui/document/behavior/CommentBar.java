/*
 * Builds a bottom bar from layout_comment_bar, appends it to a caller-supplied parent and pairs it
 * with a BottomSheetBar that opens when the comment row is tapped. A static factory inflates the
 * root, attaches it, creates the sheet, then calls initView to look up the child views and wire
 * the tap. The view setters afterwards rely on those lookups having run. The isShowEdit flag is
 * fixed at construction and decides whether the edit row or the next row is visible. The
 * isMustEdit flag is only passed on to the sheet.
 */
package com.pelranix.ui.document.behavior;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.comm.widget.BottomSheetBar;

/**
 * 审核评论条
 * 
 */
public class CommentBar {
    private Context mContext;
    private ViewGroup mParent;
    private FrameLayout mFrameLayout;
    private ImageButton mFavView;
    private BottomSheetBar mDelegation;
    private TextView mCommentText;
    private LinearLayout mCommentLayout;
    private LinearLayout mNextLayout;
    private LinearLayout mEditLayout;
    private Button btn_next;

    private View mRootView;
    /**
     * Read once in initView to pick the visible row. The two-argument factory leaves it false, so
     * that path always shows the next row.
     */
    private boolean isShowEdit;
    private boolean isMustEdit;

    private CommentBar(Context context) {
        mContext = context;
    }

    private CommentBar(Context context, boolean showEdit, boolean isMustEdit) {
        mContext = context;
        this.isShowEdit = showEdit;
        this.isMustEdit = isMustEdit;
    }

    public static CommentBar delegation(Context context, ViewGroup parent) {
        CommentBar delegation = new CommentBar(context);
        // Inflated with attachToRoot false and added explicitly below. This appends the root once
        // as the parent's last child, and mRootView holds the bar itself rather than the parent.
        delegation.mRootView = LayoutInflater.from(context)
                .inflate(R.layout.layout_comment_bar, parent, false);
        delegation.mParent = parent;
        delegation.mDelegation = BottomSheetBar.delegation(context);
        delegation.mParent.addView(delegation.mRootView);
        // Must run after mRootView is set, since every lookup reads from it.
        delegation.initView();
        return delegation;
    }

    public static CommentBar delegation(Context context, ViewGroup parent, boolean showEdit, boolean isMustEdit) {
        CommentBar delegation = new CommentBar(context,showEdit, isMustEdit);
        delegation.mRootView = LayoutInflater.from(context)
                .inflate(R.layout.layout_comment_bar, parent, false);
        delegation.mParent = parent;
        delegation.mDelegation = BottomSheetBar.delegation(context,isMustEdit);
        delegation.mParent.addView(delegation.mRootView);
        delegation.initView();
        return delegation;
    }

    private void initView() {

        mFavView = mRootView.findViewById(R.id.ib_fav);
        mCommentText = mRootView.findViewById(R.id.tv_comment);
        mCommentLayout = mRootView.findViewById(R.id.ll_comment);
        mNextLayout = mRootView.findViewById(R.id.ll_next);
        mEditLayout = mRootView.findViewById(R.id.ll_edit);

        btn_next = mRootView.findViewById(R.id.btn_next);

        mCommentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet opens with the comment text's current hint, so a hint set through
                // setCommentHint is carried into the sheet.
                mDelegation.show(mCommentText.getHint().toString());
            }
        });

        // Exactly one of the two rows is visible; for example, showEdit true gives edit VISIBLE
        // and next GONE.
        if (isShowEdit) {
            mEditLayout.setVisibility(View.VISIBLE);
            mNextLayout.setVisibility(View.GONE);
        }else {
            mEditLayout.setVisibility(View.GONE);
            mNextLayout.setVisibility(View.VISIBLE);
        }

    }

    public void setFavListener(View.OnClickListener listener) {
        mFavView.setOnClickListener(listener);
    }

    public void setCommentListener(View.OnClickListener listener) {
        // Attached to the text view, not the surrounding row, so a tap on the text itself goes to
        // this listener instead of opening the sheet.
        mCommentText.setOnClickListener(listener);

    }

    public void setCommentHint(String text) {
        mCommentText.setHint(text);
    }

    public void setFavDrawable(int resid) {
        mFavView.setImageResource(resid);
    }

    public BottomSheetBar getBottomSheet() {
        return mDelegation;
    }

    public void setCommitButtonEnable(boolean enable) {
        // Reaches into the bottom sheet, since the commit button belongs to the sheet rather than
        // to this bar.
        mDelegation.getBtnCommit().setEnabled(enable);
    }

    public void setShareListener(View.OnClickListener listener) {
    }

    public void hideFav() {
        mFavView.setVisibility(View.GONE);
    }

    public void hideShare() {
    }

    public TextView getCommentText () {
        return mCommentText;
    }

    public Button getBtn_next() {
        return btn_next;
    }

    public void performClick(){
        // Simulates a tap on the comment row, which opens the bottom sheet through the listener
        // set in initView.
        mCommentLayout.performClick();
    }
}
