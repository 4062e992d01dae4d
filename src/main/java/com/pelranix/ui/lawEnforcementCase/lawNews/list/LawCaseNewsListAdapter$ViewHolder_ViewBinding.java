/*
 * Links a ViewHolder's widget fields to child views of one row and later clears them. The
 * constructor looks up each id under source, casts it to the field's type and stores it in the
 * holder. unbind sets every field back to null and drops the target. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.pelranix.ui.lawEnforcementCase.lawNews.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class LawCaseNewsListAdapter$ViewHolder_ViewBinding<T extends LawCaseNewsListAdapter.ViewHolder> implements Unbinder {
    /**
     * Held until unbind; it is null after that, which is how a repeated unbind is detected.
     */
    protected T target;

    public LawCaseNewsListAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup needs the id to be present under source; the quoted field name goes into the
        // error message if it is missing.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTime'", TextView.class);
        target.mType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mType'", TextView.class);
        target.mDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mDescription'", TextView.class);
        target.mSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'mSource'", TextView.class);
        target.mCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'mCommentCount'", TextView.class);
        target.mTip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'mTip'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing each field releases the holder's references to the row's views.
        target.mTitle = null;
        target.mTime = null;
        target.mType = null;
        target.mDescription = null;
        target.mSource = null;
        target.mCommentCount = null;
        target.mTip = null;

        // Clearing the target last makes any later unbind call throw.
        this.target = null;
    }
}
