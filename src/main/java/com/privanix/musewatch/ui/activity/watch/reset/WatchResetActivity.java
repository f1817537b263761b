/*
 * Runs a watch reset in four stages. First it asks the server whether a reset is allowed for the
 * serial from the intent. If allowed, it binds BleService, registers for reset-result broadcasts
 * and starts the service when it is not already running. Once bound, the device is added to the
 * service's map and marked ready for reset, with a 60-second timeout armed. A matching broadcast
 * reports the result to the server, and on success the device is removed; after a short delay
 * DeviceSetupActivity is opened.
 */
package com.privanix.musewatch.ui.activity.watch.reset;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.privanix.musewatch.databinding.ActivityWatchResetBinding;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.enums.ResetStatus;
import com.privanix.musewatch.models.BluetoothObject;
import com.privanix.musewatch.models.CustomBLEDevice;
import com.privanix.musewatch.retrofit.RetrofitRepository;
import com.privanix.musewatch.retrofit.models.DefaultResponseModel;
import com.privanix.musewatch.retrofit.models.ResetCheckResponseModel;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.ui.activity.app.DeviceSetupActivity;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.google.gson.JsonObject;

import java.util.Locale;

public class WatchResetActivity extends AppCompatActivity {

    ActivityWatchResetBinding binding;
    String deviceSerialID;
    /**
     * Set only once the server allows the reset; onDestroy unbinds the service and unregisters the
     * receiver only when it is true.
     */
    boolean isCalled = false;
    Handler mHandler;
    private BleService bleService;
    BluetoothDevice mBluetoothDevice;
    byte[] deviceManufacturingData;
    public BluetoothObject bluetoothObject;
    String deviceObtainedFrom;
    String deviceModel;
    DeviceType deviceType;
    Context context;
    /**
     * The pending connection timeout. It is cancelled when a result arrives, when the service
     * reconnects and on destroy.
     */
    Runnable timeOutRunnable;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWatchResetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.setActivity(this);
        mHandler = new Handler();
        context = this;

        Intent activityIntent = getIntent();
        if(activityIntent == null) return;

        mBluetoothDevice = activityIntent.getParcelableExtra("device");
        deviceManufacturingData = getIntent().getByteArrayExtra("advData");
        deviceType = (DeviceType) getIntent().getSerializableExtra("deviceType");
        deviceObtainedFrom = getIntent().getStringExtra("device_from");
        // "hybrid" only for museHybrid; every other type, including a missing extra, maps to
        // "museDevice".
        deviceModel = deviceType == DeviceType.museHybrid ? "hybrid": "museDevice";
        deviceSerialID = getIntent().getStringExtra("deviceSerialID");

        checkIfAllowed();


    }

    void checkIfAllowed(){
        RetrofitRepository repository = RetrofitRepository.getInstance();

        JsonObject checkResetAllowedJsonObject = new JsonObject();
        checkResetAllowedJsonObject.addProperty("deviceSerialID",deviceSerialID);

        repository.checkIfResetRequired(checkResetAllowedJsonObject).observe(this, new Observer<ResetCheckResponseModel>() {
            @Override
            public void onChanged(ResetCheckResponseModel resetCheckResponseModel) {
                // The reset is refused when there is no response, the code is anything but "0000",
                // or data is absent. It is also refused when data reports the device as already
                // reset; each refusal shows the same message and sets up nothing.
                if(resetCheckResponseModel == null || !"0000".equals(resetCheckResponseModel.getCode()) || resetCheckResponseModel.data == null) {
                    binding.tvStatus.setText("Unauthorized to perform the action,contact customer support");
                    MuseBar.showMessage(binding.getRoot(),"Unauthorized to perform the action,contact customer support");
                    return;
                }
                if(resetCheckResponseModel.data.isReset()){
                    binding.tvStatus.setText("Unauthorized to perform the action,contact customer support");
                    MuseBar.showMessage(binding.getRoot(),"Unauthorized to perform the action,contact customer support");
                    return;
                }
                // Marked before binding so onDestroy knows cleanup is needed even if the service
                // never connects.
                isCalled = true;
                initBindService();
                registerReceiver();
                Intent intent = new Intent(WatchResetActivity.this, BleService.class);
                // The static flag avoids starting an already running service; on Android O and
                // later a foreground start is required.
                if(!BleService.serviceRunning)
                {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        startForegroundService(intent);
                    } else {
                        startService(intent);
                    }
                }

            }
        });

    }

    /**
     * Cancels the connection timeout first so it cannot disconnect the device after a result has
     * arrived. It then reports the result with its enum name and the device type name. Without a
     * "0000" response the activity leaves through onBackPressed. Otherwise it shows the outcome,
     * removes the device from BleService on success, and opens DeviceSetupActivity 3000 ms later.
     */
    void resetUpdateStatus(ResetStatus resetStatus){
        if (timeOutRunnable != null)
            mHandler.removeCallbacks(timeOutRunnable);

        RetrofitRepository repository = RetrofitRepository.getInstance();

        JsonObject resetUpdateStatusJsonObject = new JsonObject();
        resetUpdateStatusJsonObject.addProperty("deviceSerialID",deviceSerialID);
        resetUpdateStatusJsonObject.addProperty("resetCode","1E03");
        resetUpdateStatusJsonObject.addProperty("resetStatus",resetStatus.name());
        resetUpdateStatusJsonObject.addProperty("deviceType", deviceType.name());
        repository.updateResetStatus(resetUpdateStatusJsonObject).observe(this, new Observer<DefaultResponseModel>() {
            @Override
            public void onChanged(DefaultResponseModel resetUpdateResponseModel) {
                if(resetUpdateResponseModel == null || !"0000".equals(resetUpdateResponseModel.getCode())) {
                    onBackPressed();
                    return;
                }
                if(resetStatus == ResetStatus.SUCCESS){
                    if (mBluetoothDevice != null && mBluetoothDevice.getAddress() != null) {
                        // The address is lowercased with an English locale to match the lowercase
                        // keys used for the service's device map.
                        BleService.removeDevice(deviceSerialID,mBluetoothDevice.getAddress().toLowerCase(Locale.ENGLISH), deviceType);
                    }
                    MuseBar.showMessage(binding.getRoot(),"Reset successful");
                    binding.tvStatus.setText("Reset successful");
                }else{
                    MuseBar.showMessage(binding.getRoot(),"Reset Failed, contact customer support");
                    binding.tvStatus.setText("Reset Failed, contact customer support");
                }
                mHandler.postDelayed(() -> startActivity(new Intent(context, DeviceSetupActivity.class)), 3000);

            }
        });
    }

    private void completeReset(){
        finish();
    }


/**
 * Only broadcasts whose "deviceMacAddress" extra equals the bound device's address exactly are
 * handled. SUCCESS and FAILED actions are mapped to a ResetStatus, and any other action is
 * ignored.
 */
private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();
        String deviceMacAddress = intent.getStringExtra("deviceMacAddress");

        // Check if the device MAC address matches
        if (deviceMacAddress != null && deviceMacAddress.equals(mBluetoothDevice.getAddress())) {
            if ("DEVICE_RESET_SUCCESS".equals(action)) {
                resetUpdateStatus(ResetStatus.SUCCESS);

            }else if ("DEVICE_RESET_FAILED".equals(action)) {
                resetUpdateStatus(ResetStatus.FAILED);

            }
        }
    }
};

    private void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("DEVICE_RESET_SUCCESS");
        intentFilter.addAction("DEVICE_RESET_FAILED");

        // On Android O and later the receiver is registered as not exported, so broadcasts from
        // other apps are not delivered to it.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            ContextCompat.registerReceiver(this, broadcastReceiver,intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        else
            registerReceiver(broadcastReceiver,intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the timeout keeps it from running disconnectAndExit after the activity is gone.
        if (timeOutRunnable != null)
            mHandler.removeCallbacks(timeOutRunnable);
        try {
            Log.d("DESTROY_RESET","registered not called");
            // Unbind and unregister happen only after checkIfAllowed set everything up; any
            // exception from them is logged instead of thrown.
            if (isCalled) {
                unbindService(mServiceConnection);
                unregisterReceiver(broadcastReceiver);
            }
        }catch (Exception e){
            Log.d("EXCE",e.getMessage()+" happened");
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();

    }

    /**
     * Needs both the bound service and the device from the intent, and does nothing otherwise. It
     * registers the device in the service's map, then reads back its BluetoothObject by lowercase
     * address. It sets main process 1, a connection retry limit of 5 and the ready-for-reset flag
     * on that object.
     */
    public void connectToDevice() {

        if (bleService == null || mBluetoothDevice == null) return;

        bleService.addBluetoothDeviceToHashMap(new CustomBLEDevice(mBluetoothDevice, 0, deviceObtainedFrom, deviceManufacturingData, deviceType, deviceSerialID));
        bluetoothObject = bleService.getBluetoothDeviceFromHashMap(mBluetoothDevice.getAddress().toLowerCase());

        if (bluetoothObject != null) {
            bluetoothObject.setMainProcess((byte) 1);
            BleService.saveLog(this, " connectToDevice called ", "/connection/");
            bluetoothObject.setMaxConnectionRetryLimit(5);

            bluetoothObject.setIsReadyForReset(true);
        }
    }
    /* Initiating ble service */
    private void initBindService() {
        Intent intent = new Intent(this, BleService.class);
        bindService(intent, mServiceConnection, BIND_AUTO_CREATE);
    }


    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {

            BleService.BLEServiceBinder serviceBinder = (BleService.BLEServiceBinder) service;
            bleService = serviceBinder.getService();
            connectToDevice();

            // A repeated service connection replaces the earlier timeout instead of stacking a
            // second one.
            if (timeOutRunnable != null)
                mHandler.removeCallbacks(timeOutRunnable);

            // If no reset result arrives within 60000 ms, the device is disconnected and a message
            // is shown. The activity finishes 3000 ms later.
            timeOutRunnable = () -> {
                bluetoothObject.disconnectAndExit();
                MuseBar.showMessage(binding.getRoot(),"Unable to connect to the device, exiting setup");
                new Handler().postDelayed(() -> finish(),3000);
            };

            mHandler.postDelayed(timeOutRunnable, 60000);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    };
}
