/*
 * Stand-in part, not a real device: how a run attaches the device stand-ins (watch, ring, case)
 * under Robolectric. A run names the devices in the system property musewatch.ble, for example
 *   -Dmusewatch.ble="ring=C0:FF:EE:00:00:03;case=C0:FF:EE:00:00:02;hybrid=C0:FF:EE:00:00:00;readings=ring.json"
 * (keys ring, case, hybrid, grandeur; readings names a JSON file of Readings given to each device;
 * user=<the user's userIDMuseDevice> pairs every device named to that user, as a completed pairing
 * leaves it, for the start states; battery=<percent> sets the battery of every device named),
 * and calls BleStandIns.attachFromProperties(application) once the Application exists. The user's
 * side (the phone's Bluetooth switched on, the app's Bluetooth and location permissions granted) is
 * phoneReady(application).
 */
package com.privanix.musewatch.stub.ble;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.util.Log;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

public final class BleStandIns {

    public static final String PROPERTY = "musewatch.ble";

    private static final List<BleDevice> attached = new ArrayList<>();

    private BleStandIns() {
    }

    /**
     * Attaches the devices the property names; returns them (empty when the property is not set).
     */
    public static List<BleDevice> attachFromProperties(Application application) {
        String spec = System.getProperty(PROPERTY);
        List<BleDevice> devices = new ArrayList<>();
        if (spec == null || spec.trim().isEmpty()) return devices;
        Readings readings = null;
        String user = null;
        Integer battery = null;
        for (String part : spec.split(";")) {
            String[] pair = part.trim().split("=", 2);
            if (pair.length == 2 && pair[0].trim().equals("user")) user = pair[1].trim();
            if (pair.length == 2 && pair[0].trim().equals("battery")) battery = Integer.valueOf(pair[1].trim());
            if (pair.length == 2 && pair[0].trim().equals("readings")) {
                try (Reader reader = new FileReader(pair[1].trim())) {
                    readings = Readings.fromJson(reader);
                } catch (IOException e) {
                    throw new IllegalArgumentException("Cannot read " + pair[1], e);
                }
            }
        }
        for (String part : spec.split(";")) {
            String[] pair = part.trim().split("=", 2);
            if (pair.length != 2) continue;
            String address = pair[1].trim();
            BleDevice device;
            switch (pair[0].trim()) {
                case "ring":
                    RingStandIn ring = new RingStandIn(address);
                    if (readings != null) copy(readings, ring.getReadings());
                    device = ring;
                    break;
                case "case":
                    device = new RingCaseStandIn(address);
                    break;
                case "hybrid":
                case "grandeur":
                    WatchStandIn watch = new WatchStandIn(pair[0].trim().equals("hybrid")
                            ? WatchStandIn.Model.HYBRID : WatchStandIn.Model.GRANDEUR, address);
                    if (readings != null) copy(readings, watch.getReadings());
                    device = watch;
                    break;
                default:
                    continue;
            }
            if (user != null) device.registerTo(BleDevice.userBytes(user));
            if (battery != null) device.setBatteryPercentage(battery);
            devices.add(device.attach(application));
        }
        synchronized (attached) {
            attached.addAll(devices);
        }
        return devices;
    }

    /**
     * The devices attached from the property, to find one by its address.
     */
    public static BleDevice find(String address) {
        synchronized (attached) {
            for (BleDevice device : attached) {
                if (device.getAddress().equalsIgnoreCase(address)) return device;
            }
        }
        return null;
    }

    /**
     * What the user does before pairing: switches the phone's Bluetooth on and grants the app the
     * Bluetooth and location permissions it asks for.
     */
    public static void phoneReady(Application application) {
        Object shadowApplication = Radio.shadowOf(application);
        Radio.call(shadowApplication, "grantPermissions", (Object) new String[]{
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
        BluetoothManager manager = (BluetoothManager) application.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager != null ? manager.getAdapter() : BluetoothAdapter.getDefaultAdapter();
        Radio.call(Radio.shadowOf(adapter), "setEnabled", true);
        Log.d(BleDevice.TAG, "Bluetooth on, permissions granted");
    }

    private static void copy(Readings from, Readings to) {
        to.heartRates.addAll(from.heartRates);
        to.activities.addAll(from.activities);
        to.sleepEpochs.addAll(from.sleepEpochs);
        to.sleepRR.addAll(from.sleepRR);
        to.skinTemperatures.addAll(from.skinTemperatures);
        to.hrvSets.addAll(from.hrvSets);
        to.exercise.addAll(from.exercise);
        to.sleepEvents.addAll(from.sleepEvents);
        to.offHand.addAll(from.offHand);
        to.resets.addAll(from.resets);
        to.diagnostics = from.diagnostics;
        to.live = from.live;
    }
}
