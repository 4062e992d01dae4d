/*
 * Binds Checker items into RecyclerView rows that show the name, the law number and, for confirmed
 * checkers, a confirmation time. Each holder looks up its text views once when it is created, and
 * binding only sets their text.
 */
package com.pelranix.ui.organization.supervise.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.Checker;

class CheckerListAdapter extends BaseGeneralRecyclerAdapter<Checker> {

  /**
   * The callback is handed on to the base adapter, which owns the item list that clear and
   * addItems change.
   */
  CheckerListAdapter(Callback callback) {
    super(callback, 0);
  }

  @Override
  protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
    // Inflated with attachToRoot false, so the RecyclerView, not the inflater, adds the row to the
    // parent.
    return new CheckerViewHolder(
            mInflater.inflate(R.layout.lay_checker_detail,parent,false));
  }

  @Override
  protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Checker model, int position) {
      CheckerViewHolder checkerViewHolder =(CheckerViewHolder)holder;
      checkerViewHolder.mName.setText(model.getName());
      checkerViewHolder.mNo.setText(model.getLawNo());
      // Only status "1" gets the confirmation-time line; any other clears mDesc, so a recycled
      // holder keeps no text it had before. A null status throws.
      if(model.getStatus().equals("1")){
      checkerViewHolder.mDesc.setText("确认时间:"+model.getSignTime());}
      else {
      checkerViewHolder.mDesc.setText("");}
  }


  /**
   * Caches the three text views found once when the row is inflated, so binding does no view
   * lookups.
   */
  private static class CheckerViewHolder extends RecyclerView.ViewHolder {

      TextView mName;
      TextView mNo;
      TextView mDesc;
      CheckerViewHolder(View itemView) {
          super(itemView);
          mName = itemView.findViewById(R.id.tv_name);
          mNo = itemView.findViewById(R.id.tv_law_no);
          mDesc= itemView.findViewById(R.id.tv_desc);
      }


  }
}
