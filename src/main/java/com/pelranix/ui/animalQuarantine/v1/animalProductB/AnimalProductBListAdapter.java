/*
 * Binds certificate B records to RecyclerView rows, inflating one item layout per row and copying
 * the record's text fields into its TextViews. The base adapter supplies mInflater and calls
 * onCreateDefaultViewHolder for each new row and onBindDefaultViewHolder for each record shown.
 * Each view holder looks up its views once, when the row is created, and binding only sets text on
 * them. Every one of the holder's eighteen views is rewritten on each bind, so a recycled row
 * never keeps text from the record it showed before.
 */
package com.pelranix.ui.animalQuarantine.v1.animalProductB;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.AnimalProductB;

/**
 * 动物产品检疫证明B列表适配器
 */

class AnimalProductBListAdapter extends BaseGeneralRecyclerAdapter<AnimalProductB> {
    /**
     * Holds the listener the fragment hands over through setAnimalAListener; it replaces any
     * listener set earlier.
     */
    private View.OnClickListener mAnimalProductBListener;

    AnimalProductBListAdapter(Callback callback) {
        super(callback, 2);
    }

    void setAnimalAListener(View.OnClickListener listener) {
        this.mAnimalProductBListener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the item's root layout params resolve
        // against the RecyclerView, which attaches the row itself.
        return new AnimalProductBViewHolder(mInflater.inflate(R.layout.item_list_animal_product_b, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, AnimalProductB item, int position) {
        // The cast holds because every default row holder comes from onCreateDefaultViewHolder
        // above.
        AnimalProductBViewHolder vh = (AnimalProductBViewHolder) holder;
        vh.mDepartmentNo.setText(item.getDocumentNo());
        vh.mDepartmentName.setText(item.getDepartmentName());
        vh.mCertificateNo.setText(item.getCertificateNo());
        vh.mDocumentNo.setText(item.getDocumentNo());
        vh.mShipper.setText(item.getShipper());
        vh.mShipperTel.setText(item.getShipperTel());
        vh.mAnimal.setText(item.getAnimal());
        vh.mQuantity.setText(item.getQuantity());
        vh.mUnit.setText(item.getUnit());
        vh.mEnterpriseName.setText(item.getEnterpriseName());
        vh.mEnterpriseAddress.setText(item.getEnterpriseAddress());
        vh.mEndAddress.setText(item.getEndAddress());
        vh.mCarNo.setText(item.getCarryCarNo());
        vh.mCertificateDate.setText(item.getCertificateDate());
        vh.mQueryCode.setText(item.getQueryCode());
        vh.mDistributionType.setText(item.getDistributionType());
        vh.mVet.setText(item.getVet());
        vh.mNote.setText(item.getNote());
    }

    /**
     * Caches the row's views so binding a record does no view lookups, only setText calls on the
     * saved references.
     */
    private static class AnimalProductBViewHolder extends RecyclerView.ViewHolder {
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
        TextView mCarNo;
        TextView mCertificateDate;
        TextView mQueryCode;
        TextView mDistributionType;
        TextView mVet;
        TextView mNote;


        /**
         * Every ID looked up here must exist in item_list_animal_product_b; a missing one leaves
         * its field null, and the next bind then throws a NullPointerException.
         */
        AnimalProductBViewHolder(View itemView) {
            super(itemView);
            mDepartmentNo = itemView.findViewById(R.id.tv_department_no);
            mDepartmentName = itemView.findViewById(R.id.tv_department_name);
            mCertificateNo = itemView.findViewById(R.id.tv_quarantine_certificate_no);
            mDocumentNo = itemView.findViewById(R.id.tv_document_no);
            mShipper = itemView.findViewById(R.id.tv_shipper);
            mShipperTel = itemView.findViewById(R.id.tv_shipper_tel);
            mAnimal = itemView.findViewById(R.id.tv_animal);
            mQuantity = itemView.findViewById(R.id.tv_quantity);
            mUnit = itemView.findViewById(R.id.tv_unit);
            mEnterpriseName = itemView.findViewById(R.id.tv_enterprise_name);
            mEnterpriseAddress = itemView.findViewById(R.id.tv_enterprise_address);
            mEndAddress = itemView.findViewById(R.id.tv_end_address);
            mCarNo = itemView.findViewById(R.id.tv_carry_car_no);
            mCertificateDate = itemView.findViewById(R.id.tv_certificate_date);
            mQueryCode = itemView.findViewById(R.id.tv_query_code);
            mDistributionType = itemView.findViewById(R.id.tv_distribution_type);
            mVet = itemView.findViewById(R.id.tv_vet);
            mNote = itemView.findViewById(R.id.tv_note);
        }
    }
}
