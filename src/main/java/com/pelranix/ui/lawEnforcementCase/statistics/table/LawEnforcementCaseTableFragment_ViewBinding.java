/*
 * Binds the table fragment's six view fields to views in its layout and clears them again on
 * unbind.
 */
package com.pelranix.ui.lawEnforcementCase.statistics.table;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;
import com.pelranix.comm.widget.SyncHorizontalScrollView;

public class LawEnforcementCaseTableFragment_ViewBinding<T extends LawEnforcementCaseTableFragment> implements Unbinder {
  protected T target;

  public LawEnforcementCaseTableFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name only goes into that error message.
    target.tv_table_title_left = Utils.findRequiredViewAsType(source, R.id.tv_table_title_left, "field 'tv_table_title_left'", TextView.class);
    target.right_title_container = Utils.findRequiredViewAsType(source, R.id.right_title_container, "field 'right_title_container'", LinearLayout.class);
    target.leftListView = Utils.findRequiredViewAsType(source, R.id.left_container_listview, "field 'leftListView'", ListView.class);
    target.rightListView = Utils.findRequiredViewAsType(source, R.id.right_container_listview, "field 'rightListView'", ListView.class);
    target.titleHorScv = Utils.findRequiredViewAsType(source, R.id.title_horsv, "field 'titleHorScv'", SyncHorizontalScrollView.class);
    target.contentHorScv = Utils.findRequiredViewAsType(source, R.id.content_horsv, "field 'contentHorScv'", SyncHorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_table_title_left = null;
    target.right_title_container = null;
    target.leftListView = null;
    target.rightListView = null;
    target.titleHorScv = null;
    target.contentHorScv = null;

    // Clearing target lets go of the fragment and marks this binding as already unbound.
    this.target = null;
  }
}
