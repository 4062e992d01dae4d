/*
 * Adapter for the received-document list. It inflates one row layout per item and copies the
 * title, type, editor and accept time of each DocumentStep into a DocumentStepViewHolder.
 * BaseGeneralRecyclerAdapter supplies the rest of the list handling and receives the fragment's
 * callback and the value 2.
 */
package com.pelranix.ui.document.detail.receive.list;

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

class ReceiveListAdapter extends BaseGeneralRecyclerAdapter<DocumentStep> {
    private View.OnClickListener mCommentListener;
    /**
     * Read once from the logged-in user when the adapter is constructed, so it does not follow a
     * later change of user.
     */
    private String employyeName =  AppContext.getInstance().getLoginUser().getEmployeeName();
    ReceiveListAdapter(Callback callback) {
        super(callback, 2);
    }
    void setCommentListener(View.OnClickListener listener) {
        mCommentListener = listener;
    }
    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new DocumentStepViewHolder(mInflater.inflate(R.layout.list_cell_mydocuemt, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, DocumentStep news, int position) {
        DocumentStepViewHolder documentStepViewHolder = (DocumentStepViewHolder) holder;
        documentStepViewHolder.title.setText(news.getOfficialTitle());
        // The department view shows the editor field. The image view im_sp is not touched during
        // binding.
        documentStepViewHolder.tv_department.setText(news.getEditor());
        documentStepViewHolder.tv_time.setText(news.getAcceptTime());
        documentStepViewHolder.tv_type.setText(news.getOfficialType());
    }

    static class DocumentStepViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.im_sp)
        ImageView im_sp;
        @BindView(R.id.tv_title)
        TextView title;

        @BindView(R.id.tv_type)
        TextView tv_type;

        @BindView(R.id.tv_department)
        TextView tv_department;

        @BindView(R.id.tv_time)
        TextView tv_time;

        DocumentStepViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
