/*
 * Binds the fragment's annotated fields to views found in the inflated layout and wires the
 * overlay and submit button clicks to its onClick through debouncing listeners. Each lookup is
 * required, so a missing id or a wrong view type fails at bind time with the field name in the
 * message. The two clicked views are kept so unbind can remove their listeners. Unbind then nulls
 * every field and may run only once.
 */
package com.pelranix.ui.video.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranix.R;
import com.pelranix.mdplayer.MDPlayer;

public class VideoDetailFragment_ViewBinding<T extends VideoDetailFragment> implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  protected T target;

  /**
   * The control overlay, kept so unbind can detach its click listener.
   */
  private View view2131296292;

  /**
   * The submit button, kept for the same reason; it has no field on the fragment.
   */
  private View view2131296353;

  public VideoDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.player = Utils.findRequiredViewAsType(source, R.id.view_super_player, "field 'player'", MDPlayer.class);
    target.fullScreen = Utils.findRequiredViewAsType(source, R.id.full_screen, "field 'fullScreen'", FrameLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.video_screen, "field 'frameLayout'", FrameLayout.class);
    // Looked up as a plain View first because it serves both as a field and as a click source;
    // castView then checks the RelativeLayout type.
    View view = Utils.findRequiredView(source, R.id.adapter_player_control, "field 'playerControlLayout' and method 'onClick'");
    target.playerControlLayout = Utils.castView(view, R.id.adapter_player_control, "field 'playerControlLayout'", RelativeLayout.class);
    view2131296292 = view;
    // The debouncing listener ignores rapid repeat clicks before reaching onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvShareType = Utils.findRequiredViewAsType(source, R.id.tv_share_type, "field 'tvShareType'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvReader = Utils.findRequiredViewAsType(source, R.id.tv_reader, "field 'tvReader'", TextView.class);
    target.tvEditor = Utils.findRequiredViewAsType(source, R.id.tv_editor, "field 'tvEditor'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.ll_del = Utils.findRequiredViewAsType(source, R.id.ll_del, "field 'll_del'", LinearLayout.class);
    view2131296353 = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view2131296353.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.player = null;
    target.fullScreen = null;
    target.frameLayout = null;
    target.playerControlLayout = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvShareType = null;
    target.tvDesc = null;
    target.tvReader = null;
    target.tvEditor = null;
    target.tvDepartment = null;
    target.ll_del = null;

    // Listeners are cleared so the views stop referring to the fragment.
    view2131296292.setOnClickListener(null);
    view2131296292 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;

    this.target = null;
  }
}
