/*
 * Binds stock yard rows to a recycled item layout, filling name, address and code from the item at
 * each position.
 */
package com.pelranix.ui.stockYards.SelectStockYardsList;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.ScaleFarmItem;

/**
 * Rows show each stock yard's name, address and code.
 */
public class SelectStockYardsListAdapter extends ListBaseAdapter<ScaleFarmItem> {

	public SelectStockYardsListAdapter() {
		mContext = AppContext.getInstance();
	}

	@Override
	protected View getRealView(int pos, View convertView, ViewGroup parent) {
		final ViewHolder vh;
		// A view is reused only if it carries a holder tag. Otherwise a row is inflated and its
		// holder is stored as the tag for later reuse.
		if (convertView != null && convertView.getTag() != null) {
			vh = (ViewHolder) convertView.getTag();
		} else {
			// Inflating with a null parent leaves the row without the parent's layout params.
			convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.item_list_stock_yards, null);
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		}

		ScaleFarmItem item = mDatas.get(pos);
		vh.mTitle.setText(item.getName());
		vh.mAddress.setText(item.getAddress());
		vh.mCode.setText(item.getCode());
		return convertView;
	}

	static class ViewHolder {
		@BindView(R.id.tv_title)
		TextView mTitle;
		@BindView(R.id.tv_address)
		TextView mAddress;
		@BindView(R.id.tv_code)
		TextView mCode;


		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
