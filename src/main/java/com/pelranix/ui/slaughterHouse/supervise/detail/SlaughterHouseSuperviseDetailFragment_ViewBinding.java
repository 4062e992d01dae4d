/*
 * Connects the fragment's widget fields and button clicks to its layout. The constructor looks up
 * each required view by ID in the source view, casts it to the field's type and stores it on the
 * target. It gives the download and delete buttons debouncing listeners that call target.onClick,
 * and keeps those two button views so unbind can remove their listeners. unbind nulls the target
 * reference, every bound field and both kept views.
 */
package com.pelranix.ui.slaughterHouse.supervise.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class SlaughterHouseSuperviseDetailFragment_ViewBinding<T extends SlaughterHouseSuperviseDetailFragment> implements Unbinder {
  protected T target;

  private View view2131296340;

  private View view2131296338;

  public SlaughterHouseSuperviseDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the ID is absent or has another type, naming the quoted field
    // in its error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mRVchecker = Utils.findRequiredViewAsType(source, R.id.recyclerview_checker, "field 'mRVchecker'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCorporationName = Utils.findRequiredViewAsType(source, R.id.tv_corporation_name, "field 'tvCorporationName'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tvEscort = Utils.findRequiredViewAsType(source, R.id.tv_escort, "field 'tvEscort'", TextView.class);
    // tvContent is read from the R.id.et_content view.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'tvContent'", TextView.class);
    target.tvCheckCode = Utils.findRequiredViewAsType(source, R.id.tv_check_code, "field 'tvCheckCode'", TextView.class);
    target.tvOrganizationCode = Utils.findRequiredViewAsType(source, R.id.tv_organization_code, "field 'tvOrganizationCode'", TextView.class);
    target.layout_date = Utils.findRequiredViewAsType(source, R.id.layout_date, "field 'layout_date'", LinearLayout.class);
    target.ll_action = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'll_action'", LinearLayout.class);
    target.ivEscort = Utils.findRequiredViewAsType(source, R.id.iv_escort, "field 'ivEscort'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_download, "method 'onClick'");
    view2131296340 = view;
    // The debouncing listener drops further clicks until the first one has been handled, so a
    // quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This button is both bound here and shown or hidden by showData according to the record's
    // editor.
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
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before nulling the widgets means a second call fails at the guard above,
    // even if this one throws midway.
    this.target = null;

    target.mRecyclerView = null;
    target.mRVchecker = null;
    target.tvTitle = null;
    target.tvCorporationName = null;
    target.tvTel = null;
    target.tvAddress = null;
    target.tv_date = null;
    target.tvEscort = null;
    target.tvContent = null;
    target.tvCheckCode = null;
    target.tvOrganizationCode = null;
    target.layout_date = null;
    target.ll_action = null;
    target.ivEscort = null;

    // Removing the listeners keeps the buttons from holding the fragment through their anonymous
    // listeners.
    view2131296340.setOnClickListener(null);
    view2131296340 = null;
    view2131296338.setOnClickListener(null);
    view2131296338 = null;
  }
}
