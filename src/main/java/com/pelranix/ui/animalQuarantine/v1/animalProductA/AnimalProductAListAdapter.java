/*
 * Turns AnimalProductA records into list rows. Each new row inflates item_list_animal_product_a
 * and its view holder looks up every TextView once. Each bind then copies one record getter into
 * the matching TextView, so a new field needs a view id, a holder field and a bind line. The
 * fragment is passed in as the base adapter's callback.
 */
package com.pelranix.ui.animalQuarantine.v1.animalProductA;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.AnimalProductA;

class AnimalProductAListAdapter extends BaseGeneralRecyclerAdapter<AnimalProductA> {
    /**
     * Set by the fragment to the hosting activity through setAnimalAListener.
     */
    private View.OnClickListener mAnimalProductAListener;

    /**
     * The callback passed in is the list fragment itself.
     */
    AnimalProductAListAdapter(Callback callback) {
        // 2: footer only
        super(callback, 2);
    }

    void setAnimalAListener(View.OnClickListener listener) {
        mAnimalProductAListener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
        return new AnimalProductAViewHolder(mInflater.inflate(R.layout.item_list_animal_product_a, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, AnimalProductA item, int position) {
        // The cast holds because onCreateDefaultViewHolder is the only place default rows are
        // created, and it always builds this holder type.
        AnimalProductAViewHolder h = (AnimalProductAViewHolder) holder;
        // Rows are reused, so every field is set on each bind; a field left out would still show
        // the text of an earlier record.
        h.mDepartmentNo.setText(item.getDocumentNo());
        h.mDepartmentName.setText(item.getDepartmentName());

        h.mCertificateNo.setText(item.getCertificateNo());
        h.mDocumentNo.setText(item.getDocumentNo());
        h.mShipper.setText(item.getShipper());
        h.mShipperTel.setText(item.getShipperTel());
        h.mAnimal.setText(item.getAnimal());
        h.mQuantity.setText(item.getQuantity());
        h.mUnit.setText(item.getUnit());
        h.mEnterpriseName.setText(item.getEnterpriseName());
        h.mEnterpriseAddress.setText(item.getEnterpriseAddress());
        h.mEndAddress.setText(item.getEndAddress());
        // The holder fields named mArrier and mArrierTel are filled from getCarrier and
        // getCarrierTel.
        h.mArrier.setText(item.getCarrier());
        h.mArrierTel.setText(item.getCarrierTel());
        h.mCarryType.setText(item.getCarryType());
        h.mCarNo.setText(item.getCarryCarNo());
        h.mCarryDisinfect.setText(item.getCarryDisinfect());
        h.mArrivalTime.setText(item.getArrivalTime());
        h.mCertificateDate.setText(item.getCertificateDate());
        h.mQueryCode.setText(item.getQueryCode());
        h.mDistributionType.setText(item.getDistributionType());
        h.mVet.setText(item.getVet());
        h.mNote.setText(item.getNote());
    }

    /**
     * Static, so a holder keeps no reference to the adapter that created it.
     */
    private static class AnimalProductAViewHolder extends RecyclerView.ViewHolder {
        TextView mDepartmentNo;
        TextView mDepartmentName;
        TextView mCertificateNo;
        TextView mDocumentNo;
        TextView mShipper;
        TextView mShipperTel;
        TextView mAnimal;
        TextView mQuantity;
        TextView mUnit;
        TextView mEnterpriseName;
        TextView mEnterpriseAddress;
        TextView mEndAddress;
        TextView mArrier;
        TextView mArrierTel;
        TextView mCarryType;
        TextView mCarNo;
        TextView mCarryDisinfect;
        TextView mArrivalTime;
        TextView mCertificateDate;
        TextView mQueryCode;
        TextView mDistributionType;
        TextView mVet;
        TextView mNote;

        /**
         * The lookups run only when a row view is inflated; later binds reuse these references,
         * which avoids a findViewById call per field on every scroll.
         */
        AnimalProductAViewHolder(View v) {
            super(v);
            mDepartmentNo = v.findViewById(R.id.tv_department_no);
            mDepartmentName = v.findViewById(R.id.tv_department_name);

            mCertificateNo = v.findViewById(R.id.tv_quarantine_certificate_no);
            mDocumentNo = v.findViewById(R.id.tv_document_no);
            mShipper = v.findViewById(R.id.tv_shipper);
            mShipperTel = v.findViewById(R.id.tv_shipper_tel);
            mAnimal = v.findViewById(R.id.tv_animal);
            mQuantity = v.findViewById(R.id.tv_quantity);
            mUnit = v.findViewById(R.id.tv_unit);
            mEnterpriseName = v.findViewById(R.id.tv_enterprise_name);
            mEnterpriseAddress = v.findViewById(R.id.tv_enterprise_address);
            mEndAddress = v.findViewById(R.id.tv_end_address);
            // Bound to the tv_arrier and tv_arrier_tel ids, which are named like the fields.
            mArrier = v.findViewById(R.id.tv_arrier);
            mArrierTel = v.findViewById(R.id.tv_arrier_tel);
            mCarryType = v.findViewById(R.id.tv_carry_type);
            mCarNo = v.findViewById(R.id.tv_carry_car_no);
            mCarryDisinfect = v.findViewById(R.id.tv_carry_disinfect);
            mArrivalTime = v.findViewById(R.id.tv_arrival_time);
            mCertificateDate = v.findViewById(R.id.tv_certificate_date);
            mQueryCode = v.findViewById(R.id.tv_query_code);
            mDistributionType = v.findViewById(R.id.tv_distribution_type);
            mVet = v.findViewById(R.id.tv_vet);
            mNote = v.findViewById(R.id.tv_note);
        }
    }
}
