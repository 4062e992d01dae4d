/*
 * Binds the six text views of an enterprise list row to the fields of a row holder, and clears
 * them again on unbind. The constructor looks up each view by id in the row and casts it to
 * TextView. findRequiredViewAsType throws if a view is missing or has another type, and names the
 * field in its message.
 */
package com.pelranix.ui.superviseEnterprise;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class SuperviseEnterpriseAdapter$ViewHolder_ViewBinding<T extends SuperviseEnterpriseAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SuperviseEnterpriseAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddress'", TextView.class);
    target.mTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'mTel'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mType'", TextView.class);
    target.mCardno = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'mCardno'", TextView.class);
    target.mArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mArea'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails at once, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mAddress = null;
    target.mTel = null;
    target.mType = null;
    target.mCardno = null;
    target.mArea = null;

    this.target = null;
  }
}
