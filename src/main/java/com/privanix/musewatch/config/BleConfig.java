/*
 * Collects the shared constants for working with the watch over Bluetooth Low Energy: connection
 * states, GATT service and characteristic UUIDs, names of intent actions and extras for GATT and
 * bond events, and single-byte command, feedback and alert codes. The class has no methods and
 * only holds static values. Byte codes above 0x7F need an explicit cast because Java bytes are
 * signed.
 */
package com.privanix.musewatch.config;

public class BleConfig {

    /**
     * Constants for timing
     */
    public static final long SCAN_PERIOD = 10000;

    /**
     * List of BLE connection states
     */
    public static final int STATE_DISCONNECTED = 0;
    /**
     * STATE_CONNECTING lies between 0 and 2, so the three states run in order from no link to an
     * open one.
     */
    public static final int STATE_CONNECTING = 1;
    public static final int STATE_CONNECTED = 2;

    /**
     * UUID's for firmware update
     */
    public static String ATT_UUID_AMOTA_SERVICE = "00002760-08c2-11e1-9073-0e8ac72e1001";
    /**
     * These three strings are static but not final, so unlike most constants here they are not
     * compile-time constants, cannot serve as switch case labels and can be reassigned at runtime.
     */
    public static String ATT_UUID_AMOTA_RX = "00002760-08c2-11e1-9073-0e8ac72e0001";
    public static String ATT_UUID_AMOTA_TX = "00002760-08c2-11e1-9073-0e8ac72e0002";

    /**
     * These four follow the Bluetooth base UUID form and differ only in the 16-bit short value in
     * the first group, so java.util.UUID.fromString can parse them.
     */
    public static final String UUID_5A95 = "00005a95-0000-1000-8000-00805f9b34fb";
    public static final String UUID_5A97 = "00005a97-0000-1000-8000-00805f9b34fb";
    public static final String UUID_5A99 = "00005a99-0000-1000-8000-00805f9b34fb";
    public static final String UUID_2A26 = "00002a26-0000-1000-8000-00805f9b34fb";

    /**
     * Actions for broadcasting intents for changes in GATT services
     */
    public final static String ACTION_GATT_CONNECTED =
            "ACTION_GATT_CONNECTED";
    /**
     * Each action string equals its own constant name, so the names must stay distinct for
     * receivers to tell the events apart.
     */
    public final static String ACTION_GATT_DISCONNECTED =
            "ACTION_GATT_DISCONNECTED";
    public final static String ACTION_GATT_SERVICES_DISCOVERED =
            "ACTION_GATT_SERVICES_DISCOVERED";
    public final static String ACTION_DATA_AVAILABLE =
            "ACTION_DATA_AVAILABLE";
    public final static String ACTION_BOND_BONDED =
            "ACTION_BOND_BONDED";
    public final static String ACTION_BOND_NONE =
            "ACTION_BOND_NONE";

    /**
     * Extra keys also equal their constant names, and a sender and a receiver must use the same
     * constant for a value to be found.
     */
    public final static String EXTRA_DATA =
            "EXTRA_DATA";
    public final static String EXTRA_STATUS =
            "EXTRA_STATUS";
    public final static String EXTRA_UUID =
            "EXTRA_UUID";

    public static final String CMD_NO_RESPONSE = "CMD_NO_RESPONSE";


    /**
     * Commands and sub commands for syncing
     */
    public static final byte DATA_SYNC = (byte) 0xD1;
    /**
     * Bytes above 0x7F wrap to negative values in Java, so (byte) 0xD1 is -47. Comparing these
     * with an unsigned int read from a buffer therefore needs that int cast to byte first.
     */
    public static final byte DATA_SYNC_TRACKER = (byte) 0xC1;
    public static final byte WATCH_REMOVE_COMMAND = (byte) 0xEF;
    public static final byte WATCH_REMOVE_FEEDBACK = (byte) 0xCF;

    /**
     * Calibration codes fill 0xA1-0xA9 with commands and notifications mixed together, so a range
     * check cannot sort them by kind: 0xA6 is a notification while 0xA7 and 0xA8 are write
     * commands.
     */
    public static final byte WATCH_CALIBRATION_START_COMMAND = (byte) 0xA1;
    public static final byte WATCH_CALIBRATION_STOP_COMMAND = (byte) 0xA4;
    public static final byte WATCH_CALIBRATION_STATUS_NOTIFICATION = (byte) 0xA6;
    public static final byte WATCH_CALIBRATION_START_FORCEFLLY_WRITE_COMMAND = (byte) 0xA8;
    public static final byte WATCH_CALIBRATION_STATUS_POSITIVE_WRITE_COMMAND = (byte) 0xA7;
    public static final byte WATCH_CALIBRATION_EXIT_FORCEFLLY_NOTIFICATION = (byte) 0xA9;

    public static final byte CALIBRATED_SUCCESSFULLY_NOTIFICATION = (byte) 0xA5;
    public static final byte WATCH_CALIBRATION_READY_NOTIFICATION = (byte) 0xA3;
    public static final byte WATCH_CALIBRATION_BUSY_NOTIFICATION = (byte) 0xA2;

    /**
     * Each start code has a stop code 2 higher: 0xDC/0xDE, 0xCC/0xCE and 0xEC/0xEE.
     */
    public static final byte START_CONTINUOUS_MEASUREMENT = (byte) 0xDC;
    public static final byte STOP_CONTINUOUS_MEASUREMENT = (byte) 0xDE;
    public static final byte START_CONTINUOUS_MEASUREMENT_HR = (byte) 0xCC;
    public static final byte STOP_CONTINUOUS_MEASUREMENT_HR = (byte) 0xCE;
    public static final byte START_CONTINUOUS_MEASUREMENT_WITH_HRV_RR = (byte) 0xEC;
    public static final byte STOP_CONTINUOUS_MEASUREMENT_WITH_HRV_RR = (byte) 0xEE;

    public static final byte WATCH_ACTIVITY_FEEDBACK_COMMAND = (byte) 0xAC;
    public static final byte WATCH_ACTIVITY_FEEDBACK_SEND = (byte) 0xAE;
    public static final byte ACTIVITY_SYNCING_FORGROUND = (byte) 0x98;

    public static final byte ACTIVITY_SYNCING_BACKGROUND = (byte) 0x97;

    public static final String BLE_STATUS_EXTRAS = "bleStatusExtras";

    /**
     * Codes 0x43-0x46 here share values with TIME_UPDATE_NOTIFICATION, DATE_UPDATE_NOTIFICATON,
     * WATCH_UV_DATA_NOTIFICATION and WATCH_UV_DATA_NOTIFY_START_CMD below, so a byte value alone
     * cannot tell which of these constants it matches.
     */
    public static final byte HR_ALERT = (byte) 0x44;
    public static final byte SOCIAL_DISTANCING_ALERT = (byte) 0x41;
    public static final byte SPO2_ALERT = (byte) 0x43;
    public static final byte BODY_TEMPERATURE_ALERT = (byte) 0x42;
    public static final byte BLE_HIGH_TEMP_ALERT = (byte) 0xDA;
    public static final byte BLE_HIGH_HR_ALERT = (byte) 0xD9;

    public static final byte CALLER_ALERT = (byte) 0x45;
    public static final byte SLEEP_ALERT = (byte) 0x46;
    public static final byte WRITE_APP_COMMAND = (byte) 0xD3;
    public static final byte WRITE_APP_COMMAND_FITNESS = (byte) 0xD4;
    public static final byte WRITE_APP_COMMAND_REMAINDER = (byte) 0xD2;

    public static final byte BLE_VIBRATE = (byte) 0x74;

    public static final byte BLE_MUSIC_PLAY_PAUSE = (byte) 0x61;
    public static final byte BLE_MUSIC_NEXT = (byte) 0x62;

    public static final byte BLE_CALL_RINGING_WRITE = (byte) 0x71;
    public static final byte BLE_CALL_ATTEND_WRITE = (byte) 0x72;
    public static final byte BLE_CALL_HUNG_UP_WRITE = (byte) 0x73;

    public static final byte BLE_CALL_SNOOZE_CODE = (byte) 0x20;
    public static final byte BLE_CALL_CANCLE_CODE = (byte) 0x30;
    public static final byte BLE_CALL_SOS_CODE = (byte) 0x31;
    public static final byte BLE_CALL_SOS_FEEDBACK_CODE = (byte) 0x33;
    public static final byte BLE_PHONE_FOUNDED_CODE = (byte) 0x24;
    public static final byte BLE_FIND_PHONE_CODE = (byte) 0x23;
    public static final byte BLE_IFTTT_CODE = (byte) 0x63;

    public static final String BLE_CALL_STATUS_HANG_UP = "hangUp";
    public static final String BLE_CALL_STATUS_RING = "ring";
    public static final String BLE_CALL_STATUS_ATTEND_CALL = "attendCall";

    public static final String BLE_STATUS_EXTRAS_RING_NUMBER = "ringNumber";

    /**
     * The eight alert and bond id strings are all distinct, so none of them collides with another
     * when used as a key.
     */
    public static final String ALARM_ALERT_ID = "sleepAlarmAlert";
    public static final String CALL_ALERT_ID = "callAlert";
    public static final String MANUAL_BOND_WATCH = "ManualWatchBond";
    public static final String NOTIFICATION_ALERT_ID = "notificationAlert";
    public static final String REMINDER_ALERT_ID = "reminderAlert";
    public static final String FORGOT_PHONE_ALERT_ID = "forgotPhoneAlert";
    public static final String INACTIVITY_ALERT_ID = "inActivityAlert";
    public static final String UV_ALERT_ID = "uvAlert";

    /**
     * Status of alarm sync
     */
    public static final String ALARM_UPDATE_SUCCESS = "ALARM_UPDATE_SUCCESS";

    public static final int MANUFACTURING_ID = 2868;

    /**
     * Codes 0x76-0x78 name the three watch modes, and 0x79 and 0x7C name the success and failure
     * of a mode change.
     */
    public static final byte WATCH_STATE_CHANGED_SUCCESS = (byte) 0x79;
    public static final byte WATCH_DND_MODE = (byte) 0x77;
    public static final byte WATCH_TIME_ONLY_MODE = (byte) 0x76;
    public static final byte WATCH_SMARTWATCH_MODE = (byte) 0x78;
    public static final byte WATCH_STATE_CHANGED_FAIL = (byte) 0x7C;

    /**
     * Rotation commands run from 0x06 to 0x0D in clockwise/anticlockwise pairs, but the chrono
     * pair puts anticlockwise (0x0C) before clockwise (0x0D), the reverse of the other pairs.
     */
    public static final byte MIN_HAND_CW_CMD = (byte) 0x06;
    public static final byte MIN_HAND_ACW_CMD = (byte) 0x07;
    public static final byte HOUR_HAND_CW_CMD = (byte) 0x08;
    public static final byte HOUR_HAND_ACW_CMD = (byte) 0x09;
    public static final byte NOTIF_DIAL_CW_CMD = (byte) 0x0A;
    public static final byte NOTIF_DIAL_ACW_CMD = (byte) 0x0B;
    public static final byte CHRONO_DIAL_ACW_CMD = (byte) 0x0C;
    public static final byte CHRONO_DIAL_CW_CMD = (byte) 0x0D;

    public static final byte BLE_LOW_BATTERY = (byte) 0xD8;
    public static final byte BLE_LOW_SPO2_ALERT = (byte) 0xDB;

    public static final byte BLE_RESET_TRACKER = (byte) 0x99;
    public static final byte BLE_HARD_RESET = (byte) 0x10;
    public static final byte BLE_SENSOR_SECOND = (byte) 0x11;

    public static final byte HEALTH_CUE_ALERT_START = (byte) 0x51;
    public static final byte HEALTH_CUE_ALERT_STOP = (byte) 0x52;

    /**
     * These overlap other groups: 0x02-0x04 match UPDATE_HEIGHT to UPDATE_GENDER, and
     * TRADITIONAL_ALARM_SUCCESS_FLAG and ALARM_REMINDER_UPDATE are both 0x13, so an equality check
     * cannot tell those two apart.
     */
    public static final byte SET_ALARM = (byte) 0x02;
    public static final byte SET_TRADITIONAL_ALARM = (byte) 0x03;
    public static final byte TRADITIONAL_ALARM_SUCCESS_FLAG = (byte) 0x13;
    public static final byte SET_REMINDER = (byte) 0x04;
    public static final byte ALARM_REMINDER_REMOVE = (byte) 0x12;
    public static final byte ALARM_REMINDER_UPDATE = (byte) 0x13;

    /**
     * Profile update codes 0x02-0x07 are consecutive, and 0x06 and 0x07 also equal MIN_HAND_CW_CMD
     * and MIN_HAND_ACW_CMD. The sleep start and awake times jump to 0x0E and 0x0F.
     */
    public static final byte UPDATE_HEIGHT = (byte) 0x02;
    public static final byte UPDATE_WEIGHT = (byte) 0x03;
    public static final byte UPDATE_GENDER = (byte) 0x04;
    public static final byte UPDATE_AGE = (byte) 0x05;
    public static final byte UPDATE_ACTIVITY_GOAL = (byte) 0x06;
    public static final byte UPDATE_SLEEP_GOAL = (byte) 0x07;
    public static final byte UPDATE_SLEEP_START_TIME = (byte) 0x0E;
    public static final byte UPDATE_SLEEP_AWAKE_TIME = (byte) 0x0F;

    public static final byte TIME_UPDATE_NOTIFICATION = (byte) 0x43;
    public static final byte DATE_UPDATE_NOTIFICATON = (byte) 0x44;
    /**
     * Status-change codes 0x1C-0x1E are consecutive, one each for UV, forgotten phone and
     * inactivity.
     */
    public static final byte UV_ALERT_STATUS_CHANGE = (byte) 0x1C;
    public static final byte FORGOT_PHONE_STATUS_CHANGE = (byte) 0x1D;
    public static final byte INACTIVITY_ALERT_STATUS_CHANGE = (byte) 0x1E;

    public static final byte WATCH_UV_DATA_NOTIFICATION = (byte) 0x45;
    public static final byte WATCH_UV_DATA_NOTIFY_START_CMD = (byte) 0x46;

    /**
     * CALLER_ID_2 and CALLER_ID_3 share the values 0x02 and 0x03 with SET_ALARM and
     * SET_TRADITIONAL_ALARM.
     */
    public static final byte CALLER_ID_1 = (byte)0x01;
    public static final byte CALLER_ID_2 = (byte)0x02;
    public static final byte CALLER_ID_3 = (byte)0x03;

    /**
     * A reset notification code and three reset reason flags, which are 0x16, 0x17 and 0x22 rather
     * than a consecutive run.
     */
    public static final byte WATCH_RESET_NOTIFICATION = (byte)0xDF;
    public static final byte WATCH_RESET_FAULT_FLAG = (byte)0x16;
    public static final byte WATCH_RESET_STAT_FLAG = (byte)0x17;
    public static final byte WATCH_RESET_WDT_FLAG = (byte)0x22;

    public static final String FOREGROUND_SYNC_CHECK = "foregroundSyncCheck";
    public static final String BACKGROUND_SYNC_CHECK = "backgroundSyncCheck";

    public static final String BROADCAST_RECEIVER_BLE_CONNECTION = "bleConnectionBroadcastReceiver";
    public static final String BROADCAST_RECEIVER_FORGROUND_BACKGROUND = "forgroundBackgroundBroadcastReceiver";

    public static final String BLE_BACKGROUND = "backgroundServices";

    /**
     * Intent extras for device actions
     */
    public static final String EXTRA_BLE_REMOVE = "bleRemove";
    public static final String EXTRA_BLE_UNPAIR = "bleUnpair";
    public static final String EXTRA_BLE_CONNECT = "bleConnect";
    public static final String EXTRA_BLE_DISCONNECT = "bleDisconnect";
    public static final String EXTRA_UPDATE_USER_DETAILS = "bleUpdateUserDetails";
    public static final String EXTRA_WRITE_UV_DATA = "writeUvData";

    public static final String WATCH_FORCE_RESET = "WATCH_FORCE_RESET";
}
