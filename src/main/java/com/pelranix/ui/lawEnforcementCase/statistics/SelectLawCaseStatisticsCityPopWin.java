/*
 * Shows a popup with two wheels for picking a city and then one of its counties, filled from the
 * local area database, and reports the pick through IOnClickListener. The constructor turns the
 * given area code into a query, puts a "全部" entry first and fills the city wheel. Turning the city
 * wheel reloads the county wheel, and turning the county wheel switches code between that county's
 * code and the city's code kept in pCode. Both wheel listeners write the city, county and code
 * fields, and the confirm button reads them.
 */
package com.pelranix.ui.lawEnforcementCase.statistics;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.bean.Area;
import com.pelranix.comm.db.AreaDatabase;
import com.pelranix.comm.widget.wheelview.OnWheelChangedListener;
import com.pelranix.comm.widget.wheelview.WheelView;
import com.pelranix.comm.widget.wheelview.adapter.ArrayWheelAdapter;

import java.util.List;

public class SelectLawCaseStatisticsCityPopWin extends PopupWindow {

    private Context mContext;
    private String city;
    /**
     * Code handed back on confirm: the chosen county's code, or the city's code when the county
     * wheel is empty or on its first row.
     */
    private String code;
    private String county;
    /**
     * Code of the selected city; the county listener restores code to this when row 0 is chosen.
     */
    private String pCode;
    /**
     * County names, index-aligned with counties; null while the county wheel is empty, which the
     * county listener checks before reading it.
     */
    private String[] countyArray;
    private List<Area> counties;
    private View view;

    private WheelView wv_city;
    private WheelView wv_county;
    private TextView tv_cancle;
    private TextView tv_ensure;

    private IOnClickListener iOnClickListener;

    public SelectLawCaseStatisticsCityPopWin(final Context context, View.OnClickListener itemsOnClick, final String buttonText) {
        super(context);
        mContext = context;

        LayoutInflater inflater = LayoutInflater.from(mContext);
        view = inflater.inflate(R.layout.show_city_popup_window, null);

        this.setOutsideTouchable(true);

        // 点击弹出布局以外的区域时关闭
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // A touch released on the part of the root view above the top of pop_layout
                // dismisses the popup; every event returns true, so touches on the root view are
                // consumed.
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
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));

        this.setAnimationStyle(R.style.select_city_anim);

        AreaDatabase areaDB = new AreaDatabase(mContext);

        String subString;
        // The "0000" test must come first, because every code ending in "0000" also ends in "00"
        // and would otherwise lose only two digits. For example "120000" queries parentId '12',
        // "120100" queries parentId '1201', and any other code selects the row whose code equals
        // it.
        if (buttonText.endsWith("0000")) {
            subString = buttonText.substring(0, buttonText.trim().length() - 4);
            subString = " where  parentId = '" + subString + "'";

        } else if (buttonText.endsWith("00")) {
            subString = buttonText.substring(0, buttonText.trim().length() - 2);
            subString = " where  parentId = '" + subString + "'";

        } else {
            subString = " where  code = '" + buttonText + "'";
        }

        final List<Area> areas;
        wv_city = view.findViewById(R.id.wv_city);
        wv_county = view.findViewById(R.id.wv_county);
        tv_cancle = view.findViewById(R.id.tv_cancle);
        tv_ensure = view.findViewById(R.id.tv_ensure);

        areas = areaDB.query(subString);
        // The "全部" entry is built from the same prefix used in the query and inserted at index 0,
        // so wheel row 0 is always this entry and every real area sits one row lower.
        if (buttonText.endsWith("0000")) {
            areas.add(0, new Area("全部", buttonText.substring(0, buttonText.trim().length() - 4), "0"));
        } else if (buttonText.endsWith("00")) {
            areas.add(0, new Area("全部", buttonText.substring(0, buttonText.trim().length() - 2), "0"));
        } else {
            areas.add(0, new Area("全部", buttonText, "0"));
        }

        if (areas.size() > 0) {
            // Names are copied in list order, so wheel row i maps back to areas.get(i) in the
            // listener.
            String[] stccityArrylist = new String[areas.size()];
            for (int i = 0; i < areas.size(); i++) {
                stccityArrylist[i] = areas.get(i).getName();
            }

            ArrayWheelAdapter<String> adapterye = new ArrayWheelAdapter<String>(AppContext.getInstance(), stccityArrylist);
            wv_city.setViewAdapter(adapterye);

            wv_city.addChangingListener(new OnWheelChangedListener() {

                @Override
                public void onChanged(WheelView wheel, int oldValue, int newValue) {
                    int pCurrent = wv_city.getCurrentItem();
                    if (areas.size() > 0) {

                        // Picking a city resets code and pCode to its code and clears the county
                        // state and wheel first, so a county chosen under the previous city cannot
                        // reach the next confirm.
                        city = areas.get(pCurrent).getName();
                        code = areas.get(pCurrent).getCode();
                        pCode = areas.get(pCurrent).getCode();
                        county = null;
                        countyArray = null;
                        counties = null;
                        wv_county.setViewAdapter(new ArrayWheelAdapter<String>(
                                AppContext.getInstance(), new String[0]));
                        // Only real areas load counties. The "全部" entry has parentId "0", and
                        // choosing it leaves the county wheel, countyArray and counties empty.
                        if (!areas.get(pCurrent).getParentId().equals("0")) {

                            counties = areaDB.query(" where  parentId ='"
                                    + areas.get(pCurrent).getCode() + "' ");
                            if (counties.size() > 0) {
                                // A "全部" row with empty codes goes first; choosing it makes the
                                // county listener restore code from pCode.
                                counties.add(0, new Area("全部", "", ""));
                                countyArray = new String[counties.size()];
                                for (int i = 0; i < counties.size(); i++) {
                                    countyArray[i] = counties.get(i).getName();
                                }

                                ArrayWheelAdapter<String> adapterCounty = new ArrayWheelAdapter<String>(
                                        AppContext.getInstance(), countyArray);
                                wv_county.setViewAdapter(adapterCounty);
                                wv_county.setCurrentItem(0);
                            }
                        }

                    }
                }
            });
        }

        if (!areas.get(0).getParentId().equals("0")) {
            counties = areaDB.query(" where  parentId ='"
                    + areas.get(0).getCode() + "' ");
            if (counties.size() > 0) {
                countyArray = new String[counties.size()];
                for (int i = 0; i < counties.size(); i++) {

                    countyArray[i] = counties.get(i).getName();
                }

                ArrayWheelAdapter<String> adapterCounty = new ArrayWheelAdapter<String>(
                        AppContext.getInstance(), countyArray);
                wv_county.setViewAdapter(adapterCounty);
                wv_county.setCurrentItem(0);
            }
        }
        // Until a wheel is turned, confirm reports the first entry's name and code with a null
        // county.
        city = areas.get(0).getName();
        code = areas.get(0).getCode();
        pCode = areas.get(0).getCode();

        wv_county.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {

                if (countyArray != null) {

                    county = countyArray[newValue];

                    // Row 0 restores the city's code; any other row takes that county's code.
                    // Example: moving to row 2 sets code to counties.get(2).getCode(), and moving
                    // back to row 0 sets it to pCode.
                    if (newValue > 0) {
                        if (counties != null && counties.size() > 0) {
                            code = counties.get(newValue).getCode();
                        }
                    } else {
                        code = pCode;
                    }
                }

            }
        });

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener must be set through setiOnClickListener before confirm is tapped; it
                // gets the current city, county (null if none was picked) and code, then the popup
                // closes.
                iOnClickListener.OnSureClickListener(city, county, code);
                dismiss();
            }
        });

    }

    public interface IOnClickListener {
        void OnSureClickListener(String city, String county, String code);
    }

    public void setiOnClickListener(IOnClickListener iOnClickListener) {
        this.iOnClickListener = iOnClickListener;
    }
}
