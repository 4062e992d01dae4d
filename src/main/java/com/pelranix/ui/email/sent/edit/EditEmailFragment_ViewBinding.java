/*
 * Connects EditEmailFragment to its layout. The constructor looks up the three text fields, the
 * receiver button and the attachment list and stores them in the fragment's fields. It also routes
 * clicks on the receiver button, the add-file text and the submit button to the fragment's
 * onClick. unbind reverses all of this and can run only once.
 */
package com.pelranix.ui.email.sent.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;
import com.pelranix.comm.widget.MyListView;

public class EditEmailFragment_ViewBinding<T extends EditEmailFragment> implements Unbinder {
  protected T target;

  /**
   * These three fields keep the clickable views so that unbind can remove their listeners.
   */
  private View view2131296694;

  private View view2131297173;

  private View view2131296353;

  public EditEmailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the layout lacks the id or the view
    // has another type.
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.et_receiver = Utils.findRequiredViewAsType(source, R.id.et_receiver, "field 'et_receiver'", EditText.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ib_eadd, "field 'ib_eadd' and method 'onClick'");
    target.ib_eadd = Utils.castView(view, R.id.ib_eadd, "field 'ib_eadd'", ImageButton.class);
    view2131296694 = view;
    // DebouncingOnClickListener lets a fast repeated tap through as one onClick, for example a
    // double tap on submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listview_local = Utils.findRequiredViewAsType(source, R.id.listview_local, "field 'listview_local'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    view2131297173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_title = null;
    target.et_receiver = null;
    target.et_content = null;
    target.ib_eadd = null;
    target.listview_local = null;

    view2131296694.setOnClickListener(null);
    view2131296694 = null;
    view2131297173.setOnClickListener(null);
    view2131297173 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;

    this.target = null;
  }
}
