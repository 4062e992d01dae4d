/*
 * Turns ScaleFarmItem records into list rows that show name, address and code, reusing row views
 * through a tagged ViewHolder. The row layout is inflated from item_list_stock_yards.
 */
package com.pelranix.ui.stockYards.archives.company;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.ScaleFarmItem;

public class ArchivesCompanyListAdapter extends ListBaseAdapter<ScaleFarmItem> {

	public ArchivesCompanyListAdapter () {
		// The context is taken from the application instance, not from the hosting screen.
		mContext = AppContext.getInstance();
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

	@Override
	protected View getRealView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A recycled view is reused only if it carries a holder tag. A view without a tag is
		// inflated fresh and tagged, so the getTag cast below always finds a ViewHolder.
		if (convertView == null || convertView.getTag() == null) {
			convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.item_list_stock_yards, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Every field is set on each call, so a reused row never keeps text from the item it
		// showed before.
		ScaleFarmItem item = mDatas.get(position);
		holder.mTitle.setText(item.getName());
		holder.mAddress.setText(item.getAddress());
		holder.mCode.setText(item.getCode());

		return convertView;
	}

}
