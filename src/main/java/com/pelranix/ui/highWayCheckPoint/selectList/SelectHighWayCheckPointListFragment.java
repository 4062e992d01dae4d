/*
 * List fragment that shows check points using SelectHighWayCheckPointListAdapter. Tapping an item
 * opens an edit screen chosen by the host intent's "type" extra, passing the item id, and then
 * closes the host activity.
 */
package com.pelranix.ui.highWayCheckPoint.selectList;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.HighWayCheckPointItem;
import com.pelranix.ui.highWayCheckPoint.supervise.edit.HighWaySuperviseEditActivity;
import com.pelranix.ui.supervisionOpinion.edit.SupervisionOpinionEditActivity;

public class SelectHighWayCheckPointListFragment extends BaseListFragment<SelectHighWayCheckPointListContract.Presenter, HighWayCheckPointItem> implements SelectHighWayCheckPointListContract.View {

    /**
     * Decides which editor an item tap opens. Only 0 and 9 lead anywhere.
     */
    private int type;

    public static SelectHighWayCheckPointListFragment newInstance() {
        return new SelectHighWayCheckPointListFragment();
    }

    @Override
    protected void initData() {
        super.initData();
    }


    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Reads "type" from the host activity's intent rather than the fragment's arguments, and
        // dereferences getExtras() directly, so the launching intent is expected to carry extras.
        type = getActivity().getIntent().getExtras().getInt("type", 0);
    }
    @Override
    protected void init(Bundle savedInstanceState) {


    }

    @Override
    public void showNetworkError(int resId) {

    }

    @Override
    public void showNoMore() {

    }

    @Override
    protected boolean isShowHome() {
        return true;
    }

    @Override
    protected ListBaseAdapter<HighWayCheckPointItem> getListAdapter() {
        return new SelectHighWayCheckPointListAdapter();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //跳转到 填写公路检查点采集信息
        HighWayCheckPointItem item = mAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("sid", String.valueOf(item.getId()));
        bundle.putInt("stype", 0);
        // For example, type 9 overwrites stype with 8 and opens the supervision opinion editor,
        // while type 0 keeps stype 0 and opens the highway supervise editor. Any other type opens
        // nothing, but the activity still finishes.
        if (type==9){
            bundle.putInt("stype", 8);
            SupervisionOpinionEditActivity.show(getContext(), bundle);
        }else if (type==0){
            HighWaySuperviseEditActivity.show(getContext(), bundle);
        }
        getActivity().finish();
    }
}
