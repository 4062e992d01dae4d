/*
 * Adapts UseCar beans to RecyclerView rows. Each default holder inflates list_cell_use_car, and
 * ButterKnife fills its four TextViews through the generated binding. Binding then copies the
 * item's content, editor, edit time and department into those views. Everything else is inherited
 * from BaseGeneralRecyclerAdapter, which receives the callback and the value 2.
 */
package com.pelranix.ui.document.detail.useCar.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.UseCar;

class UseCarListAdapter extends BaseGeneralRecyclerAdapter<UseCar> {

    /**
     * Read once from the logged-in user when the adapter is built; onBindDefaultViewHolder does
     * not use it.
     */
    private String employyeName = AppContext.getInstance().getLoginUser().getEmployeeName();
    private View.OnClickListener mAskListener;

    UseCarListAdapter(BaseGeneralRecyclerAdapter.Callback callback) {
        super(callback, 2);
    }

    void setAskListener(View.OnClickListener listener) {
        mAskListener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new UseCarViewHolder(mInflater.inflate(R.layout.list_cell_use_car, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, UseCar item, int position) {
        // The cast relies on default holders coming from onCreateDefaultViewHolder above.
        UseCarViewHolder viewHolder = (UseCarViewHolder) holder;
        viewHolder.title.setText(item.getContent());
        // The employee-name view shows the item's editor, not the logged-in user.
        viewHolder.employeeName.setText(item.getEditor());
        viewHolder.time.setText(item.getEditTime());
        viewHolder.department.setText(item.getDepartment());
    }


    static class UseCarViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView department;
        TextView employeeName;
        TextView time;

        UseCarViewHolder(View view) {
            super(view);
            // ButterKnife.bind locates the generated
            // UseCarListAdapter$UseCarViewHolder_ViewBinding and assigns the four fields from this
            // view.
            ButterKnife.bind(this, view);
        }
    }
}
