/*
 * Runs the QR-based pairing screen. It starts the BLE service, leads the user through the
 * Bluetooth permissions, turning Bluetooth on and the camera permission, and then runs a
 * back-camera preview whose frames are scanned for QR codes. checkPermissions is the hub:
 * onCreate, onActivityResult and onRequestPermissionsResult all call back into it, and each
 * missing step opens a bottom dialog or system screen whose outcome comes back through one of
 * those callbacks. Once a valid code is read, its MAC, manufacturer data, serial and model are
 * parsed and handed to PairingActivity. The shared museQRProcessed flag keeps one code from being
 * handled more than once.
 */
package com.privanix.musewatch.ui.activity.watch.scanningDevice;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.util.Size;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCaseGroup;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ActivityScanDeviceBinding;
import com.privanix.musewatch.databinding.BottomDialogGivePermissionBinding;
import com.privanix.musewatch.databinding.BottomDialogGivePermissionCancellableBinding;
import com.privanix.musewatch.databinding.BottomDialogNoCameraFoundBinding;
import com.privanix.musewatch.databinding.BottomSheetFindMyQrBinding;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.models.CustomBLEDevice;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.ui.activity.watch.PairingActivity;
import com.privanix.musewatch.utils.MuseUtils;
import com.privanix.musewatch.utils.NetworkUtil;
import com.privanix.musewatch.utils.QRCodeAnalyzer;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.watch.ScanDeviceViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;

public class ScanDeviceActivity extends AppCompatActivity {
    public static final String DEVICE_NAME = "MuseWatch";
    private static final String TAG = "DiscoverActivity";
    Activity activity;
    Vibrator mVibrator;
    BluetoothAdapter mBluetoothAdapter;
    ScanDeviceViewModel viewModel;
    BottomSheetDialog scanQrHelp;
    ActivityScanDeviceBinding binding;
    /**
     * These request codes route results back: 101 for the Bluetooth runtime permissions, 102 for
     * the camera prompt and 501 for the system enable-Bluetooth screen, while 1000, used inline,
     * is the app-settings screen.
     */
    int REQUEST_CODE_BLUETOOTH = 101;
    int REQUEST_CODE_CAMERA = 102;
    int REQUEST_ENABLE_BT = 501;
    /**
     * Set when a valid QR starts being handled, so later frames are ignored. It is cleared by
     * snackbar dismissals, by parse failures and by onResume.
     */
    boolean museQRProcessed = false;
    /**
     * Set after the user accepts the enable-Bluetooth request, so checkPermissions moves on to the
     * camera even while isEnabled() still reports false. No shown code sets it back to false.
     */
    boolean bluetoothTurningOn = false;
    /**
     * Counts checkPermissions calls. Starting from 0, the 11th call without a full grant in
     * between shows a message, resets the count to zero and returns, which ends the chain of
     * re-checks.
     */
    int permissionRetries = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult: " + resultCode);
        // A return from app settings (request 1000) also lands here and re-runs the checks, but
        // only the enable request sets or reports the Bluetooth state.
        if (requestCode == REQUEST_ENABLE_BT && resultCode == Activity.RESULT_OK) {
            bluetoothTurningOn = true;
        } else if (requestCode == REQUEST_ENABLE_BT) {
            MuseBar.showMessage(binding.getRoot(), "Please turn on Bluetooth");
        }
        // Any result re-checks with triggeredFrom 0, so a permission that is still missing is
        // asked for again through the runtime prompt rather than through settings.
        checkPermissions(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan_device);
        viewModel = new ViewModelProvider(this).get(ScanDeviceViewModel.class);

        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        activity = this;
        binding.setActivity(this);

        BottomSheetFindMyQrBinding bottomSheetFindMyQrBinding;
        bottomSheetFindMyQrBinding = BottomSheetFindMyQrBinding.inflate(getLayoutInflater());
        // Help sheet opened by showQrInfo. Its show listener fades a white overlay in over 400 ms
        // and its dismiss listener hides it at once, the same pattern the three dialogs below use.
        scanQrHelp = new BottomSheetDialog(ScanDeviceActivity.this, R.style.BottomSheetDialogTheme);
        scanQrHelp.setContentView(bottomSheetFindMyQrBinding.getRoot());
        scanQrHelp.setOnShowListener(dialogInterface -> {
            binding.whiteOverlay.setVisibility(View.VISIBLE);
            binding.whiteOverlay.animate().setDuration(400).alpha(1).start();
        });
        scanQrHelp.setOnDismissListener(dialogInterface -> {
            binding.whiteOverlay.animate().setDuration(0).alpha(0).start();
            binding.whiteOverlay.setVisibility(View.GONE);
        });

        // Initializes Bluetooth adapter.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Vibrator init
        mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        startBLEService();
        // onResume follows onCreate and calls startCameraFeed on its own, so the feed can be
        // started both from here and from there. The unbindAll before binding keeps only one set
        // of use cases bound.
        checkPermissions(0);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // flag ends true only when at least one result came back and every result is granted.
        // Empty arrays, which mean the request was interrupted, skip the re-check entirely.
        boolean flag = false;
        if (permissions.length > 0 && grantResults.length > 0) {
            flag = true;
            for (int grantResult : grantResults) {
                flag &= grantResult == PackageManager.PERMISSION_GRANTED;
            }
            if (!flag) {
                Log.d(TAG, "here");
            } else {
                permissionRetries = 0;
            }

            // A full Bluetooth grant re-checks with 0, so the next missing item is requested
            // in-app. Any denial, and any camera result, re-checks with 101, which makes the next
            // dialog open app settings instead of the prompt. For example, a camera grant leads to
            // checkPermissions(101), which finds nothing missing and starts the feed.
            if (requestCode == REQUEST_CODE_BLUETOOTH && flag) {
                checkPermissions(0);
            } else {
                checkPermissions(REQUEST_CODE_BLUETOOTH);
            }
        }
    }

    private void startBLEService() {
        final Intent bleService = new Intent(this, BleService.class);
        // serviceRunning is read as a static flag on the service, and the intent is sent only when
        // it is false. From Android O the service is started as a foreground service.
        if (!BleService.serviceRunning) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(bleService);
            } else {
                startService(bleService);
            }
        }
    }

    private void checkPermissions(int triggeredFrom) {
        ArrayList<String> permissionsToCheck = new ArrayList<>();

        permissionRetries += 1;

        if (permissionRetries > 10) {
            MuseBar.showMessage(binding.getRoot(), "Give permissions to use the feature");
            permissionRetries = 0;
            return;
        }

        Log.d(TAG, "checkPermissions: recursive " + bluetoothTurningOn);

        // On Android 12 and later, only BLUETOOTH_CONNECT is tested, but BLUETOOTH_SCAN is
        // requested together with it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_DENIED) {
                permissionsToCheck.add(Manifest.permission.BLUETOOTH_CONNECT);
                permissionsToCheck.add(Manifest.permission.BLUETOOTH_SCAN);
            }
        }

        if (permissionsToCheck.size() > 0) {
            showBluetoothPermissionHintDialog(permissionsToCheck, triggeredFrom);
            return;
        }

        // The order is Bluetooth permissions, Bluetooth on, camera permission, then the feed. A
        // null adapter or Bluetooth that is off goes to the enable request instead of the camera
        // check.
        if (mBluetoothAdapter != null && (mBluetoothAdapter.isEnabled() || bluetoothTurningOn)) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                permissionsToCheck.add(Manifest.permission.CAMERA);
            }
            if (permissionsToCheck.size() > 0) {
                showCameraPermissionHintDialog(permissionsToCheck, triggeredFrom);
            } else {
                startCameraFeed();
            }
        } else {
            showTurnOnHintDialog();
        }
    }

    public void onBackPress(View view) {
        onBackPressed();
    }

    public void pairManually(View view) {
        startActivity(new Intent(this, ScanManualDeviceActivity.class));
        overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
    }

    public void showQrInfo(View view) {
        scanQrHelp.show();
    }

    public void startCameraFeed() {
        Log.d("QRCode", "Camera feed");
        // FEATURE_CAMERA_ANY covers front, back and external cameras. With none of these, the
        // no-camera dialog offers manual pairing instead.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            showNoCameraDialog();
            return;
        }
        final ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        // The listener runs on the main executor, so the provider and use cases are built on the
        // UI thread once the future completes.
        cameraProviderFuture.addListener(() -> {
            try {
                ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
                Preview preview = new Preview.Builder()
                        .build();
                preview.setSurfaceProvider(binding.pvCameraPreview.getSurfaceProvider());

                // Frames are capped at 480x640 in YUV_420_888. KEEP_ONLY_LATEST drops frames that
                // arrive while one is still being analyzed, so the scanner always sees the newest
                // image.
                ImageAnalysis imageAnalyzer =
                        new ImageAnalysis.Builder()
                                .setMaxResolution(new Size(480, 640))
                                .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_YUV_420_888)
                                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                                .build();

                UseCaseGroup useCaseGroup = new UseCaseGroup.Builder()
                        .addUseCase(preview)
                        .addUseCase(imageAnalyzer)
                        .build();

                // The analyzer also runs on the main executor, so the callback reads and writes
                // museQRProcessed and shows snackbars on the UI thread.
                imageAnalyzer.setAnalyzer(ContextCompat.getMainExecutor(this),
                        new QRCodeAnalyzer(289, 188, qrString -> {
                            Log.d("QRCode", "Camera getting feed");
                            if (museQRProcessed) return;
                            String sanitizedQr = MuseUtils.sanitizeMuseQR(qrString);
                            if (MuseUtils.isMuseQR(sanitizedQr)) {
                                // The flag is set before the checks so that frames still showing
                                // the same code are skipped. The internet and Bluetooth branches
                                // clear it only when their snackbar is dismissed, so scanning
                                // resumes after the message goes away.
                                museQRProcessed = true;
                                if (!NetworkUtil.isInternetConnected(getApplicationContext())) {
                                    MuseBar.showMessage(binding.getRoot(), getString(R.string.no_internet_access), new Snackbar.Callback() {
                                        @Override
                                        public void onDismissed(Snackbar transientBottomBar, int event) {
                                            super.onDismissed(transientBottomBar, event);
                                            museQRProcessed = false;
                                        }
                                    });
                                    return;
                                }
                                if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
                                    MuseBar.showMessage(binding.getRoot(), getString(R.string.please_turn_on_bluetooth_service), new Snackbar.Callback() {
                                        @Override
                                        public void onDismissed(Snackbar transientBottomBar, int event) {
                                            super.onDismissed(transientBottomBar, event);
                                            museQRProcessed = false;
                                        }
                                    });
                                    return;
                                }

                                String macAddress;
                                byte[] mData;
                                String deviceSerialID;
                                BluetoothDevice device;
                                DeviceType deviceType;

                                // Any exception from parsing or the device lookup clears the flag
                                // and shows "Unsupported QR Code", so the next frame can try
                                // again.
                                try {
                                    macAddress = MuseUtils.extractMacIDFromMuseQR(sanitizedQr);
                                    mData = MuseUtils.extractManufacturerDataFromMuseQR(sanitizedQr);
                                    deviceSerialID = MuseUtils.extractDeviceSerialIDFromMuseQR(sanitizedQr);
                                    device = BleService.getDeviceObjectFromAddress(macAddress);
                                    deviceType = MuseUtils.getDeviceTypeFromModelID(MuseUtils.extractDeviceModelIDFromMuseQR(sanitizedQr));
                                } catch (Exception e) {
                                    museQRProcessed = false;
                                    Log.d("ExceData", e.toString());
                                    MuseBar.showMessage(binding.getRoot(), "Unsupported QR Code");
                                    return;
                                }
                                // The camera is unbound once parsing succeeds. If no device object
                                // came back, the method returns with the flag still set, so
                                // scanning stays stopped until onResume resets the flag and
                                // restarts the feed.
                                cameraProvider.unbindAll();
                                if (device == null) return;
                                // The record carries 0 and the tag "QR" alongside the parsed data,
                                // and pairDevice forwards the tag as the device_from extra.
                                pairDevice(new CustomBLEDevice(device, 0, "QR", mData, deviceType, deviceSerialID));
                            } else {
                                // Codes that are not Muse QRs do not set the flag, so every
                                // analyzed frame showing such a code repeats this message.
                                MuseBar.showMessage(binding.getRoot(), getString(R.string.invalid_qr_code));
                            }
                        }));

                // Clears use cases bound by an earlier call before binding preview and analysis to
                // this activity's lifecycle, so the camera stops and starts with the activity.
                cameraProvider.unbindAll();

                cameraProvider.bindToLifecycle(
                        this, CameraSelector.DEFAULT_BACK_CAMERA,
                        useCaseGroup);

            } catch (Exception e) {
                // Any failure while getting the provider or binding the camera ends here and shows
                // the no-camera dialog.
                Log.d("QRCode", "QR error");
                e.printStackTrace();
                showNoCameraDialog();
            }
        }, ContextCompat.getMainExecutor(this));
    }

    public void pairDevice(CustomBLEDevice deviceData) {
        // Repeats the internet and Bluetooth checks of the scan callback, so other callers of this
        // public method get the same guards.
        if (!NetworkUtil.isInternetConnected(getApplicationContext())) {
            MuseBar.showMessage(binding.getRoot(), getString(R.string.no_internet_access));
            return;
        }
        if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()) {
            Intent pairActivity = new Intent(activity, PairingActivity.class);
            // The device and the parsed QR fields go to PairingActivity as extras under these
            // keys. A 50 ms vibration marks the hand-off.
            pairActivity.putExtra("device", deviceData.getDevice());
            pairActivity.putExtra("advData", deviceData.getAdvData());
            pairActivity.putExtra("deviceType", deviceData.getDeviceType());
            pairActivity.putExtra("device_from", deviceData.getDevice_from());
            pairActivity.putExtra("deviceSerialID", deviceData.getDeviceSerialID());
            startActivity(pairActivity);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            mVibrator.vibrate(50);
        } else {
            MuseBar.showMessage(binding.getRoot(), getString(R.string.please_turn_on_bluetooth_service));
        }
    }

    private void showTurnOnHintDialog() {
        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        // On Android 12 and later the enable request needs BLUETOOTH_CONNECT, and without it this
        // returns silently. The user's answer comes back through onActivityResult with request
        // code 501.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
    }

    private void showNoCameraDialog() {
        Dialog dialog = new Dialog(this, R.style.DialogSlideAnim);
        BottomDialogNoCameraFoundBinding dialogBinding;
        dialogBinding = BottomDialogNoCameraFoundBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // Back presses and outside taps do not close this dialog, so in the shown code only the
        // manual-pairing link dismisses it.
        dialog.setCancelable(false);
        dialogBinding.tvScanManual.setOnClickListener(v -> {
            startActivity(new Intent(this, ScanManualDeviceActivity.class));
            overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
            dialog.dismiss();
        });
        dialog.setOnShowListener(dialogInterface -> {
            binding.whiteOverlay.setVisibility(View.VISIBLE);
            binding.whiteOverlay.animate().setDuration(400).alpha(1).start();
        });
        dialog.setOnDismissListener(dialogInterface -> {
            binding.whiteOverlay.animate().setDuration(0).alpha(0).start();
            binding.whiteOverlay.setVisibility(View.GONE);
        });

        dialog.show();
    }

    private void showCameraPermissionHintDialog(ArrayList<String> permissionsToCheck, int context) {
        Dialog dialog = new Dialog(this, R.style.DialogSlideAnim);
        BottomDialogGivePermissionCancellableBinding dialogBinding;
        dialogBinding = BottomDialogGivePermissionCancellableBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(false);

        dialogBinding.tvPermissionName.setText(getString(R.string.permission_camera));
        dialogBinding.tvPermissionDescription.setText(getString(R.string.permission_camera_description));
        dialogBinding.ivPermission.setBackgroundResource(R.drawable.custom_permission_icon_camera);
        dialogBinding.tvGivePermission.setOnClickListener(v -> {
            // A context of 0 shows the system prompt, answered in onRequestPermissionsResult with
            // 102. Any other value opens this app's settings page, and returning from it runs
            // onActivityResult, which re-checks.
            if (context == 0) {
                ActivityCompat.requestPermissions(this, permissionsToCheck.toArray(new String[permissionsToCheck.size()]), REQUEST_CODE_CAMERA);
            } else {
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivityForResult(intent, 1000);
            }
            dialog.dismiss();
        });
        dialogBinding.tvDeny.setOnClickListener(v -> {
            // Denying only shows a message and dismisses the dialog. Nothing here re-runs the
            // permission check.
            MuseBar.showMessage(binding.getRoot(), getString(R.string.permission_deny_camera));
            dialog.dismiss();
        });

        dialog.setOnShowListener(dialogInterface -> {
            binding.whiteOverlay.setVisibility(View.VISIBLE);
            binding.whiteOverlay.animate().setDuration(400).alpha(1).start();
        });
        dialog.setOnDismissListener(dialogInterface -> {
            binding.whiteOverlay.animate().setDuration(0).alpha(0).start();
            binding.whiteOverlay.setVisibility(View.GONE);
        });

        dialog.show();
    }

    private void showBluetoothPermissionHintDialog(ArrayList<String> permissionsToCheck, int context) {
        Dialog dialog = new Dialog(this, R.style.DialogSlideAnim);
        BottomDialogGivePermissionBinding dialogBinding;
        dialogBinding = BottomDialogGivePermissionBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(false);

        dialogBinding.tvPermissionName.setText(getString(R.string.permission_bluetooth));
        dialogBinding.tvPermissionDescription.setText(getString(R.string.permission_bluetooth_description));
        dialogBinding.ivPermission.setBackgroundResource(R.drawable.custom_permission_icon_bluetooth);
        dialogBinding.tvGivePermission.setOnClickListener(v -> {
            // Same routing as the camera dialog but with request code 101. There is no deny
            // button, and the dialog cannot be cancelled, so the grant action is the only way to
            // close it.
            if (context == 0) {
                ActivityCompat.requestPermissions(this, permissionsToCheck.toArray(new String[permissionsToCheck.size()]), REQUEST_CODE_BLUETOOTH);
            } else {
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivityForResult(intent, 1000);
            }
            dialog.dismiss();
        });

        dialog.setOnShowListener(dialogInterface -> {
            binding.whiteOverlay.setVisibility(View.VISIBLE);
            binding.whiteOverlay.animate().setDuration(400).alpha(1).start();
        });
        dialog.setOnDismissListener(dialogInterface -> {
            binding.whiteOverlay.animate().setDuration(0).alpha(0).start();
            binding.whiteOverlay.setVisibility(View.GONE);
        });

        dialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag on return, for example from PairingActivity, lets a new code be
        // handled. The feed is restarted because a successful scan unbinds the camera.
        museQRProcessed = false;
        startCameraFeed();
    }
}
