/*
 * Takes a search key typed by the user and opens the law enforcer detail screen with it. Clicks
 * come from the generated binding on the search button. Blank input shows a prompt toast and goes
 * no further.
 */
package com.pelranix.ui.lawEnforcer;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.comm.utils.UIHelper;

public class LawEnforcerSearchActivity extends BaseBackActivity implements View.OnClickListener {
	
	Button btn_search;
	EditText et_search;

	@Override
	protected int getContentView() {
		return R.layout.activity_law_enforcer_search;
	}
	
	@Override
	protected void initWidget() {
		super.initWidget();
	}

	@Override
	public void onClick(View v) {
		// StringUtils.isEmpty decides what counts as blank; such input stops here and opens
		// nothing.
		if(StringUtils.isEmpty(et_search.getText().toString())){
			AppContext.showToast("请输入许可证号");
			return;
		}
		Bundle bundle=new Bundle();
		// Stored under the same key the detail activity reads back in its initWidget.
		bundle.putString("search", et_search.getText().toString());
		UIHelper.showLawEnforcerDetail(this,bundle);
	}
}
