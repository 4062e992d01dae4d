/*
 * Fills the comments page of an asset disposal record. It reads the serialized record from the
 * bundle under "data" and sorts its comments into six headed groups, each chosen by flowStepFilter
 * on a step name. It then refreshes the base class's adapter.
 */
package com.pelranix.ui.document.detail.assetsDisposal.detail;

import android.os.Bundle;

import com.pelranix.bean.AssetsDisposalDetail;
import com.pelranix.bean.GroupEntity;
import com.pelranix.ui.document.detail.base.CommentsFragment;

/**
 * 固定资产处置 -评论fragment
 */
public class AssetsDisposalCommentsFragment extends CommentsFragment {

    private AssetsDisposalDetail deatil;

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);

    }

    @Override
    protected void initData() {
        super.initData();

        // The key "data" must match the one the detail activity uses when it builds the shared
        // bundle.
        deatil = (AssetsDisposalDetail) mBundle.getSerializable("data");

        // The heading shown can differ from the step name used to filter; for example, the first
        // group is headed "科室负责人" but holds the comments for "核稿人". The order of these adds is the
        // order the groups are shown in.
        groupEntities.add(new GroupEntity("科室负责人", 0, flowStepFilter(deatil.getComments(), "核稿人")));
        groupEntities.add(new GroupEntity("办公室意见", 0, flowStepFilter(deatil.getComments(), "办公室领导")));
        groupEntities.add(new GroupEntity("财务股意见", 0, flowStepFilter(deatil.getComments(), "财务股意见")));
        groupEntities.add(new GroupEntity("分管领导审核", 0, flowStepFilter(deatil.getComments(), "副所长")));
        groupEntities.add(new GroupEntity("所主要领导审核", 0, flowStepFilter(deatil.getComments(), "所长批示")));
        groupEntities.add(new GroupEntity("备注", 0, flowStepFilter(deatil.getComments(), "备注")));

        // The groups are appended after the adapter exists, so it has to be told that its data
        // changed.
        adapter.notifyDataSetChanged();
    }


}
