/*
 * Robolectric test that opens the first-time experience activity and clicks its next button
 * through all eight slides. It checks that the button reads "Get started" on the last slide, that
 * clicking it finishes the activity, and that the first-time flag is then stored as false.
 */
package com.privanix.musewatch.ui.fragment.ring.firsttime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.activity.ring.home.RingFirstTimeExperienceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J31's end: the first-time tour that the ring home opens pages its eight slides; "Get started" on
 * the last one ends it for good.
 */
@RunWith(RobolectricTestRunner.class)
public class RingFirstTimeSlidesFragmentTest {

    @Test
    public void theTourPagesEightSlidesAndEndsTheFirstTime() {
        RingFirstTimeExperienceActivity activity = Robolectric.buildActivity(RingFirstTimeExperienceActivity.class).setup().get();
        // Runs the work posted to the main thread during setup, so the pager and its adapter are
        // ready before they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager2 slides = activity.findViewById(R.id.vp_slides);
        TextView next = activity.findViewById(R.id.bt_next);
        assertEquals(8, slides.getAdapter().getItemCount());
        // Seven clicks move the pager from slide 0 to slide 7, and the looper is idled after each
        // one so the page change lands before it is read; for example, the first click gives item
        // 1 and the seventh gives item 7.
        for (int page = 1; page < 8; page++) {
            next.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page, slides.getCurrentItem());
        }
        assertEquals(activity.getString(R.string.label_get_started), next.getText().toString());
        next.performClick();
        assertTrue(activity.isFinishing());
        // The default of true means this passes only if the activity itself wrote false under this
        // key.
        assertFalse(activity.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getBoolean("RingAppFirstTime", true));
    }
}
