/*
 * Renders document steps as list rows showing title, type, editor and accept time; rows awaiting
 * the logged-in user also get a marked title and a status icon. onCreateDefaultViewHolder inflates
 * a row and binds it through the view holder, and onBindDefaultViewHolder fills it and decides the
 * marking. The employee name is read once in the constructor and used for every row's comparison.
 */
package com.pelranix.ui.document.newList;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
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
import com.pelranix.comm.utils.TLog;

class NewDocumentListAdapter extends BaseGeneralRecyclerAdapter<DocumentStep> {
    private View.OnClickListener mCommentListener;
    /**
     * Compared with each item's trimmed recipient to decide whether a row is addressed to the
     * current user; an existing adapter does not see a later change of login user.
     */
    private String employyeName;

    NewDocumentListAdapter(BaseGeneralRecyclerAdapter.Callback callback) {
        super(callback, 2);
        employyeName = AppContext.getInstance().getLoginUser().getEmployeeName();
    }

    void setCommentListener(View.OnClickListener commentListener) {
        this.mCommentListener = commentListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new DocumentStepViewHolder(mInflater.inflate(R.layout.list_cell_mydocuemt, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, final DocumentStep item, int position) {
        DocumentStepViewHolder viewHolder = (DocumentStepViewHolder) holder;
        TLog.log("AAA:"+item.getPonderance());
        // The plain title is set first so that a recycled holder never keeps the previous row's
        // marked title; the branch below may overwrite it.
        viewHolder.title.setText(item.getOfficialTitle());
        viewHolder.tv_department.setText(item.getEditor());
        viewHolder.tv_time.setText(item.getAcceptTime());
        viewHolder.tv_type.setText(item.getOfficialType());
        // Short-circuit &&: recipient and state are read only when the earlier tests pass. A row
        // is pending only when it is in circulation,
        // addressed to this user and not in the drafting state.
        if (item.getExecuteState().equals("流转中") && item.getRecipient().toString().trim().equals(employyeName) && !item.getOfficialState().toString().trim().equals("拟文")) {
            if (item.getOfficialType().equals("急办件")) {
                SpannableString ss = new SpannableString("【急】"+item.getOfficialTitle());
                // The prefix 【急】 is three characters long, so the span [0, 3) colours exactly the
                // prefix red and leaves the title in its normal colour.
                ss.setSpan(new ForegroundColorSpan(Color.RED), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.title.setText(ss);

            } else {
                // A ponderance other than the one literal and not blank after trimming is shown in
                // square brackets before the title; for example, ponderance "A" and title "Plan"
                // give "[A]Plan".
                viewHolder.title.setText((!item.getPonderance().equals("普通") & item.getPonderance().trim().length() > 0) ? "[" + item.getPonderance() + "]" + item.getOfficialTitle() : item.getOfficialTitle());
            }
            viewHolder.im_sp.setVisibility(View.VISIBLE);
            // Either of the two trimmed step names selects the wait_read icon; any other step gets
            // wait_ap.
            if (item.getStepName().toString().trim().equals("传阅") | item.getStepName().toString().trim().equals("会办传阅")) {
                viewHolder.im_sp.setImageResource(R.mipmap.wait_read);
            } else {
                viewHolder.im_sp.setImageResource(R.mipmap.wait_ap);
            }
        } else {

            // Rows not awaiting this user hide the icon, and INVISIBLE keeps its space in the row.
            // The reset is needed because a recycled holder may still show the icon from an
            // earlier row.
            viewHolder.im_sp.setVisibility(View.INVISIBLE);
        }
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

        DocumentStepViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
