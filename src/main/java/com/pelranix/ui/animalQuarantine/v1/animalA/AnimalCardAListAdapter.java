/*
 * Shows each animal A certificate as one list row. onCreateDefaultViewHolder inflates the row
 * layout into an AnimalAViewHolder, which looks up every text field once, and
 * onBindDefaultViewHolder copies the item's getter values into those fields each time a row is
 * shown. The click listener handed in by the fragment is stored in mAnimalAListener; no row view
 * in the binding reads it.
 */
package com.pelranix.ui.animalQuarantine.v1.animalA;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.AnimalA;

class AnimalCardAListAdapter extends BaseGeneralRecyclerAdapter<AnimalA> {

    private View.OnClickListener mAnimalAListener;

    AnimalCardAListAdapter(BaseGeneralRecyclerAdapter.Callback callback) {
        // The callback and the value 2 are passed through unchanged to BaseGeneralRecyclerAdapter.
        super(callback, 2);
    }

    /**
     * The fragment passes its hosting context here, cast to a click listener.
     */
    void setAnimalAListener(View.OnClickListener mAnimalAListener) {
        this.mAnimalAListener = mAnimalAListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching lets the row take its layout params from
        // the RecyclerView, which attaches the row itself.
        return new AnimalAViewHolder(mInflater.inflate(R.layout.item_list_animal_a, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, AnimalA item, int position) {
        // The cast holds because onCreateDefaultViewHolder only creates AnimalAViewHolder
        // instances.
        AnimalAViewHolder mHolder = (AnimalAViewHolder) holder;
        // Every field is set on every bind, so a recycled row never shows text from the item it
        // held before.
        mHolder.mDepartmentNo.setText(item.getDocumentNo());
        mHolder.mDepartmentName.setText(item.getDepartmentName());
        mHolder.mCertificateNo.setText(item.getCertificateNo());
        mHolder.mDocumentNo.setText(item.getDocumentNo());
        mHolder.mShipper.setText(item.getShipper());
        mHolder.mShipperTel.setText(item.getShipperTel());
        mHolder.mAnimal.setText(item.getAnimal());
        mHolder.mQuantity.setText(item.getQuantity());
        mHolder.mUse.setText(item.getUse());
        mHolder.mStartAddress.setText(item.getStartAddress());
        mHolder.mEndAddress.setText(item.getEndAddress());
        mHolder.mArrier.setText(item.getCarrier());
        mHolder.mArrierTel.setText(item.getCarrierTel());
        mHolder.mCarryType.setText(item.getCarryType());
        mHolder.mCarNo.setText(item.getCarryCarNo());
        mHolder.mCarryDisinfect.setText(item.getCarryDisinfect());
        mHolder.mArrivalTime.setText(item.getArrivalTime());
        mHolder.mGrade.setText(item.getGrade());
        mHolder.mCertificateDate.setText(item.getCertificateDate());
        mHolder.mQueryCode.setText(item.getQueryCode());
        mHolder.mDistributionType.setText(item.getDistributionType());
        mHolder.mVet.setText(item.getVet());
        mHolder.mNote.setText(item.getNote());

    }

    /**
     * Static, so a holder keeps no reference to the adapter; it caches the lookups so that binding
     * does not search the row again.
     */
    private static class AnimalAViewHolder extends RecyclerView.ViewHolder {
        TextView mDepartmentNo, mDepartmentName, mCertificateNo, mDocumentNo, mShipper, mShipperTel, mAnimal,
                mQuantity, mUse, mStartAddress, mEndAddress, mArrier, mArrierTel, mCarryType, mCarNo, mCarryDisinfect,
                mArrivalTime, mGrade, mCertificateDate, mQueryCode, mDistributionType, mVet, mNote;

        /**
         * Each id must exist in item_list_animal_a; a missing one leaves its field null, and the
         * first bind that sets it throws a NullPointerException.
         */
        AnimalAViewHolder(View itemView) {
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
            mArrier = itemView.findViewById(R.id.tv_arrier);
            mArrierTel = itemView.findViewById(R.id.tv_arrier_tel);
            mCarryType = itemView.findViewById(R.id.tv_carry_type);
            mCarNo = itemView.findViewById(R.id.tv_carry_car_no);
            mCarryDisinfect = itemView.findViewById(R.id.tv_carry_disinfect);
            mArrivalTime = itemView.findViewById(R.id.tv_arrival_time);
            mGrade = itemView.findViewById(R.id.tv_grade);
            mCertificateDate = itemView.findViewById(R.id.tv_certificate_date);
            mQueryCode = itemView.findViewById(R.id.tv_query_code);
            mDistributionType = itemView.findViewById(R.id.tv_distribution_type);
            mVet = itemView.findViewById(R.id.tv_vet);
            mNote = itemView.findViewById(R.id.tv_note);


        }
    }

}
