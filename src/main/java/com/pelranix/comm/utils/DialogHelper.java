/*
 * Every builder starts from getDialog and adds only what its arguments call for. A title is
 * skipped when null or empty. Buttons without listeners only dismiss, because AlertDialog closes
 * on any button click. The confirm overloads with button labels all pass through the
 * eight-argument getConfirmDialog, filling in defaults for title, cancelable and negative
 * listener. getProgressDialog is separate: it returns a ProgressDialog instead of a builder.
 */
package com.pelranix.comm.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

/**
 * Builders of the app's dialogs; the caller shows them.
 */
public class DialogHelper {

    public static AlertDialog.Builder getDialog(Context context) {
        return new AlertDialog.Builder(context);
    }

    /**
     * cancelText labels the only button, and its null listener means a click simply closes the
     * dialog.
     */
    public static AlertDialog.Builder getMessageDialog(Context context, String title, String message, String cancelText) {
        AlertDialog.Builder builder = getDialog(context);
        // TextUtils.isEmpty covers both null and empty strings, so either one leaves the dialog
        // without a title.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        builder.setPositiveButton(cancelText, null);
        return builder;
    }

    /**
     * Sets only title and message and adds no buttons; the fuller overload below builds on this
     * and adds them.
     */
    public static AlertDialog.Builder getConfirmDialog(Context context, String title, String message) {
        AlertDialog.Builder builder = getDialog(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        return builder;
    }

    /**
     * Shortest form: no title, fixed labels 确定 and 取消, cancelable, and a negative button that only
     * closes the dialog.
     */
    public static AlertDialog.Builder getConfirmDialog(Context context, String message,
                                                       DialogInterface.OnClickListener onOkClickListener) {
        // The empty title passed here is dropped by the isEmpty check, so the dialog shows no
        // title bar.
        return getConfirmDialog(context, "", message, "确定", "取消", true, onOkClickListener, null);
    }

    public static AlertDialog.Builder getConfirmDialog(Context context, String title, String message,
                                                       String positiveText, String negativeText,
                                                       DialogInterface.OnClickListener positiveListener) {
        return getConfirmDialog(context, title, message, positiveText, negativeText, true, positiveListener, null);
    }

    public static AlertDialog.Builder getConfirmDialog(Context context, String title, String message,
                                                       String positiveText, String negativeText,
                                                       boolean cancelable,
                                                       DialogInterface.OnClickListener positiveListener) {
        return getConfirmDialog(context, title, message, positiveText, negativeText, cancelable, positiveListener, null);
    }

    /**
     * All the labelled confirm overloads end here; a change to button or cancel handling affects
     * every one of them.
     */
    public static AlertDialog.Builder getConfirmDialog(Context context, String title, String message,
                                                       String positiveText, String negativeText,
                                                       boolean cancelable,
                                                       DialogInterface.OnClickListener positiveListener,
                                                       DialogInterface.OnClickListener negativeListener) {
        AlertDialog.Builder builder = getConfirmDialog(context, title, message);
        // With cancelable false, back presses and taps outside the dialog do not close it, so only
        // the buttons can.
        builder.setCancelable(cancelable);
        builder.setPositiveButton(positiveText, positiveListener);
        // An empty or null negativeText gives a single-button dialog, and negativeListener is then
        // never attached.
        if (!TextUtils.isEmpty(negativeText)) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        return builder;
    }

    /**
     * Lists items as a plain menu. A tap calls itemListener with the item's index as which and
     * closes the dialog. For example, tapping the second of three items passes 1.
     */
    public static AlertDialog.Builder getSelectDialog(Context context, String title, String[] items,
                                                      String cancelText,
                                                      DialogInterface.OnClickListener itemListener) {
        AlertDialog.Builder builder = getDialog(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setItems(items, itemListener);
        // With no cancelText the list has no button, so it closes only on an item tap or a cancel
        // gesture.
        if (!TextUtils.isEmpty(cancelText)) {
            builder.setPositiveButton(cancelText, null);
        }
        return builder;
    }

    /**
     * Puts a caller-supplied view in the dialog; cancelListener runs on the one positive button,
     * which closes the dialog after the listener returns.
     */
    public static AlertDialog.Builder getSelectDialog(Context context, View view, String cancelText,
                                                      DialogInterface.OnClickListener cancelListener) {
        AlertDialog.Builder builder = getDialog(context);
        builder.setView(view);
        if (!TextUtils.isEmpty(cancelText)) {
            builder.setPositiveButton(cancelText, cancelListener);
        }
        return builder;
    }

    /**
     * Shows items with one marked as checked. A selectedIndex of -1 marks none. A tap only moves
     * the check without closing the dialog, so itemListener must dismiss it when needed.
     */
    public static AlertDialog.Builder getSingleChoiceDialog(Context context, String title, String[] items,
                                                            int selectedIndex,
                                                            DialogInterface.OnClickListener itemListener) {
        AlertDialog.Builder builder = getDialog(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setSingleChoiceItems(items, selectedIndex, itemListener);
        // A fixed 取消 button with no listener gives a way out that only closes the dialog.
        builder.setNegativeButton("取消", null);
        return builder;
    }

    /**
     * Returns the dialog unshown. Because it cannot be cancelled, the caller must dismiss it once
     * the work ends, including when that work fails.
     */
    public static ProgressDialog getProgressDialog(Context context, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        return dialog;
    }
}
