/*
 * Shows one organization's review record and collects the reviewer's decision. The presenter
 * pushes a loaded record into showData, which fills the text views, preselects the pass or fail
 * radio button, and keeps the record's guid. Pressing submit reads the radio buttons and the
 * comment box and passes them, with that guid, to the presenter. Submit results come back either
 * as a toast on error or by finishing the host activity on success.
 */
package com.pelranix.ui.customer.orgDetail;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.ClientOrganization;

import butterknife.BindView;
import butterknife.OnClick;

public class OrganizationDetailFragment extends BaseMvpFragment<OrganizationDetailContract.PresenterImpl> implements
        OrganizationDetailContract.ViewImpl,
        View.OnClickListener {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_org_name)
    TextView tvOrgName;
    @BindView(R.id.tv_org_address)
    TextView tvOrgAddress;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.rg_handle_state)
    RadioGroup rgSate;
    @BindView(R.id.rb_true)
    RadioButton rbTrue;
    @BindView(R.id.rb_flase)
    RadioButton rbFlase;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.ll_action)
    LinearLayout ll_action;

    private String content;
    /**
     * Empty until showData runs, so a submit before any data arrives sends an empty guid.
     */
    private String guid = "";

    public static OrganizationDetailFragment newInstance() {
        OrganizationDetailFragment fragment = new OrganizationDetailFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_org_detail;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
    }

    @Override
    public void showNetworkError(int msgId) {

    }

    @OnClick({R.id.btn_submit})
    public void onClick(View view) {
        // Maps the radio buttons to the label strings the presenter checks: "通过", "不通过", or an
        // empty string when neither is checked, which the presenter answers with a prompt instead
        // of a request.
        String state;
        if (rbTrue.isChecked()) {
            state = "通过";
        } else if (rbFlase.isChecked()) {
            state = "不通过";
        } else {
            state = "";
        }
        mPresenter.approveOrg(guid, state, etContent.getText().toString());
    }

    @Override
    public void showData(ClientOrganization bean) {
        guid = bean.getGuid();
        tvName.setText(bean.getUserName());
        tvCard.setText(bean.getUserCode());
        tvTel.setText(bean.getTel().toString());
        tvTime.setText(bean.getBindTime());
        // The comment box starts with the record's stored remark, so a resubmit sends that remark
        // unless it is edited.
        etContent.setText(bean.getRemark());
        tvOrgName.setText(bean.getOrgName());
        tvOrgAddress.setText(bean.getOrgAddress());
        // A review state that is neither label, for example an empty one, leaves both buttons
        // unchecked.
        if (bean.getReviewState().toString().equals("不通过")) {
            rbTrue.setChecked(false);
            rbFlase.setChecked(true);
        } else if (bean.getReviewState().toString().equals("通过")) {
            rbTrue.setChecked(true);
            rbFlase.setChecked(false);
        } else {
            rbTrue.setChecked(false);
            rbFlase.setChecked(false);
        }

        // Only a record state of "已备" shows the action area; any other value hides it and puts the
        // note into tvMsg.
        if (!bean.getRecordState().equals("已备")) {
            setGone(R.id.ll_action);
            tvMsg.setText("(该单位暂未备案，请在监督管理平台进行备案并审核！)");
        } else {
            setVisibility(R.id.ll_action);
        }
    }


    @Override
    public void submitSuccess() {
        // Runs only after the presenter sees ret 0 for the submit, closing the whole screen.
        getActivity().finish();
    }

    @Override
    public void submitError(String error) {
        AppContext.showToast(error);
    }

    @Override
    public void showMessage(String msg) {
        AppContext.showToast(msg);
    }
}
