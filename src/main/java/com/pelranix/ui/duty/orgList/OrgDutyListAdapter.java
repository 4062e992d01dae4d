/*
 * Renders each DutyInfo as a row with a name, a six-segment status bar and a follow toggle,
 * reusing row views through a ViewHolder stored in the view tag. The status text is matched
 * against six keywords to choose the selected segment. A follow flag of "1" decides the toggle's
 * label and colour, and which listener callback a tap fires. The fragment supplies the listener,
 * updates the item's flag and redraws the list.
 */
package com.pelranix.ui.duty.orgList;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.DutyInfo;
import com.zhouyou.view.segmentedbar.Segment;
import com.zhouyou.view.segmentedbar.SegmentedBarView;

import java.util.ArrayList;
import java.util.List;

public class OrgDutyListAdapter extends ListBaseAdapter<DutyInfo> {

    public OrgDutyListAdapter() {
        // Strings and colours for every row are resolved through the application instance, not the
        // parent view's context.
        this.mContext = AppContext.getInstance();
    }

    @Override
    protected View getRealView(final int position, View convertView, ViewGroup parent) {
        OrgDutyListAdapter.ViewHolder holder;
        // A recycled view is reused only if it carries a holder tag. Otherwise a new row is
        // inflated without a parent, and its holder is attached as the tag for later reuse.
        if (convertView != null && convertView.getTag() != null) {
            holder = (OrgDutyListAdapter.ViewHolder) convertView.getTag();
        } else {
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.list_cell_org_duty, null);
            holder = new OrgDutyListAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        }

        final DutyInfo model = mDatas.get(position);
        holder.mName.setText(model.getName());

        // 根据值班状态选中对应的分段
        String duty = model.getType();
        // The keywords are checked as substrings in the same order as the segments built in
        // ViewHolder, so the first match gives indices 0 to 5. A type containing both the first
        // and third keyword selects 0. If no keyword matches, the bar keeps whatever segment it
        // last showed: 0 for a new row, or the previous item's value for a recycled one.
        if (duty.indexOf("在岗")>-1)
            holder.barView.setValueSegment(0);
        else if (duty.indexOf("开会")>-1)
            holder.barView.setValueSegment(1);
        else if (duty.indexOf("外出")>-1)
            holder.barView.setValueSegment(2);
        else if (duty.indexOf("出差")>-1)
            holder.barView.setValueSegment(3);
        else if (duty.indexOf("请假")>-1)
            holder.barView.setValueSegment(4);
        else if (duty.indexOf("其他")>-1)
            holder.barView.setValueSegment(5);

        //关注
        if (model.getFollow().equals("1")) {
            // A recycled row may carry the other branch's label and listener, so both the text and
            // the click listener are set again on every bind.
            holder.mFollow.setText(mContext.getResources().getText(R.string.cancle));
            holder.mFollow.setTextColor(mContext.getResources().getColor(R.color.red));
            // 取消关注
            holder.mFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position and model are captured when the row is bound, so a tap reports
                    // the item this row was last bound to.
                    followListener.removeFollow(position, model.getCode());
                }
            });
        } else {
            holder.mFollow.setText(mContext.getResources().getText(R.string.follow));
            holder.mFollow.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            // 关注
            holder.mFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    followListener.follow(position, model.getCode());
                }
            });
        }

        return convertView;
    }

    private onFollowListener followListener;

    public void setFollowListener(onFollowListener followListener) {
        this.followListener = followListener;
    }

    /**
     * The position lets the host update its own copy of the item, and the code identifies the duty
     * entry for the server request.
     */
    public interface onFollowListener {
        void follow(int position, String code);
        void removeFollow(int position, String code);
    }

    static class ViewHolder {
        TextView mName;
        TextView mFollow;
        SegmentedBarView barView;

        public ViewHolder(View view) {
            // Binding has to happen before barView is configured below, because until then the
            // field is null.
            ButterKnife.bind(this, view);

            // Six colours, one for each segment, in the same order as the segment list.
            int[] colors = {Color.parseColor("#e0e0e0"), Color.parseColor("#d0d0d0"), Color.parseColor("#bebebe"),
                    Color.parseColor("#adadad"), Color.parseColor("#9d9d9d"), Color.parseColor("#8e8e8e")};

            List<Segment> segments = new ArrayList<>();
            segments.add(new Segment("", "在岗", colors[0]));
            segments.add(new Segment("", "开会", colors[1]));
            segments.add(new Segment("", "外出", colors[2]));
            segments.add(new Segment("", "出差", colors[3]));
            segments.add(new Segment("", "请假", colors[4]));
            segments.add(new Segment("", "其他", colors[5]));
            barView.setShowDescriptionText(true);
            // Each new row starts on segment 0 until getRealView selects one from the item's type.
            barView.setValueSegment(0);
            barView.setSegments(segments);
        }
    }

}
