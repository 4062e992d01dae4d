/*
 * Binds the views of an inflated answer layout into the fields of an AnswerFragment and later
 * clears them. The constructor looks up each view by id in source and casts it to its widget type,
 * and it attaches a click listener that forwards submit-button clicks to the fragment's onClick.
 * unbind() undoes all of this: it nulls each field the constructor set, detaches the listener and
 * drops the target. A second unbind() call therefore fails.
 */
package com.pelranix.ui.question.answer;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;

public class AnswerFragment_ViewBinding<T extends AnswerFragment> implements Unbinder {
    /**
     * Held so unbind() can clear the fragment's fields; set to null after unbinding, which marks
     * the binding as cleared.
     */
    protected T target;

    /**
     * Kept apart from target.btnSubmit because unbind() nulls that field but still needs the view
     * to remove its listener.
     */
    private View btnSubmitView;

    public AnswerFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Each required lookup throws an IllegalStateException naming the quoted field when the id
        // is missing from source or the view has the wrong type, so layout and fragment must stay
        // in step.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.tvYou = Utils.findRequiredViewAsType(source, R.id.tv_you, "field 'tvYou'", TextView.class);
        target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
        target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
        target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        // Looked up untyped first because the same view serves both as the btnSubmit field and as
        // the holder of the click listener.
        View view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        btnSubmitView = view;
        // ButterKnife's debouncing listener drops repeated clicks that arrive before the first one
        // is handled, so a fast double tap does not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        target.cb_choice1 = Utils.findRequiredViewAsType(source, R.id.cb_choice1, "field 'cb_choice1'", CheckBox.class);
        target.cb_choice2 = Utils.findRequiredViewAsType(source, R.id.cb_choice2, "field 'cb_choice2'", CheckBox.class);
        target.cb_choice3 = Utils.findRequiredViewAsType(source, R.id.cb_choice3, "field 'cb_choice3'", CheckBox.class);
        target.cb_choice4 = Utils.findRequiredViewAsType(source, R.id.cb_choice4, "field 'cb_choice4'", CheckBox.class);


        target.rb_a = Utils.findRequiredViewAsType(source, R.id.rb_a, "field 'rb_a'", RadioButton.class);
        target.rb_b = Utils.findRequiredViewAsType(source, R.id.rb_b, "field 'rb_b'", RadioButton.class);
        target.rb_c = Utils.findRequiredViewAsType(source, R.id.rb_c, "field 'rb_c'", RadioButton.class);
        target.rb_d = Utils.findRequiredViewAsType(source, R.id.rb_d, "field 'rb_d'", RadioButton.class);
        target.rgSingle = Utils.findRequiredViewAsType(source, R.id.rg_single, "field 'rgSingle'", RadioGroup.class);

    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second call, which would otherwise hit a null btnSubmitView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.tvType = null;
        target.tvIndex = null;
        target.tvCount = null;
        target.tvYou = null;
        target.tvSource = null;
        target.tvAnswer = null;
        target.tvDetail = null;
        target.btnSubmit = null;
        target.cb_choice1 = null;
        target.cb_choice2 = null;
        target.cb_choice3 = null;
        target.cb_choice4 = null;

        target.rb_a = null;
        target.rb_b = null;
        target.rb_c = null;
        target.rb_d = null;
        target.rgSingle = null;

        // The anonymous listener captures target, so it is removed to stop the button from keeping
        // the fragment reachable.
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;

        this.target = null;
    }
}
