/*
 * Stands in for a glucose sensor by answering app requests with delayed broadcasts, a stored
 * device record and generated glucose readings, with no real hardware traffic. Most entry points
 * are static. The Context-taking overloads work on one lazily created shared instance from
 * getDeviceObject, while the overloads taking a TestDevice work on the instance passed in.
 * syncGlucoseScore, through calculateGlucose, appends readings to an instance's glucoseValues
 * list, and getTestGraphData returns that same list for today's date and a fixed canned curve for
 * other dates. Delayed replies are posted on Handlers created on the calling thread and arrive 1.5
 * or 2 seconds later, mostly as broadcasts carrying the caller's action string.
 */
package com.privanix.musewatch.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.privanix.musewatch.enums.gtag.CalibrationTypeUsed;
import com.privanix.musewatch.enums.gtag.GtagConnectionType;
import com.privanix.musewatch.enums.gtag.GtagMeasurementQuality;
import com.privanix.musewatch.enums.gtag.GtagMeasurementType;
import com.privanix.musewatch.enums.gtag.GtagSensorType;
import com.privanix.musewatch.enums.gtag.GtagStatus;
import com.privanix.musewatch.enums.gtag.NFCTechType;
import com.privanix.musewatch.room.entity.gtag.GlucoseData;
import com.privanix.musewatch.room.entity.gtag.GtagDevice;
import com.privanix.musewatch.room.entity.gtag.GtagDevicePreference;
import com.privanix.musewatch.room.entity.gtag.GtagNFCDevice;
import com.privanix.musewatch.room.entity.gtag.relations.GtagDevicePreferenceJoined;
import com.privanix.musewatch.service.BleService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.UUID;

/**
 * Simulated glucose device that answers commands with delayed broadcasts and fake readings.
 */
public class TestDevice {

    /**
     * Shared instance created by the first getDeviceObject call and reused afterwards; every
     * Context-based static method reads or updates this object.
     */
    private static TestDevice testDevice;
    /**
     * The constructor always replaces this default, so an instance's serial is the fixed prefix
     * joined with the museId it was built with.
     */
    String DeviceID = "1122334455";
    String DeviceMac = "11:22:33:AA:55:EE";
    String DeviceFirmware = "1.2";
    /**
     * Holds the latest generated reading; calculateGlucose also uses its last digit as a minute
     * offset for the next reading's timestamp, and its starting 0 means the first reading gets no
     * offset.
     */
    int glucoseValue = 0;
    /**
     * Running score: the first update that finds it at 0 sets it to the current second, and each
     * later update adds 0, 1 or 2.
     */
    int glucoseScore = 0;

    /**
     * Readings produced by calculateGlucose, in call order; no method in this class removes
     * entries, and getTestGraphData hands this list object itself to callers asking for today's
     * date.
     */
    List<GlucoseData> glucoseValues = new ArrayList<>();
    /**
     * Built when the instance is constructed, so it is bound to the Looper of the constructing
     * thread; the no-argument Handler constructor throws on a thread without a Looper.
     */
    Handler mHandler = new Handler();

    /**
     * Builds the serial by appending museId to a fixed prefix; when created through
     * getDeviceObject, museId comes from the UserMuseId preference.
     */
    public TestDevice(String museId) {
        this.DeviceID = "1120034488"+museId;
    }

    /**
     * Only logs and forwards to executeCommand, so any reply reaches the app later as a broadcast
     * rather than as a return value.
     */
    public void sendCommand(byte[] command, Context mContext) {
        Log.d("TestDevice", "Sending Command : "+ command.toString());
        executeCommand(command, mContext);
    }

    /**
     * Reads only the third byte, so the array must hold at least three bytes or indexing throws. A
     * value of 5 schedules a FIRST_RUN broadcast 1.5 seconds later on this instance's handler; any
     * other value produces no reply at all.
     */
    private void executeCommand(byte[] command, Context mContext) {

        if (command[2] == 5) {
            // Posting instead of sending at once lets the caller return first, so receivers see
            // the broadcast as a later device response; the context stays referenced until the
            // runnable runs.
            mHandler.postDelayed(() -> {
                Log.d("TestDevice", "Executing Command : "+ command.toString());

                // FIRST_RUN is a fixed action here, unlike the other replies in this class, which
                // reuse the action string given by the caller.
                mContext.sendBroadcast(new Intent("FIRST_RUN"));
            }, 1500);
        }

    }

    /**
     * Opens no link; returning the same object lets callers treat an existing instance as
     * connected.
     */
    public TestDevice connect() {
        return this;
    }

    /**
     * Echoes the caller's action string back as a broadcast after 2 seconds with no extras. The
     * new Handler uses the calling thread's Looper, so this must be called from a thread that has
     * one.
     */
    public static void getBroadcastBack (String serverMessage, Context gContext) {
        new Handler().postDelayed(() -> gContext.sendBroadcast(new Intent(serverMessage)), 2000);
    }

    /**
     * All work happens inside the delayed runnable, so the reading uses the clock when the
     * runnable fires, not when this method is called. The shared instance gets the new reading,
     * and the broadcast carries its serial under the deviceSerialID extra.
     */
    public static void syncGlucoseScore (String serverMessage, Context gContext) {
        new Handler().postDelayed(() -> {
            calculateGlucose(gContext);
            gContext.sendBroadcast(new Intent(serverMessage).putExtra("deviceSerialID", getDeviceObject(gContext).DeviceID));
        }, 2000);
    }

    /**
     * Same flow as the Context overload, but the reading goes to testDevice1 and its serial is
     * sent, leaving the shared instance untouched.
     */
    public static void syncGlucoseScore (String serverMessage, Context gContext, TestDevice testDevice1) {
        new Handler().postDelayed(() -> {
            calculateGlucose(testDevice1);
            gContext.sendBroadcast(new Intent(serverMessage).putExtra("deviceSerialID", testDevice1.DeviceID));
        }, 2000);
    }

    /**
     * Like the plain echo but also attaches testDevice1's serial under deviceSerialID, the same
     * extra key that syncGlucoseScore uses.
     */
    public static void getBroadcastBack (String serverMessage, Context gContext, TestDevice testDevice1) {
        new Handler().postDelayed(() -> gContext.sendBroadcast(new Intent(serverMessage).putExtra("deviceSerialID", testDevice1.DeviceID)), 2000);
    }

    /**
     * Resolves the shared instance right away, so the serial comes from the preferences as they
     * are at this call. After 2 seconds it builds a device record marked ACTIVE over NFC, with a
     * factory-calibrated preference and an NFC-V reader row.
     */
    public static void activateDevice (Context gContext) {
        TestDevice testDevice = getDeviceObject(gContext);
        new Handler().postDelayed(() -> {
            // The creation date is taken when the runnable runs, while the serial is the one
            // captured before the delay.
            GtagDevice gtagDevice = new GtagDevice(testDevice.DeviceID, MuseDeviceTypes.museGtag, GtagSensorType.libre1, GtagConnectionType.NFC, GtagStatus.ACTIVE, new Date());

            // The preference and NFC rows get fresh random UUIDs on every call while all three
            // rows share one device serial, so two calls build rows with different ids for the
            // same device.
            GtagDevicePreference gtagDevicePreference = new GtagDevicePreference(UUID.randomUUID().toString(), testDevice.DeviceID, CalibrationTypeUsed.FACTORY_CALIBRATED);
            GtagNFCDevice nfcDevice = new GtagNFCDevice(UUID.randomUUID().toString(), testDevice.DeviceID, NFCTechType.FLAG_READER_NFC_V);

            // The device, its preference and its NFC row travel together in one joined object to a
            // single BleService call.
            BleService.upsertGtagDevice(new GtagDevicePreferenceJoined(gtagDevice, gtagDevicePreference, nfcDevice));
        }, 2000);
    }

    /**
     * Only asks BleService for its gtag instance and discards the result; nothing else is set up
     * here.
     */
    public static void enableReaderMode () {
        BleService.getMuseGtagInstance();
    }

    /**
     * Reads the UserMuseId preference on every call, but only the first call uses it to build the
     * shared instance. Later calls return that same object even if the stored id has changed
     * since.
     */
    public static TestDevice getDeviceObject(Context context) {
        String userUUID = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE)
                .getString("UserMuseId", "");
        if (testDevice == null) {
            testDevice = new TestDevice(userUUID);
        }
        return testDevice;
    }

    /**
     * Builds a canned 28-point curve at 5-minute steps but returns it only for dates other than
     * today. For today it returns the shared instance's live glucoseValues list instead, the list
     * object itself, so changes made by callers show up in the shared instance.
     */
    public static List<GlucoseData> getTestGraphData(Date graphDate, Context context) {

        Log.d("TestDevice", "Graph for "+ graphDate.toString());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(graphDate);
        // The start hour comes from the day of month: days 1 to 23 keep the same number, days 24
        // to 31 map to hours 16 to 23. For the 28th the curve starts at 20:00 and, after 27 steps
        // of 5 minutes, ends at 22:15. For the 31st it starts at 23:00 and ends after midnight.
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour =day > 23 ? (day - 8): day;
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        // Only hour and minute are set, so seconds and milliseconds keep graphDate's values.
        calendar.set(Calendar.MINUTE, 0);
        // Each point after the first comes after a 5-minute step, so timestamps rise in order. All
        // points share the id and serial strings, and the sixth argument, the slot
        // calculateGlucose fills with its computed reading, goes from 65 at the start to 190 at
        // the end.
        List<GlucoseData> glucoseDataList = new ArrayList<>();
        glucoseDataList.add(new GlucoseData("id", "SERIAL_ID", 78, 89,
                105, 65, GtagMeasurementType.REALTIME, CalibrationTypeUsed.FACTORY_CALIBRATED,
                GtagMeasurementQuality.GOOD, calendar.getTime(),
                new Date(), false));
        calendar.add(Calendar.MINUTE, 5);
        glucoseDataList.add(new GlucoseData("id", "SERIAL_ID", 78, 89,
                105, 68, GtagMeasurementType.REALTIME, CalibrationTypeUsed.FACTORY_CALIBRATED,
                GtagMeasurementQuality.GOOD, calendar.getTime(),
                new Date(), false));
        calendar.add(Calendar.MINUTE, 5);
        glucoseDataList.add(new GlucoseData("id", "SERIAL_ID", 78, 89,
                105, 65, GtagMeasurementType.REALTIME, CalibrationTypeUsed.FACTORY_CALIBRATED,
                GtagMeasurementQuality.GOOD, calendar.getTime(),
                new Date(), false));
        calendar.add(Calendar.MINUTE, 5);
        glucoseDataList.add(new GlucoseData("id", "SERIAL_ID", 78, 89,
                105, 60, GtagMeasurementType.REALTIME, CalibrationTypeUsed.FACTORY_CALIBRATED,
                GtagMeasurementQuality.GOOD, calendar.getTime(),
                new Date(), false));
        calendar.add(Calendar.MINUTE, 5);
        glucoseDataList.add(new GlucoseData("id", "SERIAL_ID", 78, 89,
                105, 65, GtagMeasurementType.REALTIME, CalibrationTypeUsed.FACTORY_CALIBRATED,
                GtagMeasurementQuality.GOOD, calendar.getTime(),
                new Date(), false));
        calendar.add(Calendar.MINUTE, 5);
        glucoseDataList.add(new GlucoseData("id", "SERIAL_ID", 78, 89,
                105, 70, GtagMeasurementType.REALTIME, CalibrationTypeUsed.FACTORY_CALIBRATED,
                GtagMeasurementQuality.GOOD, calendar.getTime(),
                new Date(), false));
        calendar.add(Calendar.MINUTE, 5);
        glucoseDataList.add(new GlucoseData("id", "SERIAL_ID", 78, 89,
                105, 75, GtagMeasurementType.REALTIME, CalibrationTypeUsed.FACTORY_CALIBRATED,
                GtagMeasurementQuality.GOOD, calendar.getTime(),
                new Date(), false));
        calendar.add(Calendar.MINUTE, 5);
        glucoseDataList.add(new GlucoseData("id", "SERIAL_ID", 78, 89,
                105, 95, GtagMeasurementType.REALTIME, CalibrationTypeUsed.FACTORY_CALIBRATED,
                GtagMeasurementQuality.GOOD, calendar.getTime(),
                new Date(), false));
        calendar.add(Calendar.MINUTE, 5);
        glucoseDataList.add(new GlucoseData("id", "SERIAL_ID", 78, 89,
                105, 95, GtagMeasurementType.REALTIME, CalibrationTypeUsed.FACTORY_CALIBRATED,
                GtagMeasurementQuality.GOOD, calendar.getTime(),
                new Date(), false));
        calendar.add(Calendar.MINUTE, 5);
        glucoseDataList.add(new GlucoseData("id", "SERIAL_ID", 78, 89,
                105, 102, GtagMeasurementType.REALTIME, CalibrationTypeUsed.FACTORY_CALIBRATED,
                GtagMeasurementQuality.GOOD, calendar.getTime(),
                new Date(), false));
        calendar.add(Calendar.MINUTE, 5);
        glucoseDataList.add(new GlucoseData("id", "SERIAL_ID", 75, 89,
                115, 115, GtagMeasurementType.REALTIME, CalibrationTypeUsed.FACTORY_CALIBRATED,
                GtagMeasurementQuality.GOOD, calendar.getTime(),
                new Date(), false));
        calendar.add(Calendar.MINUTE, 5);
        glucoseDataList.add(new GlucoseData("id", "SERIAL_ID", 75, 89,
                129, 129, GtagMeasurementType.REALTIME, CalibrationTypeUsed.FACTORY_CALIBRATED,
                GtagMeasurementQuality.GOOD, calendar.getTime(),
                new Date(), false));
        calendar.add(Calendar.MINUTE, 5);
        glucoseDataList.add(new GlucoseData("id", "SERIAL_ID", 73, 89,
                110, 110, GtagMeasurementType.REALTIME, CalibrationTypeUsed.FACTORY_CALIBRATED,
                GtagMeasurementQuality.GOOD, calendar.getTime(),
                new Date(), false));
        calendar.add(Calendar.MINUTE, 5);
        glucoseDataList.add(new GlucoseData("id", "SERIAL_ID", 73, 89,
                100, 100, GtagMeasurementType.REALTIME, CalibrationTypeUsed.FACTORY_CALIBRATED,
                GtagMeasurementQuality.GOOD, calendar.getTime(),
                new Date(), false));
        calendar.add(Calendar.MINUTE, 5);
        glucoseDataList.add(new GlucoseData("id", "SERIAL_ID", 78, 89,
                90, 90, GtagMeasurementType.REALTIME, CalibrationTypeUsed.FACTORY_CALIBRATED,
                GtagMeasurementQuality.GOOD, calendar.getTime(),
                new Date(), false));
        calendar.add(Calendar.MINUTE, 5);
        glucoseDataList.add(new GlucoseData("id", "SERIAL_ID", 78, 89,
                85, 85, GtagMeasurementType.REALTIME, CalibrationTypeUsed.FACTORY_CALIBRATED,
                GtagMeasurementQuality.GOOD, calendar.getTime(),
                new Date(), false));
        calendar.add(Calendar.MINUTE, 5);
        glucoseDataList.add(new GlucoseData("id", "SERIAL_ID", 78, 89,
                95, 95, GtagMeasurementType.REALTIME, CalibrationTypeUsed.FACTORY_CALIBRATED,
                GtagMeasurementQuality.GOOD, calendar.getTime(),
                new Date(), false));
        calendar.add(Calendar.MINUTE, 5);
        glucoseDataList.add(new GlucoseData("id", "SERIAL_ID", 78, 89,
                110, 110, GtagMeasurementType.REALTIME, CalibrationTypeUsed.FACTORY_CALIBRATED,
                GtagMeasurementQuality.GOOD, calendar.getTime(),
                new Date(), false));
        calendar.add(Calendar.MINUTE, 5);
        glucoseDataList.add(new GlucoseData("id", "SERIAL_ID", 78, 89,
                115, 115, GtagMeasurementType.REALTIME, CalibrationTypeUsed.FACTORY_CALIBRATED,
                GtagMeasurementQuality.GOOD, calendar.getTime(),
                new Date(), false));

        calendar.add(Calendar.MINUTE, 5);
        glucoseDataList.add(new GlucoseData("id", "SERIAL_ID", 78, 89,
                115, 135, GtagMeasurementType.REALTIME, CalibrationTypeUsed.FACTORY_CALIBRATED,
                GtagMeasurementQuality.GOOD, calendar.getTime(),
                new Date(), false));
        calendar.add(Calendar.MINUTE, 5);
        glucoseDataList.add(new GlucoseData("id", "SERIAL_ID", 78, 89,
                115, 145, GtagMeasurementType.REALTIME, CalibrationTypeUsed.FACTORY_CALIBRATED,
                GtagMeasurementQuality.GOOD, calendar.getTime(),
                new Date(), false));
        calendar.add(Calendar.MINUTE, 5);
        glucoseDataList.add(new GlucoseData("id", "SERIAL_ID", 78, 89,
                115, 155, GtagMeasurementType.REALTIME, CalibrationTypeUsed.FACTORY_CALIBRATED,
                GtagMeasurementQuality.GOOD, calendar.getTime(),
                new Date(), false));
        calendar.add(Calendar.MINUTE, 5);
        glucoseDataList.add(new GlucoseData("id", "SERIAL_ID", 78, 89,
                115, 165, GtagMeasurementType.REALTIME, CalibrationTypeUsed.FACTORY_CALIBRATED,
                GtagMeasurementQuality.GOOD, calendar.getTime(),
                new Date(), false));
        calendar.add(Calendar.MINUTE, 5);
        glucoseDataList.add(new GlucoseData("id", "SERIAL_ID", 78, 89,
                115, 170, GtagMeasurementType.REALTIME, CalibrationTypeUsed.FACTORY_CALIBRATED,
                GtagMeasurementQuality.GOOD, calendar.getTime(),
                new Date(), false));
        calendar.add(Calendar.MINUTE, 5);
        glucoseDataList.add(new GlucoseData("id", "SERIAL_ID", 78, 89,
                115, 170, GtagMeasurementType.REALTIME, CalibrationTypeUsed.FACTORY_CALIBRATED,
                GtagMeasurementQuality.GOOD, calendar.getTime(),
                new Date(), false));
        calendar.add(Calendar.MINUTE, 5);
        glucoseDataList.add(new GlucoseData("id", "SERIAL_ID", 78, 89,
                115, 175, GtagMeasurementType.REALTIME, CalibrationTypeUsed.FACTORY_CALIBRATED,
                GtagMeasurementQuality.GOOD, calendar.getTime(),
                new Date(), false));
        calendar.add(Calendar.MINUTE, 5);
        glucoseDataList.add(new GlucoseData("id", "SERIAL_ID", 78, 89,
                115, 170, GtagMeasurementType.REALTIME, CalibrationTypeUsed.FACTORY_CALIBRATED,
                GtagMeasurementQuality.GOOD, calendar.getTime(),
                new Date(), false));
        calendar.add(Calendar.MINUTE, 5);
        glucoseDataList.add(new GlucoseData("id", "SERIAL_ID", 78, 89,
                115, 190, GtagMeasurementType.REALTIME, CalibrationTypeUsed.FACTORY_CALIBRATED,
                GtagMeasurementQuality.GOOD, calendar.getTime(),
                new Date(), false));

        // c1 is the current time. Only day, month and year are compared, so any time on today's
        // date selects the live readings.
        Calendar c1 = Calendar.getInstance();
        calendar.setTime(graphDate);
        Log.d("TestDevice", "Comparing :: "+ calendar.getTime()+ " : today - "+c1.getTime());
        // This compares against graphDate itself rather than the time of the last reading, so a
        // 135-minute span that crosses midnight still matches the requested day.
        if (c1.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH) && c1.get(Calendar.MONTH) == calendar.get(Calendar.MONTH) && c1.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) {
            // This is the live list, which stays empty until calculateGlucose has run for the
            // shared instance.
            return getDeviceObject(context).glucoseValues;
        }
        return glucoseDataList;
    }

    /**
     * Returns a fixed 28-point curve for graphDate's day, starting at 08:00 with 15-minute steps,
     * so after 27 steps the last point falls at 14:45. Unlike the Context overload, there is no
     * special case for today.
     */
    public static List<GlucoseData> getTestGraphData(Date graphDate, TestDevice testDevice1) {

        Log.d("TestDevice", "Graph for "+ graphDate.toString());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(graphDate);
        calendar.get(Calendar.DAY_OF_MONTH);
        // Hour 8 and minute 0 are fixed, while seconds and milliseconds keep graphDate's values.
        calendar.set(Calendar.HOUR_OF_DAY, 8);
        calendar.set(Calendar.MINUTE, 0);
        List<GlucoseData> glucoseDataList = new ArrayList<>();
        glucoseDataList.add(new GlucoseData("id", "SERIAL_ID", 78, 89,
                105, 35, GtagMeasurementType.HISTORICAL, CalibrationTypeUsed.FACTORY_CALIBRATED,
                GtagMeasurementQuality.GOOD, calendar.getTime(),
                new Date(), false));
        calendar.add(Calendar.MINUTE, 15);
        glucoseDataList.add(new GlucoseData("id", "SERIAL_ID", 78, 89,
                105, 38, GtagMeasurementType.HISTORICAL, CalibrationTypeUsed.FACTORY_CALIBRATED,
                GtagMeasurementQuality.GOOD, calendar.getTime(),
                new Date(), false));
        calendar.add(Calendar.MINUTE, 15);
        glucoseDataList.add(new GlucoseData("id", "SERIAL_ID", 78, 89,
                105, 35, GtagMeasurementType.HISTORICAL, CalibrationTypeUsed.FACTORY_CALIBRATED,
                GtagMeasurementQuality.GOOD, calendar.getTime(),
                new Date(), false));
        calendar.add(Calendar.MINUTE, 15);
        glucoseDataList.add(new GlucoseData("id", "SERIAL_ID", 78, 89,
                105, 30, GtagMeasurementType.HISTORICAL, CalibrationTypeUsed.FACTORY_CALIBRATED,
                GtagMeasurementQuality.GOOD, calendar.getTime(),
                new Date(), false));
        calendar.add(Calendar.MINUTE, 15);
        glucoseDataList.add(new GlucoseData("id", "SERIAL_ID", 78, 89,
                105, 35, GtagMeasurementType.HISTORICAL, CalibrationTypeUsed.FACTORY_CALIBRATED,
                GtagMeasurementQuality.GOOD, calendar.getTime(),
                new Date(), false));
        calendar.add(Calendar.MINUTE, 15);
        glucoseDataList.add(new GlucoseData("id", "SERIAL_ID", 78, 89,
                105, 40, GtagMeasurementType.HISTORICAL, CalibrationTypeUsed.FACTORY_CALIBRATED,
                GtagMeasurementQuality.GOOD, calendar.getTime(),
                new Date(), false));
        calendar.add(Calendar.MINUTE, 15);
        glucoseDataList.add(new GlucoseData("id", "SERIAL_ID", 78, 89,
                105, 45, GtagMeasurementType.HISTORICAL, CalibrationTypeUsed.FACTORY_CALIBRATED,
                GtagMeasurementQuality.GOOD, calendar.getTime(),
                new Date(), false));
        calendar.add(Calendar.MINUTE, 15);
        glucoseDataList.add(new GlucoseData("id", "SERIAL_ID", 78, 89,
                105, 65, GtagMeasurementType.HISTORICAL, CalibrationTypeUsed.FACTORY_CALIBRATED,
                GtagMeasurementQuality.GOOD, calendar.getTime(),
                new Date(), false));
        calendar.add(Calendar.MINUTE, 15);
        glucoseDataList.add(new GlucoseData("id", "SERIAL_ID", 78, 89,
                105, 65, GtagMeasurementType.HISTORICAL, CalibrationTypeUsed.FACTORY_CALIBRATED,
                GtagMeasurementQuality.GOOD, calendar.getTime(),
                new Date(), false));
        calendar.add(Calendar.MINUTE, 15);
        glucoseDataList.add(new GlucoseData("id", "SERIAL_ID", 78, 89,
                105, 72, GtagMeasurementType.HISTORICAL, CalibrationTypeUsed.FACTORY_CALIBRATED,
                GtagMeasurementQuality.GOOD, calendar.getTime(),
                new Date(), false));
        calendar.add(Calendar.MINUTE, 15);
        glucoseDataList.add(new GlucoseData("id", "SERIAL_ID", 75, 89,
                115, 85, GtagMeasurementType.HISTORICAL, CalibrationTypeUsed.FACTORY_CALIBRATED,
                GtagMeasurementQuality.GOOD, calendar.getTime(),
                new Date(), false));
        calendar.add(Calendar.MINUTE, 15);
        glucoseDataList.add(new GlucoseData("id", "SERIAL_ID", 75, 89,
                129, 99, GtagMeasurementType.HISTORICAL, CalibrationTypeUsed.FACTORY_CALIBRATED,
                GtagMeasurementQuality.GOOD, calendar.getTime(),
                new Date(), false));
        calendar.add(Calendar.MINUTE, 15);
        glucoseDataList.add(new GlucoseData("id", "SERIAL_ID", 73, 89,
                110, 80, GtagMeasurementType.HISTORICAL, CalibrationTypeUsed.FACTORY_CALIBRATED,
                GtagMeasurementQuality.GOOD, calendar.getTime(),
                new Date(), false));
        calendar.add(Calendar.MINUTE, 15);
        glucoseDataList.add(new GlucoseData("id", "SERIAL_ID", 73, 89,
                100, 70, GtagMeasurementType.HISTORICAL, CalibrationTypeUsed.FACTORY_CALIBRATED,
                GtagMeasurementQuality.GOOD, calendar.getTime(),
                new Date(), false));
        calendar.add(Calendar.MINUTE, 15);
        glucoseDataList.add(new GlucoseData("id", "SERIAL_ID", 78, 89,
                90, 60, GtagMeasurementType.HISTORICAL, CalibrationTypeUsed.FACTORY_CALIBRATED,
                GtagMeasurementQuality.GOOD, calendar.getTime(),
                new Date(), false));
        calendar.add(Calendar.MINUTE, 15);
        glucoseDataList.add(new GlucoseData("id", "SERIAL_ID", 78, 89,
                85, 55, GtagMeasurementType.HISTORICAL, CalibrationTypeUsed.FACTORY_CALIBRATED,
                GtagMeasurementQuality.GOOD, calendar.getTime(),
                new Date(), false));
        calendar.add(Calendar.MINUTE, 15);
        glucoseDataList.add(new GlucoseData("id", "SERIAL_ID", 78, 89,
                95, 65, GtagMeasurementType.HISTORICAL, CalibrationTypeUsed.FACTORY_CALIBRATED,
                GtagMeasurementQuality.GOOD, calendar.getTime(),
                new Date(), false));
        calendar.add(Calendar.MINUTE, 15);
        glucoseDataList.add(new GlucoseData("id", "SERIAL_ID", 78, 89,
                110, 80, GtagMeasurementType.HISTORICAL, CalibrationTypeUsed.FACTORY_CALIBRATED,
                GtagMeasurementQuality.GOOD, calendar.getTime(),
                new Date(), false));
        calendar.add(Calendar.MINUTE, 15);
        glucoseDataList.add(new GlucoseData("id", "SERIAL_ID", 78, 89,
                115, 85, GtagMeasurementType.HISTORICAL, CalibrationTypeUsed.FACTORY_CALIBRATED,
                GtagMeasurementQuality.GOOD, calendar.getTime(),
                new Date(), false));
        calendar.add(Calendar.MINUTE, 15);
        glucoseDataList.add(new GlucoseData("id", "SERIAL_ID", 78, 89,
                115, 105, GtagMeasurementType.HISTORICAL, CalibrationTypeUsed.FACTORY_CALIBRATED,
                GtagMeasurementQuality.GOOD, calendar.getTime(),
                new Date(), false));

        calendar.add(Calendar.MINUTE, 15);
        glucoseDataList.add(new GlucoseData("id", "SERIAL_ID", 78, 89,
                115, 115, GtagMeasurementType.HISTORICAL, CalibrationTypeUsed.FACTORY_CALIBRATED,
                GtagMeasurementQuality.GOOD, calendar.getTime(),
                new Date(), false));
        calendar.add(Calendar.MINUTE, 15);
        glucoseDataList.add(new GlucoseData("id", "SERIAL_ID", 78, 89,
                115, 125, GtagMeasurementType.HISTORICAL, CalibrationTypeUsed.FACTORY_CALIBRATED,
                GtagMeasurementQuality.GOOD, calendar.getTime(),
                new Date(), false));

        calendar.add(Calendar.MINUTE, 15);
        glucoseDataList.add(new GlucoseData("id", "SERIAL_ID", 78, 89,
                115, 135, GtagMeasurementType.HISTORICAL, CalibrationTypeUsed.FACTORY_CALIBRATED,
                GtagMeasurementQuality.GOOD, calendar.getTime(),
                new Date(), false));
        calendar.add(Calendar.MINUTE, 15);
        glucoseDataList.add(new GlucoseData("id", "SERIAL_ID", 78, 89,
                115, 140, GtagMeasurementType.HISTORICAL, CalibrationTypeUsed.FACTORY_CALIBRATED,
                GtagMeasurementQuality.GOOD, calendar.getTime(),
                new Date(), false));
        calendar.add(Calendar.MINUTE, 15);
        glucoseDataList.add(new GlucoseData("id", "SERIAL_ID", 78, 89,
                115, 140, GtagMeasurementType.HISTORICAL, CalibrationTypeUsed.FACTORY_CALIBRATED,
                GtagMeasurementQuality.GOOD, calendar.getTime(),
                new Date(), false));

        calendar.add(Calendar.MINUTE, 15);
        glucoseDataList.add(new GlucoseData("id", "SERIAL_ID", 78, 89,
                115, 145, GtagMeasurementType.HISTORICAL, CalibrationTypeUsed.FACTORY_CALIBRATED,
                GtagMeasurementQuality.GOOD, calendar.getTime(),
                new Date(), false));
        calendar.add(Calendar.MINUTE, 15);
        glucoseDataList.add(new GlucoseData("id", "SERIAL_ID", 78, 89,
                115, 140, GtagMeasurementType.HISTORICAL, CalibrationTypeUsed.FACTORY_CALIBRATED,
                GtagMeasurementQuality.GOOD, calendar.getTime(),
                new Date(), false));
        calendar.add(Calendar.MINUTE, 15);
        // Only this final point is marked REALTIME; every earlier point in the list is HISTORICAL.
        glucoseDataList.add(new GlucoseData("id", "SERIAL_ID", 78, 89,
                115, 160, GtagMeasurementType.REALTIME, CalibrationTypeUsed.FACTORY_CALIBRATED,
                GtagMeasurementQuality.GOOD, calendar.getTime(),
                new Date(), false));

        return glucoseDataList;
    }

    /**
     * Produces one random reading per 15 minutes from midnight of graphDate up to the current time
     * of day. Called at 10:07, totalMinutesPassed is 607 and the loop emits 41 points, from 00:00
     * to 10:00. Called exactly at midnight, it returns an empty list.
     */
    public static List<GlucoseData> getRandomGraphData(Date graphDate) {

        Log.d("TestDevice", "Graph for "+ graphDate.toString());
        Calendar calendar = Calendar.getInstance();
        // Hour and minute are read from the current clock before setTime replaces it with
        // graphDate; swapping these steps would size the range from graphDate's own time of day.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);
        calendar.setTime(graphDate);
        int totalMinutesPassed = hour*60 + min;
        // Clearing every field below the day puts the first point exactly at midnight of
        // graphDate.
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        List<GlucoseData> glucoseDataList = new ArrayList<>();
        // Template reading: each loop pass copies it and then sets id, value and timestamp, so all
        // other fields are the same on every point.
        GlucoseData glucoseData = new GlucoseData("0", "SERIAL_ID", 78, 89,
                105, 65, GtagMeasurementType.HISTORICAL, CalibrationTypeUsed.FACTORY_CALIBRATED,
                GtagMeasurementQuality.GOOD, calendar.getTime(),
                new Date(), false);

        for (int min1 = 0; min1 < totalMinutesPassed;) {
            GlucoseData glucoseData1 = glucoseData.copy();
            // The id is min1 plus 1 as text, giving 1, 16, 31 and so on; the addition happens
            // before the string concatenation because the expression is evaluated left to right.
            glucoseData1.id = min1+1+"";
            // Each point gets an independent random value between 50 and 140, so consecutive
            // points need not form a smooth curve.
            glucoseData1.glucoseValue = getGlucose();
            glucoseData1.loggedAt = calendar.getTime();
            glucoseDataList.add(glucoseData1);
            // The calendar and the counter both advance by 15, so the number of points is
            // totalMinutesPassed divided by 15, rounded up.
            calendar.add(Calendar.MINUTE, 15);
            min1+=15;
        }
        return glucoseDataList;
    }

    /**
     * Makes one reading from the clock: the value is 56 plus the current second, which gives 56 to
     * 115. The timestamp is now plus the previous value's last digit in minutes; a previous value
     * of 73 puts it 3 minutes ahead, and on the first call, with glucoseValue still 0, it is now.
     */
    private static void calculateGlucose(Context context) {
        Calendar calendar = Calendar.getInstance();
        int second = calendar.get(Calendar.SECOND);
        int glucose = 56+second;
        TestDevice deviceObject = getDeviceObject(context);
        calendar.add(Calendar.MINUTE, deviceObject.glucoseValue%10);
        // A score of 0 becomes the current second; any other score gains the second modulo 3.
        // Example: score 0 at second 42 gives 42, then a call at second 10 gives 43. If the first
        // call lands on second 0 the score stays 0, and the next call sets it again.
        deviceObject.glucoseScore = deviceObject.glucoseScore != 0 ? deviceObject.glucoseScore +second%3 : second;
        // Stored only after the minute offset was taken, so the offset always comes from the
        // previous reading.
        deviceObject.glucoseValue = glucose;
        deviceObject.glucoseValues.add(new GlucoseData("id", "SERIAL_ID", 78, 89,
                115, glucose, GtagMeasurementType.REALTIME,
                CalibrationTypeUsed.FACTORY_CALIBRATED, GtagMeasurementQuality.GOOD,
                calendar.getTime(), new Date(), false));


    }

    /**
     * Same computation as the Context overload, applied to testDevice1 instead of the shared
     * instance, so that object's value, score and list change independently.
     */
    private static void calculateGlucose(TestDevice testDevice1) {
        Calendar calendar = Calendar.getInstance();
        int second = calendar.get(Calendar.SECOND);
        int glucose = 56+second;

        calendar.add(Calendar.MINUTE, testDevice1.glucoseValue%10);
        testDevice1.glucoseScore = testDevice1.glucoseScore != 0 ? testDevice1.glucoseScore +second%3 : second;
        testDevice1.glucoseValue = glucose;
        testDevice1.glucoseValues.add(new GlucoseData("id", "SERIAL_ID", 78, 89,
                115, glucose, GtagMeasurementType.REALTIME,
                CalibrationTypeUsed.FACTORY_CALIBRATED, GtagMeasurementQuality.GOOD,
                calendar.getTime(), new Date(), false));


    }


    /**
     * nextInt(91) yields 0 to 90, so the result lies between 50 and 140 inclusive; a new Random is
     * created on every call.
     */
    private static int getGlucose() {
        Random random = new Random();
        return random.nextInt(91)+50;
    }

    /**
     * Reports NFC as available without checking the hardware, so callers always take the enabled
     * path.
     */
    public static boolean checkNFCEnabled() {
        return true;
    }

}
