/*
 * Comments tab of an asset-acquisition detail screen. It reads the detail object that the detail
 * activity puts in its arguments, builds one titled group per approval step from the detail's
 * comment list, and refreshes the inherited adapter.
 */
package com.pelranix.ui.document.detail.assetAcquisition.detail;

import android.os.Bundle;

import com.pelranix.bean.AssetAcquisitionDetail;
import com.pelranix.bean.GroupEntity;
import com.pelranix.ui.document.detail.base.CommentsFragment;

public class AssetAcquisitionCommentsFragment extends CommentsFragment {
    private AssetAcquisitionDetail deatil;

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
    }

    @Override
    protected void initData() {
        super.initData();
        // The "data" key matches the key that AssetAcquisitionDetailActivity.showData uses when it
        // builds the tab arguments.
        deatil = (AssetAcquisitionDetail) mBundle.getSerializable("data");

        // Groups are appended in display order. Each pairs a heading with the comments that
        // flowStepFilter selects for one step name.
        groupEntities.add(new GroupEntity("科室负责人", 0, flowStepFilter(deatil.getComments(), "核稿人")));
        groupEntities.add(new GroupEntity("办公室意见", 0, flowStepFilter(deatil.getComments(), "办公室领导")));
        groupEntities.add(new GroupEntity("财务股意见", 0, flowStepFilter(deatil.getComments(), "财务股意见")));
        groupEntities.add(new GroupEntity("分管领导审核", 0, flowStepFilter(deatil.getComments(), "副所长")));
        groupEntities.add(new GroupEntity("所主要领导审核", 0, flowStepFilter(deatil.getComments(), "所长批示")));
        groupEntities.add(new GroupEntity("备注", 0, flowStepFilter(deatil.getComments(), "备注")));
        // The adapter must be notified because groupEntities was changed after the adapter was
        // attached.
        adapter.notifyDataSetChanged();
    }
}
