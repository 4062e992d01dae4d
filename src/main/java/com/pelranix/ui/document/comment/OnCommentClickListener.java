/*
 * Callback that receives both the tapped view and the DocumentStep it shows.
 */
package com.pelranix.ui.document.comment;

import android.view.View;

import com.pelranix.bean.DocumentStep;

public interface OnCommentClickListener {
    void onClick(View v, DocumentStep comment);
}
