/*
 * Adapts DocumentStep records to list rows. Each row inflates the list_cell_mydocuemt layout and
 * has its views bound to a DocumentStepViewHolder. onBindDefaultViewHolder then copies the
 * document's title, editor, accept time and type into the row's text views. The fragment supplies
 * itself as the base adapter's Callback.
 */
package com.pelranix.ui.document.detail.circulateDocList;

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

class CirculateDocListAdapter extends BaseGeneralRecyclerAdapter<DocumentStep> {

    private View.OnClickListener mCommentListener;

    private String employyeName;

    CirculateDocListAdapter(Callback callback) {
        super(callback, 2);
        employyeName = AppContext.getInstance().getLoginUser().getEmployeeName();
    }

    void setCommentListener(View.OnClickListener commentListener) {
        mCommentListener = commentListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent,
                                                                int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; parent is used only
        // for layout params.
        View view = mInflater.inflate(R.layout.list_cell_mydocuemt, parent, false);
        return new DocumentStepViewHolder(view);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, DocumentStep item,
                                           int position) {
        DocumentStepViewHolder vh = (DocumentStepViewHolder) holder;
        vh.title.setText(item.getOfficialTitle());
        // The editor name is shown in the department field.
        vh.tv_department.setText(item.getEditor());
        vh.tv_time.setText(item.getAcceptTime());
        vh.tv_type.setText(item.getOfficialType());

    }

    static class DocumentStepViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView tv_type;
        TextView tv_department;
        TextView tv_time;
        ImageView im_sp;

        DocumentStepViewHolder(View view) {
            super(view);
            // Fills the five view fields by id through
            // CirculateDocListAdapter$DocumentStepViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}
