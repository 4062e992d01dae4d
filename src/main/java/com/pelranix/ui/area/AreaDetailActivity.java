/*
 * Lists the areas of the local area database in a plain ListView, one row per code. Each row reads
 * as the code, two spaces, then the name.
 */
package com.pelranix.ui.area;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.bean.Area;
import com.pelranix.comm.db.AreaDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * 地区：本地地区表的各地区
 */
public class AreaDetailActivity extends BaseBackActivity {

    @BindView(R.id.lv_area)
    ListView lvArea;

    @Override
    protected void initData() {
        // Runs the base setup, which binds lvArea, before the list is filled.
        super.initData();
        List<String> names = new ArrayList<>();
        // The clause is added to the query. Grouping keeps one row per code, and rows come out in
        // ascending code order.
        for (Area area : new AreaDatabase(this).query(" group by code order by code")) {
            names.add(area.getCode() + "  " + area.getName());
        }
        lvArea.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_area_detail;
    }
}
