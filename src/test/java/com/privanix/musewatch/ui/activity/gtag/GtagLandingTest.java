package com.privanix.musewatch.ui.activity.gtag;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * J49: a signed-in user opens the GTag landing (GtagSetupActivity, as DeviceSetupActivity opens
 * it); the landing asks the backend whether the user is on the waitlist, and once it answered the
 * top "Join" opens the plans.
 */
public class GtagLandingTest extends GtagJobRun {

    @Test
    public void landingChecksTheWaitlistThenJoinOpensThePlans() throws Exception {
        run("watch", "GtagSetupActivity", "idle:1000;shot:landing;tap:bt_join;idle:2000");

        assertEquals(GtagPlansActivity.class, shown().getClass());
    }
}
