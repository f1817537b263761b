/*
 * Stand-in for a Bluetooth LE device, not a real device: the part every device stand-in shares
 * (RingStandIn, RingCaseStandIn, WatchStandIn). A device stand-in advertises under its name with
 * its serial as manufacturer data (company 0x0B34), takes the GATT connection the app opens, offers
 * its GATT services, records the client configuration (CCCD) writes, agrees to the MTU up to its
 * own maximum, accepts a bond and answers each written frame with notifications, as the device's
 * firmware does. Its firmware runs on its own thread ("radio"); the phone side gets every callback
 * on the thread that opened the connection, as Android delivers them on the Handler given to
 * connectGatt. Everything it sends has a radio latency, counted on the system clock, which under
 * Robolectric moves only when the test or run advances it.
 *
 * Under Robolectric the phone's Bluetooth is Robolectric's Bluetooth shadows; attach(context) makes
 * the device reachable: BluetoothAdapter.getRemoteDevice(address) returns it with its name, an LE
 * scan finds it, connectGatt reaches it. The phone's Bluetooth must be on and the app must hold
 * BLUETOOTH_SCAN and BLUETOOTH_CONNECT (a run or test sets both, as a user would).
 */
package com.privanix.musewatch.stub.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public abstract class BleDevice {

    protected static final String TAG = "BleStandIn";
    public static final int COMPANY_ID = 0x0B34;
    public static final String CCCD = "00002902-0000-1000-8000-00805f9b34fb";
    public static final String GENERIC_ACCESS = "00001800-0000-1000-8000-00805f9b34fb";
    public static final String GENERIC_ATTRIBUTE = "00001801-0000-1000-8000-00805f9b34fb";
    public static final String DEVICE_INFORMATION = "0000180a-0000-1000-8000-00805f9b34fb";
    public static final String BATTERY_SERVICE = "0000180f-0000-1000-8000-00805f9b34fb";
    public static final String DEVICE_NAME = "00002a00-0000-1000-8000-00805f9b34fb";
    public static final String SERVICE_CHANGED = "00002a05-0000-1000-8000-00805f9b34fb";
    public static final String BATTERY_LEVEL = "00002a19-0000-1000-8000-00805f9b34fb";
    public static final String MODEL_NUMBER = "00002a24-0000-1000-8000-00805f9b34fb";
    public static final String FIRMWARE_REVISION = "00002a26-0000-1000-8000-00805f9b34fb";
    public static final String HARDWARE_REVISION = "00002a27-0000-1000-8000-00805f9b34fb";

    protected static final int READ = BluetoothGattCharacteristic.PROPERTY_READ;
    protected static final int WRITE = BluetoothGattCharacteristic.PROPERTY_WRITE;
    protected static final int WRITE_NO_RESPONSE = BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE;
    protected static final int NOTIFY = BluetoothGattCharacteristic.PROPERTY_NOTIFY;

    protected final String name;
    protected final String modelID;
    protected final String address;
    /**
     * A device that sends notifications only on characteristics whose CCCD the phone enabled.
     */
    protected final boolean needsSubscription;
    protected Context context;
    protected BluetoothDevice device;
    protected final HandlerThread radioThread;
    protected final Handler radio;
    protected long latencyMillis = 20;
    protected int maxMtu = 517;
    protected String firmwareVersion = "1.0.0";
    protected String hardwareRevision = "1.0";
    protected String modelNumber;
    protected int batteryPercentage = 80;
    private volatile Link link;
    private volatile boolean inRange = true;
    private ScanResult advertisement;
    private int lastBondState = BluetoothDevice.BOND_NONE;

    protected BleDevice(String name, String modelID, String address, boolean needsSubscription) {
        this.name = name;
        this.modelID = modelID;
        this.address = address.toUpperCase(Locale.ENGLISH);
        this.modelNumber = modelID;
        this.needsSubscription = needsSubscription;
        radioThread = new HandlerThread(name + " " + this.address);
        radioThread.start();
        radio = new Handler(radioThread.getLooper());
    }

    // ----------------------------------------------------------------------------------------
    // What a run or test uses
    // ----------------------------------------------------------------------------------------

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    /**
     * The model ID followed by the last three bytes of the address in lower-case hex, as the device
     * advertises it.
     */
    public String getSerialID() {
        String hex = address.replace(":", "").toLowerCase(Locale.ENGLISH);
        return modelID + hex.substring(hex.length() - 6);
    }

    /**
     * The device's line of its box QR code: "MUSE:<model ID>:<address without colons>".
     */
    public String getQRCode() {
        return "MUSE:" + modelID + ":" + address.replace(":", "");
    }

    public byte[] getManufacturerData() {
        return hex(getSerialID());
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public boolean isConnected() {
        Link current = link;
        return current != null && current.open && !current.isClosedByPhone();
    }

    public int getMtu() {
        Link current = link;
        return current == null ? 23 : current.mtu;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setBatteryPercentage(int batteryPercentage) {
        this.batteryPercentage = batteryPercentage;
    }

    public void setLatencyMillis(long latencyMillis) {
        this.latencyMillis = latencyMillis;
    }

    /**
     * Makes the device reachable through the phone's Bluetooth: known to the adapter by its
     * address and name, accepting connections and a bond, and advertising.
     */
    public BleDevice attach(Context context) {
        this.context = context.getApplicationContext();
        device = adapter().getRemoteDevice(address);
        Object shadow = Radio.shadowOf(device);
        Radio.call(shadow, "setName", name);
        Radio.call(shadow, "setType", BluetoothDevice.DEVICE_TYPE_LE);
        // A bond request is accepted: createBond() succeeds and the bond state becomes BONDED.
        Radio.call(shadow, "setCreatedBond", true);
        Radio.call(shadow, "setGattConnectionInterceptor",
                Radio.implement("org.robolectric.shadows.ShadowBluetoothDevice$BluetoothGattConnectionInterceptor",
                        (proxy, method, args) -> {
                            onNewConnection((BluetoothGatt) args[0]);
                            return null;
                        }));
        lastBondState = device.getBondState();
        advertise();
        Log.d(TAG, name + " " + address + " attached, serial " + getSerialID());
        return this;
    }

    /**
     * Out of range the device neither advertises nor answers; a link that is up is lost. Back in
     * range it advertises again.
     */
    public void setInRange(boolean inRange) {
        this.inRange = inRange;
        if (inRange) {
            advertise();
        } else {
            radio.post(this::dropLink);
        }
    }

    /**
     * Advertises once: scans the app starts from now on find the device, and so do the scans that
     * already run. Does nothing while the phone's Bluetooth is off.
     */
    public void advertise() {
        if (!inRange || device == null) return;
        BluetoothLeScanner scanner = adapter().getBluetoothLeScanner();
        if (scanner == null) {
            Log.d(TAG, name + ": the phone's Bluetooth is off, nothing scans");
            return;
        }
        if (advertisement == null) {
            advertisement = new ScanResult(device, ScanRecord.parseFromBytes(advertisingData()), -55,
                    SystemClock.elapsedRealtimeNanos());
        }
        Object shadowScanner = Radio.shadowOf(scanner);
        Radio.call(shadowScanner, "addScanResult", advertisement);
        Handler main = new Handler(Looper.getMainLooper());
        for (Object scan : (List<?>) Radio.call(shadowScanner, "getActiveScans")) {
            ScanCallback callback = (ScanCallback) Radio.call(scan, "scanCallback");
            if (callback == null || !matches((List<?>) Radio.call(scan, "scanFilters"))) continue;
            ScanResult result = advertisement;
            main.post(() -> callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result));
        }
    }

    // ----------------------------------------------------------------------------------------
    // The device's firmware
    // ----------------------------------------------------------------------------------------

    /**
     * The GATT services the device offers on a new connection.
     */
    /**
     * Pairs the device to a user as a completed pairing leaves it, for a run's start state: the
     * device registered, and the user's device ID (userBytes) kept as the user it answers.
     */
    public abstract void registerTo(byte[] user);

    /**
     * The user's device ID as the app writes it to a device: hex pairs read from the end of the
     * string, so byte 0 holds the last pair.
     */
    public static byte[] userBytes(String userIDMuseDevice) {
        byte[] user = new byte[8];
        for (int i = userIDMuseDevice.length(), b = 0; i >= 2 && b < 8; i -= 2, b++) {
            user[b] = (byte) Integer.parseInt(userIDMuseDevice.substring(i - 2, i), 16);
        }
        return user;
    }

    protected abstract List<BluetoothGattService> services();

    /**
     * A frame the phone wrote on a characteristic (lower-case UUID). Runs on the radio thread.
     */
    protected abstract void onWrite(String characteristic, byte[] value);

    protected void onConnected() {
    }

    protected void onDisconnected() {
    }

    protected void onSubscribed(String characteristic, boolean enabled) {
    }

    protected void onBonded() {
    }

    /**
     * The phone discovered the device's services.
     */
    protected void onDiscovered() {
    }

    protected void onMtu(int mtu) {
    }

    /**
     * Sends a notification on a characteristic of the current connection. Returns false when there
     * is no link, or the phone has not enabled notifications where the device needs that.
     */
    protected boolean send(String characteristic, byte[] value) {
        Link current = link;
        if (current == null || !current.open) return false;
        if (current.isClosedByPhone()) {
            linkLost(current);
            return false;
        }
        BluetoothGattCharacteristic target = current.characteristics.get(characteristic.toLowerCase(Locale.ENGLISH));
        if (target == null) return false;
        if (needsSubscription && !current.subscribed.contains(target.getUuid().toString())) {
            Log.d(TAG, name + ": notifications off on " + characteristic + ", dropped " + hexOf(value));
            return false;
        }
        byte[] copy = value.clone();
        current.phone.postDelayed(() -> {
            if (link != current) return;
            target.setValue(copy);
            current.callback.onCharacteristicChanged(current.gatt, target, copy);
        }, latencyMillis);
        return true;
    }

    /**
     * Runs firmware work later on the radio thread.
     */
    protected void later(Runnable work, long delayMillis) {
        radio.postDelayed(work, delayMillis);
    }

    /**
     * The device ends the link, as after a reset or when it leaves the phone's range.
     */
    protected void dropLink() {
        Link current = link;
        if (current == null || !current.open) return;
        Radio.call(current.shadow, "notifyDisconnection", address);
        // Without a connected shadow (the phone already closed it) the callback does not come.
        if (link == current) linkLost(current);
    }

    /**
     * Sets the value the phone reads from a characteristic of the current connection.
     */
    protected void setValue(String characteristic, byte[] value) {
        Link current = link;
        if (current == null) return;
        BluetoothGattCharacteristic target = current.characteristics.get(characteristic.toLowerCase(Locale.ENGLISH));
        if (target != null) target.setValue(value);
    }

    protected static BluetoothGattService service(String uuid, BluetoothGattCharacteristic... characteristics) {
        BluetoothGattService service = new BluetoothGattService(UUID.fromString(uuid), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (BluetoothGattCharacteristic characteristic : characteristics) {
            service.addCharacteristic(characteristic);
        }
        return service;
    }

    protected static BluetoothGattCharacteristic characteristic(String uuid, int properties, byte[] value) {
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(UUID.fromString(uuid), properties,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        if ((properties & NOTIFY) != 0) {
            characteristic.addDescriptor(new BluetoothGattDescriptor(UUID.fromString(CCCD),
                    BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        }
        if (value != null) characteristic.setValue(value);
        return characteristic;
    }

    /**
     * Generic Access and Generic Attribute, which every LE device offers.
     */
    protected List<BluetoothGattService> coreServices() {
        List<BluetoothGattService> services = new ArrayList<>();
        services.add(service(GENERIC_ACCESS, characteristic(DEVICE_NAME, READ, name.getBytes(StandardCharsets.UTF_8))));
        services.add(service(GENERIC_ATTRIBUTE, characteristic(SERVICE_CHANGED, NOTIFY, null)));
        return services;
    }

    protected BluetoothGattService deviceInformation() {
        return service(DEVICE_INFORMATION,
                characteristic(MODEL_NUMBER, READ, modelNumber.getBytes(StandardCharsets.UTF_8)),
                characteristic(HARDWARE_REVISION, READ, hardwareRevision.getBytes(StandardCharsets.UTF_8)),
                characteristic(FIRMWARE_REVISION, READ, firmwareVersion.getBytes(StandardCharsets.UTF_8)));
    }

    protected BluetoothGattService battery() {
        return service(BATTERY_SERVICE, characteristic(BATTERY_LEVEL, READ | NOTIFY, new byte[]{(byte) batteryPercentage}));
    }

    // ----------------------------------------------------------------------------------------
    // Bytes
    // ----------------------------------------------------------------------------------------

    protected static byte[] hex(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    protected static String hexOf(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) builder.append(String.format("%02x", b));
        return builder.toString();
    }

    protected static byte[] bytes(int... values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) bytes[i] = (byte) values[i];
        return bytes;
    }

    /**
     * The device's serial ID as the phone writes it into its frames: hex pairs from the end, so
     * "000003a1b2c3" is c3 b2 a1 03 00 00.
     */
    protected static byte[] reversedHex(String hex) {
        byte[] bytes = hex(hex);
        byte[] reversed = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) reversed[i] = bytes[bytes.length - 1 - i];
        return reversed;
    }

    /**
     * BCD of a value from 0 to 99: 25 gives 0x25.
     */
    protected static byte bcd(int value) {
        return (byte) (((value / 10) << 4) | (value % 10));
    }

    protected static int fromBcd(byte value) {
        return ((value >> 4) & 0x0F) * 10 + (value & 0x0F);
    }

    protected static int u8(byte value) {
        return value & 0xFF;
    }

    // ----------------------------------------------------------------------------------------
    // The link
    // ----------------------------------------------------------------------------------------

    private static String shortName(String uuid) {
        return uuid.endsWith("-0000-1000-8000-00805f9b34fb") ? uuid.substring(4, 8) : uuid.substring(0, 8);
    }

    private BluetoothAdapter adapter() {
        BluetoothManager manager = context == null ? null : (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager != null ? manager.getAdapter() : BluetoothAdapter.getDefaultAdapter();
    }

    private byte[] advertisingData() {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        data.write(2);
        data.write(0x01);
        data.write(0x06);
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        data.write(nameBytes.length + 1);
        data.write(0x09);
        data.write(nameBytes, 0, nameBytes.length);
        byte[] manufacturer = getManufacturerData();
        data.write(manufacturer.length + 3);
        data.write(0xFF);
        data.write(COMPANY_ID & 0xFF);
        data.write((COMPANY_ID >> 8) & 0xFF);
        data.write(manufacturer, 0, manufacturer.length);
        return data.toByteArray();
    }

    private boolean matches(List<?> filters) {
        if (filters == null || filters.isEmpty()) return true;
        for (Object filter : filters) {
            if (((ScanFilter) filter).matches(advertisement)) return true;
        }
        return false;
    }

    /**
     * connectGatt reached the device: the phone's callback is routed through a Link, and the
     * connection comes up after the radio latency.
     */
    private void onNewConnection(BluetoothGatt gatt) {
        Object shadow = Radio.shadowOf(gatt);
        BluetoothGattCallback callback = (BluetoothGattCallback) Radio.call(shadow, "getGattCallback");
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        Link newLink = new Link(gatt, shadow, callback, new Handler(looper));
        Radio.call(shadow, "setGattCallback", newLink);
        if (!inRange) return;
        for (BluetoothGattService service : services()) {
            Radio.call(shadow, "addDiscoverableService", service);
            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                newLink.characteristics.put(characteristic.getUuid().toString(), characteristic);
                if ((characteristic.getProperties() & NOTIFY) != 0) {
                    Radio.call(shadow, "allowCharacteristicNotification", characteristic);
                }
            }
        }
        radio.postDelayed(() -> open(newLink), latencyMillis);
    }

    private void open(Link newLink) {
        if (!inRange) return;
        Link previous = link;
        if (previous != null && previous != newLink && previous.open) linkLost(previous);
        link = newLink;
        newLink.open = true;
        onConnected();
        Radio.call(newLink.shadow, "notifyConnection", address);
        radio.postDelayed(() -> watchBond(newLink), 100);
    }

    private void linkLost(Link lost) {
        if (!lost.open) return;
        lost.open = false;
        if (link == lost) link = null;
        radio.post(this::onDisconnected);
    }

    /**
     * The phone's Bluetooth stack announces a change of the bond state; here the device side
     * announces it, as Robolectric's shadow changes the state without a broadcast.
     */
    private void watchBond(Link watched) {
        if (link != watched || !watched.open || device == null) return;
        int state = device.getBondState();
        if (state != lastBondState) {
            Intent intent = new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
            intent.putExtra(BluetoothDevice.EXTRA_DEVICE, device);
            intent.putExtra(BluetoothDevice.EXTRA_BOND_STATE, state);
            intent.putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, lastBondState);
            lastBondState = state;
            if (state == BluetoothDevice.BOND_BONDED) {
                synchronized (Radio.class) { // Radio.call's lock: another device may bond at once
                    Object shadowAdapter = Radio.shadowOf(adapter());
                    Set<BluetoothDevice> bonded = new HashSet<>(adapter().getBondedDevices());
                    bonded.add(device);
                    Radio.call(shadowAdapter, "setBondedDevices", bonded);
                }
                onBonded();
            }
            context.sendBroadcast(intent);
        }
        radio.postDelayed(() -> watchBond(watched), 100);
    }

    /**
     * One GATT connection: the phone's callback, reached on the phone's thread, and what the device
     * keeps of the connection.
     */
    private final class Link extends BluetoothGattCallback {

        final BluetoothGatt gatt;
        final Object shadow;
        final BluetoothGattCallback callback;
        final Handler phone;
        final Map<String, BluetoothGattCharacteristic> characteristics = new HashMap<>();
        final Set<String> subscribed = new HashSet<>();
        volatile boolean open;
        volatile int mtu = 23;

        Link(BluetoothGatt gatt, Object shadow, BluetoothGattCallback callback, Handler phone) {
            this.gatt = gatt;
            this.shadow = shadow;
            this.callback = callback;
            this.phone = phone;
        }

        boolean isClosedByPhone() {
            return (Boolean) Radio.call(shadow, "isClosed");
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_DISCONNECTED) linkLost(this);
            phone.post(() -> callback.onConnectionStateChange(gatt, status, newState));
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            phone.post(() -> callback.onServicesDiscovered(gatt, status));
            radio.post(() -> {
                if (link == this && open) onDiscovered();
            });
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            phone.post(() -> callback.onCharacteristicRead(gatt, characteristic, status));
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value, int status) {
            phone.post(() -> callback.onCharacteristicRead(gatt, characteristic, value, status));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            byte[] written = characteristic.getValue() == null ? new byte[0] : characteristic.getValue().clone();
            phone.post(() -> callback.onCharacteristicWrite(gatt, characteristic, status));
            String uuid = characteristic.getUuid().toString();
            radio.post(() -> {
                if (link != this || !open) return;
                Log.d(TAG, name + " <- " + shortName(uuid) + " " + hexOf(written));
                onWrite(uuid, written);
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            if (CCCD.equals(descriptor.getUuid().toString())) {
                String uuid = descriptor.getCharacteristic().getUuid().toString();
                byte[] value = descriptor.getValue();
                boolean enabled = value != null && value.length > 0 && (value[0] & 0x03) != 0;
                if (enabled) subscribed.add(uuid);
                else subscribed.remove(uuid);
                radio.post(() -> onSubscribed(uuid, enabled));
            }
            phone.post(() -> callback.onDescriptorWrite(gatt, descriptor, status));
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int requested, int status) {
            int agreed = Math.min(requested, maxMtu);
            mtu = agreed;
            phone.post(() -> callback.onMtuChanged(gatt, agreed, status));
            radio.post(() -> {
                if (link == this && open) onMtu(agreed);
            });
        }
    }
}
