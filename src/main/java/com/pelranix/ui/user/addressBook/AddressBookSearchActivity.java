/*
 * Collects a search term and opens the address book list with it. The search button is bound to
 * onClick. Empty input shows a toast and stops there, and otherwise the text goes into a Bundle
 * for the list screen.
 */
package com.pelranix.ui.user.addressBook;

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

public  class AddressBookSearchActivity extends BaseBackActivity implements View.OnClickListener {

    @BindView(R.id.btn_search)
    Button btn_search;
    @BindView(R.id.et_search)
    EditText et_search;


    @Override
    protected int getContentView() {
        return R.layout.activity_address_book_search;
    }


    @Override
    protected void initWidget() {
        super.initWidget();
    }

    /**
     * One method serves both as the bound click handler and as the View.OnClickListener
     * implementation.
     */
    @Override
    @OnClick({R.id.btn_search})
    public void onClick(View mView) {
        // Empty input stops here, so the list screen is never opened without a term.
        if (StringUtils.isEmpty(et_search.getText().toString())) {
            AppContext.showToast("请输入搜索条件");
            return;
        }
        Bundle bundle=new Bundle();
        // The list screen must read the term under this same "search" key.
        bundle.putString("search",et_search.getText().toString());
        UIHelper.showAddressBookList(this,bundle);
    }
}
