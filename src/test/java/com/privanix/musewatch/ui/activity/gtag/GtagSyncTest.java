package com.privanix.musewatch.ui.activity.gtag;

import static org.junit.Assert.assertNotSame;

import android.nfc.NfcAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.privanix.musewatch.R;
import com.privanix.musewatch.StartApp;
import com.privanix.musewatch.stub.nfc.GtagSensorStub;

import org.junit.Test;
import org.robolectric.Shadows;

/**
 * J52's sync screen (MuseGTagSyncFragment, which the home doesn't open today): a sensor that isn't
 * the user's is held to the phone and the sync fails. (Its own class: the backend stand-in takes the
 * gtag state's sensor once per run, and GtagScanTest's run has it.)
 */
public class GtagSyncTest extends GtagJobRun {

    @Test
    public void failedSyncShowsNoSuccessAnimation() throws Exception {
        run("gtag", null, "idle:2000;navigate:museGTagSyncFragment;idle:1000");
        GtagSensorStub other = new GtagSensorStub(new byte[]{(byte) 0xE0, 0x07, (byte) 0xA0, 0, 0, 0x65, 0x43, 0x21});
        Shadows.shadowOf(NfcAdapter.getDefaultAdapter(shown())).dispatchTagDiscovered(other.tag());
        LottieAnimationView animation = shown().findViewById(R.id.lottie_animation);
        StartApp.runUntil("the failed sync's animation", () -> animation.getComposition() != null);
        assertNotSame(LottieCompositionFactory.fromRawResSync(context(), R.raw.muse_gtag_successful).getValue(),
                animation.getComposition());
    }
}
