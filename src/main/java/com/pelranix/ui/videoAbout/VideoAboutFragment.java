/*
 * Renders one Note. The title, the edit time and the editor with an "@" prefix go into text views,
 * and the content is handed to OWebView to load asynchronously. VideoAboutPresenter supplies the
 * presenter through setPresenter, and VideoAboutFragment_ViewBinding fills the view fields.
 */
package com.pelranix.ui.videoAbout;

import android.view.View;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.Note;
import com.pelranix.comm.widget.OWebView;

public class VideoAboutFragment extends BaseMvpFragment<VideoAboutContract.Presenter> implements VideoAboutContract.View, View.OnClickListener {

    OWebView mWebView;
    TextView tvTitle;
    TextView tvEditor;
    TextView tvEditTime;

    @Override
    public void onClick(View v) {

    }


    public static VideoAboutFragment newInstance() {
        return new VideoAboutFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_law_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        getActivity().getIntent().getExtras();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
    }

    @Override
    public void showData(Note res) {
        // This is called only for a successful result, and the views must still be bound, since
        // unbind sets them to null.
        tvTitle.setText(res.getTitle());
        tvEditTime.setText(res.getEditTime());
        // For an editor value of "admin", the text shown is "@admin".
        tvEditor.setText("@" + res.getEditor());
        mWebView.loadDetailDataAsync(res.getContent());
    }

    @Override
    public void showMessage(String msg) {
        AppContext.showToast(msg);
    }

    @Override
    public void showNetworkError(int type) {

    }

}
