/*
 * Shows one note: showData writes the title, edit time and editor into text views and hands the
 * content body to an OWebView, which loads it asynchronously. The view fields are filled by
 * NoteDetailFragment_ViewBinding, and the presenter arrives through setPresenter from the base MVP
 * fragment.
 */
package com.pelranix.ui.note.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.Note;
import com.pelranix.comm.widget.OWebView;

public class NoteDetailFragment extends BaseMvpFragment<NoteDetailContract.Presenter>  implements NoteDetailContract.View, View.OnClickListener {
OWebView mWebView;
TextView tvTitle;
TextView tvEditor;
TextView tvEditTime;


    public static NoteDetailFragment newInstance() {
        return new NoteDetailFragment();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_law_detail;
    }

    @Override
    protected void initData() {
        super.initData();
      Bundle bundle= getActivity().getIntent().getExtras();

    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
    }


    @Override
    public void showNetworkError(int strRes) {

    }


    @Override
    public void onClick(View view) {

    }

    @Override
    public void showData(Note data) {
        tvTitle.setText(data.getTitle());
        tvEditTime.setText(data.getEditTime());
        // The editor is shown with a leading "@", so an editor value of "admin" appears as
        // "@admin".
        tvEditor.setText("@"+data.getEditor());
        mWebView.loadDetailDataAsync(data.getContent());
    }

    @Override
    public void showMessage(String msg) {
        // Messages appear as an app-wide toast and are not drawn in this layout.
        AppContext.showToast(msg);
    }
}
