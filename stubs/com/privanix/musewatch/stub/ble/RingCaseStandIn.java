/*
 * Stand-in for the ring's charging case (the app's MuseRingCase, advertised as "RingOne_Case"), not
 * a real device. In normal mode it offers five GATT services (Generic Access, Generic Attribute,
 * Device Information with its firmware string, the update service 1d14d6ee with its control
 * characteristic, whose 0 restarts the case in DFU mode, and the case service 4a90 with 4a95, 4a97,
 * 4a99, 4a9a); in firmware-update (DFU) mode three (Generic Access, Generic Attribute and the update
 * service 1d14d6ee with its control and data characteristics). Its firmware answers every frame the
 * app writes in the frame form MuseRingCase reads, [command, sub-command, device byte 1, version 0,
 * status, payload...], always on 4a95, where the app reads the answers.
 *
 * Bluetooth summary (07), device registration (0C, the server's token and signature kept as given),
 * user registration (0D), session token (09), timer (01 01 set, 01 02 start and stop, and the
 * notification when it runs out), find my case (02, the buzzer), airplane mode (01 03), time (06 01
 * set, 06 02 read), guided-breathing pattern (04), alarm settings (0A), case settings (11), remove
 * (10), soft reset (DF), the factory test mode (0F) and the firmware update in DFU mode.
 *
 * What it reports (battery, whether the ring sits in it and charges, the lid, USB) is what a run or
 * test sets.
 */
package com.privanix.musewatch.stub.ble;

import android.bluetooth.BluetoothGattService;

import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RingCaseStandIn extends BleDevice {

    public static final String MODEL_ID = "000002";
    public static final String NAME = "RingOne_Case";
    public static final String CASE_SERVICE = "00004a90-0000-1000-8000-00805f9b34fb";
    public static final String CASE_4A95 = "00004a95-0000-1000-8000-00805f9b34fb";
    public static final String CASE_4A97 = "00004a97-0000-1000-8000-00805f9b34fb";
    public static final String CASE_4A99 = "00004a99-0000-1000-8000-00805f9b34fb";
    public static final String CASE_4A9A = "00004a9a-0000-1000-8000-00805f9b34fb";
    public static final String OTA_SERVICE = "1d14d6ee-fd63-4fa1-bfa4-8f47b42119f0";
    public static final String OTA_CONTROL = "f7bf3564-fb6d-4e53-88a4-5e37e0326063";
    public static final String OTA_DATA = "984227f3-34fc-4045-a5d0-2c581f81a153";

    static final byte DEVICE_BYTE = 1, VERSION = 0;
    static final byte OK = 0x00, NOT_ALLOWED = 0x02, UNAUTHORIZED = 0x04;

    private final SecureRandom random = new SecureRandom();
    private boolean deviceRegistered;
    private byte[] registeredUser;
    private byte[] registrationToken;
    private byte[] sessionToken;
    private long clockOffsetMillis;
    private byte airplane, caseAlarm, guidedBreathingPattern;
    private boolean findingCase;
    private final byte[] settings = new byte[81];
    private int timerSeconds;
    private Runnable timer;
    private boolean dfuMode;
    private final ByteArrayOutputStream otaImage = new ByteArrayOutputStream();
    private String firmwareAfterUpdate;

    public boolean ringInCase = true;
    public boolean ringCharging = true;
    public boolean caseCharging = false;
    public boolean lidOpen = false;
    public boolean usbConnected = false;
    public int ringBatteryPercentage = 60;

    public RingCaseStandIn(String address) {
        super(NAME, MODEL_ID, address, true);
        modelNumber = "RingOneCase";
        maxMtu = 508;
    }

    public void setClock(Date now) {
        clockOffsetMillis = now.getTime() - System.currentTimeMillis();
    }

    public void setFirmwareAfterUpdate(String version) {
        firmwareAfterUpdate = version;
    }

    @Override
    public void registerTo(byte[] user) {
        registeredUser = user.clone();
        deviceRegistered = true;
    }

    public boolean isDeviceRegistered() {
        return deviceRegistered;
    }

    public byte[] getRegistrationToken() {
        return registrationToken;
    }

    public boolean isBuzzing() {
        return findingCase;
    }

    public boolean isInDfuMode() {
        return dfuMode;
    }

    /**
     * The case's update button: it restarts in firmware-update mode.
     */
    public void enterDfuMode() {
        radio.post(() -> {
            dfuMode = true;
            dropLink();
        });
    }

    // ----------------------------------------------------------------------------------------
    // GATT
    // ----------------------------------------------------------------------------------------

    @Override
    protected List<BluetoothGattService> services() {
        List<BluetoothGattService> services = coreServices();
        if (dfuMode) {
            services.add(service(OTA_SERVICE,
                    characteristic(OTA_CONTROL, WRITE | NOTIFY, null),
                    characteristic(OTA_DATA, WRITE | WRITE_NO_RESPONSE, null)));
            return services;
        }
        services.add(deviceInformation());
        services.add(service(OTA_SERVICE, characteristic(OTA_CONTROL, WRITE | NOTIFY, null)));
        services.add(service(CASE_SERVICE,
                characteristic(CASE_4A95, WRITE | NOTIFY, null),
                characteristic(CASE_4A97, WRITE | NOTIFY, null),
                characteristic(CASE_4A99, READ | WRITE, null),
                characteristic(CASE_4A9A, READ | WRITE, null)));
        return services;
    }

    @Override
    protected void onConnected() {
        sessionToken = null;
    }

    @Override
    protected void onDisconnected() {
        sessionToken = null;
    }

    @Override
    protected void onWrite(String characteristic, byte[] v) {
        if (OTA_CONTROL.equals(characteristic)) {
            otaControl(v);
            return;
        }
        if (OTA_DATA.equals(characteristic)) {
            if (dfuMode) otaImage.write(v, 0, v.length);
            return;
        }
        if (!CASE_4A95.equals(characteristic) && !CASE_4A97.equals(characteristic)) return;
        if (v.length == 1 && v[0] == (byte) 0xDF) {
            later(this::dropLink, 100);
            return;
        }
        if (v.length == 2 && v[0] == 0x0F) {
            testMode(v[1]);
            return;
        }
        if (v.length < 9) return;
        byte command = v[0], sub = v[1];
        switch (command) {
            case 0x07:
                send(CASE_4A95, summary());
                break;
            case 0x0C:
                // Consents, then the server's token and signature from byte 11.
                if (v.length != 48) {
                    send(CASE_4A95, answer(command, sub, (byte) 0x01));
                    return;
                }
                registrationToken = Arrays.copyOfRange(v, 11, 48);
                deviceRegistered = true;
                send(CASE_4A95, answer(command, sub, OK));
                break;
            case 0x0D:
                if (v.length < 17) {
                    send(CASE_4A95, answer(command, sub, (byte) 0x01));
                    return;
                }
                byte[] user = Arrays.copyOfRange(v, 9, 17);
                if (registeredUser != null && !Arrays.equals(registeredUser, user) && deviceRegistered) {
                    send(CASE_4A95, answer(command, sub, UNAUTHORIZED));
                    return;
                }
                registeredUser = user;
                send(CASE_4A95, answer(command, sub, OK));
                break;
            case 0x09:
                if (v.length < 23 || !Arrays.equals(Arrays.copyOfRange(v, 9, 15), reversedHex(getSerialID()))
                        || registeredUser == null || !Arrays.equals(registeredUser, Arrays.copyOfRange(v, 15, 23))) {
                    send(CASE_4A95, answer(command, sub, UNAUTHORIZED));
                    return;
                }
                sessionToken = new byte[2];
                random.nextBytes(sessionToken);
                send(CASE_4A95, answer(command, sub, OK, sessionToken[0], sessionToken[1]));
                break;
            default:
                sessionFrame(command, sub, v);
                break;
        }
    }

    private void sessionFrame(byte command, byte sub, byte[] v) {
        if (sessionToken == null || v[4] != sessionToken[0] || v[5] != sessionToken[1]) {
            send(CASE_4A95, answer(command, sub, UNAUTHORIZED));
            return;
        }
        if (command == 0x01 && sub == 0x01 && v.length >= 12) {
            timerSeconds = (u8(v[9]) << 16) | (u8(v[10]) << 8) | u8(v[11]);
            send(CASE_4A95, answer(command, sub, OK));
        } else if (command == 0x01 && sub == 0x02 && v.length >= 10) {
            stopTimer();
            if (v[9] == 0 && timerSeconds > 0) {
                timer = () -> {
                    timer = null;
                    // stopped, because the time ran out
                    send(CASE_4A95, answer((byte) 0x01, (byte) 0x02, OK, (byte) 0x01, (byte) 0x02));
                };
                later(timer, timerSeconds * 1000L);
                send(CASE_4A95, answer(command, sub, OK, (byte) 0x00));
            } else {
                // stopped by the user
                send(CASE_4A95, answer(command, sub, OK, (byte) 0x01, (byte) 0x01));
            }
        } else if (command == 0x01 && sub == 0x03 && v.length >= 10) {
            airplane = v[9];
            send(CASE_4A95, answer(command, sub, OK));
        } else if (command == 0x02 && v.length >= 10) {
            // 0 starts the buzzer and 1 stops it, as 0 starts and 1 stops the timer
            findingCase = v[9] == 0;
            send(CASE_4A95, answer(command, sub, OK, v[9]));
        } else if (command == 0x06 && sub == 0x01 && v.length >= 15) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(2000 + u8(v[11]), u8(v[10]) - 1, u8(v[9]), u8(v[12]), u8(v[13]), u8(v[14]));
            setClock(calendar.getTime());
            send(CASE_4A95, answer(command, sub, OK));
        } else if (command == 0x06 && sub == 0x02) {
            Calendar clock = clock();
            send(CASE_4A95, answer(command, sub, OK, (byte) clock.get(Calendar.DAY_OF_MONTH),
                    (byte) (clock.get(Calendar.MONTH) + 1), (byte) (clock.get(Calendar.YEAR) - 2000),
                    (byte) clock.get(Calendar.HOUR_OF_DAY), (byte) clock.get(Calendar.MINUTE), (byte) clock.get(Calendar.SECOND)));
        } else if (command == 0x04) {
            if (sub == 0x01 && v.length >= 10) guidedBreathingPattern = v[9];
            send(CASE_4A95, answer(command, sub, OK));
        } else if (command == 0x0A || command == 0x11) {
            if (command == 0x11 && v.length >= 90) {
                airplane = v[9];
                caseAlarm = v[10];
                guidedBreathingPattern = v[11];
                System.arraycopy(v, 9, settings, 0, 81);
            }
            send(CASE_4A95, answer(command, sub, OK));
        } else if (command == 0x10) {
            send(CASE_4A95, answer(command, sub, OK));
            deviceRegistered = false;
            registeredUser = null;
            registrationToken = null;
            sessionToken = null;
        } else {
            send(CASE_4A95, answer(command, sub, NOT_ALLOWED));
        }
    }

    private byte[] summary() {
        byte[] s = new byte[90];
        s[0] = 0x07;
        s[1] = 0x01;
        s[2] = DEVICE_BYTE;
        s[3] = VERSION;
        s[4] = OK;
        s[5] = (byte) (deviceRegistered ? 1 : 0);
        s[6] = (byte) (registeredUser != null ? 1 : 0);
        int interval = 24;
        s[10] = (byte) interval;
        s[11] = (byte) (interval >> 8);
        s[12] = 0;
        int voltage = 3300 + batteryPercentage * 9;
        s[15] = (byte) voltage;
        s[16] = (byte) (voltage >> 8);
        s[17] = (byte) batteryPercentage;
        Calendar clock = clock();
        s[18] = (byte) clock.get(Calendar.DAY_OF_MONTH);
        s[19] = (byte) (clock.get(Calendar.MONTH) + 1);
        s[20] = (byte) (clock.get(Calendar.YEAR) - 2000);
        s[21] = (byte) clock.get(Calendar.HOUR_OF_DAY);
        s[22] = (byte) clock.get(Calendar.MINUTE);
        s[23] = (byte) clock.get(Calendar.SECOND);
        s[25] = airplane;
        s[26] = caseAlarm;
        s[83] = guidedBreathingPattern;
        // 0 while charging
        s[84] = (byte) (caseCharging ? 0 : 1);
        s[85] = (byte) (ringInCase && ringCharging ? 0 : 1);
        s[86] = (byte) (findingCase ? 5 : 0);
        return s;
    }

    /**
     * The factory test mode: two-byte commands 0F xx, answered without the frame header; the
     * light, buzzer and exit commands are not answered.
     */
    private void testMode(byte test) {
        switch (test) {
            case 0x00:
                send(CASE_4A95, bytes(0x0F, 0x00, OK));
                break;
            case 0x01:
                send(CASE_4A95, bytes(0x0F, 0x01, batteryPercentage >> 8, batteryPercentage));
                break;
            case 0x02:
                send(CASE_4A95, bytes(0x0F, 0x02, ringInCase ? 1 : 0));
                break;
            case 0x03:
                send(CASE_4A95, bytes(0x0F, 0x03, lidOpen ? 1 : 0));
                break;
            case 0x04:
                send(CASE_4A95, bytes(0x0F, 0x04, usbConnected ? 1 : 0));
                break;
            case 0x07:
                send(CASE_4A95, bytes(0x0F, 0x07, ringInCase ? 0 : 1));
                break;
            case 0x08:
                send(CASE_4A95, bytes(0x0F, 0x08, ringBatteryPercentage >> 8, ringBatteryPercentage));
                break;
            default:
                // LED and buzzer tests: the case lights up and beeps; leaving the test mode: it
                // sends nothing back.
                break;
        }
    }

    /**
     * DFU control: in normal mode 0 restarts the case in DFU mode; there 0 starts an image, 3 ends
     * it, 4 restarts the case with the new firmware.
     */
    private void otaControl(byte[] v) {
        if (v.length == 0) return;
        if (!dfuMode && v[0] == 0x00) enterDfuMode();
        if (!dfuMode) return;
        if (v[0] == 0x00) {
            otaImage.reset();
        } else if (v[0] == 0x04 && otaImage.size() > 0) {
            // The image names its version in its first bytes, as the watch's does.
            java.util.regex.Matcher named = java.util.regex.Pattern.compile("^\\w+ firmware ([\\w.]+)")
                    .matcher(new String(otaImage.toByteArray(), 0, Math.min(64, otaImage.size()), java.nio.charset.StandardCharsets.US_ASCII));
            if (firmwareAfterUpdate != null) firmwareVersion = firmwareAfterUpdate;
            else if (named.find()) firmwareVersion = named.group(1);
            otaImage.reset();
            dfuMode = false;
            later(this::dropLink, 300);
        }
    }

    private void stopTimer() {
        if (timer != null) radio.removeCallbacks(timer);
        timer = null;
    }

    private Calendar clock() {
        Calendar clock = Calendar.getInstance();
        clock.setTimeInMillis(System.currentTimeMillis() + clockOffsetMillis);
        return clock;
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
}
