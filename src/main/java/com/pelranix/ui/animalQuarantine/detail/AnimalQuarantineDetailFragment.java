/*
 * Shows one animal quarantine declaration and lets the user accept or reject it. The presenter
 * pushes the loaded record into showData, which fills the read-only fields. Depending on the
 * record state, showData shows either the handling form or the finished handling record, which a
 * second presenter call delivers to showHandleData. The form keeps the chosen decision in
 * acceptedState and the date in tv_date. A submit click sends both, with the entered text, to the
 * presenter, and a successful submit reloads the record by its id.
 */
package com.pelranix.ui.animalQuarantine.detail;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.AnimalQuarantine;
import com.pelranix.bean.QuarantineHandleDetail;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.comm.widget.date.CustomDatePicker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AnimalQuarantineDetailFragment extends BaseMvpFragment<AnimalQuarantineDetailContract.PresenterImpl> implements AnimalQuarantineDetailContract.ViewImpl, View.OnClickListener {

    /**
     * These widget fields carry no annotations here; the companion binding class fills them from
     * the layout and clears them on unbind.
     */
    RadioGroup rg_handle_state;
    RadioButton rb_true, rb_flase;
    TextView tv_handler;
    TextView tv_date;
    EditText et_content;
    LinearLayout ll_date;

    TextView tv_code;
    TextView tv_declarer, tv_declarer_tel, tv_declarer_card;
    TextView tv_shipper, tv_shipper_tel, tv_shipper_card;
    TextView tv_animal, tv_use, tv_number, tv_source, tv_transport_date;
    TextView tv_producer, tv_start_area, tv_end_area, tv_license, tv_identity, tv_disinfect;
    TextView tv_opinion, tv_worker, tv_worker_tel;
    TextView tvHandleTime;

    private String acceptedOpinions;
    /**
     * Decision label sent to the presenter, which compares it with the exact strings 受理 (accept)
     * and 不受理 (reject); initData seeds accept, so a submit without touching the radio group counts
     * as accept.
     */
    private String acceptedState;
    private CustomDatePicker customDatePicker;
    /**
     * id and guid come from the latest showData call and stay null until data arrives. id is used
     * to reload the record after a submit; guid identifies the record for the submit and
     * handling-detail calls.
     */
    private String id;
    private String guid;


    public static AnimalQuarantineDetailFragment newInstance() {
        return new AnimalQuarantineDetailFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_animal_quarantine_handle;
    }

    @Override
    protected void initData() {
        super.initData();
        acceptedState = "受理";
    }

    private void initDatePicker() {
        // tv_date is prefilled with the current time in the same yyyy-MM-dd HH:mm shape that the
        // picker bounds use, so a submit without opening the picker still sends a time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String now = sdf.format(new Date());
        tv_date.setText(now);
        customDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                tv_date.setText(time);
            }
        }, "2010-01-01 00:00", "2050-12-31 23:59"); // 日期范围
        customDatePicker.showSpecificTime(true); // 显示时和分
        customDatePicker.setIsLoop(false); // 不允许循环滚动
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Keeps acceptedState in step with the radio choice. Accept shows the date row and asks
        // for an appointment address; reject hides the row and asks for a reason. The hidden date
        // text is still sent on submit.
        rg_handle_state.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_true:   //审核通过
                        ll_date.setVisibility(View.VISIBLE);
                        et_content.setHint(R.string.tip_please_input_appoint_address);
                        acceptedState = "受理";
                        break;
                    case R.id.rb_flase: //不通过
                        ll_date.setVisibility(View.GONE);
                        et_content.setHint(R.string.tip_please_input_accepted_state_false);
                        acceptedState = "不受理";
                        break;
                    default:
                        break;
                }
            }
        });
        // initDatePicker writes to tv_date, so it relies on the view fields being bound by this
        // point.
        initDatePicker();
    }

    /**
     * Created lazily on the first showWaitDialog and reused afterwards, so its message comes from
     * that first resId and later resIds are ignored.
     */
    private ProgressDialog mDialog;

    @Override
    public void showWaitDialog(int resId) {
        String msg = getResources().getString(resId);
        if (mDialog == null) {
            mDialog = DialogHelper.getProgressDialog(getActivity(), msg);
        }
        mDialog.show();
    }

    @Override
    public void hideWaitDialog() {
        if (mDialog != null && mDialog.isShowing())
            mDialog.dismiss();
    }


    @Override
    public void showData(AnimalQuarantine datas) {
        // The numeric record id is kept as text for the reload after a submit.
        id = String.valueOf(datas.getId());
        guid = datas.getGuid();
        tv_code.setText(datas.getCode());
        tv_declarer.setText(datas.getDeclarerName());
        tv_declarer_tel.setText(datas.getDeclarerTel());
        tv_declarer_card.setText(datas.getDeclarerCard());
        tv_shipper.setText(datas.getShipperName());
        tv_shipper_tel.setText(datas.getShipperTel());
        tv_shipper_card.setText(datas.getShipperCard());
        tv_animal.setText(datas.getAnimal());
        tv_use.setText(datas.getUse());
        tv_number.setText(datas.getQuantity());
        tv_source.setText(datas.getSource());
        tv_transport_date.setText(datas.getTransportDate());
        // Each address joins its four parts with no separator; string concatenation turns a null
        // part into the text null.
        tv_producer.setText(datas.getProduceProvince() + datas.getProduceCity() + datas.getProduceCounty() + datas.getProduceTown());
        tv_start_area.setText(datas.getStartProvince() + datas.getStartCity() + datas.getStartCounty() + datas.getStartTown());
        tv_end_area.setText(datas.getEndProvince() + datas.getEndCity() + datas.getEndCounty() + datas.getEndTown());
        tv_license.setText(datas.getPropagateLicense());
        tv_identity.setText(datas.getLivestockIdentity());
        tv_disinfect.setText(datas.getDisinfect());


        // Only the in-progress state 办理中 shows the editable form. Any other state shows the
        // handling record section and requests its details with the guid just read.
        if (datas.getState().equals("办理中")) {
            setGone(R.id.ll_handle_detail);
            setVisibility(R.id.ll_handle);
        } else {
            mPresenter.getAnimalQuarantineHandleDetail(guid);
            setVisibility(R.id.ll_handle_detail);
            setGone(R.id.ll_handle);
        }

    }

    @Override
    public void showHandleData(QuarantineHandleDetail detail) {
        // A null result leaves the handling fields showing their previous text.
        if (detail != null) {
            tv_worker.setText(detail.getWorker());
            tv_opinion.setText(detail.getContent());
            tv_worker_tel.setText(detail.getWorkerTel());
            tvHandleTime.setText(detail.getAcceptTime());
        }
    }

    @Override
    public void submitSuccess() {

        AppContext.showToast("提交成功！");
        // Reloads with the id from the last showData, so the visible sections are recomputed from
        // the record's current state.
        mPresenter.getAnimalQuarantineDetail(id);
    }

    @Override
    public void submitError(String message) {
        AppContext.showToast(message);
    }

    @Override
    public void showMessage(String message) {
        AppContext.showToast(message);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // The raw edit text and date text are passed unchecked; the presenter does the
                // validation.
                mPresenter.handleAnimalQuarantine(guid, acceptedState, et_content.getText().toString(), tv_date.getText().toString());
                break;

            case R.id.ll_date:
                // Opens the picker at the currently shown time; the picker's callback writes the
                // chosen time back to tv_date.
                customDatePicker.show(tv_date.getText().toString());
                break;

            default:
                break;
        }
    }

    @Override
    public void showNetworkError(int resId) {
    }

}
