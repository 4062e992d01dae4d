package com.pelranix.comm.widget.FlowTagLayout;

/**
 * An adapter that implements this says which tags start out selected.
 */
public interface OnInitSelectedPosition {
    /**
     * Asked for each position on every reload; not asked in mode 0.
     */
    boolean isSelectedPosition(int position);
}
