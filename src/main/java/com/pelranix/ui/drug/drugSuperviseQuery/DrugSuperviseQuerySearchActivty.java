/*
 * Collects filter values for drug supervision records (type, year, area, organisation, checker and
 * place) and hands them as a Bundle to DrugSuperviseQueryListSearchActivity. Type and year come
 * from single-choice dialogs and area from a bottom popup that also replaces cityCode. The three
 * text fields are read as typed when search runs. initWidget fills the year list and trims the
 * login user's area code to a prefix, and initData loads the type labels that showSelectType
 * offers.
 */
package com.pelranix.ui.drug.drugSuperviseQuery;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.DialogHelper;

import java.util.Calendar;

/**
 * 搜索界面
 */
public class DrugSuperviseQuerySearchActivty extends BaseBackActivity implements View.OnClickListener {

	@BindView(R.id.btn_search)
	Button btn_search;

	@BindView(R.id.rl_type)
	RelativeLayout rlType;

	@BindView(R.id.tv_type)
	TextView tv_type;

	@BindView(R.id.et_year)
	TextView etYear;

	@BindView(R.id.rl_area)
	RelativeLayout Rlarea;

	@BindView(R.id.tv_area)
	TextView tv_area;

	@BindView(R.id.et_org)
	EditText etOrg;

	@BindView(R.id.et_checker)
	EditText etChecker;

	@BindView(R.id.et_place)
	EditText etPlace;

	/**
	 * Window attributes reused to dim the screen while the area popup is open.
	 */
	private WindowManager.LayoutParams params;
	/**
	 * At least twelve years plus "全部" as the last entry; getCurYear fills these in.
	 */
	private String[] years = new String[13];
	private String search_city, search_county;
	/**
	 * Stays null until a type is chosen; the list screen reads it with a "" default, so both null
	 * and the "全部" choice reach the presenter as "".
	 */
	private String type;
	private String[] types;
	/**
	 * Area code prefix sent as "city"; set from the login user in initWidget and replaced by the
	 * popup's code on confirm.
	 */
	private String cityCode;

	@Override
	protected void initWidget() {
		super.initWidget();
		getCurYear();
		tv_type.setText("全部");
		// Shows "全部" when the user's area name contains "本级" after its first character, otherwise
		// the area name itself.
		tv_area.setText(AppContext.getInstance().getLoginUser().getAreaName().indexOf("本级") > 0 ? "全部"
				: AppContext.getInstance().getLoginUser().getAreaName());
		cityCode = AppContext.getInstance().getLoginUser().getAreaCode();
		// Drops trailing zero pairs so the code becomes a prefix: "370000" becomes "37", "370100"
		// becomes "3701", and "370102" is kept whole.
		if (cityCode.endsWith("0000")) {
			cityCode = cityCode.substring(0, cityCode.trim().length() - 4);
		} else if (cityCode.endsWith("00")) {
			cityCode = cityCode.substring(0, cityCode.trim().length() - 2);
		}
	}

	@OnClick({R.id.btn_search, R.id.rl_type, R.id.rl_area, R.id.ll_year})
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_search:   // 查询
			search();
			break;
		case R.id.rl_type:      // 选择类型
			showSelectType();
			break;
		case R.id.ll_year:      // 选择年份
			// The preselected index 20 is beyond the entries while there are at most 20.
			DialogHelper.getSingleChoiceDialog(this, "年份", years, 20, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					etYear.setText(String.valueOf(years[which]));
					dialog.dismiss();
				}
			} ).show();
			break;
		case R.id.rl_area:      // 选择地区
			showPopFormBottom();
			break;
		default:
			break;
		}
	}

	/**
	 * 选择类型
	 */
	private void showSelectType() {
		DialogHelper.getSingleChoiceDialog(this, "督查类型", types, 0, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				tv_type.setText(types[which]);
				// Maps the chosen label to the type code sent to the list screen; a label matching
				// none of the cases leaves type as it was.
				switch (types[which]) {
					case "全部":
						type = "";
						break;
					case "兽药经营督查记录":
						type = "6";
						break;
					case "兽药使用督查记录":
						type = "7";
						break;
				}
				dialog.dismiss();
			}
		} ).show();
	}

	/**
	 * 搜索查询
	 */
	private void search() {
		Bundle bundle = new Bundle();

		bundle.putString("type", type);
		// "全部", the initial text and last dialog entry, means no year filter and is sent as "".
		bundle.putString("year", etYear.getText().toString().equals("全部") ? "" : etYear.getText().toString());
		bundle.putString("city", cityCode);
		bundle.putString("org", etOrg.getText().toString());
		bundle.putString("checker", etChecker.getText().toString());
		bundle.putString("place", etPlace.getText().toString());
		bundle.putBoolean("isShowMenu", false);

		DrugSuperviseQueryListSearchActivity.show(this, bundle);
	}

	/**
	 * 开启当前页面
	 * @param context
	 * @param bundle
	 */
	public static void show(Context context, Bundle bundle) {
		Intent intent = new Intent(context, DrugSuperviseQuerySearchActivty.class);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}

	@Override
	protected int getContentView() {
		return R.layout.activity_supervise_search;
	}

	@Override
	protected void initData() {
		super.initData();
		// Labels for the type dialog, which showSelectType matches by text.
		types = getResources().getStringArray(R.array.supervise_arrays);
	}

	public void showPopFormBottom () {   //地区选择pop菜单
		// The popup receives the login user's full area code, not the trimmed cityCode.
		SelectDrugSuperviseQueryCityPopWin selectCityWin = new SelectDrugSuperviseQueryCityPopWin(this, this, AppContext.getInstance().getLoginUser().getAreaCode());
		selectCityWin.showAtLocation((View) findViewById(R.id.rl_area), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		// 显示窗口后设置背景半透明
		params = getWindow().getAttributes();
		params.alpha=0.7f;
		getWindow().setAttributes(params);


		selectCityWin.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				// Restores full opacity however the popup is closed.
				params = getWindow().getAttributes();
				params.alpha=1.0f;
				getWindow().setAttributes(params);
			}
		});

		selectCityWin.setiOnClickListener(new SelectDrugSuperviseQueryCityPopWin.IOnClickListener() {
			@Override
			public void OnSureClickListener(String city, String county, String citycode) {
				// A non-blank county shows "city-county", otherwise just the city; cityCode always
				// takes the popup's code, while search_county is updated only when county is
				// non-null.
				if(county!=null){
					if(county.trim().length()>0){
						tv_area.setText(city+"-"+county );
					}else{
						tv_area.setText(city );
					}
					search_city=city;
					search_county=county;
					cityCode = citycode;
				}else{
					tv_area.setText(city );
					search_city=city;
					cityCode = citycode;
				}
			}
		});
	}

	/**
	 * Also resets the year text to "全部". Example: in 2024 count is 12, giving 2015 to 2026 plus
	 * "全部" (13 entries); in 2030 count is 16, giving 17 entries.
	 */
	public void getCurYear() {
		// The list runs from 2015 to the later of 2026 and curYear.
		int curYear = Calendar.getInstance().get(Calendar.YEAR);
		etYear.setText("全部");
		int count = Math.max(12, curYear - 2015 + 1);
		years = new String[count + 1];
		for (int i = 0; i < count; i++) {
			years[i] = String.valueOf(2015 + i);
		}
		years[count] = "全部";
	}
}
