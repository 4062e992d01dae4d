/*
 * Connects the edit fragment's annotated fields and click targets to the views of its layout, and
 * undoes that on unbind. The constructor looks up each view by resource id and assigns it to the
 * target's field. It then wraps each clickable view's click in a DebouncingOnClickListener that
 * forwards to the fragment's single onClick switch. The clickable views are kept in fields so
 * unbind can detach their listeners before clearing every reference. Binding must happen once per
 * view tree, with unbind called at most once afterwards.
 */
package com.pelranix.ui.veterinaryMedicinesFactory.safeProduct.edit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class VeterinaryMedicinesFactorySafeProductSuperviseEditFragment_ViewBinding<T extends VeterinaryMedicinesFactorySafeProductSuperviseEditFragment> implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which marks the binding as cleared.
   */
  protected T target;

  /**
   * Each of these view fields keeps one clicked view so unbind can remove its listener.
   */
  private View view2131296349;

  private View view2131296353;

  private View view2131296332;

  private View view2131297046;

  private View view2131296338;

  private View view2131296787;

  private View view2131296781;

  /**
   * Field lookups come first and the click wiring after; each required lookup fails with an
   * exception naming the field if the id is absent from the layout.
   */
  @UiThread
  public VeterinaryMedicinesFactorySafeProductSuperviseEditFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view is found by id and cast to the declared class, so a layout whose view type differs
    // fails here instead of later.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mRVchecker = Utils.findRequiredViewAsType(source, R.id.recyclerview_checker, "field 'mRVchecker'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etLine = Utils.findRequiredViewAsType(source, R.id.et_line, "field 'etLine'", EditText.class);
    target.etRectificationContent = Utils.findRequiredViewAsType(source, R.id.et_rectification_content, "field 'etRectificationContent'", EditText.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvCheckCode = Utils.findRequiredViewAsType(source, R.id.tv_check_code, "field 'tvCheckCode'", TextView.class);
    target.etEscort = Utils.findRequiredViewAsType(source, R.id.et_escort, "field 'etEscort'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.ivEscort = Utils.findRequiredViewAsType(source, R.id.iv_escort, "field 'ivEscort'", ImageView.class);
    target.layoutSign = Utils.findRequiredViewAsType(source, R.id.layout_sign, "field 'layoutSign'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    view2131296349 = view;
    // ButterKnife's debouncing listener drops further clicks on any bound view until the current
    // one has been dispatched, so a double tap on save or submit reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining six click targets are wired the same way, each forwarding to the same onClick,
    // which dispatches on the view id.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view2131296353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
    view2131296332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_date, "method 'onClick'");
    view2131297046 = view;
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
    view = Utils.findRequiredView(source, R.id.iv_sign, "method 'onClick'");
    view2131296787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_s_del, "method 'onClick'");
    view2131296781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every bound field and click listener; the fragment must not touch its views after this.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mRVchecker = null;
    target.tvTitle = null;
    target.etLine = null;
    target.etRectificationContent = null;
    target.tvDate = null;
    target.tvCheckCode = null;
    target.etEscort = null;
    target.etContent = null;
    target.ivEscort = null;
    target.layoutSign = null;

    // The listeners are removed before the references are dropped, so the views no longer call
    // back into the fragment.
    view2131296349.setOnClickListener(null);
    view2131296349 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
    view2131296332.setOnClickListener(null);
    view2131296332 = null;
    view2131297046.setOnClickListener(null);
    view2131297046 = null;
    view2131296338.setOnClickListener(null);
    view2131296338 = null;
    view2131296787.setOnClickListener(null);
    view2131296787 = null;
    view2131296781.setOnClickListener(null);
    view2131296781 = null;

    this.target = null;
  }
}
