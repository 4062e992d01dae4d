/*
 * Fills the comments tab of a funds record: after the base setup it reads the FundsDetail passed
 * under "data" and adds four groups, each holding the record's comments filtered by one approval
 * step name. The adapter is then refreshed.
 */
package com.pelranix.ui.document.detail.funds.detail;

import android.os.Bundle;

import com.pelranix.bean.FundsDetail;
import com.pelranix.bean.GroupEntity;
import com.pelranix.ui.document.detail.base.CommentsFragment;

public class FundsCommentsFragment extends CommentsFragment {
    private FundsDetail deatil;
    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
    }
    @Override
    protected void initData() {
        super.initData();
        // "data" is the key FundsDetailActivity.showData writes; a bundle without it leaves deatil
        // null and the next line throws.
        deatil = (FundsDetail)mBundle.getSerializable("data");
        groupEntities.add(new GroupEntity("领导审批",0,flowStepFilter(deatil.getComments(),"所长批示")));
        groupEntities.add(new GroupEntity("分管意见",0,flowStepFilter(deatil.getComments(),"所分管领导批示")));
        groupEntities.add(new GroupEntity("财务意见",0,flowStepFilter(deatil.getComments(),"财务股意见")));
        groupEntities.add(new GroupEntity("备注",0,flowStepFilter(deatil.getComments(),"备注")));
        // Needed because the groups are added to the list after the base class has already built
        // the adapter.
        adapter.notifyDataSetChanged();
    }
}
