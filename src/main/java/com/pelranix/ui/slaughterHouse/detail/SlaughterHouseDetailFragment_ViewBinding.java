/*
 * Connects SlaughterHouseDetailFragment to its inflated layout. The constructor looks up forty
 * text views and one rating bar by resource id and writes each into the matching fragment field.
 * It also attaches a click listener to four views, and each listener forwards the click to the
 * fragment's onClick. Those four views are kept in fields so that unbind can remove their
 * listeners. unbind then nulls every fragment field and the target, and a second call to unbind
 * throws IllegalStateException.
 */
package com.pelranix.ui.slaughterHouse.detail;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

/**
 * The type parameter lets the same binding serve subclasses of the fragment, whose inherited
 * fields are filled the same way.
 */
public class SlaughterHouseDetailFragment_ViewBinding<T extends SlaughterHouseDetailFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind checks it for null to detect a repeated call.
   */
  protected T target;

  /**
   * Holds the layout_supervise view so unbind can detach its listener; the three fields below do
   * the same for tv_grade, btn_submit and btn_del.
   */
  private View view2131296833;

  private View view2131297415;

  private View view2131296353;

  private View view2131296338;

  public SlaughterHouseDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each of the four clickable views before its value is copied into the matching
    // field.
    View view;
    // Each lookup throws an exception naming the quoted field if the layout lacks the id or the
    // view has another type. A layout change that drops a view therefore fails when the view is
    // bound, not later as a null.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvCounty = Utils.findRequiredViewAsType(source, R.id.tv_county, "field 'tvCounty'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAnimalType = Utils.findRequiredViewAsType(source, R.id.tv_animal_type, "field 'tvAnimalType'", TextView.class);
    target.tvDaysQuantity2Pig = Utils.findRequiredViewAsType(source, R.id.tv_days_quantity_2_pig, "field 'tvDaysQuantity2Pig'", TextView.class);
    target.tvDaysQuantity2Cattle = Utils.findRequiredViewAsType(source, R.id.tv_days_quantity_2_cattle, "field 'tvDaysQuantity2Cattle'", TextView.class);
    target.tvDaysQuantity2Birds = Utils.findRequiredViewAsType(source, R.id.tv_days_quantity_2_birds, "field 'tvDaysQuantity2Birds'", TextView.class);
    target.tvCorporationName = Utils.findRequiredViewAsType(source, R.id.tv_corporation_name, "field 'tvCorporationName'", TextView.class);
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvBusinessCertificateNo = Utils.findRequiredViewAsType(source, R.id.tv_business_certificate_no, "field 'tvBusinessCertificateNo'", TextView.class);
    target.tvSlaughterCertificateNo = Utils.findRequiredViewAsType(source, R.id.tv_slaughter_certificate_no, "field 'tvSlaughterCertificateNo'", TextView.class);
    target.tvAntiepidemicCertificateNo = Utils.findRequiredViewAsType(source, R.id.tv_antiepidemic_certificate_no, "field 'tvAntiepidemicCertificateNo'", TextView.class);
    target.tvSuperviseHeadName = Utils.findRequiredViewAsType(source, R.id.tv_supervise_head_name, "field 'tvSuperviseHeadName'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvStartUpTime = Utils.findRequiredViewAsType(source, R.id.tv_start_up_time, "field 'tvStartUpTime'", TextView.class);
    target.tvTraffic = Utils.findRequiredViewAsType(source, R.id.tv_traffic, "field 'tvTraffic'", TextView.class);
    target.tvWaterQuality = Utils.findRequiredViewAsType(source, R.id.tv_water_quality, "field 'tvWaterQuality'", TextView.class);
    target.tvWasteEmission = Utils.findRequiredViewAsType(source, R.id.tv_waste_emission, "field 'tvWasteEmission'", TextView.class);
    target.tvNoise = Utils.findRequiredViewAsType(source, R.id.tv_noise, "field 'tvNoise'", TextView.class);
    target.tvTechnology = Utils.findRequiredViewAsType(source, R.id.tv_technology, "field 'tvTechnology'", TextView.class);
    target.tvSlaughterhouseLayout = Utils.findRequiredViewAsType(source, R.id.tv_slaughterhouse_layout, "field 'tvSlaughterhouseLayout'", TextView.class);
    target.tvSlaughteringEquipment = Utils.findRequiredViewAsType(source, R.id.tv_slaughtering_equipment, "field 'tvSlaughteringEquipment'", TextView.class);
    target.tvButcher = Utils.findRequiredViewAsType(source, R.id.tv_butcher, "field 'tvButcher'", TextView.class);
    target.tvSlaughterContainer = Utils.findRequiredViewAsType(source, R.id.tv_slaughter_container, "field 'tvSlaughterContainer'", TextView.class);
    target.tvQuickSlaughterShop = Utils.findRequiredViewAsType(source, R.id.tv_quick_slaughter_shop, "field 'tvQuickSlaughterShop'", TextView.class);
    target.tvInnocentTreatment = Utils.findRequiredViewAsType(source, R.id.tv_innocent_treatment, "field 'tvInnocentTreatment'", TextView.class);
    target.tvInnocentTreatmentFlow = Utils.findRequiredViewAsType(source, R.id.tv_innocent_treatment_flow, "field 'tvInnocentTreatmentFlow'", TextView.class);
    target.tvQuarantineFacilities = Utils.findRequiredViewAsType(source, R.id.tv_quarantine_facilities, "field 'tvQuarantineFacilities'", TextView.class);
    target.tvManagersQuantity = Utils.findRequiredViewAsType(source, R.id.tv_managers_quantity, "field 'tvManagersQuantity'", TextView.class);
    target.tvSlaughterQuantity = Utils.findRequiredViewAsType(source, R.id.tv_slaughter_quantity, "field 'tvSlaughterQuantity'", TextView.class);
    target.tvAccreditQuarantineOfficerQuantity = Utils.findRequiredViewAsType(source, R.id.tv_accredit_quarantine_officer_quantity, "field 'tvAccreditQuarantineOfficerQuantity'", TextView.class);
    target.tvSelfQuarantineOfficerQuantity = Utils.findRequiredViewAsType(source, R.id.tv_self_quarantine_officer_quantity, "field 'tvSelfQuarantineOfficerQuantity'", TextView.class);
    target.tvQuarantineInstitution = Utils.findRequiredViewAsType(source, R.id.tv_quarantine_institution, "field 'tvQuarantineInstitution'", TextView.class);
    // The layout ids here are spelled tv_total_supervis_count and
    // tv_this_year_total_supervis_count, so renaming either in the layout means changing this line
    // as well.
    target.tvTotalSupervise = Utils.findRequiredViewAsType(source, R.id.tv_total_supervis_count, "field 'tvTotalSupervise'", TextView.class);
    target.tvYearTotalSupervise = Utils.findRequiredViewAsType(source, R.id.tv_this_year_total_supervis_count, "field 'tvYearTotalSupervise'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvOriginCode = Utils.findRequiredViewAsType(source, R.id.tv_origin_code, "field 'tvOriginCode'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    // The rating bar, under the id ratingbar, is the only bound view that is not a TextView.
    target.rbarScore = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'rbarScore'", RatingBar.class);
    // The quoted text names the listener method in the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.layout_supervise, "method 'onClick'");
    view2131296833 = view;
    // The debouncing listener ignores further clicks until the main thread has run the reset it
    // posts. A quick double tap therefore does not open a screen or a dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onClick, which tells the views apart by their id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_grade, "method 'onClick'");
    view2131297415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_submit and btn_del get listeners even when the fragment hides them from users without
    // the required role.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view2131296353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_del, "method 'onClick'");
    view2131296338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local so that the null check and the field writes use one reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping the view references lets the old views be freed while the fragment instance lives
    // on; any code that reads these fields after unbind gets null.
    target.tvName = null;
    target.tvCity = null;
    target.tvCounty = null;
    target.tvAddress = null;
    target.tvAnimalType = null;
    target.tvDaysQuantity2Pig = null;
    target.tvDaysQuantity2Cattle = null;
    target.tvDaysQuantity2Birds = null;
    target.tvCorporationName = null;
    target.tvHeadName = null;
    target.tvTel = null;
    target.tvBusinessCertificateNo = null;
    target.tvSlaughterCertificateNo = null;
    target.tvAntiepidemicCertificateNo = null;
    target.tvSuperviseHeadName = null;
    target.tvArea = null;
    target.tvStartUpTime = null;
    target.tvTraffic = null;
    target.tvWaterQuality = null;
    target.tvWasteEmission = null;
    target.tvNoise = null;
    target.tvTechnology = null;
    target.tvSlaughterhouseLayout = null;
    target.tvSlaughteringEquipment = null;
    target.tvButcher = null;
    target.tvSlaughterContainer = null;
    target.tvQuickSlaughterShop = null;
    target.tvInnocentTreatment = null;
    target.tvInnocentTreatmentFlow = null;
    target.tvQuarantineFacilities = null;
    target.tvManagersQuantity = null;
    target.tvSlaughterQuantity = null;
    target.tvAccreditQuarantineOfficerQuantity = null;
    target.tvSelfQuarantineOfficerQuantity = null;
    target.tvQuarantineInstitution = null;
    target.tvTotalSupervise = null;
    target.tvYearTotalSupervise = null;
    target.tvCode = null;
    target.tvOriginCode = null;
    target.tvUpdateTime = null;
    target.rbarScore = null;

    // Removing each listener breaks the link from the view back to the fragment before the
    // reference itself is dropped.
    view2131296833.setOnClickListener(null);
    view2131296833 = null;
    view2131297415.setOnClickListener(null);
    view2131297415 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
    view2131296338.setOnClickListener(null);
    view2131296338 = null;

    // Cleared last, which marks the binding as used up.
    this.target = null;
  }
}
