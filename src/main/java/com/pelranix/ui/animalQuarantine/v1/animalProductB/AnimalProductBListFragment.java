/*
 * Shows certificate B records in a recycler list using the adapter below. The base fragment runs
 * loading through the presenter, which registers itself on this fragment when it is constructed.
 */
package com.pelranix.ui.animalQuarantine.v1.animalProductB;

import android.view.View;

import com.pelranix.adapter.BaseRecyclerAdapter;
import com.pelranix.base.fragments.BaseRecyclerFragment;
import com.pelranix.bean.AnimalProductB;

/**
 * 动物产品检疫证明B列表
 */

public class AnimalProductBListFragment extends BaseRecyclerFragment<AnimalProductBListContract.PresenterImpl,
        AnimalProductB> implements AnimalProductBListContract.ViewImpl {
    static AnimalProductBListFragment newInstance() {
        return new AnimalProductBListFragment();
    }

    /**
     * The host context must implement View.OnClickListener, or this cast throws
     * ClassCastException; the adapter from getAdapter is expected to exist by this point.
     */
    @Override
    protected void initData() {
        super.initData();
        ((AnimalProductBListAdapter) mAdapter).setAnimalAListener((View.OnClickListener) getContext());
    }

    @Override
    protected BaseRecyclerAdapter<AnimalProductB> getAdapter() {
        // Passes this fragment in as the adapter's callback.
        return new AnimalProductBListAdapter(this);
    }

    @Override
    protected void onItemClick(AnimalProductB item, int position) {

    }

}
