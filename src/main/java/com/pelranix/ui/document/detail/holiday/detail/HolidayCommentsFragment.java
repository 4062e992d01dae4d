/*
 * Builds the comments tab for a holiday request. It reads the HolidayDeatil that the detail
 * activity put in the bundle and splits its comments into five titled groups. The base class's
 * flowStepFilter fills each group, matching on one flow-step name. The adapter is refreshed once,
 * after all groups have been added.
 */
package com.pelranix.ui.document.detail.holiday.detail;

import android.os.Bundle;

import com.pelranix.bean.GroupEntity;
import com.pelranix.bean.HolidayDeatil;
import com.pelranix.ui.document.detail.base.CommentsFragment;

/**
 *  休假评论
 */
public class HolidayCommentsFragment extends CommentsFragment {


    private HolidayDeatil deatil;

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
    }

    @Override
    protected void initData() {
        super.initData();

        // The key "data" matches the bundle built in HolidayDetailActivity.showData; the cast
        // assumes that record type.
        deatil = (HolidayDeatil) mBundle.getSerializable("data");
        // The order of the adds is the display order, and each header label is separate from the
        // step name it filters on.
        groupEntities.add(new GroupEntity("科室负责人", 0, flowStepFilter(deatil.getComments(),
                "核稿人")));
        groupEntities.add(new GroupEntity("分管领导意见", 0, flowStepFilter(deatil.getComments(), "副所长")));
        groupEntities.add(new GroupEntity("所长审批", 0, flowStepFilter(deatil.getComments(), "所长批示")));
        groupEntities.add(new GroupEntity("销假", 0, flowStepFilter(deatil.getComments(), "销假单步")));
        groupEntities.add(new GroupEntity("人事部门备案", 0, flowStepFilter(deatil.getComments(), "人事部门备案")));
        // One refresh after all five adds, so the list redraws once.
        adapter.notifyDataSetChanged();
    }

}
