package com.privanix.musewatch.ui.activity.ring.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galmevex.sec.core.ApiUrl;
import com.galmevex.sec.core.AppStoreClient;
import com.galmevex.sec.core.models.ParametrisedTranslation;
import com.galmevex.sec.core.models.RequiredField;
import com.galmevex.sec.core.models.ServiceDescriptionResponse;
import com.galmevex.sec.delivery.models.DataRequirement;
import com.galmevex.sec.delivery.models.DeliveryUpdate;
import com.galmevex.sec.local.DeviceInfoClient;
import com.galmevex.sec.local.UtilsKt;
import com.galmevex.sec.local.models.DeviceDescription;
import com.galmevex.sec.utils.Hex;
import com.privanix.musewatch.R;
import com.privanix.musewatch.RingState;
import com.privanix.musewatch.StartApp;
import com.privanix.musewatch.models.ring.galmevex.GalmevexSecora;
import com.privanix.musewatch.stub.ble.BleStandIns;
import com.privanix.musewatch.stub.ble.RingStandIn;
import com.privanix.musewatch.stub.ble.SecureElementStandIn;
import com.privanix.musewatch.utils.GalmevexComponents.CheckBoxGalmevexUi;
import com.privanix.musewatch.utils.GalmevexComponents.PaymentCardGalmevexUi;
import com.privanix.musewatch.utils.ring.pay.GalmevexUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.Pair;
import kotlin.Unit;

/**
 * J48: the developer pay screen of the ring state's ring (README's start command, opened as `am
 * start` does, as nothing in the app opens it) reads the CIN from the secure element of the ring's
 * payment chip, and its test screen delivers the test app by hand from the payment service stand-in
 * onto the secure element.
 */
public class RingPayActivityTest extends RingState {

    // The instance of the test app that the payment service installs.
    private static final String TEST_INSTANCE = "a0000000041010c8ed2dad";

    @BeforeClass
    public static void steps() {
        System.setProperty("open", "RingMusePayHomeActivity");
        System.setProperty("extras", "deviceAddress=" + RING + ";deviceSerialID=000003000003");
        System.setProperty("steps", "idle:3000;tap:Get CIN;idle:3000;tap:Service delivery;type:et_app_id:c8ed2dad;"
                + "type:et_service_id:install;tap:bt_custom_install;idle:6000");
    }

    @AfterClass
    public static void clearOpen() {
        System.clearProperty("open");
        System.clearProperty("extras");
    }

    @Override
    @Test
    public void start() throws Exception {
        super.start();
        SecureElementStandIn secureElement = (SecureElementStandIn) ((RingStandIn) BleStandIns.find(RING)).getSecureElement();
        assertEquals(RingPayTestActivity.class, current.getClass());
        assertEquals("CIN NUMBER - " + Hex.INSTANCE.encodeHex(secureElement.getCin()),
                ((TextView) current.findViewById(R.id.tv_cin)).getText().toString());
        String texts = shownTexts();
        assertTrue(texts, texts.contains("Delivery finished") && texts.contains("Suceeded: true") && texts.contains("App installed"));
        assertEquals(Collections.singletonList(TEST_INSTANCE), secureElement.getInstances());
        // A checkbox field shown with no prefill, as the pay home shows each field, starts unchecked.
        CheckBoxGalmevexUi checkBox = new CheckBoxGalmevexUi(current);
        checkBox.setContent(new DataRequirement.Checkbox("terms", new ParametrisedTranslation("Accept", Collections.emptyMap(), "en")), null);
        assertEquals("false", checkBox.getValue());

        // The pay home's own delivery of the test app: its commands (the select and the install)
        // are more than 28 bytes together; they reach the secure element, which holds the test app
        // already and refuses the install, and the service ends the delivery with that.
        RingMusePayHomeActivity home = null;
        for (Activity activity : ACTIVITIES) if (activity instanceof RingMusePayHomeActivity) home = (RingMusePayHomeActivity) activity;
        GalmevexSecora secora = GalmevexSecora.Companion.getInstance();
        List<Object> described = new CopyOnWriteArrayList<>();
        UtilsKt.getDescription(secora, DeviceInfoClient.Companion.getClient(null, ApiUrl.INSTANCE.getBaseUrl(),
                        GalmevexUtils.Companion.getClientInfo(), "en")).toObservable()
                .flatMap(new ServiceDescriptionFetcher(AppStoreClient.Companion.getClient(null, ApiUrl.INSTANCE.getBaseUrl(),
                        GalmevexUtils.Companion.getClientInfo(), "en"), "c8ed2dad", "install"))
                .subscribeOn(Schedulers.io()).subscribe(described::add, described::add);
        runUntil("the descriptions", () -> !described.isEmpty());
        Pair<DeviceDescription, ServiceDescriptionResponse> descriptions = (Pair<DeviceDescription, ServiceDescriptionResponse>) described.get(0);
        home.galmevexProps.galmevexPayAppId = "c8ed2dad";
        home.galmevexProps.deviceDescription = descriptions.getFirst();
        home.galmevexProps.serviceDescriptionResponse = descriptions.getSecond();
        home.galmevexProps.serviceDescription = descriptions.getSecond().getDescription();
        home.galmevexProps.initialUserResponse = new HashMap<>();
        home.galmevexProps.connectionStream.onNext(secora);
        List<Object> outcome = new CopyOnWriteArrayList<>();
        home.setServiceResult(new RingMusePayHomeActivity.onServiceResult() {
            @Override
            public void onResult(DeliveryUpdate result) {
                if (result instanceof DeliveryUpdate.Finished) outcome.add(((DeliveryUpdate.Finished) result).getStatus().getMessage().toString());
            }

            @Override
            public void onError(Throwable error) {
                outcome.add(error);
            }
        });
        home.startServiceDelivery();
        runUntil("the delivery's end", () -> !outcome.isEmpty());
        assertEquals("The device refused a command", outcome.get(0).toString());

        // A card typed in full in the pay home's card field passes the check, its expiry read too.
        PaymentCardGalmevexUi card = new PaymentCardGalmevexUi(current);
        ((TextView) card.findViewById(R.id.et_number)).setText("4000000000401234");
        ((TextView) card.findViewById(R.id.et_month)).setText("12");
        ((TextView) card.findViewById(R.id.et_year)).setText("30");
        ((TextView) card.findViewById(R.id.et_cvv)).setText("123");
        assertTrue(card.validateInput());

        // The TSM screen's socket closes with the screen.
        ActivityController<SEITSMActivity> tsm = Robolectric.buildActivity(SEITSMActivity.class,
                new Intent(current, SEITSMActivity.class).putExtra("deviceAddress", RING)).setup();
        tsm.get().binding.etSocketUrl.setText(StartApp.Phone.payment.getTsmUrl());
        tsm.get().toggleWebsocket();
        runUntil("the socket's opening", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("WebSocket Opened"));
        tsm.pause().stop().destroy();
        runUntil("the socket's close", () -> ShadowToast.showedToast("WebSocket Closed: "));

        // A field of a kind the pay home has no input for is left out; the other fields answer.
        Map<String, String> answers = new HashMap<>();
        home.galmevexProps.userResponseHandler = answer -> {
            answers.putAll(answer);
            return Unit.INSTANCE;
        };
        Method show = RingMusePayHomeActivity.class.getDeclaredMethod("showUserInteractionFields", List.class);
        show.setAccessible(true);
        show.invoke(home, Arrays.asList(new DataRequirement.Unknown("token", new RequiredField("token", "qrCode", null, null, null, null, null)),
                new DataRequirement.Checkbox("terms", new ParametrisedTranslation("Accept", Collections.emptyMap(), "en"))));
        home.sendUserAnswers();
        assertEquals(Collections.singletonMap("terms", "false"), answers);

        // #95 find 66: an option-as-button field shows its labels, and a tap on "Accept" answers its index.
        show.invoke(home, Collections.singletonList(new DataRequirement.OptionsAsButton("accept", Arrays.asList(
                new ParametrisedTranslation("Decline", Collections.emptyMap(), "en"), new ParametrisedTranslation("Accept", Collections.emptyMap(), "en")))));
        ArrayList<View> accept = new ArrayList<>();
        ((View) home.galmevexProps.viewsMap.get("accept")).findViewsWithText(accept, "Accept", View.FIND_VIEWS_WITH_TEXT);
        accept.get(0).performClick();
        assertEquals("1", answers.get("accept"));
    }
}
