/*
 * Binds AnimalB beans to rows inflated from item_list_animal_b, one TextView per bean field. The
 * view holder resolves all views once when a row is created. Each bind then only copies the bean's
 * getter values into those cached views.
 */
package com.pelranix.ui.animalQuarantine.v1.animalB;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.AnimalB;

class AnimalCardBListAdapter extends BaseGeneralRecyclerAdapter<AnimalB> {

    /**
     * Set by the fragment from its host context in initData.
     */
    private View.OnClickListener mAnimalAListener;

    AnimalCardBListAdapter(Callback callback) {
        // The callback is the fragment and is handed straight to the base adapter along with 2.
        super(callback, 2);
    }

    void setAnimalAListener(View.OnClickListener listener) {
        this.mAnimalAListener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new AnimalBViewHolder(mInflater.inflate(R.layout.item_list_animal_b, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, AnimalB item, int position) {
        // The cast holds because onCreateDefaultViewHolder is the only factory here and it always
        // returns AnimalBViewHolder.
        AnimalBViewHolder h = (AnimalBViewHolder) holder;
        // Every field is written on every bind, so a recycled row never shows text left over from
        // the item it held before.
        h.mDepartmentNo.setText(item.getDocumentNo());
        h.mDepartmentName.setText(item.getDepartmentName());
        h.mCertificateNo.setText(item.getCertificateNo());
        h.mDocumentNo.setText(item.getDocumentNo());
        h.mShipper.setText(item.getShipper());
        h.mShipperTel.setText(item.getShipperTel());
        h.mAnimal.setText(item.getAnimal());
        h.mQuantity.setText(item.getQuantity());
        h.mUse.setText(item.getUse());
        h.mStartAddress.setText(item.getStartAddress());
        h.mEndAddress.setText(item.getEndAddress());
        h.mCarryType.setText(item.getCarryType());
        h.mCarNo.setText(item.getCarryCarNo());
        h.mCertificateDate.setText(item.getCertificateDate());
        h.mQueryCode.setText(item.getQueryCode());
        h.mDistributionType.setText(item.getDistributionType());
        h.mVet.setText(item.getVet());
        h.mNote.setText(item.getNote());

    }

    /**
     * Caches all eighteen TextViews so that scrolling does no findViewById lookups, only setText
     * calls.
     */
    private static class AnimalBViewHolder extends RecyclerView.ViewHolder {
        TextView mDepartmentNo;
        TextView mDepartmentName;
        TextView mCertificateNo;
        TextView mDocumentNo;
        TextView mShipper;
        TextView mShipperTel;
        TextView mAnimal;
        TextView mQuantity;
        TextView mUse;
        TextView mStartAddress;
        TextView mEndAddress;
        TextView mCarryType;
        TextView mCarNo;
        TextView mCertificateDate;
        TextView mQueryCode;
        TextView mDistributionType;
        TextView mVet;
        TextView mNote;
        /**
         * Each ID must exist in item_list_animal_b; a missing one leaves its field null and the
         * first bind then throws NullPointerException.
         */
        AnimalBViewHolder(View itemView) {
            super(itemView);
            mDepartmentNo = itemView.findViewById(R.id.tv_department_no);
            mDepartmentName = itemView.findViewById(R.id.tv_department_name);
            mCertificateNo = itemView.findViewById(R.id.tv_quarantine_certificate_no);
            mDocumentNo = itemView.findViewById(R.id.tv_document_no);
            mShipper = itemView.findViewById(R.id.tv_shipper);
            mShipperTel = itemView.findViewById(R.id.tv_shipper_tel);
            mAnimal = itemView.findViewById(R.id.tv_animal);
            mQuantity = itemView.findViewById(R.id.tv_quantity);
            mUse = itemView.findViewById(R.id.tv_use);
            mStartAddress = itemView.findViewById(R.id.tv_start_address);
            mEndAddress = itemView.findViewById(R.id.tv_end_address);
            mCarryType = itemView.findViewById(R.id.tv_carry_type);
            mCarNo = itemView.findViewById(R.id.tv_carry_car_no);
            mCertificateDate = itemView.findViewById(R.id.tv_certificate_date);
            mQueryCode = itemView.findViewById(R.id.tv_query_code);
            mDistributionType = itemView.findViewById(R.id.tv_distribution_type);
            mVet = itemView.findViewById(R.id.tv_vet);
            mNote = itemView.findViewById(R.id.tv_note);
        }
    }


}
