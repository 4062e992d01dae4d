/*
 * Adapts Business records to list rows showing content, editor, edit time and department. Each row
 * also has a report button that is visible only for records whose editor is the logged-in
 * employee. Report-button clicks are forwarded, together with the row's Business, to an
 * OnReportClickListener set by the owner.
 */
package com.pelranix.ui.document.detail.business.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.Business;

class BusinessListAdapter extends BaseGeneralRecyclerAdapter<Business> {

    private String employyeName = AppContext.getInstance().getLoginUser().getEmployeeName();
    BusinessListAdapter(Callback callback) {
        super(callback, 2);
    }

    public void setOnReportClickListener(OnReportClickListener onReportClickListener) {
        mOnReportClickListener = onReportClickListener;
    }

    private OnReportClickListener mOnReportClickListener;
    private View.OnClickListener mAskListener;
    void setAskListener(View.OnClickListener listener) {
        mAskListener = listener;
    }
    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new BusinessViewHolder(mInflater.inflate(R.layout.list_cell_busniess, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, final Business item, int position) {
        BusinessViewHolder vh = (BusinessViewHolder) holder;
        vh.title.setText(item.getContent());
        vh.employeeName.setText(item.getEditor());
        vh.time.setText(item.getEditTime());
        vh.department.setText(item.getDepartment());
        String employeeName = AppContext.getInstance().getLoginUser().getEmployeeName();
        // The comparison is by employee name string of the current login user, read again on every
        // bind. For any other editor the button is set GONE, so a recycled row never keeps it
        // visible.
        if(item.getEditor().equals(employeeName)){
            vh.btnReport.setVisibility(View.VISIBLE);
        }else{
            vh.btnReport.setVisibility(View.GONE);
        }
        // A new listener is set on each bind, so the click carries the item now shown in this
        // holder. The null check runs at click time, so the listener may be set after rows are
        // bound.
        vh.btnReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnReportClickListener!=null){
                    mOnReportClickListener.onClick(v,item);
                }
            }
        });
    }

    static class BusinessViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView title;
        @BindView(R.id.tv_department)
        TextView department;
        @BindView(R.id.tv_employeeName)
        TextView employeeName;
        @BindView(R.id.tv_time)
        TextView time;
        @BindView(R.id.btn_report)
        Button btnReport;
        BusinessViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Receives the clicked button and the Business whose row it belongs to.
     */
    public interface OnReportClickListener{
        void onClick(View view, Business business);
    }
}
