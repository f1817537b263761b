/*
 * Stand-in for the ring (the app's MuseRing, advertised as "RingOne"), not a real device. It offers
 * the ring's six GATT services (Generic Access, Generic Attribute, Device Information 180a with
 * model, hardware and firmware strings, the Muse service 6a90 with its settings 6a95 and data 6a97
 * characteristics, the OTA service 6b90 and the payment service CA787E85 for APDUs), and its
 * firmware answers every frame the app writes, in the frame forms MuseRing reads:
 * [command, sub-command, device byte 0, version 0, status, payload...], status 0x00 done, 0x02 not
 * allowed, 0x04 unauthorized.
 *
 * Bluetooth summary (07), user registration (0B), device registration (0C, the server's token and
 * signature, kept as given), session token (09, only for the registered user and this ring's
 * serial), time (06), settings (0A), airplane mode (01 03), calibration (10), remove (0E), payment
 * chip on/off (90/91) and start/stop (A0); periodic sync (40) of heart rate with SpO2 (A0), activity
 * (A6), sleep epochs (A5), skin temperature (A2) and HRV (A3) in chunks with the continuation flag
 * (SpO2 as the ratio of ratios R x 1000, from which the app computes the saturation),
 * each chunk dropped once acknowledged; the HRV stream (20 03 toggles, 50 03 chunks) of the sleep RR
 * after a sync and of real-time, guided-breathing and mindfulness measurements; real-time heart
 * rate, SpO2, temperature and blood-pressure signals (20 xx); exercise mode (30); firmware update
 * over 6b90 in AMOTA packets; and the APDU channel: buffer allocation, the APDU, its CRC-16/X-25,
 * then the answer of its secure element (a SecureElementStandIn of its own unless a run or test
 * gives another with setSecureElement) and its CRC.
 *
 * Every reading it sends comes from the Readings a run or test gives it (getReadings()).
 *
 * Use:  RingStandIn ring = new RingStandIn("C0:FF:EE:00:00:03");
 *       ring.getReadings().heartRates.add(new Readings.HeartRate(time, 72, 97));
 *       ring.attach(context);        // found by the app's scan, serial "000003000003"
 */
package com.privanix.musewatch.stub.ble;

import android.bluetooth.BluetoothGattService;

import com.galmevex.sec.devices.Device;
import com.privanix.musewatch.enums.ActivityTypes;

import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;

public class RingStandIn extends BleDevice {

    public static final String MODEL_ID = "000003";
    public static final String NAME = "RingOne";
    public static final String MUSE_SERVICE = "00006a90-0000-1000-8000-00805f9b34fb";
    public static final String SETTINGS = "00006a95-0000-1000-8000-00805f9b34fb";
    public static final String DATA = "00006a97-0000-1000-8000-00805f9b34fb";
    public static final String OTA_SERVICE = "00006b90-0000-1000-8000-00805f9b34fb";
    public static final String OTA_TX = "00006b95-0000-1000-8000-00805f9b34fb";
    public static final String OTA_RX = "00006b97-0000-1000-8000-00805f9b34fb";
    public static final String APDU_SERVICE = "ca787e85-0c35-488f-89e0-549ca0225fc1";
    public static final String APDU = "33cfcbb9-a715-4801-a277-65d20f4f1e97";
    public static final String APDU_RESPONSE = "a6e6eea2-e67e-4b9a-b3c1-e60c5661d2cf";
    public static final String APDU_RESPONSE_STATUS = "ec05cbb1-15a6-49af-84fd-3709afbf7a55";
    public static final String APDU_CRC = "f9eb18b1-9c54-4787-bf88-f9cb5b6d1abe";
    public static final String APDU_CRC_STATUS = "70f4565c-6cf9-48f6-9fb2-cc5515cb4779";
    public static final String RESPONSE_CRC = "e5ac1ede-9886-423b-8537-adf2e0e85bee";
    public static final String RESPONSE_CRC_STATUS = "b337a27c-70d1-4fdb-896a-f463b52e0e25";
    public static final String APDU_STATUS = "b95d63f3-3079-4b18-a038-f13002318b2a";
    public static final String BUFFER_ALLOCATE = "76f7337b-ef8b-4adb-912d-0ec81c860743";
    public static final String BUFFER_ALLOCATE_STATUS = "ee933130-5901-4845-b01f-503f56967456";
    public static final String SE_TRANSMISSION_STATUS = "de49956d-2395-448c-9c21-530d04e47c86";

    static final byte DEVICE_BYTE = 0, VERSION = 0;
    static final byte OK = 0x00, NOT_ALLOWED = 0x02, UNAUTHORIZED = 0x04;
    static final byte HEART_RATE_SPO2 = (byte) 0xA0, TEMPERATURE = (byte) 0xA2, HRV = (byte) 0xA3,
            PPG = (byte) 0xA4, SLEEP = (byte) 0xA5, ACTIVITY = (byte) 0xA6, END = (byte) 0xFF;
    /**
     * The activities the ring records in its activity sessions.
     */
    static final java.util.Set<ActivityTypes> RECORDED_ACTIVITIES = java.util.EnumSet.of(ActivityTypes.WALK, ActivityTypes.RUN,
            ActivityTypes.INACTIVITY, ActivityTypes.SWIM, ActivityTypes.RANDOM, ActivityTypes.LOW_INT_RANDOM,
            ActivityTypes.MEDIUM_INT_RANDOM, ActivityTypes.HIGH_INT_RANDOM, ActivityTypes.VERY_HIGH_INT_RANDOM);
    static final byte RR_REAL_TIME = 0x07, RR_GUIDED_BREATHING = 0x08, RR_MINDFULNESS = 0x09, RR_SLEEP = 0x0A;

    private final Readings readings = new Readings();
    private final SecureRandom random = new SecureRandom();
    private Device secureElement;

    // What the ring keeps across connections
    private boolean deviceRegistered;
    private byte[] registeredUser;
    private byte[] registrationToken;
    private boolean warrantyAccepted, analyticsAccepted;
    private long clockOffsetMillis;
    private final byte[] userProfile = new byte[6];
    private byte turnWheelOn, airplane, haptic, measurementMode = 1, ringMode, vitalsMeasured = 0x3F, fingerPreference = 5;
    private final byte[] sleepSchedule = new byte[49];
    private byte lastResetCause = 0;
    private Date lastReset = new Date();
    private String firmwareAfterUpdate;
    private boolean asleepInAirplaneMode;

    // What the ring keeps for one connection
    private byte[] sessionToken;
    private byte periodicType;
    private final List<Chunk> periodicChunks = new ArrayList<>();
    private final List<Chunk> hrvChunks = new ArrayList<>();
    private byte hrvMode = -1;
    private int hrvChunkID;
    private boolean sleepRRPrepared;
    private Exercise exercise;
    private final List<Chunk> exerciseChunks = new ArrayList<>();
    private Runnable realTime;
    private Runnable calibration;
    private final ByteArrayOutputStream apdu = new ByteArrayOutputStream();
    private int apduLength;
    private byte[] apduAnswer = new byte[0];
    private final ByteArrayOutputStream otaImage = new ByteArrayOutputStream();
    private boolean paymentChipOn;

    public RingStandIn(String address) {
        super(NAME, MODEL_ID, address, true);
        modelNumber = "RingOne";
        secureElement = new SecureElementStandIn(address);
    }

    public Readings getReadings() {
        return readings;
    }

    /**
     * The secure element of the ring's payment chip: the APDUs the app sends over the payment
     * service are handed to it, and its answers go back.
     */
    public void setSecureElement(Device secureElement) {
        this.secureElement = secureElement;
    }

    public Device getSecureElement() {
        return secureElement;
    }

    /**
     * Sets the ring's clock; a time sync from the app sets it to the phone's time.
     */
    public void setClock(Date now) {
        clockOffsetMillis = now.getTime() - System.currentTimeMillis();
    }

    /**
     * The firmware version the ring reports after its next firmware update.
     */
    public void setFirmwareAfterUpdate(String version) {
        firmwareAfterUpdate = version;
    }

    public boolean isDeviceRegistered() {
        return deviceRegistered;
    }

    @Override
    public void registerTo(byte[] user) {
        registeredUser = user.clone();
        deviceRegistered = true;
    }

    public boolean isUserRegistered() {
        return registeredUser != null;
    }

    /**
     * The server's registration token and signature as the app wrote them (bytes 11 to 47 of the
     * registration frame).
     */
    public byte[] getRegistrationToken() {
        return registrationToken;
    }

    public boolean isPaymentChipOn() {
        return paymentChipOn;
    }

    /**
     * Leaves airplane mode (a tap on the ring): it advertises again.
     */
    public void wake() {
        asleepInAirplaneMode = false;
        airplane = 0;
        setInRange(true);
    }

    // ----------------------------------------------------------------------------------------
    // GATT
    // ----------------------------------------------------------------------------------------

    @Override
    protected List<BluetoothGattService> services() {
        List<BluetoothGattService> services = coreServices();
        services.add(deviceInformation());
        services.add(service(MUSE_SERVICE,
                characteristic(SETTINGS, WRITE | NOTIFY, null),
                characteristic(DATA, WRITE | NOTIFY, null)));
        services.add(service(OTA_SERVICE,
                characteristic(OTA_TX, NOTIFY, null),
                characteristic(OTA_RX, WRITE | WRITE_NO_RESPONSE, null)));
        services.add(service(APDU_SERVICE,
                characteristic(APDU, WRITE, null),
                characteristic(APDU_RESPONSE, NOTIFY, null),
                characteristic(APDU_RESPONSE_STATUS, WRITE, null),
                characteristic(APDU_CRC, WRITE, null),
                characteristic(APDU_CRC_STATUS, NOTIFY, null),
                characteristic(RESPONSE_CRC, NOTIFY, null),
                characteristic(RESPONSE_CRC_STATUS, WRITE, null),
                characteristic(APDU_STATUS, NOTIFY, null),
                characteristic(BUFFER_ALLOCATE, WRITE, null),
                characteristic(BUFFER_ALLOCATE_STATUS, NOTIFY, null),
                characteristic(SE_TRANSMISSION_STATUS, NOTIFY, null)));
        return services;
    }

    @Override
    protected void onConnected() {
        sessionToken = null;
        periodicChunks.clear();
        hrvChunks.clear();
        hrvMode = -1;
        sleepRRPrepared = false;
        exerciseChunks.clear();
        stopRealTime();
        stopCalibration();
    }

    @Override
    protected void onDisconnected() {
        sessionToken = null;
        stopRealTime();
        stopCalibration();
    }

    @Override
    protected void onWrite(String characteristic, byte[] value) {
        switch (characteristic) {
            case SETTINGS:
                settingsFrame(value);
                break;
            case DATA:
                dataFrame(value);
                break;
            case OTA_RX:
                otaPacket(value);
                break;
            case BUFFER_ALLOCATE:
                // The APDU length, low byte first.
                apduLength = u8(value[0]) | (u8(value[1]) << 8);
                apdu.reset();
                send(BUFFER_ALLOCATE_STATUS, bytes(OK));
                break;
            case APDU:
                apdu.write(value, 0, value.length);
                if (apdu.size() >= apduLength) send(APDU_STATUS, bytes(OK));
                break;
            case APDU_CRC:
                apduCrc(value);
                break;
            case APDU_RESPONSE_STATUS:
                byte[] crc = crc16(apduAnswer);
                send(RESPONSE_CRC, new byte[]{crc[0], crc[1]});
                break;
            case RESPONSE_CRC_STATUS:
                if (value.length > 3 && value[3] != 0) send(APDU_RESPONSE, apduAnswer);
                break;
            default:
                break;
        }
    }

    // ----------------------------------------------------------------------------------------
    // 6a95: settings, registration, session
    // ----------------------------------------------------------------------------------------

    private void settingsFrame(byte[] v) {
        if (v.length == 1 && v[0] == 0x03) {
            softReset();
            return;
        }
        if (v.length > 0 && v[0] == (byte) 0x90) {
            paymentChipOn = true;
            send(SETTINGS, bytes(0x90, OK));
            return;
        }
        if (v.length > 0 && v[0] == (byte) 0x91) {
            paymentChipOn = false;
            send(SETTINGS, bytes(0x91, OK));
            return;
        }
        if (v.length > 0 && v[0] == 0x0F && v.length < 9) {
            // LED currents and ADC settings for the SpO2 sensor.
            send(SETTINGS, bytes(0x0F, OK));
            return;
        }
        if (v.length < 9) return;
        byte command = v[0], sub = v[1];
        switch (command) {
            case 0x07:
                send(SETTINGS, summary());
                break;
            case 0x0B:
                userRegistration(v);
                break;
            case 0x0C:
                deviceRegistration(v);
                break;
            case 0x09:
                accessToken(v);
                break;
            case 0x06:
                if (!session(SETTINGS, v)) return;
                if (v.length >= 15) setClock(phoneTime(v[9], v[10], v[11], v[12], v[13], v[14]));
                send(SETTINGS, answer(command, sub, OK));
                break;
            case 0x01:
                if (!session(SETTINGS, v)) return;
                send(SETTINGS, answer(command, sub, OK));
                if (sub == 0x03 && v.length > 9 && v[9] == 1) {
                    // Airplane mode: the radio goes off until the ring is woken.
                    airplane = 1;
                    asleepInAirplaneMode = true;
                    later(() -> {
                        if (asleepInAirplaneMode) setInRange(false);
                    }, 200);
                }
                break;
            case 0x0A:
                if (!session(SETTINGS, v)) return;
                if (v.length >= 68) {
                    turnWheelOn = v[9];
                    airplane = v[12];
                    haptic = v[13];
                    measurementMode = v[14];
                    System.arraycopy(v, 16, sleepSchedule, 0, 49);
                    vitalsMeasured = v[65];
                    fingerPreference = v[66];
                    send(SETTINGS, answer(command, sub, OK));
                } else {
                    send(SETTINGS, answer(command, sub, (byte) 0x01));
                }
                break;
            case 0x10:
                if (!session(SETTINGS, v)) return;
                calibration(sub, v.length > 9 ? v[9] : 0);
                break;
            case 0x0E:
                if (!session(SETTINGS, v)) return;
                send(SETTINGS, answer(command, sub, OK));
                deviceRegistered = false;
                registeredUser = null;
                registrationToken = null;
                sessionToken = null;
                break;
            case (byte) 0xA0:
                if (!session(SETTINGS, v)) return;
                paymentChipOn = sub == 0x01;
                send(SETTINGS, sub == 0x01 && v.length > 10 ? answer(command, sub, OK, v[9], v[10]) : answer(command, sub, OK));
                break;
            default:
                send(SETTINGS, answer(command, sub, NOT_ALLOWED));
                break;
        }
    }

    /**
     * The Bluetooth summary: registration, connection, battery, clock, settings and the last reset.
     */
    private byte[] summary() {
        byte[] s = new byte[132];
        s[0] = 0x07;
        s[1] = 0x01;
        s[2] = DEVICE_BYTE;
        s[3] = VERSION;
        s[4] = OK;
        s[5] = (byte) (deviceRegistered ? 1 : 0);
        s[6] = (byte) (registeredUser != null ? 1 : 0);
        // Bond flags: both set once the phone has bonded.
        boolean bonded = device != null && device.getBondState() == android.bluetooth.BluetoothDevice.BOND_BONDED;
        s[9] = (byte) (bonded ? 1 : 0);
        s[10] = (byte) (bonded ? 1 : 0);
        int interval = 24;
        s[13] = (byte) (interval >> 8);
        s[14] = (byte) interval;
        s[15] = lastResetCause;
        int voltage = 3300 + batteryPercentage * 9;
        s[18] = (byte) voltage;
        s[19] = (byte) (voltage >> 8);
        s[20] = (byte) batteryPercentage;
        Calendar clock = Calendar.getInstance();
        clock.setTimeInMillis(System.currentTimeMillis() + clockOffsetMillis);
        s[22] = (byte) clock.get(Calendar.DAY_OF_MONTH);
        s[23] = (byte) (clock.get(Calendar.MONTH) + 1);
        s[24] = (byte) (clock.get(Calendar.YEAR) - 2000);
        s[25] = (byte) clock.get(Calendar.HOUR_OF_DAY);
        s[26] = (byte) clock.get(Calendar.MINUTE);
        s[27] = (byte) clock.get(Calendar.SECOND);
        s[29] = turnWheelOn;
        s[32] = airplane;
        s[33] = haptic;
        s[34] = measurementMode;
        s[35] = ringMode;
        s[85] = vitalsMeasured;
        s[86] = fingerPreference;
        Calendar reset = Calendar.getInstance();
        reset.setTime(lastReset);
        s[90] = (byte) reset.get(Calendar.SECOND);
        s[91] = (byte) reset.get(Calendar.MINUTE);
        s[92] = (byte) reset.get(Calendar.HOUR_OF_DAY);
        s[93] = (byte) reset.get(Calendar.DAY_OF_MONTH);
        s[94] = (byte) (reset.get(Calendar.MONTH) + 1);
        s[95] = (byte) (reset.get(Calendar.YEAR) - 2000);
        return s;
    }

    private void userRegistration(byte[] v) {
        if (v.length < 23) {
            send(SETTINGS, answer(v[0], v[1], (byte) 0x01));
            return;
        }
        byte[] user = Arrays.copyOfRange(v, 15, 23);
        // A ring registered to another user takes no new user until it is removed.
        if (deviceRegistered && registeredUser != null && !Arrays.equals(registeredUser, user)) {
            send(SETTINGS, answer(v[0], v[1], UNAUTHORIZED));
            return;
        }
        registeredUser = user;
        // gender, age, weight (tenths of kg) and height, two bytes each low byte first
        System.arraycopy(v, 9, userProfile, 0, 6);
        send(SETTINGS, answer(v[0], v[1], OK));
    }

    private void deviceRegistration(byte[] v) {
        // Consents, then the server's token and signature (37 bytes), then the 0x0A terminator.
        if (v.length != 49 || v[48] != 0x0A) {
            send(SETTINGS, answer(v[0], v[1], (byte) 0x01));
            return;
        }
        warrantyAccepted = v[9] == 1;
        analyticsAccepted = v[10] == 1;
        registrationToken = Arrays.copyOfRange(v, 11, 48);
        deviceRegistered = true;
        send(SETTINGS, answer(v[0], v[1], OK));
    }

    private void accessToken(byte[] v) {
        if (v.length < 23) {
            send(SETTINGS, answer(v[0], v[1], (byte) 0x01));
            return;
        }
        byte[] serial = Arrays.copyOfRange(v, 9, 15);
        byte[] user = Arrays.copyOfRange(v, 15, 23);
        if (!Arrays.equals(serial, reversedHex(getSerialID()))
                || registeredUser == null || !Arrays.equals(registeredUser, user)) {
            send(SETTINGS, answer(v[0], v[1], UNAUTHORIZED));
            return;
        }
        sessionToken = new byte[2];
        random.nextBytes(sessionToken);
        send(SETTINGS, answer(v[0], v[1], OK, sessionToken[0], sessionToken[1]));
    }

    /**
     * A frame of the session carries the session token in bytes 4 and 5; without it the ring
     * answers unauthorized.
     */
    private boolean session(String characteristic, byte[] v) {
        if (sessionToken != null && v[4] == sessionToken[0] && v[5] == sessionToken[1]) return true;
        send(characteristic, answer(v[0], v[1], UNAUTHORIZED));
        return false;
    }

    private void softReset() {
        lastResetCause = 0x02;
        lastReset = new Date(System.currentTimeMillis() + clockOffsetMillis);
        later(this::dropLink, 100);
    }

    private static byte[] answer(byte command, byte sub, byte status, byte... payload) {
        byte[] frame = new byte[5 + payload.length];
        frame[0] = command;
        frame[1] = sub;
        frame[2] = DEVICE_BYTE;
        frame[3] = VERSION;
        frame[4] = status;
        System.arraycopy(payload, 0, frame, 5, payload.length);
        return frame;
    }

    private static Date phoneTime(byte date, byte month, byte year, byte hour, byte minute, byte second) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(2000 + u8(year), u8(month) - 1, u8(date), u8(hour), u8(minute), u8(second));
        return calendar.getTime();
    }

    // ----------------------------------------------------------------------------------------
    // Calibration (10): a heart rate or SpO2 measurement
    // ----------------------------------------------------------------------------------------

    private void calibration(byte type, byte action) {
        send(SETTINGS, answer((byte) 0x10, type, OK));
        stopCalibration();
        if (action != 0x00 && action != 0x04) return;
        boolean heartRate = type != 0x02;
        int[] seconds = {0};
        calibration = new Runnable() {
            @Override
            public void run() {
                if (calibration != this) return;
                seconds[0]++;
                Readings.Live live = readings.live;
                byte metadata = (byte) (heartRate ? 0x03 : 0x04);
                boolean error = !live.onFinger || live.moving;
                send(SETTINGS, answer((byte) 0x10, metadata, OK, (byte) (live.onFinger ? 1 : 0),
                        (byte) (live.moving ? 1 : 0), (byte) 0, (byte) 0, (byte) (error ? 1 : 0)));
                if (error) {
                    later(this, 1000);
                    return;
                }
                if (seconds[0] < 3) {
                    later(this, 1000);
                    return;
                }
                // heart rate in beats per minute, SpO2 as R x 1000
                int value = heartRate ? live.heartRate : ratioOfRatios(live.spo2);
                send(SETTINGS, answer((byte) 0x10, (byte) (heartRate ? 0x05 : 0x06), OK, (byte) 0,
                        (byte) 0, (byte) (value >> 8), (byte) value));
                calibration = null;
            }
        };
        later(calibration, 1000);
    }

    private void stopCalibration() {
        if (calibration != null) radio.removeCallbacks(calibration);
        calibration = null;
    }

    // ----------------------------------------------------------------------------------------
    // 6a97: periodic sync, exercise, real-time vitals, HRV stream
    // ----------------------------------------------------------------------------------------

    private void dataFrame(byte[] v) {
        if (v.length < 9) return;
        byte command = v[0];
        if (!session(DATA, v)) return;
        switch (command) {
            case 0x40:
                periodicSync(v.length > 9 ? v[9] : 0, v.length > 10 ? v[10] : 0);
                break;
            case 0x30:
                exerciseFrame(v);
                break;
            case 0x20:
                realTimeFrame(v);
                break;
            case 0x50:
                hrvStream(v.length > 9 ? v[9] : 0);
                break;
            default:
                send(DATA, answer(command, v[1], NOT_ALLOWED));
                break;
        }
    }

    /**
     * Option 0 starts a vital, 1 acknowledges a chunk with more to come, 2 the last one. Each
     * acknowledged chunk's readings are dropped; after the last the ring sends the end marker.
     */
    private void periodicSync(byte type, byte option) {
        if (option == 0) {
            periodicType = type;
            periodicChunks.clear();
            periodicChunks.addAll(periodicChunks(type));
        } else if (!periodicChunks.isEmpty()) {
            periodicChunks.remove(0).acknowledge();
        }
        if (periodicChunks.isEmpty() || option == 2) {
            send(DATA, answer((byte) 0x40, (byte) 0x01, OK, (byte) 0x00, END));
            return;
        }
        Chunk next = periodicChunks.get(0);
        next.frame[5] = (byte) (periodicChunks.size() > 1 ? 1 : 0);
        send(DATA, next.frame);
    }

    private List<Chunk> periodicChunks(byte type) {
        int room = Math.max(getMtu() - 3, 20);
        List<Chunk> chunks = new ArrayList<>();
        synchronized (readings) {
            if (type == HEART_RATE_SPO2) {
                for (List<Readings.HeartRate> day : byDay(readings.heartRates, r -> r.at)) {
                    Chunk chunk = null;
                    for (Readings.HeartRate r : day) {
                        if (chunk == null || chunk.size() + 8 > room) {
                            chunk = dated(type, r.at, readings.heartRates);
                            chunks.add(chunk);
                        }
                        int ratio = ratioOfRatios(r.spo2);
                        chunk.time(r.at);
                        chunk.put(r.heartRate, r.confidence, activity(r.activity), ratio, ratio >> 8);
                        chunk.items.add(r);
                    }
                }
            } else if (type == TEMPERATURE) {
                for (List<Readings.SkinTemperature> day : byDay(readings.skinTemperatures, r -> r.at)) {
                    Chunk chunk = null;
                    for (Readings.SkinTemperature r : day) {
                        if (chunk == null || chunk.size() + 9 > room) {
                            chunk = dated(type, r.at, readings.skinTemperatures);
                            chunks.add(chunk);
                        }
                        int tenths = (int) Math.round(r.celsius * 10);
                        chunk.time(r.at);
                        chunk.put(0, 0, 0, 0, tenths, tenths >> 8);
                        chunk.items.add(r);
                    }
                }
            } else if (type == HRV) {
                for (List<Readings.RRSeries> day : byDay(readings.hrvSets, r -> r.at)) {
                    for (Readings.RRSeries r : day) {
                        Chunk chunk = dated(type, r.at, readings.hrvSets);
                        int count = r.rrIntervals.length;
                        chunk.time(r.at);
                        chunk.put(count, count >> 8, 0, count, count >> 8);
                        for (double rr : r.rrIntervals) {
                            int tens = (int) Math.round(rr / 10);
                            chunk.put(tens, tens >> 8);
                        }
                        chunk.items.add(r);
                        chunks.add(chunk);
                    }
                }
            } else if (type == SLEEP) {
                for (List<Readings.SleepEpoch> day : byDay(readings.sleepEpochs, r -> r.at)) {
                    Chunk chunk = null;
                    for (Readings.SleepEpoch r : day) {
                        int size = 31 + r.rrIntervals.length;
                        if (chunk == null || chunk.size() + size > room) {
                            chunk = dated(type, r.at, readings.sleepEpochs);
                            chunks.add(chunk);
                        }
                        Calendar calendar = calendar(r.at);
                        chunk.put(calendar.get(Calendar.SECOND), calendar.get(Calendar.MINUTE), calendar.get(Calendar.HOUR_OF_DAY),
                                r.duration, r.duration >> 8, r.rrIntervals.length, r.rrIntervals.length >> 8);
                        for (double rr : r.rrIntervals) chunk.put((int) Math.round(rr / 6.25));
                        int temperature = (int) Math.round(r.temperature * 10);
                        for (int field : new int[]{r.accMeanMin1, r.accMeanMin2, r.accStdMin1, r.accStdMin2, r.accMedMin1,
                                r.accMedMin2, r.epochMin1, r.epochMin2, r.spo2Mean, r.spo2Std, r.spo2Median, temperature}) {
                            chunk.put(field, field >> 8);
                        }
                        chunk.items.add(r);
                    }
                }
            } else if (type == ACTIVITY) {
                Chunk chunk = null;
                List<Readings.ActivitySession> sessions = new ArrayList<>(readings.activities);
                sessions.sort(Comparator.comparing(s -> s.start));
                for (Readings.ActivitySession session : sessions) {
                    ByteArrayOutputStream block = activityBlock(session);
                    if (chunk == null || chunk.size() + block.size() > room) {
                        chunk = new Chunk(readings.activities, (byte) 0x40, (byte) 0x01, type);
                        chunks.add(chunk);
                    }
                    chunk.put(block.toByteArray());
                    chunk.items.add(session);
                }
            }
        }
        return chunks;
    }

    private ByteArrayOutputStream activityBlock(Readings.ActivitySession session) {
        ByteArrayOutputStream block = new ByteArrayOutputStream();
        Calendar calendar = calendar(session.start);
        // year, month, day, then second, minute, hour
        block.write(calendar.get(Calendar.YEAR) - 2000);
        block.write(calendar.get(Calendar.MONTH) + 1);
        block.write(calendar.get(Calendar.DAY_OF_MONTH));
        block.write(calendar.get(Calendar.SECOND));
        block.write(calendar.get(Calendar.MINUTE));
        block.write(calendar.get(Calendar.HOUR_OF_DAY));
        block.write(1);
        int seconds = 0;
        for (Readings.ActivityEntry entry : session.entries) seconds += entry.durationSeconds;
        // session length in periods of 4 minutes
        block.write(Math.max(1, Math.min(255, Math.round(seconds / 240f))));
        for (Readings.ActivityEntry entry : session.entries) {
            ActivityTypes type = ActivityTypes.valueOf(entry.type);
            if (!RECORDED_ACTIVITIES.contains(type)) continue;
            int duration = entry.durationSeconds;
            block.write(type.ordinal());
            block.write(duration);
            block.write(duration >> 8);
            switch (type) {
                case WALK:
                    block.write(entry.steps);
                    block.write(entry.steps >> 8);
                    block.write(entry.count);
                    break;
                case RUN:
                    int tenths = entry.distanceMeters * 10;
                    block.write(entry.steps);
                    block.write(entry.steps >> 8);
                    block.write(tenths);
                    block.write(tenths >> 8);
                    block.write(entry.count);
                    break;
                case INACTIVITY:
                    break;
                case SWIM:
                    block.write(entry.count);
                    block.write(entry.count >> 8);
                    block.write(0);
                    block.write(0);
                    break;
                default:
                    block.write(entry.count);
                    break;
            }
        }
        block.write(0xFF);
        return block;
    }

    private Chunk dated(byte type, Date day, List<?> source) {
        Chunk chunk = new Chunk(source, (byte) 0x40, (byte) 0x01, type);
        Calendar calendar = calendar(day);
        chunk.put(calendar.get(Calendar.YEAR) - 2000, calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        return chunk;
    }

    /**
     * 30 01: mode 0 starts a workout, 1 ends it, 3 starts its data sync, 4 acknowledges a chunk,
     * 5 ends the sync. Toggles are answered on 30 02, data on 30 01.
     */
    private void exerciseFrame(byte[] v) {
        byte mode = v.length > 9 ? v[9] : 0;
        switch (mode) {
            case 0x00:
                exercise = new Exercise(v.length > 10 ? v[10] : 0, new Date(System.currentTimeMillis() + clockOffsetMillis), readings.live.steps);
                send(DATA, answer((byte) 0x30, (byte) 0x02, OK, (byte) 0x01));
                break;
            case 0x01:
                if (exercise != null) exercise.ended = true;
                send(DATA, answer((byte) 0x30, (byte) 0x02, OK, (byte) 0x05));
                break;
            case 0x03:
            case 0x04:
                if (mode == 0x04 && !exerciseChunks.isEmpty()) exerciseChunks.remove(0).acknowledge();
                if (mode == 0x03 || exerciseChunks.isEmpty()) {
                    exerciseChunks.clear();
                    exerciseChunks.addAll(exerciseChunks());
                }
                if (exerciseChunks.isEmpty()) {
                    send(DATA, answer((byte) 0x30, (byte) 0x01, OK, (byte) 0x00, END));
                } else {
                    Chunk next = exerciseChunks.get(0);
                    next.frame[5] = (byte) (exerciseChunks.size() > 1 ? 1 : 0);
                    send(DATA, next.frame);
                }
                break;
            case 0x05:
                if (!exerciseChunks.isEmpty()) exerciseChunks.remove(0).acknowledge();
                exerciseChunks.clear();
                if (exercise != null && exercise.ended) exercise = null;
                send(DATA, answer((byte) 0x30, (byte) 0x01, OK, (byte) 0x00, END));
                break;
            default:
                send(DATA, answer((byte) 0x30, v[1], NOT_ALLOWED));
                break;
        }
    }

    private List<Chunk> exerciseChunks() {
        List<Chunk> chunks = new ArrayList<>();
        if (exercise == null) return chunks;
        int room = Math.max(getMtu() - 3, 20);
        synchronized (readings) {
            measureExercise();
            List<Readings.ExerciseRecord> records = new ArrayList<>();
            for (Readings.ExerciseRecord record : readings.exercise) {
                if (!record.at.before(exercise.start)) records.add(record);
            }
            for (List<Readings.ExerciseRecord> day : byDay(records, r -> r.at)) {
                Chunk chunk = null;
                for (Readings.ExerciseRecord r : day) {
                    int size = 3 + 1 + 1 + 2 + 4 + 1 + 2 + r.heartRates.length + 1;
                    if (chunk == null || chunk.size() + size > room) {
                        chunk = new Chunk(readings.exercise, (byte) 0x30, (byte) 0x01, (byte) 1);
                        // serial of the ring, then the day of the records
                        chunk.put(getManufacturerData());
                        Calendar calendar = calendar(r.at);
                        chunk.put(calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR) - 2000);
                        chunks.add(chunk);
                    }
                    Calendar calendar = calendar(r.at);
                    chunk.put(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND),
                            0, exercise.workoutType, r.count, r.count >> 8);
                    ActivityTypes type = ActivityTypes.values()[u8(exercise.workoutType) % ActivityTypes.values().length];
                    if (type == ActivityTypes.RUN) chunk.put(r.distanceMeters, r.distanceMeters >> 8, r.steps, r.steps >> 8);
                    else if (type == ActivityTypes.WALK) chunk.put(r.steps, r.steps >> 8);
                    else chunk.put(r.count, r.count >> 8);
                    chunk.put(r.holdSeconds, r.heartRates.length, r.heartRates.length >> 8);
                    for (int heartRate : r.heartRates) chunk.put(heartRate);
                    chunk.put(0);
                    chunk.items.add(r);
                }
            }
        }
        return chunks;
    }

    /**
     * While the workout runs, the ring measures on the finger: a record from the last one (or the
     * start) to now, with the live heart rate every holdSeconds and the steps taken since (the
     * live cadence over the seconds; a run's distance, those steps of the live stride).
     */
    private void measureExercise() {
        Readings.Live live = readings.live;
        Date now = new Date(System.currentTimeMillis() + clockOffsetMillis);
        Readings.ExerciseRecord record = new Readings.ExerciseRecord();
        int seconds = (int) ((now.getTime() - exercise.measured.getTime()) / 1000);
        if (exercise.ended || !live.onFinger || seconds < record.holdSeconds) return;
        record.at = exercise.measured;
        record.count = seconds;
        live.steps += live.cadence * seconds / 60;
        record.steps = live.steps - exercise.steps;
        record.distanceMeters = (int) (record.steps * live.stride);
        record.heartRates = new int[seconds / record.holdSeconds];
        Arrays.fill(record.heartRates, live.heartRate);
        readings.exercise.add(record);
        exercise.measured = now;
        exercise.steps = live.steps;
    }

    /**
     * 20 xx: 03 toggles the HRV stream (0/1 real time, 2/3 guided breathing, 4/5 mindfulness);
     * 05 heart rate, 04 SpO2, A2 temperature, A4 blood pressure signals, byte 9 0 start, 1 stop.
     */
    private void realTimeFrame(byte[] v) {
        byte type = v[1];
        byte action = v.length > 9 ? v[9] : 0;
        if (type == 0x03) {
            send(DATA, answer((byte) 0x20, (byte) 0x03, OK, action));
            hrvChunks.clear();
            hrvMode = action == 0 ? RR_REAL_TIME : action == 2 ? RR_GUIDED_BREATHING : action == 4 ? RR_MINDFULNESS : -1;
            return;
        }
        byte stream;
        if (type == 0x05) stream = 0x05;
        else if (type == 0x04) stream = 0x04;
        else if (type == TEMPERATURE) stream = 0x06;
        else if (type == PPG) stream = 0x02;
        else stream = 0x01;
        stopRealTime();
        if (action != 0x00) {
            send(DATA, answer((byte) 0x20, stream, OK, (byte) 0x01));
            return;
        }
        // The first second of the measurement answers the start command; one follows each second.
        int[] second = {0};
        realTime = new Runnable() {
            @Override
            public void run() {
                if (realTime != this) return;
                Readings.Live live = readings.live;
                if (!live.onFinger) {
                    // measurement status 5: ended, the ring is off the finger
                    send(DATA, answer((byte) 0x20, stream, OK, (byte) 0x05));
                    realTime = null;
                    return;
                }
                send(DATA, realTimeFrame(stream, live, second[0]));
                second[0]++;
                later(this, 1000);
            }
        };
        realTime.run();
    }

    private byte[] realTimeFrame(byte stream, Readings.Live live, int second) {
        switch (stream) {
            case 0x05:
                // status, heart rate, signal quality, activity, confidence, then the second's two
                // green channels (the raw PPG that the blood-pressure measurement reads)
                byte[] frame = greenSignal(live, second);
                byte[] heartRate = answer((byte) 0x20, stream, OK, (byte) 0x00, (byte) live.heartRate, (byte) 90,
                        (byte) ActivityTypes.INACTIVITY.ordinal(), (byte) 95);
                System.arraycopy(heartRate, 0, frame, 0, heartRate.length);
                return frame;
            case 0x06:
                int tenths = (int) Math.round(live.skinTemperature * 10);
                return answer((byte) 0x20, stream, OK, (byte) 0x00, (byte) (tenths >> 8), (byte) tenths);
            case 0x04:
                return redInfrared(live, second);
            case 0x02:
                return greenSignal(live, second);
            default:
                return ppg(live, second);
        }
    }

    private void stopRealTime() {
        if (realTime != null) radio.removeCallbacks(realTime);
        realTime = null;
    }

    /**
     * One second of red and infrared light (26 samples, 26 a second) pulsing at the live heart
     * rate, with a red to infrared pulse ratio R that gives the live SpO2 (SpO2 = 110 - 25 R). The
     * LED currents hold both channels at the same level, so R is the ratio of the pulses with or
     * without their levels (the app's two SpO2 algorithms read one each).
     */
    private byte[] redInfrared(Readings.Live live, int second) {
        byte[] frame = new byte[10 + 26 * 8];
        byte[] header = answer((byte) 0x20, (byte) 0x04, OK, (byte) 0x00);
        System.arraycopy(header, 0, frame, 0, header.length);
        frame[8] = 26;
        frame[9] = 26;
        double ratio = (110 - live.spo2) / 25.0;
        double infraredDc = 200000, redDc = infraredDc, infraredAc = 2000, redAc = infraredAc * ratio * redDc / infraredDc;
        for (int i = 0; i < 26; i++) {
            double phase = 2 * Math.PI * live.heartRate / 60.0 * (second + i / 26.0);
            putInt(frame, 10 + 4 * i, (int) (infraredDc + infraredAc * Math.sin(phase)));
            putInt(frame, 10 + 104 + 4 * i, (int) (redDc + redAc * Math.sin(phase)));
        }
        return frame;
    }

    /**
     * One second of the two green light channels, pulsing at the live heart rate.
     */
    private byte[] greenSignal(Readings.Live live, int second) {
        byte[] frame = new byte[10 + 26 * 8];
        byte[] header = answer((byte) 0x20, (byte) 0x02, OK, (byte) 0x00);
        System.arraycopy(header, 0, frame, 0, header.length);
        for (int i = 0; i < 26; i++) {
            double phase = 2 * Math.PI * live.heartRate / 60.0 * (second + i / 25.0);
            putInt(frame, 10 + 4 * i, (int) (100000 + 3000 * Math.sin(phase)));
            putInt(frame, 10 + 104 + 4 * i, (int) (100000 + 2500 * Math.sin(phase - 0.3)));
        }
        return frame;
    }

    /**
     * One second of the PPG wave: 26 samples, high byte first.
     */
    private byte[] ppg(Readings.Live live, int second) {
        byte[] frame = new byte[10 + 26 * 2];
        byte[] header = answer((byte) 0x20, (byte) 0x01, OK, (byte) 0x00);
        System.arraycopy(header, 0, frame, 0, header.length);
        frame[7] = 26;
        for (int i = 0; i < 26; i++) {
            int sample = (int) (20000 + 4000 * Math.sin(2 * Math.PI * live.heartRate / 60.0 * (second + i / 25.0)));
            frame[10 + 2 * i] = (byte) (sample >> 8);
            frame[11 + 2 * i] = (byte) sample;
        }
        return frame;
    }

    private static void putInt(byte[] frame, int offset, int value) {
        frame[offset] = (byte) value;
        frame[offset + 1] = (byte) (value >> 8);
        frame[offset + 2] = (byte) (value >> 16);
        frame[offset + 3] = (byte) (value >> 24);
    }

    /**
     * 50 03: 6 asks for the stream, 7 acknowledges a chunk with more to come, 8 ends it. With no
     * measurement on, the stream holds the sleep RR.
     */
    private void hrvStream(byte option) {
        if (option == 0x07 || option == 0x08) {
            if (!hrvChunks.isEmpty()) hrvChunks.remove(0).acknowledge();
        }
        if (option == 0x08) {
            hrvChunks.clear();
            sleepRRPrepared = false;
            send(DATA, answer((byte) 0x50, (byte) 0x03, OK, (byte) 0x00, END));
            return;
        }
        if (hrvChunks.isEmpty()) {
            if (hrvMode > 0) {
                Readings.RRSeries live = new Readings.RRSeries(new Date(System.currentTimeMillis() + clockOffsetMillis),
                        readings.live.rrIntervals);
                hrvChunks.addAll(rrChunks(hrvMode, java.util.Collections.singletonList(live), null));
            } else if (!sleepRRPrepared) {
                synchronized (readings) {
                    hrvChunks.addAll(rrChunks(RR_SLEEP, new ArrayList<>(readings.sleepRR), readings.sleepRR));
                }
                sleepRRPrepared = true;
            }
        }
        if (hrvChunks.isEmpty()) {
            send(DATA, answer((byte) 0x50, (byte) 0x03, OK, (byte) 0x00, END));
            return;
        }
        Chunk next = hrvChunks.get(0);
        next.frame[5] = (byte) (hrvChunks.size() > 1 ? 1 : 0);
        send(DATA, next.frame);
    }

    /**
     * HRV stream records: type, date and time, packet number, last-packet flag, chunk ID, RR count,
     * the RR intervals in steps of 6.25 ms, and one trailing byte. A long series is split into
     * packets of the same time.
     */
    private List<Chunk> rrChunks(byte type, List<Readings.RRSeries> series, List<?> source) {
        int room = Math.max(getMtu() - 3, 40);
        List<Chunk> chunks = new ArrayList<>();
        Chunk chunk = null;
        series.sort(Comparator.comparing(s -> s.at));
        for (Readings.RRSeries r : series) {
            int perPacket = Math.max(1, room - 5 - 14);
            int packets = Math.max(1, (r.rrIntervals.length + perPacket - 1) / perPacket);
            hrvChunkID++;
            for (int packet = 0; packet < packets; packet++) {
                int from = packet * perPacket, to = Math.min(r.rrIntervals.length, from + perPacket);
                int size = 14 + (to - from);
                if (chunk == null || chunk.size() + size > room) {
                    chunk = new Chunk(source, (byte) 0x50, (byte) 0x03, null);
                    chunks.add(chunk);
                }
                Calendar calendar = calendar(r.at);
                chunk.put(type, calendar.get(Calendar.YEAR) - 2000, calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH),
                        calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND),
                        packet, packet == packets - 1 ? 1 : 0, hrvChunkID, hrvChunkID >> 8, to - from, (to - from) >> 8);
                for (int i = from; i < to; i++) chunk.put((int) Math.round(r.rrIntervals[i] / 6.25));
                chunk.put(0);
                if (packet == packets - 1) chunk.items.add(r);
            }
        }
        return chunks;
    }

    // ----------------------------------------------------------------------------------------
    // Firmware update (6b90, AMOTA packets: length, command, payload, CRC-32)
    // ----------------------------------------------------------------------------------------

    private void otaPacket(byte[] packet) {
        if (packet.length < 7) return;
        int length = u8(packet[0]) | (u8(packet[1]) << 8);
        byte command = packet[2];
        int payloadLength = Math.max(0, Math.min(length - 4, packet.length - 7));
        byte[] payload = Arrays.copyOfRange(packet, 3, 3 + payloadLength);
        long crc = (u8(packet[3 + payloadLength]) | (u8(packet[4 + payloadLength]) << 8)
                | (u8(packet[5 + payloadLength]) << 16) | ((long) u8(packet[6 + payloadLength]) << 24));
        boolean crcOk = payloadLength == 0 || crc32(payload) == crc;
        byte status = (byte) (crcOk ? 0 : 1);
        switch (command) {
            case 0x01:
                if (crcOk) otaImage.reset();
                send(OTA_TX, otaAnswer(command, status, otaImage.size()));
                break;
            case 0x02:
                if (crcOk) otaImage.write(payload, 0, payload.length);
                send(OTA_TX, otaAnswer(command, status, otaImage.size()));
                break;
            case 0x03:
            case 0x04:
                send(OTA_TX, bytes(0x01, 0x00, command, otaImage.size() > 0 ? 0 : 1));
                if (command == 0x04 && otaImage.size() > 0) {
                    // The image names its version in its first bytes, as the watch's does.
                    java.util.regex.Matcher named = java.util.regex.Pattern.compile("^\\w+ firmware ([\\w.]+)")
                            .matcher(new String(otaImage.toByteArray(), 0, Math.min(64, otaImage.size()), java.nio.charset.StandardCharsets.US_ASCII));
                    if (firmwareAfterUpdate != null) firmwareVersion = firmwareAfterUpdate;
                    else if (named.find()) firmwareVersion = named.group(1);
                    otaImage.reset();
                    lastResetCause = 0x03;
                    lastReset = new Date(System.currentTimeMillis() + clockOffsetMillis);
                    later(this::dropLink, 300);
                }
                break;
            default:
                send(OTA_TX, otaAnswer(command, (byte) 1, otaImage.size()));
                break;
        }
    }

    static byte[] otaAnswer(byte command, byte status, int received) {
        return bytes(0x05, 0x00, command, status, received, received >> 8, received >> 16, received >> 24);
    }

    static long crc32(byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(data);
        return crc.getValue();
    }

    // ----------------------------------------------------------------------------------------
    // Payment chip (CA787E85): APDUs with CRC-16/X-25
    // ----------------------------------------------------------------------------------------

    private void apduCrc(byte[] value) {
        byte[] command = apdu.toByteArray();
        byte[] crc = crc16(command);
        if (value.length < 2 || value[0] != crc[0] || value[1] != crc[1]) {
            send(APDU_CRC_STATUS, bytes(0x01));
            return;
        }
        send(APDU_CRC_STATUS, bytes(OK));
        apduAnswer = transceive(command);
        send(APDU_RESPONSE, apduAnswer);
    }

    private byte[] transceive(byte[] command) {
        if (secureElement == null) return bytes(0x6F, 0x00);
        try {
            return secureElement.transceive(command).blockingFirst();
        } catch (RuntimeException e) {
            return bytes(0x6F, 0x00);
        }
    }

    /**
     * CRC-16/X-25 (reflected polynomial 0x8408, initial value and final XOR 0xFFFF), low byte then
     * high byte.
     */
    static byte[] crc16(byte[] data) {
        int crc = 0xFFFF;
        for (byte b : data) {
            crc ^= b & 0xFF;
            for (int i = 0; i < 8; i++) crc = (crc & 1) != 0 ? (crc >> 1) ^ 0x8408 : crc >> 1;
        }
        crc ^= 0xFFFF;
        return new byte[]{(byte) crc, (byte) (crc >> 8)};
    }

    // ----------------------------------------------------------------------------------------
    // Helpers
    // ----------------------------------------------------------------------------------------

    /**
     * The ring measures SpO2 as the ratio of ratios R of its red and infrared light and sends
     * R x 1000; the app turns it into a saturation with the calibration line SpO2 = 105.11761 -
     * 13.72236 R. This is R for a given saturation.
     */
    static int ratioOfRatios(double spo2) {
        return (int) Math.round((105.11761 - spo2) / 13.72236 * 1000);
    }

    private static int activity(String name) {
        try {
            return ActivityTypes.valueOf(name).ordinal();
        } catch (RuntimeException e) {
            return ActivityTypes.UNKNOWN.ordinal();
        }
    }

    static Calendar calendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    interface Time<T> {
        Date of(T item);
    }

    static <T> List<List<T>> byDay(List<T> items, Time<T> time) {
        List<T> sorted = new ArrayList<>(items);
        sorted.sort(Comparator.comparing(time::of));
        Map<String, List<T>> days = new LinkedHashMap<>();
        for (T item : sorted) {
            Calendar calendar = calendar(time.of(item));
            String key = calendar.get(Calendar.YEAR) + "-" + calendar.get(Calendar.DAY_OF_YEAR);
            days.computeIfAbsent(key, k -> new ArrayList<>()).add(item);
        }
        return new ArrayList<>(days.values());
    }

    /**
     * One data frame on its way to the phone, with the readings it carries; once the phone
     * acknowledges it, those readings are synced and leave the ring.
     */
    static final class Chunk {
        final List<?> source;
        final List<Object> items = new ArrayList<>();
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] frame;

        Chunk(List<?> source, byte command, byte sub, Byte type) {
            this.source = source;
            put(command, sub, DEVICE_BYTE, VERSION, OK, 0);
            if (type != null) put(type);
        }

        int size() {
            return bytes.size();
        }

        void put(int... values) {
            for (int value : values) bytes.write(value);
            frame = bytes.toByteArray();
        }

        void put(byte[] values) {
            bytes.write(values, 0, values.length);
            frame = bytes.toByteArray();
        }

        void time(Date at) {
            Calendar calendar = calendar(at);
            put(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
        }

        void acknowledge() {
            if (source == null) return;
            synchronized (source) {
                source.removeAll(items);
            }
        }
    }

    static final class Exercise {
        final byte workoutType;
        final Date start;
        boolean ended;
        Date measured;
        int steps;

        Exercise(byte workoutType, Date start, int steps) {
            this.workoutType = workoutType;
            this.start = start;
            this.measured = start;
            this.steps = steps;
        }
    }
}
