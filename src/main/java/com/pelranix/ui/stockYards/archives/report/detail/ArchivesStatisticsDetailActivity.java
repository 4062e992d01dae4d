/*
 * Shows one archive statistics record on a read-only screen. show() starts the screen with a
 * caller's Bundle, and initWidget reads the serialized record from the "item" extra and copies
 * each of its values into the matching bound text view.
 */
package com.pelranix.ui.stockYards.archives.report.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.bean.AquacultureArchivesStatisticsItem;

import butterknife.BindView;

/**
 * 档案统计详情页面
 */

public class ArchivesStatisticsDetailActivity extends BaseBackActivity implements View.OnClickListener {

    /**
     * Holds the record received in the extras. It stays null when the extras or the "item" entry
     * are missing.
     */
    private AquacultureArchivesStatisticsItem item;
    /**
     * Each of these package-visible views is assigned by the matching _ViewBinding class through
     * its id. The fields cannot be private, because that class writes them directly.
     */
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_birth_num)
    TextView tvBirthNum;
    @BindView(R.id.tv_add_num)
    TextView tvAddNum;
    @BindView(R.id.tv_subtract_num)
    TextView tvSubtractNum;
    @BindView(R.id.tv_die_num)
    TextView tvDieNum;
    @BindView(R.id.tv_population)
    TextView tvPopulation;
    @BindView(R.id.tv_handle_type)
    TextView tvHandleType;
    @BindView(R.id.tv_vaccine_name)
    TextView tvVaccineName;
    @BindView(R.id.tv_vaccine_lot_no)
    TextView tvVaccineLotNo;
    @BindView(R.id.tv_vaccine_manufactor)
    TextView tvVaccineManufactor;
    @BindView(R.id.tv_vaccine_num)
    TextView tvVaccineNum;
    @BindView(R.id.tv_pharmacy)
    TextView tvPharmacy;
    @BindView(R.id.tv_last_population)
    TextView tvLastPopulation;


    @Override
    protected void initWidget() {
        super.initWidget();
        // Without extras, or without an "item" entry, every view keeps the text from its layout
        // and no error is shown.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The cast expects the sender to have stored an AquacultureArchivesStatisticsItem
            // under "item", as the list fragment's onItemClick does.
            item = (AquacultureArchivesStatisticsItem) bundle.getSerializable("item");
            if (item != null) {
                tvTime.setText(item.getMakeTime());
                tvBirthNum.setText(item.getBirthNum());
                tvAddNum.setText(item.getAddNum());
                tvSubtractNum.setText(item.getSubtractNum());
                tvDieNum.setText(item.getDieNum());
                // Current and previous amounts come from two getters: getAmount fills
                // tvPopulation, and getLastAmount fills tvLastPopulation below.
                tvPopulation.setText(item.getAmount());
                tvHandleType.setText(item.getApproach());
                tvVaccineName.setText(item.getVaccineName());
                tvVaccineLotNo.setText(item.getLotNum());
                tvVaccineManufactor.setText(item.getManufacturer());
                tvVaccineNum.setText(item.getImmuneNum());
                tvPharmacy.setText(item.getDrugName());
                tvLastPopulation.setText(item.getLastAmount());
            }
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Copies every entry of the given bundle into the intent. The caller must put the record under
     * "item" for the fields to be filled.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ArchivesStatisticsDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        // Layout that must contain all thirteen ids the binding class looks up.
        return R.layout.activity_archives_statistics_detail;
    }

}
