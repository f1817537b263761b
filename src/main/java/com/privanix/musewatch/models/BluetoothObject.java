/*
 * Manages one BLE link: connecting, service discovery, MTU, bonding, subscriptions, reads and
 * writes, then teardown and reconnection by a retry policy. GATT requests run one at a time from a
 * command queue whose head stays until a callback, timeout or failure path calls completedCommand,
 * which pops it and starts the next. Notifications wait in a second queue that is served first and
 * handed to the subclass one at a time. All handlers share one HandlerThread, which on Android O
 * and later also delivers GATT callbacks, so posted work runs in order. Two receivers registered
 * in the constructor follow bond changes and adapter on and off.
 */
package com.privanix.musewatch.models;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.ArraySet;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.privanix.musewatch.converter.ValueConverter;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.enums.watch.ConnectionStatus;
import com.privanix.musewatch.room.entity.DeviceInfo;
import com.privanix.musewatch.service.BleService;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Subclasses implement processNotification, processCharacteristicRead,
 * setConnectionStatusInBluetoothData and the timeout pair used for acknowledged writes, and
 * override the empty hooks for connection, discovery, MTU, bonding and disconnect events. A
 * subclass that handles processDescriptorWrite or processNotification has to finish the work
 * itself with completedCommand or completedNotification, because the callbacks here leave the
 * queue head in place for those cases.
 */
public abstract class BluetoothObject {

    /**
     * Values 0 and 2 equal BluetoothProfile.STATE_DISCONNECTED and STATE_CONNECTED, and 1 equals
     * STATE_CONNECTING, which is why preState and mConnectionState are compared against both sets
     * of names; -1 marks no state yet.
     */
    public static final int STATE_DEFAULT_VALUE = -1, STATE_DISCONNECTED = 0, STATE_UNPAIR_REMOVE = 1, STATE_CONNECTED = 2;
    /**
     * The size asked for again by handleMtuChangedFailed; the first request uses whatever size the
     * subclass passes to requestMTU.
     */
    protected static final int DEFAULT_MTU = 186;
    protected static String TAG = "BluetoothObject";
    /**
     * Compared against System.nanoTime differences, so 30,000,000 means 30 ms since the last
     * connectGatt before mStatusChecker may force a reconnect.
     */
    protected static long CONNECTION_TIMEOUT = 30000000;
    protected final BluetoothGattCallback mGattCallback;
    protected Context context;
    public boolean userInitiatedReconnection = false;
    public DeviceType deviceType;
    /**
     * mConnectionState holds BluetoothProfile connection values set by this class rather than read
     * from the platform; mConnected is the separate flag most paths check alongside it.
     */
    public int mConnectionState = STATE_DISCONNECTED, STATE_DISCONNECTED_FLAG = -1;
    public BluetoothDevice mBluetoothDevice;
    public String macAddress;
    public BluetoothGatt mBluetoothGatt;
    /**
     * These two and the two handlers created in the constructor share one looper, but
     * removeCallbacksAndMessages(null) on one handler clears only that handler's own posts.
     */
    public Handler mHandler, timeoutHandler;
    /**
     * The single current timeout (connect watchdog, service discovery, bonding or
     * acknowledgement); each setter removes the previous runnable before posting its own.
     */
    public Runnable timeoutRunnable;
    /**
     * Stays NORMAL_ROUTINE until handleDisconnect marks a reset after a successful OTA during
     * setup as DEVICE_SETUP.
     */
    public String deviceSerialID, deviceUserID, otaReconnectionDuring="NORMAL_ROUTINE";
    /**
     * Filled in the constructor with the ID's hex pairs in reverse order, the last pair first.
     */
    public byte[] deviceSerialIDBytes = new byte[6], deviceUserIDBytes = new byte[8];
    public boolean mServiceDiscoveryRequested = false, isInOTAState = false, isInOTAHeaderProcessed = true;
    public int otaChunkSize = 172;
    /**
     * Hears ACTION_BOND_STATE_CHANGED for every device and ignores events whose address differs
     * from mBluetoothDevice. It competes with the timeout from setCreateBondingTimeout: either
     * path can move currentState from REQUEST_BONDING to BONDED and call
     * processBondingSuccessFull.
     */
    public BroadcastReceiver bondingBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            final BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            final int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1);
            final int previousBondState = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, -1);

            BleService.saveLog(context, "App to Watch Notification  macAddress " + macAddress + " Bonding receiver call back  Reference values for app  Bonding None 10 Bonded 12 bonding 11", "/protocol_test/");
            BleService.saveLog(context, "App to Watch Notification  macAddress " + macAddress + " Bonding receiver call back  previousBondState "+previousBondState+" current bondState "+bondState, "/protocol_test/");

            Log.d(TAG, "prev : " + previousBondState + "  current: " + bondState);
            if (mBluetoothDevice != null && device != null && device.getAddress().equals(mBluetoothDevice.getAddress())) {
                Log.d(TAG, "onReceive: bondState " + bondState);
                switch (bondState) {
                    case BluetoothDevice.BOND_BONDING:
                        break;
                    case BluetoothDevice.BOND_BONDED:
                        Log.d(TAG, "onReceive: BOND_BONDED");
                        // isBondingHandler stays true from setCreateBondingTimeout until that
                        // timeout runs or the link is reset, so the cancel happens only while a
                        // bond timeout may be pending.
                        if (isBondingHandler) {
                            timeoutHandler.removeCallbacks(timeoutRunnable);
                        }
                        // Pops the CREATE_BOND head only if it is still the head, since
                        // completedCommand ignores a mismatched action name, and then starts the
                        // next command.
                        completedCommand("CREATE_BOND");
                        bondingState = "BONDED";
                        // Only REQUEST_BONDING advances; a bond event in any state other than
                        // REQUEST_BONDING or BONDED changes bondingState but neither currentState
                        // nor the hook.
                        if (currentState.equals("REQUEST_BONDING")) {
                            currentState = "BONDED";
                        }
                        if (currentState.equals("BONDED")) {
                            processBondingSuccessFull();
                        }
                        break;
                    case BluetoothDevice.BOND_NONE:
                        if (previousBondState == BluetoothDevice.BOND_BONDED) {
                            Log.d("reconnect_place", "reconnect false: 7");
                        }
                        break;
                    default:
                        Log.d("ble_log_", "onReceive: DEFAULT");
                        break;
                }
            }
        }
    };
    public DeviceInfo deviceInfo = new DeviceInfo();
    protected int maxConnectionRetryLimit, connectionLatency, connectionInterval, batteryPercentage, tokenRetries = 0, mtuRetry = 0;
    protected byte mainProcess = 0, subProcess = 0, ssubProcess = 0;
    protected byte[] accessToken = new byte[2];
    protected int descriptorsSubscribed = 0;
    /**
     * Progress marker such as CONNECTED, REQUESTED_MTU, REQUEST_BONDING, BONDED, GOT_ACCESS_TOKEN
     * or DISCONNECTED; several callbacks act only when it holds a particular value.
     */
    protected String currentState = "NOT_CONNECTED";
    protected int totalServiceDiscoverRetries, connectionRetries = 0;
    protected boolean shouldReconnect = true;
    protected String bondingState = "NOT_BONDED";
    protected String firmwareVersion = "0.0.0";
    protected String modelNumber = "0.0.0", hardwareRevision = "0.0.0";
    protected boolean bluetoothSummaryRecieved = false, deviceRegistered = false, gotAccessToken;
    protected int deviceRegistrationAttemptsLeft = 0;
    protected boolean lastWriteSuccessFull = false, periodicTimeSyncFlag = false;
    protected boolean isInTestingMode = false;
    protected boolean mConnected = false;
    final Object connectionLockObject = new Object();
    final Object notificationFlagsLockObject = new Object();
    /**
     * Adapter off runs the full disconnect cleanup at once; adapter on reconnects to the last
     * device only when shouldReconnect is set. ACTION_CONNECTION_STATE_CHANGED is registered too
     * but falls through, since only ACTION_STATE_CHANGED is matched.
     */
    public final BroadcastReceiver mBluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();

            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);

                switch (state) {
                    case BluetoothAdapter.STATE_OFF:
                        handleDisconnect();
                        break;
                    case BluetoothAdapter.STATE_ON:
                        if (shouldReconnect) {
                            connect(mBluetoothDevice);
                        }
                        break;
                }
            }
        }
    };
    // Periodically reconnects when the link has been idle and disconnected for too long
    Runnable mStatusChecker = new Runnable() {
        @Override
        public void run() {
            try {
                // Forces a reconnect only when no command is in flight (local flag or, below
                // Android S, the platform's busy field) and either 30 ms have passed since the
                // last connectGatt or the state says disconnected; flagReset first drops the
                // queues and closes any old GATT 1.6 s later.
                if (!mConnected && !isDeviceBusy() && (System.nanoTime() - lastConnectionTime >= CONNECTION_TIMEOUT || mConnectionState == STATE_DISCONNECTED)) {
                    flagReset();
                    reconnect();
                }
            } finally {
                // Rescheduling in finally keeps the five-second loop alive even if flagReset or
                // reconnect throws; stopRepeatingTask or any
                // mHandler.removeCallbacksAndMessages(null) ends it.
                mHandler.postDelayed(mStatusChecker, 5000);
            }
        }
    };
    final Object notificationQueueLockObject = new Object();
    final Object commandQueueLockObject = new Object();
    final Object commandFlagLockObject = new Object();
    final Object notificationDispatchedLockObject = new Object();
    protected long lastConnectionTime= 0;
    protected boolean mtuRequested = false, isRetrying = false;
    protected int nrTries = 0,deviceTries = 0;
    /**
     * mDeviceBusy is set when a command is handed to mHandler and cleared by completedCommand,
     * retryCommand and the clearing paths; mNotificationDispatched is raised by dispatch and
     * lowered by completedNotification.
     */
    protected volatile boolean mDeviceBusy = false, mNotificationDispatched = false;
    protected int preState = -1;
    protected boolean skipMTUSet = false, stoppedReconnecting = false;
    /**
     * The head is the command in flight: nextCommand peeks it and only completedCommand,
     * retryCommand or a clear removes it, so an action that never completes blocks everything
     * queued behind it.
     */
    protected volatile Queue<QueueObject> commandQueue = new ConcurrentLinkedQueue<>();
    /**
     * Filled by onCharacteristicChanged and drained one entry at a time by nextNotification and
     * completedNotification.
     */
    protected volatile Queue<NotificationQueueObject> notificationQueue = new ConcurrentLinkedQueue<>();
    final Object apduLockObject = new Object();

    protected volatile boolean apduProcessing = false;

    /**
     * Set before a GATT request whose callback must arrive before the queue moves on;
     * areCallBacksPending reads them to keep a notification from completing or advancing a command
     * while a callback is outstanding.
     */
    protected volatile boolean isWaitingForDescriptorWriteCallBack = false, isWaitingForCharacteristicWriteCallBack = false, isWaitingForCharacteristicReadCallBack = false;
    protected MutableLiveData<BluetoothData> bluetoothData;
    boolean isMtuSet = false;
    boolean ismServiceDiscovered = false;
    boolean serverServiceDiscovered = false;
    protected boolean deviceReadyForSync = false;
    public boolean isNewConnectionFlow = false,isBondingHandler = false, isReadyForReset = false;
    protected List<BluetoothGattService> gattServices = new ArrayList<>();
    protected ArraySet<BluetoothGattCharacteristic> characteristicsToSubscribe = new ArraySet<>();
    protected int characteristicsToSubscriptionTries = 0;
    protected Handler dataSyncHandler, notificationHandler;
    protected int serviceDiscoverRetry;
    protected HandlerThread thread;
    protected int writeWithNoResponse = 0, MAX_WRITE_WITH_NO_RESPONSE = 4;


    public boolean isUserInitiatedReconnection() {
        return userInitiatedReconnection;
    }

    public void setUserInitiatedReconnection(boolean userInitiatedReconnection) {
        this.userInitiatedReconnection = userInitiatedReconnection;
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    public MutableLiveData<BluetoothData> getBluetoothData() {
        return bluetoothData;
    }

    public BluetoothDevice getmBluetoothDevice() {
        return mBluetoothDevice;
    }

    /**
     * The serial ID must be an even number of hex digits, at most twelve, because it is read two
     * characters at a time from the end into a six-byte array. Parsing uses the argument as given,
     * while the stored field is lowercased.
     */
    public BluetoothObject(Context context, String deviceSerialID, String deviceUserID) {
        this.context = context;
        this.deviceSerialID = deviceSerialID.toLowerCase();
        this.deviceUserID = deviceUserID;
        this.bluetoothData = new MutableLiveData<>();
        int macIndex = 0;
        // Pairs are taken from the end, so the last two hex digits land in byte 0; with twelve
        // digits all six bytes fill, with fewer the remaining bytes stay 0.
        for (int i = deviceSerialID.length() - 1; i >= 0; i -= 2) {
            int macByte = ValueConverter.hexToInt("" + deviceSerialID.charAt(i - 1) + deviceSerialID.charAt(i));
            deviceSerialIDBytes[macIndex] = (byte) macByte;
            macIndex++;
        }

        macIndex = 0;
        // Same reversal with Integer.parseInt base 16: "0102030405060708" gives {0x08, 0x07, ...,
        // 0x01}. With an odd length the leading single digit is skipped because the loop stops at
        // i = 2, and more than sixteen digits overrun the eight-byte array.
        for (int i = deviceUserID.length(); i >= 2; i -= 2) {
            int macByte = Integer.parseInt(deviceUserID.substring(i - 2, i), 16);

            deviceUserIDBytes[macIndex] = (byte) macByte;
            macIndex++;
        }

        this.mGattCallback = new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                super.onConnectionStateChange(gatt, status, newState);

                Log.d(TAG, "Prev State:  " + preState + " Status " + status + "  Current State: " + newState + " " + BluetoothObject.this.deviceSerialID);
                Log.d(TAG, "gatt address:  " + mBluetoothGatt + " gatt " + gatt);

                if (mBluetoothDevice != null) {
                    macAddress = mBluetoothDevice.getAddress();
                }
                BleService.saveLog(context, "macAddress " + macAddress + "  connection callback mainProcess " + mainProcess + " preState " + preState + " connection status " + status + " conection new state " + newState + " shouldReconnect " + shouldReconnect + " " + connectionRetries + "  currentState  " + currentState, "/connection/");
                // Every state change, good or bad, cancels all pending timeouts including the
                // 21-second connect watchdog, so each later stage arms its own.
                timeoutHandler.removeCallbacksAndMessages(null);
                timeoutRunnable = null;
                // Any non-success status is treated as a disconnect, whatever newState reports.
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    handleDisconnect();
                } else if (newState == BluetoothProfile.STATE_CONNECTED) {
                    // Queues and the busy flag from the previous link are dropped before anything
                    // is queued for the new one, so stale commands never run against this GATT.
                    synchronized (commandQueueLockObject) {
                        commandQueue.clear();
                    }
                    synchronized (commandFlagLockObject) {
                        mDeviceBusy = false;
                    }
                    synchronized (notificationQueueLockObject) {
                        notificationQueue.clear();
                    }
                    // Connected without a known device: the GATT is closed and the object stays
                    // marked disconnected.
                    if (mBluetoothDevice == null) {
                        try {
                            mBluetoothGatt.close();
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }
                        Log.e(TAG, "device null");
                        mConnected = false;
                        mConnectionState = BluetoothProfile.STATE_DISCONNECTED;
                        preState = BluetoothProfile.STATE_CONNECTED;
                        if (preState == STATE_UNPAIR_REMOVE) {
                            mHandler.postDelayed(() -> {
                                Log.d(TAG, "STATE_CONNECTING: BLE");
                                reconnect();
                            }, 1000);
                        }
                        return;
                    }

                    // Per-link progress flags start over so discovery, MTU, bonding and
                    // subscription all run again on each new connection.
                    connectionRetries = 0;
                    isInOTAState = false;
                    isMtuSet = false;
                    mServiceDiscoveryRequested = false;
                    ismServiceDiscovered = false;
                    serverServiceDiscovered = false;
                    bondingState = "NOT_BONDED";
                    descriptorsSubscribed = 0;
                    bluetoothSummaryRecieved = false;


                    mConnectionState = BluetoothProfile.STATE_CONNECTED;
                    mConnected = true;
                    currentState = "CONNECTED";
                    gotAccessToken = false;
                    userInitiatedReconnection = false;
                    setConnectionStatusInBluetoothData(ConnectionStatus.CONNECTING);

                    // processConnection runs before discovery is appended to the queue, so
                    // commands a subclass queues there run ahead of SERVICE_DISCOVERY.
                    processConnection();
                    discoverServices();

                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    handleDisconnect();
                }


                // Recorded after handling, so handleDisconnect still sees the state from the
                // previous callback in preState.
                preState = newState;
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                Log.d(TAG, "gatt address:  " + mBluetoothGatt + " gatt " + gatt);
                Log.d(TAG, "onServicesDiscovered: connected successfully size of services " + gatt + " " + status);

                // Cancels the ten-second discovery timeout armed by the SERVICE_DISCOVERY command.
                timeoutHandler.removeCallbacks(timeoutRunnable);
                timeoutRunnable = null;
                super.onServicesDiscovered(gatt, status);

                // A failed discovery status drops the link, which disconnect's delayed step
                // reconnects when shouldReconnect is set, and pops the discovery command.
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    disconnect(false);
                    completedCommand("SERVICE_DISCOVERY");
                    return;
                }
                gattServices = gatt.getServices();
                Log.d(TAG, "onServicesDiscovered: connected successfully size of services " + gattServices.size());
                // An empty service list counts as a failure and goes through the retry counters in
                // handleServiceDiscoveryFailed instead of disconnecting here.
                if (gattServices == null || gattServices.isEmpty()) {
                    if (gattServices == null) {
                        Log.d(TAG, "onServicesDiscovered: service null");
                    } else {
                        Log.d(TAG, "onServicesDiscovered: service size less than 7");
                    }
                    handleServiceDiscoveryFailed(gatt);
                    return;
                }
                Log.d(TAG, "onServicesDiscovered: connected successfully " + BluetoothObject.this.deviceSerialID);
                ismServiceDiscovered = true;
                mServiceDiscoveryRequested = false;
                serviceDiscoverRetry = 0;
                totalServiceDiscoverRetries = 0;
                // The discovery command is popped, and the next queued command started, before
                // processServiceDiscovery runs.
                completedCommand("SERVICE_DISCOVERY");
                processServiceDiscovery();
            }

            @Override
            public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                super.onCharacteristicRead(gatt, characteristic, status);

                Log.d(TAG, "onCharacteristicRead " + "  status " + status + " " + BluetoothObject.this.deviceSerialID);

                // Cleared before the status check so a failed read does not leave
                // areCallBacksPending reporting true.
                synchronized (notificationFlagsLockObject) {
                    isWaitingForCharacteristicReadCallBack = false;
                }

                if (status == BluetoothGatt.GATT_SUCCESS) {
                    writeWithNoResponse = 0;
                    Log.d(TAG, "onCharacteristicRead " + ValueConverter.bytesToString(characteristic.getValue()) + "  status " + status + " " + BluetoothObject.this.deviceSerialID);
                    // The command is completed before the value reaches the subclass, so the next
                    // queued command may already be posted to mHandler when
                    // processCharacteristicRead runs.
                    completedCommand("READ");
                    processCharacteristicRead(characteristic.getUuid().toString(), characteristic.getValue());
                } else {
                    completedCommand("READ");
                }
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                super.onCharacteristicWrite(gatt, characteristic, status);

                Log.d(TAG, "onCharacteristicWrite " + ValueConverter.bytesToHex(characteristic.getValue()) + "  status " + status + " " + BluetoothObject.this.deviceSerialID);

                Log.d(TAG, "onCharacteristicWrite isWaitingForCharacteristicWriteCallBack above " + isWaitingForCharacteristicWriteCallBack);
                synchronized (notificationFlagsLockObject) {
                    isWaitingForCharacteristicWriteCallBack = false;
                }
                Log.d(TAG, "onCharacteristicWrite isWaitingForCharacteristicWriteCallBack below " + isWaitingForCharacteristicWriteCallBack);

                if (status == BluetoothGatt.GATT_SUCCESS) {
                    writeWithNoResponse = 0;
                    processCharacteristicWriteSuccess(characteristic.getUuid().toString(), characteristic.getValue());

                    // An acknowledged write is not finished by this callback: the head stays until
                    // the matching notification arrives in onCharacteristicChanged or the subclass
                    // timeout runs.
                    if (checkIfWaitForNotificationEnabled()) {
                        return;
                    }

                    completedCommand("WRITE_WITH_CHARACTERISTIC");
                } else {
                    processCharacteristicWriteFail(characteristic.getUuid().toString(), characteristic.getValue(), status);
                    Log.d(TAG, "Write Failed status " + status);
                    // During OTA a failed write empties the whole queue instead of moving to the
                    // next chunk, and no next command is started.
                    if (isInOTAState) {
                        completedCommandWithClear();
                    } else {
                        completedCommand("WRITE_WITH_CHARACTERISTIC");
                    }
                }
            }

            @Override
            public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                super.onCharacteristicChanged(gatt, characteristic);

                byte[] data = characteristic.getValue();

                Log.d(TAG, "notified " + ValueConverter.bytesToHex(data) + " " + characteristic.getUuid() + " " + BluetoothObject.this.deviceSerialID);

                // Every notification is queued, including one that serves as an acknowledgement,
                // so the subclass still receives it through processNotification.
                notificationQueue.add(new NotificationQueueObject(characteristic.getUuid().toString(), data));
                // If the reply arrives before onCharacteristicWrite, the write flag is still set,
                // so this path only clears waitForAcknowledgement; onCharacteristicWrite then
                // finds no wait flag and completes the command. If the write callback comes first,
                // this path completes it, and nextCommand then dispatches the queued notification
                // before the next command.
                if (checkIfWaitForNotificationEnabled()) {
                    timeoutHandler.removeCallbacks(timeoutRunnable);
                    timeoutRunnable = null;
                    setWaitForNotificationEnabled(false);
                    if (!areCallBacksPending()) {
                        completedCommand("WRITE_WITH_CHARACTERISTIC");
                    } else {
                        Log.d(TAG, "onCharacteristicChanged: skipped next cmd from inside" + isWaitingForCharacteristicWriteCallBack + " " + isWaitingForCharacteristicReadCallBack + " " + isWaitingForDescriptorWriteCallBack);
                    }
                } else {
                    // Outside an acknowledgement, a notification starts dispatch only when no GATT
                    // callback is pending; otherwise it waits until a later nextCommand call finds
                    // the queue non-empty.
                    if (!areCallBacksPending()) {
                        nextNotification("onCharacteristicChanged");
                    } else {
                        Log.d(TAG, "onCharacteristicChanged: skipped next cmd from outside" + isWaitingForCharacteristicWriteCallBack + " " + isWaitingForCharacteristicReadCallBack + " " + isWaitingForDescriptorWriteCallBack);
                    }
                }
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt gatt, final BluetoothGattDescriptor descriptor, final int status) {
                super.onDescriptorWrite(gatt, descriptor, status);

                BluetoothGattCharacteristic characteristic = descriptor.getCharacteristic();

                Log.d(TAG, "descriptor write 2 " + characteristic.getUuid() + " " + status + " " + BluetoothObject.this.deviceSerialID + " " + descriptorsSubscribed);
                isWaitingForDescriptorWriteCallBack = false;
                // A failed descriptor write pops the command; a successful one leaves completion
                // to processDescriptorWrite, whose base version only logs.
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    completedCommand("WRITE_DESCRIPTOR");
                    return;
                }
                processDescriptorWrite(characteristic);
            }

            @Override
            public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
                super.onMtuChanged(gatt, mtu, status);

                Log.d(TAG, "onMtuChanged: " + mtu + " " + BluetoothObject.this.deviceSerialID + " currentstate " + currentState + " status " + status);

                BleService.saveExternalLog("######################### onMtuChanged #######################", "/data_test/");
                BleService.saveExternalLog("Watch to app Notification macAddress " + macAddress + " onMtuChanged: " + mtu + " " + BluetoothObject.this.deviceSerialID + " currentstate " + currentState + " status " + status, "/data_test/");
                BleService.saveExternalLog("######################### onMtuChanged End #######################\n\n", "/data_test/");

                // A failed MTU change pops SET_MTU first, then handleMtuChangedFailed may queue a
                // fresh SET_MTU request.
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    completedCommand("SET_MTU");
                    handleMtuChangedFailed();
                } else {
                    processMTUChanged();
                }
            }
        };

        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, which the catch absorbs.
        try {
            context.unregisterReceiver(bondingBroadcastReceiver);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            // Registration errors are printed and not rethrown, so the object is still built, only
            // without bond events.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.registerReceiver(bondingBroadcastReceiver, new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED), Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(bondingBroadcastReceiver, new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            context.unregisterReceiver(mBluetoothReceiver);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            intentFilter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.registerReceiver(mBluetoothReceiver, intentFilter, Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(mBluetoothReceiver, intentFilter);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // One HandlerThread per device, named after the serial ID as given; all four handlers
        // share its looper, so their posts run one after another and quitSafely on it stops all of
        // them.
        thread = new HandlerThread(deviceSerialID);
        thread.start();
        mHandler = new Handler(thread.getLooper());
        timeoutHandler = new Handler(thread.getLooper());
        dataSyncHandler = new Handler(thread.getLooper());
        notificationHandler = new Handler(thread.getLooper());
        // An empty BluetoothData is posted so observers have a value before the first connection
        // event.
        bluetoothData.postValue(new BluetoothData());
        Log.d("BluetoothData", "BluetoothObject from constructor");
    }

    public void unregisterAllReceivers() {
        try {
            context.unregisterReceiver(bondingBroadcastReceiver);
        } catch (Exception ex) {
            Log.d(TAG, "unregisterAllReceivers: " + ex.getMessage());
        }
        try {
            context.unregisterReceiver(mBluetoothReceiver);
        } catch (Exception ex) {
            Log.d(TAG, "unregisterAllReceivers: " + ex.getMessage());
        }
    }

    /**
     * The platform disconnect happens now, but the close, optional unbonding and state reset wait
     * 1.6 s on mHandler. shouldReconnect is forced false around the disconnect and restored to its
     * earlier value before processDisconnect, so the caller's policy decides whether reconnect
     * runs at the end.
     */
    public void disconnect(boolean removeFromBondedDevices) {
        Log.d(TAG, "manual disconnection called");

        boolean previousReconnectionPolicy = shouldReconnect;
        if (mConnected) {
            if (mBluetoothGatt != null) {
                try {
                    // Asks the stack to drop its cached service table so the next connection
                    // discovers services afresh.
                    refreshDeviceCache(mBluetoothGatt);
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                try {
                    shouldReconnect = false;
                    mBluetoothGatt.disconnect();
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        }

        mHandler.postDelayed(() -> {
            if (mBluetoothGatt != null) {
                try {
                    mBluetoothGatt.close();
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }

            if (removeFromBondedDevices && mBluetoothGatt != null) {
                try {
                    unpairDevice(mBluetoothGatt.getDevice());
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }

            synchronized (commandQueueLockObject) {
                commandQueue.clear();
            }
            synchronized (commandFlagLockObject) {
                mDeviceBusy = false;
            }
            synchronized (notificationQueueLockObject) {
                notificationQueue.clear();
            }
            mBluetoothGatt = null;
            serviceDiscoverRetry = 0;
            deviceReadyForSync = false;
            isBondingHandler = false;
            deviceTries = 0;
            tokenRetries = 0;
            mConnected = false;
            isMtuSet = false;
            mConnectionState = BluetoothProfile.STATE_DISCONNECTED;
            bondingState = "NOT_BONDED";
            descriptorsSubscribed = 0;
            bluetoothSummaryRecieved = false;
            ismServiceDiscovered = false;
            characteristicsToSubscriptionTries = 0;
            characteristicsToSubscribe = new ArraySet<>();
            serverServiceDiscovered = false;

            if (timeoutRunnable != null) {
                timeoutHandler.removeCallbacks(timeoutRunnable);
            }
            // Clears every pending mHandler post, including a scheduled connect and the
            // mStatusChecker loop; startRepeatingTask must be called again to restart the loop.
            mHandler.removeCallbacksAndMessages(null);
            timeoutRunnable = null;
            dataSyncHandler.removeCallbacksAndMessages(null);

            shouldReconnect = previousReconnectionPolicy;
            processDisconnect();

            shouldReconnect = previousReconnectionPolicy;
            // reconnect still consults isReconnect, so the retry limit applies here too.
            if (shouldReconnect) {
                reconnect();
            }
        }, 1600);
    }

    public BluetoothDevice getBluetoothDevice() {
        return mBluetoothDevice;
    }

    public void setBluetoothDevice(BluetoothDevice mBluetoothDevice) {
        this.mBluetoothDevice = mBluetoothDevice;
    }

    public void setInTestingMode(boolean inTestingMode) {
        isInTestingMode = inTestingMode;
    }

    public void setMainProcess(byte mainProcess) {
        this.mainProcess = mainProcess;
    }

    public void setIsReadyForReset(boolean isReadyForReset) {
        this.isReadyForReset = isReadyForReset;
    }

    public void setSubProcess(byte subProcess) {
        this.subProcess = subProcess;
    }

    public void setSsubProcess(byte ssubProcess) {
        this.ssubProcess = ssubProcess;
    }

    public void setShouldReconnect(boolean shouldReconnect) {
        this.shouldReconnect = shouldReconnect;
    }

    public void setMaxConnectionRetryLimit(int maxConnectionRetryLimit) {
        this.maxConnectionRetryLimit = maxConnectionRetryLimit;
    }

    public String getCurrentState() {
        return currentState;
    }

    /**
     * this.accessToken starts as two bytes and is replaced only by arrays that pass this check, so
     * in practice only two-byte tokens are accepted; any other length leaves state unchanged.
     */
    protected void setAccessToken(byte[] accessToken) {
        if (!(accessToken.length == 2 || accessToken.length == this.accessToken.length)) {
            return;
        }
        currentState = "GOT_ACCESS_TOKEN";
        this.accessToken = accessToken;
        gotAccessToken = true;
    }

    public void setDeviceSerialID(String deviceSerialID) {
        this.deviceSerialID = deviceSerialID;
    }

    public String getDeviceSerialID() {
        return deviceSerialID;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public byte getMainProcess() {
        return mainProcess;
    }

    public void toastMessages(String message) {
        Log.d("HiddenToast", message);
    }

    /**
     * Returns null when the service or characteristic is absent; a missing GATT also starts a
     * disconnect and reconnect. UUID.fromString throws IllegalArgumentException for malformed
     * strings.
     */
    protected BluetoothGattCharacteristic getCharacteristic(String sUUID, String cUUID) {

        if (mBluetoothGatt == null) {
            disconnectAndReconnect();
            return null;
        }
        BluetoothGattService mBluetoothGattService = mBluetoothGatt.getService(UUID.fromString(sUUID));
        if (mBluetoothGattService == null) {
            return null;
        }
        return mBluetoothGattService.getCharacteristic(UUID.fromString(cUUID));
    }

    public boolean isDeviceReadyForSync() {
        return deviceReadyForSync;
    }

    /**
     * Full teardown for a lost link, called from the GATT callback and the adapter-off broadcast;
     * it clears both queues, closes and drops the GATT and resets the per-link flags before
     * deciding what happens next.
     */
    protected void handleDisconnect() {

        BleService.saveLog(context, "macAddress " + macAddress + " handle disconnect start mainProcess " + mainProcess + " preState " + preState + " shouldReconnect " + shouldReconnect + " " + connectionRetries + "  currentState  " + currentState + " otaReconnectionDuring " + otaReconnectionDuring + " isItaState " + isInOTAState, "/connection/");

        synchronized (commandQueueLockObject) {
            commandQueue.clear();
        }
        synchronized (commandFlagLockObject) {
            mDeviceBusy = false;
        }
        synchronized (notificationQueueLockObject) {
            notificationQueue.clear();
        }
        try {
            refreshDeviceCache(mBluetoothGatt);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            if (mBluetoothGatt != null)
                mBluetoothGatt.close();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        mBluetoothGatt = null;

        mServiceDiscoveryRequested = false;
        deviceReadyForSync = false;
        isBondingHandler = false;
        isMtuSet = false;
        ismServiceDiscovered = false;
        serverServiceDiscovered = false;
        descriptorsSubscribed = 0;
        bluetoothSummaryRecieved = false;
        bondingState = "NOT_BONDED";

        // Must run before currentState is overwritten below: a reset after a successful OTA during
        // setup (mainProcess 1) switches mainProcess to 16 and marks the reconnection as
        // DEVICE_SETUP, which then turns reconnection back on for museGrandeur and museHybrid.
        if (isInOTAState && "OTA_SUCCESS_RESET".equals(currentState)) {
            if (mainProcess == 1) {
                mainProcess = 16;
                otaReconnectionDuring="DEVICE_SETUP";
            }
        }

        mConnectionState = STATE_DISCONNECTED;
        mConnected = false;
        currentState = "DISCONNECTED";
        gotAccessToken = false;
        setConnectionStatusInBluetoothData(ConnectionStatus.DISCONNECTED);

        if("DEVICE_SETUP".equals(otaReconnectionDuring) && mainProcess==16){
            if (deviceType == DeviceType.museGrandeur || deviceType == DeviceType.museHybrid) {
                shouldReconnect = true;
            }
        }



        // Only one branch runs: testing mode tears the object down for good; during setup
        // (mainProcess 1) a drop from a connected link stops reconnecting and hands over to
        // processDisconnectDuringSetup; otherwise a reconnect is posted after 2 s when isReconnect
        // allows it or the previous state was connecting.
        if (isInTestingMode) {
            shouldReconnect = false;
            BleService.saveLog(context, " calling  disconnectAndExit function with testing mode flag true", "/connection/");
            disconnectAndExit();
        }else if (mainProcess == 1 && preState == BluetoothProfile.STATE_CONNECTED) {
            BleService.saveLog(context, " shouldReconnect set false from handleDisconnect ", "/connection/");
            shouldReconnect = false;
            BleService.saveLog(context, " calling  disconnectAndExit function with processDisconnectDuringSetup  ", "/connection/");

            processDisconnectDuringSetup();

        } else if (isReconnect() || preState == STATE_UNPAIR_REMOVE) {
            mHandler.postDelayed(this::reconnect, 2000);
        }
        preState = STATE_DISCONNECTED;
        BleService.saveLog(context, "macAddress " + macAddress + " handle disconnect end mainProcess " + mainProcess + " preState " + preState + " shouldReconnect " + shouldReconnect + " " + connectionRetries + "  currentState  " + currentState, "/connection/");
    }


    /**
     * Called after the READ command has already been completed, with the characteristic UUID as
     * its lowercase string form and the value read.
     */
    protected abstract void processCharacteristicRead(String UUID, byte[] data);

    /**
     * When the last connect gave up early (missing permission, no device, no adapter or Bluetooth
     * off), a full disconnect and reconnect is tried instead of only resetting the displayed data.
     */
    public void resetBluetoothData() {
        if (stoppedReconnecting) {
            disconnectAndReconnect();
        } else {
            bluetoothData.postValue(new BluetoothData());
            // postValue delivers later on the main thread, so getValue here may still return the
            // object from before the first post; the status is set on whatever it returns and
            // posted again.
            BluetoothData data = bluetoothData.getValue();
            if (data == null) {
                data = new BluetoothData();
            }
            data.setConnectionStatus(isDeviceConnected() ? ConnectionStatus.CONNECTED : ConnectionStatus.DISCONNECTED);
            bluetoothData.postValue(data);
        }
    }

    /**
     * With skipMTUSet true only the flags change and the SET_MTU command stays at the head for the
     * subclass to complete.
     */
    public void processMTUChanged() {
        isMtuSet = true;
        mtuRequested = false;
        mtuRetry = 0;
        if (skipMTUSet) {
            return;
        }
        completedCommand("SET_MTU");
        // Only a change while REQUESTED_MTU or MTU_SET_NOTIFICATION_RECEIVED moves to
        // MTU_SET_SUCCESSFULLY and runs successfulMTUSet; in any other state the command is just
        // completed.
        if (currentState.equals("MTU_SET_NOTIFICATION_RECEIVED") || currentState.equals("REQUESTED_MTU")) {
            currentState = "MTU_SET_SUCCESSFULLY";
            successfulMTUSet();
        }
    }

    public void setDeviceRegistrationDate(Date deviceRegisteredAt) {
        if (deviceRegisteredAt == null) {
            return;
        }
        deviceInfo.setRegisteredAt(deviceRegisteredAt);
    }

    protected boolean isServiceDiscoveryCompleted() {
        return ismServiceDiscovered;
    }

    protected boolean isDescriptorCompleted() {
        return !isWaitingForDescriptorWriteCallBack;
    }

    protected void processServiceDiscovery() {
        Log.d(TAG, "processServiceDiscovery: in parent");
    }

    protected void processDescriptorWrite(BluetoothGattCharacteristic gattCharacteristic) {
        Log.d(TAG, "processDescriptorWrite: in parent");
    }

    /**
     * Only appends; nothing runs until nextCommand is called, which requestMTU and
     * discoverServices do themselves but setCharacteristicNotification does not.
     */
    public boolean addToCommandQueue(QueueObject obj) {
        synchronized (commandQueueLockObject) {
            return commandQueue.add(obj);
        }

    }

    /**
     * Queues a descriptor command under the caller's type name; it is dropped when there is no
     * adapter, the characteristic is null or the link is not connected, and a null GATT triggers
     * reconnect instead.
     */
    public void setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enabled, String type, boolean writeDescriptor) {
        if (mBluetoothGatt == null) {
            reconnect();
            return;
        }
        if (BleService.mBluetoothAdapter == null && !BleService.initialize()) {
            return;
        }
        if (characteristic == null) {
            return;
        }

        if (!(mConnected || mConnectionState == BluetoothProfile.STATE_CONNECTED)) {
            return;
        }
        addToCommandQueue(new QueueObject(characteristic, type, enabled, writeDescriptor));
    }

    /**
     * Returns false only when shouldReconnect is off and connectionRetries exceeds
     * maxConnectionRetryLimit, and then resets the counter. With a limit of 3 and shouldReconnect
     * off, 3 retries still returns true and 4 returns false and sets the count to 0; with
     * shouldReconnect on it always returns true.
     */
    public boolean isReconnect() {
        if (!shouldReconnect) {
            if (connectionRetries > maxConnectionRetryLimit) {
                connectionRetries = 0;
                return false;
            }
        }
        return true;
    }

    /**
     * Queued notifications and commands are dropped without running before the link is torn down;
     * disconnect's delayed step then reconnects because shouldReconnect is set.
     */
    public void disconnectAndReconnect() {
        completedNotificationWithClear();
        completedCommandWithClear();
        shouldReconnect = true;
        disconnect(false);
    }

    /**
     * Same as disconnectAndReconnect, except the bond is removed during disconnect's delayed step.
     */
    public void disconnectUnPairAndReconnect() {
        completedNotificationWithClear();
        completedCommandWithClear();
        shouldReconnect = true;
        disconnect(true);
    }

    /**
     * Permanent teardown: receivers are removed, the handler thread is asked to quit 1.6 s later
     * and the object leaves BleService.bluetoothObjectHashMap under its lowercased MAC, captured
     * into a local before the teardown starts.
     */
    public void disconnectAndExit() {
        shouldReconnect = false;
        String macAddress = this.macAddress;
        completedNotificationWithClear();
        completedCommandWithClear();
        unregisterAllReceivers();
        shouldReconnect = false;
        disconnect(true);
        mHandler.postDelayed(thread::quitSafely, 1600);
        BleService.saveLog(context, " inside disconnectAndExit function ", "/connection/");

        BleService.bluetoothObjectHashMap.remove(macAddress.toLowerCase(Locale.ENGLISH));
    }

    /**
     * Like disconnectAndExit, but the BleService map entry is left in place.
     */
    public void removeDevice() {
        completedNotificationWithClear();
        completedCommandWithClear();
        unregisterAllReceivers();
        BleService.saveLog(context, " shouldReconnect set false from removeDevice ", "/connection/");
        shouldReconnect = false;
        disconnect(true);
        mHandler.postDelayed(thread::quitSafely, 1600);
    }

    /**
     * Rebuilds mBluetoothDevice from the stored MAC when it is null, so a reconnect still works
     * after the reference was cleared; without an adapter or an address nothing happens.
     */
    public void reconnect() {

        if (mBluetoothDevice == null && BleService.mBluetoothAdapter != null && macAddress != null) {
            mBluetoothDevice = BleService.mBluetoothAdapter.getRemoteDevice(macAddress);
        }
        if (mBluetoothDevice != null && isReconnect()) {
            connect(mBluetoothDevice);
        }
    }

    /**
     * Returns null when not connected and an empty list when discovery produced nothing, which
     * also counts as a discovery failure.
     */
    public List<BluetoothGattService> getSupportedGattServices() {
        if (!(mConnectionState == BluetoothProfile.STATE_CONNECTED || mConnected)) {
            return null;
        }
        if (mBluetoothGatt == null) {
            disconnect(false);
            return null;
        }
        List<BluetoothGattService> list = mBluetoothGatt.getServices();
        if (list == null || list.isEmpty()) {
            handleServiceDiscoveryFailed(mBluetoothGatt);
            return Collections.emptyList();
        }
        gattServices = list;
        return list;
    }

    public void handleMTUSetCallBackTimeOut(int time) {
    }

    /**
     * When the timeout runs after a successful discovery it only resets the counters; otherwise it
     * reports a failure, which retries, reconnects or removes the bond depending on the counters.
     */
    protected void setServiceDiscoveryTimeout(int time) {
        timeoutHandler.removeCallbacks(timeoutRunnable);
        timeoutRunnable = () -> {
            if (ismServiceDiscovered) {
                mServiceDiscoveryRequested = false;
                serviceDiscoverRetry = 0;
                totalServiceDiscoverRetries = 0;
            } else {
                handleServiceDiscoveryFailed(mBluetoothGatt);
            }
        };
        timeoutHandler.postDelayed(timeoutRunnable, time);
    }

    protected void setNotificationSubscriptionTimeout(int time) {
    }

    /**
     * After the delay the CREATE_BOND command is popped and, if the state is still
     * REQUEST_BONDING, the bond is treated as done without waiting for the broadcast.
     */
    protected void setCreateBondingTimeout(int time) {
        isBondingHandler = true;
        timeoutHandler.removeCallbacks(timeoutRunnable);

        timeoutRunnable = () -> {
            isBondingHandler = false;
            completedCommand("CREATE_BOND");
            if (currentState.equals("REQUEST_BONDING")) {
                bondingState = "BONDED";
                currentState = "BONDED";
                processBondingSuccessFull();
            }
        };
        timeoutHandler.postDelayed(timeoutRunnable, time);
    }

    protected void processBondingSuccessFull() {
    }

    protected void processConnection() {
    }

    protected void processDisconnect() {
    }

    protected void processDisconnectDuringSetup() {
    }

    /**
     * Two counters decide: serviceDiscoverRetry allows one refresh-and-retry per link and is reset
     * by success or disconnect, while totalServiceDiscoverRetries keeps counting across links
     * until success. The first failure retries after 300 ms, a second on the same link pops the
     * command and reconnects after 1 s, and the tenth failure overall removes the bond and
     * reconnects after 5 s.
     */
    protected void handleServiceDiscoveryFailed(BluetoothGatt mBluetoothGatt) {
        Log.d(TAG, "serviceDiscoverRetry: from failed " + serviceDiscoverRetry);
        mServiceDiscoveryRequested = false;
        totalServiceDiscoverRetries++;
        // Clears every pending timeout, including the discovery timeout that may have called this.
        timeoutHandler.removeCallbacksAndMessages(null);
        if (totalServiceDiscoverRetries >= 10) {
            totalServiceDiscoverRetries = 0;
            unpairDevice(mBluetoothDevice);
            timeoutRunnable = this::disconnectAndReconnect;
            timeoutHandler.postDelayed(timeoutRunnable, 5000);
        } else if (serviceDiscoverRetry < 1) {
            Log.d(TAG, "discoverServices: ");
            serviceDiscoverRetry++;
            if (mBluetoothGatt != null) {
                refreshDeviceCache(mBluetoothGatt);
            }
            mHandler.postDelayed(() -> {
                mServiceDiscoveryRequested = true;
                if (mBluetoothGatt != null) {
                    retryCommand();
                }
            }, 300);
        } else {
            completedCommand("SERVICE_DISCOVERY");
            mHandler.postDelayed(this::disconnectAndReconnect, 1000);
        }
    }

    /**
     * Failures with mtuRetry at 0, 1 and 2 each request DEFAULT_MTU again; the fourth failure
     * drops the link. mtuRetry returns to 0 on a successful change.
     */
    protected void handleMtuChangedFailed() {
        Log.d("retry_logs", "mtuRetry: " + mtuRetry);
        if (mtuRetry < 3) {
            Log.d("retry_logs_mtu", "requestMTU: ");
            mtuRetry++;
            requestMTU(DEFAULT_MTU);
        } else {
            disconnect(false);
        }
    }

    /**
     * Does nothing unless both connection flags say connected and a GATT exists; in that case no
     * callback follows and currentState is unchanged.
     */
    public void requestMTU(int mtuSize) {
        BleService.saveExternalLog("######################### requestMTU #######################", "/data_test/");
        BleService.saveExternalLog("Watch to app Notification macAddress " + macAddress + " requestMTU: mtuSize " + mtuSize + " currentState " + currentState, "/data_test/");
        BleService.saveExternalLog("######################### requestMTU End #######################\n\n", "/data_test/");
        Log.d(TAG, "requestMTU: " + mtuSize + " called");
        if (!mConnected || mConnectionState != BluetoothProfile.STATE_CONNECTED) {
            return;
        }

        if (mBluetoothGatt == null) {
            return;
        }

        mtuRequested = true;
        currentState = "REQUESTED_MTU";
        addToCommandQueue(new QueueObject(mtuSize, "SET_MTU"));
        nextCommand("Request MTU");
    }


    public void reInitializeDatabaseData() {

    }

    /**
     * Cancels the current timeoutRunnable, which clears an MTU timeout a subclass may have armed
     * through handleMTUSetCallBackTimeOut.
     */
    protected void successfulMTUSet() {
        timeoutHandler.removeCallbacks(timeoutRunnable);
        isMtuSet = true;
        mtuRequested = false;
        mtuRetry = 0;
    }

    protected void successfulNotificationSubscription() {
    }

    /**
     * Queues discovery behind anything already queued and tries to start the queue.
     */
    protected void discoverServices() {
        addToCommandQueue(new QueueObject("SERVICE_DISCOVERY"));
        nextCommand("SERVICE_DISCOVERY_FROM");
    }

    /**
     * Calls the hidden BluetoothGatt.refresh through reflection; where it is missing or fails, the
     * error is only logged.
     */
    protected void refreshDeviceCache(BluetoothGatt gatt) {
        if (gatt == null) {
            return;
        }
        try {
            Method localMethod = gatt.getClass().getMethod("refresh");
            localMethod.invoke(gatt);
        } catch (Exception e) {
            Log.d(TAG, "refreshDeviceCache: " + e.getMessage());
        }
    }

    /**
     * Below Android S it also reads BluetoothGatt's private mDeviceBusy field by reflection, which
     * readField reports as false when it cannot be read; from S on only the local flag counts.
     */
    protected boolean isDeviceBusy() {
        boolean flag = false;
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) flag = (boolean) readField(mBluetoothGatt, "mDeviceBusy");
            Log.d(TAG, "isDeviceBusy:" + flag + " flag " + mDeviceBusy);
        } catch (Exception | StackOverflowError e) {
            e.printStackTrace();
        }
        return flag || mDeviceBusy;
    }

    protected boolean isCurrentExecutionStalled() {
        return true;
    }

    /**
     * Armed on timeoutHandler for getTimeoutValue milliseconds after an acknowledged write is
     * accepted; it runs when neither the acknowledgement nor anything else cancelled it, with that
     * write still at the head of the queue.
     */
    public abstract Runnable getTimeoutRunnable();

    public abstract int getTimeoutValue();

    public void stopOTAUpdate() {
        completedCommandWithClear();
        completedNotificationWithClear();
    }

    /**
     * The first run happens on the caller's thread; every later run is posted to mHandler.
     */
    void startRepeatingTask() {
        mStatusChecker.run();
    }

    void stopRepeatingTask() {
        mHandler.removeCallbacks(mStatusChecker);
    }

    /**
     * Starts the head command if nothing is in flight. It returns without action while mDeviceBusy
     * is set, hands over to nextNotification when notifications are waiting, and otherwise sets
     * mDeviceBusy and posts the head to mHandler without removing it.
     */
    protected void nextCommand(String from) {
        Log.d(TAG, "nextCommand: from-" + from);
        try {
            if (from.equals("sendOTADataPacket")) {
                Log.d("Queueing3", "OTA started");
            }
            // With no GATT the whole queue is dropped, so commands queued before a disconnect
            // never run on the next link.
            if (mBluetoothGatt == null) {
                synchronized (commandQueueLockObject) {
                    commandQueue.clear();
                }
                synchronized (commandFlagLockObject) {
                    mDeviceBusy = false;
                }
                return;
            }
            synchronized (commandFlagLockObject) {
                if (mDeviceBusy) return;

                // A busy platform counts toward deviceTries: up to ten busy results retry with
                // growing delay through retryCommand, which also counts against the head's own
                // retry limit; the eleventh drops the link, reconnecting unless mainProcess is 1.
                if (isDeviceBusy()) {
                    if (++deviceTries > 10) {
                        deviceTries = 0;
                        if (mainProcess != 1) disconnectAndReconnect();
                        else {
                            disconnect(false);
                        }
                    } else {
                        retryCommand();
                    }
                    Log.d(TAG, "nextCommand: from- device busy 1");
                    return;
                }
                deviceTries = 0;
            }
            synchronized (commandQueueLockObject) {
                // Notifications go first, so the subclass handles incoming data before the next
                // write or read is issued.
                if (!notificationQueue.isEmpty()) {
                    nextNotification("nextCommand");
                    return;
                }
            }
            // nrTries survives only while retryCommand is repeating the same head; any other entry
            // starts the count again.
            if (!isRetrying) {
                nrTries = 0;
            }
            long startTime = System.currentTimeMillis();
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime < 1000) {
                synchronized (commandQueueLockObject) {
                    // A head that finds the platform still busy is tried again after 100 ms
                    // instead of being posted.
                    if (!commandQueue.isEmpty() && isDeviceBusy()) {
                        Log.d(TAG, "nextCommand: is device busy called");
                        deviceTries++;
                        mHandler.postDelayed(() -> nextCommand(from), 100);
                        return;
                    }
                    deviceTries = 0;
                }
            }
            if (deviceTries > 25) {
                deviceTries = 0;
                if (mainProcess != 1) disconnectAndReconnect();
                else {
                    disconnect(false);
                }
                return;
            }
            Log.d(TAG, "nextCommand: below while");
            Log.d(TAG, "commandsize " + commandQueue.size());
            synchronized (commandQueueLockObject) {
                if (commandQueue.isEmpty()) {
                    return;
                }
            }
            Log.d(TAG, "in queue");
            synchronized (commandFlagLockObject) {
                mDeviceBusy = true;
            }

            synchronized (commandQueueLockObject) {
                // Peeked, not polled, so completedCommand can match its actionType when the
                // callback arrives.
                final QueueObject object = commandQueue.peek();
                mHandler.post(() -> {
                    try {
                        if (object != null) {
                            object.run();
                        } else {
                            completedCommand(null);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Log.e("exception", "nextCommand: first exception" + ex.getMessage());
                        // An exception inside run pops that command so the queue keeps moving.
                        completedCommand(object != null ? object.actionType : null);
                    }
                });
            }
        } catch (StackOverflowError | Exception ex) {
            ex.printStackTrace();
            Log.e("exception", "nextCommand: exception" + ex.getMessage());
            // On an unexpected error while scheduling, the head is popped through
            // completedCommand, which also tries the next one.
            synchronized (commandQueueLockObject) {
                if (commandQueue.peek() != null) {
                    completedCommand(commandQueue.peek().actionType);
                }
            }
        }
    }

    /**
     * Returns false whenever the instance is null or the field cannot be read, because value
     * starts as false and errors are only printed.
     */
    public Object readField(Object instace, String fieldName) throws IllegalAccessException, NoSuchFieldException {
        Field field = null;
        Object value = false;
        try {
            if (instace == null) {
                return false;
            }
            field = instace.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            value = field.get(instace);
        } catch (Exception | StackOverflowError e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Marks the link down and drops both queues; the current GATT is disconnected now and closed
     * 1.6 s later through a captured reference, so that same instance is closed even if
     * mBluetoothGatt changes meanwhile. mBluetoothGatt itself is left set.
     */
    public void flagReset() {
        Log.d(TAG, "flagReset: called");
        mConnected = false;
        mConnectionState = BluetoothProfile.STATE_DISCONNECTED;
        synchronized (commandQueueLockObject) {
            commandQueue.clear();
        }
        synchronized (notificationQueueLockObject) {
            notificationQueue.clear();
        }
        if (mBluetoothGatt != null) {
            mBluetoothGatt.disconnect();
            BluetoothGatt finalBondedDevice = mBluetoothGatt;
            mHandler.postDelayed(() -> {
                if (finalBondedDevice != null) {
                    try {
                        finalBondedDevice.close();
                    } catch (Exception e) {
                        Log.e(TAG, "flagReset: " + e.getMessage());
                    }
                }
            }, 1600);
        }
    }

    /**
     * Returns true when an attempt was scheduled or a GATT already exists, and false when
     * permission, device, adapter or Bluetooth state block it or a leftover link has to be torn
     * down first. The blocked cases set stoppedReconnecting, which resetBluetoothData uses to
     * start over.
     */
    public boolean connect(BluetoothDevice device) {
        stoppedReconnecting = false;
        mBluetoothDevice = device;
        if (device != null) {
            macAddress = device.getAddress();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_DENIED) {
            toastMessages("Bluetooth Permission is required");
            stoppedReconnecting = true;
            return false;
        }

        if (device == null) {
            stoppedReconnecting = true;
            return false;
        }

        Log.d(TAG, "connection initiated: " + device.getAddress());
        synchronized (connectionLockObject) {
            // Every call past the permission and device checks counts as a retry for isReconnect,
            // even one that returns early below; the count resets on a successful connection.
            connectionRetries++;
            Log.d(TAG, "connection attempt above the " + "mConnected " + mConnected + " " + mConnectionState + " " + (mBluetoothGatt == null) + " " + isServiceDiscoveryCompleted() + " " + isMtuSet);
            // A new attempt is made only when not connected and not already connecting with a
            // GATT; a connecting state without a GATT still starts over.
            if (!mConnected && !(mConnectionState == BluetoothProfile.STATE_CONNECTED || (mConnectionState == BluetoothProfile.STATE_CONNECTING && mBluetoothGatt != null))) {
                Log.d(TAG, "connection attempt above the lastConnectionTime " + lastConnectionTime);
                // 200,000 ns is 0.2 ms since the last connectGatt, so only back-to-back calls are
                // turned away here.
                if (System.nanoTime() - lastConnectionTime < 200000) {
                    stoppedReconnecting = true;
                    return false;
                }
                Log.d(TAG, "connection attempt above the mBluetoothAdapter " + BleService.mBluetoothAdapter);
                if (BleService.mBluetoothAdapter == null && !BleService.initialize()) {
                    stoppedReconnecting = true;
                    return false;
                }
                Log.d(TAG, "connection attempt above the isBluetoothEnabled " + BleService.isBluetoothEnabled());
                if (!BleService.isBluetoothEnabled()) {
                    stoppedReconnecting = true;
                    return false;
                }
                Log.d(TAG, "connection attempt above the mBluetoothGatt is not null ");
                // A leftover GATT is torn down first; disconnect's delayed step then calls
                // reconnect, which comes back here with mBluetoothGatt null.
                if (mBluetoothGatt != null) {
                    disconnectAndReconnect();
                    return false;
                }
                timeoutHandler.removeCallbacksAndMessages(null);
                // Clearing mHandler also removes the mStatusChecker loop and any earlier scheduled
                // connect, so at most one connectGatt is pending.
                mHandler.removeCallbacksAndMessages(null);
                // connectGatt waits 200 ms and is skipped if a connection appeared meanwhile;
                // autoConnect is false, transport is LE, and on Android O and later 2M PHY is
                // preferred with callbacks delivered on mHandler.
                mHandler.postDelayed(() -> {
                    if (!(mConnected || mConnectionState == BluetoothProfile.STATE_CONNECTED)) {
                        mBluetoothGatt = null;
                        Log.d(TAG, "connection attempt " + device.getAddress());
                        subProcess = 2; //connection subprocess
                        Log.d(TAG, "connection connect gatt called");
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            mBluetoothGatt = device.connectGatt(context, false, mGattCallback, BluetoothDevice.TRANSPORT_LE, BluetoothDevice.PHY_LE_2M_MASK, mHandler);
                        } else {
                            mBluetoothGatt = device.connectGatt(context, false, mGattCallback, BluetoothDevice.TRANSPORT_LE);
                        }
                        isNewConnectionFlow = false;
                        Log.d(TAG, "connection below connect gatt called " + mConnectionState);
                        mConnectionState = BluetoothProfile.STATE_CONNECTING;
                        lastConnectionTime = System.nanoTime();
                    }
                }, 200);
                // A second connect call during the 200 ms wait still passes the check above, since
                // mBluetoothGatt is null, and replaces the pending post through
                // removeCallbacksAndMessages.
                mConnectionState = BluetoothProfile.STATE_CONNECTING;
                mConnected = false;
                // Watchdog: if the flags do not both show connected 21 s after the request, the
                // link is torn down and retried; onConnectionStateChange cancels it on any
                // callback.
                timeoutRunnable = () -> {
                    if (!(mConnectionState == BluetoothProfile.STATE_CONNECTED && mConnected)) {
                        disconnectAndReconnect();
                    }
                };

                Log.d(TAG, "connection started");
                timeoutHandler.postDelayed(timeoutRunnable, 21000);
                return true;
            } else {
                // Already connected or connecting with a GATT: nothing to do. Falling through
                // means the flags claim a connection without a GATT, which is reset through
                // disconnectAndReconnect.
                if (mBluetoothGatt != null) {
                    stoppedReconnecting = true;
                    return true;
                }
            }
            disconnectAndReconnect();
            return false;
        }
    }

    public boolean areCallBacksPending() {
        synchronized (notificationFlagsLockObject) {
            return isWaitingForDescriptorWriteCallBack || isWaitingForCharacteristicWriteCallBack || isWaitingForCharacteristicReadCallBack;
        }
    }

    /**
     * True only when nothing is in flight, nothing is queued in either queue and no GATT callback
     * is awaited.
     */
    public boolean isDeviceCommandQueueEmpty() {
        synchronized (commandFlagLockObject) {
            if (isDeviceBusy()) return false;
        }
        synchronized (commandQueueLockObject) {
            if (!commandQueue.isEmpty()) return false;
        }
        synchronized (notificationFlagsLockObject) {
            if (areCallBacksPending()) return false;
        }
        synchronized (notificationQueueLockObject) {
            if (!notificationQueue.isEmpty()) return false;
        }
        return true;
    }

    private void unpairDevice(BluetoothDevice device) {
        if (device == null) {
            return;
        }
        try {
            Method m = device.getClass().getMethod("removeBond", (Class[]) null);
            m.invoke(device, (Object[]) null);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * Bond creation gets no retries: retryCommand drops it at the first check, and run never calls
     * retryCommand for it anyway.
     */
    protected int getMaximumRetires(String action) {
        if (action.equals("CREATE_BOND")) {
            return 0;
        } else {
            return 5;
        }
    }

    /**
     * Waits nrTries × 100 ms, then frees the busy flag and drops the head once nrTries reaches its
     * limit. A write that keeps failing is retried after 100, 200, 300 and 400 ms, and its fifth
     * failure, after 500 ms, polls it: five attempts in all.
     */
    protected void retryCommand() {
        nrTries++;
        Log.d(TAG, "retryCommand: " + nrTries);
        mHandler.postDelayed(() -> {
            synchronized (commandFlagLockObject) {
                mDeviceBusy = false;
            }
            synchronized (commandQueueLockObject) {
                final QueueObject queueObject = commandQueue.peek();
                if (queueObject != null) {
                    if (nrTries >= getMaximumRetires(queueObject.actionType)) {
                        commandQueue.poll();
                        isRetrying = false;
                    } else {
                        isRetrying = true;
                    }
                }
            }
            nextCommand("retry command");
        }, nrTries * 100);
    }

    /**
     * The acknowledgement flag lives on the head command, so only the command currently in flight
     * can claim a notification.
     */
    protected boolean checkIfWaitForNotificationEnabled() {
        synchronized (commandQueueLockObject) {
            if (commandQueue.isEmpty()) {
                return false;
            }
            if (commandQueue.peek() != null) {
                return commandQueue.peek().waitForAcknowledgement;
            }
            return false;
        }
    }

    protected void setWaitForNotificationEnabled(boolean status) {
        synchronized (commandQueueLockObject) {
            if (commandQueue.peek() == null) {
                return;
            }
            commandQueue.peek().waitForAcknowledgement = false;
        }
    }

    /**
     * Drops all commands and frees the busy flag without starting anything, so the next
     * nextCommand call finds an empty queue.
     */
    protected void completedCommandWithClear() {
        synchronized (commandQueueLockObject) {
            commandQueue.clear();
        }
        synchronized (commandFlagLockObject) {
            mDeviceBusy = false;
        }
        isRetrying = false;
        Log.d(TAG, "completedCommandWithClear ");
    }

    /**
     * Pops the head only if its actionType equals action, or always when action is null, so a late
     * callback for another action leaves the current head alone but still frees the busy flag and
     * runs nextCommand.
     */
    protected void completedCommand(String action) {
        synchronized (commandFlagLockObject) {
            mDeviceBusy = false;
        }
        synchronized (commandQueueLockObject) {
            if (action == null || (commandQueue.peek() != null && commandQueue.peek().actionType.equals(action))) {
                commandQueue.poll();
            }
        }
        isRetrying = false;
        Log.d(TAG, "completedCommand from " + action);
        nextCommand("complete command");
    }

    /**
     * Dispatches the head notification when none is being handled and no command is in flight;
     * with an empty queue it passes control back to nextCommand, so the two methods alternate.
     */
    protected void nextNotification(String from) {
        Log.d(TAG, "nextNotification: from " + from);
        try {
            synchronized (notificationDispatchedLockObject) {
                if (mNotificationDispatched) {
                    Log.d(TAG, "nextNotification: from- device busy 2");
                    return;
                }
            }
            synchronized (commandQueueLockObject) {
                // A command in flight blocks dispatch; its completion calls nextCommand, which
                // comes back here while notifications remain.
                if (mDeviceBusy) return;
                if (isDeviceBusy()) {
                    if (++deviceTries > 10) {
                        deviceTries = 0;
                        if (mainProcess != 1) disconnectAndReconnect();
                        else {
                            disconnect(false);
                        }
                    } else {
                        retryCommand();
                    }
                    Log.d(TAG, "nextNotification: from- device busy 3");
                    return;
                }
                deviceTries = 0;
            }
            if (mBluetoothGatt == null) {
                synchronized (notificationQueueLockObject) {
                    notificationQueue.clear();
                }
                synchronized (notificationDispatchedLockObject) {
                    mNotificationDispatched = false;
                }
                return;
            }
            long startTime = System.currentTimeMillis();
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime < 100) {
                synchronized (notificationQueueLockObject) {
                    if (!notificationQueue.isEmpty() && isDeviceBusy()) {
                        mHandler.postDelayed(() -> nextNotification(from), 100);
                        return;
                    }
                }
            }
            synchronized (notificationQueueLockObject) {
                // Empty queue: control goes back to the command queue.
                if (notificationQueue.isEmpty()) {
                    nextCommand("next notification");
                    return;
                }
            }
            synchronized (notificationQueueLockObject) {
                Log.d(TAG, "notification in queue");
                // Peeked, not polled: completedNotification removes it once the subclass is done,
                // and the check inside the post compares against this same head.
                final NotificationQueueObject object = notificationQueue.peek();

                mHandler.post(() -> {
                    try {
                        if (object == null) {
                            notificationQueue.poll();
                            nextNotification("notification in queue");
                        } else {
                            // A second post of the same head (another nextNotification came
                            // before this ran) must not process it again.
                            synchronized (notificationDispatchedLockObject) {
                                if (mNotificationDispatched || object != notificationQueue.peek()) return;
                            }
                            object.dispatch();
                        }
                    } catch (Exception e) {
                        // A failing dispatch drops that notification and moves on to the next.
                        Log.d(TAG, "nextNotification: " + e.getMessage());
                        notificationQueue.poll();
                        nextNotification("notification in queue");
                    }
                });
            }
        } catch (StackOverflowError | Exception e) {
            Log.d(TAG, "nextNotification: " + e.getMessage());
            completedNotification();
        }
    }

    /**
     * Drops all queued notifications and lowers the dispatch flag without starting anything.
     */
    protected void completedNotificationWithClear() {
        synchronized (notificationQueueLockObject) {
            notificationQueue.clear();
        }
        synchronized (notificationDispatchedLockObject) {
            mNotificationDispatched = false;
        }
        Log.d(TAG, "completedNotificationWithClear ");
    }

    /**
     * The subclass calls this when it has handled the dispatched notification; it pops the head,
     * allows the next dispatch and continues the chain.
     */
    protected void completedNotification() {
        Log.d(TAG, "completedNotification: ");
        synchronized (notificationQueueLockObject) {
            notificationQueue.poll();
        }
        synchronized (notificationDispatchedLockObject) {
            mNotificationDispatched = false;
        }
        nextNotification("complete notification");
    }

    public void requestOTA() {
    }

    public abstract void setConnectionStatusInBluetoothData(ConnectionStatus connectionStatus);

    /*These are device interfaces*/
    public void requestDeviceRegistration() {
    }

    public void subscribeOTA() {
    }

    public void startOTA(List<byte[]> otaChunksList, int chunkSize) {
    }

    public void writeDeviceRegistration(boolean dataSharingAccepted, boolean notificationsAccepted, String deviceRegistrationToken, String deviceRegistrationSignature) {
    }

    public void saveDeviceInfoToDB(boolean incrementSync) {
    }

    protected void processCharacteristicWriteFail(String uuid, byte[] value, int status) {
    }

    protected void processCharacteristicWriteSuccess(String characteristicUUID, byte[] characteristicValue) {
    }

    /**
     * Runs on mHandler for each queued notification; the subclass must call completedNotification
     * afterwards, or mNotificationDispatched stays raised and no further notification is
     * dispatched.
     */
    protected abstract void processNotification(String characteristicUUID, byte[] data);

    /**
     * The pending-write flag is set only when an acknowledgement is wanted, so unacknowledged
     * writes never hold up notifications. The null-characteristic and not-connected paths complete
     * the command so the queue advances; a null GATT resets and reconnects instead.
     */
    public boolean writeCharacteristicToDevice(BluetoothGattCharacteristic gattCharacteristic, byte[] value, boolean waitForAcknowledgement) {

        if (gattCharacteristic == null) {
            completedCommand("WRITE_WITH_CHARACTERISTIC");
            return false;
        }
        if (mBluetoothGatt == null) {
            flagReset();
            reconnect();
            return false;
        }
        if (!(mConnected || mConnectionState == BluetoothProfile.STATE_CONNECTED)) {
            completedCommand("WRITE_WITH_CHARACTERISTIC");
            return false;
        }
        synchronized (notificationFlagsLockObject) {
            isWaitingForCharacteristicWriteCallBack = waitForAcknowledgement;
        }

        gattCharacteristic.setValue(value);
        boolean success = mBluetoothGatt.writeCharacteristic(gattCharacteristic);
        // A rejected write lowers the flag at once, since no callback will come to clear it.
        if (!success) {
            synchronized (notificationFlagsLockObject) {
                isWaitingForCharacteristicWriteCallBack = false;
            }
        }
        return success;
    }

    public int getConnectionRetries() {
        return connectionRetries;
    }

    public void setConnectionRetries(int connectionRetries) {
        this.connectionRetries = connectionRetries;
    }

    public boolean isDeviceConnected() {
        return mConnected;
    }

    /**
     * One queued GATT operation; the constructor used decides which fields run reads:
     * characteristic and value for writes, the enable and descriptor flags for descriptor
     * commands, mtuValue for SET_MTU and device for CREATE_BOND.
     */
    protected class QueueObject {

        BluetoothGattCharacteristic characteristic;
        byte[] charValue;
        String actionType;
        BluetoothDevice device;
        int mtuValue = 200;
        boolean waitForAcknowledgement = false;
        boolean notificationEnabled;
        boolean writeDescriptor;

        QueueObject(BluetoothDevice newDevice, String type) {
            device = newDevice;
            actionType = type;
        }

        QueueObject(BluetoothGattCharacteristic newCharacteristic, String type) {
            this.characteristic = newCharacteristic;
            this.actionType = type;
        }

        QueueObject(BluetoothGattCharacteristic newCharacteristic, String type, boolean enabled, boolean wDescriptor) {
            this.characteristic = newCharacteristic;
            this.actionType = type;
            notificationEnabled = enabled;
            writeDescriptor = wDescriptor;
        }

        QueueObject(BluetoothGattCharacteristic newCharacteristic, String type, byte[] value, boolean waitForAcknowledgement) {
            this.characteristic = newCharacteristic;
            this.actionType = type;
            this.waitForAcknowledgement = waitForAcknowledgement;
            this.charValue = value;
        }

        QueueObject(String type) {
            actionType = type;
        }

        QueueObject(int mtuSize, String type) {
            mtuValue = mtuSize;
            actionType = type;
        }

        /**
         * Returns whether the GATT request was accepted; any false outcome except for CREATE_BOND
         * goes through retryCommand. Early returns complete or clear the queue themselves, and an
         * unknown actionType falls through with false and is retried until dropped.
         */
        public boolean run() {
            if (actionType == null) {
                Log.d(TAG, "run: action type null");
                completedCommand(null);
                return true;
            }
            Log.d(TAG, "gatt address:  " + macAddress);
            lastWriteSuccessFull = false;

            Log.d(TAG, "Below " + actionType);
            boolean commandSuccess = false;
            switch (actionType) {
                case "SERVICE_DISCOVERY":
                    // A discovery already requested is not requested twice; the head stays until
                    // onServicesDiscovered or the timeout handles it.
                    if (mServiceDiscoveryRequested) {
                        return true;
                    }
                    try {
                        // Runs on mHandler, so the 1.6 s wait holds that thread before
                        // discoverServices is asked; the request needs both connection flags and a
                        // GATT.
                        Thread.sleep(1600);
                        if (mConnectionState == BluetoothProfile.STATE_CONNECTED && mConnected && mBluetoothGatt != null && mBluetoothGatt.discoverServices()) {
                            commandSuccess = true;
                        }
                    } catch (Exception e) {
                        Log.d(TAG, "run: " + e.getMessage());
                    }
                    // The ten-second timeout is armed whether or not the request was accepted.
                    setServiceDiscoveryTimeout(10000);
                    if (commandSuccess) {
                        mServiceDiscoveryRequested = true;
                    } else {
                        handleServiceDiscoveryFailed(mBluetoothGatt);
                    }
                    break;

                case "SET_MTU":
                    if (mBluetoothGatt == null) {
                        completedCommandWithClear();
                        flagReset();
                        reconnect();
                        return false;
                    } else {
                        // A refused requestMtu goes through retryCommand at the end like other
                        // failures; an accepted one, or an MTU already set, lets the subclass arm
                        // its own timeout.
                        commandSuccess = mBluetoothGatt.requestMtu(mtuValue);

                        if (isMtuSet || commandSuccess) {
                            handleMTUSetCallBackTimeOut(2000);
                        }
                    }
                    break;

                case "WRITE_DESCRIPTOR":
                    if (characteristic == null) {
                        completedCommand(actionType);
                        return false;
                    }

                    // Enables notifications in the local stack first; the remote side starts
                    // sending only once the 0x2902 descriptor is written.
                    commandSuccess = mBluetoothGatt.setCharacteristicNotification(characteristic, notificationEnabled);

                    // The characteristic named by MuseHybrid.ATT_UUID_AMOTA_TX always gets its
                    // descriptor written with the enable or disable value and is not counted in
                    // descriptorsSubscribed.
                    if (MuseHybrid.ATT_UUID_AMOTA_TX.equals(characteristic.getUuid().toString())) {
                        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
                        descriptor.setValue(notificationEnabled ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
                        commandSuccess = mBluetoothGatt.writeDescriptor(descriptor);
                    } else {
                        descriptorsSubscribed++;
                        if (writeDescriptor) {
                            BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
                            // {0x01, 0x00} is the Client Characteristic Configuration value that
                            // turns notifications on; without a descriptor write the subclass is
                            // told at once and the command completed here, since no
                            // onDescriptorWrite will come.
                            descriptor.setValue(new byte[]{0x01, 0x00});
                            commandSuccess = mBluetoothGatt.writeDescriptor(descriptor);
                        } else {
                            processDescriptorWrite(characteristic);
                            completedCommand(actionType);
                        }
                    }

                    break;

                case "WRITE_WITH_CHARACTERISTIC":
                    Log.d(TAG, "after running from queue " + ValueConverter.bytesToHex(charValue) + " " + characteristic.getUuid().toString());
                    if (characteristic == null) {
                        completedCommand(actionType);
                        return false;
                    }
                    // The timeout is armed only after the write was accepted with an
                    // acknowledgement wanted, and it replaces every pending timeout on
                    // timeoutHandler.
                    commandSuccess = writeCharacteristicToDevice(characteristic, charValue, waitForAcknowledgement);

                    if (commandSuccess && waitForAcknowledgement) {
                        timeoutRunnable = getTimeoutRunnable();
                        timeoutHandler.removeCallbacksAndMessages(null);
                        timeoutHandler.postDelayed(timeoutRunnable, getTimeoutValue());
                    }
                    break;

                case "CREATE_BOND":

                    // The bond timeout is 2 s when createBond starts a bond and 100 ms when it
                    // refuses, so a refusal still reaches the bond timeout path quickly.
                    commandSuccess = device.createBond();
                    setCreateBondingTimeout(commandSuccess ? 2000 : 100);
                    BleService.saveLog(context, "App to Watch Notification  macAddress " + macAddress + " Bonding initiated status " + commandSuccess, "/protocol_test/");
                    break;

                case "READ":

                    if (mBluetoothGatt == null) {
                        Log.d("Queueing1", "reconnect in Read");
                        completedCommandWithClear();
                        flagReset();
                        reconnect();
                        return false;
                    } else {
                        if (characteristic == null) {
                            completedCommand(actionType);
                            return false;
                        }
                        if (!(mConnected || mConnectionState == BluetoothProfile.STATE_CONNECTED)) {

                            completedCommandWithClear();
                            disconnect(false);
                            reconnect();
                            return false;
                        }

                        // Marks a read callback as pending so notifications that arrive before it
                        // wait in the queue.
                        synchronized (notificationFlagsLockObject) {
                            isWaitingForCharacteristicReadCallBack = true;
                        }

                        commandSuccess = mBluetoothGatt.readCharacteristic(characteristic);

                    }

                    break;
            }

            Log.d(TAG, "commandSuccess: from end " + commandSuccess + " " + actionType);

            // CREATE_BOND is left to its timeout instead of retryCommand.
            if (!commandSuccess && !"CREATE_BOND".equals(actionType)) {
                retryCommand();
            }

            return commandSuccess;
        }
    }

    /**
     * One received notification: the characteristic UUID as a string and the value taken from
     * getValue on arrival.
     */
    class NotificationQueueObject {

        String characteristicUUID;
        byte[] data;

        NotificationQueueObject(String uuid, byte[] value) {
            this.characteristicUUID = uuid;
            this.data = value;
        }

        /**
         * The dispatched flag is raised before processNotification so that nextNotification calls
         * made meanwhile return without dispatching; completedNotification lowers it.
         */
        public void dispatch() {
            synchronized (notificationDispatchedLockObject) {
                mNotificationDispatched = true;
            }

            processNotification(characteristicUUID, data);
        }
    }
}
