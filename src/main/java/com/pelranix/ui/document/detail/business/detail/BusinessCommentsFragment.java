/*
 * Builds the comments tab for a business detail. After the base CommentsFragment's initData, it
 * reads the BusinessDetail from the "data" bundle entry and appends six groups to the inherited
 * groupEntities list. Each group pairs a heading with the comments that flowStepFilter picks for
 * one step name, and the groups show in the order they are added.
 */
package com.pelranix.ui.document.detail.business.detail;

import android.os.Bundle;

import com.pelranix.bean.BusinessDetail;
import com.pelranix.bean.GroupEntity;
import com.pelranix.ui.document.detail.base.CommentsFragment;

public class BusinessCommentsFragment extends CommentsFragment {

    private BusinessDetail deatil;
    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);

    }
    @Override
    protected void initData() {
        super.initData();

        deatil = (BusinessDetail) mBundle.getSerializable("data");

        groupEntities.add(new GroupEntity("科室负责人", 0,
                flowStepFilter(deatil.getComments(), "核稿人")));
        groupEntities.add(new GroupEntity("办公室意见", 0,
                flowStepFilter(deatil.getComments(), "办公室领导")));
        groupEntities.add(new GroupEntity("财务股意见",0,
                flowStepFilter(deatil.getComments(), "财务股意见")));
        groupEntities.add(new GroupEntity("分管领导意见", 0,
                flowStepFilter(deatil.getComments(), "副所长")));
        groupEntities.add(new GroupEntity("主要领导意见", 0,
                flowStepFilter(deatil.getComments(), "所长批示")));
        groupEntities.add(new GroupEntity("备注",0,
                flowStepFilter(deatil.getComments(), "备注")));

        // All six groups are appended before this single redraw of the inherited adapter.
        adapter.notifyDataSetChanged();
    }
}
