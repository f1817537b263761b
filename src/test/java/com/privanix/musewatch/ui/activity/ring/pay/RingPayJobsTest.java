package com.privanix.musewatch.ui.activity.ring.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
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
 * number refused first) and removed again; then the add-card path of the pay home's graph
 * (ringPayAddCard) to the verification's choice of "Debit card" or "Credit card". (J48 is
 * RingPayActivityTest.)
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
                + "tap:card_remove;idle:9000;back;idle:3000;navigate:ringPayAddCard;tap:Next;tap:Debit card;idle:1000;"
                + "tap:Enter manually;type:et_name:Sam Lee;type:et_cvv:123;tap:Next;idle:1000;tap:Next;idle:8000");
    }

    @Override
    @Test
    public void start() throws Exception {
        super.start();
        // The wrong number was refused; the corrected one was installed, so its removal succeeds.
        assertTrue(ShadowToast.showedToast("Wrong payment card format used"));
        Activity removal = null;
        for (Activity activity : ACTIVITIES) if (activity instanceof DeliveryUiActivity) removal = activity;
        assertEquals("Payment Card Removed successfully", ((TextView) removal.findViewById(R.id.tv_result_status)).getText().toString());
        // The add-card path of the pay home's graph installed a card again where the removal left none
        // (the secure element refuses a second instance) and, after its delivery, the verification's
        // loader swapped in the choice of the card's type.
        assertTrue(secureElement().getInstances().contains(PAY_INSTANCE));
        NavController navController = ((NavHostFragment) ((FragmentActivity) current).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getNavController();
        assertEquals(R.id.ringPayVerifyType, navController.getCurrentDestination().getId());
        assertTrue(shownTexts(), shownTexts().contains("  -: Debit card\n  -: Credit card\n"));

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
