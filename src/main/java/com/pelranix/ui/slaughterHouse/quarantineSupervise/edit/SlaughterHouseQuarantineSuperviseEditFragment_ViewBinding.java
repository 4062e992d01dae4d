/*
 * Connects a SlaughterHouseQuarantineSuperviseEditFragment to its layout with ButterKnife. The
 * constructor looks up each required view in the source view, stores twelve of them in the
 * fragment's fields, and gives seven others debounced click listeners that all call the fragment's
 * single onClick. Those seven views are kept in this object's own fields so that unbind can detach
 * their listeners. unbind reverses the constructor and may run only once, because it clears target
 * and throws on a second call.
 */
package com.pelranix.ui.slaughterHouse.quarantineSupervise.edit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class SlaughterHouseQuarantineSuperviseEditFragment_ViewBinding<T extends SlaughterHouseQuarantineSuperviseEditFragment> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; a null value is how unbind detects a
   * repeated call.
   */
  protected T target;

  /**
   * Each view field below holds one clicked view so that unbind can remove its listener; these
   * views are not stored on the fragment.
   */
  private View view2131361952;

  private View view2131361954;

  private View view2131361964;

  private View view2131361970;

  private View view2131362023;

  private View view2131362032;

  private View view2131362087;

  public SlaughterHouseQuarantineSuperviseEditFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view is not of the given class, and
    // the quoted text names the field in that failure.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mRVchecker = Utils.findRequiredViewAsType(source, R.id.recyclerview_checker, "field 'mRVchecker'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCorporationName = Utils.findRequiredViewAsType(source, R.id.tv_corporation_name, "field 'tvCorporationName'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvCheckCode = Utils.findRequiredViewAsType(source, R.id.tv_check_code, "field 'tvCheckCode'", TextView.class);
    target.tvOrganizationCode = Utils.findRequiredViewAsType(source, R.id.tv_organization_code, "field 'tvOrganizationCode'", TextView.class);
    target.etEscort = Utils.findRequiredViewAsType(source, R.id.et_escort, "field 'etEscort'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.ivEscort = Utils.findRequiredViewAsType(source, R.id.iv_escort, "field 'ivEscort'", ImageView.class);
    // The local view is reused for each click target in turn, so its value is copied to a field
    // before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    view2131361952 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it after a
    // handled click, so quick double taps reach onClick once; each listener passes the clicked
    // view so onClick can tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view2131361954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
    view2131361964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_date, "method 'onClick'");
    view2131361970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_del, "method 'onClick'");
    view2131362023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sign, "method 'onClick'");
    view2131362032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_s_del, "method 'onClick'");
    view2131362087 = view;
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
    // A second call fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mRVchecker = null;
    target.tvTitle = null;
    target.tvCorporationName = null;
    target.tvTel = null;
    target.tvAddress = null;
    target.tvDate = null;
    target.tvCheckCode = null;
    target.tvOrganizationCode = null;
    target.etEscort = null;
    target.etContent = null;
    target.ivEscort = null;

    // Listeners are removed before the references are dropped, so a late click cannot call onClick
    // on a fragment whose fields are now null.
    view2131361952.setOnClickListener(null);
    view2131361952 = null;
    view2131361954.setOnClickListener(null);
    view2131361954 = null;
    view2131361964.setOnClickListener(null);
    view2131361964 = null;
    view2131361970.setOnClickListener(null);
    view2131361970 = null;
    view2131362023.setOnClickListener(null);
    view2131362023 = null;
    view2131362032.setOnClickListener(null);
    view2131362032 = null;
    view2131362087.setOnClickListener(null);
    view2131362087 = null;

    // Cleared last, which makes any later unbind call throw.
    this.target = null;
  }
}
