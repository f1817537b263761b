/*
 * Stand-in part, not a real device: the secure element of the ring's payment chip (RingStandIn
 * hands it the APDUs of its payment service CA787E85). A GlobalPlatform card with its Issuer
 * Security Domain (A000000151000000) and the payment package (load file A00000000410, module
 * A0000000041010) loaded, answering from its own state:
 * SELECT by AID (full or the start of one; 6A82 for an AID it does not hold), and to the card
 * manager INITIALIZE UPDATE (SCP02, with its sequence counter and the card cryptogram under its
 * keys), GET DATA of the CIN (45), the CPLC (9F7F), the certificate (7F21) and the key information
 * (00E0), INSTALL [for install (and make selectable)], DELETE of an instance and STORE DATA, whose
 * DGIs the selected application keeps (the ISD's batch, an applet's card data).
 * The CPLC follows the ring's address, so one ring keeps its CIN: the CPLC's IC fabricator and type
 * followed by its IC serial number, as the payment-service stand-in reads it.
 */
package com.privanix.musewatch.stub.ble;

import com.galmevex.sec.devices.Device;

import java.io.ByteArrayOutputStream;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import io.reactivex.rxjava3.core.Observable;

public class SecureElementStandIn implements Device {

    static final String ISD = "a000000151000000";
    static final String PAYMENT_LOAD_FILE = "a00000000410";
    static final String PAYMENT_MODULE = "a0000000041010";
    static final int OK = 0x9000;

    private final String deviceId;
    private final SecureRandom random = new SecureRandom();
    private final byte[] cplc = new byte[42];
    // The card's static keys (ENC, here also MAC and DEK), key version 0x20, SCP02.
    private final byte[] encKey = BleDevice.hex("404142434445464748494a4b4c4d4e4f");
    private int sequenceCounter;

    // Load files on the card and their modules; applications (the ISD and the instances) by AID.
    private final Map<String, List<String>> loadFiles = new LinkedHashMap<>();
    private final Map<String, Application> applications = new LinkedHashMap<>();
    private Application selected;

    static final class Application {
        final String aid;
        final String loadFile;
        final byte[] privileges;
        // DGI (4 hex digits) -> its data, from STORE DATA.
        final Map<String, byte[]> data = new LinkedHashMap<>();

        Application(String aid, String loadFile, byte[] privileges) {
            this.aid = aid;
            this.loadFile = loadFile;
            this.privileges = privileges;
        }
    }

    public SecureElementStandIn(String address) {
        deviceId = address;
        byte[] serial = BleDevice.hex(address.replace(":", ""));
        // IC fabricator 4090, IC type 7892, operating system 4791 …, IC serial number from the
        // ring's address, IC batch identifier 0001.
        System.arraycopy(BleDevice.hex("40907892479100010002000300"), 0, cplc, 0, 12);
        System.arraycopy(serial, serial.length - 4, cplc, 12, 4);
        cplc[17] = 0x01;
        loadFiles.put(PAYMENT_LOAD_FILE, new ArrayList<>(List.of(PAYMENT_MODULE)));
        applications.put(ISD, new Application(ISD, null, BleDevice.bytes(0x9E)));
    }

    /**
     * The Card Image Number: the CPLC's IC fabricator and IC type, then its IC serial number.
     */
    public byte[] getCin() {
        byte[] cin = new byte[8];
        System.arraycopy(cplc, 0, cin, 0, 4);
        System.arraycopy(cplc, 12, cin, 4, 4);
        return cin;
    }

    /**
     * The instances installed on the card (the ISD not counted).
     */
    public synchronized List<String> getInstances() {
        List<String> instances = new ArrayList<>(applications.keySet());
        instances.remove(ISD);
        return instances;
    }

    /**
     * The data an application was given with STORE DATA under that DGI, or null.
     */
    public synchronized byte[] getData(String aid, String dgi) {
        Application application = applications.get(aid.toLowerCase());
        return application != null ? application.data.get(dgi.toLowerCase()) : null;
    }

    @Override
    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public int getMaxTransceiveLength() {
        return 261;
    }

    @Override
    public Observable<byte[]> transceive(byte[] payload) {
        return Observable.fromCallable(() -> answer(payload));
    }

    @Override
    public Observable<List<byte[]>> transceive(List<byte[]> payloadList) {
        return Observable.fromCallable(() -> {
            List<byte[]> answers = new ArrayList<>();
            for (byte[] payload : payloadList) answers.add(answer(payload));
            return answers;
        });
    }

    @Override
    public byte[] getUid() {
        return getCin();
    }

    @Override
    public boolean isConnected() {
        return true;
    }

    @Override
    public void close() {
    }

    synchronized byte[] answer(byte[] command) {
        if (command.length < 4) return status(0x6700);
        int cla = command[0] & 0xFC, ins = command[1] & 0xFF, p1 = command[2] & 0xFF, p2 = command[3] & 0xFF;
        byte[] data = command.length > 5 ? Arrays.copyOfRange(command, 5, Math.min(command.length, 5 + (command[4] & 0xFF))) : new byte[0];
        if (command.length > 5 && data.length != (command[4] & 0xFF)) return status(0x6700);
        if (cla == 0x00 && ins == 0xA4) return select(p1, p2, data);
        if (cla != 0x80 && cla != 0x84) return status(cla == 0x00 ? 0x6D00 : 0x6E00);
        if (selected == null) return status(0x6985);
        switch (ins) {
            case 0xE2:
                return storeData(data);
            case 0x50:
                if (!selected.aid.equals(ISD)) return status(0x6D00);
                return initializeUpdate(p1, data);
            case 0xCA:
                if (!selected.aid.equals(ISD)) return status(0x6D00);
                return getData((p1 << 8) | p2);
            case 0xE6:
                if (!selected.aid.equals(ISD)) return status(0x6D00);
                return install(p1, data);
            case 0xE4:
                if (!selected.aid.equals(ISD)) return status(0x6D00);
                return delete(data);
            default:
                return status(0x6D00);
        }
    }

    // SELECT by AID: the application whose AID is the one given or starts with it.
    private byte[] select(int p1, int p2, byte[] data) {
        if (p1 != 0x04 || (p2 & 0xF3) != 0x00) return status(0x6A86);
        String aid = BleDevice.hexOf(data).toLowerCase();
        if (aid.isEmpty()) aid = ISD;
        for (Application application : applications.values()) {
            if (application.aid.startsWith(aid)) {
                selected = application;
                byte[] aidBytes = BleDevice.hex(application.aid);
                // FCI: the AID (84) and the proprietary data (A5) with the longest command (9F65).
                byte[] proprietary = tlv("a5", tlv("9f65", BleDevice.bytes(0xFF)));
                return withStatus(tlv("6f", concat(tlv("84", aidBytes), proprietary)), OK);
            }
        }
        selected = null;
        return status(0x6A82);
    }

    // INITIALIZE UPDATE (SCP02): key diversification data, key information, sequence counter, card
    // challenge and the card cryptogram over the host and card challenges under the session key.
    private byte[] initializeUpdate(int keyVersion, byte[] hostChallenge) {
        if (hostChallenge.length != 8) return status(0x6700);
        if (keyVersion != 0x00 && keyVersion != 0x20) return status(0x6A88);
        sequenceCounter++;
        byte[] counter = BleDevice.bytes(sequenceCounter >> 8, sequenceCounter);
        byte[] cardChallenge = new byte[6];
        random.nextBytes(cardChallenge);
        try {
            byte[] derivation = new byte[16];
            derivation[0] = 0x01;
            derivation[1] = (byte) 0x82;
            System.arraycopy(counter, 0, derivation, 2, 2);
            byte[] sessionEnc = tripleDes(encKey, derivation);
            byte[] cryptogram = mac(sessionEnc, concat(hostChallenge, counter, cardChallenge));
            byte[] diversification = concat(Arrays.copyOfRange(cplc, 0, 2), Arrays.copyOfRange(cplc, 12, 16),
                    Arrays.copyOfRange(cplc, 2, 6));
            return withStatus(concat(diversification, BleDevice.bytes(0x20, 0x02), counter, cardChallenge, cryptogram), OK);
        } catch (GeneralSecurityException e) {
            return status(0x6F00);
        }
    }

    private byte[] getData(int tag) {
        switch (tag) {
            case 0x0045:
                return withStatus(tlv("45", getCin()), OK);
            case 0x9F7F:
                return withStatus(tlv("9f7f", cplc), OK);
            case 0x7F21:
                // The ISD's certificate: its serial (the CIN), issuer and subject.
                return withStatus(tlv("7f21", concat(tlv("93", getCin()), tlv("42", BleDevice.hex(ISD)),
                        tlv("5f20", getCin()))), OK);
            case 0x00E0:
                // Key information: ENC, MAC and DEK of key version 0x20, DES of 16 bytes.
                return withStatus(tlv("e0", concat(tlv("c0", BleDevice.bytes(1, 0x20, 0x80, 16)),
                        tlv("c0", BleDevice.bytes(2, 0x20, 0x80, 16)), tlv("c0", BleDevice.bytes(3, 0x20, 0x80, 16)))), OK);
            default:
                return status(0x6A88);
        }
    }

    // INSTALL [for install] (P1 04, with make selectable 0C): load file, module, instance AID,
    // privileges, parameters and token, each with its length.
    private byte[] install(int p1, byte[] data) {
        if ((p1 & 0x04) == 0) return status(0x6A86);
        List<byte[]> fields = new ArrayList<>();
        int offset = 0;
        while (offset < data.length && fields.size() < 5) {
            int length = data[offset] & 0xFF;
            if (offset + 1 + length > data.length) return status(0x6A80);
            fields.add(Arrays.copyOfRange(data, offset + 1, offset + 1 + length));
            offset += 1 + length;
        }
        if (fields.size() < 5) return status(0x6A80);
        String loadFile = BleDevice.hexOf(fields.get(0)).toLowerCase();
        String module = BleDevice.hexOf(fields.get(1)).toLowerCase();
        String instance = BleDevice.hexOf(fields.get(2)).toLowerCase();
        List<String> modules = loadFiles.get(loadFile);
        if (modules == null || !modules.contains(module)) return status(0x6A88);
        if (applications.containsKey(instance)) return status(0x6A80);
        applications.put(instance, new Application(instance, loadFile, fields.get(3)));
        return withStatus(BleDevice.bytes(0x00), OK);
    }

    // DELETE of an application by its AID (4F); the ISD and the load files stay.
    private byte[] delete(byte[] data) {
        if (data.length < 2 || (data[0] & 0xFF) != 0x4F || 2 + (data[1] & 0xFF) > data.length) return status(0x6A80);
        String aid = BleDevice.hexOf(Arrays.copyOfRange(data, 2, 2 + (data[1] & 0xFF))).toLowerCase();
        if (aid.equals(ISD) || applications.remove(aid) == null) return status(0x6A88);
        return withStatus(BleDevice.bytes(0x00), OK);
    }

    // STORE DATA: DGIs (two bytes, then a length of one byte or FF and two bytes) for the selected
    // application.
    private byte[] storeData(byte[] data) {
        Map<String, byte[]> dgis = new LinkedHashMap<>();
        int offset = 0;
        while (offset < data.length) {
            if (offset + 3 > data.length) return status(0x6A80);
            String dgi = BleDevice.hexOf(Arrays.copyOfRange(data, offset, offset + 2)).toLowerCase();
            int length = data[offset + 2] & 0xFF;
            offset += 3;
            if (length == 0xFF) {
                if (offset + 2 > data.length) return status(0x6A80);
                length = ((data[offset] & 0xFF) << 8) | (data[offset + 1] & 0xFF);
                offset += 2;
            }
            if (offset + length > data.length) return status(0x6A80);
            dgis.put(dgi, Arrays.copyOfRange(data, offset, offset + length));
            offset += length;
        }
        selected.data.putAll(dgis);
        return status(OK);
    }

    private static byte[] tripleDes(byte[] key, byte[] data) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("DESede/CBC/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(concat(key, Arrays.copyOf(key, 8)), "DESede"),
                new IvParameterSpec(new byte[8]));
        return cipher.doFinal(data);
    }

    // Full triple-DES CBC MAC with ISO 9797-1 padding method 2: the last block.
    private static byte[] mac(byte[] key, byte[] data) throws GeneralSecurityException {
        byte[] padded = Arrays.copyOf(data, (data.length / 8 + 1) * 8);
        padded[data.length] = (byte) 0x80;
        byte[] encrypted = tripleDes(key, padded);
        return Arrays.copyOfRange(encrypted, encrypted.length - 8, encrypted.length);
    }

    private static byte[] tlv(String tag, byte[] value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] tagBytes = BleDevice.hex(tag);
        out.write(tagBytes, 0, tagBytes.length);
        if (value.length > 0x7F) out.write(0x81);
        out.write(value.length);
        out.write(value, 0, value.length);
        return out.toByteArray();
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) out.write(part, 0, part.length);
        return out.toByteArray();
    }

    private static byte[] withStatus(byte[] data, int status) {
        return concat(data, status(status));
    }

    private static byte[] status(int status) {
        return BleDevice.bytes(status >> 8, status);
    }
}
