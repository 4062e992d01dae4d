package com.pelranix.base.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.pelranix.AppManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the screens: sets the layout that getContentView names, binds its views, then runs
 * initWindow, initWidget and initData in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        AppManager.getAppManager().addActivity(this);
        setContentView(getContentView());
        // Bound before the init steps, so the bound views are set when those steps run.
        mUnbinder = ButterKnife.bind(this);
        initWindow();
        initWidget();
        initData();
    }

    protected abstract int getContentView();

    protected void initWindow() {
    }

    protected void initWidget() {
    }

    protected void initData() {
    }

    /**
     * Shows the fragment in the container, in place of what it held.
     */
    protected void addFragment(int frameLayoutId, Fragment fragment) {
        if (fragment != null) {
            // A null fragment is ignored. A commit after the state is saved throws
            // IllegalStateException, so call this only while the screen is active.
            getSupportFragmentManager().beginTransaction().replace(frameLayoutId, fragment).commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind clears the bound views, so callbacks run after this see them as null.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        AppManager.getAppManager().removeActivity(this);
    }
}
