/*
 * Shows the editable report text with a live count of characters left, and sends the text to the
 * presenter for submission. The text first comes from the activity's "content" extra and is
 * replaced by the statement from the loaded business detail when one arrives. Tapping the submit
 * button reaches onClick, which sends the guid and the current text. The presenter then answers
 * through the View methods, which show messages or a wait dialog and finish the activity on
 * success.
 */
package com.pelranix.ui.document.detail.business.report;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.pelranix.R;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.BusinessDetail;
import com.pelranix.comm.utils.DialogHelper;

public class ReportBusinessFragment extends BaseMvpFragment<ReportBusinessContract.Presenter> implements ReportBusinessContract.View, View.OnClickListener {

    private static final int REC_REQUESTCODE = 100;
    /**
     * Maximum report length in characters, used both for the remaining count and for trimming.
     */
    private int num = 300;
    EditText etContent;
    private String guid;
    TextView tvWordNumber;
    private ProgressDialog mDialog;
    public static ReportBusinessFragment newInstance() {
        return new ReportBusinessFragment();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_report_business;
    }

    @Override
    protected void initData() {
        super.initData();
        // Reads the same intent extras as the activity, using empty strings when "guid" or
        // "content" is absent.
        Bundle args=getActivity().getIntent().getExtras();
        guid=args.getString("guid","");
        String content=args.getString("content","");
        etContent.setText(content);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        setHasOptionsMenu(true);
        etContent.addTextChangedListener(new TextWatcher() {
            private CharSequence wordNum;//记录输入的字数
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                wordNum = s;//实时记录输入的字数
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The label shows the characters left, so with 120 characters typed it reads 300 −
                // 120 = 180.
                int number = num - s.length();
                tvWordNumber.setText("" + number);
                selectionStart = etContent.getSelectionStart();
                selectionEnd = etContent.getSelectionEnd();
                // When the text is longer than 300 characters, text just before the cursor is
                // deleted and the shortened text is written back into the editor.
                if (wordNum.length() > num) {
                    //删除多余输入的字（不会显示出来）
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    etContent.setText(s);
                    etContent.setSelection(tempSelection);//设置光标在最后
                }
            }
        });
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(getActivity(),msg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess() {
        // Finishing the host activity closes the screen, and the activity's onDestroy then
        // detaches the presenter.
        getActivity().finish();
    }

    @Override
    public void showWaitDialog(int resid) {
        String progressMsg = getResources().getString(resid);
        // The dialog is created once, with the first message, and later calls reuse it, so a
        // different resid does not change its text.
        if (mDialog == null)
            mDialog = DialogHelper.getProgressDialog(getActivity(), progressMsg);
        mDialog.show();
    }

    @Override
    public void hideWaitDialog() {
        // Does nothing when no dialog was ever created or when it is already hidden.
        if (mDialog != null && mDialog.isShowing())
            mDialog.dismiss();
    }

    @Override
    public void showData(BusinessDetail detail) {
        // A missing detail or a detail without info leaves the current text, including any
        // "content" extra, unchanged.
        if (detail == null) return;
        if (detail.getInfo() == null) return;
        etContent.setText(detail.getInfo().getStatement());
    }


    @Override
    public void onComplete() {

    }

    @Override
    public void showNetworkError(int errorType) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_submit:
                // Sends whatever the editor holds, and the presenter rejects empty text before
                // making any request.
                mPresenter.submitBusinessReport(guid,etContent.getText().toString());
                break;
        }
    }
}
