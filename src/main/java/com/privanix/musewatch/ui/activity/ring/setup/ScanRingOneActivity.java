/*
 * Walks the user through Bluetooth permission, turning Bluetooth on and camera permission, then
 * runs a back-camera preview that decodes QR codes for ring setup. A recognised ring or case code
 * is checked for internet and Bluetooth, then parsed into an address, a model-based device type,
 * advertising data and a serial. These are passed to RingOnePairingActivity through pairDevice.
 * checkPermissions is the single entry to the permission chain; onCreate, onActivityResult and
 * onRequestPermissionsResult all re-enter it, sharing the permissionRetries counter and the
 * bluetoothTurningOn flag. The museQRProcessed flag lets the analyzer handle one code at a time,
 * and onResume clears it and rebinds the camera.
 */
package com.privanix.musewatch.ui.activity.ring.setup;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.Log;
import android.util.Size;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.privanix.musewatch.databinding.ActivityScanRingoneBinding;
import com.privanix.musewatch.databinding.BottomDialogGivePermissionBinding;
import com.privanix.musewatch.databinding.BottomDialogGivePermissionCancellableBinding;
import com.privanix.musewatch.databinding.BottomDialogNoCameraFoundBinding;
import com.privanix.musewatch.databinding.BottomSheetRingFindMyQrBinding;
import com.privanix.musewatch.databinding.BottomSheetRingUnableToConnectSetupBinding;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.models.CustomBLEDevice;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.utils.MuseUtils;
import com.privanix.musewatch.utils.NetworkUtil;
import com.privanix.musewatch.utils.QRCodeAnalyzer;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.watch.ScanDeviceViewModel;
import com.privanix.musewatch.widget.MuseDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;

public class ScanRingOneActivity extends AppCompatActivity {

    private static final String TAG = "DiscoverActivity";
    /**
     * Kept so lambdas and pairDevice can use the activity as the Intent context.
     */
    Activity activity;
    ActivityScanRingoneBinding binding;
    /**
     * Built once in onCreate and reused on every showQrInfo tap.
     */
    BottomSheetDialog scanQrHelp;
    ScanDeviceViewModel viewModel;
    BluetoothAdapter mBluetoothAdapter;
    Vibrator mVibrator;
    /**
     * 101 tags the in-app Bluetooth permission request and 102 the camera request;
     * onRequestPermissionsResult treats only 101 specially.
     */
    int REQUEST_CODE_BLUETOOTH = 101;
    int REQUEST_CODE_CAMERA = 102;
    /**
     * Request code for the system enable-Bluetooth prompt, the only result onActivityResult
     * judges.
     */
    int REQUEST_ENABLE_BT = 501;
    /**
     * True while a scanned code is being handled or its message is on screen; the analyzer drops
     * frames until it is false again.
     */
    boolean museQRProcessed = false;
    /**
     * Set once the enable prompt returns OK, so checkPermissions can reach the camera step even if
     * the adapter does not yet report enabled; nothing in this class sets it back to false.
     */
    boolean bluetoothTurningOn = false;
    /**
     * Counts calls to checkPermissions; reset when a permission result comes back fully granted or
     * when the limit is hit.
     */
    int permissionRetries = 0;
    /**
     * Written by the callback given to MuseDialog.create and read before showing the
     * unable-to-connect sheet.
     */
    boolean isDialogShow = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult: " + resultCode);
        // Only the Bluetooth enable prompt's result is judged here. Returning from that prompt or
        // from the settings screen (request 1000) both re-run the whole permission chain with
        // in-app prompts.
        if (requestCode == REQUEST_ENABLE_BT && resultCode == RESULT_OK) {
            bluetoothTurningOn = true;
        } else if (requestCode == REQUEST_ENABLE_BT) {
            MuseBar.showMessage(binding.getRoot(), "Please turn on Bluetooth");
        }
        checkPermissions(0);
    }

    public static final String DEVICE_NAME = "MuseRingOne";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan_ringone);
        viewModel = new ViewModelProvider(this).get(ScanDeviceViewModel.class);
        // The lifecycle owner lets bound LiveData from the view model update the layout while this
        // activity is active.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        activity = this;
        binding.setActivity(this);

        BottomSheetRingFindMyQrBinding qrHelpBinding = BottomSheetRingFindMyQrBinding.inflate(getLayoutInflater());
        scanQrHelp = new BottomSheetDialog(this, R.style.BottomSheetDialogTheme);
        scanQrHelp.setContentView(qrHelpBinding.getRoot());
        // The white overlay fades in over 400 ms while the help sheet is up and is hidden at once
        // on dismiss; the other dialogs repeat this pattern.
        scanQrHelp.setOnShowListener(d -> {
            binding.whiteOverlay.setVisibility(View.VISIBLE);
            binding.whiteOverlay.animate().setDuration(400).alpha(1f).start();
        });
        scanQrHelp.setOnDismissListener(d -> {
            binding.whiteOverlay.animate().setDuration(0).alpha(0f).start();
            binding.whiteOverlay.setVisibility(View.GONE);
        });
        // Null on hardware without Bluetooth; every later use checks for null before touching it.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        mVibrator = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);
        // The service is started before the permission chain, so it runs even if the user never
        // grants anything.
        startBLEService();
        // Passing 0 means any missing permission is first asked for in-app rather than through the
        // settings screen.
        checkPermissions(0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty permissions or results array, as when the request is interrupted, ends here
        // without re-entering the chain.
        if (permissions.length <= 0) {
            return;
        }
        if (grantResults.length == 0) {
            return;
        }
        // The results are ANDed together; for example GRANTED and DENIED give false, so the retry
        // counter is kept.
        boolean allGranted = true;
        for (int permissionCode : grantResults) {
            allGranted = allGranted & (permissionCode == PackageManager.PERMISSION_GRANTED);
        }
        if (!allGranted) {
            Log.d(TAG, "here");
        } else {
            permissionRetries = 0;
        }
        // Only a fully granted Bluetooth request re-enters with 0. Any other result passes 101, a
        // nonzero value, so a prompt still needed next opens app settings instead. A granted
        // camera result takes this branch too but then reaches the camera feed with no prompt.
        if (requestCode == REQUEST_CODE_BLUETOOTH && allGranted) {
            checkPermissions(0);
        } else {
            checkPermissions(REQUEST_CODE_BLUETOOTH);
        }
    }

    private void startBLEService() {
        Intent serviceIntent =
                new Intent(this, BleService.class);
        // The static flag avoids a second start when the service already reports itself running.
        if (!BleService.serviceRunning) {
            // From API 26 the service is started with startForegroundService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(serviceIntent);
            } else {
                startService(serviceIntent);
            }
        }
    }

    private void checkPermissions(int permissionIsFor) {
        ArrayList<String> permissionRequired = new ArrayList<>();
        // Counted before any check, so ten calls pass and the eleventh shows the message and
        // resets the count to zero.
        permissionRetries++;
        if (permissionRetries > 10) {
            MuseBar.showMessage(binding.getRoot(), "Give permissions to use the feature");
            permissionRetries = 0;
            return;
        }
        Log.d(TAG, "checkPermissions: recursive " + bluetoothTurningOn);
        // Only BLUETOOTH_CONNECT is tested, but both runtime Bluetooth permissions are requested
        // together; below API 31 this step is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_DENIED) {
                permissionRequired.add(Manifest.permission.BLUETOOTH_CONNECT);
                permissionRequired.add(Manifest.permission.BLUETOOTH_SCAN);
            }
        }
        if (!permissionRequired.isEmpty()) {
            showBluetoothPermissionHintDialog(permissionRequired, permissionIsFor);
            return;
        }
        // Bluetooth must be enabled, or be turning on after an OK from the enable prompt, before
        // the camera is asked for; a null adapter also leads to the enable prompt.
        if (mBluetoothAdapter == null || !(mBluetoothAdapter.isEnabled() || bluetoothTurningOn)) {
            showTurnOnHintDialog();
            return;
        }
        // The list is known to be empty here, so it now holds at most the camera permission.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
            permissionRequired.add(Manifest.permission.CAMERA);
        }
        if (!permissionRequired.isEmpty()) {
            showCameraPermissionHintDialog(permissionRequired, permissionIsFor);
            return;
        }
        // Reached only when every earlier step passes, which is what ends the chain.
        startCameraFeed();
    }

    public void onBackPress(View view) {
        onBackPressed();
    }

    public void pairManually(View view) {
        startActivity(new Intent(ScanRingOneActivity.this, ScanManualRingOneActivity.class));
        // The manual screen slides up while this one stays put underneath.
        overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
    }

    public void clickUnableToConnect(View view) {
        showRingUnableToConnectDialog();
    }

    public void showQrInfo(View view) {
        scanQrHelp.show();
    }

    String qrString;

    public void startCameraFeed() {
        Log.d("QRCode", "Camera feed");
        // Cleared so pairDevice never sends a code from an earlier scan.
        qrString = null;
        // Without any camera the user is offered only the manual path through the no-camera
        // dialog.
        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
            // The provider future completes asynchronously; the listener runs on the main thread,
            // so the setup below can touch views.
            cameraProviderFuture.addListener(() -> {
                try {
                    ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
                    Preview preview = new Preview.Builder().build();
                    preview.setSurfaceProvider(binding.pvCameraPreview.getSurfaceProvider());
                    // Frames are capped at 480 by 640, and only the newest frame is kept while the
                    // analyzer is busy, so decoding never builds up a backlog.
                    ImageAnalysis analysis = new ImageAnalysis.Builder()
                            .setMaxResolution(new Size(480, 640))
                            .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_YUV_420_888)
                            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build();
                    UseCaseGroup group = new UseCaseGroup.Builder().addUseCase(preview).addUseCase(analysis).build();
                    // The analyzer runs on the main executor, so its callback reads and writes the
                    // flags and views without locking; 289 and 188 are passed as they stand.
                    analysis.setAnalyzer(ContextCompat.getMainExecutor(this), new QRCodeAnalyzer(289, 188, qrCodeString -> {
                        Log.d("QRCode", "Camera getting feed");
                        // Frames that arrive while an earlier code is still being handled are
                        // dropped here.
                        if (museQRProcessed) {
                            return;
                        }
                        String qrCode = MuseUtils.sanitizeNLMuseQR(qrCodeString);
                        Log.d("QRCode", qrCode);
                        if (MuseUtils.isMuseRingOrCaseQR(qrCode)) {
                            // Set before the checks so frames arriving while a message shows are
                            // ignored. Each failing check clears the flag, either when its
                            // snackbar is dismissed or at once, and scanning then resumes.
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
                            // A null address means the code passed the ring-or-case test but
                            // carries no usable Bluetooth address, so the flag is cleared
                            // immediately to keep scanning.
                            String bleId = MuseUtils.extractRingQRMacIDFromMuseQR(qrCode);
                            if (bleId == null) {
                                museQRProcessed = false;
                                MuseBar.showMessage(binding.getRoot(), "Invalid Ring QR");
                                return;
                            }
                            // Saved for pairDevice, which sends the sanitised code on to the
                            // pairing screen.
                            qrString = qrCode;
                            BluetoothDevice device;
                            DeviceType deviceType;
                            byte[] advertisingData;
                            String serialID;
                            // All later fields are parsed from this extracted ring part rather
                            // than the whole code.
                            String ringQRCode = MuseUtils.extractRingQRFromMuseQR(qrCode);
                            // Any exception while parsing or resolving the device makes the whole
                            // code count as unsupported; the flag is cleared so scanning
                            // continues.
                            try {
                                deviceType = MuseUtils.getDeviceTypeFromModelID(MuseUtils.extractDeviceModelIDFromMuseQR(ringQRCode));
                                advertisingData = MuseUtils.extractRingManufacturerDataFromMuseQR(ringQRCode);
                                serialID = MuseUtils.extractCaseRingSerialIDFromMuseQR(ringQRCode);
                                device = BleService.getDeviceObjectFromAddress(bleId);
                            } catch (Exception exception) {
                                museQRProcessed = false;
                                Log.d("ExceData", exception.toString());
                                MuseBar.showMessage(binding.getRoot(), "Unsupported QR Code");
                                return;
                            }
                            // The camera is released before pairing starts. If no device object
                            // comes back, the flag stays set and scanning stays stopped until
                            // onResume clears the flag and rebinds.
                            cameraProvider.unbindAll();
                            if (device == null) {
                                return;
                            }
                            // Wraps the parsed fields in one record; 0 and "QR" are passed as they
                            // stand, and pairDevice reads the fields back into Intent extras.
                            pairDevice(new CustomBLEDevice(
                                    device,
                                    0,
                                    "QR",
                                    advertisingData,
                                    deviceType, serialID
                            ));
                        } else {
                            // A code that is not a ring or case code also blocks scanning until
                            // its snackbar is dismissed, so the same code is not reported on every
                            // frame.
                            museQRProcessed = true;
                            MuseBar.showMessage(binding.getRoot(), getString(R.string.invalid_qr_code), new Snackbar.Callback() {
                                @Override
                                public void onDismissed(Snackbar transientBottomBar, int event) {
                                    super.onDismissed(transientBottomBar, event);
                                    museQRProcessed = false;
                                }
                            });
                        }
                    }));
                    // Clears any earlier binding, since this method runs from both the permission
                    // chain and onResume, so one preview and analysis pair stays bound.
                    cameraProvider.unbindAll();
                    cameraProvider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, group);
                } catch (Exception e) {
                    Log.d("QRCode", "QR error");
                }
            }, ContextCompat.getMainExecutor(this));
        } else {
            showNoCameraDialog();
        }
    }

    /**
     * Internet and Bluetooth are checked again here because the state may change between the scan
     * and this call.
     */
    public void pairDevice(CustomBLEDevice device) {
        if (!NetworkUtil.isInternetConnected(getApplicationContext())) {
            MuseBar.showMessage(binding.getRoot(), getString(R.string.no_internet_access));
            return;
        }
        if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
            MuseBar.showMessage(binding.getRoot(), getString(R.string.please_turn_on_bluetooth_service));
            return;
        }
        // Each field of the record travels as a separate extra, together with the scan mode and
        // the saved qrString.
        Intent intent = new Intent(activity, RingOnePairingActivity.class);
        intent.putExtra("device", device.getDevice());
        intent.putExtra("advData", device.getAdvData());
        intent.putExtra("deviceType", device.getDeviceType());
        intent.putExtra("device_from", device.getDevice_from());
        intent.putExtra("deviceSerialID", device.getDeviceSerialID());
        intent.putExtra("scanMode", "QR");
        intent.putExtra("qrString", qrString);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        // A 50 ms buzz confirms that a code was accepted.
        mVibrator.vibrate(50);
    }

    private void showTurnOnHintDialog() {
        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // On API 31 and above the enable request needs BLUETOOTH_CONNECT, so without it this
            // returns and shows nothing.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
    }

    private void showNoCameraDialog() {
        Dialog dialog = new Dialog(this, R.style.DialogSlideAnim);
        // The local binding shadows the activity's field, so the overlay code below must use
        // this.binding.
        BottomDialogNoCameraFoundBinding binding = BottomDialogNoCameraFoundBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // Not cancellable, so back or an outside tap cannot close it; only the manual-scan action
        // dismisses it.
        dialog.setCancelable(false);

        binding.tvScanManual.setOnClickListener(view -> {
            startActivity(new Intent(ScanRingOneActivity.this, ScanManualRingOneActivity.class));
            overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
            dialog.dismiss();
        });
        dialog.setOnShowListener(d -> {
            this.binding.whiteOverlay.setVisibility(View.VISIBLE);
            this.binding.whiteOverlay.animate().setDuration(400).alpha(1f).start();
        });
        dialog.setOnDismissListener(d -> {
            this.binding.whiteOverlay.animate().setDuration(0).alpha(0f).start();
            this.binding.whiteOverlay.setVisibility(View.GONE);
        });
        dialog.show();
    }

    private void showCameraPermissionHintDialog(ArrayList<String> permission, int permissionIsFor) {
        Dialog dialog = new Dialog(this, R.style.DialogSlideAnim);
        BottomDialogGivePermissionCancellableBinding binding = BottomDialogGivePermissionCancellableBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(false);

        binding.tvPermissionName.setText(getString(R.string.permission_camera));
        binding.tvPermissionDescription.setText(getString(R.string.permission_camera_description));
        binding.ivPermission.setBackgroundResource(R.drawable.ring_permission_icon_camera);
        binding.tvDeny.setTextColor(getColor(R.color.ring_action_color));
        // With 0 the permission is asked for in-app; with any other value the app details settings
        // screen opens, and its return comes back as request 1000, which re-enters the chain.
        binding.tvGivePermission.setOnClickListener(view -> {
            if (permissionIsFor == 0) {
                ActivityCompat.requestPermissions(ScanRingOneActivity.this, permission.toArray(new String[permission.size()]), REQUEST_CODE_CAMERA);
            } else {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivityForResult(intent, 1000);
            }
            dialog.dismiss();
        });
        // Deny only shows a message; the chain is not re-entered, so the camera stays off until
        // another path calls checkPermissions.
        binding.tvDeny.setOnClickListener(view -> {
            MuseBar.showMessage(this.binding.getRoot(), getString(R.string.permission_deny_camera));
            dialog.dismiss();
        });
        dialog.setOnShowListener(d -> {
            this.binding.whiteOverlay.setVisibility(View.VISIBLE);
            this.binding.whiteOverlay.animate().setDuration(400).alpha(1f).start();
        });
        dialog.setOnDismissListener(d -> {
            this.binding.whiteOverlay.animate().setDuration(0).alpha(0f).start();
            this.binding.whiteOverlay.setVisibility(View.GONE);
        });
        dialog.show();
    }

    private void showBluetoothPermissionHintDialog(ArrayList<String> permission, int permissionIsFor) {
        Dialog dialog = new Dialog(this, R.style.DialogSlideAnim);
        BottomDialogGivePermissionBinding binding = BottomDialogGivePermissionBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(false);

        binding.tvPermissionName.setText(getString(R.string.permission_bluetooth));
        binding.tvPermissionDescription.setText(getString(R.string.permission_bluetooth_description));
        binding.ivPermission.setBackgroundResource(R.drawable.ring_permission_icon_bluetooth);
        // Same routing as the camera dialog, using request code 101 so a full grant re-enters the
        // chain with 0.
        binding.tvGivePermission.setOnClickListener(view -> {
            if (permissionIsFor == 0) {
                ActivityCompat.requestPermissions(ScanRingOneActivity.this, permission.toArray(new String[permission.size()]), REQUEST_CODE_BLUETOOTH);
            } else {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivityForResult(intent, 1000);
            }
            dialog.dismiss();
        });
        dialog.setOnShowListener(d -> {
            this.binding.whiteOverlay.setVisibility(View.VISIBLE);
            this.binding.whiteOverlay.animate().setDuration(400).alpha(1f).start();
        });
        dialog.setOnDismissListener(d -> {
            this.binding.whiteOverlay.animate().setDuration(0).alpha(0f).start();
            this.binding.whiteOverlay.setVisibility(View.GONE);
        });
        dialog.show();
    }

    public void showRingUnableToConnectDialog() {
        BottomSheetRingUnableToConnectSetupBinding unableToConnectSheetBinding = BottomSheetRingUnableToConnectSetupBinding.inflate(LayoutInflater.from(ScanRingOneActivity.this));
        // The sheet is shown only while isDialogShow is false; that flag is written by the
        // callback passed to MuseDialog.create.
        Dialog d = MuseDialog.create(this, unableToConnectSheetBinding.getRoot(), binding.whiteOverlay, b -> isDialogShow = b);
        unableToConnectSheetBinding.setDialog(d);
        if (!isDialogShow) {
            d.show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag here lets scanning resume after returning, for example from the
        // pairing screen, where the camera had been unbound.
        museQRProcessed = false;
        startCameraFeed();
    }
}
