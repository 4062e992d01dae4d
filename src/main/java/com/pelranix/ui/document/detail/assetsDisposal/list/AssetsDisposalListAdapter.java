/*
 * Renders asset-disposal records as rows in a recycler list with a footer, filling one holder's
 * four text views per record. The holder gets its views through ButterKnife, and the base adapter
 * decides when default rows are created and bound.
 */
package com.pelranix.ui.document.detail.assetsDisposal.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.AssetsDisposal;

class AssetsDisposalListAdapter extends BaseGeneralRecyclerAdapter<AssetsDisposal> {
    private View.OnClickListener mAssetsDisposalListener;
    private String employyeName;

    AssetsDisposalListAdapter(Callback callback) {
        // ONLY_FOOTER selects the base adapter's footer-only mode. The login user is read here, so
        // a user must be logged in when the adapter is built.
        super(callback, ONLY_FOOTER);
        employyeName = AppContext.getInstance().getLoginUser().getEmployeeName();
    }

    void setAssetsDisposalListener(View.OnClickListener mAssetsDisposalListener) {
        this.mAssetsDisposalListener = mAssetsDisposalListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new AssetsDisposalViewHolder(mInflater.inflate(R.layout.list_cell_holiday, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, AssetsDisposal item, int position) {
        AssetsDisposalViewHolder viewHolder = (AssetsDisposalViewHolder) holder;
        // Maps content to title, editor to employee name, edit time to time, and department to
        // department.
        viewHolder.title.setText(item.getContent());
        viewHolder.employeeName.setText(item.getEditor());
        viewHolder.time.setText(item.getEditTime());
        viewHolder.department.setText(item.getDepartment());

    }

    static class AssetsDisposalViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView department;
        TextView employeeName;
        TextView time;

        AssetsDisposalViewHolder(View view) {
            super(view);
            // Binding goes through the matching ViewBinding class, which fills the four fields.
            ButterKnife.bind(this, view);

        }
    }
}
