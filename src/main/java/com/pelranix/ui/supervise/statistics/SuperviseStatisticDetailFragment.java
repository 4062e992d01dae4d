/*
 * Draws eight counts from a SuperviseStatistics result as a hellocharts pie chart. initData loads
 * the category labels and eight slice colours. showData parses eight string fields into dataArray,
 * appends one slice per entry to values, then builds PieChartData over that list and attaches it
 * to the chart. Tapping a slice writes its label, value and share of the total into the centre
 * circle in that slice's colour. Index i means the same category in dataArray, colorData,
 * stateChar and the slice list.
 */
package com.pelranix.ui.supervise.statistics;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.SuperviseStatistics;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lecho.lib.hellocharts.listener.PieChartOnValueSelectListener;
import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.PieChartView;

public class SuperviseStatisticDetailFragment extends BaseMvpFragment<superviseStatisticDetailContract.Presenter> implements superviseStatisticDetailContract.View, View.OnClickListener, BaseGeneralRecyclerAdapter.Callback {
    PieChartView pie_chart;
    /**
     * setPieChartData appends eight slices to this list on each showData call.
     */
    List<SliceValue> values = new ArrayList<SliceValue>();
    private PieChartData pieChardata;
    private String[] stateChar;
    /**
     * Order is fixed by showData: index 0 is getStockYards through index 7 getHospital.
     */
    private int[] dataArray = new int[8];
    private int[] colorData = new int[8];

    public static SuperviseStatisticDetailFragment newInstance() {
        return new SuperviseStatisticDetailFragment();
    }

    @Override
    protected void initData() {
        super.initData();
        try {
            // If loading fails, the stack trace is printed and stateChar stays null.
            stateChar = getContext().getResources().getStringArray(R.array.supervise_arrays);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Colour index must match the dataArray index it paints.
        colorData[0] = getResources().getColor(R.color.red_a700);
        colorData[1] = getContext().getResources().getColor(R.color.orange_900);
        colorData[2] = getContext().getResources().getColor(R.color.purple_900);
        colorData[3] = getContext().getResources().getColor(R.color.black_alpha_208);
        colorData[4] = getContext().getResources().getColor(R.color.blue_a400);
        colorData[5] = getContext().getResources().getColor(R.color.brown_400);
        colorData[6] = getContext().getResources().getColor(R.color.green_a700);
        colorData[7] = getContext().getResources().getColor(R.color.amber_500);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // The listener is installed now, but the pieChardata it writes to exists only after
        // showData has run.
        pie_chart.setOnValueTouchListener(selectListener);
    }

    private PieChartOnValueSelectListener selectListener = new PieChartOnValueSelectListener() {

        @Override
        public void onValueSelected(int i, SliceValue sliceValue) {
            // i is the slice position, so stateChar needs at least eight entries for every slice
            // to have a label.
            pieChardata.setCenterText1(stateChar[i]);
            pieChardata.setCenterText1Color(colorData[i]);
            pieChardata.setCenterText1FontSize(5);
            // SliceValue holds a float, so a count of 15 out of a total of 20 shows as 15.0
            // followed by 75.00% in brackets.
            pieChardata.setCenterText2(sliceValue.getValue() + "（" + calPercent(i) + ")");
            pieChardata.setCenterText2Color(colorData[i]);
            pieChardata.setCenterText2FontSize(8);
        }

        @Override
        public void onValueDeselected() {

        }
    };

    //初始化饼图
    private void initPieChart() {
        //处理数据；
        pieChardata = new PieChartData();
        pieChardata.setHasLabels(true);
        // Labels are drawn on every slice, inside the pie, not only on the selected one.
        pieChardata.setHasLabelsOnlyForSelected(false);
        pieChardata.setHasLabelsOutside(false);
        pieChardata.setHasCenterCircle(true);
        pieChardata.setValues(values);
        pieChardata.setCenterCircleColor(Color.WHITE);
        // The white centre hole is half the chart circle's size, leaving room for the two centre
        // texts.
        pieChardata.setCenterCircleScale(0.5f);
        pie_chart.setPieChartData(pieChardata);
        pie_chart.setValueSelectionEnabled(true);
        pie_chart.setAlpha(0.9f);
        pie_chart.setCircleFillRatio(1.0f);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_supervise_statistics;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void showData(SuperviseStatistics superviseStatistics) {
        // Integer.parseInt throws NumberFormatException on a null, empty or non-numeric field;
        // this runs inside the presenter's success callback, where RxJava routes the exception to
        // the error consumer.
        dataArray[0] = Integer.parseInt(superviseStatistics.getStockYards());
        dataArray[1] = Integer.parseInt(superviseStatistics.getSlaughterHouse());
        dataArray[2] = Integer.parseInt(superviseStatistics.getSlaughterHouseQuarantine());
        dataArray[3] = Integer.parseInt(superviseStatistics.getQuarantineStation());
        dataArray[4] = Integer.parseInt(superviseStatistics.getOrganization());
        dataArray[5] = Integer.parseInt(superviseStatistics.getDrugEnterprise());
        dataArray[6] = Integer.parseInt(superviseStatistics.getDrugUse());
        dataArray[7] = Integer.parseInt(superviseStatistics.getHospital());
        // Must run before initPieChart, which hands the filled values list to the new
        // PieChartData.
        setPieChartData();
        initPieChart();
    }

    @Override
    public void showNetworkError(int resId) {

    }

    @Override
    public void showMessage(String msg) {
        AppContext.showToast(msg);
    }

    @Override
    public Date getSystemTime() {
        return new Date();
    }

    // 计算百分比
    private String calPercent(int i) {
        // Sums all eight counts; with a total of 0 the float division gives NaN and the text
        // becomes NaN%.
        int sum = 0;
        for (int j = 0; j < dataArray.length; j++) {
            sum += dataArray[j];
        }
        @SuppressLint("DefaultLocale")
        String percent = String.format("%.2f", (dataArray[i] * 100.f / sum));
        percent += "%";
        return percent;
    }

    private void setPieChartData() {
        for (int i = 0; i < dataArray.length; i++) {
            // Slice i takes count i as its size and colour i as its fill.
            SliceValue slice = new SliceValue(dataArray[i], colorData[i]);
            values.add(slice);
        }
    }
}
