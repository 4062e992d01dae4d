/*
 * Adapts DocumentStep records to list rows: each row is inflated from the cell layout, its views
 * are reached through the holder, and the item's title, editor, accept time and official type are
 * written into four text views.
 */
package com.pelranix.ui.document.detail.urgentList;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.DocumentStep;

class UrgentDocListAdapter extends BaseGeneralRecyclerAdapter<DocumentStep> {

    private View.OnClickListener mCommentListener;
	private String employyeName;
    /**
     * The login user's employee name is read once at construction, so a logged-in user must exist
     * when the adapter is created.
     */
    UrgentDocListAdapter(BaseGeneralRecyclerAdapter.Callback callback) {
        super(callback, 2);
		employyeName = AppContext.getInstance().getLoginUser().getEmployeeName();
    }

    void setCommentListener(View.OnClickListener listener) {
        mCommentListener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new DocumentStepViewHolder(mInflater.inflate(R.layout.list_cell_mydocuemt, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, DocumentStep item, int position) {
        // The cast holds because onCreateDefaultViewHolder only ever creates
        // DocumentStepViewHolder instances.
        DocumentStepViewHolder documentStepViewHolder = (DocumentStepViewHolder) holder;
        documentStepViewHolder.title.setText(item.getOfficialTitle());
        documentStepViewHolder.tv_department.setText(item.getEditor());
        documentStepViewHolder.tv_time.setText(item.getAcceptTime());
        documentStepViewHolder.tv_type.setText(item.getOfficialType());
    }


    /**
     * Holds the row's views; ButterKnife fills the fields in the constructor, so they are usable
     * only after bind returns.
     */
    static class DocumentStepViewHolder extends RecyclerView.ViewHolder {
        // 审批状态
        ImageView im_sp;
        // 标题
        TextView title;
        // 发起人
        TextView tv_department;
        // 发起时间
        TextView tv_time;
        // 类型
        TextView tv_type;


        DocumentStepViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
