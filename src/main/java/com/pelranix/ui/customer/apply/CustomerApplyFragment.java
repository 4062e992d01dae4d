/*
 * Shows one customer's details in a form with a pair of radio buttons and a comment field, and
 * sends the chosen outcome to the presenter. The presenter fills the form through showData, which
 * also stores the customer id that the submit click later sends back; a submit before showData
 * sends an empty id. Success finishes the hosting activity, while errors and messages appear as
 * toasts.
 */
package com.pelranix.ui.customer.apply;

import android.support.annotation.StringRes;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.Customer;

import butterknife.BindView;
import butterknife.OnClick;

public class CustomerApplyFragment extends BaseMvpFragment<CustomerApplyContract.PresenterImpl> implements CustomerApplyContract.ViewImpl, View.OnClickListener {


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rg_handle_state)
    RadioGroup rgSate;
    @BindView(R.id.rb_true)
    RadioButton rbTrue;
    @BindView(R.id.rb_flase)
    RadioButton rbFlase;
    @BindView(R.id.et_content)
    EditText etContent;
    /**
     * Empty until showData runs; the submit handler passes it as the customer id.
     */
    private String id = "";

    private String content;


    public static CustomerApplyFragment newInstance() {
        CustomerApplyFragment fragment = new CustomerApplyFragment();
        return fragment;
    }

    /**
     * Left empty; the presenter reports failures on this screen through showMessage and
     * submitError instead.
     */
    @Override
    public void showNetworkError(@StringRes int string) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_customer;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
    }


    @OnClick(R.id.btn_submit)
    @Override
    public void onClick(View v) {
        // Maps the radio choice to the state codes the presenter checks: rbTrue gives "1", rbFlase
        // gives "-1", and neither gives an empty string, which the presenter rejects with a prompt
        // before sending any request.
        String state;
        if (rbTrue.isChecked()) {
            state = "1";
        } else if (rbFlase.isChecked()) {
            state = "-1";
        } else {
            state = "";
        }
        mPresenter.handleCustomer(id, state, etContent.getText().toString());
    }

    @Override
    public void showData(Customer customer) {
        // Stored as a string so the submit click can send it back unchanged.
        id = String.valueOf(customer.getId());
        tvName.setText(customer.getName().toString());
        tvCard.setText(customer.getCard().toString());
        tvTel.setText(customer.getTel().toString());
        tvTime.setText(customer.getEditTime().toString());
        etContent.setText(customer.getContent());
        content = customer.getContent();
        // State "-1" checks only rbFlase and "1" checks only rbTrue; any other state clears both,
        // so the user has to pick one before submitting.
        if (customer.getState().toString().equals("-1")) {
            rbTrue.setChecked(false);
            rbFlase.setChecked(true);
        } else if (customer.getState().equals("1")) {
            rbTrue.setChecked(true);
            rbFlase.setChecked(false);
        } else {
            rbTrue.setChecked(false);
            rbFlase.setChecked(false);
        }
    }

    @Override
    public void submitSuccess() {
        // Ends the screen once the presenter has seen ret == 0 from the handle request.
        getActivity().finish();
    }

    @Override
    public void submitError(String msg) {
        AppContext.showToast(msg);
    }

    @Override
    public void showMessage(String msg) {
        AppContext.showToast(msg);
    }
}
