/*
 * Fills the comments tab of an urgent document with two groups. Both groups come from the comments
 * of the DocumentDetail passed under "data". flowStepFilter splits them by the labels "处理意见" and
 * "传阅情况", and the adapter is refreshed afterwards.
 */
package com.pelranix.ui.document.detail.urgent;

import android.os.Bundle;

import com.pelranix.bean.DocumentDetail;
import com.pelranix.bean.GroupEntity;
import com.pelranix.ui.document.detail.base.DocumentCommentsFragment;

public class UrgentCommentsFragment extends DocumentCommentsFragment {
    private DocumentDetail deatil;

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
    }

    @Override
    protected void initData() {
        super.initData();
        // The arguments must hold a DocumentDetail under "data", as UrgentDetailActivity.showData
        // supplies; without it the next line throws on a null deatil.
        deatil = (DocumentDetail) mBundle.getSerializable("data");
        groupEntities.add(new GroupEntity("处理情况", 0, flowStepFilter(deatil.getComments(), "处理意见")));
        groupEntities.add(new GroupEntity("传阅情况", 0, flowStepFilter(deatil.getComments(), "传阅情况")));
        adapter.notifyDataSetChanged();
    }
}
