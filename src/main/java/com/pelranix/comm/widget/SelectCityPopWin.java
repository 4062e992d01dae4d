/*
 * Shows a two-wheel city and county picker in a bottom popup, filled from AreaDatabase. The
 * constructor loads the city list once. Each wheel listener then rewrites the shared city, county
 * and code fields as the user scrolls, and changing city requeries its counties and rebuilds the
 * county wheel. The confirm button hands the latest city, county and code to the registered
 * IOnClickListener and closes the popup, while cancel or a tap above the panel only closes it.
 */
package com.pelranix.comm.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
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

public class SelectCityPopWin extends PopupWindow {
    private View view;
    private Context mContext;
    private IOnClickListener iOnClickListener;
    private WheelView wv_city;
    private WheelView wv_county;
    private String[] countyArray;
    private TextView tv_cancle;
    private TextView tv_ensure;
    /**
     * These start empty rather than null, so confirming with no city rows, or before any scroll,
     * passes empty strings.
     */
    private String city = "";
    private String county = "";
    /**
     * Holds the chosen county's code, or the current city's code until a county other than the
     * blank entry is picked.
     */
    private String code = "";
    /**
     * Rows behind countyArray, offset by one because countyArray[0] is the blank entry.
     */
    private List<Area> counties;

    public SelectCityPopWin(Context context, View.OnClickListener itemsOnClick) {
        super(context);
        mContext = context;
        view = LayoutInflater.from(context).inflate(R.layout.show_city_popup_window, null);
        setOutsideTouchable(true);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The touch y is in the content view's coordinates, so y < top means the finger
                // lifted above the pop_layout panel; returning true consumes every touch on the
                // view.
                int top = view.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top) {
                        dismiss();
                    }
                }
                return true;
            }
        });
        this.setContentView(view);
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        this.setAnimationStyle(R.style.select_city_anim);

        final AreaDatabase areaDB = new AreaDatabase(mContext);
        // City rows come from one fixed query, and their order fixes the wheel order, so
        // areas.get(index) in the listener maps wheel position to row.
        final List<Area> areas = areaDB.query(" where  parentId = 45  and code <> 450 ");
        wv_city = view.findViewById(R.id.wv_city);
        wv_county = view.findViewById(R.id.wv_county);
        tv_cancle = view.findViewById(R.id.tv_cancle);
        tv_ensure = view.findViewById(R.id.tv_ensure);
        String[] s = new String[areas.size()];
        for (int i = 0; i < areas.size(); i++) {
            s[i] = areas.get(i).getName();
        }
        // With no city rows, city and code stay empty and the county wheel gets no adapter.
        if (areas.size() > 0) {
            city = areas.get(0).getName();
            code = areas.get(0).getCode();
            // The first load matches counties whose parentId starts with the city code, while the
            // city listener below matches parentId exactly.
            counties = areaDB.query(" where parentId like '" + areas.get(0).getCode() + "%' ");
            // the first entry stays blank so that no county can be selected
            countyArray = new String[1];
            countyArray[0] = "";
            if (counties.size() > 0) {
                // Example: three counties give a four-slot array, blank at 0 and names at 1 to 3.
                countyArray = new String[counties.size() + 1];
                countyArray[0] = "";
                county = "";
                for (int i = 0; i < counties.size(); i++) {
                    countyArray[i + 1] = counties.get(i).getName();
                }
            }
            wv_county.setViewAdapter(new ArrayWheelAdapter<String>(AppContext.getInstance(), countyArray));
        }
        wv_city.setViewAdapter(new ArrayWheelAdapter<String>(AppContext.getInstance(), s));
        wv_city.addChangingListener(new OnWheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Reads the wheel's current item rather than newValue; switching city resets
                // county to blank and code to the city's code before the county wheel is rebuilt
                // at index 0.
                int index = wheel.getCurrentItem();
                city = areas.get(index).getName();
                code = areas.get(index).getCode();
                // When this query returns nothing, the county wheel is given a single blank entry.
                counties = areaDB.query(" where  parentId ='" + areas.get(index).getCode() + "' ");
                countyArray = new String[1];
                countyArray[0] = "";
                county = "";
                if (counties.size() > 0) {
                    countyArray = new String[counties.size() + 1];
                    countyArray[0] = "";
                    county = "";
                    for (int i = 0; i < counties.size(); i++) {
                        countyArray[i + 1] = counties.get(i).getName();
                    }
                }
                wv_county.setViewAdapter(new ArrayWheelAdapter<String>(AppContext.getInstance(), countyArray));
                wv_county.setCurrentItem(0);
            }

        });

        wv_county.addChangingListener(new OnWheelChangedListener() {


            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if (countyArray != null) {
                    // Wheel index maps to counties with an offset of one: newValue 2 shows
                    // countyArray[2] and takes the code of counties.get(1). Picking index 0 blanks
                    // county but leaves code as it was.
                    county = countyArray[newValue];
                    if (newValue > 0) {
                        code = counties.get(newValue - 1).getCode();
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
                // Sends whatever the listeners last stored; setiOnClickListener must have been
                // called before this button is tapped.
                iOnClickListener.OnSureClickListener(city, county, code);
                dismiss();
            }
        });
    }

    public void setiOnClickListener(IOnClickListener iOnClickListener) {
        this.iOnClickListener = iOnClickListener;
    }

    /**
     * Callback receiving the confirmed city name, county name (empty when none is picked) and
     * code.
     */
    public static interface IOnClickListener {
        public void OnSureClickListener(String city, String county, String code);
    }
}
