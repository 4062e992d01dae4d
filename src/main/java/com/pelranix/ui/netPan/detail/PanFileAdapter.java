/*
 * Binds PanFile items to rows inflated from list_cell_pan_file, showing each item's name, editor
 * and edit time. Rows are created and filled through the default-view-holder hooks of
 * BaseGeneralRecyclerAdapter.
 */
package com.pelranix.ui.netPan.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.PanFile;

class PanFileAdapter extends BaseGeneralRecyclerAdapter<PanFile> {


    /**
     * PanFileFragment sets this to its host context once data is initialised.
     */
    private View.OnClickListener mItemListener; //条目内的点击事件监听器

    void setItemListener(View.OnClickListener itemListener) {
        this.mItemListener = itemListener;
    }

    PanFileAdapter(BaseGeneralRecyclerAdapter.Callback callback) {
        super(callback, 2);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {

        return new PanFileViewHolder(mInflater.inflate(R.layout.list_cell_pan_file,
                parent, false));
    }

    /**
     * The cast holds because every default holder comes from onCreateDefaultViewHolder above.
     */
    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, PanFile item, int position) {

        PanFileViewHolder vh = (PanFileViewHolder) holder;
        vh.mTitle.setText(item.getName());
        vh.mEmployee.setText(item.getEditor());
        vh.mTime.setText(item.getEditTime());
    }

    /**
     * Looks up the three text views once per inflated row, so each later bind only sets their
     * text.
     */
    private static class PanFileViewHolder extends RecyclerView.ViewHolder {



        TextView mTitle;
        TextView mEmployee;
        TextView mTime;




        PanFileViewHolder(View itemView) {
            super(itemView);

            mTitle = itemView.findViewById(R.id.tv_title);
            mEmployee = itemView.findViewById(R.id.tv_employee);
            mTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
