/*
 * Binds PanDirectory items to rows inflated from list_cell_directory. Each row shows an icon
 * chosen from the item's kids flag, the directory name and its permission text. Rows are created
 * and filled through the default-view-holder hooks of BaseGeneralRecyclerAdapter.
 */
package com.pelranix.ui.netPan.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.PanDirectory;

class PanDirectoryAdapter extends BaseGeneralRecyclerAdapter<PanDirectory> {


    /**
     * PanDirectoryFragment sets this to its host context once data is initialised.
     */
    private View.OnClickListener mItemListener; //条目内的点击事件监听器

    void setItemListener(View.OnClickListener itemListener) {
        this.mItemListener = itemListener;
    }

    PanDirectoryAdapter(BaseGeneralRecyclerAdapter.Callback callback) {
        super(callback, 2);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {

        return new PanDirectoryViewHolder(mInflater.inflate(R.layout.list_cell_directory,
                parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, PanDirectory item, int position) {

        // The cast holds because every default holder comes from onCreateDefaultViewHolder above.
        PanDirectoryViewHolder vh = (PanDirectoryViewHolder) holder;
        // Only the exact string "True" selects folder_picture_32px; any other value, including
        // "true", gets the plain folder icon. getIskids must not return null here.
        if(item.getIskids().equals("True")){
            vh.mType.setBackgroundResource(R.mipmap.folder_picture_32px);
        }else {
            vh.mType.setBackgroundResource(R.mipmap.folder);
        }
        vh.mTitle.setText(item.getName());
        vh.mState.setText(item.getPermission());

    }

    /**
     * Looks up the title, state and icon views once per inflated row, so each later bind only sets
     * their content.
     */
    private static class PanDirectoryViewHolder extends RecyclerView.ViewHolder {



        TextView mTitle;
        TextView mState;
        ImageView mType;



        PanDirectoryViewHolder(View itemView) {
            super(itemView);

            mTitle = itemView.findViewById(R.id.tv_title);
            mState = itemView.findViewById(R.id.tv_state);
            mType = itemView.findViewById(R.id.iv_type);
        }
    }
}
