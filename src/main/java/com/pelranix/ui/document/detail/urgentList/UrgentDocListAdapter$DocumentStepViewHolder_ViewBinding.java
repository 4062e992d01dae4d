/*
 * Binds a list row's views into a DocumentStepViewHolder. The constructor looks up each id in the
 * row view and assigns it to the matching holder field, failing if any view is missing or has the
 * wrong type. Unbind clears those fields so the holder no longer references the views.
 */
package com.pelranix.ui.document.detail.urgentList;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class UrgentDocListAdapter$DocumentStepViewHolder_ViewBinding<T extends UrgentDocListAdapter.DocumentStepViewHolder> implements Unbinder {
   protected T target;

   public UrgentDocListAdapter$DocumentStepViewHolder_ViewBinding(T target, View view) {
      this.target = target;
      target.title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'title'", TextView.class);
      target.tv_type = Utils.findRequiredViewAsType(view, R.id.tv_type, "field 'tv_type'", TextView.class);
      target.tv_department = Utils.findRequiredViewAsType(view, R.id.tv_department, "field 'tv_department'", TextView.class);
      target.tv_time = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tv_time'", TextView.class);
      target.im_sp = Utils.findRequiredViewAsType(view, R.id.im_sp, "field 'im_sp'", ImageView.class);
   }

   @Override
   public void unbind() {
      T target = this.target;
      // A second unbind call finds target already null and throws rather than doing nothing.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         target.title = null;
         target.tv_type = null;
         target.tv_department = null;
         target.tv_time = null;
         target.im_sp = null;
         this.target = null;
      }
   }
}
