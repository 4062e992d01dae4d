/*
 * Embeds the new-document list inside another screen as a fragment and does what the standalone
 * activity does. It creates the list fragment and its presenter, serves as the presenter's empty
 * view, and reloads the first page when the empty layout is tapped. It starts in the loading state
 * and detaches the presenter in onDetach. addFragment records the child currently shown so that a
 * later switch can hide it.
 */
package com.pelranix.ui.document.newList;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.fragments.BaseFragment;
import com.pelranix.ui.empty.EmptyLayout;

public class NewDocumentListTabFragment extends BaseFragment implements View.OnClickListener, NewDocumentListContract.EmptyView{

    @BindView(R.id.emptyLayout)
    EmptyLayout mEmptyLayout;
    private NewDocumentListContract.PresenterImpl mPresenter;
    private Fragment mFragment;

    private String search;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_home;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        NewDocumentListFragment baseFragment = NewDocumentListFragment.newInstance();
        mPresenter =  new  NewDocumentListPresenter(baseFragment,this);
        mPresenter.setSearch(search);
        addFragment(R.id.fl_content, baseFragment);
        // Loading stays visible until the presenter reports a result.
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        mEmptyLayout.setOnLayoutClickListener(view1 -> mPresenter.onRefreshing());
    }

    @Override
    public void showSuccess() {
        // HIDE_LAYOUT is the overlay's own hidden state, whereas the activity sets GONE directly.
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public void showError(String msg) {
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
    public void showSearchError(String msg) {
        // Shows the message by making the overlay visible without changing its error type.
        mEmptyLayout.setErrorMessage(msg);
        mEmptyLayout.setVisibility(View.VISIBLE);
    }
    @Override
    public void onClick(View view) {

    }


    @Override
    public void onDetach() {
        super.onDetach();
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    /**
     * Hides the fragment shown last, then shows the new one if it is already added or adds it into
     * the container id; mFragment then points at it. A null fragment does nothing.
     */
    protected void addFragment(int id, Fragment fragment) {
        if (fragment != null) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            if (fragment.isAdded()) {
                if (mFragment != null) {
                    transaction.hide(mFragment).show(fragment);
                } else {
                    transaction.show(fragment);
                }
            } else {
                if (mFragment != null) {
                    transaction.hide(mFragment).add(id, fragment);
                } else {
                    transaction.add(id, fragment);
                }
            }
            mFragment = fragment;
            // commit schedules the transaction rather than running it immediately.
            transaction.commit();
        }
    }


}
