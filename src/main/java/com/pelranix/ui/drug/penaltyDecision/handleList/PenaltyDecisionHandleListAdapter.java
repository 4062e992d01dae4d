/*
 * Renders handled penalty decisions as list rows. For each position it reuses or creates a row
 * with a tag-cached ViewHolder, then fills in the company name, the commodity name, the closing
 * time and, for finished items, a reformatted finish time. The state icon is hidden on every row.
 */
package com.pelranix.ui.drug.penaltyDecision.handleList;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.PenaltyDecisionItem;
import com.pelranix.comm.utils.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class PenaltyDecisionHandleListAdapter extends ListBaseAdapter<PenaltyDecisionItem> {

    public PenaltyDecisionHandleListAdapter(){
        // Uses the application context rather than an activity context.
        mContext= AppContext.getInstance();

    }

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        PenaltyDecisionHandleListAdapter.ViewHolder holder;
        // A recycled row without a holder tag is inflated afresh, so the cast below only ever
        // meets rows built here.
        if(convertView==null || convertView.getTag()==null){
            convertView=getLayoutInflater(parent.getContext()).inflate(R.layout.item_list_penalty_decision,null);
            holder=new PenaltyDecisionHandleListAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder= (PenaltyDecisionHandleListAdapter.ViewHolder) convertView.getTag();
        }
        PenaltyDecisionItem item=mDatas.get(position);
        holder.mTitle.setText(item.getCompanyName());
        holder.tvDrugName.setText("商品名称:"+item.getCommodityName());

        holder.mCheckTime.setText("结案时间:"+item.getEndTime());
        try {
            // Status "1", or "true" in any letter case, counts as finished. Any other value clears
            // the finish time, so a recycled row shows none.
            if(item.getStatus().equals("1")||item.getStatus().toLowerCase().equals("true")){
                SimpleDateFormat d= new SimpleDateFormat("yyyy年MM月dd日 HH时");
                // The server's "yyyy-MM-dd HH" text is parsed and reformatted as year, month, day
                // and hour with Chinese unit characters. Minutes are neither read nor shown.
                String endDate= d.format(DateUtils.parse(item.getFinishTime(),"yyyy-MM-dd HH"));
                holder.mFinishTime.setText("完成时间:"+endDate);
            }
            else {
                holder.mFinishTime.setText("");
            }
        } catch (ParseException e) {
            // On a parse failure the error is only logged, and the row is still returned.
            e.printStackTrace();
        }
        holder.imState.setVisibility(View.GONE);
        return convertView;
    }

    /**
     * Holds the five row views so that a recycled row skips the lookups.
     */
    static class ViewHolder{
        @BindView(R.id.tv_title)
        TextView mTitle;
        @BindView(R.id.tv_drug_name)
        TextView tvDrugName;
        @BindView(R.id.tv_check_time)
        TextView mCheckTime;
        @BindView(R.id.tv_finish_time)
        TextView mFinishTime;
        @BindView(R.id.iv_state)
        ImageView imState;
        public ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }

}
