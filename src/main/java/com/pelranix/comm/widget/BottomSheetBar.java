/*
 * Shows a bottom dialog for writing a comment, with a text field, a row of tappable preset phrases
 * and a commit button. The static factories inflate the layout and then run initView, which wires
 * the dialog, the text watcher, the tag clicks and the phrase list. Callers then call show, attach
 * a commit listener and read the trimmed text. The edit text is shared state, changed by tag taps
 * and mention insertion alike.
 */
package com.pelranix.comm.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.comm.utils.TDevice;
import com.pelranix.comm.widget.FlowTagLayout.FlowTagLayout;
import com.pelranix.comm.widget.FlowTagLayout.OnTagClickListener;
import com.pelranix.comm.widget.rich.RichEditText;
import com.pelranix.ui.document.detail.next.TagAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部评论条
 */
public class BottomSheetBar {

    private Context mContext;
    private RichEditText mEditText;
    private Button mBtnCommit;
    private FlowTagLayout ftComments;

    private BottomDialog mDialog;
    private View mRootView;

    /**
     * When true, the commit button starts disabled and the text watcher keeps it enabled only
     * while the field is non-empty.
     */
    private boolean isMustEdit;

    private TagAdapter<String> mCommentAdapter;

    private BottomSheetBar(Context context) {
        this.mContext = context;
    }

    private BottomSheetBar(Context context, boolean isMustEdit) {
        this.mContext = context;
        this.isMustEdit = isMustEdit;
    }

    /**
     * The constructors are private, so instances come only from these factories; mRootView must be
     * set before initView, which looks up every view inside it.
     */
    public static BottomSheetBar delegation(Context context, boolean isMustEdit) {
        BottomSheetBar sheetBar = new BottomSheetBar(context, isMustEdit);
        sheetBar.mRootView = LayoutInflater.from(context).inflate(R.layout.layout_bottom_sheet_comment_bar, null, false);
        sheetBar.initView();
        return sheetBar;
    }

    public static BottomSheetBar delegation(Context context) {
        BottomSheetBar sheetBar = new BottomSheetBar(context);
        sheetBar.mRootView = LayoutInflater.from(context).inflate(R.layout.layout_bottom_sheet_comment_bar, null, false);
        sheetBar.initView();
        return sheetBar;
    }

    private void initView() {
        mCommentAdapter = new TagAdapter<>(AppContext.getInstance());
        mEditText = mRootView.findViewById(R.id.et_comment);
        ftComments = mRootView.findViewById(R.id.ft_comments);
        mBtnCommit = mRootView.findViewById(R.id.btn_comment);

        ftComments.setAdapter(mCommentAdapter);

        // Without the must-edit flag the button stays enabled, so an empty comment can be
        // committed.
        if (isMustEdit)
            mBtnCommit.setEnabled(false);

        mDialog = new BottomDialog(mContext, false);
        mDialog.setContentView(mRootView);
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Closes the keyboard however the dialog ends, not only through dismiss().
                TDevice.closeKeyboard(mEditText);
            }
        });

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isMustEdit) {
                    mBtnCommit.setEnabled(s.length() > 0);
                }
            }
        });

        ftComments.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                // A tap replaces the whole field with the phrase rather than appending; in
                // must-edit mode the watcher then enables the button because the text is
                // non-empty.
                String comment = parent.getAdapter().getItem(position).toString();
                mEditText.setText(comment);
            }
        });

        List<String> mSelfComments = new ArrayList<>();
        try {
            if (AppContext.getInstance().getLoginUser().getSelfComments() != null){
                // The saved phrases are split on a literal asterisk, escaped because split takes a
                // regex, so "OK*Done" yields two tags. Any exception, such as a missing login
                // user, is printed and the list keeps what was added so far.
                String[] comments = AppContext.getInstance().getLoginUser().getSelfComments().toString().split("\\*");
                for (int i = 0; i < comments.length; i++){
                    mSelfComments.add(comments[i]);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // If no saved phrases were found, three default phrases are used so the tag row is never
        // empty.
        if (mSelfComments.size() == 0){
            mSelfComments.add(0,"同意");
            mSelfComments.add(1,"已阅");
            mSelfComments.add(2,"批准");
        }

        mCommentAdapter.clearAndAddAll(mSelfComments);
    }

    public void show(String hint) {
        mDialog.show();

        // The hint is replaced, with a trailing space, unless it equals the default text, in which
        // case the layout's own hint stays.
        if (!"添加评论".equals(hint))
            mEditText.setHint(hint + " ");

        // The keyboard is requested 50 ms after show so the dialog's field is attached and can
        // take focus.
        mRootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                TDevice.showSoftKeyboard(mEditText);
            }
        }, 50);
    }

    public void dismiss() {
        TDevice.closeKeyboard(mEditText);
        mDialog.dismiss();
    }

    public void setCommitListener(View.OnClickListener listener) {
        mBtnCommit.setOnClickListener(listener);
    }

    public void handleSelectFriendsResult(Intent data) {
        String[] names = data.getStringArrayExtra("names");
        if (names != null && names.length > 0) {
            String content = "";
            for (String name : names)
                content += "@" + name + " ";

            mEditText.getText().insert(mEditText.getSelectionEnd(), content);
        }
    }

    public RichEditText getEditText() {
        return mEditText;
    }

    /**
     * Leading and trailing whitespace is removed, so a field of only spaces yields an empty
     * string.
     */
    public String getCommentText() {
        return mEditText.getText().toString().trim();
    }

    public Button getBtnCommit() {
        return mBtnCommit;
    }
}
