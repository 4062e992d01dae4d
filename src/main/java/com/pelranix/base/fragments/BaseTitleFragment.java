/*
 * Places a subclass's content under the title bar of fragment_title_main. The bar shows the title
 * text and an optional icon with its click action. The content layout is inflated into
 * lay_title_content. For each resource id a subclass supplies, 0 means none.
 */
package com.pelranix.base.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelranix.R;

/**
 * A fragment under a title bar: the bar shows getTitleRes and, when getIconRes names one, an icon
 * that runs getIconClickListener; the content below is getContentLayoutId.
 */
public abstract class BaseTitleFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_title_main;
    }

    @Override
    protected void onBindViewBefore(View root) {
        super.onBindViewBefore(root);
        TextView title = root.findViewById(R.id.tv_nav_title);
        // With 0, the title keeps whatever text the layout gives it.
        if (getTitleRes() != 0) {
            title.setText(getTitleRes());
        }
        ImageView icon = root.findViewById(R.id.iv_nav_icon);
        if (getIconRes() != 0) {
            icon.setImageResource(getIconRes());
            icon.setVisibility(View.VISIBLE);
            icon.setOnClickListener(getIconClickListener());
        } else {
            // With no icon, the icon is hidden and no click listener is set.
            icon.setVisibility(View.GONE);
        }
        if (getContentLayoutId() != 0) {
            ViewGroup content = root.findViewById(R.id.lay_title_content);
            // The content is attached directly as a child of lay_title_content, and 0 leaves that
            // area empty.
            LayoutInflater.from(root.getContext()).inflate(getContentLayoutId(), content, true);
        }
    }

    protected abstract int getContentLayoutId();

    protected abstract int getTitleRes();

    protected int getIconRes() {
        return 0;
    }

    protected View.OnClickListener getIconClickListener() {
        return null;
    }
}
