/*
 * Shows the workflow steps a document can move to and lets the user pick one, choose handlers for
 * it, add a note and submit. showData splits the presenter's steps by type into forward and return
 * lists, and the radio group switches between them. setUp refills the step tags and preselects the
 * first step. Picking a step sets the shared fields nextStepName, nextStepType and nextStepId,
 * reloads the handler tags and adjusts which sections show. Tapping a handler adds it to the
 * receiver TagView, and submit joins those receivers for the presenter.
 */
package com.pelranix.ui.document.detail.next;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.NextStep;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.comm.utils.ListUtils;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.comm.widget.FlowTagLayout.FlowTagLayout;
import com.pelranix.comm.widget.FlowTagLayout.OnTagClickListener;
import com.pelranix.comm.widget.FlowTagLayout.OnTagSelectListener;
import com.pelranix.comm.widget.tagView.Tag;
import com.pelranix.comm.widget.tagView.TagView;
import com.pelranix.ui.user.selectOAUser.SelectOAUserActivity;

import java.util.ArrayList;
import java.util.List;

public class NextFragment extends BaseMvpFragment<NextContract.Presenter> implements NextContract.View, View.OnClickListener {

    /**
     * Receiver modes: single keeps one chosen tag, and multi (2 below) appends tags but skips
     * duplicates. The current mode is also sent to the user picker as selectType.
     */
    public static final int TAGViEW_TAG_CHECKED_SINGLE = 1;

    public static final int TAGViEW_TAG_CHECKED_MULTI = 2;
    FlowTagLayout mStepFlowTagLayout;
    FlowTagLayout mEmployeesFlowTagLayout;

    RadioGroup rgStep;

    TagView tagView;

    ImageButton ib_eadd;

    LinearLayout llEmployee;
    LinearLayout llNote;
    Button btnSubmit;

    EditText etNote;

    private TagAdapter<String> mStepAdapter;
    /**
     * The list currently shown in the step tags. setUp replaces it with next_list or back_list,
     * and selections are resolved against it.
     */
    private List<NextStep> nextSteps = new ArrayList<>();
    /**
     * Steps whose type is "0", offered when the forward radio is checked.
     */
    private List<NextStep> next_list = new ArrayList<>();
    /**
     * Steps whose type is "1", offered when the return radio is checked.
     */
    private List<NextStep> back_list = new ArrayList<>();
    /**
     * Set to 0 while forward steps are shown and 1 for return steps; it is sent as the step type
     * on submit.
     */
    private int stepType = 0;

    private TagAdapter<String> mEmployeeAdapter;
    private String nextStepName = "";
    private String nextStepType = "";
    private String nextStepId = "";
    /**
     * Recomputed from nextStepType on each handler tap; starts as single.
     */
    private int curNextEmployeeType = TAGViEW_TAG_CHECKED_SINGLE;
    private ProgressDialog mDialog;

    public static NextFragment newInstance() {
        NextFragment fragment = new NextFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_next;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        rgStep.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching direction clears both the handler tags and the chosen receivers before
                // the other list loads. mEmployeeAdapter is created further down in this method,
                // which runs before any user tap can fire this listener.
                mEmployeeAdapter.clear();
                tagView.removeAllTags();
                switch (checkedId) {
                    case R.id.rb_next:
                        setUp(next_list);
                        stepType = 0;
                        break;
                    case R.id.rb_back:
                        setUp(back_list);
                        stepType = 1;
                        break;
                }
            }
        });


        mStepAdapter = new TagAdapter<>(getContext());
        // single-selection mode
        mStepFlowTagLayout.setTagCheckedMode(1);
        mStepFlowTagLayout.setAdapter(mStepAdapter);
        mStepFlowTagLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                // Selection state is cleared first, so a deselect or an unmatched name leaves no
                // stale step behind.
                nextStepName = "";
                nextStepType = "";
                nextStepId = "";
                mEmployeeAdapter.clear();
                tagView.removeAllTags();
                if (selectedList != null && selectedList.size() > 0) {
                    // In single-check mode at most one index arrives, so the joined text is that
                    // tag's name; for example, selectedList [2] gives the third tag's text. That
                    // text is then matched against nextSteps, taking the first step with the same
                    // name.
                    StringBuilder sb = new StringBuilder();
                    for (int index : selectedList) {
                        sb.append(parent.getAdapter().getItem(index));

                    }
                    int pos = -1;
                    for (int i = 0; i < nextSteps.size(); i++) {
                        if (sb.toString().equals(nextSteps.get(i).getStepName())) {
                            pos = i;
                            break;
                        }
                    }
                    if (pos > -1) {
                        nextStepName = nextSteps.get(pos).getStepName();
                        nextStepType = nextSteps.get(pos).getStepType();
                        nextStepId = nextSteps.get(pos).getStepId();
                        setUpEmployee(nextSteps.get(pos));

                    }

                } else {
                    nextStepName = "";
                    nextStepType = "";
                    nextStepId = "";
                }
                // Runs even when nothing is selected; the empty name then hides the handler, note
                // and submit sections.
                setUpView();
            }
        });
        mEmployeeAdapter = new TagAdapter<String>(getContext());
        mEmployeesFlowTagLayout.setAdapter(mEmployeeAdapter);
        mEmployeesFlowTagLayout.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                String item = parent.getAdapter().getItem(position).toString();
                // The mode is chosen on each tap: a step type equal to the fixed literal gives 1
                // (single), and any other type gives 2 (multi).
                curNextEmployeeType = nextStepType.equals("单人处理") ? 1 : 2;
                setTagView(item);
            }
        });
    }


    @Override
    public void showData(List<NextStep> list) {
        // Steps whose type is neither "0" nor "1" are dropped.
        for (NextStep step : list) {
            switch (step.getType()) {
                case "0":
                    next_list.add(step);

                    break;
                case "1":
                    back_list.add(step);
                    break;

            }

        }
        // Forward steps are shown first, and stepType keeps its initial 0.
        setUp(next_list);
    }

    @Override
    public void showMessage(String msg) {
        AppContext.showToast(msg);
    }

    @Override
    public void showNetworkError(int strResId) {

    }

    @Override
    public void showWaitDialog(int resId) {
        String text = getResources().getString(resId);
        // The dialog is built once with the first message text, and later calls reuse that same
        // dialog.
        if (mDialog == null) {
            mDialog = DialogHelper.getProgressDialog(getActivity(), text);
        }
        mDialog.show();
    }

    @Override
    public void hideWaitDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onClose() {
        getActivity().finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the user picker with the current mode. The presenter feeds its
            // "select_email_user" event into showReceiver.
            case R.id.ib_eadd:
                Bundle bundle = new Bundle();
                bundle.putString("selectType",String.valueOf(curNextEmployeeType));
                SelectOAUserActivity.show(getContext(), bundle);
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    private void submit() {
        String receiever = "";
        // Builds a comma-separated receiver string; for example, tags A and B give "A,B,", and the
        // trailing comma is cut to leave "A,B".
        for (int i = 0; i < tagView.getTags().size(); i++) {
            receiever += tagView.getTags().get(i).text + ",";
        }
        // With no tags the string stays empty and is sent as it is.
        if (receiever.trim().length() > 0) {
            receiever = receiever.substring(0, receiever.length() - 1);
        }
        // Only the direction, step id and name, receivers and note carry values here. The
        // presenter rejects an empty step id before anything is sent.
        mPresenter.gotoNext("", String.valueOf(stepType), "", "", nextStepId, nextStepName, receiever, "", "", "", "", etNote.getText().toString(), "");
    }

    private void setUp(List<NextStep> nextSteps) {
        List<String> steps = new ArrayList<>();
        nextStepName = "";
        nextStepType = "";
        nextStepId = "";
        // The passed list itself becomes nextSteps, so later lookups in the select listener search
        // next_list or back_list directly.
        this.nextSteps = nextSteps;
        for (NextStep step : nextSteps) {
            steps.add(step.getStepName());
        }
        mStepAdapter.clearAndAddAll(steps);
        // The first step is preset into the fields and its handlers are loaded.
        if (this.nextSteps.size() > 0) {
            nextStepName = this.nextSteps.get(0).getStepName();
            nextStepType = this.nextSteps.get(0).getStepType();
            nextStepId = this.nextSteps.get(0).getStepId();
            setUpView();
            setUpEmployee(this.nextSteps.get(0));

        }
        // Runs after setUpView, so an empty list hides the handler and note sections; when steps
        // exist, both are shown.
        if (!ListUtils.isNotEmpty(this.nextSteps)) {
            llEmployee.setVisibility(View.GONE);
            llNote.setVisibility(View.GONE);
        } else {
            llEmployee.setVisibility(View.VISIBLE);
            llNote.setVisibility(View.VISIBLE);
        }

    }

    private void setUpEmployee(NextStep step) {
        List<String> employees = new ArrayList<>();
        // Handlers arrive as one '|'-separated string; for example, "A|B" gives tags A and B. A
        // blank string clears the tags instead.
        if (step.getDealEmployee().toString().trim().length() > 0) {
            String[] empolyeesArray = step.getDealEmployee().split("\\|");
            for (int i = 0; i < empolyeesArray.length; i++) {
                employees.add(empolyeesArray[i]);
            }
            mEmployeeAdapter.clearAndAddAll(employees);
        } else {
            mEmployeeAdapter.clear();
        }
    }

    private void setTagView(String tag) {
        Tag mTag = new Tag(tag);
        // Multi mode adds the tag only when no tag with the same text exists. Single mode replaces
        // whatever tag is present. Every added tag is deletable.
        if (curNextEmployeeType == TAGViEW_TAG_CHECKED_MULTI) {
            boolean repeat = false;
            for (int i = 0; i < tagView.getTags().size(); i++) {
                if (tagView.getTags().get(i).text.equals(mTag.text)) {
                    repeat = true;
                }
            }
            if (!repeat) {
                mTag.isDeletable = true;
                tagView.addTag(mTag);
            }
        } else {
            tagView.removeAllTags();
            mTag.isDeletable = true;
            tagView.addTag(mTag);

        }
    }

    private void setUpView() {
        // All three sections start visible, and the chain below hides some of them by step name.
        // Names in the first group keep everything visible, and the second group also shows the
        // add button. ib_eadd is made visible here but never hidden.
        llEmployee.setVisibility(View.VISIBLE);
        llNote.setVisibility(View.VISIBLE);
        btnSubmit.setVisibility(View.VISIBLE);

        if (nextStepName.equals("拟文") || nextStepName.equals("归档") || nextStepName.equals("一校")) {

        } else if (nextStepName.equals("传阅情况") || nextStepName.equals("处理结果")) {
            ib_eadd.setVisibility(View.VISIBLE);
        } else if (StringUtils.isContain(nextStepName, getActivity().getResources().getStringArray(R.array.step_arr))) {
            llEmployee.setVisibility(View.GONE);

        } else if (StringUtils.isContain(nextStepName, new String[]{"明确承办处室", "会办处室确认"})) {
            llEmployee.setVisibility(View.GONE);
        } else if (nextStepName.equals("转发文")) {
            llEmployee.setVisibility(View.GONE);
        } else if (nextStepName.trim().length() == 0) {
            llEmployee.setVisibility(View.GONE);
            llNote.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);

        }
    }

    @Override
    public void showReceiver(List<String> list) {
        // Each name goes through setTagView. In single mode only the last name of the list
        // remains; in multi mode duplicates are skipped.
        for (int i = 0; i < list.size(); i++) {
            this.setTagView(list.get(i));
        }
    }

}
