/*
 * Robolectric tests of the ring home and its card screens. The first test binds live instances of
 * both services, stores a paired ring in preferences and Room, and launches the home. It then
 * clicks the five cards in turn, checks each destination, lays the window out at phone size,
 * compares the header heights and returns with back. Two smaller tests check a vital's baseline
 * text and the score shown by the card dialog. Every test waits through the shared idle helper,
 * which lets real time pass alongside looper time.
 */
package com.privanix.musewatch.ui.fragment.ring.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.enums.ring.VitalMeasureTypes;
import com.privanix.musewatch.models.ring.home.RingVitalsAttentionModel;
import com.privanix.musewatch.retrofit.models.GlucoseScorePopUpModel;
import com.privanix.musewatch.room.SqlLiteDbHelper;
import com.privanix.musewatch.room.entity.DeviceInfo;
import com.privanix.musewatch.room.entity.ring.RingSettingEntity;
import com.privanix.musewatch.room.ring.device.DeviceRoomRepository;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.service.RingDataSyncService;
import com.privanix.musewatch.ui.activity.ring.RingHomeActivity;
import com.privanix.musewatch.ui.activity.ring.home.RingCardViewDialogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * J33–J37: each card of the ring home opens its screen (sleep, readiness, strain, stress, vitals),
 * whose header sizes itself after the page (makeHeadSticky) and whose scores read "--" until the
 * ring has synced a day.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RingHomeCardsTest {

    /**
     * The same serial goes into the preference CurrentDeviceID and into both Room rows, so the
     * home finds a stored device and settings for the selected ring.
     */
    private static final String SERIAL = "000003000003";

    @Test
    public void eachCardOpensItsScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Each service is created once and its binder is registered for its intent, so a
        // bindService call from the activity connects to that instance.
        for (Class<? extends Service> type : List.of(BleService.class, RingDataSyncService.class)) {
            Service service = Robolectric.buildService(type).create().get();
            shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                    new Intent(context, type), new ComponentName(context, type), service.onBind(new Intent(context, type)));
        }
        // commit writes synchronously, so these flags are already stored when the activity is
        // built; they mark setup and sign-in as done and the first-time tour as seen.
        context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).edit()
                .putBoolean("AppSetupDone", true).putBoolean("UserSignInDone", true)
                .putString("currentDeviceType", DeviceType.museRingOne.toString())
                .putString("CurrentDeviceID", SERIAL).putString("CurrentDeviceMAC", "C0:FF:EE:00:00:03")
                .putBoolean("RingAppFirstTime", false).commit();
        // The Room writes run on a separate thread, and get blocks for up to 10 seconds, so the
        // activity starts only after both rows are stored; a timeout or a failed write fails the
        // test.
        ExecutorService io = Executors.newSingleThreadExecutor();
        io.submit(() -> {
            DeviceRoomRepository.getInstance(context).upsertDeviceDataInSync(
                    new DeviceInfo(SERIAL, "C0:FF:EE:00:00:03", DeviceType.museRingOne.name()));
            SqlLiteDbHelper.getInstance(context).deviceDao()
                    .upsertRingSettingEntity(RingSettingEntity.getDefaultValue(null, SERIAL, true));
            return null;
        }).get(10, TimeUnit.SECONDS);
        io.shutdown();

        RingHomeActivity activity = Robolectric.buildActivity(RingHomeActivity.class).setup().get();
        idle(1000);
        NavController navController = ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getNavController();
        // Each pair is the card view to click and the navigation destination id it should reach.
        int[][] cards = {
                {R.id.card_sleep_whole, R.id.ring_sleep},
                {R.id.card_readiness_whole, R.id.ring_readiness},
                {R.id.card_strain_whole, R.id.ring_strain},
                {R.id.card_stress_whole, R.id.ring_stress},
                {R.id.card_vital_whole, R.id.ring_vitals},
        };
        for (int[] card : cards) {
            activity.findViewById(card[0]).performClick();
            idle(1000);
            assertEquals(card[1], navController.getCurrentDestination().getId());
            // A phone's layout pass, which sizes the header background.
            View root = activity.getWindow().getDecorView();
            // Measures and lays out the whole window at 1080 by 2340 exact pixels, as a phone's
            // layout pass would.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 2340);
            idle(500);
            // A second pass, after idling, applies any sizes that work posted during the first
            // pass changed.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 2340);
            View headBackground = activity.findViewById(R.id.cl_head_scroll_bg);
            // Only screens whose layout has this head background are checked; for the rest the
            // assertion is skipped.
            if (headBackground != null) {
                assertEquals(activity.findViewById(R.id.cl_gradient_container).getHeight(), headBackground.getHeight());
            }
            // Going back to the home destination brings the next card back on screen before it is
            // clicked.
            activity.onBackPressed();
            idle(500);
            assertEquals(R.id.navigation_ring_activity, navController.getCurrentDestination().getId());
        }
        // Nothing was synced, so the sleep score still shows the placeholder.
        assertEquals("--", ((TextView) activity.findViewById(R.id.tv_sleep_score)).getText().toString());
    }

    @Test
    public void vitalBelowBaselineReadsMinus() {
        // A heart rate of 57.5 bpm against a baseline of 60 is 2.5 below it.
        RingVitalsAttentionModel heartRate = new RingVitalsAttentionModel(VitalMeasureTypes.HEART_RATE, new Date(), 60, 57.5, "57.5", " bpm", true);
        // The difference is 57.5 minus 60, which is -2.5; the shown value is followed by its unit
        // " bpm".
        assertEquals("(-2.5 bpm than Baseline)", heartRate.baselineComparison(RuntimeEnvironment.getApplication()).toString());
    }

    @Test
    public void cardDialogShowsItsScore() throws Exception {
        // The score 72 passed in this model should appear both as the text and as the progress of
        // the circular indicator.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RingCardViewDialogActivity.class)
                .putExtra("dataForCard", new GlucoseScorePopUpModel(72, 40, 5)).putExtra("type", 1).putExtra("popup_type", 1);
        RingCardViewDialogActivity activity = Robolectric.buildActivity(RingCardViewDialogActivity.class, intent).setup().get();
        idle(500);
        assertEquals("72", ((TextView) activity.findViewById(R.id.tv_score)).getText().toString());
        assertEquals(72, ((CircularProgressIndicator) activity.findViewById(R.id.pb_score)).getProgress());
    }

    /**
     * Alternates real sleeps with advances of the looper clock, so background threads can post
     * their results while time moves on.
     */
    private static void idle(long millis) throws InterruptedException {
        // For 1000 ms the loop runs ten rounds (0, 100, … 900), each sleeping 20 ms of real time
        // and advancing 100 ms of looper time; any value from 1 to 100 gives one round and 0 gives
        // none.
        for (long run = 0; run < millis; run += 100) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
