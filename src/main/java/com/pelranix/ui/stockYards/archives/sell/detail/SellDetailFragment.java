/*
 * Shows one sale record in seven text fields. The generated binding fills the fields from
 * fragment_sell_detail, and the presenter calls showData with the Sell result, copying each value
 * into its label. The message, error and click callbacks have no body.
 */
package com.pelranix.ui.stockYards.archives.sell.detail;

import android.view.View;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.Sell;

public class SellDetailFragment extends BaseMvpFragment<SellDetailContract.Presenter> implements SellDetailContract.View, View.OnClickListener {

    /**
     * These fields are assigned by the generated binding class, so they are null before binding
     * and after unbind.
     */
    TextView tvSellTime;
    TextView tvBreedMonth;
    TextView tvSellCount;
    TextView tvLivestockCode;
    TextView tvSellAddress;
    TextView tvBuyerTel;
    TextView tvDrugWithdrawalTime;


    /**
     * Takes no arguments; the record id goes to the presenter instead of the fragment.
     */
    public static SellDetailFragment newInstance() {
        SellDetailFragment fragment = new SellDetailFragment();
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initWidget(android.view.View root) {
        super.initWidget(root);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sell_detail;
    }

    @Override
    public void showMessage(String msg) {

    }


    @Override
    public void showNetworkError(int resId) {
    }

    @Override
    public void showData(Sell result) {
        tvSellTime.setText(result.getSellTime());
        tvBreedMonth.setText(result.getBreedMonth());
        tvSellCount.setText(result.getSales());
        tvLivestockCode.setText(result.getAnimalCode());
        tvSellAddress.setText(result.getSellAddress());
        tvBuyerTel.setText(result.getTel());
        tvDrugWithdrawalTime.setText(result.getStopTime());
    }

    @Override
    public void onClick(android.view.View view) {
    }

}
