package com.pelranix.ui.stockYards.archives.report.list;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.pelranix.AppContext;
import com.pelranix.adapter.BaseRecyclerAdapter;
import com.pelranix.base.fragments.BaseRecyclerFragment;
import com.pelranix.bean.ApkModel;
import com.pelranix.bean.AquacultureArchivesStatisticsItem;
import com.pelranix.bean.ArchivesReport;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.ui.stockYards.archives.report.detail.ArchivesStatisticsDetailActivity;

/**
 * 档案列表页面
 */

public class ArchivesStatisticsReportListFragment extends BaseRecyclerFragment<ArchivesStatisticsReportListContract.Presenter, AquacultureArchivesStatisticsItem> implements ArchivesStatisticsReportListContract.View {
    /**
     * Created on the first showWaitDialog and kept for the fragment's lifetime.
     */
    private Dialog mDialog;

    static ArchivesStatisticsReportListFragment newInstance() {
        return new ArchivesStatisticsReportListFragment();
    }

    @Override
    protected void initData() {
        // After super.initData the adapter from getAdapter is in mAdapter, so the cast below
        // holds. The hosting context must implement View.OnClickListener, which the list activity
        // does.
        super.initData();
        ((ArchivesStatisticsReportListAdapter) mAdapter).setCommentListener((View.OnClickListener) getContext());
    }


    @Override
    protected void onItemClick(AquacultureArchivesStatisticsItem data, int position) {
        // Only records with a positive id open the detail screen. Taps on rows with id 0 or below
        // do nothing.
        if (data.getId() > 0) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("item", data);
            ArchivesStatisticsDetailActivity.show(getContext(), bundle);
        }
    }

    @Override
    protected BaseRecyclerAdapter<AquacultureArchivesStatisticsItem> getAdapter() {
        return new ArchivesStatisticsReportListAdapter(this);
    }

    /**
     * The dialog is built once with the first message. Later calls reuse it and keep that first
     * text, even when resid differs.
     */
    @Override
    public void showWaitDialog(int resid) {
        String message = getResources().getString(resid);
        if (mDialog == null) {
            mDialog = DialogHelper.getProgressDialog(getActivity(), message);
        }
        mDialog.show();
    }

    @Override
    public void hideWaitDialog() {
        // Safe to call when no dialog was ever shown, or when it is already closed.
        if (mDialog != null && mDialog.isShowing())
            mDialog.dismiss();
    }

    /**
     * Builds the download entry from the report. fileName is the title, a dot and the format, so a
     * title "report" with format "xlsx" gives "report.xlsx". The URL is taken through toString.
     */
    @Override
    public void toDownLoad(ArchivesReport archivesReport) {
        ApkModel model = new ApkModel();
        model.name = archivesReport.getTitle();
        model.fileName = archivesReport.getTitle() + "." + archivesReport.getFormat();
        model.url = archivesReport.getUrl().toString();
        Bundle bundle = new Bundle();
        bundle.putSerializable("apk", model);
        UIHelper.showDownload(getContext(), bundle);
    }

    /**
     * Shows the message as an application-wide toast, so it still appears if the fragment's view
     * is gone.
     */
    @Override
    public void showMessage(String str) {
        AppContext.showToast(str);
    }
}
