/*
 * Shows the fragments from getFragments as pages of a ViewPager, titled from getTitles in the same
 * order. The subclass's layout must contain base_viewPager. The pages are held by the child
 * fragment manager, so they sit inside this fragment. The adapter records the page on screen so
 * that callers can reach it through getCurFragment.
 */
package com.pelranix.base.fragments;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.pelranix.R;

import java.util.List;

/**
 * Pages of fragments in the ViewPager base_viewPager of the subclass's layout, titled by
 * getTitles.
 */
public abstract class BasePagerFragment extends BaseFragment {

    protected ViewPager mViewPager;

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mViewPager = root.findViewById(R.id.base_viewPager);
        // getFragments and getTitles are each called once, when the view is built.
        mViewPager.setAdapter(new Adapter(getChildFragmentManager(), getFragments(), getTitles()));
    }

    protected abstract List<Fragment> getFragments();

    protected abstract String[] getTitles();

    public class Adapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragments;
        private final String[] mTitles;
        private Fragment mCurFragment;

        Adapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
            super(fm);
            mFragments = fragments;
            mTitles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A missing or short titles array gives that page no title rather than throwing.
            return mTitles != null && position < mTitles.length ? mTitles[position] : null;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            // The pager calls this as a page becomes the current one, so getCurFragment returns
            // null until the first call.
            mCurFragment = (Fragment) object;
        }

        /**
         * The fragment of the page shown.
         */
        public Fragment getCurFragment() {
            return mCurFragment;
        }
    }
}
