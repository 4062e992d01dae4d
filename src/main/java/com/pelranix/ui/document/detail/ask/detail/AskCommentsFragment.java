/*
 * Fills the base comments fragment with six fixed groups of approval comments, taken from the
 * AskDetail passed under the key data. Each group holds the comments that flowStepFilter keeps for
 * one step name, in the order the groups are added. The adapter is refreshed once, after all six
 * groups are in place.
 */
package com.pelranix.ui.document.detail.ask.detail;

import android.os.Bundle;

import com.pelranix.bean.AskDetail;
import com.pelranix.bean.GroupEntity;
import com.pelranix.ui.document.detail.base.CommentsFragment;

/**
 * 请假单审批意见
 * 
 */
public class AskCommentsFragment extends CommentsFragment {

    private AskDetail deatil;

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
    }

    @Override
    protected void initData() {
        super.initData();
        deatil = (AskDetail) mBundle.getSerializable("data");
        // Each group is added with whatever flowStepFilter returns and no size check, unlike the
        // document groups in AskInfoFragment.
        groupEntities.add(new GroupEntity("科室负责人", 0, flowStepFilter(deatil.getComments(), "核稿人")));
        groupEntities.add(new GroupEntity("分管领导审批意见", 0, flowStepFilter(deatil.getComments(), "副所长")));
        groupEntities.add(new GroupEntity("主要领导审批意见", 0, flowStepFilter(deatil.getComments(), "所长批示")));
        groupEntities.add(new GroupEntity("销假", 0, flowStepFilter(deatil.getComments(), "销假单步")));
        groupEntities.add(new GroupEntity("人事部门备案", 0, flowStepFilter(deatil.getComments(), "人事部门备案")));
        groupEntities.add(new GroupEntity("备注", 0, flowStepFilter(deatil.getComments(), "备注")));

        adapter.notifyDataSetChanged();

    }
}
