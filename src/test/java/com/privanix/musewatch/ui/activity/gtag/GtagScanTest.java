package com.privanix.musewatch.ui.activity.gtag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.privanix.musewatch.R;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.gtag.GlucoseData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * J52: on GTagHomeActivity the user taps "Sync now" and holds the sensor to the phone; the
 * glucose it measured is stored, and when the app opens six hours on, its sync takes the
 * readings to the backend. J57: cancelling the sheet while it reveals the score leaves the home.
 */
public class GtagScanTest extends GtagJobRun {

    @Test
    public void scannedGlucoseIsStoredAndReachesTheBackend() throws Exception {
        run("gtag", null, "tap:Sync now;idle:1000;nfc");

        // The sheet reveals the score step by step; the user cancels it right after the scan, as its
        // heading rises in, the first step: the steps left stop, and the home stays.
        View sheet = null;
        for (int wait = 0; wait < 400 && sheet == null; wait++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            for (View window : windows()) {
                View heading = window.findViewById(R.id.tv_head);
                if (heading != null && heading.isShown() && heading.getTranslationY() > 0) sheet = window;
            }
        }
        sheet.findViewById(R.id.ll_cancel).performClick();
        // The animations go on frame by frame while the clock runs on.
        for (int frame = 0; frame < 30; frame++) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertFalse(windows().contains(sheet));
        assertEquals(GTagHomeActivity.class, shown().getClass());

        // The sensor stand-in of the saved state measures 100 mg/dL now: the read lands in Room.
        GlucoseData latest = null;
        for (int wait = 0; wait < 200 && (latest == null || latest.glucoseValue != 100); wait++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
            latest = read(() -> RoomRepository.getInstance().getLatestGlucoseDataAsPojo());
        }
        assertEquals(100, latest.glucoseValue);

        // Six hours on by the phone's clock, the app opened again syncs what it read.
        com.privanix.musewatch.PhoneClock.ahead += 6 * 60 * 60 * 1000L + 60_000L;
        Robolectric.buildActivity(GTagHomeActivity.class).setup();
        JsonObject uploaded = null;
        for (int wait = 0; wait < 100 && uploaded == null; wait++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
            for (JsonElement record : backend("cgm/fetch/user/glucose/data", new JsonObject())
                    .getAsJsonObject("data").getAsJsonArray("glucoseData")) {
                if (record.getAsJsonObject().get("logID").getAsString().equals(latest.id)) uploaded = record.getAsJsonObject();
            }
        }
        assertEquals(100, uploaded.get("glucoseValue").getAsInt());
    }
}
