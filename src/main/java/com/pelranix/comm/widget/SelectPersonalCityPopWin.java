/*
 * Shows a city and county wheel picker in a bottom popup, scoped by a region code passed to the
 * constructor and filled from AreaDatabase, with names containing a fixed literal left out. The
 * constructor turns the code into a query for the city list, preselects the first city and its
 * first county, then wires listeners that keep the shared city, county and code fields in step
 * with both wheels. Changing city requeries its counties and rebuilds the county wheel. Confirm
 * hands the three fields to the registered IOnClickListener and closes the popup, while cancel or
 * a tap above the panel just closes it.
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

public class SelectPersonalCityPopWin extends PopupWindow {
    private View view;
    private Context mContext;
    private IOnClickListener iOnClickListener;
    private WheelView wv_city;
    private WheelView wv_county;
    private TextView tv_cancle;
    private TextView tv_ensure;
    /**
     * These start as null and hold the current selection; code ends as the picked county's code,
     * or the city's code when that city has no counties.
     */
    private String city;
    private String code;
    private String county;
    /**
     * Names line up index for index with counties, with no blank slot, so wheel position n maps to
     * counties.get(n).
     */
    private String[] countyArray;
    private List<Area> counties;

    /**
     * The code parameter shadows the code field; the inner listeners reach the field through
     * SelectPersonalCityPopWin.this.code.
     */
    @SuppressWarnings("deprecation")
    public SelectPersonalCityPopWin(Context context, View.OnClickListener itemsOnClick, String code) {
        super(context);
        mContext = context;
        view = LayoutInflater.from(context).inflate(R.layout.show_city_popup_window, null);
        setOutsideTouchable(true);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Lifting a finger above the top of pop_layout dismisses the popup; every touch on
                // the content view is consumed.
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
        // Derives the city query from code. A code ending in 0000 lists rows whose parentId is the
        // code minus four characters, one ending in 00 drops two, and any other matches that
        // single code. Example: 120000 gives parentId '12', 120100 gives '1201', 120103 gives code
        // '120103'. The 0000 test must come first, since such codes also end in 00.
        String where = " where  code = '" + code + "'";
        if (code.endsWith("0000")) {
            where = " where  parentId = '" + code.substring(0, code.trim().length() - 4) + "'";
        } else if (code.endsWith("00")) {
            where = " where  parentId = '" + code.substring(0, code.trim().length() - 2) + "'";
        }
        wv_city = view.findViewById(R.id.wv_city);
        wv_county = view.findViewById(R.id.wv_county);
        tv_cancle = view.findViewById(R.id.tv_cancle);
        tv_ensure = view.findViewById(R.id.tv_ensure);
        // The city query appends a filter that drops any row whose name contains the literal; the
        // same filter is added to each county query.
        final List<Area> areas = areaDB.query(where + " And  name not like '%本级%'");
        // The city wheel and its listener are only set up when the query returns rows.
        if (areas.size() > 0) {
            String[] s = new String[areas.size()];
            for (int i = 0; i < areas.size(); i++) {
                s[i] = areas.get(i).getName();
            }
            wv_city.setViewAdapter(new ArrayWheelAdapter<String>(AppContext.getInstance(), s));
            wv_city.addChangingListener(new OnWheelChangedListener() {
                public void onChanged(WheelView wheel, int oldValue, int newValue) {
                    int index = wheel.getCurrentItem();
                    if (areas.size() > 0) {
                        city = areas.get(index).getName();
                        SelectPersonalCityPopWin.this.code = areas.get(index).getCode();
                        // County, countyArray and counties are cleared and the county wheel gets
                        // an empty adapter first, so a county from the previous city is never
                        // sent.
                        county = null;
                        countyArray = null;
                        counties = null;
                        wv_county.setViewAdapter(new ArrayWheelAdapter<String>(AppContext.getInstance(), new String[0]));
                        // Rows whose parentId is "0" get no county lookup, so the city's own code
                        // is kept.
                        if (!areas.get(index).getParentId().equals("0")) {
                            counties = areaDB
                                    .query(" where  parentId ='" + areas.get(index).getCode() + "' And  name not like '%本级%'  ");
                            // When the new city has no counties, the county selection and wheel
                            // stay cleared, and code holds the new city's code.
                            if (counties.size() > 0) {
                                countyArray = new String[counties.size()];
                                for (int i = 0; i < counties.size(); i++) {
                                    countyArray[i] = counties.get(i).getName();
                                }
                                wv_county.setViewAdapter(new ArrayWheelAdapter<String>(AppContext.getInstance(), countyArray));
                                wv_county.setCurrentItem(0);
                                // The first county is preselected, so code and county follow it
                                // until the county wheel moves.
                                SelectPersonalCityPopWin.this.code = counties.get(0).getCode();
                                county = counties.get(0).getName();
                            }
                        }
                    }

                }

            });

        }
        // The first row becomes the default city and code even when no city listener was
        // registered; List.get(0) needs the query to have returned a row.
        city = areas.get(0).getName();
        this.code = areas.get(0).getCode();

        // Repeats the listener's county load for the first city; with no counties the county wheel
        // is left without an adapter.
        if (!areas.get(0).getParentId().equals("0")) {
            counties = areaDB.query(" where  parentId ='" + areas.get(0).getCode() + "'  And  name not like '%本级%'");
            if (counties.size() > 0) {
                countyArray = new String[counties.size()];
                for (int i = 0; i < counties.size(); i++) {
                    countyArray[i] = counties.get(i).getName();
                }
                wv_county.setViewAdapter(new ArrayWheelAdapter<String>(AppContext.getInstance(), countyArray));
                wv_county.setCurrentItem(0);
                this.code = counties.get(0).getCode();
                county = counties.get(0).getName();
            }
        }

        wv_county.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if (countyArray != null) {
                    county = countyArray[newValue];
                    // There is no blank offset here: newValue 1 takes countyArray[1] and the code
                    // of counties.get(1).
                    if (newValue >= 0 && counties != null && counties.size() > 0) {
                        SelectPersonalCityPopWin.this.code = counties.get(newValue).getCode();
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
                // Sends the code field, not the constructor argument; setiOnClickListener must be
                // called before confirm is tapped.
                iOnClickListener.OnSureClickListener(city, county, SelectPersonalCityPopWin.this.code);
                dismiss();
            }
        });
    }

    public void setiOnClickListener(IOnClickListener iOnClickListener) {
        this.iOnClickListener = iOnClickListener;
    }

    /**
     * Callback receiving the confirmed city name, county name (null when the city has no counties)
     * and code.
     */
    public interface IOnClickListener {
        void OnSureClickListener(String city, String county, String code);
    }
}
