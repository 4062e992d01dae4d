/*
 * Turns the Inbox items in mDatas into list_cell_inbox rows showing title, sent time and sender.
 * Rows are recycled through a ViewHolder kept in the view tag, whose fields ButterKnife fills.
 */
package com.pelranix.ui.email.inbox.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.Inbox;

public class InboxListAdapter extends ListBaseAdapter<Inbox> {


    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        // A recycled view is reused only if it carries a ViewHolder tag; otherwise a fresh row is
        // inflated and tagged.
        if (convertView == null || convertView.getTag() == null) {
            convertView = getLayoutInflater(parent.getContext()).inflate(
                    R.layout.list_cell_inbox, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        Inbox inbox = mDatas.get(position);
        viewHolder.title.setText(inbox.getTitle());
        viewHolder.time.setText(inbox.getSentTime()  );
        // The receiver TextView is filled with the sender's value.
        viewHolder.receiver.setText(inbox.getSender()  );

        return convertView;
    }



    static class ViewHolder {

        TextView title;
        TextView receiver;
        TextView time;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
