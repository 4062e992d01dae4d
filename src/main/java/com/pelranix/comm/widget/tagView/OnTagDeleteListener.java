package com.pelranix.comm.widget.tagView;

/**
 * Told which tag the user deleted from a TagView, and where it stood.
 */
public interface OnTagDeleteListener {
    /**
     * position is where the tag stood before removal; the tag is no longer listed.
     */
    void onTagDeleted(int position, Tag tag);
}
