/*
 * Turns DocumentStep beans into rows of list_cell_mydocuemt for the fragment's RecyclerView.
 * Creating and refreshing items is left to BaseGeneralRecyclerAdapter; this class supplies the row
 * layout and copies four text fields from each bean into the holder's views. The login user's
 * employee name and a comment listener are stored when the adapter is set up.
 */
package com.pelranix.ui.document.detail.dispatch.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.DocumentStep;

class DispatchListAdapter extends BaseGeneralRecyclerAdapter<DocumentStep> {
    private String employyeName;
    private View.OnClickListener mCommentListener;

    DispatchListAdapter(Callback callback) {
        super(callback, 2);
        // Reads the login user at construction, so a login user must already exist when the
        // fragment creates this adapter.
        employyeName = AppContext.getInstance().getLoginUser().getEmployeeName();
    }

    void setCommentListener(View.OnClickListener commentListener) {
        mCommentListener = commentListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.list_cell_mydocuemt, parent, false);
        return new DispatchListAdapter.DocumentStepViewHolder(view);
    }

    /**
     * Fills title, editor, accept time and official type; im_sp is not set here, so it keeps
     * whatever state the layout or an earlier bind left.
     */
    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, DocumentStep bean, int position) {
        DispatchListAdapter.DocumentStepViewHolder viewHolder = (DispatchListAdapter.DocumentStepViewHolder) holder;
        viewHolder.title.setText(bean.getOfficialTitle());
        viewHolder.tv_department.setText(bean.getEditor());
        viewHolder.tv_time.setText(bean.getAcceptTime());
        viewHolder.tv_type.setText(bean.getOfficialType());


    }
    static class DocumentStepViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView title;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tv_department)
        TextView tv_department;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.im_sp)
        ImageView im_sp;

        /**
         * Binding happens once per created holder; the views it finds are reused for every bean
         * bound later.
         */
        DocumentStepViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }
}
