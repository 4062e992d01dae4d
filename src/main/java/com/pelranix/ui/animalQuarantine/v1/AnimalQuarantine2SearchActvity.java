/*
 * Collects a certificate search and opens the matching list screen. The user picks one of four
 * certificate kinds from a single-choice dialog, picks with the radio group whether the typed
 * value is a certificate number or a query code, and types the value. search() checks that a kind
 * and a value are present, packs the three strings into a Bundle under "type", "cardType" and
 * "search", and opens the screen for that kind through UIHelper. The label shown in tvCardType
 * drives both the check and the routing, so it must equal one of the entries in arrayType.
 */
package com.pelranix.ui.animalQuarantine.v1;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.comm.utils.UIHelper;

public class AnimalQuarantine2SearchActvity extends BaseBackActivity implements View.OnClickListener {

    RadioGroup rgType;
    TextView tvCardType;
    TextView tvSearchType;
    EditText et_search;

    /**
     * Default search type, sent as "type"; it matches the rb_certificate_no choice, so a search
     * made before the radio group is touched still has a type.
     */
    private String serachType="检疫证明号码";
    /**
     * Row of arrayType last chosen, passed to the dialog so it reopens with that row checked;
     * starts at 0.
     */
    private int index=0;
    /**
     * Certificate kind labels; each one must match a case label in search(), or choosing it opens
     * no screen.
     */
    private String[] arrayType = new String[]{"动物A证", "动物B证", "产品A证", "产品B证"};

    @Override
    protected int getContentView() {
        return R.layout.activity_anima_quarantine_v_search;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Keeps serachType and the prompt label in step with the checked button; an id other than
        // the two handled here leaves both unchanged.
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_certificate_no: {
                        serachType = "检疫证明号码";
                        tvSearchType.setText("证明号码:");
                        break;
                    }
                    case R.id.rb_query_no: {
                        serachType = "检疫信息查询码";
                        tvSearchType.setText("信息查询码:");
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_card_type:
                showCardType();
                break;
            case R.id.btn_search:
                search();
                break;
        }
    }

    private void showCardType(){
        // Picking row which stores it in index, copies arrayType[which] into tvCardType and closes
        // the dialog; for example, which = 2 shows the third label, and search() later routes that
        // label to showAnimalProductA.
        DialogHelper.getSingleChoiceDialog(this, "证章类型", arrayType, index, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                index = which;
                tvCardType.setText(arrayType[index]);
                dialog.dismiss();
            }
        }).show();
    }

    private void search() {
        // An empty label means no kind has been picked, since showCardType is the one place here
        // that sets this text.
        if (StringUtils.isEmpty(tvCardType.getText().toString())) {
            AppContext.showToast("请选择证章类型");
            return;
        }
        if (StringUtils.isEmpty(et_search.getText().toString())) {
            AppContext.showToast("请输入要查询的号码");
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("type", serachType);
        bundle.putString("cardType",tvCardType.getText().toString());
        bundle.putString("search", et_search.getText().toString());
        // Routes on the label text; a text matching none of the four cases falls through, and no
        // screen opens.
        switch (tvCardType.getText().toString()) {
            case "动物A证":
                UIHelper.showAnimalA(this, bundle);
                break;
            case "动物B证":
                UIHelper.showAnimalB(this, bundle);
                break;
            case "产品A证":
                UIHelper.showAnimalProductA(this, bundle);
                break;
            case "产品B证":
                UIHelper.showAnimalProductB(this, bundle);
                break;
        }
    }
}
