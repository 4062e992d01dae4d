/*
 * Connects an AnimalHospitalEditFragment to its inflated layout. The constructor looks up each
 * required view by id, casts it and stores it in the fragment's field. It also attaches debounced
 * click listeners to the region, economic and position rows, and all three forward to the
 * fragment's onClick. unbind releases all of this once: it clears every field it set, detaches the
 * three listeners and then drops the target.
 */
package com.pelranix.ui.animalHospital.basis.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;
import com.pelranix.comm.widget.rich.RichEditText;

public class AnimalHospitalEditFragment_ViewBinding<T extends AnimalHospitalEditFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to tell whether the bindings were
   * already cleared.
   */
  protected T target;

  /**
   * The three row views are kept only so unbind can remove their click listeners.
   */
  private View rlRegionView;

  private View rlEconomicView;

  private View rlPositionView;

  public AnimalHospitalEditFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field name in its message instead of leaving the
    // field null when the id is missing or the view has another type.
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    target.tvEconomic = Utils.findRequiredViewAsType(source, R.id.tv_economic, "field 'tvEconomic'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etLegalName = Utils.findRequiredViewAsType(source, R.id.et_legal_name, "field 'etLegalName'", EditText.class);
    target.etLegalTel = Utils.findRequiredViewAsType(source, R.id.et_legal_tel, "field 'etLegalTel'", EditText.class);
    target.etLegalAddress = Utils.findRequiredViewAsType(source, R.id.et_legal_address, "field 'etLegalAddress'", EditText.class);
    target.etLegalPostCode = Utils.findRequiredViewAsType(source, R.id.et_legal_post_code, "field 'etLegalPostCode'", EditText.class);
    target.etVet = Utils.findRequiredViewAsType(source, R.id.et_vet, "field 'etVet'", EditText.class);
    target.etAssistant = Utils.findRequiredViewAsType(source, R.id.et_assistant, "field 'etAssistant'", EditText.class);
    target.etArea = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'etArea'", EditText.class);
    target.etScope = Utils.findRequiredViewAsType(source, R.id.et_scope, "field 'etScope'", EditText.class);
    target.etCardNo = Utils.findRequiredViewAsType(source, R.id.et_card_no, "field 'etCardNo'", EditText.class);
    target.etSupervisor = Utils.findRequiredViewAsType(source, R.id.et_supervisor, "field 'etSupervisor'", EditText.class);
    target.etSuperviseTel = Utils.findRequiredViewAsType(source, R.id.et_supervise_tel, "field 'etSuperviseTel'", EditText.class);
    target.etVideoUrl = Utils.findRequiredViewAsType(source, R.id.et_video_url, "field 'etVideoUrl'", EditText.class);
    target.etLongitudeAtitude = Utils.findRequiredViewAsType(source, R.id.et_longitude_atitude, "field 'etLongitudeAtitude'", EditText.class);
    target.etState = Utils.findRequiredViewAsType(source, R.id.et_state, "field 'etState'", EditText.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", RichEditText.class);
    // The region row is both a field and a click source, so it is fetched once and then cast
    // separately.
    view = Utils.findRequiredView(source, R.id.rl_region, "field 'rlRegion' and method 'onClick'");
    target.rlRegion = Utils.castView(view, R.id.rl_region, "field 'rlRegion'", RelativeLayout.class);
    rlRegionView = view;
    // Rapid repeated clicks are dropped, and the accepted one goes to the fragment's onClick,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The economic and position rows have no field in the fragment, only a click listener.
    view = Utils.findRequiredView(source, R.id.rl_economic, "method 'onClick'");
    rlEconomicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_position, "method 'onClick'");
    rlPositionView = view;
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
    // A second unbind throws instead of acting on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvRegion = null;
    target.tvEconomic = null;
    target.etName = null;
    target.etCode = null;
    target.etAddress = null;
    target.etLegalName = null;
    target.etLegalTel = null;
    target.etLegalAddress = null;
    target.etLegalPostCode = null;
    target.etVet = null;
    target.etAssistant = null;
    target.etArea = null;
    target.etScope = null;
    target.etCardNo = null;
    target.etSupervisor = null;
    target.etSuperviseTel = null;
    target.etVideoUrl = null;
    target.etLongitudeAtitude = null;
    target.etState = null;
    target.etDesc = null;
    target.rlRegion = null;

    // Removing the listeners keeps the row views from referring to the fragment after unbind.
    rlRegionView.setOnClickListener(null);
    rlRegionView = null;
    rlEconomicView.setOnClickListener(null);
    rlEconomicView = null;
    rlPositionView.setOnClickListener(null);
    rlPositionView = null;

    this.target = null;
  }
}
