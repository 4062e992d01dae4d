/*
 * Binds EditBusinessFragment's view fields and click handling to a layout root. The constructor
 * looks up each id, casts the view to the field's type and assigns it, then routes clicks on the
 * five clickable views to target.onClick through DebouncingOnClickListener. unbind reverses this
 * by nulling every field, removing those listeners and dropping the target, so each binding can be
 * released only once.
 */
package com.pelranix.ui.document.detail.business.edit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;
import com.pelranix.comm.widget.MyListView;

public class EditBusinessFragment_ViewBinding<T extends EditBusinessFragment> implements Unbinder {
  /**
   * Cleared in unbind; a null target marks the binding as already released.
   */
  protected T target;

  /**
   * These five fields keep the clickable views so that unbind can remove their listeners after the
   * target's own fields have been nulled.
   */
  private View view2131297173;

  private View view2131297067;

  private View view2131297050;

  private View view2131296353;

  private View view2131296338;

  @UiThread
  public EditBusinessFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // tv_add is both a field and a click target, so it is found as a plain View first and then
    // cast, and the uncast reference is kept for the listener.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view2131297173 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which finds and casts in one call.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.etTraveller = Utils.findRequiredViewAsType(source, R.id.et_traveller, "field 'etTraveller'", EditText.class);
    target.etStartTravellerNumber = Utils.findRequiredViewAsType(source, R.id.et_start_traveller_number, "field 'etStartTravellerNumber'", EditText.class);
    target.etStartTime = Utils.findRequiredViewAsType(source, R.id.et_start_time, "field 'etStartTime'", EditText.class);
    target.etStartWay = Utils.findRequiredViewAsType(source, R.id.et_start_way, "field 'etStartWay'", EditText.class);
    target.etStartCar = Utils.findRequiredViewAsType(source, R.id.et_start_car, "field 'etStartCar'", EditText.class);
    target.etStartType = Utils.findRequiredViewAsType(source, R.id.et_start_type, "field 'etStartType'", EditText.class);
    target.etStartDriveType = Utils.findRequiredViewAsType(source, R.id.et_start_drive_type, "field 'etStartDriveType'", EditText.class);
    target.etStartRemark = Utils.findRequiredViewAsType(source, R.id.et_start_remark, "field 'etStartRemark'", EditText.class);
    target.etEndTravellerNumber = Utils.findRequiredViewAsType(source, R.id.et_end_traveller_number, "field 'etEndTravellerNumber'", EditText.class);
    target.etEndTime = Utils.findRequiredViewAsType(source, R.id.et_end_time, "field 'etEndTime'", EditText.class);
    target.etEndWay = Utils.findRequiredViewAsType(source, R.id.et_end_way, "field 'etEndWay'", EditText.class);
    target.etEndCar = Utils.findRequiredViewAsType(source, R.id.et_end_car, "field 'etEndCar'", EditText.class);
    target.etEndType = Utils.findRequiredViewAsType(source, R.id.et_end_type, "field 'etEndType'", EditText.class);
    target.etEndDriveType = Utils.findRequiredViewAsType(source, R.id.et_end_drive_type, "field 'etEndDriveType'", EditText.class);
    target.etEndRemark = Utils.findRequiredViewAsType(source, R.id.et_end_remark, "field 'etEndRemark'", EditText.class);
    target.listview_net = Utils.findRequiredViewAsType(source, R.id.listview_net, "field 'listview_net'", ListView.class);
    // The layout view must be a MyListView, or the cast fails.
    target.listview_local = Utils.findRequiredViewAsType(source, R.id.listview_local, "field 'listview_local'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.rl_start_time, "field 'rl_start_time' and method 'onClick'");
    target.rl_start_time = Utils.castView(view, R.id.rl_start_time, "field 'rl_start_time'", RelativeLayout.class);
    view2131297067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'rl_end_time' and method 'onClick'");
    target.rl_end_time = Utils.castView(view, R.id.rl_end_time, "field 'rl_end_time'", RelativeLayout.class);
    view2131297050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_submit and btn_del have no fields in the fragment; only their listeners are installed,
    // and the views are held here just so unbind can clear them.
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
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the fragment from holding on to the released view tree.
    target.tvAdd = null;
    target.etContent = null;
    target.etTraveller = null;
    target.etStartTravellerNumber = null;
    target.etStartTime = null;
    target.etStartWay = null;
    target.etStartCar = null;
    target.etStartType = null;
    target.etStartDriveType = null;
    target.etStartRemark = null;
    target.etEndTravellerNumber = null;
    target.etEndTime = null;
    target.etEndWay = null;
    target.etEndCar = null;
    target.etEndType = null;
    target.etEndDriveType = null;
    target.etEndRemark = null;
    target.listview_net = null;
    target.listview_local = null;
    target.rl_start_time = null;
    target.rl_end_time = null;

    // Listeners are removed through the stored references, because the target's fields are already
    // null and the two buttons never had fields.
    view2131297173.setOnClickListener(null);
    view2131297173 = null;
    view2131297067.setOnClickListener(null);
    view2131297067 = null;
    view2131297050.setOnClickListener(null);
    view2131297050 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
    view2131296338.setOnClickListener(null);
    view2131296338 = null;

    // Cleared last, so a later unbind call is caught by the check above.
    this.target = null;
  }
}
