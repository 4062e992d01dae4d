/*
 * Fills a ListView row for each flow step of a document. Each row shows its 1-based position, the
 * transactor, the step name, the receive comments, the elapsed time between receive and end, and
 * the two times cut to minutes. The foot image is hidden on the last row. ListBaseAdapter supplies
 * mDatas and the inflater, and each row view keeps its ViewHolder in its tag for reuse.
 */
package com.pelranix.ui.document.detail.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.FlowStep;
import com.pelranix.comm.utils.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 类描述：公文详情界面对应流转意见
 */
public class FlowStepDetailAdapter extends ListBaseAdapter<FlowStep> {
    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view with no tag has no holder yet, so it is inflated again rather than cast.
        if (convertView == null || convertView.getTag() == null) {
            convertView = getLayoutInflater(parent.getContext()).inflate(
                    R.layout.list_cell_step_find, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (position == mDatas.size() - 1) {
            // INVISIBLE hides the last row's foot image but keeps its space, so every row has the
            // same height.
            holder.foot.setVisibility(View.INVISIBLE);
        } else {
            holder.foot.setVisibility(View.VISIBLE);
        }

        FlowStep ft = mDatas.get(position);

        // Positions count from 1, so the first step shows "1".
        holder.pos.setText(String.valueOf(position + 1));
        holder.employee.setText(ft.getTransactor());
        holder.stepname.setText(ft.getStepName());
        holder.comment.setText("接收意见:" + ft.getReceiveComments());
        // This default stays when either time is missing or the elapsed time cannot be parsed.
        holder.usetime.setText("［流转完成，用时:]");

        try {
            // A null receive or end time counts as empty.
            Boolean bothTimesSet = ((ft.getReceiveTime() != null && ft.getReceiveTime().length() > 0) & (ft
                    .getEndTime() != null && ft.getEndTime().length() > 0));
            if (bothTimesSet) {
                // Both strings are read with the seconds pattern; a ParseException skips this and
                // keeps the default text.
                holder.usetime.setText("［流转完成，用时:"
                        + DateUtils.getBetween(ft.getReceiveTime(),
                        ft.getEndTime(), "yyyy-MM-dd HH:mm:ss",
                        5) + "]");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Each time is reformatted to minutes, for example "2020-01-02 08:30:15" becomes
        // "2020-01-02 08:30". Any parse or null failure leaves the rest blank.
        holder.stime.setText("");
        // Rows are recycled, so both fields are cleared first; otherwise a failed parse would
        // leave the times from an earlier step.
        holder.etime.setText("");
        try {
            // DateFormat.parse(String) reads only as far as this minute pattern needs and ignores
            // the rest, so ":15" in "08:30:15" is dropped.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String time = ft.getReceiveTime();
            String timend = ft.getEndTime();
            java.util.Date receiveDate = sdf.parse(time);
            holder.stime.setText(sdf.format(receiveDate));
            if (holder.stime.getText().toString().trim().length() > 0) {
                // The separator goes after the start time. If the end time then fails to parse,
                // the row shows the start and separator with a blank end.
                holder.stime.setText(holder.stime.getText() + "至");
            }
            java.util.Date endDate = sdf.parse(timend);
            holder.etime.setText(sdf.format(endDate));
        } catch (Exception e) {

        }
        return convertView;
    }

     /**
      * Its fields are filled by the matching ViewBinding class when bind runs in the constructor.
      */
     static class ViewHolder {
        @BindView(R.id.tv_employee)
        TextView employee;
        @BindView(R.id.tv_stepname)
        TextView stepname;
        @BindView(R.id.tv_comment)
        TextView comment;
        @BindView(R.id.tv_usetime)
        TextView usetime;

        @BindView(R.id.tv_stime)
        TextView stime;
        @BindView(R.id.tv_etime)
        TextView etime;
        @BindView(R.id.tv_pos)
        TextView pos;
        @BindView(R.id.ib_foot)
        ImageView foot;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
