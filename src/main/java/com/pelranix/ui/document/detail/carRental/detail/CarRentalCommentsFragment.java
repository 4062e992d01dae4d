/*
 * Builds the comments tab for one car-rental record. It reads the detail passed under "data",
 * sorts its comments by flow step into labeled groups in the inherited groupEntities list, then
 * has the inherited adapter redraw.
 */
package com.pelranix.ui.document.detail.carRental.detail;

import android.os.Bundle;

import com.pelranix.bean.CarRentalDeatil;
import com.pelranix.bean.GroupEntity;
import com.pelranix.ui.document.detail.base.CommentsFragment;

public class CarRentalCommentsFragment extends CommentsFragment {
    private CarRentalDeatil deatil;

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
    }

    @Override
    protected void initData() {
        super.initData();
        // This relies on the "data" bundle that CarRentalDetailActivity.showData sets as
        // arguments. Without it, deatil is null and the next line throws.
        deatil=(CarRentalDeatil)mBundle.getSerializable("data");
        // Each header label differs from the step name passed to flowStepFilter. For example, the
        // office group is fed by step "办公室主任单步", and the finance group by "财务股意见".
        groupEntities.add(new GroupEntity("科室负责人意见",0, flowStepFilter(deatil.getComments(),"核稿人")));
        groupEntities.add(new GroupEntity("办公室意见",0, flowStepFilter(deatil.getComments(),"办公室主任单步")));

        groupEntities.add(new GroupEntity("财务意见",0, flowStepFilter(deatil.getComments(),"财务股意见")));
        groupEntities.add(new GroupEntity("分管副所长意见",0, flowStepFilter(deatil.getComments(),"副所长")));
        groupEntities.add(new GroupEntity("所长批示",0, flowStepFilter(deatil.getComments(),"所长批示")));
        groupEntities.add(new GroupEntity("处理结果",0, flowStepFilter(deatil.getComments(),"处理结果")));
        groupEntities.add(new GroupEntity("备注",0, flowStepFilter(deatil.getComments(),"备注")));
        adapter.notifyDataSetChanged();
    }
}
