package com.pelranix.comm.widget.wheelview;

/**
 * Told when a WheelView's current item changes.
 */
public interface OnWheelChangedListener {
    /**
     * Both values are item indexes, from 0 to the item count minus one.
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
