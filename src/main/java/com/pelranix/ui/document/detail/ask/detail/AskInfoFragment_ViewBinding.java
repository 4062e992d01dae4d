/*
 * Binds AskInfoFragment's nine view fields to views found by id under a source view, and clears
 * them on unbind. findRequiredViewAsType fails if an id is missing or the view has the wrong type,
 * naming the field in the message. Each id matches its field name, except that tvLeaveTime,
 * tvBackTime and tvAskContent map to snake-case ids.
 */
package com.pelranix.ui.document.detail.ask.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class AskInfoFragment_ViewBinding<T extends AskInfoFragment> implements Unbinder {
	protected T target;

	public AskInfoFragment_ViewBinding(T target, View source) {
		this.target = target;

		target.tv_office_name = Utils.findRequiredViewAsType(source, R.id.tv_office_name, "field 'tv_office_name'", TextView.class);
		target.tv_edit_time = Utils.findRequiredViewAsType(source, R.id.tv_edit_time, "field 'tv_edit_time'", TextView.class);
		target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
		target.tv_job = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tv_job'", TextView.class);
		target.tvLeaveTime = Utils.findRequiredViewAsType(source, R.id.tv_leave_time, "field 'tvLeaveTime'", TextView.class);
		target.tvBackTime = Utils.findRequiredViewAsType(source, R.id.tv_back_time, "field 'tvBackTime'", TextView.class);
		target.tvAskContent = Utils.findRequiredViewAsType(source, R.id.tv_ask_content, "field 'tvAskContent'", TextView.class);
		target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
		target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// A second unbind throws, because the first one set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.tv_office_name = null;
		target.tv_edit_time = null;
		target.tv_name = null;
		target.tv_job = null;
		target.tvLeaveTime = null;
		target.tvBackTime = null;
		target.tvAskContent = null;
		target.tv_desc = null;
		target.rv_content = null;

		// Dropping the target reference is what lets a repeated unbind be detected.
		this.target = null;
	}
}
