/*
 * Builds the comments tab for a circulated document. It reads the detail passed under "data" and
 * adds one group titled "传阅情况", holding the comments that flowStepFilter picks out for "处理意见".
 */
package com.pelranix.ui.document.detail.circulateDocument;

import android.os.Bundle;

import com.pelranix.bean.DocumentDetail;
import com.pelranix.bean.GroupEntity;
import com.pelranix.ui.document.detail.base.DocumentCommentsFragment;

public class CirculateDocumentCommentsFragment extends DocumentCommentsFragment{

    private DocumentDetail deatil;
    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
    }

    @Override
    protected void initData() {
        super.initData();
        deatil = (DocumentDetail) mBundle.getSerializable("data");
        // The group goes into the list the base adapter shows, so notifyDataSetChanged is needed
        // before it appears.
        groupEntities.add(new GroupEntity("传阅情况",0,flowStepFilter(deatil.getComments(),"处理意见")));
        adapter.notifyDataSetChanged();
    }
}
