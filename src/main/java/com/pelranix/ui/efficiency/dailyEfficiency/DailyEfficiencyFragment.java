/*
 * Draws per-city efficiency scores as a column chart and a pie chart, with a horizontal area
 * picker and a year picker that both re-query the presenter. initWidget styles the pie chart and
 * creates the area adapter. initData then fills the year choices and loads areas from the local
 * AreaDatabase. Picking a year or an area updates curYear or curCity and calls the presenter,
 * which calls back into showData and the wait dialog methods. mPresenter is assigned by the
 * presenter's constructor, not by this class.
 */
package com.pelranix.ui.efficiency.dailyEfficiency;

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

import butterknife.BindView;
import butterknife.OnClick;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.util.ChartUtils;
import lecho.lib.hellocharts.view.ColumnChartView;

public class DailyEfficiencyFragment extends BaseMvpFragment<DailyEfficiencyContract.Presenter> implements View.OnClickListener, DailyEfficiencyContract.View {

    @BindView(R.id.chart)
    ColumnChartView chart;      //图表
    @BindView(R.id.listView)
    RecyclerView listView;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.chart1)
    PieChart mChart;

    private ProgressDialog mDialog;

    private ColumnChartData data;
    /**
     * Fixed toggles read by showData. Axes and value labels are on, and labels are not limited to
     * the selected column.
     */
    private boolean hasAxes = true;
    private boolean hasAxesNames = true;
    private boolean hasLabels = true;
    private boolean hasLabelForSelected = false;

    private List<Area> parentList = new ArrayList<>();
    private AreaRecyclerAdapter adapter;
    /**
     * Twenty year strings, newest first. getCurYear fills them and the year dialog indexes into
     * them.
     */
    private String[] years = new String[20];
    private String  curYear="";
    /**
     * Empty matches the code of the leading area entry and the city the activity sends on its
     * first request.
     */
    private String  curCity="";



    public DailyEfficiencyFragment() {
    }

    public static DailyEfficiencyFragment newInstance() {
        return new DailyEfficiencyFragment();
    }


    @Override
    protected void initData() {
        // setupCity calls adapter.setData, so it needs the adapter that initWidget creates.
        super.initData();
        getCurYear();
        setupCity();

    }

    private void setupCity() {
        AreaDatabase db = new AreaDatabase(AppContext.getInstance());
        String areaCode = AppContext.getInstance().getLoginUser().getAreaCode();
        // Reassigns parentList to the query result. The adapter still holds the original list, and
        // setData below copies these entries into it, so both lists end up in the same order.
        parentList = db.query(" where parentId = 45 and name not like '%本级'");
        // Position 0 gets an entry with an empty code, so tapping it sets curCity to "".
        parentList.add(0,new Area("全部","",""));
        adapter.setData(parentList);
    }

    protected int getLayoutId() {
        return R.layout.fragment_supervision_efficiency;

    }

    protected void initWidget(View root) {

        initChart();

        super.initWidget(root);

        // Built on the list as it is now. Entries arrive later through setData.
        adapter = new  AreaRecyclerAdapter(getContext(), parentList);
        listView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        listView.setAdapter(adapter);
        adapter.setOnItemClickListener(new AreaRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long id) {
                // Indexes the fragment's parentList with the adapter position. This matches
                // because setupCity gave both lists the same order, so position 0 yields the empty
                // code.
                curCity = parentList.get(position).getCode();
                tvCity.setText(parentList.get(position).getName());
                requestData();
            }
        });

        // Starts with the same label as the leading area entry.
        tvCity.setText("全部");
    }


    private void requestData() {
                // Type is fixed to "jg", and year and city come from the pickers' current values.
                mPresenter.getEfficiencyList(curYear, curCity,"jg");
    }


    @Override
    public void showNetworkError(int resId) {

    }


    @OnClick({R.id.rl_year})
    @Override
    public void onClick(View v) {
        // Shows the twenty entries of years. which indexes that array, so which = 2 selects the
        // current year minus two.
        DialogHelper.getSingleChoiceDialog(getContext(), "年份", years, 20,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tvYear.setText(String.valueOf(years[which]));
                        curYear = String.valueOf(String.valueOf(years[which]));
                            requestData();
                        dialog.dismiss();
                    }
                }).show();
    }


    @Override
    public void showData(List<EfficiencyItem> list) {
        // Each list item becomes one column with a single value, labelled by its city on the
        // bottom axis.
        int numSubcolumns = 1;

        int numColumns = list.size();
        // One column per item, each with a single subcolumn.
        List<AxisValue> axisValues = new ArrayList<AxisValue>();
        List<Column> columns = new ArrayList<Column>();
        List<SubcolumnValue> values;
        for (int i = 0; i < numColumns; ++i) {
            values = new ArrayList<SubcolumnValue>();
            for (int j = 0; j < numSubcolumns; ++j) {
                // The score string is parsed here. A non-numeric score makes parseFloat throw
                // NumberFormatException, and a null score throws NullPointerException, so the
                // charts are not redrawn.
                values.add(new SubcolumnValue(Float.parseFloat(list.get(i).getScore()), ChartUtils.pickColor()));
            }
            axisValues.add(new AxisValue(i).setLabel(list.get(i).getCity()));
            columns.add(new Column(values).setHasLabelsOnlyForSelected(hasLabelForSelected).setHasLabels(hasLabels));
        }

        ColumnChartData data = new ColumnChartData(columns);
        // hasAxes is always true, so this branch always runs. The bottom axis shows city labels in
        // black and the left axis draws grid lines.
        if (hasAxes) {
            Axis axisX = new Axis();
            Axis axisY = new Axis().setHasLines(true);
            if (hasAxesNames) {
                axisX.setName("Axis X");
                axisY.setName("Axis Y");
            }
            axisX.setHasTiltedLabels(true);
            data.setAxisXBottom(new Axis(axisValues).setHasLines(true).setTextColor(Color.BLACK));
            data.setAxisYLeft(axisY);
        } else {
            data.setAxisXBottom(null);
            data.setAxisYLeft(null);
        }

        chart.setColumnChartData(data);
        chart.setValueSelectionEnabled(true);
        chart.setZoomType(ZoomType.HORIZONTAL);

        // Shows x from 0 to 6 at full height. With ten cities only about the first seven columns
        // are in view, and the rest are reached by horizontal zoom and scroll.
        Viewport v = new Viewport(0, chart.getMaximumViewport().height(), 6, 0);
        // The animation duration is 5 ms, so the jump is effectively immediate.
        chart.setCurrentViewportWithAnimation(v,5l);



        // 饼图
        ArrayList<PieEntry> entries = new ArrayList<>();
        for(int i = 0; i <list.size();i++){
            // Uses the same scores as the columns. With percent values on, scores of 30 and 10
            // appear as 75 % and 25 % slices.
            entries.add(new PieEntry(Float.parseFloat(list.get(i).getScore()), list.get(i).getCity()));

        }

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);


        // add a lot of colors
        ArrayList<Integer> colors = new ArrayList<Integer>();

        // Concatenates several library palettes so many slices get distinct colors. MPAndroidChart
        // cycles through the list when there are more slices than colors.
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
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.2f);
        dataSet.setValueLinePart2Length(0.4f);
        // Values are drawn outside the slices, joined to them by two-part lines whose lengths are
        // set just above.
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);



        PieData pieData = new PieData(dataSet);
        pieData.setValueFormatter(new PercentFormatter());
        pieData.setValueTextSize(11f);
        pieData.setValueTextColor(Color.BLACK);
        mChart.setData(pieData);

        // undo all highlights
        mChart.highlightValues(null);
        // Clearing highlights before redrawing keeps an old selection index from pointing into the
        // new data.
        mChart.invalidate();
    }

    private void initChart() {


        // Makes the pie draw each slice as a share of the total instead of the raw score.
        mChart.setUsePercentValues(true);
        mChart.getDescription().setEnabled(false);
        mChart.setExtraOffsets(5, 10, 5, 5);

        mChart.setDragDecelerationFrictionCoef(0.95f);

        // This later call is the one in effect: 20 left and right, 0 top and bottom.
        mChart.setExtraOffsets(20.f, 0.f, 20.f, 0.f);

        mChart.setDrawHoleEnabled(true);
        mChart.setHoleColor(Color.WHITE);

        mChart.setTransparentCircleColor(Color.WHITE);
        mChart.setTransparentCircleAlpha(110);

        mChart.setHoleRadius(58f);
        // The translucent ring sits between 58 % and 61 % of the radius, so it is a 3 % band
        // around the white hole.
        mChart.setTransparentCircleRadius(61f);

        mChart.setDrawCenterText(true);

        mChart.setRotationAngle(0);
        // enable rotation of the chart by touch
        mChart.setRotationEnabled(true);
        mChart.setHighlightPerTapEnabled(true);

        // Runs once during setup, before any data is set.
        mChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        Legend l = mChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);

        mChart.setEntryLabelColor(Color.BLACK);
        mChart.setEntryLabelTextSize(12f);


    }


    /**
     * 获取当前年份
     */

    public void getCurYear() {
        // If the current year is Y, then years[0] is Y and years[19] is Y minus 19, and the label
        // and curYear start at Y.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        tvYear.setText(String.valueOf(year));
        curYear = String.valueOf(year);
        for (int i = 0; i < 20; i++) {
            years[i] = String.valueOf(year - i);
        }
    }

    @Override
    public void showWaitDialog(int resId) {
        String mWaitText = getResources().getString(resId);
        // The dialog is created once with the first message. Later calls reuse it and keep that
        // text even if resId differs.
        if (mDialog == null)
            mDialog = DialogHelper.getProgressDialog(getActivity(), mWaitText);
        mDialog.show();
    }

    @Override
    public void hideWaitDialog() {
        // Dismisses only a dialog that exists and is showing, so extra calls do nothing.
        if (mDialog != null && mDialog.isShowing())
            mDialog.dismiss();
    }




}
