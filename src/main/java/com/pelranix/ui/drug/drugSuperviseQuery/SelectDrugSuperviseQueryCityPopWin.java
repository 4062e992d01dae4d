/*
 * Shows a popup with two wheels for picking a city and then a county, read from a local area
 * database and starting from a given area code. The constructor does all the work: it builds a
 * query from the code's trailing zeros, fills the city wheel with a leading "全部" entry, and sets
 * up wheel listeners. The listeners keep the city, county and code fields in step with the wheels.
 * The confirm button sends these three values to the IOnClickListener, so setiOnClickListener must
 * be called before the user can tap confirm.
 */
package com.pelranix.ui.drug.drugSuperviseQuery;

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

public class SelectDrugSuperviseQueryCityPopWin extends PopupWindow {

    private WheelView wv_city;
    private WheelView wv_county;
    private TextView tv_cancle;
    private TextView tv_ensure;

    private View view;

    private Context mContext;

    private IOnClickListener iOnClickListener;

    private String city;
    private String county;
    private String code;


    public SelectDrugSuperviseQueryCityPopWin(Context context, View.OnClickListener itemClickLister, String areaCode) {
        super(context);
        mContext = context;
        view = LayoutInflater.from(context).inflate(R.layout.show_city_popup_window, null);


        setOutsideTouchable(true);

        // Dismisses only when the finger lifts above the top of pop_layout, that is, in the dimmed
        // area over the panel. Returning true consumes every touch on the root view.
        view.setOnTouchListener(new View.OnTouchListener() {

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

        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        this.setFocusable(true);
        // ARGB colour: alpha 0xb0 over black, which gives a translucent dark backdrop behind the
        // panel.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.select_city_anim);

        final AreaDatabase areaDB = new AreaDatabase(mContext);


        // The suffix picks the query, for example: "320000" ends in "0000", so it queries parentId
        // = '32'; "320100" ends in "00", so it queries parentId = '3201'; "320102" matches
        // neither, so it queries code = '320102' and returns only that area.
        final String whereStr;
        if (areaCode.endsWith("0000")) {
            whereStr = " where  parentId = '" + areaCode.substring(0, areaCode.trim().length() - 4) + "'";
        } else if (areaCode.endsWith("00")) {
            whereStr = " where  parentId = '" + areaCode.substring(0, areaCode.trim().length() - 2) + "'";
        } else {
            whereStr = " where  code = '" + areaCode + "'";
        }


        wv_city = view.findViewById(R.id.wv_city);
        wv_county = view.findViewById(R.id.wv_county);

        tv_cancle = view.findViewById(R.id.tv_cancle);
        tv_ensure = view.findViewById(R.id.tv_ensure);


        // The returned list must be mutable, because an entry is inserted at index 0 just below.
        final List<Area> areas = areaDB.query(whereStr);

        // Prepends a "全部" entry using the same prefix as the query and parentId "0". The city
        // listener reads parentId "0" as this entry and loads no county list for it.
        if (areaCode.endsWith("0000")) {
            areas.add(0, new Area("全部", areaCode.substring(0, areaCode.trim().length() - 4), "0"));

        } else if (areaCode.endsWith("00")) {
            areas.add(0, new Area("全部", areaCode.substring(0, areaCode.trim().length() - 2), "0"));
        } else {
            areas.add(0, new Area("全部", areaCode, "0"));
        }


        if (areas.size() > 0) {
            String[] areaArray = new String[areas.size()];
            for (int i = 0; i < areas.size(); i++) {
                areaArray[i] = areas.get(i).getName();
            }

            ArrayWheelAdapter<String> cityAdapter = new ArrayWheelAdapter<String>(AppContext.getInstance(), areaArray);
            wv_city.setViewAdapter(cityAdapter);
            // When the city changes, the selected entry's name and code are stored, and the county
            // wheel is emptied before the children of that code are loaded.
            wv_city.addChangingListener(new OnWheelChangedListener() {
                public void onChanged(WheelView wheel, int oldValue, int newValue) {
                    int index = wheel.getCurrentItem();
                    if (areas.size() > 0) {
                        city = areas.get(index).getName();
                        code = areas.get(index).getCode();
                        // The county wheel and county value are cleared first. Only real areas
                        // load a county list.
                        county = null;
                        counties = null;
                        countyArray = null;
                        wv_county.setViewAdapter(new ArrayWheelAdapter<String>(AppContext.getInstance(), new String[0]));
                        if (!areas.get(index).getParentId().equals("0")) {
                            counties = areaDB.query(" where  parentId ='" + areas.get(index).getCode() + "' ");
                            if (counties.size() > 0) {
                                // The county "全部" entry has an empty code. The county listener
                                // only overwrites code for indexes above 0, so choosing it keeps
                                // the city's code.
                                counties.add(0, new Area("全部", "", ""));
                                countyArray = new String[counties.size()];
                                for (int i = 0; i < counties.size(); i++) {
                                    countyArray[i] = counties.get(i).getName();
                                }
                                ArrayWheelAdapter<String> countyAdapter = new ArrayWheelAdapter<String>(AppContext.getInstance(), countyArray);
                                wv_county.setViewAdapter(countyAdapter);
                                wv_county.setCurrentItem(0);
                            }

                        }
                    }

                }
            });


        }


        if (!areas.get(0).getParentId().equals("0")) {

            counties = areaDB.query(" where  parentId ='" + areas.get(0).getCode() + "' ");
            if (counties.size() > 0) {
                countyArray = new String[counties.size()];
                for (int i = 0; i < counties.size(); i++) {
                    countyArray[i] = counties.get(i).getName();
                }
                ArrayWheelAdapter<String> countyAdapter = new ArrayWheelAdapter<String>(AppContext.getInstance(), countyArray);
                wv_county.setViewAdapter(countyAdapter);
                wv_county.setCurrentItem(0);
            }


        }

        // This is the starting selection. If the user confirms without scrolling, city is the "全部"
        // entry, code is its prefix and county is null.
        city = areas.get(0).getName();
        code = areas.get(0).getCode();

        // Example: newValue 2 sets county to countyArray[2] and code to counties.get(2).getCode().
        // newValue 0 changes county only. A null countyArray, meaning no list is loaded, leaves
        // everything unchanged.
        wv_county.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {

                if (countyArray != null) {
                    county = countyArray[newValue];
                    if (newValue > 0) {
                        if (counties != null && counties.size() > 0)
                            code = counties.get(newValue).getCode();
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
                // county may be null here, when no county has been chosen since the last city
                // change.
                iOnClickListener.OnSureClickListener(city, county, code);
                dismiss();
            }
        });

    }

    /**
     * Shared between the constructor and both wheel listeners. A null countyArray means the county
     * wheel has no list behind it.
     */
    private List<Area> counties;
    private String[] countyArray;


    public void setiOnClickListener(IOnClickListener iOnClickListener) {
        this.iOnClickListener = iOnClickListener;
    }

    /**
     * Callback that receives the chosen city name, county name and area code when the user
     * confirms.
     */
    public interface IOnClickListener {
        void OnSureClickListener(String city, String county, String code);
    }

}
