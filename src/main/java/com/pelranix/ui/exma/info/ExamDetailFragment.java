/*
 * Displays one exam's details and opens the paper screen from its start button.
 * ExamDetailPresenter calls showData with the fetched ExamInfo, which fills the text fields and
 * keeps the object. A later click on btn_start puts that object in a Bundle under "info" and hands
 * it to UIHelper.showPaper.
 */
package com.pelranix.ui.exma.info;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.ExamInfo;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.comm.utils.UIHelper;

public class ExamDetailFragment extends BaseMvpFragment<ExamDetailContract.Presenter> implements ExamDetailContract.View,View.OnClickListener {

    TextView tvTitle;
    TextView tvDuration;
    TextView tvTime;
    TextView tvScore;
    TextView tvPassScore;
    TextView tvMsg;
    Button btnStart;
    /**
     * Only showData sets this field. Until data arrives it is null, and startExam passes whatever
     * it holds.
     */
    private ExamInfo examInfo;


    public static ExamDetailFragment newInstance() {
        ExamDetailFragment fragment = new ExamDetailFragment();
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
        getActivity().getIntent().getExtras();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        btnStart.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exam_info;
    }


    @Override
    public void showData(ExamInfo info) {
        examInfo = info;
        tvTitle.setText(info.getName());
        tvScore.setText(info.getScore());
        tvPassScore.setText(info.getPassGrade());
        tvDuration.setText(info.getDuration());
        // Joins start and end with a hyphen, so a start of "09:00" and an end of "10:00" display
        // as "09:00-10:00".
        tvTime.setText(info.getStartTime()+"-"+info.getEndTime());
        tvMsg.setText(info.getNote());
        // tvMsg is set first, and then the whole ll_msg row is hidden when the note is empty.
        if(StringUtils.isEmpty(info.getNote())){
            setGone(R.id.ll_msg);
        }


    }

    @Override
    public void showMessage(String msg) {
        AppContext.showToast(msg);
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only btn_start is handled. Clicks from any other view do nothing.
        if (id == R.id.btn_start) {
            startExam();
        }
    }

    @Override
    public void showNetworkError(int type) {

    }

    private void startExam() {
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("info", examInfo);
        UIHelper.showPaper(getActivity(),mBundle);

    }

}
