/*
 * Connects a FeedMillSafeProductDetailFragment to its inflated layout. The constructor looks up
 * each required view by id, stores it in the matching fragment field, and hooks the four action
 * buttons to the fragment's onClick through debouncing listeners; unbind undoes all of it. The
 * button views are kept in fields so that unbind can detach their listeners. The constructor must
 * run on the fragment's root view before any bound field is used, and unbind may run only once.
 */
package com.pelranix.ui.feedMill.safeProduct.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class FeedMillSafeProductDetailFragment_ViewBinding<T extends FeedMillSafeProductDetailFragment> implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  protected T target;

  private View view2131296340;

  private View view2131296356;

  private View view2131296338;

  private View view2131296354;

  public FeedMillSafeProductDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has a different type; the
    // quoted field name goes into that error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mRVchecker = Utils.findRequiredViewAsType(source, R.id.recyclerview_checker, "field 'mRVchecker'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvCheckCode = Utils.findRequiredViewAsType(source, R.id.tv_check_code, "field 'tvCheckCode'", TextView.class);
    target.tvEnterpriseType = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_type, "field 'tvEnterpriseType'", TextView.class);
    target.tvLicenseKey = Utils.findRequiredViewAsType(source, R.id.tv_license, "field 'tvLicenseKey'", TextView.class);
    target.tvEscort = Utils.findRequiredViewAsType(source, R.id.tv_escort, "field 'tvEscort'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvDeadline = Utils.findRequiredViewAsType(source, R.id.tv_deadline, "field 'tvDeadline'", TextView.class);
    target.ivEscort = Utils.findRequiredViewAsType(source, R.id.iv_escort, "field 'ivEscort'", ImageView.class);
    target.layoutSign = Utils.findRequiredViewAsType(source, R.id.layout_sign, "field 'layoutSign'", RelativeLayout.class);
    target.ll_action = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'll_action'", LinearLayout.class);
    // Each button is looked up as a plain View and stored so unbind can reach it. It is given a
    // listener that forwards the click to target.onClick with the clicked view, so the fragment's
    // switch on the id picks the action.
    view = Utils.findRequiredView(source, R.id.btn_download, "method 'onClick'");
    view2131296340 = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, guarding the action against double
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update, "method 'onClick'");
    view2131296356 = view;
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
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
    view2131296354 = view;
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
    // A second unbind throws instead of silently passing, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the views, so the fragment holds no references into a destroyed
    // layout.
    target.mRecyclerView = null;
    target.mRVchecker = null;
    target.tvTitle = null;
    target.tvPerson = null;
    target.tvTel = null;
    target.tvAddress = null;
    target.tvDate = null;
    target.tvCheckCode = null;
    target.tvEnterpriseType = null;
    target.tvLicenseKey = null;
    target.tvEscort = null;
    target.tvContent = null;
    target.tvDeadline = null;
    target.ivEscort = null;
    target.layoutSign = null;
    target.ll_action = null;

    // Listeners are removed before the references are dropped, so the buttons can no longer call
    // into the fragment.
    view2131296340.setOnClickListener(null);
    view2131296340 = null;
    view2131296356.setOnClickListener(null);
    view2131296356 = null;
    view2131296338.setOnClickListener(null);
    view2131296338 = null;
    view2131296354.setOnClickListener(null);
    view2131296354 = null;

    this.target = null;
  }
}
