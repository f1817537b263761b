/*
 * Stand-in for the hybrid watches (the app's MuseHybrid, advertised as "MuseWatch", and
 * MuseGrandeur, advertised as "Musewatch"), not a real device. It offers the watch's seven GATT
 * services (Generic Access, Generic Attribute, Device Information with its firmware string,
 * Battery, Current Time, the Muse service 5a90 with 5a95, 5a97, 5a99 and 5a9a, and the AMOTA update
 * service 2760), and its firmware answers every frame the app writes in the frame forms MuseHybrid
 * and MuseGrandeur read, which they tell apart by length and the first two bytes.
 *
 * The connection steps on 5a99: the notification subscription report (01 04), the access token
 * (01 09 -> 01 0a, and 01 10 -> 01 11 of the newer flow), the phone's OS (01 03) answered with the
 * bond state (01 05), the MTU (01 02), the Bluetooth summary (01 07 -> 01 06, 01 0c -> 01 13),
 * connection parameters (01 08 -> 01 01), user data (11 01 -> 11 04, then the end of the hand
 * rotation 01 0b while it sets up), device registration (11 05 -> 11 06, 11 02 -> 11 03); then
 * step goal, alarms, reminders, sleep schedule, button presets, next sleep alarm and secondary time
 * zone (13 xx, pages checked by their checksums), watch status (19), diagnostics (1d), activity
 * tutorial (14); on 5a97 calibration of the hands (15, 12), caller ID (16), app notifications (17,
 * 18, 1b), alerts (1c: SOS and find-my-phone from the watch, acknowledged by the app) and reset or
 * removal (1e); time on 5a95 (10); the activity, off-hand and reset sync on 5a9a (1a); firmware
 * update over AMOTA.
 *
 * It keeps the user it was registered to: a session goes only to that user's ID (or to any phone
 * while it holds none); removed from the phone (1e 02) it keeps its registration, as the backend
 * does, and a factory reset (1e 03) wipes it.
 *
 * Every reading it sends comes from the Readings a run or test gives it (getReadings()); the buttons
 * of the watch are pressSos(), findPhone(), declineCall() and the steps of the user walk(steps).
 */
package com.privanix.musewatch.stub.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattService;

import com.privanix.musewatch.enums.ActivityTypes;
import com.privanix.musewatch.enums.IntensityTypes;

import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class WatchStandIn extends BleDevice {

    public enum Model {
        HYBRID("000000", "MuseWatch"),
        GRANDEUR("000001", "Musewatch");

        public final String modelID;
        final String advertisedName;

        Model(String modelID, String advertisedName) {
            this.modelID = modelID;
            this.advertisedName = advertisedName;
        }
    }

    public static final String MUSE_SERVICE = "00005a90-0000-1000-8000-00805f9b34fb";
    public static final String TIME = "00005a95-0000-1000-8000-00805f9b34fb";
    public static final String CONTROL = "00005a97-0000-1000-8000-00805f9b34fb";
    public static final String SETTINGS = "00005a99-0000-1000-8000-00805f9b34fb";
    public static final String SYNC = "00005a9a-0000-1000-8000-00805f9b34fb";
    public static final String CURRENT_TIME_SERVICE = "00001805-0000-1000-8000-00805f9b34fb";
    public static final String CURRENT_TIME = "00002a2b-0000-1000-8000-00805f9b34fb";
    public static final String AMOTA_SERVICE = "00002760-08c2-11e1-9073-0e8ac72e1001";
    public static final String AMOTA_RX = "00002760-08c2-11e1-9073-0e8ac72e0001";
    public static final String AMOTA_TX = "00002760-08c2-11e1-9073-0e8ac72e0002";

    static final int MTU = 200;
    static final int ALARMS_PER_PAGE = 23, REMINDERS_PER_PAGE = 13;

    public final Model model;
    private final Readings readings = new Readings();
    private final SecureRandom random = new SecureRandom();

    // What the watch keeps across connections
    private byte[] registeredUser;
    private boolean deviceRegistered;
    private int registrationAttemptsLeft = 5;
    private byte[] registration;
    private long clockOffsetMillis;
    private int stepGoal = 10000;
    private final List<byte[]> alarms = new ArrayList<>();
    private final List<byte[]> reminders = new ArrayList<>();
    private final List<byte[]> callAlerts = new ArrayList<>();
    private final List<byte[]> appAlerts = new ArrayList<>();
    private byte[] sleepSchedule, nextSleepAlarm, buttonPresets, secondaryTimeZone;
    private int hourHand, minuteHand, chronoHand;
    private String firmwareAfterUpdate;
    public int tutorialGoal = 20;

    // What the watch keeps for one connection
    private byte[] sessionToken;
    private byte p0, p1, p2;
    private int connectionInterval = 48;
    private final List<byte[]> pendingAlarms = new ArrayList<>();
    private final List<byte[]> pendingReminders = new ArrayList<>();
    private final List<RingStandIn.Chunk> syncChunks = new ArrayList<>();
    private byte syncPhase;
    private boolean tutorial;
    private int tutorialSteps, stepsToReport;
    private final ByteArrayOutputStream otaImage = new ByteArrayOutputStream();

    public WatchStandIn(Model model, String address) {
        super(model.advertisedName, model.modelID, address, false);
        this.model = model;
        modelNumber = model == Model.HYBRID ? "Hybrid" : "Grandeur";
        maxMtu = MTU;
    }

    public Readings getReadings() {
        return readings;
    }

    public void setClock(Date now) {
        clockOffsetMillis = now.getTime() - System.currentTimeMillis();
    }

    public Date getClock() {
        return new Date(System.currentTimeMillis() + clockOffsetMillis);
    }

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
     * The server's registration token and signature as the app wrote them (bytes 4 to 39 of the
     * registration frame).
     */
    public byte[] getRegistrationToken() {
        return registration;
    }

    /** The secondary time zone frame the app wrote (13 04 ... shown, ahead, hours, minutes), or null. */
    public byte[] getSecondaryTimeZone() {
        return secondaryTimeZone;
    }

    public int getStepGoal() {
        return stepGoal;
    }

    /**
     * The alarm entries set on the watch: enabled, 0, 0, minute and hour (BCD), repeat, days.
     */
    public List<byte[]> getAlarms() {
        return new ArrayList<>(alarms);
    }

    /**
     * The reminder entries set on the watch, and the caller-ID alerts (16 xx) the phone sent it.
     */
    public List<byte[]> getReminders() {
        return new ArrayList<>(reminders);
    }

    public List<byte[]> getCallAlerts() {
        return new ArrayList<>(callAlerts);
    }

    /** The app notifications (frames 17 .., calendar 18 .. and alarm 1b ..) the phone sent. */
    public List<byte[]> getAppAlerts() {
        return new ArrayList<>(appAlerts);
    }

    /**
     * The frames (13 07, 13 08) that set the sleep schedule and the button presets, null before.
     */
    public byte[] getSleepSchedule() {
        return sleepSchedule;
    }

    public byte[] getButtonPresets() {
        return buttonPresets;
    }

    public int[] getHands() {
        return new int[]{hourHand, minuteHand, chronoHand};
    }

    /**
     * The SOS button: the watch alerts the phone.
     */
    public void pressSos() {
        radio.post(() -> send(CONTROL, bytes(0x1C, 0x01, 0x00, 0x00, 0x00)));
    }

    /**
     * The find-my-phone button.
     */
    public void findPhone() {
        radio.post(() -> send(CONTROL, bytes(0x1C, 0x03, 0x00, 0x00, 0x00)));
    }

    /**
     * Declining the incoming call shown on the watch.
     */
    public void declineCall() {
        radio.post(() -> send(CONTROL, bytes(0x16, 0x03, 0, 0, 0, 0x00, 0x07, 0, 0, 0, 0, 0, 0)));
    }

    /**
     * The smart alarm goes off on the watch.
     */
    public void smartAlarm() {
        radio.post(() -> send(CONTROL, bytes(0x1B, 0x03, 0, 0, 0, 0x00, 0, 0, 0, 0, 0, 0, 0)));
    }

    /**
     * The user walks: during the activity tutorial the watch reports every five steps.
     */
    public void walk(int steps) {
        radio.post(() -> {
            if (!tutorial) return;
            stepsToReport += steps;
            while (stepsToReport >= 5) {
                stepsToReport -= 5;
                tutorialSteps += 5;
                send(SETTINGS, bytes(0x14, 0x02, 0x00, p0, p1, tutorialSteps >= tutorialGoal ? 1 : 0, 0, 0, 0, 0, 0));
            }
        });
    }

    // ----------------------------------------------------------------------------------------
    // GATT
    // ----------------------------------------------------------------------------------------

    @Override
    protected List<BluetoothGattService> services() {
        List<BluetoothGattService> services = coreServices();
        services.add(deviceInformation());
        services.add(battery());
        services.add(service(CURRENT_TIME_SERVICE, characteristic(CURRENT_TIME, READ | NOTIFY, new byte[10])));
        services.add(service(MUSE_SERVICE,
                characteristic(TIME, WRITE | NOTIFY, null),
                characteristic(CONTROL, WRITE | NOTIFY, null),
                characteristic(SETTINGS, WRITE | NOTIFY, null),
                characteristic(SYNC, WRITE | NOTIFY, null)));
        services.add(service(AMOTA_SERVICE,
                characteristic(AMOTA_RX, WRITE | WRITE_NO_RESPONSE, null),
                characteristic(AMOTA_TX, NOTIFY, null)));
        return services;
    }

    @Override
    protected void onConnected() {
        sessionToken = null;
        pendingAlarms.clear();
        pendingReminders.clear();
        syncChunks.clear();
        tutorial = false;
        connectionInterval = 48;
    }

    @Override
    protected void onDisconnected() {
        sessionToken = null;
        tutorial = false;
    }

    /**
     * The watch subscribes to the phone's services (GATT, ANCS, CTS) and reports it.
     */
    @Override
    protected void onDiscovered() {
        send(SETTINGS, bytes(0x01, 0x04, 1, 1, 1, 0, 0, 0));
    }

    @Override
    protected void onMtu(int mtu) {
        send(SETTINGS, bytes(0x01, 0x02, mtu, p0, p1, p2, 0, 0));
    }

    @Override
    protected void onWrite(String characteristic, byte[] v) {
        if (v.length == 0) return;
        switch (characteristic) {
            case SETTINGS:
                settingsFrame(v);
                break;
            case CONTROL:
                controlFrame(v);
                break;
            case TIME:
                if (v.length >= 15 && v[0] == 0x10 && v[1] == 0x01) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.clear();
                    calendar.set(2000 + fromBcd(v[4]), fromBcd(v[3]) - 1, fromBcd(v[2]), fromBcd(v[9]), fromBcd(v[8]), fromBcd(v[7]));
                    setClock(calendar.getTime());
                    send(TIME, bytes(0x10, 0x01, 0x00, v[10], v[11], v[12], 0, 0, 0, 0, 0, 0, 0, 0, 0, 0));
                }
                break;
            case SYNC:
                syncFrame(v);
                break;
            case AMOTA_RX:
                amota(v);
                break;
            default:
                break;
        }
    }

    // ----------------------------------------------------------------------------------------
    // 5a99: connection, registration, settings
    // ----------------------------------------------------------------------------------------

    private void settingsFrame(byte[] v) {
        byte command = v[0], sub = v.length > 1 ? v[1] : 0;
        if (command == 0x01) {
            connectionFrame(sub, v);
        } else if (command == 0x11) {
            userFrame(sub, v);
        } else if (command == 0x13 && v.length >= 7) {
            settingFrame(sub, v);
        } else if (command == 0x14) {
            if (sub == 0x01) {
                tutorial = true;
                tutorialSteps = 0;
                stepsToReport = 0;
                send(SETTINGS, bytes(0x14, 0x01, 0x00, v[3], v[4], v[5], 0, 0));
            } else if (sub == 0x03) {
                tutorial = false;
                send(SETTINGS, bytes(0x14, 0x03, 0x00, v[2], v[3], v[4], 0, 0));
            }
            // 14 02, the phone's acknowledgement of a step report, needs no answer.
        } else if (command == 0x19) {
            // watch status: 0 running normally
            send(SETTINGS, bytes(0x19, 0x01, 0x00, 0, 0, 0, 0, 0));
        } else if (command == 0x1D && v.length >= 2) {
            diagnostics(sub);
        } else if (command == 0x1B) {
            // the phone's acknowledgement of the smart alarm
        }
    }

    private void connectionFrame(byte sub, byte[] v) {
        switch (sub) {
            case 0x09:
            case 0x10:
                accessToken(sub, v);
                break;
            case 0x03:
                // The phone's OS; the watch answers with its bond state.
                if (v.length >= 6) {
                    p0 = v[3];
                    p1 = v[4];
                    p2 = v[5];
                }
                int pair = bonded() ? 1 : 0;
                send(SETTINGS, bytes(0x01, 0x05, pair, pair, 1, p0, p1, p2, 0, 0));
                break;
            case 0x07:
                if (v.length >= 5) {
                    p0 = v[2];
                    p1 = v[3];
                    p2 = v[4];
                }
                send(SETTINGS, summary());
                break;
            case 0x0C:
                send(SETTINGS, newSummary());
                break;
            case 0x08:
                connectionInterval = v[2] == 1 ? 24 : v[2] == 2 ? 160 : 48;
                byte[] update = new byte[19];
                update[0] = 0x01;
                update[1] = 0x01;
                update[2] = (byte) (connectionInterval >> 8);
                update[3] = (byte) connectionInterval;
                update[4] = 0;
                update[5] = 0x01;
                update[6] = (byte) 0xF4;
                send(SETTINGS, update);
                break;
            default:
                break;
        }
    }

    /**
     * 01 09: [01 09 serial(6, reversed) user(8) P0 P1 P2]. A watch that holds a user's registration
     * gives a session only to that user's ID: zeros (a phone that does not know the watch as its
     * user's) and another user's ID are refused. The app then retries with its user's ID
     * (MuseHybrid.requestAccessTokenTemp), or, on the reset screen, sends the factory reset. A
     * watch that holds no registration takes any phone.
     */
    private void accessToken(byte sub, byte[] v) {
        if (v.length < 19) return;
        p0 = v[16];
        p1 = v[17];
        p2 = v[18];
        byte[] serial = Arrays.copyOfRange(v, 2, 8);
        byte[] user = Arrays.copyOfRange(v, 8, 16);
        boolean known = Arrays.equals(serial, reversedHex(getSerialID()))
                && (registeredUser == null || Arrays.equals(user, registeredUser));
        byte status = (byte) (known ? 0 : 1);
        if (known) {
            sessionToken = new byte[2];
            random.nextBytes(sessionToken);
        }
        byte[] token = sessionToken != null && known ? sessionToken : new byte[2];
        if (sub == 0x09) {
            send(SETTINGS, bytes(0x01, 0x0A, status, token[0], token[1], p0, p1, p2));
        } else {
            int pair = bonded() ? 1 : 0;
            send(SETTINGS, bytes(0x01, 0x11, status, token[0], token[1], p0, p1, p2, pair, pair, 1, 1, 1));
        }
    }

    private byte[] summary() {
        byte[] s = new byte[28];
        s[0] = 0x01;
        s[1] = 0x06;
        s[2] = (byte) (connectionInterval >> 8);
        s[3] = (byte) connectionInterval;
        s[4] = 0;
        s[5] = 0x01;
        s[6] = (byte) 0xF4;
        s[7] = (byte) Math.min(getMtu(), 255);
        s[8] = 1;
        s[9] = (byte) (bonded() ? 1 : 0);
        s[10] = s[9];
        s[11] = 1;
        s[12] = 1;
        s[13] = 1;
        s[14] = p0;
        s[15] = p1;
        s[16] = p2;
        s[19] = (byte) batteryPercentage;
        s[20] = (byte) (batteryPercentage >> 8);
        return s;
    }

    private byte[] newSummary() {
        byte[] s = new byte[17];
        s[0] = 0x01;
        s[1] = 0x13;
        s[2] = (byte) (connectionInterval >> 8);
        s[3] = (byte) connectionInterval;
        s[4] = 0;
        if (sessionToken == null) {
            sessionToken = new byte[2];
            random.nextBytes(sessionToken);
        }
        s[11] = sessionToken[0];
        s[12] = sessionToken[1];
        s[13] = (byte) batteryPercentage;
        s[14] = (byte) (batteryPercentage >> 8);
        return s;
    }

    private void userFrame(byte sub, byte[] v) {
        if (sub == 0x01 && v.length >= 21) {
            // user data: user ID, gender, age, height, weight; answered with their sum
            byte[] user = Arrays.copyOfRange(v, 2, 10);
            boolean accepted = registeredUser == null || !deviceRegistered || Arrays.equals(registeredUser, user);
            if (accepted) registeredUser = user;
            int sum = 0;
            for (int i = 2; i < 16; i++) sum += u8(v[i]);
            byte setup = v[16];
            send(SETTINGS, bytes(0x11, 0x04, sum, sum >> 8, sum >> 16, sum >> 24, accepted ? 0 : 1, setup, v[17], v[18], 0, 0));
            if (accepted && (setup == 1 || setup == 16)) {
                // The hands turn while the watch sets up, and stop after a turn.
                later(() -> send(SETTINGS, bytes(0x01, 0x0B, 0x00, setup, v[17], v[18], 0, 0)), 1500);
            }
        } else if (sub == 0x05) {
            send(SETTINGS, bytes(0x11, 0x06, deviceRegistered ? 1 : 0, registrationAttemptsLeft, 0, 0, 0, 0, 0));
        } else if (sub == 0x02 && v.length >= 45) {
            // consents, then the server's token and signature (36 bytes)
            if (registrationAttemptsLeft <= 0) return;
            registration = Arrays.copyOfRange(v, 4, 40);
            deviceRegistered = true;
            byte[] answer = new byte[43];
            answer[0] = 0x11;
            answer[1] = 0x03;
            System.arraycopy(registration, 0, answer, 2, 36);
            answer[38] = v[40];
            answer[39] = v[41];
            answer[40] = v[42];
            send(SETTINGS, answer);
        }
    }

    /**
     * 13 xx: [13 sub token(2) P0 P1 P2 payload... checksum(4, low byte first)], the checksum
     * summing the payload. Answered [13 sub 0 0 0 status] and, for paged lists, a last byte that is
     * 0 once the last page has come.
     */
    private void settingFrame(byte sub, byte[] v) {
        switch (sub) {
            case 0x01:
                if (v.length >= 4) stepGoal = u8(v[2]) | u8(v[3]) << 8;
                send(SETTINGS, bytes(0x13, 0x01, v[2], v[3], 0x00, 0, 0, 0, 0, 0));
                break;
            case 0x05:
                page(v, ALARMS_PER_PAGE, 7, pendingAlarms, alarms);
                break;
            case 0x06:
                page(v, REMINDERS_PER_PAGE, 12, pendingReminders, reminders);
                break;
            case 0x07:
                if (checksumOk(v, 7)) sleepSchedule = v.clone();
                send(SETTINGS, bytes(0x13, 0x07, 0, 0, 0, checksumOk(v, 7) ? 0 : 1));
                break;
            case 0x08:
                if (checksumOk(v, 9)) buttonPresets = v.clone();
                send(SETTINGS, bytes(0x13, 0x08, 0, 0, 0, checksumOk(v, 9) ? 0 : 1));
                break;
            case 0x0B:
                pendingAlarms.clear();
                send(SETTINGS, bytes(0x13, 0x0B, 0, 0, 0, 0));
                break;
            case 0x0C:
                alarms.clear();
                send(SETTINGS, bytes(0x13, 0x0C, 0, 0, 0, 0));
                break;
            case 0x0D:
                // one alarm replaced: index, old entry, new entry
                if (v.length >= 22) {
                    byte[] old = Arrays.copyOfRange(v, 8, 15);
                    for (int i = 0; i < alarms.size(); i++) {
                        if (Arrays.equals(alarms.get(i), old)) alarms.set(i, Arrays.copyOfRange(v, 15, 22));
                    }
                }
                send(SETTINGS, bytes(0x13, 0x0D, 0, 0, 0, 0));
                break;
            case 0x0F:
                pendingReminders.clear();
                send(SETTINGS, bytes(0x13, 0x0F, 0, 0, 0, 0));
                break;
            case 0x10:
                reminders.clear();
                send(SETTINGS, bytes(0x13, 0x10, 0, 0, 0, 0));
                break;
            case 0x12:
                if (checksumOk(v, 7)) nextSleepAlarm = v.clone();
                send(SETTINGS, bytes(0x13, 0x12, 0, 0, 0, checksumOk(v, 7) ? 0 : 1));
                break;
            case 0x04:
                secondaryTimeZone = v.clone();
                send(SETTINGS, bytes(0x13, 0x04, 0, 0, 0, 0));
                break;
            default:
                // 13 0a: the phone checks the alarms' checksum
                send(SETTINGS, bytes(0x13, sub, 0, 0, 0, 0));
                break;
        }
    }

    private void page(byte[] v, int perPage, int entrySize, List<byte[]> pending, List<byte[]> committed) {
        if (v.length < 14 || !checksumOk(v, 7)) {
            pending.clear();
            send(SETTINGS, bytes(0x13, v[1], 0, 0, 0, 1, 0));
            return;
        }
        int total = u8(v[7]), onPage = u8(v[8]), index = u8(v[9]);
        if (index == 0) pending.clear();
        for (int i = 0; i < onPage; i++) {
            int from = 10 + i * entrySize;
            if (from + entrySize <= v.length - 4) pending.add(Arrays.copyOfRange(v, from, from + entrySize));
        }
        int pages = (total + perPage - 1) / perPage;
        boolean last = index + 1 >= pages;
        if (last) {
            committed.clear();
            committed.addAll(pending);
            pending.clear();
        }
        send(SETTINGS, bytes(0x13, v[1], 0, 0, 0, 0, last ? 0 : 1));
    }

    private static boolean checksumOk(byte[] v, int from) {
        if (v.length < from + 4) return false;
        int sum = 0;
        for (int i = from; i < v.length - 4; i++) sum += u8(v[i]);
        int sent = u8(v[v.length - 4]) | u8(v[v.length - 3]) << 8 | u8(v[v.length - 2]) << 16 | u8(v[v.length - 1]) << 24;
        return sum == sent;
    }

    /**
     * 1d: 01 starts the self-test (accelerometer data follows), 04 acknowledges it (vibration data
     * follows), 05 ends it.
     */
    private void diagnostics(byte sub) {
        Readings.Diagnostics d = readings.diagnostics;
        if (sub == 0x01) {
            send(SETTINGS, bytes(0x1D, 0x01, 0, 0, 0, 0x00, 0));
            int n = Math.min(Math.min(d.accX.length, d.accY.length), Math.min(d.accZ.length, 60));
            byte[] frame = new byte[20 + 6 * n];
            frame[0] = 0x1D;
            frame[1] = 0x02;
            frame[7] = bcd(n);
            int[][] axes = {d.accX, d.accY, d.accZ};
            for (int a = 0; a < 3; a++) {
                double mean = 0, squares = 0;
                for (int i = 0; i < n; i++) mean += axes[a][i];
                mean = n == 0 ? 0 : mean / n;
                for (int i = 0; i < n; i++) squares += (axes[a][i] - mean) * (axes[a][i] - mean);
                int std = n == 0 ? 0 : (int) Math.round(Math.sqrt(squares / n));
                putShort(frame, 8 + 2 * a, (int) Math.round(mean));
                putShort(frame, 14 + 2 * a, std);
                for (int i = 0; i < n; i++) putShort(frame, 20 + 2 * (a * n + i), axes[a][i]);
            }
            later(() -> send(SETTINGS, frame), 200);
        } else if (sub == 0x04) {
            byte[] frame = new byte[Math.max(21, 7 + 2 * d.vibration.length)];
            frame[0] = 0x1D;
            frame[1] = 0x03;
            for (int i = 0; i < d.vibration.length; i++) putShort(frame, 7 + 2 * i, d.vibration[i]);
            send(SETTINGS, frame);
        } else if (sub == 0x05) {
            send(SETTINGS, bytes(0x1D, 0x05, 0, 0, 0, 0x00, 0));
        }
    }

    private static void putShort(byte[] frame, int offset, int value) {
        frame[offset] = (byte) (value >> 8);
        frame[offset + 1] = (byte) value;
    }

    // ----------------------------------------------------------------------------------------
    // 5a97: hands, calls, notifications, alerts, reset
    // ----------------------------------------------------------------------------------------

    private void controlFrame(byte[] v) {
        byte command = v[0], sub = v.length > 1 ? v[1] : 0;
        switch (command) {
            case 0x15:
                hourHand = 0;
                minuteHand = 0;
                chronoHand = 0;
                send(CONTROL, bytes(0x15, 0x01, 0x00, 0, 0, 0, 0, 0));
                break;
            case 0x12:
                if (sub == 0x01 || sub == 0x02) {
                    send(CONTROL, bytes(0x12, sub, 0x00, 0, 0, 0, 0, 0, 0, 0));
                } else if (v.length >= 4) {
                    int steps = u8(v[2]) * (v[3] == 0 ? 1 : -1);
                    if (sub == 0x03) hourHand += steps;
                    else if (sub == 0x04) minuteHand += steps;
                    else chronoHand += steps;
                    System.out.println("[watch stand-in] " + (sub == 0x03 ? "hour" : sub == 0x04 ? "minute" : "chrono") + " hand "
                            + (steps > 0 ? "+" : "") + steps + " steps, hands at " + hourHand + ", " + minuteHand + ", " + chronoHand);
                    send(CONTROL, bytes(0x12, sub, 0x00, 0, 0, 0, 0, 0));
                }
                break;
            case 0x16:
                callAlerts.add(v.clone());
                // 16 01 .. code: a call rings (caller ID 1-12, 0 another caller); 16 02 .. : it stopped
                System.out.println("[watch stand-in] " + (sub == 1 ? "call, caller ID " + u8(v[7]) : "call alert stopped"));
                send(CONTROL, bytes(0x16, sub, 0, 0, 0, 0x00, 0, 0, 0, 0, 0, 0, 0));
                break;
            case 0x17:
                appAlerts.add(v.clone());
                System.out.println("[watch stand-in] app notification (message)");
                send(CONTROL, bytes(0x17, sub, 0, 0, 0, 0x00, 0, 0, 0, 0, 0, 0));
                break;
            case 0x18:
            case 0x1B:
                if (v.length == 7) {
                    // 18: a calendar alert, 1b: an alarm alert, kept and shown as a message is
                    appAlerts.add(v.clone());
                    System.out.println("[watch stand-in] app notification (" + (command == 0x18 ? "calendar" : "alarm") + ")");
                    send(CONTROL, bytes(command, sub, 0, 0, 0, 0x00, 0, 0, 0, 0, 0, 0, 0));
                }
                break;
            case 0x1C:
                // 7 bytes: the secondary time zone shown or hidden; 8 bytes: the phone acknowledges
                // an alert, which needs no answer
                if (v.length == 7) send(CONTROL, bytes(0x1C, sub, 0, 0, 0, 0x00));
                break;
            case 0x1E:
                if (sub == 0x01) {
                    later(this::dropLink, 100);
                } else {
                    send(CONTROL, bytes(0x1E, sub, 0x00));
                    // Removed from the phone (02), the watch keeps its registration, as the backend
                    // does, until a factory reset (03) wipes it.
                    if (sub == 0x03) {
                        deviceRegistered = false;
                        registeredUser = null;
                        registration = null;
                        alarms.clear();
                        reminders.clear();
                        sleepSchedule = null;
                        buttonPresets = null;
                        stepGoal = 10000;
                        registrationAttemptsLeft = 5;
                    }
                    later(this::dropLink, 300);
                }
                break;
            default:
                break;
        }
    }

    // ----------------------------------------------------------------------------------------
    // 5a9a: activity, off-hand and reset sync
    // ----------------------------------------------------------------------------------------

    /**
     * [1a option token(2) P0 P1 P2 flag]: option 01 starts, a header code asks for a phase's header
     * (02 activity, 0f off-hand, 05 resets), the data code with flag 1 asks for its data and with
     * flag 2 acknowledges a chunk, 0e ends. Each phase ends with its conclusion.
     */
    private void syncFrame(byte[] v) {
        if (v[0] != 0x1A || v.length < 8) return;
        byte option = v[1];
        byte flag = v[7];
        switch (option) {
            case 0x01:
                send(SYNC, bytes(0x1A, 0x01, 0, 0, 0, 0x00));
                break;
            case 0x0E:
                syncChunks.clear();
                send(SYNC, bytes(0x1A, 0x0E, 0, 0, 0, 0x00));
                break;
            case 0x02:
            case 0x0F:
            case 0x05:
                syncPhase = option;
                syncChunks.clear();
                syncChunks.addAll(syncChunks(option));
                send(SYNC, bytes(0x1A, option, 0, 0, 0, 0x00, syncChunks.size()));
                break;
            case 0x03:
            case 0x10:
            case 0x06:
                if (flag == 2 && !syncChunks.isEmpty()) syncChunks.remove(0).acknowledge();
                if (syncChunks.isEmpty()) {
                    send(SYNC, conclusion((byte) (option + 1)));
                } else {
                    send(SYNC, syncChunks.get(0).frame);
                }
                break;
            default:
                break;
        }
    }

    private List<RingStandIn.Chunk> syncChunks(byte header) {
        int room = Math.max(Math.min(getMtu() - 3, 176), 30);
        List<RingStandIn.Chunk> chunks = new ArrayList<>();
        byte data = (byte) (header + 1);
        synchronized (readings) {
            if (header == 0x02) {
                List<Object[]> records = new ArrayList<>();
                for (Readings.ActivitySession session : readings.activities) records.add(new Object[]{session.start, session});
                for (Readings.SleepEvent event : readings.sleepEvents) records.add(new Object[]{event.at, event});
                records.sort(Comparator.comparing(r -> (Date) r[0]));
                RingStandIn.Chunk chunk = null;
                for (Object[] record : records) {
                    byte[] block = record[1] instanceof Readings.ActivitySession
                            ? activityRecord((Readings.ActivitySession) record[1])
                            : sleepRecord((Readings.SleepEvent) record[1]);
                    List<?> source = record[1] instanceof Readings.ActivitySession ? readings.activities : readings.sleepEvents;
                    if (chunk == null || chunk.size() + block.length > room || chunk.source != source) {
                        chunk = syncChunk(data, source);
                        chunks.add(chunk);
                    }
                    chunk.put(block);
                    chunk.items.add(record[1]);
                }
            } else if (header == 0x0F) {
                RingStandIn.Chunk chunk = null;
                List<Readings.OffHand> sorted = new ArrayList<>(readings.offHand);
                sorted.sort(Comparator.comparing(r -> r.at));
                for (Readings.OffHand offHand : sorted) {
                    if (chunk == null || chunk.size() + 9 > room) {
                        chunk = syncChunk(data, readings.offHand);
                        chunks.add(chunk);
                    }
                    chunk.put(time(offHand.at));
                    chunk.put(0, offHand.offHand ? 1 : 0);
                    chunk.items.add(offHand);
                }
            } else if (header == 0x05) {
                for (Readings.Reset reset : readings.resets) {
                    RingStandIn.Chunk chunk = syncChunk(data, readings.resets);
                    byte[] time = time(reset.at);
                    chunk.put(time[4], time[5], time[6], 0, time[0], time[1], time[2], time[3], (byte) reset.fault);
                    chunk.put(reset.details);
                    chunk.items.add(reset);
                    chunks.add(chunk);
                }
            }
        }
        return chunks;
    }

    /**
     * A sync frame: [1a code 0 0 0 status] and its records.
     */
    private static RingStandIn.Chunk syncChunk(byte data, List<?> source) {
        return new RingStandIn.Chunk(source, (byte) 0x1A, data, null);
    }

    /**
     * An activity session: time (BCD), serial type 1, its length in periods of 4, the minute
     * intensities, the activities, 0xff.
     */
    private byte[] activityRecord(Readings.ActivitySession session) {
        ByteArrayOutputStream record = new ByteArrayOutputStream();
        byte[] time = time(session.start);
        record.write(time, 0, time.length);
        record.write(0);
        record.write(1);
        int seconds = 0;
        for (Readings.ActivityEntry entry : session.entries) seconds += entry.durationSeconds;
        record.write(Math.max(1, Math.min(255, Math.round(seconds / 240f))));
        record.write(session.intensities.size());
        for (String intensity : session.intensities) record.write(IntensityTypes.valueOf(intensity).ordinal());
        for (Readings.ActivityEntry entry : session.entries) {
            ActivityTypes type = ActivityTypes.valueOf(entry.type);
            if (type != ActivityTypes.WALK && type != ActivityTypes.RUN && type != ActivityTypes.INACTIVITY
                    && type != ActivityTypes.RANDOM) continue;
            record.write(type.ordinal());
            record.write(entry.durationSeconds);
            record.write(entry.durationSeconds >> 8);
            if (type == ActivityTypes.WALK || type == ActivityTypes.RUN) {
                record.write(entry.steps);
                record.write(entry.steps >> 8);
            }
            if (type == ActivityTypes.RUN) {
                int tenths = entry.distanceMeters * 10;
                record.write(tenths);
                record.write(tenths >> 8);
            }
        }
        record.write(0xFF);
        return record.toByteArray();
    }

    private byte[] sleepRecord(Readings.SleepEvent event) {
        byte[] record = new byte[11];
        System.arraycopy(time(event.at), 0, record, 0, 7);
        record[8] = 2;
        record[9] = (byte) ActivityTypes.valueOf(event.type).ordinal();
        return record;
    }

    /**
     * A phase's conclusion: the watch's clock (BCD) and its step count of the day.
     */
    private byte[] conclusion(byte code) {
        byte[] frame = new byte[18];
        frame[0] = 0x1A;
        frame[1] = code;
        byte[] time = time(new Date(System.currentTimeMillis() + clockOffsetMillis));
        System.arraycopy(time, 0, frame, 6, 7);
        int steps = readings.live.steps;
        frame[14] = (byte) steps;
        frame[15] = (byte) (steps >> 8);
        return frame;
    }

    /**
     * Seven BCD bytes: hundredths, second, minute, hour, day, month, year.
     */
    private static byte[] time(Date at) {
        Calendar calendar = RingStandIn.calendar(at);
        return new byte[]{0, bcd(calendar.get(Calendar.SECOND)), bcd(calendar.get(Calendar.MINUTE)),
                bcd(calendar.get(Calendar.HOUR_OF_DAY)), bcd(calendar.get(Calendar.DAY_OF_MONTH)),
                bcd(calendar.get(Calendar.MONTH) + 1), bcd(calendar.get(Calendar.YEAR) % 100)};
    }

    // ----------------------------------------------------------------------------------------
    // Firmware update (AMOTA)
    // ----------------------------------------------------------------------------------------

    private void amota(byte[] packet) {
        if (packet.length < 7) return;
        int length = u8(packet[0]) | (u8(packet[1]) << 8);
        byte command = packet[2];
        int payloadLength = Math.max(0, Math.min(length - 4, packet.length - 7));
        byte[] payload = Arrays.copyOfRange(packet, 3, 3 + payloadLength);
        long crc = (u8(packet[3 + payloadLength]) | (u8(packet[4 + payloadLength]) << 8)
                | (u8(packet[5 + payloadLength]) << 16) | ((long) u8(packet[6 + payloadLength]) << 24));
        boolean crcOk = payloadLength == 0 || RingStandIn.crc32(payload) == crc;
        byte status = (byte) (crcOk ? 0 : 1);
        if (command == 0x01) {
            if (crcOk) otaImage.reset();
            send(AMOTA_TX, RingStandIn.otaAnswer(command, status, otaImage.size()));
        } else if (command == 0x02) {
            if (crcOk) otaImage.write(payload, 0, payload.length);
            send(AMOTA_TX, RingStandIn.otaAnswer(command, status, otaImage.size()));
        } else if (command == 0x03 || command == 0x04) {
            send(AMOTA_TX, bytes(0x01, 0x00, command, otaImage.size() > 0 ? 0 : 1));
            if (command == 0x04 && otaImage.size() > 0) {
                // It boots the new firmware, whose version its name block gives ("<type> firmware <version>").
                java.util.regex.Matcher named = java.util.regex.Pattern.compile("^\\w+ firmware ([\\w.]+)")
                        .matcher(new String(otaImage.toByteArray(), 0, Math.min(64, otaImage.size()), java.nio.charset.StandardCharsets.US_ASCII));
                if (firmwareAfterUpdate != null) firmwareVersion = firmwareAfterUpdate;
                else if (named.find()) firmwareVersion = named.group(1);
                otaImage.reset();
                later(this::dropLink, 300);
            }
        }
    }

    private boolean bonded() {
        return device != null && device.getBondState() == BluetoothDevice.BOND_BONDED;
    }
}
