/*
 * Renders the followed-people list. Each row has a name and a six-segment status bar, and a row
 * flagged as followed also gets a red cancel text. Tapping that text reports the row's position
 * and code through onFollowListener. Rows reuse their view and cached holder through the view tag.
 * DutyFragment fills the data through showFollowList and sets the listener before any row can be
 * tapped.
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

public class FollowListAdapter extends ListBaseAdapter<DutyInfo> {
    /**
     * Set by DutyFragment. The cancel click calls it with no null check, so it must be set before
     * rows are shown.
     */
    private onFollowListener followListener;
    public FollowListAdapter() {
        this.mContext = AppContext.getInstance();
    }
    @Override
    protected View getRealView(final int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        // A tagged convertView is reused with its holder. Otherwise a new row is inflated and its
        // holder is stored in the tag.
        if (convertView != null && convertView.getTag() != null) {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        } else {
            // list_cell_org_duty must contain tv_follow in addition to the name and bar ids.
            view = getLayoutInflater(parent.getContext()).inflate(R.layout.list_cell_org_duty, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        final DutyInfo model = this.mDatas.get(position);
        holder.mName.setText(model.getName());

        String type = model.getType();
        // Labels are checked in segment order, and the first one found inside the type wins. For
        // example, a type containing the fifth label selects segment 4.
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

        // The text, colour and click listener are only set when follow equals "1". getFollow must
        // not return null here.
        if(model.getFollow().equals("1")){
            holder.mFollow.setText(mContext.getResources().getText(R.string.cancle));
            holder.mFollow.setTextColor(mContext.getResources().getColor(R.color.red));
            holder.mFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position and model are final, so the listener captures this row's own
                    // values. The code identifies the person to unfollow.
                    followListener.removeFollow(position,model.getCode());
                }
            });
        }

        return view;
    }

    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView mName;
        @BindView(R.id.tv_follow)
        TextView mFollow;
        @BindView(R.id.slider_type_bar_view)
        SegmentedBarView barView;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Uses the same six shades and label order as DutyAdapter, so both lists show statuses
            // the same way.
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
            barView.setShowDescriptionText(true);
            // Starts on segment 0 until getRealView sets the row's actual status.
            barView.setValueSegment(0);
            barView.setSegments(segments);
        }
    }

    public void setFollowListener(onFollowListener listener){
        this.followListener = listener;
    }

    /**
     * follow is declared, but this adapter only ever calls removeFollow.
     */
    public interface onFollowListener{
        void follow(int position,String code);
        void removeFollow(int position,String code);
    }


}
