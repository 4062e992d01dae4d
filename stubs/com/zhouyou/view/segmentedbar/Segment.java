// Stand-in for com.zhouyou.view.segmentedbar.Segment (not served): one part of a SegmentedBarView,
// with the text written in it, the description written under it and its colour.
package com.zhouyou.view.segmentedbar;

public class Segment {
    private final String text;
    private final String descriptionText;
    private final int color;

    public Segment(String text, String descriptionText, int color) {
        this.text = text;
        this.descriptionText = descriptionText;
        this.color = color;
    }

    public String getText() {
        return text;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public int getColor() {
        return color;
    }
}
