/*
 * Wires the quarantine edit fragment to its layout. The constructor looks up eighteen views by
 * resource id and stores them in the fragment's fields. It then finds seven clickable views and
 * sends their clicks to the fragment's single onClick. Those seven views are also kept in this
 * object's own fields so that unbind can detach their listeners later. unbind clears every field
 * the constructor set and then the stored target, so a second call throws.
 */
package com.pelranix.ui.slaughter.quarantine.pig.edit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

/**
 * Generic in the fragment type so one binding serves the fragment and any subclass; target stays
 * set until unbind and also marks whether the binding is still live.
 */
public class PigSlaughterQuarantineEditFragment_ViewBinding<T extends PigSlaughterQuarantineEditFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the btn_save view; this and the six view fields below exist only so that unbind can
   * remove the click listener each one was given.
   */
  private View view2131296349;

  private View view2131296353;

  private View view2131296332;

  private View view2131297046;

  private View view2131296787;

  private View view2131296338;

  private View view2131296781;

  /**
   * source is the root view to search. Each findRequired call throws, with the quoted field or
   * method name in its message, when the id is missing. findRequiredViewAsType also casts to the
   * given class, so a layout mismatch fails here at bind time rather than later as a null field.
   */
  public PigSlaughterQuarantineEditFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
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
    target.etOtherContent = Utils.findRequiredViewAsType(source, R.id.et_other_content, "field 'etOtherContent'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.etQuarantineCount = Utils.findRequiredViewAsType(source, R.id.et_quarantine_count, "field 'etQuarantineCount'", EditText.class);
    target.etQualifiedNum = Utils.findRequiredViewAsType(source, R.id.et_qualified_num, "field 'etQualifiedNum'", EditText.class);
    target.etUnqualifieNum = Utils.findRequiredViewAsType(source, R.id.et_unqualifie_num, "field 'etUnqualifieNum'", EditText.class);
    target.etUnqualifieKilo = Utils.findRequiredViewAsType(source, R.id.et_unqualifie_kilo, "field 'etUnqualifieKilo'", EditText.class);
    target.etScrapKilo = Utils.findRequiredViewAsType(source, R.id.et_scrap_kilo, "field 'etScrapKilo'", EditText.class);
    target.ivEscort = Utils.findRequiredViewAsType(source, R.id.iv_escort, "field 'ivEscort'", ImageView.class);
    // The local view is reused for every clickable view, so it is copied into its own field right
    // after lookup, before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    view2131296349 = view;
    // Butter Knife's debouncing listener collapses taps in quick succession into one doClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view along, which is what lets one onClick serve all seven clickable
        // views.
        target.onClick(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.iv_sign, "method 'onClick'");
    view2131296787 = view;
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
   * Releases what the constructor took. Fields are nulled so the fragment keeps no views after
   * they are gone. Listeners are removed so the views no longer point back at the fragment through
   * the anonymous listeners.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag, so a second unbind fails at once instead of calling
    // setOnClickListener on view fields that are already null.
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
    target.etOtherContent = null;
    target.etContent = null;
    target.etQuarantineCount = null;
    target.etQualifiedNum = null;
    target.etUnqualifieNum = null;
    target.etUnqualifieKilo = null;
    target.etScrapKilo = null;
    target.ivEscort = null;

    view2131296349.setOnClickListener(null);
    view2131296349 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
    view2131296332.setOnClickListener(null);
    view2131296332 = null;
    view2131297046.setOnClickListener(null);
    view2131297046 = null;
    view2131296787.setOnClickListener(null);
    view2131296787 = null;
    view2131296338.setOnClickListener(null);
    view2131296338 = null;
    view2131296781.setOnClickListener(null);
    view2131296781 = null;

    // Cleared last, after every listener is detached, so the check above trips only once all
    // bindings are released.
    this.target = null;
  }
}
