/*
 * Runs one "install" delivery of APP_ID from start to finish. A PaymentServiceStandIn server is
 * started for each test, and its URL reaches the clients through ApiUrl's system property. The
 * device and service descriptions are read first. A ServiceDeliveryRequired request is then built
 * with the email field the service asks for. ServiceDeliveryClient streams DeliveryUpdate values,
 * answering each interaction inline through answer(), while SecureElement records every APDU it is
 * sent. The test checks the order of the updates, the commands the device received, the final
 * status, and the server's list of installed apps.
 */
package com.galmevex.sec.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.galmevex.sec.core.ApiUrl;
import com.galmevex.sec.core.AppStoreClient;
import com.galmevex.sec.core.models.ClientInfo;
import com.galmevex.sec.core.models.ServiceDescriptionResponse;
import com.galmevex.sec.delivery.models.DataRequirement;
import com.galmevex.sec.delivery.models.DeliveryUpdate;
import com.galmevex.sec.delivery.models.PaymentCard;
import com.galmevex.sec.delivery.models.ServiceDeliveryRequired;
import com.galmevex.sec.devices.Device;
import com.galmevex.sec.local.DeviceInfoClient;
import com.galmevex.sec.local.UtilsKt;
import com.galmevex.sec.local.models.DeviceApp;
import com.galmevex.sec.local.models.DeviceDescription;
import com.galmevex.sec.stub.PaymentServiceStandIn;
import com.galmevex.sec.utils.Hex;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * One service delivery, "install" of the pay app, through ServiceDeliveryClient against the
 * payment service stand-in, with a secure element that answers the APDUs: the user's answers are
 * given where the server asks, the commands reach the device, and the delivery ends in the status
 * that DeliveryUiActivity shows as "Payment Card Added successfully".
 */
public class ServiceDeliveryClientTest {

    /**
     * The same id is used for the service lookup, the delivery request and the installed app the
     * server is expected to list afterwards.
     */
    private static final String APP_ID = "af1cc990";
    /**
     * This is 20 hex digits, which is 10 bytes; SecureElement returns it with length byte 0a, and
     * the device description must report it unchanged.
     */
    private static final String CIN = "0a0b0c0d0e0f10111213";

    private PaymentServiceStandIn server;

    @Before
    public void startServer() throws Exception {
        // Port 0 is passed here, and the address actually used is read back from getBaseUrl rather
        // than built from a port number.
        server = new PaymentServiceStandIn(0);
        server.start();
        // This must run before the test body, because the clients there take their base URL from
        // ApiUrl when they are created.
        System.setProperty(ApiUrl.PROPERTY, server.getBaseUrl());
    }

    @After
    public void stopServer() throws Exception {
        System.clearProperty(ApiUrl.PROPERTY);
        server.stop();
    }

    @Test
    public void deliversTheCardToTheDevice() throws Exception {
        SecureElement device = new SecureElement();
        ClientInfo clientInfo = new ClientInfo("libraryexample", "0.0.1");
        DeviceInfoClient deviceInfoClient =
                DeviceInfoClient.Companion.getClient(null, ApiUrl.INSTANCE.getBaseUrl(), clientInfo, "en");
        AppStoreClient appStoreClient =
                AppStoreClient.Companion.getClient(null, ApiUrl.INSTANCE.getBaseUrl(), clientInfo, "en");

        // The device is identified by the CIN it holds.
        DeviceDescription deviceDescription = UtilsKt.getDescription(device, deviceInfoClient).blockingGet();
        assertEquals(CIN, deviceDescription.getCin());
        // The batch id is taken from the CPLC answer, where bytes 0x01 0x02 sit at offset 16,
        // giving 0x0102.
        assertEquals(Integer.valueOf(0x0102), deviceDescription.getBatchId());

        ServiceDescriptionResponse service =
                appStoreClient.getServiceDescription(APP_ID, "install", deviceDescription.getCin()).blockingFirst();
        // The first required field is the email, which is why the request below supplies exactly
        // that one key.
        assertEquals("users-email", service.getDescription().getFieldsRequired().get(0).getId());

        ServiceDeliveryRequired request = ServiceDeliveryRequired.Companion
                .builder(APP_ID, "install", deviceDescription.getCin())
                .setServicePublicKey(service.getDescription().getPublicKey())
                .setClientInfo(clientInfo)
                .setFields(Collections.singletonMap("users-email", "user@example.com"))
                .build();

        // BehaviorSubject.createDefault hands the device to every subscriber at once, so the
        // client can send commands without waiting for a device to connect.
        ServiceDeliveryClient deliveryClient = new ServiceDeliveryClient(BehaviorSubject.createDefault(device), "en");
        // The handler is invoked inside doOnNext, before toList collects that update; timeout
        // fails the Single with an error if the stream has not completed within 60 seconds.
        List<DeliveryUpdate> updates = deliveryClient.deliverUsingHandlers(request)
                .doOnNext(update -> {
                    if (update instanceof DeliveryUpdate.NeedsUserInteractionUsingHandler) {
                        DeliveryUpdate.NeedsUserInteractionUsingHandler interaction =
                                (DeliveryUpdate.NeedsUserInteractionUsingHandler) update;
                        interaction.getHandler().invoke(answer(interaction.getRequirements()));
                    }
                })
                .toList()
                .timeout(60, TimeUnit.SECONDS)
                .blockingGet();

        assertTrue(updates.get(0) instanceof DeliveryUpdate.NotStarted);
        // The loop keeps the last apdusToDevice progress update, so the step count checked below
        // is the one from the latest report.
        DeliveryUpdate.OperationInProgress toDevice = null;
        for (DeliveryUpdate update : updates) {
            if (update instanceof DeliveryUpdate.OperationInProgress
                    && ((DeliveryUpdate.OperationInProgress) update).getDataFlow() == DeliveryUpdate.DataFlow.apdusToDevice) {
                toDevice = (DeliveryUpdate.OperationInProgress) update;
            }
        }
        assertNotNull(toDevice);
        assertEquals(2, toDevice.getProgress().getTotalSteps());

        // The server's install and store data commands reached the device.
        assertTrue(device.received("80e60c00"));
        // received matches on a prefix of the recorded hex, so the bytes after these four header
        // bytes do not matter.
        assertTrue(device.received("80e28000"));

        DeliveryUpdate last = updates.get(updates.size() - 1);
        assertTrue(last instanceof DeliveryUpdate.Finished);
        DeliveryUpdate.Finished finished = (DeliveryUpdate.Finished) last;
        assertEquals(Boolean.TRUE, finished.getStatus().getSuccess());
        // 4242 matches the last four digits of the card number that answer() gives.
        assertEquals("Card ending in 4242 added", finished.getStatus().getMessage().getText());

        // The server now lists the app on the device.
        List<DeviceApp> apps = deviceInfoClient.getInstalledApps(CIN).blockingFirst().getApps();
        // The check compares by value, so it depends on DeviceApp's equals.
        assertEquals(Collections.singletonList(new DeviceApp(APP_ID)), apps);
    }

    // The answers a user gives in the delivery forms: the card, and "Accept" (option 1).
    private static Map<String, String> answer(List<DataRequirement> requirements) {
        // Answers are keyed by requirement id; requirement types other than the two handled here
        // get no entry.
        Map<String, String> answers = new HashMap<>();
        for (DataRequirement requirement : requirements) {
            if (requirement instanceof DataRequirement.PaymentCard) {
                String card = new Gson().toJson(new PaymentCard("4242424242424242", 12, 30, "123"));
                // The JSON is checked with the same validator the delivery code uses before it is
                // handed to the handler.
                assertTrue(UserInteractionValidator.INSTANCE.validatePaymentCard(card));
                answers.put(requirement.getId(), card);
            } else if (requirement instanceof DataRequirement.OptionsAsButton) {
                // Asserting the label at index 1 makes sure the "1" answered below really chooses
                // Accept.
                assertEquals("Accept", ((DataRequirement.OptionsAsButton) requirement).getLabels().get(1).getFormattedText());
                answers.put(requirement.getId(), "1");
            }
        }
        return answers;
    }

    /**
     * A secure element: it answers SELECT and the other commands with 90 00, and GET DATA of its
     * CIN and CPLC with the data.
     */
    private static final class SecureElement implements Device {
        /**
         * The list is synchronized because answer() may run on whatever thread subscribes;
         * received() still locks it, because iterating a synchronized list needs the caller to
         * hold its lock.
         */
        private final List<String> commands = Collections.synchronizedList(new ArrayList<>());

        boolean received(String prefix) {
            synchronized (commands) {
                for (String command : commands) {
                    if (command.startsWith(prefix)) return true;
                }
            }
            return false;
        }

        /**
         * Each command is logged before its reply is chosen by prefix, so commands that get only
         * 9000 still show up in received().
         */
        private byte[] answer(byte[] command) {
            String hex = Hex.INSTANCE.encodeHex(command);
            commands.add(hex);
            if (hex.startsWith("80ca0045")) {
                // The reply is tag 45, length 0a, the 10-byte CIN, and then status 9000.
                return Hex.INSTANCE.decodeHex("450a" + CIN + "9000");
            }
            if (hex.startsWith("80ca9f7f")) {
                // 42 bytes of CPLC, the IC batch identifier 0102 at offset 16.
                String cplc = "4790" + "5040" + "4791" + "0000" + "0000" + "0000" + "12345678" + "0102"
                        + "00".repeat(24);
                // Six 2-byte fields plus the 4-byte "12345678" take 16 bytes, so "0102" starts at
                // offset 16; 16 + 2 + 24 zero bytes gives 42 bytes, which is 0x2a, the length byte
                // after tag 9f7f.
                return Hex.INSTANCE.decodeHex("9f7f2a" + cplc + "9000");
            }
            // Every other command, including install and store data, gets only the status 9000.
            return Hex.INSTANCE.decodeHex("9000");
        }

        @Override
        public String getDeviceId() {
            return "test-secure-element";
        }

        @Override
        public int getMaxTransceiveLength() {
            return 261;
        }

        @Override
        public Observable<byte[]> transceive(byte[] payload) {
            // fromCallable defers answer() until subscription, so a command is recorded only if
            // the client subscribes.
            return Observable.fromCallable(() -> answer(payload));
        }

        @Override
        public Observable<List<byte[]>> transceive(List<byte[]> payloadList) {
            // Replies come back in the same order as the payloads, one per command, and each
            // command is recorded as it is answered.
            return Observable.fromCallable(() -> {
                List<byte[]> answers = new ArrayList<>();
                for (byte[] payload : payloadList) answers.add(answer(payload));
                return answers;
            });
        }

        @Override
        public byte[] getUid() {
            return new byte[0];
        }

        @Override
        public boolean isConnected() {
            return true;
        }

        @Override
        public void close() {
        }
    }
}
