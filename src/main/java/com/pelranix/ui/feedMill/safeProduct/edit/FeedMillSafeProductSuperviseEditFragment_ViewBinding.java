/*
 * Connects the fragment to its inflated layout: it looks up each required view by id, writes it
 * into the fragment's fields, and routes seven clickable views to the fragment's single onClick
 * handler. The constructor does all the wiring at once and keeps the clickable views in private
 * fields, so that unbind can later detach their listeners. unbind reverses both steps and then
 * drops the target. Calling it a second time throws, because target is already null by then.
 */
package com.pelranix.ui.feedMill.safeProduct.edit;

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

public class FeedMillSafeProductSuperviseEditFragment_ViewBinding<T extends FeedMillSafeProductSuperviseEditFragment> implements Unbinder {
  /**
   * Holds the fragment from construction until unbind. A null value means the bindings are already
   * cleared.
   */
  protected T target;

  /**
   * This and the six View fields below keep the click sources only so that unbind can remove their
   * listeners. They are separate from the fragment's own view fields.
   */
  private View viewSave;

  private View viewSubmit;

  private View viewAdd;

  private View viewDate;

  private View viewDel;

  private View viewSign;

  private View viewSignDel;

  public FeedMillSafeProductSuperviseEditFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from the layout or the view has a
    // different type. The quoted field name is only used in that failure message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mRVchecker = Utils.findRequiredViewAsType(source, R.id.recyclerview_checker, "field 'mRVchecker'", RecyclerView.class);
    target.rvOperate = Utils.findRequiredViewAsType(source, R.id.rv_operate, "field 'rvOperate'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etPerson = Utils.findRequiredViewAsType(source, R.id.et_person, "field 'etPerson'", EditText.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvCheckCode = Utils.findRequiredViewAsType(source, R.id.tv_check_code, "field 'tvCheckCode'", TextView.class);
    target.etEscort = Utils.findRequiredViewAsType(source, R.id.et_escort, "field 'etEscort'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.etDeadline = Utils.findRequiredViewAsType(source, R.id.et_deadline, "field 'etDeadline'", EditText.class);
    target.etLicense = Utils.findRequiredViewAsType(source, R.id.et_license, "field 'etLicense'", EditText.class);
    target.ivEscort = Utils.findRequiredViewAsType(source, R.id.iv_escort, "field 'ivEscort'", ImageView.class);
    target.layoutSign = Utils.findRequiredViewAsType(source, R.id.layout_sign, "field 'layoutSign'", RelativeLayout.class);
    // Clickable views are looked up without a type cast because the only thing done to them is
    // setting a click listener.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    viewSave = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click's
    // frame has finished, so a rapid double tap on save or submit reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call the same target.onClick, so the fragment has to tell the
        // buttons apart by the clicked view's id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_date, "method 'onClick'");
    viewDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_del, "method 'onClick'");
    viewDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sign, "method 'onClick'");
    viewSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_s_del, "method 'onClick'");
    viewSignDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local first so it can be checked once and then used for every clear
    // below.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the view fields keeps the fragment from holding on to a view hierarchy that has been
    // destroyed.
    target.mRecyclerView = null;
    target.mRVchecker = null;
    target.rvOperate = null;
    target.tvTitle = null;
    target.etPerson = null;
    target.etTel = null;
    target.etAddress = null;
    target.tvDate = null;
    target.tvCheckCode = null;
    target.etEscort = null;
    target.etContent = null;
    target.etDeadline = null;
    target.etLicense = null;
    target.ivEscort = null;
    target.layoutSign = null;

    // The listeners are removed before the references are dropped, because each anonymous listener
    // captures the fragment and would otherwise keep it reachable from the view.
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewDate.setOnClickListener(null);
    viewDate = null;
    viewDel.setOnClickListener(null);
    viewDel = null;
    viewSign.setOnClickListener(null);
    viewSign = null;
    viewSignDel.setOnClickListener(null);
    viewSignDel = null;

    // This is cleared last, so any later unbind call hits the guard and throws.
    this.target = null;
  }
}
