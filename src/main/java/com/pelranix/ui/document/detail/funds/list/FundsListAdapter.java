/*
 * Recycler adapter that shows one funds record per row. It inflates the list_cell_holiday layout
 * into a FundsViewHolder and fills the title, editor and time text views from the Funds item's
 * use, editor and edit-time values.
 */
package com.pelranix.ui.document.detail.funds.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.Funds;

class FundsListAdapter extends BaseGeneralRecyclerAdapter<Funds> {
    /**
     * Read once from the logged-in user when the adapter is constructed, so a login user must
     * exist at that moment.
     */
    private String employyeName = AppContext.getInstance().getLoginUser().getEmployeeName();
    private View.OnClickListener mFundsListener;

    FundsListAdapter(Callback callback) {
        super(callback, 2);
    }

    void setFundsListener(View.OnClickListener listener) {
        mFundsListener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new FundsViewHolder(mInflater.inflate(R.layout.list_cell_holiday, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Funds item, int position) {
        // The cast holds because onCreateDefaultViewHolder creates only FundsViewHolder instances.
        FundsViewHolder vh = ((FundsViewHolder) holder);

        vh.title.setText(item.getUse());
        vh.employeeName.setText(item.getEditor());
        vh.time.setText(item.getEditTime());
    }

    static class FundsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView title;
        @BindView(R.id.tv_employeeName)
        TextView employeeName;
        @BindView(R.id.tv_time)
        TextView time;

        FundsViewHolder(View itemView) {
            super(itemView);
            // Fills the three @BindView fields through the matching FundsViewHolder_ViewBinding
            // class.
            ButterKnife.bind(this, itemView);
        }
    }
}
