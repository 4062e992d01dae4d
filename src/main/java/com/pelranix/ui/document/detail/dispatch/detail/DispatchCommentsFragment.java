/*
 * Fills the inherited group list of the comments screen with four fixed groups. Each group has a
 * title and the comments kept by filtering the detail's comments on one flow-step name.
 */
package com.pelranix.ui.document.detail.dispatch.detail;

import com.pelranix.bean.DocumentDetail;
import com.pelranix.bean.GroupEntity;
import com.pelranix.ui.document.detail.base.DocumentCommentsFragment;

/**
 * Comments tab of a dispatch: the comments grouped by the flow step that gave them.
 */
public class DispatchCommentsFragment extends DocumentCommentsFragment {

    @Override
    protected void initData() {
        super.initData();
        // Expects a DocumentDetail under the "data" argument key.
        DocumentDetail detail = (DocumentDetail) mBundle.getSerializable("data");
        groupEntities.add(new GroupEntity("核稿意见", 0, flowStepFilter(detail.getComments(), "核稿人")));
        groupEntities.add(new GroupEntity("办公室意见", 0, flowStepFilter(detail.getComments(), "办公室领导")));
        groupEntities.add(new GroupEntity("分管领导意见", 0, flowStepFilter(detail.getComments(), "副所长")));
        groupEntities.add(new GroupEntity("签发", 0, flowStepFilter(detail.getComments(), "所长批示")));
        // One refresh after all four groups are added redraws them together.
        adapter.notifyDataSetChanged();
    }
}
