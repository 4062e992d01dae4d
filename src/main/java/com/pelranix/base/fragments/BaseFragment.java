package com.pelranix.base.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the fragments: inflates getLayoutId, binds its views, then runs initWidget and
 * initData, once; a view asked for again (a pager's page shown again) is the one kept, as it was.
 * initBundle gets the fragment's arguments (null when it has none).
 */
public abstract class BaseFragment extends Fragment {

    protected Context mContext;
    protected View mRoot;
    protected Bundle mBundle;
    private Unbinder mUnbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are read in onCreate, before onCreateView, so initBundle has filled its
        // fields by the time initWidget and initData run.
        mBundle = getArguments();
        initBundle(mBundle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returning the kept view means binding, initWidget and initData never run again for this
        // instance, so their effects on views, such as listeners and adapters, stay as they were.
        if (mRoot != null) {
            return mRoot;
        }
        // The container is not attached here (attachToRoot false) because the fragment manager
        // adds the returned view itself; attaching it here would add it twice.
        mRoot = inflater.inflate(getLayoutId(), container, false);
        onBindViewBefore(mRoot);
        // Binding comes after onBindViewBefore so views that hook adds to the layout are bound as
        // well.
        mUnbinder = ButterKnife.bind(this, mRoot);
        initWidget(mRoot);
        initData();
        return mRoot;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding waits for onDestroy rather than onDestroyView because mRoot and its bound
        // views are reused when the view is made again; it is null if no view was ever made.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    protected abstract int getLayoutId();

    /**
     * Runs on the inflated layout before its views are bound.
     */
    protected void onBindViewBefore(View root) {
    }

    protected void initBundle(Bundle bundle) {
    }

    protected void initWidget(View root) {
    }

    protected void initData() {
    }

    /**
     * Use this only once the view exists, since mRoot is null before that; an id the layout lacks
     * is ignored.
     */
    protected void setGone(int id) {
        View view = mRoot.findViewById(id);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    protected void setVisibility(int id) {
        View view = mRoot.findViewById(id);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    protected void setInVisibility(int id) {
        View view = mRoot.findViewById(id);
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
    }
}
