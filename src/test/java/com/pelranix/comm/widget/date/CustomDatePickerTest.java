/*
 * Drives CustomDatePicker inside a Robolectric activity. Each show call is followed by confirm,
 * which taps the positive button of the latest dialog, and the string the callback captured is
 * then compared. Every check therefore depends on confirm reaching the dialog that the preceding
 * show just opened.
 */
package com.pelranix.comm.widget.date;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CustomDatePickerTest {

    /**
     * The forms' date fields: the picker opens on the field's date (written "yyyy-MM-dd "), keeps
     * a date outside its range at the range's end, and confirms as "yyyy-MM-dd HH:mm".
     */
    @Test
    public void opensOnTheFieldDateKeptInsideTheRange() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the lambda write the picked time back, because a plain local
        // captured by a lambda must be effectively final.
        final String[] picked = {null};
        CustomDatePicker picker = new CustomDatePicker(activity, time -> picked[0] = time,
                "2010-01-01 00:00", "2050-12-31 23:59");
        picker.showSpecificTime(false);
        picker.setIsLoop(false);

        picker.show("2020-05-01 ");
        confirm();
        assertEquals("2020-05-01 00:00", picked[0]);

        // This date is later than the range end, so the picker is expected to open at the end
        // bound, time included.
        picker.show("2060-03-04");
        confirm();
        assertEquals("2050-12-31 23:59", picked[0]);

        // This date is before the range start, so it lands on the start bound and its own time of
        // 10:30 is dropped.
        picker.show("2001-07-08 10:30");
        confirm();
        assertEquals("2010-01-01 00:00", picked[0]);
    }

    private static void confirm() {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the queued main-thread work so the callback has stored its value before the
        // assertion reads picked.
        ShadowLooper.idleMainLooper();
    }
}
