/*
 * Shows the paged archive list for law enforcement cases and opens a download screen for the
 * tapped row. Paging and loading live in BaseListFragment, and the presenter is attached from the
 * presenter's own constructor. This class supplies the row adapter, turns a click into a download
 * request and marks the list as finished when the presenter says so.
 */
package com.pelranix.ui.lawEnforcementCase.lawEnforcementCaseArchive;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.ApkModel;
import com.pelranix.bean.LawEnforcementCaseArchiveItem;
import com.pelranix.comm.utils.UIHelper;

public class LawEnforcementCaseArchiveListFragment extends BaseListFragment<LawEnforcementCaseArchiveListContract.Presenter, LawEnforcementCaseArchiveItem>
        implements LawEnforcementCaseArchiveListContract.View {
    public static LawEnforcementCaseArchiveListFragment newInstance() {
        return new LawEnforcementCaseArchiveListFragment();
    }
    @Override
    protected void init(Bundle savedInstanceState) {

    }
    @Override
    protected void initData() {
        super.initData();
    }


    /**
     * Supplies the adapter that BaseListFragment keeps in mAdapter; onItemClick reads rows back
     * from it by position.
     */
    @Override
    protected ListBaseAdapter<LawEnforcementCaseArchiveItem> getListAdapter() {
        return new LawEnforcementCaseArchiveListAdapter();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Copies the row's title, archive name and URL into an ApkModel, which is passed to the
        // download screen as a Serializable under the key "apk".
        LawEnforcementCaseArchiveItem lawEnforcementCaseArchiveItem = mAdapter.getItem(position);
       ApkModel apk = new ApkModel();
        apk.name = lawEnforcementCaseArchiveItem.getTitle();
        apk.fileName = lawEnforcementCaseArchiveItem.getArchiveName();
        apk.url = lawEnforcementCaseArchiveItem.getArchiveUrl();
        Bundle args = new Bundle();
        args.putSerializable("apk", apk);
        UIHelper.showDownload(getContext(), args);
    }

    @Override
    public void showNetworkError(int m) {
    }
    @Override
    public void showNoMore(){
        // 2: 没有更多数据
        mAdapter.setState(2);
    }
}
