package com.pelranix.ui.empty;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.pelranix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmptyLayoutTest {

    /**
     * A list screen's overlay: loading, then a network error that a tap retries (once, while it
     * loads), then no data, then the data, then a search error that can be tapped again.
     */
    @Test
    public void overlayFollowsTheLoadAndRetriesOnTap() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final EmptyLayout layout = new EmptyLayout(activity);
        // An array, so the listener lambda can count the reloads.
        final int[] reloads = {0};
        // as the detail screens do: a tap reloads unless a load is running
        layout.setOnLayoutClickListener(v -> {
            if (layout.getErrorState() != EmptyLayout.NETWORK_LOADING) {
                layout.setErrorType(EmptyLayout.NETWORK_LOADING);
                reloads[0]++;
            }
        });
        TextView text = layout.findViewById(R.id.tv_error_layout);

        // Type 2 is the loading state: the tap below reloads nothing.
        layout.setErrorType(2);
        assertEquals(View.VISIBLE, layout.getVisibility());
        layout.performClick();
        assertEquals(0, reloads[0]);

        layout.setErrorType(1);
        assertEquals(EmptyLayout.NETWORK_ERROR, layout.getErrorState());
        assertEquals(activity.getString(R.string.error_view_network_error_click_to_refresh), text.getText().toString());
        // The first tap switches to loading, which turns the second tap into a no-op: one reload.
        layout.performClick();
        layout.performClick();
        assertEquals(1, reloads[0]);
        assertEquals(EmptyLayout.NETWORK_LOADING, layout.getErrorState());

        layout.setErrorType(3);
        assertEquals(View.VISIBLE, layout.getVisibility());
        assertEquals(activity.getString(R.string.error_view_no_data), text.getText().toString());

        // Type 4 hides the overlay and ends the load.
        layout.setErrorType(4);
        assertEquals(View.GONE, layout.getVisibility());
        assertEquals(EmptyLayout.HIDE_LAYOUT, layout.getErrorState());

        // showSearchError: message shown over the hidden list, tap retries
        layout.setErrorMessage("查询失败");
        // The layout is still GONE from type 4, so it is shown by hand.
        layout.setVisibility(View.VISIBLE);
        assertEquals("查询失败", text.getText().toString());
        // The state is HIDE_LAYOUT, not loading, so this tap reloads: the count goes to 2.
        layout.performClick();
        assertEquals(2, reloads[0]);
    }
}
