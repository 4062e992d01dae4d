/*
 * Binds HarmlessEditFragment's widget fields to views found by id in the fragment's root view, and
 * routes taps on the region and position rows to the fragment's onClick. unbind reverses all of
 * it. The constructor must run before any field is used, and unbind may run only once, because
 * target is cleared at its end.
 */
package com.pelranix.ui.harmless.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;
import com.pelranix.comm.widget.rich.RichEditText;

public class HarmlessEditFragment_ViewBinding<T extends HarmlessEditFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener set in the constructor; the second field plays
   * the same role for the position row.
   */
  private View view2131297063;

  private View view2131297059;

  public HarmlessEditFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if the id is missing or the view has the
    // wrong type, so the layout must contain every id listed here.
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etOperationUnit = Utils.findRequiredViewAsType(source, R.id.et_operation_unit, "field 'etOperationUnit'", EditText.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    target.etMethodName = Utils.findRequiredViewAsType(source, R.id.et_method_name, "field 'etMethodName'", EditText.class);
    target.etEachQuantity = Utils.findRequiredViewAsType(source, R.id.et_each_quantity, "field 'etEachQuantity'", EditText.class);
    target.etDayQuantity = Utils.findRequiredViewAsType(source, R.id.et_day_quantity, "field 'etDayQuantity'", EditText.class);
    target.etBuildState = Utils.findRequiredViewAsType(source, R.id.et_build_state, "field 'etBuildState'", EditText.class);
    target.etFiscal = Utils.findRequiredViewAsType(source, R.id.et_fiscal, "field 'etFiscal'", EditText.class);
    target.etRaise = Utils.findRequiredViewAsType(source, R.id.et_raise, "field 'etRaise'", EditText.class);
    target.etLongitudeAtitude = Utils.findRequiredViewAsType(source, R.id.et_longitude_atitude, "field 'etLongitudeAtitude'", EditText.class);
    target.etState = Utils.findRequiredViewAsType(source, R.id.et_state, "field 'etState'", EditText.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", RichEditText.class);
    // The region row is both stored in a field and made clickable, so one lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.rl_region, "field 'rlRegion' and method 'onClick'");
    target.rlRegion = Utils.castView(view, R.id.rl_region, "field 'rlRegion'", RelativeLayout.class);
    view2131297063 = view;
    // Debouncing drops a tap that closely follows another, so a quick double tap does not open the
    // popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The position row needs only a click handler, so no fragment field is assigned for it.
    view = Utils.findRequiredView(source, R.id.rl_position, "method 'onClick'");
    view2131297059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvRegion = null;
    target.etName = null;
    target.etCode = null;
    target.etAddress = null;
    target.etOperationUnit = null;
    target.etTel = null;
    target.etMethodName = null;
    target.etEachQuantity = null;
    target.etDayQuantity = null;
    target.etBuildState = null;
    target.etFiscal = null;
    target.etRaise = null;
    target.etLongitudeAtitude = null;
    target.etState = null;
    target.etDesc = null;
    target.rlRegion = null;

    // Removing the listeners drops their references to the fragment, which they hold through
    // target.
    view2131297063.setOnClickListener(null);
    view2131297063 = null;
    view2131297059.setOnClickListener(null);
    view2131297059 = null;

    this.target = null;
  }
}
