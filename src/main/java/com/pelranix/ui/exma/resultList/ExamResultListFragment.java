/*
 * Shows pages of exam records through the base list fragment, which pairs this view with its
 * presenter and list adapter. The adapter's download button asks the presenter for a certificate
 * by the record's recordGuid. When the presenter returns the certificate, download turns it into
 * an ApkModel and opens the download screen. Messages from the presenter are shown as toasts.
 */
package com.pelranix.ui.exma.resultList;

import com.pelranix.Api.Urls;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.AppContext;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.ApkModel;
import com.pelranix.bean.ExamCertificate;
import com.pelranix.bean.ExamResultItem;
import com.pelranix.comm.utils.UIHelper;

public class ExamResultListFragment extends BaseListFragment<ExamResultListContract.Presenter, ExamResultItem>
        implements ExamResultListContract.View {


    public static ExamResultListFragment newInstance() {
        return new ExamResultListFragment();
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void initWidget(View root) {
        super.initWidget(root);
        // Clears both the height and the drawable so that rows are drawn without separators.
        mListView.setDividerHeight(0);
        mListView.setDivider(null);
    }

    @Override
    protected ListBaseAdapter<ExamResultItem> getListAdapter() {
        ExamResultListAdapter adapter = new ExamResultListAdapter();
        // 下载考试证书
        adapter.setDownloadClickListener(new ExamResultListAdapter.DownloadClickListener() {
            @Override
            public void onDownloadClickListener(ExamResultItem item) {
                // mPresenter was set by the presenter's constructor through setPresenter before
                // this fragment was added.
                mPresenter.getExamCertificate(item.getRecordGuid());
            }
        });
        return adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void download(ExamCertificate certificate) {
        // The certificate title serves as both the display name and the saved file name.
        ApkModel apk = new ApkModel();
        apk.name = certificate.getTitle();
        apk.fileName = certificate.getTitle();
        // The certificate path is appended directly to the base URL.
        apk.url = Urls.URL + certificate.getPath();
        Bundle b = new Bundle();
        // The model travels as a Serializable under the key "apk" for UIHelper.showDownload.
        b.putSerializable("apk", apk);
        UIHelper.showDownload(getContext(), b);
    }

    @Override
    public void showMessage(String msg) {
        AppContext.showToast(msg);
    }

    @Override
    public void showNetworkError(int emptyres) {

    }

    @Override
    public void showNoMore() {

    }
}
