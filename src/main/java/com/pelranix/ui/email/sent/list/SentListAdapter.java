/*
 * Turns each Sent item into a list row showing its title and sent time. Row views are reused
 * through a holder kept in each view's tag.
 */
package com.pelranix.ui.email.sent.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.Sent;

public class SentListAdapter extends ListBaseAdapter<Sent> {
    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled view with no tag is handled like a missing view and inflated again, so the
        // cast only runs on views that carry a holder.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {

            convertView = getLayoutInflater(parent.getContext())
                    .inflate(R.layout.list_cell_sent, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        }
        Sent sent = mDatas.get(position);
        holder.title.setText(sent.getTitle());
        holder.time.setText(sent.getSentTime());

        return convertView;
    }

    static class ViewHolder {
        TextView title;
        TextView time;

        public ViewHolder(View view) {
            // Fills title and time from the row layout; the view passed in must be a
            // list_cell_sent row.
            ButterKnife.bind(this, view);
        }
    }
}
