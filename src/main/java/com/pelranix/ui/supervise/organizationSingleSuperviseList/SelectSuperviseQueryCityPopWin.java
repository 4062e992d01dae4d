/*
 * Shows a bottom popup with two wheels for choosing a city and then a county beneath a given area
 * code, and reports the choice through IOnClickListener. The constructor turns ownCode into a
 * query on the area database, fills the city wheel with the results behind a leading "全部" entry,
 * and attaches the listeners. The city listener reloads the county wheel from the database, and
 * the county listener narrows the code to the chosen county. Both write the shared city, county
 * and code fields that the confirm button passes on, so setiOnClickListener must be called before
 * confirm is tapped.
 */
package com.pelranix.ui.supervise.organizationSingleSuperviseList;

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

public class SelectSuperviseQueryCityPopWin extends PopupWindow {

    private Context mContext;
    private View view;
    private WheelView wv_city;
    private WheelView wv_county;
    private TextView tv_cancle;
    private TextView tv_ensure;
    /**
     * Current selection, read by the confirm button; code holds the city's code, or the county's
     * code once a county past index 0 is picked.
     */
    private String city;
    private String code;
    private String county;
    private IOnClickListener iOnClickListener;
    /**
     * County names and entries for the selected city; their indices match the county wheel, so
     * countyArray[i] and counties.get(i) describe the same row.
     */
    private String[] countyArray;
    private List<Area> counties;

    public void setiOnClickListener(IOnClickListener iOnClickListener) {
        this.iOnClickListener = iOnClickListener;
    }

    public interface IOnClickListener {
        void OnSureClickListener(String city, String county, String cityCode);
    }

    /**
     * itemsOnClick is not used here; ownCode is the area code whose sub-areas fill the city wheel.
     */
    public SelectSuperviseQueryCityPopWin(Context context, View.OnClickListener itemsOnClick,
                                          String ownCode) {
        super(context);
        this.mContext = context;
        this.view = LayoutInflater.from(context).inflate(
                R.layout.show_city_popup_window, null);

        // 设置外部可点击
        this.setOutsideTouchable(true);
        // mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        this.view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Touches are measured against the top edge of the inner pop_layout. An ACTION_UP
                // above that edge dismisses the popup, and returning true consumes every touch on
                // the content view.
                int height = view.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                // 如果触屏的位置在弹出框之外销毁弹出窗口
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });

        this.setContentView(view);
        // 设置SelectPicPopupWindow弹出窗体的宽
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置SelectPicPopupWindow弹出窗体可点击
        this.setFocusable(true);
        // 设置SelectPicPopupWindow弹出窗体动画效果
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        this.setAnimationStyle(R.style.select_city_anim);

        final AreaDatabase areaDB = new AreaDatabase(this.mContext);

        String newAreaCode;
        // Chooses the query from the code's trailing zeros. For example, "110000" gives parentId =
        // '11', "110100" gives parentId = '1101', and any other code selects just that one code.
        if (ownCode.endsWith("0000"))
            newAreaCode = " where  parentId = '"+ownCode.substring(0, ownCode.trim().length() - 4)+"'";
        else if (ownCode.endsWith("00"))
            newAreaCode = " where  parentId = '"+ownCode.substring(0, ownCode.trim().length() - 2)+"'";
        else
            newAreaCode = " where  code = '"+ownCode+"'";

        wv_city = view.findViewById(R.id.wv_city);
        wv_county = view.findViewById(R.id.wv_county);
        tv_cancle = view.findViewById(R.id.tv_cancle);
        tv_ensure = view.findViewById(R.id.tv_ensure);
        final List<Area> areas = areaDB.query(newAreaCode);
        if (ownCode.endsWith("0000")) {
            // The prepended "全部" entry carries the same shortened code as the query and parentId
            // "0". Picking it keeps the whole area and loads no counties.
            areas.add(0, new Area("全部", ownCode.substring(0, ownCode.trim().length() - 4), "0"));
        } else if (ownCode.endsWith("00")) {
            areas.add(0, new Area("全部", ownCode.substring(0, ownCode.trim().length() - 2), "0"));
        } else {
            areas.add(0, new Area("全部", ownCode, "0"));
        }

        if (areas.size() > 0) {
            String[] strings = new String[areas.size()];
            for (int index = 0; index < areas.size(); index++) {
                strings[index] = areas.get(index).getName();
            }
            ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<>(
                    AppContext.getInstance(), strings);
            wv_city.setViewAdapter(adapter);

            wv_city.addChangingListener(new OnWheelChangedListener() {
                @Override
                public void onChanged(WheelView wheel, int oldValue,
                                      int newValue) {
                    // Reads the index from the wheel itself rather than newValue. The county state
                    // is wiped and the wheel emptied first, so a county from the previous city
                    // never survives a city change.
                    int index = wv_city.getCurrentItem();
                    if (areas.size() > 0) {
                        city = areas.get(index).getName();
                        code = areas.get(index).getCode();
                        county = null;
                        countyArray = null;
                        wv_county.setViewAdapter(new ArrayWheelAdapter<String>(
                                AppContext.getInstance(), new String[0]));
                        // Entries whose parentId is "0", such as "全部", get no county lookup, and
                        // the county wheel is left empty.
                        if (!areas.get(index).getParentId().equals("0")) {
                            counties = areaDB.query(" where  parentId ='"
                                    + areas.get(index).getCode() + "' ");

                            if (counties.size() > 0) {
                                // This "全部" row has an empty code, but the county listener never
                                // reads it, because index 0 falls back to the city's code.
                                counties.add(0, new Area("全部", "", ""));

                                countyArray = new String[counties.size()];
                                for (int i = 0; i < counties.size(); i++) {
                                    countyArray[i] = counties.get(i).getName();
                                }
                                ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<String>(
                                        AppContext.getInstance(), countyArray);
                                wv_county.setViewAdapter(adapter);
                                wv_county.setCurrentItem(0);
                            }
                        }
                    }
                }
            });
        }


        // Initial county fill for the first city entry, done once at construction; unlike the city
        // listener, it prepends no "全部" row.
        if (!areas.get(0).getParentId().equals("0")) {
            counties = areaDB.query(" where  parentId ='"
                    + areas.get(0).getCode() + "' ");

            if (counties.size() > 0) {
                countyArray = new String[counties.size()];
                for (int i = 0; i < counties.size(); i++) {
                    countyArray[i] = counties.get(i).getName();
                }
                ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<String>(
                        AppContext.getInstance(), countyArray);
                wv_county.setViewAdapter(adapter);
                wv_county.setCurrentItem(0);
            }
        }

        // Starts the selection on entry 0, so confirming without touching a wheel sends that
        // entry's name and code with a null county.
        city = areas.get(0).getName();
        code = areas.get(0).getCode();
        wv_county.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Nothing changes while countyArray is null, which is the state after choosing a
                // city that has no counties.
                if (countyArray != null) {
                    county = countyArray[newValue];
                    // For example, with counties [全部, A, B], index 2 sets code to B's code and
                    // index 0 restores the code of the city shown on the city wheel.
                    if (newValue > 0 && counties != null && counties.size() > 0) {
                        code = counties.get(newValue).getCode();
                    } else if (newValue == 0) {
                        code = areas.get(wv_city.getCurrentItem()).getCode();
                    }
                }

            }
        });

        // 取消按钮
        tv_cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 销毁弹出框
                dismiss();

            }
        });

        // 确定按钮
        tv_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the shared city, county and code to the listener, which must already be
                // set, then closes the popup.
                iOnClickListener.OnSureClickListener(city, county, code);
                dismiss();
            }
        });

    }

}
