package com.pelranix.base.fragments;

import android.support.v4.app.Fragment;

import com.pelranix.R;
import com.pelranix.interf.OnTabReselectListener;

/**
 * One tab of a pager: a list fragment in fl_content2 under the overlay emptyLayout.
 */
public abstract class BaseGeneralListTabFragment extends BaseFragment implements OnTabReselectListener {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_general_list_tab;
    }

    /**
     * Shows the fragment in the container as a child of this one.
     */
    protected void addChildFragment(int containerId, Fragment fragment) {
        // A null fragment is ignored; replace removes any child already in the container, and the
        // commit takes effect later, not at once.
        if (fragment != null) {
            getChildFragmentManager().beginTransaction().replace(containerId, fragment).commit();
        }
    }

    @Override
    public void onTabReselect() {
    }
}
