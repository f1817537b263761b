package com.privanix.musewatch.ui.activity.gtag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.privanix.musewatch.StartApp;

import org.junit.Test;

/**
 * J50: from the GTag landing the user picks the Starter plan, types a shipping address and pays;
 * the backend starts the order, Razorpay (no payment server here) ends unpaid when the user
 * cancels, the app reports the failure to the backend and shows it, and the order stays unpaid.
 */
public class GtagPlanTest extends GtagJobRun {

    @Test
    public void cancelledPaymentIsReportedAsFailedAndTheOrderStaysUnpaid() throws Exception {
        run("watch", "GtagSetupActivity", "idle:1000;tap:bt_join;idle:2000;tap:Starter;tap:bt_join;idle:1000;"
                + "type:Building:12 Lake View;type:Area:Indiranagar;type:Landmark:Metro;type:Pincode:560038;type:City:Bengaluru;"
                + "tap:iv_down;tap:Assam;tap:rb_home;tap:bt_join;idle:2000;tap:bt_join;idle:5000;back;tap:Cancel Payment;idle:3000");

        assertEquals(GtagPlanCheckoutActivity.class, shown().getClass());
        assertTrue(shownTexts(), shownTexts().contains("Payment failed"));
        // the address line is the Building typed, not the Area
        assertTrue(shownTexts(), shownTexts().contains("12 Lake View"));
        String log = String.join("\n", StartApp.Phone.backend.getLog());
        assertTrue(log, log.matches("(?s).*PAYMENT started gtagOrder (order_\\w+) .*plan gtag-once-2 amount 399800 \\(unpaid\\).*PAYMENT \\1 reported FAILED.*"));
    }
}
