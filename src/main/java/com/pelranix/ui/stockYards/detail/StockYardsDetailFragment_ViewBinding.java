/*
 * Connects a StockYardsDetailFragment to the views of its inflated layout and later undoes that
 * connection. The constructor looks up each required view by resource id and stores the text views
 * and the rating bar in the fragment's fields. It also attaches debounced click listeners to four
 * views, and every one of them forwards to the fragment's single onClick handler. The four
 * clickable views are kept in this object so unbind can detach their listeners. Unbind may run
 * only once; afterwards the fragment fields, the held views and the target are all null.
 */
package com.pelranix.ui.stockYards.detail;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class StockYardsDetailFragment_ViewBinding<T extends StockYardsDetailFragment> implements Unbinder {
  /**
   * Held until unbind, which sets it to null and relies on that null to reject a second call.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener set in the constructor; the same holds for the
   * three view fields below.
   */
  private View layoutSuperviseView;

  private View tvGradeView;

  private View btnSubmitView;

  private View btnDelView;

  public StockYardsDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the id is absent from source or the view is not of the given type, the lookup throws, and
    // the quoted text names the field in the error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvCounty = Utils.findRequiredViewAsType(source, R.id.tv_county, "field 'tvCounty'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAnimalType = Utils.findRequiredViewAsType(source, R.id.tv_anima_type, "field 'tvAnimalType'", TextView.class);
    target.tvLivestockStocks = Utils.findRequiredViewAsType(source, R.id.tv_livestock_stocks, "field 'tvLivestockStocks'", TextView.class);
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.tvHeadTel = Utils.findRequiredViewAsType(source, R.id.tv_head_tel, "field 'tvHeadTel'", TextView.class);
    target.tvHeadAddress = Utils.findRequiredViewAsType(source, R.id.tv_head_address, "field 'tvHeadAddress'", TextView.class);
    target.tvHeadPostCode = Utils.findRequiredViewAsType(source, R.id.tv_head_post_code, "field 'tvHeadPostCode'", TextView.class);
    target.tvBusinessLicenseNo = Utils.findRequiredViewAsType(source, R.id.tv_business_license_no, "field 'tvBusinessLicenseNo'", TextView.class);
    target.tvDeclarerName = Utils.findRequiredViewAsType(source, R.id.tv_declarer_name, "field 'tvDeclarerName'", TextView.class);
    target.tvRegistrationMark = Utils.findRequiredViewAsType(source, R.id.tv_registration_mark, "field 'tvRegistrationMark'", TextView.class);
    target.tvAntiepidemicCertificateNo = Utils.findRequiredViewAsType(source, R.id.tv_antiepidemic_certificate_no, "field 'tvAntiepidemicCertificateNo'", TextView.class);
    target.tvSuperviseHeadName = Utils.findRequiredViewAsType(source, R.id.tv_supervise_head_name, "field 'tvSuperviseHeadName'", TextView.class);
    target.tvCultureType = Utils.findRequiredViewAsType(source, R.id.tv_culture_type, "field 'tvCultureType'", TextView.class);
    target.tvAreaCovered = Utils.findRequiredViewAsType(source, R.id.tv_area_covered, "field 'tvAreaCovered'", TextView.class);
    target.tvLapArea = Utils.findRequiredViewAsType(source, R.id.tv_lap_area, "field 'tvLapArea'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvTotalSupervise = Utils.findRequiredViewAsType(source, R.id.tv_total_supervis_count, "field 'tvTotalSupervise'", TextView.class);
    target.tvYearTotalSupervise = Utils.findRequiredViewAsType(source, R.id.tv_this_year_total_supervis_count, "field 'tvYearTotalSupervise'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    // The rating bar is the only bound field that is not a TextView.
    target.rbarScore = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'rbarScore'", RatingBar.class);
    // Clickable views are looked up without a type cast because only setOnClickListener is used on
    // them; the description names the handler for the error message.
    view = Utils.findRequiredView(source, R.id.layout_supervise, "method 'onClick'");
    layoutSuperviseView = view;
    // Butter Knife's debouncing listener ignores further clicks until a re-enable posted to the
    // view has run, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views call the same onClick, so the fragment must tell them apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_grade, "method 'onClick'");
    tvGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_del, "method 'onClick'");
    btnDelView = view;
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
    // A second unbind fails here because the final step below has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvCity = null;
    target.tvCounty = null;
    target.tvAddress = null;
    target.tvAnimalType = null;
    target.tvLivestockStocks = null;
    target.tvHeadName = null;
    target.tvHeadTel = null;
    target.tvHeadAddress = null;
    target.tvHeadPostCode = null;
    target.tvBusinessLicenseNo = null;
    target.tvDeclarerName = null;
    target.tvRegistrationMark = null;
    target.tvAntiepidemicCertificateNo = null;
    target.tvSuperviseHeadName = null;
    target.tvCultureType = null;
    target.tvAreaCovered = null;
    target.tvLapArea = null;
    target.tvDescribe = null;
    target.tvCode = null;
    target.tvTotalSupervise = null;
    target.tvYearTotalSupervise = null;
    target.tvUpdateTime = null;
    target.rbarScore = null;

    // Removing the listeners drops the anonymous listeners' references to the fragment before the
    // views are released.
    layoutSuperviseView.setOnClickListener(null);
    layoutSuperviseView = null;
    tvGradeView.setOnClickListener(null);
    tvGradeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnDelView.setOnClickListener(null);
    btnDelView = null;

    // This must stay the last step, because the guard at the top of unbind checks this field.
    this.target = null;
  }
}
