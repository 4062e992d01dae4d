/*
 * Shows the paged PanFile list on top of BaseRecyclerFragment, with its adapter from getAdapter
 * and its data loaded by the presenter. Tapping a file that has attachments opens the download
 * screen for its first attachment only.
 */
package com.pelranix.ui.netPan.detail;

import com.pelranix.Api.Urls;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.pelranix.R;
import com.pelranix.adapter.BaseRecyclerAdapter;
import com.pelranix.base.fragments.BaseRecyclerFragment;
import com.pelranix.bean.ApkModel;
import com.pelranix.bean.PanFile;
import com.pelranix.comm.utils.UIHelper;

public class PanFileFragment extends BaseRecyclerFragment<PanFileContract.PresenterImpl, PanFile>
        implements PanFileContract.ViewImpl {

    static PanFileFragment newInstance() {
            return new PanFileFragment();

    }

    @Override
    protected void initData() {
        // The base initData runs first so that mAdapter exists before the cast. The cast to
        // OnClickListener works only when the host context implements it, as PanFileActivity does.
        super.initData();

        ((PanFileAdapter)mAdapter).setItemListener((View.OnClickListener)getContext());

    }

    @Override
    protected void onItemClick(PanFile item, int position) {
        // Items with a null or empty file list ignore the tap.
        if(item.getFileList()!=null&&item.getFileList().size()>0) {
            ApkModel fileItem = new ApkModel();
            fileItem.name=item.getName();
            fileItem.fileName=item.getFileList().get(0).getFileName();
            // The attachment's URL is appended to Urls.SERVER unchanged, so it has to be a path
            // relative to that server.
            fileItem.url= Urls.SERVER + item.getFileList().get(0).getFileUrl();
            Bundle run = new Bundle();
            run.putSerializable("apk", fileItem);
            UIHelper.showDownload(getContext(), run);
        }

    }

    @Override
    protected BaseRecyclerAdapter<PanFile> getAdapter() {
        // The fragment itself is the adapter's callback.
        return new PanFileAdapter(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.read_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        return super.onOptionsItemSelected(item);
    }
}
