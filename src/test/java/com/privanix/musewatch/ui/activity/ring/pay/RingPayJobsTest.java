package com.privanix.musewatch.ui.activity.ring.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.privanix.musewatch.RingState;
import com.privanix.musewatch.enums.ring.pay.PaymentSetupState;
import com.privanix.musewatch.room.entity.ring.pay.PaymentSettings;
import com.privanix.musewatch.room.ring.payments.PaymentsRoomRepository;
import com.privanix.musewatch.stub.ble.BleStandIns;
import com.privanix.musewatch.stub.ble.RingStandIn;
import com.privanix.musewatch.stub.ble.SecureElementStandIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * J47 of the ring state (README's start command), on the ring's stand-in and the secure element of
 * its payment chip, against the payment service stand-in: from the ring home's pay tile, a ring whose
 * payment setup isn't done, through the setup to a card installed on the secure element (a wrong
 * number refused first) and removed again. (J48 is RingPayActivityTest.)
 */
public class RingPayJobsTest extends RingState {

    // The instance of the pay app that the payment service installs.
    private static final String PAY_INSTANCE = "a0000000041010af1cc990";

    @BeforeClass
    public static void steps() {
        System.setProperty("steps", "tap:iv_muse_pay;tap:appCompatButton6;tap:sp_country;tap:Albania;tap:tv_next;"
                + "tap:appCompatButton6;tap:card_add_card;idle:8000;type:edit_text:user@example.com;tap:continueButton;"
                + "idle:3000;type:et_number:400000000040123;type:et_month:12;type:et_year:30;type:et_cvv:123;"
                + "tap:continueButton;type:et_number:4;tap:continueButton;idle:3000;tap:Accept;idle:5500;"
                + "tap:card_remove;idle:9000");
    }

    @Override
    @Test
    public void start() throws Exception {
        super.start();
        // The wrong number was refused; the corrected one was installed, so its removal succeeds.
        assertTrue(ShadowToast.showedToast("Wrong payment card format used"));
        assertTrue(shownTexts(), shownTexts().contains(": Payment Card Removed successfully\n"));
        assertFalse(secureElement().getInstances().contains(PAY_INSTANCE));

        Context context = RuntimeEnvironment.getApplication();
        String serial = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("CurrentDeviceID", null);
        PaymentSettings stored = Executors.newSingleThreadExecutor()
                .submit(() -> PaymentsRoomRepository.getInstance(context).fetchPaymentSettingsAsPojo(serial))
                .get(10, TimeUnit.SECONDS);
        assertEquals(PaymentSetupState.COMPLETED, stored.paymentSetupState);
        assertEquals("Albania", stored.paymentCountry);
        assertTrue(stored.paymentEnabled);
    }

    private static SecureElementStandIn secureElement() {
        return (SecureElementStandIn) ((RingStandIn) BleStandIns.find(RING)).getSecureElement();
    }
}
