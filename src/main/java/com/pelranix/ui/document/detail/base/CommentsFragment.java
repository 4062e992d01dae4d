/*
 * Shows a document's comment groups in a vertical list through a NoFooterAdapter built over
 * groupEntities. Subclasses fill the groups, using flowStepFilter to split flow steps by approval
 * type.
 */
package com.pelranix.ui.document.detail.base;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.fragments.BaseFragment;
import com.pelranix.bean.FlowStep;
import com.pelranix.bean.GroupEntity;

import java.util.ArrayList;
import java.util.List;

public class CommentsFragment extends BaseFragment {


    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    /**
     * Created in initWidget, so it is null before the view exists.
     */
    protected NoFooterAdapter adapter;

    /**
     * The same list instance is handed to the adapter in initWidget.
     */
    protected ArrayList<GroupEntity> groupEntities = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comments;
    }

    @Override
    protected void initBundle(final Bundle bundle) {
        super.initBundle(bundle);

    }




    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new NoFooterAdapter(getContext(), groupEntities);
        rvContent.setAdapter(adapter);
    }

    /**
     * Returns a new list of the steps whose approval type equals receiveState, in their original
     * order; a null or empty input gives an empty list. For types A, B, A and receiveState A, the
     * first and third steps are returned.
     */
    protected ArrayList<FlowStep> flowStepFilter(List<FlowStep> flowSteps, String receiveState) {

        ArrayList<FlowStep> strings = new ArrayList<>();
        if (flowSteps != null && flowSteps.size() > 0) {
            for (int i = 0; i < flowSteps.size(); i++) {
                if (flowSteps.get(i).getApprovalType().equals(receiveState))
                    strings.add(flowSteps.get(i));
            }
        }
        return strings;
    }



}
