package com.pelranix.comm.widget;

import android.content.Context;
import android.support.v7.app.AppCompatDialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.pelranix.R;

/**
 * A dialog that sits at the bottom of the screen across its width (the comment bar).
 */
public class BottomDialog extends AppCompatDialog {

    public BottomDialog(Context context, boolean cancelable) {
        super(context, R.style.BottomDialog);
        setCancelable(cancelable);
    }

    /**
     * Each time a view is set, the window goes to the bottom, full width and as tall as its
     * content; only this View overload does so.
     */
    @Override
    public void setContentView(android.view.View view) {
        super.setContentView(view);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
