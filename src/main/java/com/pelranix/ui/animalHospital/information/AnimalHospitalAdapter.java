/*
 * Turns AnmialHospital records into list rows. getRealView inflates the row layout only when it
 * has no usable recycled view and stores a ViewHolder, whose fields ButterKnife fills, as that
 * view's tag. On reuse it takes the holder back out of the tag. Either way it then copies the
 * record at the given position in mDatas into the nine text fields.
 */
package com.pelranix.ui.animalHospital.information;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.AnmialHospital;

public class AnimalHospitalAdapter extends ListBaseAdapter<AnmialHospital> {
    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view without a tag cannot supply a holder, so it is treated like a missing
        // one and inflated afresh.
        if (convertView == null || convertView.getTag() == null) {
            convertView = getLayoutInflater(parent.getContext())
                    .inflate(R.layout.item_list_animal_hospital, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        AnmialHospital item = mDatas.get(position);
        holder.mTitle.setText(item.getName());
        holder.mCardNo.setText(item.getCardNo());
        // City and county are joined with a slash, so city "A" and county "B" show as "A/B". A
        // null part appears as the text null, because Java string concatenation converts it that
        // way.
        holder.mArea.setText(item.getCity() + "/" + item.getCounty());
        holder.mAddress.setText(item.getAddress());
        holder.mCorporation.setText(item.getCorporation());
        holder.mTel.setText(item.getTel());
        holder.mDoctor.setText(item.getDoctorName());
        holder.mAssistantDoctor.setText(item.getAssistantDoctorName());
        holder.mContent.setText(item.getContent());

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTitle;
        @BindView(R.id.tv_card_no)
        TextView mCardNo;
        @BindView(R.id.tv_area)
        TextView mArea;
        @BindView(R.id.tv_address)
        TextView mAddress;
        @BindView(R.id.tv_corporation)
        TextView mCorporation;
        @BindView(R.id.tv_tel)
        TextView mTel;
        @BindView(R.id.tv_doctor)
        TextView mDoctor;
        @BindView(R.id.tv_assistant_doctor)
        TextView mAssistantDoctor;
        @BindView(R.id.tv_content)
        TextView mContent;

        /**
         * Binding happens once per inflated row; later calls to getRealView reuse these fields.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
