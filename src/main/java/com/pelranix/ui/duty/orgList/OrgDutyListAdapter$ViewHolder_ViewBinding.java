/*
 * Binds the name, follow and segmented-bar views of one row into a ViewHolder by id, and clears
 * them again on unbind. The constructor fails if any id is missing or has the wrong type.
 */
package com.pelranix.ui.duty.orgList;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;
import com.zhouyou.view.segmentedbar.SegmentedBarView;

public class OrgDutyListAdapter$ViewHolder_ViewBinding<T extends OrgDutyListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    public OrgDutyListAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
        target.mFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'mFollow'", TextView.class);
        target.barView = Utils.findRequiredViewAsType(source, R.id.slider_type_bar_view,
                "field 'barView'", SegmentedBarView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mName = null;
        target.mFollow = null;
        target.barView = null;

        this.target = null;
    }
}
