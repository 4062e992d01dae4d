/*
 * Keeps the fragment list for a ViewPager and calls notifyDataSetChanged after each change. The
 * list-taking addItem also remembers the last list passed in, so the next call appends only pages
 * not in that list. clear forgets that remembered list.
 */
package com.pelranix.ui.document.detail.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SegmentFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments = new ArrayList<Fragment>();
    private List<Fragment> mPreFragments;

    public SegmentFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    public void updateItem(int index, Fragment fragment) {
        // On an empty list this returns without a change; otherwise an index outside the list
        // throws from set.
        if (fragments.isEmpty()) {
            return;
        }
        fragments.set(index, fragment);
        notifyDataSetChanged();
    }

    public void addItem(Fragment page) {
        checkListNull();
        fragments.add(page);
        notifyDataSetChanged();

    }

    public void addItem(int index, Fragment page) {
        checkListNull();
        fragments.add(index, page);
        notifyDataSetChanged();

    }

    public void addItem(List<Fragment> pages) {
        checkListNull();
        if (pages != null) {

            List<Fragment> addList = new ArrayList<Fragment>();
            if (mPreFragments != null) {
                for (Fragment page : pages) {
                    // Example: after [A, B] was added, passing [B, C] appends only C, and [B, C]
                    // becomes the list to compare against next time.
                    if (mPreFragments.contains(page) == false) {
                        addList.add(page);
                    }
                }
            } else {
                addList = pages;
            }
            // The caller's own list is stored, so later changes the caller makes to it affect the
            // next comparison.
            mPreFragments = pages;

            fragments.addAll(addList);
        }
        notifyDataSetChanged();

    }

    public void addItem(int index, List<Fragment> pages) {
        checkListNull();
        // Unlike the list-only overload, this one does no duplicate filtering and does not update
        // the remembered list.
        fragments.addAll(index, pages);
        notifyDataSetChanged();
    }

    public void removeItem(int position) {

        if (fragments != null && fragments.isEmpty() == false) {
            // position must be inside the list, or remove throws.
            fragments.remove(position);
            notifyDataSetChanged();
        }
    }

    public void clear() {

        if (fragments != null && fragments.isEmpty() == false) {
            // The remembered list is reset only when there were fragments to clear.
            mPreFragments = null;
            fragments.clear();
            notifyDataSetChanged();
        }
    }

    public void checkListNull() {

        if (fragments == null) {

            fragments = new ArrayList<Fragment>();
        }
    }

}
