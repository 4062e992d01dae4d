/*
 * Reuses the base recycler fragment for AnimalB rows, supplying the adapter and passing itself as
 * that adapter's callback.
 */
package com.pelranix.ui.animalQuarantine.v1.animalB;

import android.view.View;

import com.pelranix.adapter.BaseRecyclerAdapter;
import com.pelranix.base.fragments.BaseRecyclerFragment;
import com.pelranix.bean.AnimalB;

public class AnimalCardBListFragment extends BaseRecyclerFragment<AnimalCardBListContract.PresenterImpl, AnimalB> implements AnimalCardBListContract.ViewImpl {

    static AnimalCardBListFragment newInstance() {
        return new AnimalCardBListFragment();
    }

    @Override
    protected void initData() {
        super.initData();
        ((AnimalCardBListAdapter) mAdapter).setAnimalAListener((View.OnClickListener) getContext());
    }

    @Override
    protected BaseRecyclerAdapter<AnimalB> getAdapter() {
        return new AnimalCardBListAdapter(this);
    }

    @Override
    protected void onItemClick(AnimalB bean, int position) {
    }



}
