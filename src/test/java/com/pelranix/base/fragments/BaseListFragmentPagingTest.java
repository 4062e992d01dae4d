/*
 * Drives BaseListFragment through a full paging cycle using a presenter that only counts calls and
 * a fragment whose rows are plain TextViews. setUp attaches the fragment to an activity and idles
 * the main looper so its start-up refresh has run. The test then plays the presenter's part by
 * calling the success and completion callbacks itself, and simulates scrolling with onScroll.
 */
package com.pelranix.base.fragments;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.pelranix.adapter.ListBaseAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BaseListFragmentPagingTest {

    /** Counts what the list asks of its presenter. */
    static class RecordingPresenter implements BaseListPresenterImpl {
        /**
         * How many times the fragment called onRefreshing and onLoadMore.
         */
        int refreshes;
        int loadMores;

        @Override
        public void onRefreshing() {
            refreshes++;
        }

        @Override
        public void onLoadMore() {
            loadMores++;
        }

        @Override
        public void onDetached() {
        }
    }

    /** A list screen as the screens write theirs: its showNoMore marks the footer. */
    public static class NamesFragment extends BaseListFragment<RecordingPresenter, String> {
        @Override
        protected ListBaseAdapter<String> getListAdapter() {
            return new ListBaseAdapter<String>() {
                @Override
                protected View getRealView(int position, View convertView, ViewGroup parent) {
                    // A new view for each row; the test never reads rows, so no recycling is
                    // needed.
                    TextView view = new TextView(parent.getContext());
                    view.setText(getItem(position));
                    return view;
                }
            };
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        }

        @Override
        public void showNoMore() {
            // Matches what list screens do at the end of paging; the test calls it after the short
            // last page.
            mAdapter.setState(ListBaseAdapter.STATE_NO_MORE);
        }

        @Override
        public void showNetworkError(int strId) {
        }
    }

    private final RecordingPresenter presenter = new RecordingPresenter();
    private NamesFragment fragment;

    @Before
    public void setUp() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new NamesFragment();
        // The presenter is set before the fragment is added, so the refresh made as the fragment
        // starts is counted.
        fragment.setPresenter(presenter);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Runs the posted start-up work so the first refresh has happened before any assert.
        ShadowLooper.idleMainLooper();
    }

    private void scrollToEnd() {
        int total = fragment.mAdapter.getCount();
        // First visible 0, with the visible count and the total both equal to the item count:
        // every row is on screen, so the list is at its end.
        fragment.onScroll(fragment.mListView, 0, total, total);
    }

    @Test
    public void pagesUntilThePresenterSaysNoMore() {
        // the first page is asked for as the list starts
        assertEquals(1, presenter.refreshes);
        fragment.onRefreshSuccess(Arrays.asList("a", "b"));
        fragment.onComplete();

        // reaching the end asks for the next page once, however often the list scrolls meanwhile
        scrollToEnd();
        scrollToEnd();
        assertEquals(1, presenter.loadMores);
        fragment.onLoadMoreSuccess(Arrays.asList("c", "d"));
        fragment.onComplete();
        // Two items from each page: 2 + 2 = 4.
        assertEquals(4, fragment.mAdapter.getDataSize());

        // a short last page ends the paging
        scrollToEnd();
        assertEquals(2, presenter.loadMores);
        fragment.onLoadMoreSuccess(Arrays.asList("e"));
        fragment.showNoMore();
        fragment.onComplete();
        scrollToEnd();
        assertEquals(2, presenter.loadMores);

        // a pull loads the first page again in place of the list, and paging starts over
        fragment.onRefresh();
        assertEquals(2, presenter.refreshes);
        fragment.onRefreshSuccess(Arrays.asList("a", "b"));
        fragment.onComplete();
        // Five rows before the pull, two after: the refreshed page replaced all of them.
        assertEquals(2, fragment.mAdapter.getDataSize());
        scrollToEnd();
        // After the reset, reaching the end asks for a page again, the third load-more in this
        // test.
        assertEquals(3, presenter.loadMores);
    }
}
