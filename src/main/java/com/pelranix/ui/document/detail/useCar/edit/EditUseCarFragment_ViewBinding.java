/*
 * Binds the fragment's views for ButterKnife. The constructor looks up each required view in the
 * inflated layout, casts it and stores it in the target's fields. It also attaches click listeners
 * that forward to target.onClick. Each clickable view is kept in a field of this class so that
 * unbind can detach its listener. unbind then clears those references and the target's fields, and
 * it may run only once.
 */
package com.pelranix.ui.document.detail.useCar.edit;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;
import com.pelranix.comm.widget.MyListView;

public class EditUseCarFragment_ViewBinding<T extends EditUseCarFragment> implements Unbinder {
  /**
   * The fragment being bound. It is set to null by unbind, which is how a second unbind is
   * detected.
   */
  protected T target;

  private View view2131297173;

  private View view2131297067;

  private View view2131297050;

  private View view2131296338;

  private View view2131296353;

  @UiThread
  public EditUseCarFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view2131297173 = view;
    // DebouncingOnClickListener drops a click that follows too closely on one already handled. It
    // then passes the view to the fragment's onClick, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etStartTime = Utils.findRequiredViewAsType(source, R.id.et_start_time, "field 'etStartTime'", EditText.class);
    target.etEndTime = Utils.findRequiredViewAsType(source, R.id.et_end_time, "field 'etEndTime'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.listview_net = Utils.findRequiredViewAsType(source, R.id.listview_net, "field 'listview_net'", ListView.class);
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
    view = Utils.findRequiredView(source, R.id.btn_del, "field 'btnDel' and method 'onClick'");
    target.btnDel = Utils.castView(view, R.id.btn_del, "field 'btnDel'", Button.class);
    view2131296338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit button has no field in the fragment, only the click handler, so it is found but
    // never cast or stored on the target.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view2131296353 = view;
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
    // Guards against a second call, since the fields below have already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvname = null;
    target.tvAdd = null;
    target.etStartTime = null;
    target.etEndTime = null;
    target.etContent = null;
    target.listview_net = null;
    target.listview_local = null;
    target.rl_start_time = null;
    target.rl_end_time = null;
    target.btnDel = null;

    // Each listener captures the target, so it is removed before the view reference is dropped;
    // otherwise the view would keep the fragment reachable.
    view2131297173.setOnClickListener(null);
    view2131297173 = null;
    view2131297067.setOnClickListener(null);
    view2131297067 = null;
    view2131297050.setOnClickListener(null);
    view2131297050 = null;
    view2131296338.setOnClickListener(null);
    view2131296338 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;

    this.target = null;
  }
}
