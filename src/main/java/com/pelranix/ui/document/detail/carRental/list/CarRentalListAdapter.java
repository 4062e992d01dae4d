/*
 * Adapts CarRental beans to rows inflated from list_cell_rental_car, filling four text views per
 * row. The subclass only creates and fills the default view holder. It relies on the inherited
 * mInflater and on the base adapter to call these hooks.
 */
package com.pelranix.ui.document.detail.carRental.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.CarRental;

class CarRentalListAdapter extends BaseGeneralRecyclerAdapter<CarRental>{

    /**
     * Set by CarRentalListFragment.initData from the hosting context.
     */
    private View.OnClickListener mAskListener;

    private String employyeName;

    CarRentalListAdapter(Callback callback){
        super(callback, 2);

        // Needs a logged-in user when the adapter is built, since the result of getLoginUser() is
        // dereferenced directly.
        employyeName=AppContext.getInstance().getLoginUser().getEmployeeName();
    }

    void setAskListener(View.OnClickListener askListener)
    {
        this.mAskListener=askListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType){

        // attachToRoot is false, so the RecyclerView adds the row itself. Passing parent still
        // lets the XML layout params apply.
        return new CarRentalViewHolder(mInflater.inflate(R.layout.list_cell_rental_car,parent,false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder,CarRental item,int position){

       CarRentalViewHolder vh=(CarRentalViewHolder) holder;
       // Field mapping: content goes to title, editor goes to the employee name view, and edit
       // time goes to the time view.
       vh.title.setText(item.getContent());
       vh.employeeName.setText(item.getEditor());
       vh.time.setText(item.getEditTime());
       vh.department.setText(item.getDepartment());
    }

    /*
    Define Your own ViewHolder
     */
     static class CarRentalViewHolder extends RecyclerView.ViewHolder{

         @BindView(R.id.tv_title)
         TextView title;

         @BindView(R.id.tv_department)
         TextView department;

         @BindView(R.id.tv_employeeName)
         TextView employeeName;

         @BindView(R.id.tv_time)
         TextView time;

         CarRentalViewHolder(View itemView){
            super(itemView);
             // ButterKnife.bind uses the generated
             // CarRentalListAdapter$CarRentalViewHolder_ViewBinding to fill the four annotated
             // fields.
             ButterKnife.bind(this,itemView);
         }
     }
}
