/*
 * A fragment whose layout holds a ListView of flow steps. In initWidget it attaches a new
 * FlowStepDetailAdapter, which starts with no steps and is kept in a protected field.
 */
package com.pelranix.ui.document.detail.base;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.fragments.BaseFragment;

/**
 * 类描述：详情界面流转意见
 */
public class StepsFragment extends BaseFragment {
    @BindView(R.id.lv_flow_step)
    ListView listview;
    protected FlowStepDetailAdapter flowStepDeatilAdapter;

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        flowStepDeatilAdapter = new FlowStepDetailAdapter();
        // A new adapter is made on each initWidget call and replaces any earlier one on the list.
        listview.setAdapter(flowStepDeatilAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_document_steps;
    }
}
