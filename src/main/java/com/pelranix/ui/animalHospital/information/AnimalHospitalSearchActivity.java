/*
 * Collects a search term and passes it on. A click on the search button, wired up through the
 * binding class, reads the text field. An empty entry only shows a toast. Otherwise the text goes
 * into a bundle under "search", the same key AnimalHospitalActivity reads, and that bundle is
 * handed to UIHelper.showAnimalHospitalDetail.
 */
package com.pelranix.ui.animalHospital.information;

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

public class AnimalHospitalSearchActivity
        extends BaseBackActivity
        implements View.OnClickListener {

    @BindView(R.id.et_search)
    EditText et_search;

    @BindView(R.id.btn_search)
    Button btn_search;

    @Override
    protected void initWidget() {
        super.initWidget();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_animal_hospital_search;
    }

    @OnClick({R.id.btn_search})
    @Override
    public void onClick(View v) {
        if (StringUtils.isEmpty(et_search.getText().toString())) {
            AppContext.showToast("请输入机构名称");
        } else {
            // The text is read from the field again here, not reused from the check above.
            Bundle bundle = new Bundle();
            bundle.putString("search", et_search.getText().toString());
            UIHelper.showAnimalHospitalDetail(AnimalHospitalSearchActivity.this, bundle);
        }
    }
}
