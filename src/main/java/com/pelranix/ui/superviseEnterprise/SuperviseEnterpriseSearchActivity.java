/*
 * Collects an enterprise name and opens the enterprise list with it. The search button checks the
 * input and shows a prompt when the text is empty. Otherwise it passes the text in a bundle under
 * the key search, which is the key SuperviseEnterpriseActivity reads.
 */
package com.pelranix.ui.superviseEnterprise;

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

public class SuperviseEnterpriseSearchActivity extends BaseBackActivity implements View.OnClickListener{


    @BindView(R.id.btn_search)
    Button btn_search;
    @BindView(R.id.et_search)
    EditText et_search;

    @Override
    protected int getContentView() {
        return R.layout.activity_enterprise_search;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
    }

    @OnClick(R.id.btn_search)
    @Override
    public void onClick(View v) {
        if (StringUtils.isEmpty(et_search.getText().toString())){
            AppContext.showToast("请输入企业名称");
        }else {
            Bundle bundle = new Bundle();
            // The key must match the one SuperviseEnterpriseActivity reads, or the list opens
            // without a search term.
            bundle.putString("search",et_search.getText().toString());
            UIHelper.showEnterpriseDetail(this,bundle);
        }
    }

}
