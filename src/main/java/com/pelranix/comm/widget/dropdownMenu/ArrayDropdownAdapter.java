package com.pelranix.comm.widget.dropdownMenu;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * The entries of a DropdownMenu, one line of text each from the given row layout.
 */
public class ArrayDropdownAdapter<T> extends ArrayAdapter<T> {

    /**
     * The row layout must itself be a TextView; each entry shows its toString().
     */
    public ArrayDropdownAdapter(Context context, int resource, List<T> objects) {
        super(context, resource, objects);
    }

    public ArrayDropdownAdapter(Context context, int resource, T[] objects) {
        super(context, resource, objects);
    }
}
