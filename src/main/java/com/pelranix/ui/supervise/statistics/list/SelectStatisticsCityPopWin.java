/*
 * Shows a popup with two linked wheels: the first lists the areas under a given area code and the
 * second lists the counties under the chosen area. When the user confirms, it reports the chosen
 * names and code to a listener. The constructor builds a where clause from the area code and loads
 * the first wheel from AreaDatabase, with a "全部" entry in front. The city wheel's listener reloads
 * the county wheel and resets city, code, county and countyArray. The county wheel's listener then
 * reads countyArray and counties, so these fields are state shared by the two listeners. The
 * caller sets the listener with setiOnClickListener before confirm can be pressed, because the
 * confirm handler calls it directly.
 */
package com.pelranix.ui.supervise.statistics.list;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.bean.Area;
import com.pelranix.comm.db.AreaDatabase;
import com.pelranix.comm.widget.wheelview.OnWheelChangedListener;
import com.pelranix.comm.widget.wheelview.WheelView;
import com.pelranix.comm.widget.wheelview.adapter.ArrayWheelAdapter;

import java.util.List;

public class SelectStatisticsCityPopWin extends PopupWindow {

    private Context mContext;

    private WheelView wv_city;
    private WheelView wv_county;

    /**
     * city and code hold the selection sent on confirm. county is null until the county wheel
     * moves, and it is cleared again whenever the city wheel changes.
     */
    private String city;
    private String county;

    private TextView tv_cancle;
    private TextView tv_ensure;


    private View view;
    /**
     * counties and countyArray describe the county wheel's items by index. In the city-wheel path
     * both lists start with the "全部" entry at index 0.
     */
    private List<Area> counties;
    private String code;
    private String[] countyArray;

    public SelectStatisticsCityPopWin(Context context, View.OnClickListener itemsOnClick, String areaCode) {
        super(context);
        mContext = context;
        view = LayoutInflater.from(context).inflate(R.layout.show_city_popup_window, null);
        setOutsideTouchable(true);
        // A touch released above the top of pop_layout dismisses the popup. Returning true
        // consumes every touch the root view receives.
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int height = view.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
        this.setContentView(view);
        // 设置弹出窗体的高
        this.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的宽
        this.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置弹出窗体半透明背景
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.select_city_anim);

        // db is captured by the city wheel's listener, which queries it again on every city
        // change.
        AreaDatabase db = new AreaDatabase(mContext);
        String where;
        // The trailing zeros choose the level. For 440000 the parentId is the prefix 44, and for
        // 440100 it is 4401. Any other code matches that single area by its own code. The 0000
        // test must come first, because such a code also ends in 00.
        if (areaCode.endsWith("0000")) {
            where = " where  parentId = '" + areaCode.substring(0,
                    areaCode.trim().length() - 4) + "'";
        } else if (areaCode.endsWith("00")) {
            where = " where  parentId = '" + areaCode.substring(0,
                    areaCode.trim().length() - 2) + "'";
        } else {
            where = " where  code = '" + areaCode + "'";
        }

        wv_city = view.findViewById(R.id.wv_city);
        wv_county = view.findViewById(R.id.wv_county);

        tv_cancle = view.findViewById(R.id.tv_cancle);
        tv_ensure = view.findViewById(R.id.tv_ensure);


        //获取地级市
        final List<Area> areas = db.query(where);
        // The inserted "全部" entry carries the same prefix, or the full code, that the query used.
        // Its parentId "0" tells the city listener not to load counties for it.
        if (areaCode.endsWith("0000")) {
            areas.add(0, new Area("全部", "" + areaCode.substring(0,
                    areaCode.trim().length() - 4), "0"));
        } else if (areaCode.endsWith("00")) {
            areas.add(0, new Area("全部", "" + areaCode.substring(0,
                    areaCode.trim().length() - 2), "0"));
        } else {
            areas.add(0, new Area("全部", "" + areaCode, "0"));
        }

        if (areas.size() > 0) {
            // Names are copied in list order, so wheel index i maps to areas.get(i).
            String[] provinceArray = new String[areas.size()];
            for (int i = 0; i < areas.size(); i++) {
                provinceArray[i] = areas.get(i).getName();
            }

            ArrayWheelAdapter<String> provinceAdapter = new ArrayWheelAdapter(AppContext.getInstance(), provinceArray);
            //设置地级市
            wv_city.setViewAdapter(provinceAdapter);
            //设置县级区
            wv_city.addChangingListener(new OnWheelChangedListener() {
                @Override
                public void onChanged(WheelView wheel, int oldValue, int newValue) {
                    // Each change clears county and countyArray and empties the county wheel
                    // before any reload, so nothing from the previous city remains.
                    int cityIndex = wv_city.getCurrentItem();
                    if (areas.size() > 0) {
                        city = areas.get(cityIndex).getName();
                        // For the "全部" entry this code is the query prefix built in the
                        // constructor.
                        code = areas.get(cityIndex).getCode();
                        county = null;
                        countyArray = null;
                        wv_county.setViewAdapter(new ArrayWheelAdapter(AppContext.getInstance(), new String[0]));
                        // Choosing "全部" (parentId "0") loads no counties, and the county wheel is
                        // left empty.
                        if (!areas.get(cityIndex).getParentId().equals("0")) {
                            counties = db.query(" where  parentId ='" + areas.get(cityIndex).getCode() + "' ");
                            // If a city has no counties, the county wheel is left empty.
                            if (counties.size() > 0) {
                                // This "全部" entry has an empty code. The county listener never
                                // reads it; at index 0 it uses the city's code instead.
                                counties.add(0, new Area("全部", "", ""));
                                countyArray = new String[counties.size()];
                                for (int i = 0; i < counties.size(); i++) {
                                    countyArray[i] = counties.get(i).getName();
                                }

                                ArrayWheelAdapter countyAdapter = new ArrayWheelAdapter(AppContext.getInstance(), countyArray);
                                wv_county.setViewAdapter(countyAdapter);
                                // After the adapter is swapped, the wheel goes back to the first
                                // entry, "全部".
                                wv_county.setCurrentItem(0);
                            }
                        }
                    }
                }
            });

        }
        //初次默认获取全部
        if (!areas.get(0).getParentId().equals("0")) {
            counties = db.query(" where  parentId ='" + areas.get(0).getCode() + "' ");
            if (counties.size() > 0) {
                countyArray = new String[counties.size()];
                for (int i = 0; i < counties.size(); i++) {
                    countyArray[i] = counties.get(i).getName();
                }

                ArrayWheelAdapter countyAdapter = new ArrayWheelAdapter(AppContext.getInstance(), countyArray);
                wv_county.setViewAdapter(countyAdapter);
                wv_county.setCurrentItem(0);
            }
        }
        // The starting selection is the first entry, "全部". Confirming without moving either wheel
        // therefore sends its name, a null county and the prefix code.
        city = areas.get(0).getName();
        code = areas.get(0).getCode();
        //设置乡镇
        wv_county.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // countyArray is null until a city with counties is picked, so moves of an empty
                // county wheel are ignored.
                if (countyArray != null) {
                    SelectStatisticsCityPopWin.this.county = countyArray[newValue];
                    // Index 0 is the "全部" county. The code is set back to the city code, so confirming
                    // reports the whole city.
                    if (newValue > 0) {
                        // newValue indexes counties and countyArray alike, because both were built
                        // from the same list.
                        if (counties != null && counties.size() > 0) {
                            code = counties.get(newValue).getCode();
                        }
                    } else {
                        code = areas.get(wv_city.getCurrentItem()).getCode();
                    }
                }
            }
        });

        // 取消按钮
        tv_cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // 设置按钮监听
        tv_ensure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Sends whatever values the two wheel listeners last left, then closes the popup.
                iOnClickListener.OnSureClickListener(city, county, code);
                dismiss();
            }
        });
    }


    /**
     * Receives the city name, the county name (null if no county was chosen), and either the
     * county's code or, when there is no county or "全部" is chosen, the city's code.
     */
    public interface IOnClickListener {
        void OnSureClickListener(String city, String county, String code);
    }

    public void setiOnClickListener(IOnClickListener iOnClickListener) {
        this.iOnClickListener = iOnClickListener;
    }

    private IOnClickListener iOnClickListener;
}
