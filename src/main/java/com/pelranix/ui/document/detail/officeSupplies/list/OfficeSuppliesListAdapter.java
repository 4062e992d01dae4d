/*
 * Recycler adapter for office supplies rows. It inflates the row layout, wraps it in a view holder
 * whose four text fields are bound by id, and fills those fields from each OfficeSupplies item.
 */
package com.pelranix.ui.document.detail.officeSupplies.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.OfficeSupplies;

class OfficeSuppliesListAdapter extends BaseGeneralRecyclerAdapter<OfficeSupplies> {
	private View.OnClickListener mOfficeSuppliesListener;
	private String employyeName;

	OfficeSuppliesListAdapter(BaseGeneralRecyclerAdapter.Callback callback) {
		super(callback, 2);
		// The logged-in user's employee name is read once, when the adapter is built.
		employyeName = AppContext.getInstance().getLoginUser().getEmployeeName();
	}


	/**
	 * Stores a click listener; the fragment passes its host activity here.
	 */
	void setOfficeSuppliesListener(View.OnClickListener listener) {
		mOfficeSuppliesListener = listener;
	}

	@Override
	protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
		return new OfficeSuppliesViewHolder(mInflater.inflate(R.layout.list_cell_buy, parent, false));
	}

	@Override
	protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, OfficeSupplies item, int position) {
		// Default holders are built by onCreateDefaultViewHolder as OfficeSuppliesViewHolder, so
		// the cast matches them.
		OfficeSuppliesViewHolder vh = (OfficeSuppliesViewHolder) holder;
		vh.title.setText(item.getTitle());
		// The employee-name view shows the item's editor, and the time view shows its edit time.
		vh.employeeName.setText(item.getEditor());
		vh.time.setText(item.getEditTime());
		vh.department.setText(item.getDepartment());
	}

	static class OfficeSuppliesViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.tv_title)
		TextView title;
		@BindView(R.id.tv_department)
		TextView department;
		@BindView(R.id.tv_employeeName)
		TextView employeeName;
		@BindView(R.id.tv_time)
		TextView time;

		OfficeSuppliesViewHolder(View itemView) {
			super(itemView);
			// Binding in the constructor fills all four fields before onBindDefaultViewHolder
			// reads them.
			ButterKnife.bind(this, itemView);
		}
	}
}
