/*
 * Binds Checker items into list rows that show a name and a law number, plus a delete control per
 * row. Each delete control carries its Checker as a tag and sends taps to one listener shared by
 * all rows, which the owner supplies. The delete control is hidden on the row whose user guid
 * matches the logged-in employee id.
 */
package com.pelranix.ui.stockYards.supervise.edit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.Checker;

/**
 * 检查人员列表适配器
 */
 class CheckerListAdapter extends BaseGeneralRecyclerAdapter<Checker> {
    /**
     * Shared by every row's delete control. The tapped view's tag holds that row's Checker.
     */
    private View.OnClickListener mCheckerListener;
    /**
     * Read once in the constructor, so rows are always compared against the user who was logged in
     * when the adapter was built.
     */
    private String userGuId;

     CheckerListAdapter(Callback callback) {
        super(callback, 0);
         userGuId = AppContext.getInstance().getLoginUser().getEmployeeId();
    }


     /**
      * Rows bound before this call keep a null listener until they are bound again.
      */
     void setCheckerListener(View.OnClickListener checkerListener) {
        mCheckerListener = checkerListener;
    }


    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new CheckerViewHolder(mInflater.inflate(R.layout.item_list_checker, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Checker checker, int position) {
        CheckerViewHolder cHolder = (CheckerViewHolder) holder;
        cHolder.mName.setText(checker.getName());
        cHolder.mNo.setText(checker.getLawNo());
        // The tag is what tells the shared listener which Checker the tapped row belongs to.
        cHolder.mdel.setTag(checker);
        cHolder.mdel.setOnClickListener(mCheckerListener);
         // 当前登录用户不能删除自己
         if(checker.getUserGuid().equals(userGuId)){
             cHolder.mdel.setVisibility(View.GONE);
         }else{
             cHolder.mdel.setVisibility(View.VISIBLE);
         }

    }

    private static class CheckerViewHolder extends RecyclerView.ViewHolder {
        TextView mName, mNo, mdel;

        CheckerViewHolder(View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.tv_name);
            mNo = itemView.findViewById(R.id.tv_law_no);
            mdel = itemView.findViewById(R.id.tv_del);
        }
    }
}
