/*
 * Turns Inbox items into list rows. It uses the ViewHolder pattern: the holder is kept as the
 * row's tag, and its fields are filled through ButterKnife by the matching ViewHolder_ViewBinding
 * class.
 */
package com.pelranix.ui.email.inbox.newList;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.Inbox;

public class NewInboxListAdapter  extends ListBaseAdapter<Inbox>{
    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled row is reused only when it carries a holder tag. Any other view is replaced
        // by a freshly inflated list_cell_inbox.
        if (convertView == null || convertView.getTag() == null) {
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.list_cell_inbox, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Inbox inbox = mDatas.get(position);
        holder.title.setText(inbox.getTitle());
        holder.time.setText(inbox.getSentTime());
        // The view field named receiver shows the message's sender.
        holder.receiver.setText(inbox.getSender());

        return convertView;
    }

    static
    class ViewHolder {
        TextView title;

        TextView receiver;
        TextView time;

        /**
         * ButterKnife.bind assigns the three TextView fields. The rows depend on this running
         * before getRealView reads them.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
