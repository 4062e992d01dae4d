package com.pelranix.comm.widget.FlowTagLayout;

import java.util.List;

/**
 * Told the positions that are selected after each tap, in a single or multiple select mode.
 */
public interface OnTagSelectListener {
    /**
     * The list is a copy, ordered by when each tag was selected.
     */
    void onItemSelect(FlowTagLayout parent, List<Integer> selectedList);
}
