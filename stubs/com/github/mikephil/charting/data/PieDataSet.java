// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.PieDataSet (not served): the
// slices of a pie with their colours, the gap between slices and where values are written.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {
    public enum ValuePosition {
        INSIDE_SLICE, OUTSIDE_SLICE
    }

    private final List<PieEntry> entries;
    private List<Integer> colors = new ArrayList<>();
    private float sliceSpace;
    private ValuePosition yValuePosition = ValuePosition.INSIDE_SLICE;

    /** The label names the set; this stand-in shows only the entries' labels. */
    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries == null ? new ArrayList<PieEntry>() : entries;
    }

    public List<PieEntry> getEntries() {
        return entries;
    }

    /** The gap between two slices, in dp. */
    public void setSliceSpace(float space) {
        sliceSpace = space;
    }

    public float getSliceSpace() {
        return sliceSpace;
    }

    /** How far a tapped slice moves out; this stand-in does not highlight slices. */
    public void setSelectionShift(float shift) {
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    /** The colour of slice index, repeating the list when there are more slices. */
    public int getColor(int index) {
        // With no colours set this stub gives gray; MPAndroidChart's data sets start with one
        // preset colour.
        return colors.isEmpty() ? Color.GRAY : colors.get(index % colors.size());
    }

    /** Value lines are not drawn by this stand-in; values outside a slice stand beside it. */
    public void setValueLinePart1OffsetPercentage(float percent) {
    }

    public void setValueLinePart1Length(float length) {
    }

    public void setValueLinePart2Length(float length) {
    }

    public void setYValuePosition(ValuePosition position) {
        yValuePosition = position;
    }

    public ValuePosition getYValuePosition() {
        return yValuePosition;
    }
}
