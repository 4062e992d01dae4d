/*
 * Takes a name to search for: clicking btn_search checks the field and, when it holds text, passes
 * it under the key "search" to UIHelper.showAnimalDoctorDetail, the key that AnimalDoctorActivity
 * reads.
 */
package com.pelranix.ui.animalDoctor;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.comm.utils.UIHelper;

/**
 * <p>
 * 执业兽医资格注册搜索的界面
 * </p>
 */

public class AnimalDoctorSearchActivity extends BaseBackActivity implements View.OnClickListener {

    @BindView(R.id.btn_search)
    Button   btn_search;
    @BindView(R.id.et_search)
    EditText et_search;

    @Override
    protected void initWidget() {
        super.initWidget();
    }

    /**
     * The binding class wires only btn_search to this method, so v is always that button.
     */
    @OnClick({R.id.btn_search})
    @Override
    public void onClick(View v) {
        // An empty field shows a toast asking for a name and opens nothing.
        if (StringUtils.isEmpty(et_search.getText().toString())) {
            AppContext.showToast("请输入人员姓名");
        } else {
            //以此传参的方式，把 et_search 的值传过去，传到 AnimalDoctorPresenter 中去实例化，
            //  在 AnimalDoctorPresenter setSearch方法中去接收
            Bundle bundle = new Bundle();
            bundle.putString("search", et_search.getText().toString());
            UIHelper.showAnimalDoctorDetail(this, bundle);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_law_enforcer_search;
    }
}
