/*
 * Hosts a CircularTopListFragment and serves as its empty-state view. initWidget creates the list
 * fragment and builds a presenter that joins the two. It sets catalog 1 and adds the child to
 * fl_content. The EmptyLayout starts as loading and changes to hidden, no data or network error as
 * the presenter reports. Tapping the layout reruns onRefreshing.
 */
package com.pelranix.ui.circular.top;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.fragments.BaseFragment;
import com.pelranix.ui.empty.EmptyLayout;

public class CircularTopListTabFragment extends BaseFragment implements CircularTopListContract.EmptyView, View.OnClickListener {

    @BindView(R.id.emptyLayout)
    EmptyLayout mEmptyLayout;

    private String search;

    private CircularTopListContract.PresenterImpl mPresenter;

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);

        CircularTopListFragment mFragment = CircularTopListFragment.newInstance();
        mPresenter = new CircularTopListPresenter(mFragment, this);
        // search is not assigned anywhere in this class, so the key sent here is null.
        mPresenter.setSearch(1, search);
        addFragment(R.id.fl_content, mFragment);

        // Stays in the loading state until the presenter's first result changes it.
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
		mEmptyLayout.setOnLayoutClickListener(v -> mPresenter.onRefreshing());
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void showSuccess() {
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public void showError(String msg) {

    }

	@Override
	public void showSearchError(String msg) {
		// Shows the message and makes the layout visible without changing its error type.
		mEmptyLayout.setErrorMessage(msg);
		mEmptyLayout.setVisibility(View.VISIBLE);
	}

	@Override
    public void showNoData() {
        mEmptyLayout.setErrorType(EmptyLayout.NODATA);
    }

    @Override
    public void showNetworkError() {
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The presenter is null if onDetach runs before initWidget created it.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    /**
     * The child currently shown, which the next addFragment call hides.
     */
    private Fragment mFragment;
    /**
     * Shows the given fragment in container and hides the previously shown child in the same
     * transaction. A fragment that is already added is only shown, and a new one is added. A null
     * fragment is ignored.
     */
    protected void addFragment(int container, Fragment fragment) {
        if (fragment != null) {
            FragmentManager manager = getChildFragmentManager();
            FragmentTransaction fts = manager.beginTransaction();
            if (fragment.isAdded()) {
                if (mFragment != null) {
                    fts.hide(mFragment).show(fragment);
                } else {
                    fts.show(fragment);
                }
            } else {
                if (mFragment != null) {
                    fts.hide(mFragment).add(container, fragment);
                } else {
                    fts.add(container, fragment);
                }
            }
            mFragment = fragment;
            // commit is applied asynchronously, and the support library throws if it runs after
            // the host has saved its state.
            fts.commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_home;
    }
}
