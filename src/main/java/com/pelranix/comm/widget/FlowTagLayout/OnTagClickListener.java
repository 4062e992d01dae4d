/*
 * Callback for a tap on a tag when no check mode is set.
 */
package com.pelranix.comm.widget.FlowTagLayout;

import android.view.View;

public interface OnTagClickListener {
    void onItemClick(FlowTagLayout parent, View view, int position);
}
