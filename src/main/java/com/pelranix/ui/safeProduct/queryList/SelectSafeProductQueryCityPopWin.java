/*
 * Builds a bottom popup with two wheels that lets the user pick a region under a given area code,
 * then a sub-region, and reports the pick through a callback. The constructor picks a SQL
 * condition from the code's trailing zeros, loads matching rows from AreaDatabase into the first
 * wheel and puts a "全部" entry first. Turning the first wheel reloads the second wheel from child
 * rows. The fields city, county and code hold the current selection, and the confirm button passes
 * them on. Call setiOnClickListener before the user can press confirm.
 */
package com.pelranix.ui.safeProduct.queryList;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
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

public class SelectSafeProductQueryCityPopWin extends PopupWindow {
    /**
     * city, county and code are the selection state shared by both wheel listeners and the confirm
     * handler, and they are read when the user confirms.
     */
    private Context mContext;
    private WheelView wv_city;
    private WheelView wv_county;
    private TextView tv_cancle;
    private TextView tv_ensure;
    private View view;
    private String[] countyArray;
    private List<Area> counties;
    private IOnClickListener iOnClickListener;
    private String city;
    private String county;
    private String code;

    /**
     * Must be called before the user taps confirm, because the confirm handler calls this listener
     * without a null check.
     */
    public void setiOnClickListener(IOnClickListener iOnClickListener) {
        this.iOnClickListener = iOnClickListener;
    }

    public SelectSafeProductQueryCityPopWin(Context mContext,
                                            View.OnClickListener itemsOnClick, final String areaCode) {
        super(mContext);
        this.mContext = mContext;
        view = LayoutInflater.from(mContext).inflate(R.layout.show_city_popup_window, null);
        // 设置触摸外面时消失
        this.setOutsideTouchable(true);
        // On ACTION_UP above the top of pop_layout, which is the dimmed area, the popup dismisses.
        // Returning true consumes every touch on the root view.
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

        // 设置弹出窗体的视图
        this.setContentView(view);
        this.setHeight(LayoutParams.WRAP_CONTENT);
        this.setWidth(LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        // 设置弹出窗体显示的数据
        AreaDatabase areaDB = new AreaDatabase(mContext);
        //查询数据库
        String conditions = " where  code = '" + areaCode + "'";//查询当前地区
        // Longer suffix is tested first, because any code ending in "0000" also ends in "00". For
        // "440000" the condition becomes parentId = '44', and for "440100" it becomes parentId =
        // '4401'. Any other code matches only itself.
        if (areaCode.endsWith("0000")) {//判断areaCode是否为省code，需要展示当前省data
            conditions = " where  parentId = '" + areaCode.substring(0, areaCode.trim().length() - 4) + "'";
        } else if (areaCode.endsWith("00")) {//判断areaCode是否为市code，需要展示当前市data
            conditions = " where  parentId = '" + areaCode.substring(0, areaCode.trim().length() - 2) + "'";
        }

        wv_city = view.findViewById(R.id.wv_city);
        wv_county = view.findViewById(R.id.wv_county);
        tv_cancle = view.findViewById(R.id.tv_cancle);
        tv_ensure = view.findViewById(R.id.tv_ensure);
        final List<Area> areas = areaDB.query(conditions);

        // Same suffix rule as above, so the prepended "全部" entry carries the stripped prefix ("44"
        // or "4401") or the full code. Its last constructor argument is "0".
        if (areaCode.endsWith("0000")) {//如果areaCode是省code，需要添加当前省
            areas.add(0, new Area("全部", areaCode.substring(0, areaCode.trim().length() - 4), "0"));
        } else if (areaCode.endsWith("00")) {//如果areaCode是市code，需要添加当前市
            areas.add(0, new Area("全部", areaCode.substring(0, areaCode.trim().length() - 2), "0"));
        } else {//市、县、区级
            areas.add(0, new Area("全部", areaCode, "0"));
        }

        if (areas.size() > 0) {
            String[] items = new String[areas.size()];
            for (int i = 0; i < areas.size(); i++) {
                items[i] = areas.get(i).getName();
            }

            // Wheel index maps one-to-one to the areas list, so currentItem can index areas
            // directly in the listener.
            wv_city.setViewAdapter(new ArrayWheelAdapter<String>(AppContext.getInstance(), items));
            wv_city.addChangingListener(new OnWheelChangedListener() {

                public void onChanged(WheelView wheel, int oldValue, int newValue) {


                    int currentItem = wheel.getCurrentItem();
                    if (areas.size() > 0) {
                        city = areas.get(currentItem).getName();
                        code = areas.get(currentItem).getCode();
                        county = null;
                        countyArray = null;
                        counties = null;
                        // Changing the city clears the county selection, so no county from an
                        // earlier city can be reported on confirm.
                        if (!areas.get(currentItem).getParentId().equals("0")) {
                            counties = areaDB.query(" where  parentId ='" + areas.get(currentItem).getCode() + "' ");
                            if (counties.size() > 0) {
                                // Puts an empty-code "全部" first, so index 0 of the county wheel
                                // means the whole city and the county listener leaves code
                                // unchanged.
                                counties.add(0, new Area("全部", "", ""));
                                countyArray = new String[counties.size()];
                                for (int i = 0; i < counties.size(); i++) {
                                    countyArray[i] = counties.get(i).getName();
                                }

                                ArrayWheelAdapter<String> adapter2 = new ArrayWheelAdapter<String>(AppContext.getInstance(), countyArray);
                                wv_county.setViewAdapter(adapter2);
                                wv_county.setCurrentItem(0);
                            }
                        }
                    }
                }
            });
        }
        // Index 0 is the prepended "全部" entry, so this initial county load runs only if its parent
        // id is not "0".
        if (!areas.get(0).getParentId().equals("0")) {
            counties = areaDB.query(" where  parentId ='" + areas.get(0).getCode() + "' ");
            if (counties.size() > 0) {
                countyArray = new String[counties.size()];
                for (int i = 0; i < counties.size(); i++) {
                    countyArray[i] = counties.get(i).getName();
                }

                ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<String>(AppContext.getInstance(), countyArray);
                wv_county.setViewAdapter(adapter);
                wv_county.setCurrentItem(0);
            }
        }
            // Defaults so that confirming without touching any wheel reports the first entry's
            // name and code, with county still null.
            city = areas.get(0).getName();
            code = areas.get(0).getCode();
        wv_county.addChangingListener(new OnWheelChangedListener() {

            public void onChanged(WheelView wheel, final int oldValue, int newValue) {
                if (SelectSafeProductQueryCityPopWin.this.countyArray != null) {
                    // county is set when the county wheel moves and cleared when the city wheel
                    // moves, so it stays null until the user turns that wheel.
                    SelectSafeProductQueryCityPopWin.this.county = countyArray[newValue];
                    // Index 0 keeps the code set by the city wheel. Any other index replaces it
                    // with that county's code, for example index 2 gives
                    // counties.get(2).getCode().
                    if (newValue > 0) {
                        if (counties != null && counties.size() > 0) {
                            code = counties.get(newValue).getCode();
                        }
                    }
                }


            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectSafeProductQueryCityPopWin.this.dismiss();
            }
        });
        tv_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current selection, then dismisses the popup. If the listener was
                // never set, this throws a NullPointerException.
                iOnClickListener.OnSureClickListener(city, county, code);
                SelectSafeProductQueryCityPopWin.this.dismiss();
            }
        });
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.select_city_anim);

    }

    public interface IOnClickListener {
        void OnSureClickListener(String city, String county, String code);
    }
}
