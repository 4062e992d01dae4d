/*
 * Connects OrganizationSuperviseDetailFragment's view fields to the views in its inflated layout
 * and routes the download and delete buttons to its onClick. The constructor looks up and casts
 * each id, and fails if a view is missing or of the wrong type. unbind reverses all of it. Binding
 * must happen before the fragment touches these fields, and unbind may run only once.
 */
package com.pelranix.ui.organization.supervise.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class OrganizationSuperviseDetailFragment_ViewBinding<T extends OrganizationSuperviseDetailFragment> implements Unbinder {
  /**
   * Set to null once unbind has run; unbind checks it to refuse a second call.
   */
  protected T target;

  /**
   * Holds the download button so unbind can remove its listener.
   */
  private View view2131296340;

  /**
   * Holds the delete button so unbind can remove its listener.
   */
  private View view2131296338;

  public OrganizationSuperviseDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // The quoted text names the field in the error thrown when the view is missing or has the
    // wrong type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target. mRVchecker = Utils.findRequiredViewAsType(source, R.id.recyclerview_checker, "field 'mRVchecker'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tvEscort = Utils.findRequiredViewAsType(source, R.id.tv_escort, "field 'tvEscort'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'tvContent'", TextView.class);
    target.tvCheckCode = Utils.findRequiredViewAsType(source, R.id.tv_check_code, "field 'tvCheckCode'", TextView.class);
    target.tvOrganizationCode = Utils.findRequiredViewAsType(source, R.id.tv_organization_code, "field 'tvOrganizationCode'", TextView.class);
    target.layout_date = Utils.findRequiredViewAsType(source, R.id.layout_date, "field 'layout_date'", LinearLayout.class);
    target.ll_action = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'll_action'", LinearLayout.class);
    target.ivEscort = Utils.findRequiredViewAsType(source, R.id.iv_escort, "field 'ivEscort'", ImageView.class);
    view2131296340 = Utils.findRequiredView(source, R.id.btn_download, "method 'onClick'");
    // DebouncingOnClickListener ignores extra clicks that arrive in quick succession before
    // forwarding to onClick.
    view2131296340.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view2131296338 = Utils.findRequiredView(source, R.id.btn_del, "method 'onClick'");
    view2131296338.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are nulled so the fragment no longer references the layout's views.
    target.mRecyclerView = null;
    target.mRVchecker = null;
    target.tvTitle = null;
    target.tvAddress = null;
    target.tv_date = null;
    target.tvEscort = null;
    target.tvContent = null;
    target.tvCheckCode = null;
    target.tvOrganizationCode = null;
    target.layout_date = null;
    target.ll_action = null;
    target.ivEscort = null;

    // Listeners are removed before the references are dropped, because otherwise the button views
    // would keep pointing at the fragment.
    view2131296340.setOnClickListener(null);
    view2131296340 = null;
    view2131296338.setOnClickListener(null);
    view2131296338 = null;

    this.target = null;
  }
}
