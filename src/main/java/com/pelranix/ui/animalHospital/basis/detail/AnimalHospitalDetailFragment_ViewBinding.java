/*
 * Connects AnimalHospitalDetailFragment to its layout. The constructor looks up each required view
 * in the given root by id, stores it in the matching fragment field, and routes clicks on four
 * views to the fragment's onClick through Butter Knife's DebouncingOnClickListener. unbind
 * reverses this by setting the fragment's view fields to null and removing the click listeners. It
 * must run once per binding, because a second call throws.
 */
package com.pelranix.ui.animalHospital.basis.detail;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class AnimalHospitalDetailFragment_ViewBinding<T extends AnimalHospitalDetailFragment> implements Unbinder {
  /**
   * Held until unbind; its null value marks the binding as already cleared.
   */
  protected T target;

  /**
   * These four fields keep each clickable view so that unbind can remove its listener.
   */
  private View view2131296833;

  private View view2131297415;

  private View view2131296353;

  private View view2131296338;

  public AnimalHospitalDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted field name goes into that error message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvLegalName = Utils.findRequiredViewAsType(source, R.id.tv_legal_name, "field 'tvLegalName'", TextView.class);
    target.tvLegalTel = Utils.findRequiredViewAsType(source, R.id.tv_legal_tel, "field 'tvLegalTel'", TextView.class);
    target.tvLegalAddress = Utils.findRequiredViewAsType(source, R.id.tv_legal_address, "field 'tvLegalAddress'", TextView.class);
    target.tvLegalPostCode = Utils.findRequiredViewAsType(source, R.id.tv_legal_post_code, "field 'tvLegalPostCode'", TextView.class);
    target.tvEconomic = Utils.findRequiredViewAsType(source, R.id.tv_economic, "field 'tvEconomic'", TextView.class);
    target.tvVet = Utils.findRequiredViewAsType(source, R.id.tv_vet, "field 'tvVet'", TextView.class);
    target.tvAssistant = Utils.findRequiredViewAsType(source, R.id.tv_assistant, "field 'tvAssistant'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvScope = Utils.findRequiredViewAsType(source, R.id.tv_scope, "field 'tvScope'", TextView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    target.tvSupervisor = Utils.findRequiredViewAsType(source, R.id.tv_supervisor, "field 'tvSupervisor'", TextView.class);
    target.tvTotalSupervise = Utils.findRequiredViewAsType(source, R.id.tv_total_supervis_count, "field 'tvTotalSupervise'", TextView.class);
    target.tvYearTotalSupervise = Utils.findRequiredViewAsType(source, R.id.tv_this_year_total_supervis_count, "field 'tvYearTotalSupervise'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    target.rbarScore = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'rbarScore'", RatingBar.class);
    // The debouncing listener drops a click that follows another too quickly, across all debounced
    // views, so one tap cannot start two actions.
    view = Utils.findRequiredView(source, R.id.layout_supervise, "method 'onClick'");
    view2131296833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Clicks on tv_grade also reach the fragment's onClick, where the switch decides what happens.
    view = Utils.findRequiredView(source, R.id.tv_grade, "method 'onClick'");
    view2131297415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_submit and btn_del are wired even when the fragment hides them; hidden views receive no
    // taps.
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
    T target = this.target;
    // A second unbind, or one after clearing, fails fast instead of dereferencing null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, the fragment must not touch these fields; showData arriving later would meet
    // null views.
    target.tvName = null;
    target.tvId = null;
    target.tvRegion = null;
    target.tvAddress = null;
    target.tvLegalName = null;
    target.tvLegalTel = null;
    target.tvLegalAddress = null;
    target.tvLegalPostCode = null;
    target.tvEconomic = null;
    target.tvVet = null;
    target.tvAssistant = null;
    target.tvArea = null;
    target.tvScope = null;
    target.tvCardNo = null;
    target.tvSupervisor = null;
    target.tvTotalSupervise = null;
    target.tvYearTotalSupervise = null;
    target.tvUpdateTime = null;
    target.rbarScore = null;

    // Removing the listeners breaks the link from each view back to the fragment through the
    // anonymous listener.
    view2131296833.setOnClickListener(null);
    view2131296833 = null;
    view2131297415.setOnClickListener(null);
    view2131297415 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
    view2131296338.setOnClickListener(null);
    view2131296338 = null;

    // Clearing the target makes any later unbind throw.
    this.target = null;
  }
}
