/*
 * Builds the comment groups for a use-car detail. It reads the detail from the "data" bundle
 * argument, then appends five titled groups to the inherited groupEntities in fixed display order.
 * Each group's children come from passing the detail's comments and a step-name string to the
 * inherited flowStepFilter. Finally it notifies the adapter.
 */
package com.pelranix.ui.document.detail.useCar.detail;

import android.os.Bundle;

import com.pelranix.bean.GroupEntity;
import com.pelranix.bean.UseCarDeatil;
import com.pelranix.ui.document.detail.base.CommentsFragment;

public class UseCarCommentsFragment extends CommentsFragment {


    private UseCarDeatil deatil;

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
    }

    @Override
    protected void initData() {
        super.initData();
        deatil = (UseCarDeatil) mBundle.getSerializable("data");
        // The first string is the group title and the second is the filter key. They differ in
        // every row except the last, where both are "处理结果".
        groupEntities.add(new GroupEntity("科室负责人", 0, flowStepFilter(deatil.getComments(), "核稿人")));
        groupEntities.add(new GroupEntity("办公室主任审核", 0, flowStepFilter(deatil.getComments(), "办公室主任单步")));
        groupEntities.add(new GroupEntity("分管领导审核", 0, flowStepFilter(deatil.getComments(), "副所长")));
        groupEntities.add(new GroupEntity("所长审批", 0, flowStepFilter(deatil.getComments(), "所长批示")));
        groupEntities.add(new GroupEntity("处理结果", 0, flowStepFilter(deatil.getComments(), "处理结果")));
        adapter.notifyDataSetChanged();

    }


}
