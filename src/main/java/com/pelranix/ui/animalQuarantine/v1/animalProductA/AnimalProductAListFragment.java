/*
 * Shows the list rows through a recycler base fragment, supplying this screen's adapter and
 * passing the hosting activity to it as the click listener.
 */
package com.pelranix.ui.animalQuarantine.v1.animalProductA;

import android.view.View;

import com.pelranix.adapter.BaseRecyclerAdapter;
import com.pelranix.base.fragments.BaseRecyclerFragment;
import com.pelranix.bean.AnimalProductA;

public class AnimalProductAListFragment extends BaseRecyclerFragment<AnimalProductAListContract.PresenterImpl, AnimalProductA>
        implements AnimalProductAListContract.ViewImpl {
    static AnimalProductAListFragment newInstance() {
        return new AnimalProductAListFragment();
    }

    @Override
    protected void onItemClick(AnimalProductA item, int position) {
    }

    @Override
    protected BaseRecyclerAdapter<AnimalProductA> getAdapter() {
        // The fragment passes itself as the adapter's callback.
        return new AnimalProductAListAdapter(this);
    }

    @Override
    protected void initData() {
        // The cast requires the hosting context to implement View.OnClickListener, as
        // AnimalProductAListActivity does.
        super.initData();
        ((AnimalProductAListAdapter) mAdapter).setAnimalAListener((View.OnClickListener) getContext());
    }
}
