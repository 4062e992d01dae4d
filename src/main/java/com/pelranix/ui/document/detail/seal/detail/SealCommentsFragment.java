/*
 * Builds the comment groups for a seal application. It reads the SealDetail passed under "data"
 * and splits its comments by flow-step name into six labelled groups for the inherited adapter. It
 * depends on CommentsFragment.initData having prepared groupEntities and adapter before these
 * lines run.
 */
package com.pelranix.ui.document.detail.seal.detail;

import android.os.Bundle;

import com.pelranix.bean.GroupEntity;
import com.pelranix.bean.SealDetail;
import com.pelranix.ui.document.detail.base.CommentsFragment;

/**
 * 评论
 */
public class SealCommentsFragment extends CommentsFragment {


    private SealDetail deatil;

    public SealCommentsFragment() {

    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
    }

    @Override
    protected void initData() {
        super.initData();
        // If "data" is missing, getSerializable returns null and the first getComments call below
        // throws. The entry must hold a SealDetail, or the cast fails.
        deatil = (SealDetail) mBundle.getSerializable("data");

        groupEntities.add(new GroupEntity("科室负责人", 0, flowStepFilter(deatil.getComments(), "核稿人")));
        groupEntities.add(new GroupEntity("办公室意见", 0, flowStepFilter(deatil.getComments(), "办公室主任单步")));
        groupEntities.add(new GroupEntity("分管领导意见", 0, flowStepFilter(deatil.getComments(), "副所长")));
        groupEntities.add(new GroupEntity("所长批示", 0, flowStepFilter(deatil.getComments(), "所长批示")));
        groupEntities.add(new GroupEntity("处理结果", 0, flowStepFilter(deatil.getComments(), "处理结果")));
        groupEntities.add(new GroupEntity("备注", 0, flowStepFilter(deatil.getComments(), "备注")));
        // The adapter is notified once, after all six groups are added.
        adapter.notifyDataSetChanged();
    }

}
