/*
 * Builds the comments tab of a fly detail from the FlyDetail stored under the bundle's "data" key,
 * splitting its comments into a "所长批示" group and a "备注" group with the inherited flowStepFilter,
 * then refreshing the inherited adapter.
 */
package com.pelranix.ui.document.detail.fly.detail;

import android.os.Bundle;

import com.pelranix.bean.FlyDetail;
import com.pelranix.bean.GroupEntity;
import com.pelranix.ui.document.detail.base.CommentsFragment;

/**
 * 描述：批示意见部分 fragment
 */

public class FlyCommentsFragment extends CommentsFragment {

    private FlyDetail deatil;

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
    }

    @Override
    protected void initData() {
        super.initData();
        deatil = (FlyDetail) mBundle.getSerializable("data");

        groupEntities.add(new GroupEntity("所长批示", 0, flowStepFilter(deatil.getComments(),"所长批示")));
        groupEntities.add(new GroupEntity("备注", 0, flowStepFilter(deatil.getComments(),"备注")));
        adapter.notifyDataSetChanged();
    }


}
