// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Description (not
// served): the chart's description text, which the callers switch off.
package com.github.mikephil.charting.components;

public class Description {
    /** The stand-in chart draws no description, so there is nothing to switch. */
    public void setEnabled(boolean enabled) {
    }
}
