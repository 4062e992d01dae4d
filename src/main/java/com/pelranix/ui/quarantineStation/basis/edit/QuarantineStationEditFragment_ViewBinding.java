/*
 * Connects QuarantineStationEditFragment to its layout. The constructor looks up the form's views
 * by id, casts each to its field type, and routes the region, type and position rows to the
 * fragment's onClick. It uses debouncing listeners, which drop rapid repeat taps. unbind clears
 * those fields and listeners and may run only once per binding.
 */
package com.pelranix.ui.quarantineStation.basis.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;
import com.pelranix.comm.widget.rich.RichEditText;

public class QuarantineStationEditFragment_ViewBinding<T extends QuarantineStationEditFragment> implements Unbinder {
  /**
   * unbind sets this to null, and that null is how a second unbind is detected.
   */
  protected T target;

  /**
   * The three clickable rows are kept so that unbind can remove their listeners.
   */
  private View rlRegionView;

  private View rlTypeView;

  private View rlPositionView;

  public QuarantineStationEditFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etOriginCode = Utils.findRequiredViewAsType(source, R.id.et_origin_code, "field 'etOriginCode'", EditText.class);
    target.etInspectionTel = Utils.findRequiredViewAsType(source, R.id.et_inspection_tel, "field 'etInspectionTel'", EditText.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    target.etVideo = Utils.findRequiredViewAsType(source, R.id.et_video_url, "field 'etVideo'", EditText.class);
    target.etHeadName = Utils.findRequiredViewAsType(source, R.id.et_head_name, "field 'etHeadName'", EditText.class);
    target.etLongitudeAtitude = Utils.findRequiredViewAsType(source, R.id.et_longitude_atitude, "field 'etLongitudeAtitude'", EditText.class);
    target.etState = Utils.findRequiredViewAsType(source, R.id.et_state, "field 'etState'", EditText.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", RichEditText.class);
    // rl_region is both a field and a click target, so the view found once serves both.
    view = Utils.findRequiredView(source, R.id.rl_region, "field 'rlRegion' and method 'onClick'");
    target.rlRegion = Utils.castView(view, R.id.rl_region, "field 'rlRegion'", RelativeLayout.class);
    rlRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_type and rl_position only get click handlers; the fragment has no fields for them.
    view = Utils.findRequiredView(source, R.id.rl_type, "method 'onClick'");
    rlTypeView = view;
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
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvRegion = null;
    target.tvType = null;
    target.etName = null;
    target.etCode = null;
    target.etAddress = null;
    target.etOriginCode = null;
    target.etInspectionTel = null;
    target.etTel = null;
    target.etVideo = null;
    target.etHeadName = null;
    target.etLongitudeAtitude = null;
    target.etState = null;
    target.etDesc = null;
    target.rlRegion = null;

    // Removing the listeners drops their references to the fragment.
    rlRegionView.setOnClickListener(null);
    rlRegionView = null;
    rlTypeView.setOnClickListener(null);
    rlTypeView = null;
    rlPositionView.setOnClickListener(null);
    rlPositionView = null;

    this.target = null;
  }
}
