/*
 * Fills the comments tab of a received document. It takes the DocumentDetail from the arguments
 * bundle and sorts its comments into seven fixed sections, using the inherited flowStepFilter to
 * match each section by flow step name.
 */
package com.pelranix.ui.document.detail.receive.detail;

import android.os.Bundle;

import com.pelranix.bean.DocumentDetail;
import com.pelranix.bean.GroupEntity;
import com.pelranix.ui.document.detail.base.DocumentCommentsFragment;

public class ReceiveCommentsFragment extends DocumentCommentsFragment {

    private DocumentDetail detail;

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
    }

    @Override
    protected void initData() {
        super.initData();
        // The bundle must carry a DocumentDetail under "data"; otherwise detail is null and the
        // next line throws.
        detail = (DocumentDetail) mBundle.getSerializable("data");

        // Groups appear in the order they are added here. The shown title and the step name
        // matched can differ: the first group matches step 拟文单步.
        groupEntities.add(new GroupEntity("拟办意见", 0, flowStepFilter(detail.getComments(), "拟文单步")));
        groupEntities.add(new GroupEntity("办公室意见", 0, flowStepFilter(detail.getComments(), "办公室领导")));
        groupEntities.add(new GroupEntity("分管领导批示", 0, flowStepFilter(detail.getComments(), "副所长")));
        groupEntities.add(new GroupEntity("所长/书记批示", 0, flowStepFilter(detail.getComments(), "所长批示")));
        groupEntities.add(new GroupEntity("承办科室", 0, flowStepFilter(detail.getComments(), "科室意见")));
        groupEntities.add(new GroupEntity("处理结果", 0, flowStepFilter(detail.getComments(), "处理结果")));
        groupEntities.add(new GroupEntity("传阅情况", 0, flowStepFilter(detail.getComments(), "传阅情况")));
        // Groups are added after the base setup, so without this the list would not show them.
        adapter.notifyDataSetChanged();

    }




}
