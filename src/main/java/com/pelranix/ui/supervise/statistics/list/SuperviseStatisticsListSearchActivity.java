/*
 * Collects the filters for a supervision statistics query and opens
 * SuperviseStatisticsListActivity with them. initWidget fills in defaults from the logged-in
 * user's area and sets up two date pickers. The area popup, the type dialog and the pickers then
 * overwrite the shared fields cityCode and type and the label texts as the user picks. When search
 * is tapped, onClick reads those fields and the date label texts at that moment and packs them
 * into one Bundle, so whatever each label shows is what gets sent.
 */
package com.pelranix.ui.supervise.statistics.list;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.DateUtils;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.comm.widget.date.CustomDatePicker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * @ProjectName: pelranix
 * @Desc: 统计搜索页面
 */
public class SuperviseStatisticsListSearchActivity extends BaseBackActivity implements View.OnClickListener{

    LinearLayout layoutArea;
    TextView tv_area;
    TextView tvStartTime;
    TextView tvEndTime;
    TextView tv_type;

    EditText etOrganzationName;

    /**
     * cityCode is what is sent under the city key: first a shortened prefix of the login area
     * code, later replaced by the code returned from the area popup.
     */
    private String search_city,search_county,cityCode;
    /**
     * Window attributes kept so the popup can dim the screen and its dismiss listener can restore
     * it.
     */
    private WindowManager.LayoutParams params;
    /**
     * Type code sent with the search; it starts at 1 to match typeArray[0], which initWidget shows
     * as the label.
     */
    private String type="1";

    private CustomDatePicker startDatePicker,endDatePicker;
    /**
     * Labels for the type dialog; the code sent for an entry is its index plus one, so index 2
     * sends 3.
     */
    private String[] typeArray = {"动物卫生机构", "动物检疫申报点", "公路检查站", "无害化处理厂", "饲养场", "屠宰场", "兽药经营企业", "动物诊疗机构"};

    @Override
    protected int getContentView() {
        return R.layout.activity_supervise_statistics_search_list;
    }


    @Override
    protected void initWidget() {
        super.initWidget();
        // Date labels get their defaults before the area and type labels are filled.
        initDatePicker();

        tv_area.setText(AppContext.getInstance().getLoginUser().getAreaName().equals("自治区本级")?"全部":AppContext.getInstance().getLoginUser().getAreaName());
        cityCode = AppContext.getInstance().getLoginUser().getAreaCode();

        // This result replaces the one set above: the label reads 全部 when 本级 appears after the
        // first character of the area name, otherwise it shows the name itself.
        tv_area.setText(AppContext.getInstance().getLoginUser().getAreaName().indexOf("本级")>0?"全部":AppContext.getInstance().getLoginUser().getAreaName());

        cityCode=AppContext.getInstance().getLoginUser().getAreaCode();

        // Trailing zero pairs are stripped to leave a prefix: 120000 becomes 12 and leaves the
        // area row as laid out, 120100 becomes 1201 and hides the row, and any other code such as
        // 120105 stays whole with the row shown.
        if(cityCode.endsWith("0000")){

            cityCode=cityCode.substring(0,cityCode.trim().length()-4);

        }else if(cityCode.endsWith("00")){
            cityCode=cityCode.substring(0,cityCode.trim().length()-2);
            layoutArea.setVisibility(View.GONE);
        }else{
            layoutArea.setVisibility(View.VISIBLE);
        }

        // Label matches the default type code 1.
        tv_type.setText(typeArray[0]);
    }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.rl_area:
                showPopFormBottom();
                break;

            case R.id.rl_type:
                showSelectType();
                break;

            case R.id.btn_search:
                // Dates go as the text of their labels in yyyy-MM-dd form, and an empty name field
                // sends an empty string.
                Bundle bundle = new Bundle();
                bundle.putString("search",etOrganzationName.getText().toString());
                bundle.putString("type",type);
                bundle.putString("city",cityCode);
                bundle.putString("startTime",tvStartTime.getText().toString());
                bundle.putString("endTime",tvEndTime.getText().toString());
                SuperviseStatisticsListActivity.show(this,bundle);
                break;

            case R.id.ll_start_time:
                // Each picker opens on the date its label currently shows.
                startDatePicker.show(tvStartTime.getText().toString());
                break;

            case R.id.ll_end_time:
                endDatePicker.show(tvEndTime.getText().toString());
                break;

            default:
                break;
        }

    }

    public void showPopFormBottom() {

        SelectStatisticsCityPopWin menuWindow;  //自定义的弹出框类
        // The popup gets the login area code, not the current cityCode.
        String areaCode = AppContext.getInstance().getLoginUser().getAreaCode();

        menuWindow = new SelectStatisticsCityPopWin(this, SuperviseStatisticsListSearchActivity.this, areaCode);

        menuWindow.showAtLocation((View) findViewById(R.id.rl_area),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        // Dims the activity to 70 percent alpha while the popup is open; onDismiss sets it back to
        // 1.
        params = getWindow().getAttributes();
        params.alpha = 0.7f;
        getWindow().setAttributes(params);
        menuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });

        menuWindow.setiOnClickListener(new SelectStatisticsCityPopWin.IOnClickListener() {

            @Override
            public void OnSureClickListener(String city_name, String area_name,
                                            String code) {
                // A null or blank county shows only the city; otherwise the label reads
                // city-county. In every branch cityCode becomes the code from the popup, so the
                // prefix worked out in initWidget is discarded.
                if(area_name!=null) {

                    if (area_name.toString().trim().length() > 0) {
                        tv_area.setText(city_name + "-"
                                + area_name);
                    } else {
                        tv_area.setText(city_name);
                    }

                    search_city = city_name;
                    search_county = area_name;
                    cityCode = code;
                }else{

                    tv_area.setText(city_name);
                    search_city = city_name;
                    cityCode = code;
                }

            }
        });
    }

    /**
     * 初始化日期控件
     */
    private void initDatePicker() {

        // The pattern ends in a space, which split removes, so today renders as yyyy-MM-dd for the
        // end date; the start date defaults to 1 January of the year from DateUtils.getSysYear.
        String beginTime = (new SimpleDateFormat("yyyy-MM-dd ", Locale.CHINA)).format(new Date());
        tvStartTime.setText(DateUtils.getSysYear()+"-01-01");
        tvEndTime.setText(beginTime.split(" ")[0]);

        /**
         * 开始时间选择
         */
        startDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // Keeps only the text before the first space, so a value like 2020-05-01 00:00
                // becomes 2020-05-01.
                tvStartTime.setText(time.split(" ")[0]);
            }
        }, "2010-01-01 00:00", "2050-12-31 23:59"); // 初始化日期格式请用：yyyy-MM-dd HH:mm，否则不能正常运行
        startDatePicker.showSpecificTime(false); // 不显示时和分
        startDatePicker.setIsLoop(false); // 不允许循环滚动


        /**
         * 结束时间选择
         */
        endDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间

                tvEndTime.setText(time.split(" ")[0]);
            }
        }, "2010-01-01 00:00", "2050-12-31 23:59"); // 初始化日期格式请用：yyyy-MM-dd HH:mm，否则不能正常运行
        endDatePicker.showSpecificTime(false); // 不显示时和分
        endDatePicker.setIsLoop(false); // 不允许循环滚动
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * 显示监督场所类型选择框
     */
    private void showSelectType() {


        // The dialog opens with the first entry checked whatever type is current; picking entry i
        // sets the label to typeArray[i] and type to i+1, then closes the dialog.
        DialogHelper.getSingleChoiceDialog(SuperviseStatisticsListSearchActivity.this, "监督场所类型", typeArray, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                switch (i) {

                    case 0:

                        tv_type.setText(typeArray[0]);
                        type="1";
                        break;
                    case 1:
                        tv_type.setText(typeArray[1]);
                        type="2";
                        break;
                    case 2:

                        tv_type.setText(typeArray[2]);
                        type="3";
                        break;

                    case 3:

                        tv_type.setText(typeArray[3]);
                        type="4";
                        break;

                    case 4:

                        tv_type.setText(typeArray[4]);
                        type="5";
                        break;
                    case 5:

                        tv_type.setText(typeArray[5]);
                        type="6";
                        break;

                    case 6:

                        tv_type.setText(typeArray[6]);
                        type="7";
                        break;

                    case 7:
                        tv_type.setText(typeArray[7]);
                        type="8";
                        break;

                }
                dialogInterface.dismiss();
            }
        }).show();
    }


}
