/*
 * Renders the department duty list. Each row shows a name and a six-segment bar whose selected
 * segment comes from the status text. Each holder is stored in its row view's tag, so recycled
 * rows skip inflating and binding. Every new holder builds the same fixed segment list once. The
 * rows come from ListBaseAdapter's mDatas, which DutyFragment.showList fills.
 */
package com.pelranix.ui.duty.list;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.DutyInfo;
import com.zhouyou.view.segmentedbar.Segment;
import com.zhouyou.view.segmentedbar.SegmentedBarView;

import java.util.ArrayList;

public class DutyAdapter extends ListBaseAdapter<DutyInfo> {

    public DutyAdapter() {
        // Uses the application context, not an activity context.
        this.mContext = AppContext.getInstance();
    }

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        // A tagged convertView is reused together with its holder. Otherwise list_cell_duty is
        // inflated and a new holder is kept in its tag.
        if (convertView != null && convertView.getTag() != null) {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        } else {
            view = getLayoutInflater(parent.getContext()).inflate(R.layout.list_cell_duty, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        final DutyInfo model = this.mDatas.get(position);
        holder.mName.setText(model.getName());
        String type = model.getType();
        // Labels are checked in segment order, and the first one found inside the type string
        // wins. For example, a type containing the third label selects segment 2. A type that
        // matches none leaves whatever segment the row already had.
        if(type.indexOf("在岗") > -1) {
            holder.barView.setValueSegment(0);
        }else if(type.indexOf("开会") > -1) {
            holder.barView.setValueSegment(1);
        }else if(type.indexOf("外出") > -1){
            holder.barView.setValueSegment(2);
        }else if(type.indexOf("出差") > -1){
            holder.barView.setValueSegment(3);
        }else if(type.indexOf("请假") > -1){
            holder.barView.setValueSegment(4);
        }else if(type.indexOf("其他") > -1){
            holder.barView.setValueSegment(5);
        }
        return view;
    }


    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView mName;
        @BindView(R.id.slider_type_bar_view)
        SegmentedBarView barView;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Six grey shades, lightest first, one for each segment in the same order as the
            // labels matched in getRealView.
            int[] colors = new int[]{
                    Color.parseColor("#e0e0e0"), Color.parseColor("#d0d0d0"), Color.parseColor("#bebebe"),
                    Color.parseColor("#adadad"), Color.parseColor("#9d9d9d"), Color.parseColor("#8e8e8e")

            };
            ArrayList<Segment> segments = new ArrayList<Segment>();
            segments.add(new Segment("", "在岗", colors[0]));
            segments.add(new Segment("", "开会", colors[1]));
            segments.add(new Segment("", "外出", colors[2]));
            segments.add(new Segment("", "出差", colors[3]));
            segments.add(new Segment("", "请假", colors[4]));
            segments.add(new Segment("", "其他", colors[5]));
            // Segment indices 0 to 5 follow the order the labels are added here. getRealView's
            // indices must stay in step with this list.
            barView.setShowDescriptionText(true);
            barView.setValueSegment(0);
            barView.setSegments(segments);

        }
    }
}
