/*
 * Draws one year's efficiency scores per city as a column chart and a pie chart, with a horizontal
 * area strip and a year picker to filter them. initWidget sets up the pie chart and the area
 * adapter; initData then fills the year list and loads the areas from the local AreaDatabase.
 * Picking an area or a year calls requestData, which sends the year text, the chosen area code and
 * type "jd" to the presenter. The presenter answers through showData, showWaitDialog and
 * hideWaitDialog. curCity and tvYear hold the state that every request reads.
 */
package com.pelranix.ui.efficiency.supervisionEfficiency;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.Area;
import com.pelranix.bean.EfficiencyItem;
import com.pelranix.comm.db.AreaDatabase;
import com.pelranix.comm.utils.DialogHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.util.ChartUtils;
import lecho.lib.hellocharts.view.ColumnChartView;

public class SupervisionEfficiencyFragment extends BaseMvpFragment<SupervisionEfficiencyContract.Presenter>
        implements SupervisionEfficiencyContract.View, View.OnClickListener  {
    ColumnChartView chart;
    RecyclerView listView;
    TextView tvCity;
    TextView tvYear;
    PieChart mChart;

    private AreaRecyclerAdapter adapter;
    private ColumnChartData data;

    /**
     * Fixed at these defaults and read only by showData: axes, axis names and value labels are on,
     * and labels only for a selected column are off.
     */
    private boolean hasAxes = true;// x y轴
    private boolean hasAxesNames = true; // x y轴名称
    private boolean hasLabels = true;// 数据值
    private boolean hasLabelForSelected = false;// 选中数据是否显示数据值

    // 城市列表
    private List<Area> parentList = new ArrayList<Area>();

    private ProgressDialog mDialog;

    public static SupervisionEfficiencyFragment newInstance() {
        return new SupervisionEfficiencyFragment();
    }

    /**
     * Filled by getCurYear with the current year and the 19 before it, newest first; the year
     * dialog indexes this array by the chosen row.
     */
    private String[] years = new String[20];//年度列表
    private String curYear = "";
    private String curCity = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_supervision_efficiency;
    }

    @Override
    protected void initData() {
        // Relies on initWidget having run, since setupCity uses the adapter and getCurYear writes
        // tvYear.
        super.initData();
        getCurYear();
        setupCity();
    }

    private void setupCity() {
        AreaDatabase areaDb = new AreaDatabase(AppContext.getInstance());
        // 当前用户地市
        AppContext.getInstance().getLoginUser().getAreaCode();
        // Lists only areas whose parentId is 45 and whose name does not end in "本级".
        String where = " where parentId = 45 and name not like '%本级'";
        parentList = areaDb.query(where);
        // Position 0 becomes "全部" with an empty code, so choosing it sends the same empty area
        // code the activity's first load uses.
        parentList.add(0, new Area("全部", "", ""));
        adapter.setData(parentList);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        initChart();

        adapter = new AreaRecyclerAdapter(getContext(), parentList);
        listView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        listView.setAdapter(adapter);

        adapter.setOnItemClickListener(new AreaRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long id) {
                // Stores the area code for this and later requests and shows the chosen name, then
                // reloads at once.
                curCity = parentList.get(position).getCode();
                tvCity.setText(parentList.get(position).getName());
                requestData();
            }
        });

        // 默认地市
        tvCity.setText("全部");
    }

    private void requestData() {
        // Reads the year from tvYear's text; the year dialog sets it together with curYear, so the
        // two agree.
        mPresenter.getEfficiencyList(tvYear.getText().toString(), curCity, "jd");
    }

    @Override
    public void onClick(View v){
        switch (v.getId()){
            case R.id.rl_year://选择年度
                // On a pick, the year label and curYear are updated and the data reloaded, and
                // then the dialog closes.
                DialogHelper.getSingleChoiceDialog(getContext(), "年份", years, 20, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tvYear.setText(String.valueOf(years[which]));
                        curYear = String.valueOf(years[which]);
                        requestData();
                        dialog.dismiss();
                    }
                }).show();
                break;
                default:
                    break;
        }

    }

    @Override
    public void showData(List<EfficiencyItem> data) {
        // One column per item, in the order received. Each score must be a numeric string, because
        // Float.parseFloat throws otherwise.
        int numCols = data.size();//列数
        List<AxisValue> mAxisValues1 = new ArrayList<AxisValue>();
        List<Column> columns = new ArrayList<Column>();

        for (int i=0; i<numCols; i++){
            List<SubcolumnValue> values = new ArrayList<SubcolumnValue>();
            // The inner loop runs once, so each column holds a single subcolumn colored by
            // ChartUtils.pickColor.
            for (int j = 0; j < 1; ++j) {
                values.add(new SubcolumnValue(Float.parseFloat(data.get(i).getScore()), ChartUtils.pickColor()));
            }
            // AxisValue i ties column i to its city name on the bottom axis.
            mAxisValues1.add(new AxisValue(i).setLabel(data.get(i).getCity()));
            Column column = new Column(values);
            column.setHasLabelsOnlyForSelected(hasLabelForSelected);
            column.setHasLabels(hasLabels);

            columns.add(column);
        }

        ColumnChartData chartData = new ColumnChartData(columns);

        if (hasAxes) {
            Axis axisX = new Axis();
            Axis axisY = new Axis().setHasLines(true);
            if (hasAxesNames) {
                axisX.setName("X");
                axisY.setName("Y");
            }
            axisX.setHasTiltedLabels(true);
            // The bottom axis is built from the city labels in black, and the left axis draws grid
            // lines.
            chartData.setAxisXBottom(new Axis(mAxisValues1).setHasLines(true).setTextColor(Color.BLACK));
            chartData.setAxisYLeft(axisY);
        } else {
            chartData.setAxisXBottom(null);
            chartData.setAxisYLeft(null);
        }
        chart.setColumnChartData(chartData);
        chart.setValueSelectionEnabled(true);
        chart.setZoomType(ZoomType.HORIZONTAL);//缩放横向
        // Viewport(left 0, top full height, right 6, bottom 0) shows about six columns at first.
        // With 12 cities, the rest are reached by scrolling, since zoom is horizontal only.
        Viewport v = new Viewport(0, chart.getMaximumViewport().height(), 6, 0);
        chart.setCurrentViewportWithAnimation(v, 5L);


        // The same scores become pie slices labelled by city. With setUsePercentValues(true) and
        // the PercentFormatter, slices show shares of the total, so scores 30 and 10 read 75% and
        // 25%.
        ArrayList<PieEntry> entries = new ArrayList<>();
        for (int i=0; i<data.size(); i++){
            entries.add(new PieEntry(Float.parseFloat(data.get(i).getScore()), data.get(i).getCity()));
        }

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        // Palettes are joined in a fixed order; the chart cycles through this list when there are
        // more slices than colors.
        ArrayList<Integer> colors = new ArrayList<Integer>();
        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.PASTEL_COLORS)
            colors.add(c);
        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colors);

        dataSet.setValueLinePart1OffsetPercentage(80.f);//数据连接线距图形片内部边界的距离，为百分数
        dataSet.setValueLinePart1Length(0.2f);//数据连接线长度
        dataSet.setValueLinePart2Length(0.4f);//数据连接线弯曲部分长度

        // Values are drawn outside the slices, on connector lines sized by the three settings
        // above.
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData dataG = new PieData(dataSet);
        dataG.setValueFormatter(new PercentFormatter());
        dataG.setValueTextSize(11f);
        dataG.setValueTextColor(Color.BLACK);

        mChart.setData(dataG);

        // Clears any earlier highlighted slice before the new data is shown, and invalidate then
        // redraws the chart.
        mChart.highlightValues(null);

        mChart.invalidate();
    }

    /**
     * Sets up the pie chart once: a 58% hole inside a translucent ring to 61%, touch rotation, tap
     * highlight, a 1400 ms Y animation and a vertical legend at the top right, outside the chart.
     */
    private void initChart() {

        mChart.setUsePercentValues(true);
        mChart.getDescription().setEnabled(false);//设置描述
        mChart.setExtraOffsets(5, 10, 5, 5);

        mChart.setDragDecelerationFrictionCoef(0.95f);


        // This call overrides the offsets set a few lines above.
        mChart.setExtraOffsets(20.f, 0.f, 20.f, 0.f);

        mChart.setDrawHoleEnabled(true);
        mChart.setHoleColor(Color.WHITE);
        mChart.setTransparentCircleColor(Color.WHITE);
        mChart.setTransparentCircleAlpha(110);
        mChart.setHoleRadius(58f);
        mChart.setTransparentCircleRadius(61f);
        mChart.setDrawCenterText(true);


        mChart.setRotationAngle(0);
        // enable rotation of the chart by touch
        mChart.setRotationEnabled(true);
        mChart.setHighlightPerTapEnabled(true);

        //动画
        mChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        Legend l = mChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);

        // entry label styling
        mChart.setEntryLabelColor(Color.BLACK);
        mChart.setEntryLabelTextSize(12f);


    }

    //获取系统时间
    public void getCurYear(){
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        tvYear.setText(String.valueOf(year));
        curYear = String.valueOf(year);
        // For a current year Y, index 0 holds Y and index 19 holds Y-19.
        for (int i=0;i<20;i++){
            years[i] = String.valueOf(year-i);
        }
    }

    @Override
    public void showWaitDialog(int resId) {
        // 显示提示信息
        String Msg = getResources().getString(resId);
        // The dialog is created once, with the first message; later calls reuse it and keep that
        // text even for a different resId.
        if (mDialog == null) {
            mDialog = DialogHelper.getProgressDialog(getActivity(), Msg);
        }

        mDialog.show();
    }

    @Override
    public void hideWaitDialog() {
        // 隐藏提示信息
        if (null != mDialog && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void showNetworkError(int errorType) {

    }

}
