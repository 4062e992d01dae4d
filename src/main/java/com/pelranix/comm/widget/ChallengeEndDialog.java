/*
 * A Dialog subclass that only forwards its three constructors to Dialog and declares itself a
 * click listener.
 */
package com.pelranix.comm.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class ChallengeEndDialog extends Dialog implements View.OnClickListener {


    public ChallengeEndDialog(Context context) {
        super(context);
    }

    public ChallengeEndDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Takes whether the dialog can be cancelled and a listener that is called when it is.
     */
    protected ChallengeEndDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onClick(View view) {

    }
}
