/*
 * Fills the comments tab of a repair-report detail. After the base setup, it reads the detail
 * stored under "data", adds six fixed groups built by flowStepFilter from the detail's comments,
 * and then redraws the adapter.
 */
package com.pelranix.ui.document.detail.repairReport.detail;

import android.os.Bundle;

import com.pelranix.bean.GroupEntity;
import com.pelranix.bean.RepairReportDetail;
import com.pelranix.ui.document.detail.base.CommentsFragment;

public class RepairReportCommentsFragment extends CommentsFragment {


    private RepairReportDetail deatil;

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
    }

    @Override
    protected void initData() {
        super.initData();
        // The activity's showData puts the detail under "data". If the key were missing, deatil
        // would be null and the next line would throw.
        deatil = (RepairReportDetail) mBundle.getSerializable("data");
        // The first string is the group title and the last is the key passed to flowStepFilter.
        // They can differ: this group filters on 核稿人.
        groupEntities.add(new GroupEntity("科室负责人", 0, flowStepFilter(deatil.getComments(), "核稿人")));
        groupEntities.add(new GroupEntity("办公室审批", 0, flowStepFilter(deatil.getComments(), "办公室领导")));
        groupEntities.add(new GroupEntity("财务股意见", 0, flowStepFilter(deatil.getComments(), "财务股意见")));
        groupEntities.add(new GroupEntity("分管领导意见", 0, flowStepFilter(deatil.getComments(), "副所长")));
        groupEntities.add(new GroupEntity("所长审批", 0, flowStepFilter(deatil.getComments(), "所长批示")));
        groupEntities.add(new GroupEntity("备注", 0, flowStepFilter(deatil.getComments(), "备注")));
        adapter.notifyDataSetChanged();
    }


}
