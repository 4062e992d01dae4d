/*
 * Fills the right-hand rows of the case statistics table from a list of CaseStatisticsItem. Each
 * row shows six text values from its item. Rows whose department contains the fixed marker text
 * get the pressed background colour, and all other rows get the normal one. Row views are reused
 * through a tagged ViewHolder.
 */
package com.pelranix.ui.lawEnforcementCase.statistics.table;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.CaseStatisticsItem;

public class RightContentAdapter extends ListBaseAdapter<CaseStatisticsItem> {
	
	public RightContentAdapter(){
		// Colours are resolved later through this application context, so the adapter does not
		// need an activity.
		this.mContext= AppContext.getInstance();
	}
	
	@Override
	protected View getRealView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder=null;
		// A recycled view without a tag holder is inflated fresh, just like a null convertView, so
		// the cast on the else branch only sees views this adapter tagged.
		if(convertView==null||convertView.getTag()==null){
			convertView = getLayoutInflater(parent.getContext()).inflate(
					R.layout.case_table_right_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}else{
			holder=(ViewHolder) convertView.getTag();
		}
		CaseStatisticsItem item=mDatas.get(position);
		holder.mTime.setText(item.getFilingTime());
		holder.mTitle.setText(item.getTitle());
		holder.mType.setText(item.getType());
		holder.mFinish.setText(item.getFine());
		holder.mOrdinary.setText(item.getOrdinaryOrder());
		holder.mFinishTime.setText(item.getFinishTime());
		// Both branches set a colour, so a reused row never keeps the highlight of the row it
		// showed before; a null department would throw here.
		if(item.getDepartment().indexOf("合计")>-1){
			holder.mLayout.setBackgroundColor(mContext.getResources().getColor(R.color.day_layout_bg_pressed));
		}else{
			holder.mLayout.setBackgroundColor(mContext.getResources().getColor(R.color.day_layout_bg_normal));
		}
        return convertView;
	}

	static class ViewHolder{
		TextView mTime;
		TextView mTitle;
		TextView mType;
		TextView mFinish;
		TextView mOrdinary;
		TextView mFinishTime;
		LinearLayout mLayout;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
	
}
