/*
 * Entry screen for tracing an ear tag: the search button reads the typed ear tag number and opens
 * the detail screen with it, or shows a toast asking for one when the field is empty.
 */
package com.pelranix.ui.earcon;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.comm.utils.UIHelper;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 耳标溯源搜索
 */
public class EarconOriginSearchActivity extends BaseBackActivity implements View.OnClickListener {

    @BindView(R.id.btn_search)
    Button btn_search;
    @BindView(R.id.et_search)
    EditText et_search;

    @Override
    protected void initWidget() {
        super.initWidget();
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_earcon_origin_search;
    }

    @Override
    @OnClick(R.id.btn_search)
    public void onClick(View v) {
        if (StringUtils.isEmpty(et_search.getText().toString())) {
            AppContext.showToast("请输入耳标号");
        } else {
            Bundle bundle = new Bundle();
            // The key "search" must match the one EarconOriginDetailActivity reads, and the raw
            // text is passed without trimming.
            bundle.putString("search", et_search.getText().toString());
            UIHelper.showEarconOriginDetail(this, bundle);
        }
    }
}
