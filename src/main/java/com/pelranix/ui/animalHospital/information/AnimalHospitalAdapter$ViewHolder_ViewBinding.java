/*
 * Binds the nine TextViews of one hospital list row into an AnimalHospitalAdapter.ViewHolder and
 * clears them again. The constructor looks up each view by id under the row's root view and writes
 * it into the matching holder field. unbind nulls those fields and drops the target, so a binding
 * can be released only once.
 */
package com.pelranix.ui.animalHospital.information;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class AnimalHospitalAdapter$ViewHolder_ViewBinding<T extends AnimalHospitalAdapter.ViewHolder>
        implements Unbinder {
  protected T target;

  public AnimalHospitalAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view is not a
    // TextView, so the layout ids and these field bindings must stay in step.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'mCardNo'", TextView.class);
    target.mArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mArea'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddress'", TextView.class);
    target.mCorporation = Utils.findRequiredViewAsType(source, R.id.tv_corporation, "field 'mCorporation'", TextView.class);
    target.mTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'mTel'", TextView.class);
    target.mDoctor = Utils.findRequiredViewAsType(source, R.id.tv_doctor, "field 'mDoctor'", TextView.class);
    target.mAssistantDoctor = Utils.findRequiredViewAsType(source, R.id.tv_assistant_doctor, "field 'mAssistantDoctor'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mCardNo = null;
    target.mArea = null;
    target.mAddress = null;
    target.mCorporation = null;
    target.mTel = null;
    target.mDoctor = null;
    target.mAssistantDoctor = null;
    target.mContent = null;

    this.target = null;
  }
}
