/*
 * Connects DutyFragment's layout to its fields and click handler. Four views are looked up by id
 * into the fragment's fields. Seven clickable views, the six status buttons and the follow text,
 * each get a DebouncingOnClickListener that forwards to DutyFragment.onClick. Each clickable view
 * is kept in a field so unbind can later detach its listener.
 */
package com.pelranix.ui.duty.list;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionMenu;
import com.pelranix.R;
import com.pelranix.comm.widget.MyListView;
import com.xuezj.dragchooselibrary.view.DragChooseView;

public class DutyFragment_ViewBinding<T extends DutyFragment> implements Unbinder {
  /**
   * The bound fragment. It becomes null after unbind, and that null is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's listener. The same holds for the six view fields
   * below.
   */
  private View fabDutyView;

  private View fabMeetView;

  private View fabOutView;

  private View fabBusinessView;

  private View fabLeaveView;

  private View fabOtherView;

  private View tvFollowView;

  public DutyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view in turn, before its reference is stored in the matching
    // field.
    View view;
    // Each lookup throws if the fragment layout lacks the id or the view has a different type. The
    // description string names the field in that error.
    target.mFloatingActionMenu = Utils.findRequiredViewAsType(source, R.id.fa_menu, "field 'mFloatingActionMenu'", FloatingActionMenu.class);
    target.listViewDept = Utils.findRequiredViewAsType(source, R.id.list_view_dept, "field 'listViewDept'", MyListView.class);
    target.listViewFollow = Utils.findRequiredViewAsType(source, R.id.list_view_follow, "field 'listViewFollow'", MyListView.class);
    target.dragChooseView = Utils.findRequiredViewAsType(source, R.id.drag_view, "field 'dragChooseView'", DragChooseView.class);
    view = Utils.findRequiredView(source, R.id.fab_duty, "method 'onClick'");
    fabDutyView = view;
    // ButterKnife's DebouncingOnClickListener ignores further debounced clicks until the main
    // thread has run past the current one, so a quick double tap submits only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All seven views share the fragment's single onClick, which branches on the clicked
        // view's id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_meet, "method 'onClick'");
    fabMeetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_out, "method 'onClick'");
    fabOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_business, "method 'onClick'");
    fabBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_leave, "method 'onClick'");
    fabLeaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_other, "method 'onClick'");
    fabOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_follow, "method 'onClick'");
    tvFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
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

    // Nulling the fields drops the fragment's references to its bound views.
    target.mFloatingActionMenu = null;
    target.listViewDept = null;
    target.listViewFollow = null;
    target.dragChooseView = null;

    // Removing the listener stops this view from calling back into the fragment after unbind. The
    // same is done for the other six views.
    fabDutyView.setOnClickListener(null);
    fabDutyView = null;
    fabMeetView.setOnClickListener(null);
    fabMeetView = null;
    fabOutView.setOnClickListener(null);
    fabOutView = null;
    fabBusinessView.setOnClickListener(null);
    fabBusinessView = null;
    fabLeaveView.setOnClickListener(null);
    fabLeaveView = null;
    fabOtherView.setOnClickListener(null);
    fabOtherView = null;
    tvFollowView.setOnClickListener(null);
    tvFollowView = null;

    this.target = null;
  }
}
