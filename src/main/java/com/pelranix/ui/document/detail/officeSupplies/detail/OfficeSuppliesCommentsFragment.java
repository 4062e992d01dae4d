/*
 * Builds the comment sections of an office-supplies detail. initData reads the detail from the
 * bundle's "data" entry and appends six groups to the inherited list. Each group pairs a display
 * title with a step name, which is given to flowStepFilter along with the detail's comments. The
 * adapter is then refreshed.
 */
package com.pelranix.ui.document.detail.officeSupplies.detail;

import android.os.Bundle;

import com.pelranix.bean.GroupEntity;
import com.pelranix.bean.OfficeSuppliesDetail;
import com.pelranix.ui.document.detail.base.CommentsFragment;

public class OfficeSuppliesCommentsFragment extends CommentsFragment {
  private OfficeSuppliesDetail deatil;

  public OfficeSuppliesCommentsFragment() {
  }

  @Override protected void initBundle(Bundle bundle) {
    super.initBundle(bundle);
  }

  @Override protected void initData() {
    super.initData();
    // Requires an OfficeSuppliesDetail under "data"; if it is absent, getComments below is called
    // on null.
    deatil = (OfficeSuppliesDetail) mBundle.getSerializable("data");
    groupEntities.add(new GroupEntity("科室负责人", 0,
        flowStepFilter(deatil.getComments(), "核稿人")));
    groupEntities.add(new GroupEntity("办公室审批", 0,
        flowStepFilter(deatil.getComments(), "办公室领导")));
    groupEntities.add(new GroupEntity("财务股意见", 0,
        flowStepFilter(deatil.getComments(), "财务股意见")));
    groupEntities.add(new GroupEntity("分管领导意见", 0,
        flowStepFilter(deatil.getComments(), "副所长")));
    groupEntities.add(new GroupEntity("所长审批", 0,
        flowStepFilter(deatil.getComments(), "所长批示")));
    groupEntities.add(new GroupEntity("备注", 0,
        flowStepFilter(deatil.getComments(), "备注")));
    adapter.notifyDataSetChanged();
  }
}
