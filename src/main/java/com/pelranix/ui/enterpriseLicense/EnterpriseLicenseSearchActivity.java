/*
 * Search screen for a license number. On a click it reads the text field and either shows a prompt
 * or hands UIHelper a bundle holding the text under the "search" key. That is the same extra key
 * EnterpriseLicenseActivity reads.
 */
package com.pelranix.ui.enterpriseLicense;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.comm.utils.UIHelper;

public class EnterpriseLicenseSearchActivity extends BaseBackActivity implements View.OnClickListener{

    Button btn_search;
    EditText et_search;

    @Override
    protected void initWidget() {
        super.initWidget();
    }

    @Override
    public void onClick(View v) {
        // Empty text only shows a toast asking for a license number, and nothing is opened.
        if (StringUtils.isEmpty(et_search.getText().toString())){
            AppContext.showToast("请输入许可证号");
        }else {
            Bundle bundle = new Bundle();
            bundle.putString("search",et_search.getText().toString());
            UIHelper.showEnterpriseLicenseDetail(this,bundle);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_enterprise_license_search;
    }
}
