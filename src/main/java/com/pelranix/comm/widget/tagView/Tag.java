package com.pelranix.comm.widget.tagView;

/**
 * One tag of a TagView: its text, and whether it carries a delete mark.
 */
public class Tag {
    public String text;
    /**
     * Defaults to false. It is read only when the tags are drawn, so set it before addTag.
     */
    public boolean isDeletable;

    public Tag(String text) {
        this.text = text;
    }
}
