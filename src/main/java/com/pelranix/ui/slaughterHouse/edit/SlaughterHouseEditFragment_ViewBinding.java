/*
 * Connects a SlaughterHouseEditFragment to its inflated layout. Each annotated field is looked up
 * by id in the source view and assigned to the fragment. The four tappable rows get debounced
 * listeners that forward to the fragment's onClick. The constructor must run before the fragment
 * touches its views, and unbind undoes every assignment and listener. unbind may succeed only
 * once, because a second call finds target null and throws.
 */
package com.pelranix.ui.slaughterHouse.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;
import com.pelranix.comm.widget.rich.RichEditText;

/**
 * The type parameter lets the same binding serve subclasses of the fragment.
 */
public class SlaughterHouseEditFragment_ViewBinding<T extends SlaughterHouseEditFragment> implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * The click-source views are kept here so that unbind can remove their listeners even though
   * most of them are not fields on the fragment.
   */
  private View rlRegionView;

  private View rlAnimalTypeView;

  private View rlPositionView;

  private View rlTypeView;

  public SlaughterHouseEditFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is of another
    // type. The quoted text names the field in that error.
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvAnimalType = Utils.findRequiredViewAsType(source, R.id.tv_animal_type, "field 'tvAnimalType'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etOriginCode = Utils.findRequiredViewAsType(source, R.id.et_origin_code, "field 'etOriginCode'", EditText.class);
    target.etPig = Utils.findRequiredViewAsType(source, R.id.et_pig, "field 'etPig'", EditText.class);
    target.etSheep = Utils.findRequiredViewAsType(source, R.id.et_sheep, "field 'etSheep'", EditText.class);
    target.etBirds = Utils.findRequiredViewAsType(source, R.id.et_birds, "field 'etBirds'", EditText.class);
    target.etAnimal = Utils.findRequiredViewAsType(source, R.id.et_animal, "field 'etAnimal'", EditText.class);
    target.etLegalName = Utils.findRequiredViewAsType(source, R.id.et_legal_name, "field 'etLegalName'", EditText.class);
    target.etHeadName = Utils.findRequiredViewAsType(source, R.id.et_head_name, "field 'etHeadName'", EditText.class);
    target.etLegalTel = Utils.findRequiredViewAsType(source, R.id.et_legal_tel, "field 'etLegalTel'", EditText.class);
    target.etBusinessCardNo = Utils.findRequiredViewAsType(source, R.id.et_business_card_no, "field 'etBusinessCardNo'", EditText.class);
    target.etSlaughterCardNo = Utils.findRequiredViewAsType(source, R.id.et_slaughter_card_no, "field 'etSlaughterCardNo'", EditText.class);
    target.etAntiepidemic = Utils.findRequiredViewAsType(source, R.id.et_antiepidemic, "field 'etAntiepidemic'", EditText.class);
    target.etSupervisor = Utils.findRequiredViewAsType(source, R.id.et_supervisor, "field 'etSupervisor'", EditText.class);
    target.etSuperviseTel = Utils.findRequiredViewAsType(source, R.id.et_supervise_tel, "field 'etSuperviseTel'", EditText.class);
    target.etVideoUrl = Utils.findRequiredViewAsType(source, R.id.et_video_url, "field 'etVideoUrl'", EditText.class);
    target.etLongitudeAtitude = Utils.findRequiredViewAsType(source, R.id.et_longitude_atitude, "field 'etLongitudeAtitude'", EditText.class);
    target.etState = Utils.findRequiredViewAsType(source, R.id.et_state, "field 'etState'", EditText.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", RichEditText.class);
    // rl_region is both a field and a click source, so it is found once, then cast for the field
    // and kept for the listener.
    view = Utils.findRequiredView(source, R.id.rl_region, "field 'rlRegion' and method 'onClick'");
    target.rlRegion = Utils.castView(view, R.id.rl_region, "field 'rlRegion'", RelativeLayout.class);
    rlRegionView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, so a double tap does not open two
    // dialogs or two map screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This row is only a click source; no fragment field receives it, so only the method appears
    // in the error text.
    view = Utils.findRequiredView(source, R.id.rl_animal_type, "method 'onClick'");
    rlAnimalTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Taps on the position row reach onClick, which starts the map screen for result.
    view = Utils.findRequiredView(source, R.id.rl_position, "method 'onClick'");
    rlPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Taps on the organization type row reach onClick, which opens the type dialog.
    view = Utils.findRequiredView(source, R.id.rl_type, "method 'onClick'");
    rlTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The copy is checked, so a second unbind fails here instead of on a null field.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field is cleared so that the fragment holds no view references after its view is torn
    // down.
    target.tvRegion = null;
    target.tvType = null;
    target.tvAnimalType = null;
    target.etName = null;
    target.etCode = null;
    target.etAddress = null;
    target.etOriginCode = null;
    target.etPig = null;
    target.etSheep = null;
    target.etBirds = null;
    target.etAnimal = null;
    target.etLegalName = null;
    target.etHeadName = null;
    target.etLegalTel = null;
    target.etBusinessCardNo = null;
    target.etSlaughterCardNo = null;
    target.etAntiepidemic = null;
    target.etSupervisor = null;
    target.etSuperviseTel = null;
    target.etVideoUrl = null;
    target.etLongitudeAtitude = null;
    target.etState = null;
    target.etDesc = null;
    target.rlRegion = null;

    // Removing each listener drops the views' references to the fragment before the stored views
    // are released.
    rlRegionView.setOnClickListener(null);
    rlRegionView = null;
    rlAnimalTypeView.setOnClickListener(null);
    rlAnimalTypeView = null;
    rlPositionView.setOnClickListener(null);
    rlPositionView = null;
    rlTypeView.setOnClickListener(null);
    rlTypeView = null;

    // Clearing target marks the binding as spent for the guard above.
    this.target = null;
  }
}
