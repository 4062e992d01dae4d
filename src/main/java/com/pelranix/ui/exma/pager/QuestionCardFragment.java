/*
 * A dialog at the bottom of the screen that shows the exam's questions as a grid answer card. Its
 * arguments supply the question list, the answer list and whether a submit bar is shown, and the
 * adapter receives them. Tapping a cell or submit posts an event on the shared RxManager and
 * closes the dialog; a subscriber outside this class acts on it. onStart sizes the window to full
 * width and 80% of the screen height.
 */
package com.pelranix.ui.exma.pager;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.base.RxManager;

import java.util.ArrayList;

public class QuestionCardFragment extends DialogFragment {
    private ImageView imgCardClose;
    private com.pelranix.ui.exma.pager.widget.FixHeightGridView gridView;
    private RelativeLayout rlCardSubmit;
    private TextView tvCardSubmit;
    private LinearLayout ll1;
    private LinearLayout ll2;

    private Context mContext;

    private ArrayList<QuestionBean> questionList;
    private ArrayList<AnswerBean> answerList;
    private ExamCardAdapter mAdapter;
    /**
     * Stays true when no arguments are given.
     */
    private boolean isShowSubmit = true;
    /**
     * Starts false and is handed to the adapter; nothing in this class changes it.
     */
    private boolean isShowResult = false;


    public QuestionCardFragment() {
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
        mContext = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_exam_card,
                container, false);
        initView(rootView);
        initData();
        return rootView;
    }

    private void initView(View rootView) {
        // Empty lists are set first, so the adapter never gets null when an argument is missing.
        questionList = new ArrayList<>();
        answerList = new ArrayList<>();
        if (getArguments() != null) {
            isShowSubmit = getArguments().getBoolean("isShowSubmit", true);
            if (getArguments().getSerializable("questionList") != null) {
                // Unchecked cast: the caller must store an ArrayList of QuestionBean under this
                // key, or a ClassCastException follows.
                questionList = (ArrayList<QuestionBean>) getArguments().getSerializable("questionList");
            }
            if (getArguments().getSerializable("answerList") != null) {
                answerList = (ArrayList<AnswerBean>)getArguments().getSerializable("answerList");
            }
        }
        ll1 = rootView.findViewById(R.id.ll_1);
        ll2 = rootView.findViewById(R.id.ll_2);
        imgCardClose = rootView.findViewById(R.id.img_card_close);
        gridView = (com.pelranix.ui.exma.pager.widget.FixHeightGridView) rootView.findViewById(R.id.grid_view);
        rlCardSubmit = rootView.findViewById(R.id.rl_card_submit);
        tvCardSubmit = rootView.findViewById(R.id.tv_card_submit);

        // ll1 and ll2 are shown one at a time. Submit mode shows ll1 and the submit bar; otherwise
        // only ll2 is shown.
        if (isShowSubmit) {
            rlCardSubmit.setVisibility(View.VISIBLE);
            ll1.setVisibility(View.VISIBLE);
            ll2.setVisibility(View.GONE);
        } else {
            rlCardSubmit.setVisibility(View.GONE);
            ll1.setVisibility(View.GONE);
            ll2.setVisibility(View.VISIBLE);
        }

        imgCardClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        tvCardSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed first, then the hand-in event is posted with an empty
                // payload.
                dismiss();
                // event code: hand in the paper
                RxManager.getDefault().post(String.valueOf(86), "");
            }
        });

    }

    private void initData() {
        // Runs after initView, since it needs gridView and the lists filled from the arguments.
        mAdapter = new ExamCardAdapter(mContext, questionList, answerList, isShowResult);
        gridView.setAdapter(mAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // event code: jump to the selected question
                RxManager.getDefault().post(String.valueOf(35),position);
                // The posted position is the cell's zero-based adapter index, so the first
                // question sends 0.
                dismiss();
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Taps outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.gravity = Gravity.BOTTOM;
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        Display dis = window.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        dis.getSize(size);
        // On a display 1920 pixels tall, the height becomes 1536.
        attr.height = (int) (size.y * 0.8f);
        window.setAttributes(attr);
        // A transparent window background leaves only the layout's own drawing visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

}
