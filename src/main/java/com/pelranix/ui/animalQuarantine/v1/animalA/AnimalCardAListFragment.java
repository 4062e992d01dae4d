/*
 * Shows the animal A search results as a paged recycler list, with BaseRecyclerFragment handling
 * refresh and load-more through the presenter. It supplies the row adapter and passes its hosting
 * context to that adapter as the click listener.
 */
package com.pelranix.ui.animalQuarantine.v1.animalA;

import android.view.View;

import com.pelranix.adapter.BaseRecyclerAdapter;
import com.pelranix.base.fragments.BaseRecyclerFragment;
import com.pelranix.bean.AnimalA;

public class AnimalCardAListFragment extends BaseRecyclerFragment<AnimalCardAListContract.PresenterImpl, AnimalA> implements AnimalCardAListContract.ViewImpl {

    /**
     * The presenter is attached afterwards, when the presenter's constructor calls setPresenter.
     */
    static AnimalCardAListFragment newInstance() {
        return new AnimalCardAListFragment();
    }

    @Override
    protected void initData() {
        // The base setup runs first; the next line uses mAdapter, so it must come after it.
        super.initData();
        ((AnimalCardAListAdapter) mAdapter).setAnimalAListener((View.OnClickListener) getContext());
    }

    @Override
    protected BaseRecyclerAdapter<AnimalA> getAdapter() {
        // Passes this fragment as the adapter's callback.
        return new AnimalCardAListAdapter(this);
    }

    @Override
    protected void onItemClick(AnimalA item, int position) {

    }
}
