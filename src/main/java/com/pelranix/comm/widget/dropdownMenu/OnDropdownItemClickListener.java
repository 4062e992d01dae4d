package com.pelranix.comm.widget.dropdownMenu;

import android.view.View;
import android.widget.AdapterView;

/**
 * Told which entry of a DropdownMenu's list was chosen.
 */
public interface OnDropdownItemClickListener {
    /**
     * Called after the entry became the title and the list closed.
     */
    void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
