/*
 * Renders each record in the list as a row, with its name as the title and its department in the
 * address field. Rows are recycled through a holder kept in the view's tag, so each inflated row
 * looks up its views only once.
 */
package com.pelranix.ui.proofOfficer.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.ProofOfficer;

public class ProofOfficerListAdapter extends ListBaseAdapter<ProofOfficer> {

    /**
     * mContext is set to the application context rather than to an activity.
     */
    public ProofOfficerListAdapter(){
        mContext = AppContext.getInstance();
    }

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        // A recycled view is reused only if it carries a holder tag; otherwise a new row is
        // inflated, bound and tagged.
        if(convertView!=null && convertView.getTag()!=null){

            viewHolder = (ViewHolder) convertView.getTag();
        }
        else{

            // Inflating with a null parent means the row root's layout parameters are not resolved
            // against a parent.
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.item_list_proof_officer,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        ProofOfficer proofOfficer = mDatas.get(position);
        viewHolder.mTitle.setText(proofOfficer.getName());
        viewHolder.mAddress.setText(proofOfficer.getDepartment());
        return convertView;
    }

    static class ViewHolder {

        @BindView(R.id.tv_title)
        TextView mTitle;
        @BindView(R.id.tv_address)
        TextView mAddress;

        //注解完成view的绑定-----------黄油刀最简单的注解
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
