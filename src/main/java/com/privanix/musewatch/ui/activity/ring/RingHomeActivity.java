/*
 * Hosts the ring home screen. On creation it reads the current device's MAC, serial ID and type
 * from the "UserPreference" preferences, binds or reuses the BLE and data sync services, and
 * passes the resolved ring object to the home fragment so it starts observing ring data. Missing
 * permissions are requested as a chain: each launcher result removes the batch just asked and
 * calls askAllPermissions again, moving through Bluetooth, location, background location,
 * notifications, battery optimisation and exact alarms. On start it may offer a flexible in-app
 * update, and on resume it uploads the FCM token until the server confirms it and triggers a ring
 * data sync when the last one is over two hours old.
 */
package com.privanix.musewatch.ui.activity.ring;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ActivityRingHomeBinding;
import com.privanix.musewatch.databinding.BottomDialogRingPermissionWarningBinding;
import com.privanix.musewatch.databinding.BottomSheetRingWhatsNewBinding;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.models.BluetoothObject;
import com.privanix.musewatch.models.MuseRing;
import com.privanix.musewatch.models.MuseRingCase;
import com.privanix.musewatch.notifications.ring.RingNotificationFactory;
import com.privanix.musewatch.retrofit.RetrofitRepository;
import com.privanix.musewatch.retrofit.models.DefaultResponseModel;
import com.privanix.musewatch.retrofit.models.FCMTokenRequestModel;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.ring.UILogicEntity;
import com.privanix.musewatch.room.ring.device.DeviceRoomRepository;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.service.RingDataSyncService;
import com.privanix.musewatch.ui.fragment.ring.home.RingHomeFragment;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.utils.ring.algorithms.SleepStagingAnalysis;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.widget.MuseDialog;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Most of its state is shared through the "UserPreference" shared preferences file, which several
 * methods read and write under fixed keys.
 */
public class RingHomeActivity extends AppCompatActivity {

    /**
     * Set only in serviceConnectedChecks, when BleService holds an object for the stored MAC that
     * reports the museRingOne type; otherwise it stays null, which the create and destroy logs
     * record.
     */
    public MuseRing museRing;
    public MuseRingCase primaryMuseRingCase;
    public ArrayList<MuseRingCase> secondaryCases = new ArrayList<>();
    public String macAddress, deviceSerialID, deviceType;
    /**
     * Static, so it holds the window of the most recently created instance; each onCreate
     * overwrites it.
     */
    public static Window homeWindow;
    public Date ringSelectedDate = new Date();
    ActivityRingHomeBinding binding;
    Handler mHandler;
    NavController navController;
    RetrofitRepository retrofitRepository;
    /**
     * Mirrors the visibility reported by the MuseDialog callback; showWhatsNewDialog shows nothing
     * while it is true.
     */
    boolean isDialogShow = false;
    /**
     * Set to true by checkAllPermissions when exact alarms cannot be scheduled; nothing in this
     * class resets it.
     */
    boolean isAlarmPermissionNeed = false;
    /**
     * Entries still to be requested; askAllPermissions takes one group at a time from here into
     * askedPermissions, and the launcher callbacks remove that group again.
     */
    List<String> permissions = new ArrayList<>();
    /**
     * The batch currently in flight; it may hold permission names or settings action strings,
     * which is why the callbacks can test it for ACTION_REQUEST_SCHEDULE_EXACT_ALARM.
     */
    List<String> askedPermissions = new ArrayList<>();
    RoomRepository roomRepository;
    /**
     * A single thread runs the Room read-modify-write off the main thread in submission order;
     * onDestroy shuts it down.
     */
    ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Becomes true once the foreground location group has been launched; from then on background
     * location is left out of both checkAllPermissions and askAllPermissions for this instance.
     */
    boolean isLocationPermissionAsked = false;
    static String TAG = "RingHomeActivity_MUSE";
    InstallStateUpdatedListener installStateUpdatedListener;
    /**
     * Request code passed to the update flow and matched in onActivityResult.
     */
    private static final int RC_APP_UPDATE = 11;
    private AppUpdateManager mAppUpdateManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The binding must exist before anything touches binding.navHostFragment or
        // binding.whiteOverlay, including the fragment lookup that initBindService can trigger
        // synchronously below.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_ring_home);
        homeWindow = this.getWindow();
        // requireNonNull throws a NullPointerException at once if the layout has no
        // nav_host_fragment, instead of failing later on a null cast.
        navController = ((NavHostFragment) Objects.requireNonNull(getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))).getNavController();

        secondaryCases = new ArrayList<>();
        // Each of these three values is null when no device has been stored yet;
        // serviceConnectedChecks returns early on a null MAC, and the null serial ID is passed to
        // Room as is.
        this.macAddress = this.getSharedPreferences("UserPreference", MODE_PRIVATE).getString("CurrentDeviceMAC", null);
        this.deviceSerialID = this.getSharedPreferences("UserPreference", MODE_PRIVATE).getString("CurrentDeviceID", null);
        this.deviceType = this.getSharedPreferences("UserPreference", MODE_PRIVATE).getString("currentDeviceType", null);
        roomRepository = RoomRepository.getInstance();
        // When BleService is already running, the ring lookup and fragment wiring happen right
        // here; otherwise they wait for onServiceConnected.
        initBindService();
        initBindDataSyncService();

        // museRing can only be non-null at this point if the synchronous path in initBindService
        // found the ring.
        BleService.saveLog(this, " ring home activity creation  macaddress " + macAddress + " musering is null " + (museRing == null), "/connection/");
        RingNotificationFactory.init(getApplicationContext());
        SleepStagingAnalysis.init(getApplicationContext());

        // The no-argument Handler attaches to the Looper of the calling thread, which is the main
        // thread in onCreate.
        mHandler = new Handler();
        retrofitRepository = RetrofitRepository.getInstance();
        // Runs on the executor, so onCreate does not wait for the database write.
        updateLastOpenedAt();
        checkWhatsNew();
    }

    /**
     * Takes the first child of the nav host's fragment manager as the shown destination; it needs
     * at least one child, since get(0) on an empty list throws IndexOutOfBoundsException.
     */
    void fragmentChecks() {
        Fragment fm = binding.navHostFragment.getFragment()
                .getChildFragmentManager().getFragments().get(0);

        // Only the ring home destination is told to observe ring data; other destinations are
        // ignored.
        if (!(fm instanceof RingHomeFragment)) {
            return;
        }
        ((RingHomeFragment) fm).observeRingData();

    }

    void serviceConnectedChecks() {
        if (macAddress == null) return;
        // The service's map is looked up by lowercased MAC, so a stored "AA:BB:..." matches the
        // key "aa:bb:...".
        BluetoothObject bluetoothObject = BleService.bluetoothObjectHashMap.get(macAddress.toLowerCase());
        // The type check comes before the cast below, so only objects reporting museRingOne are
        // cast to MuseRing.
        if (bluetoothObject == null || !bluetoothObject.getDeviceType().equals(DeviceType.museRingOne)) {
            return;
        }
        this.museRing = (MuseRing) bluetoothObject;
        fragmentChecks();
    }


    /**
     * Its connection callbacks are empty, so the binding's effect is that BIND_AUTO_CREATE starts
     * the sync service if needed; the running flag skips binding altogether.
     */
    private void initBindDataSyncService() {
        if (RingDataSyncService.isServiceRunning) return;
        final Intent intent = new Intent(this, RingDataSyncService.class);
        this.bindService(intent, this.dataSyncServiceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Resolves the ring at once when the BLE service is already running, and otherwise binds with
     * BIND_AUTO_CREATE and defers the lookup to the connection callback.
     */
    private void initBindService() {
        if (BleService.serviceRunning) {
            serviceConnectedChecks();
            return;
        }
        final Intent intent = new Intent(this, BleService.class);
        this.bindService(intent, this.mServiceConnection, Context.BIND_AUTO_CREATE);
    }


    /**
     * The binder is unused; once connected, the ring is read from BleService's static map by
     * serviceConnectedChecks.
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            serviceConnectedChecks();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };

    /**
     * Empty callbacks: this connection only keeps the bind call valid.
     */
    private final ServiceConnection dataSyncServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {

        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };

    /**
     * Reads the UI logic row for the current serial ID, stamps lastAppOpenedAt with now and
     * upserts it. For example, on first launch there is no row, so a default row with the new
     * timestamp is inserted.
     */
    void updateLastOpenedAt() {

        executor.execute(() -> {

            // The Room fetch and upsert are synchronous calls, which is why this block runs on the
            // executor and not on the main thread.
            UILogicEntity entity = DeviceRoomRepository.getInstance(getApplicationContext()).fetchUILogicEntityAsPojo(deviceSerialID);
            if (entity == null) {
                entity = UILogicEntity.getDefaultValue(deviceSerialID);
            }
            entity.lastAppOpenedAt = new Date();
            DeviceRoomRepository.getInstance(getApplicationContext()).upsertUILogicEntityInSync(entity);
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // shutdown still lets an already queued update finish but rejects new tasks.
        executor.shutdown();
        BleService.saveLog(this, " ring home activity destroy  macaddress " + macAddress + " musering is null " + (museRing == null), "/connection/");

    }

    /**
     * Shows the warning dialog only when at least one entry is missing; mode 0 makes its button
     * start the in-app request chain.
     */
    private void handlePermissions() {
        permissions = checkAllPermissions();

        if (!permissions.isEmpty()) {
            showPermissionWarning(0);
        }
    }

    /**
     * Registered as a field initialiser because registerForActivityResult must be called before
     * the activity is started. It handles the settings screens, so the result code is ignored: the
     * asked batch is dropped from permissions whether or not the user allowed it, and the chain
     * moves on.
     */
    private final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        permissions.removeAll(askedPermissions);
        // After the exact alarm screen returns, Bluetooth is re-initialised in BleService.
        if (askedPermissions.contains(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)) {
            BleService.reInitializeBluetoothAfterBlePermission();
        }
        askedPermissions = new ArrayList<>();
        askAllPermissions();
    });

    private final ActivityResultLauncher<String[]> requestMultiPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
        // The inner check decides: Bluetooth is re-initialised only when CONNECT or SCAN came back
        // TRUE. A location-only batch has neither key, so it passes the outer test but fails the
        // inner one.
        if (result.get(Manifest.permission.BLUETOOTH_CONNECT) != null || result.get(Manifest.permission.BLUETOOTH_SCAN) == null) {
            if (Boolean.TRUE.equals(result.get(Manifest.permission.BLUETOOTH_CONNECT)) || (Boolean.TRUE.equals(result.get(Manifest.permission.BLUETOOTH_SCAN)))) {
                BleService.reInitializeBluetoothAfterBlePermission();
                mHandler.postDelayed(() -> {
                }, 3000L);
            }
        }
        // Denied entries are removed as well, so nothing is asked twice in one pass. Example: with
        // [CONNECT, SCAN, POST_NOTIFICATIONS] pending, the first result leaves
        // [POST_NOTIFICATIONS] for the next call.
        permissions.removeAll(askedPermissions);
        askedPermissions = new ArrayList<>();
        askAllPermissions();
    });

    /**
     * Launches at most one group per call and returns; the launcher callbacks call back in, so the
     * chain walks the groups in the order below until none is left.
     */
    void askAllPermissions() {
        // Cleared so that entries from an earlier batch are never counted as part of this one.
        askedPermissions = new ArrayList<>();

        if (permissions.contains(Manifest.permission.BLUETOOTH_CONNECT))
            askedPermissions.add(Manifest.permission.BLUETOOTH_CONNECT);

        if (permissions.contains(Manifest.permission.BLUETOOTH_SCAN))
            askedPermissions.add(Manifest.permission.BLUETOOTH_SCAN);


        if (!askedPermissions.isEmpty()) {
            requestMultiPermissionLauncher.launch(askedPermissions.toArray(new String[askedPermissions.size()]));

            return;
        }

        // Fine and coarse location are asked together, and the flag then keeps background location
        // out of this pass.
        if (permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
            askedPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION);

        if (permissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION))
            askedPermissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);

        if (!askedPermissions.isEmpty()) {
            isLocationPermissionAsked = true;
            requestMultiPermissionLauncher.launch(askedPermissions.toArray(new String[askedPermissions.size()]));
            return;
        }

        // Background location gets a group of its own, offered only when the foreground location
        // group was not launched earlier in this instance; the toast tells the user before the
        // system prompt.
        if (permissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION) && !isLocationPermissionAsked) {
            askedPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        }

        if (!askedPermissions.isEmpty()) {
            Toast.makeText(this, "Allow background location permission", Toast.LENGTH_SHORT).show();
            requestMultiPermissionLauncher.launch(askedPermissions.toArray(new String[askedPermissions.size()]));
            return;
        }

        if (permissions.contains(Manifest.permission.POST_NOTIFICATIONS))
            askedPermissions.add(Manifest.permission.POST_NOTIFICATIONS);

        if (!askedPermissions.isEmpty()) {
            requestMultiPermissionLauncher.launch(askedPermissions.toArray(new String[askedPermissions.size()]));

            return;
        }

        // Shared by the battery and exact alarm branches below.
        Intent intent = null;

        if (permissions.contains(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS))
            askedPermissions.add(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);

        if (!askedPermissions.isEmpty()) {
            try {

            String packageName = this.getPackageName();
            PowerManager pm = this.getSystemService(PowerManager.class);

            // The live PowerManager state decides: if the app already ignores battery
            // optimisations, the batch is dropped and the chain falls through to the alarm step.
            if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                // The package: data URI makes the system show the request for this app only.
                intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                        .setData(Uri.parse("package:" + packageName));

                resultLauncher.launch(intent);
                return;
            } else {
                askedPermissions = new ArrayList<>();
            }

            } catch (Exception e) {
                // Any failure while building or launching the request is logged and the batch
                // dropped, so the alarm step still runs.
                Log.e("Exec"  , e.toString());
                askedPermissions = new ArrayList<>();
            }
        }


        if (permissions.contains(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM))
            askedPermissions.add(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);

        if (!askedPermissions.isEmpty()) {
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            // canScheduleExactAlarms exists from API 31 (S), hence the version guard; on older
            // versions nothing is launched.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (!alarmManager.canScheduleExactAlarms()) {
                    intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);

                    resultLauncher.launch(intent);
                }
            }
        }

        // Also reached right after the exact alarm screen is launched, since that branch does not
        // return.
        Log.d("Permissions", "No Permissions to approve");

    }


    /**
     * Shows a full-screen, non-cancellable bottom dialog over a white overlay. With permissionReq
     * 0 its button starts askAllPermissions; any other value opens the app details settings, and
     * only while something is still missing.
     */
    private void showPermissionWarning(int permissionReq) {


        Dialog dialog = new Dialog(RingHomeActivity.this, R.style.DialogSlideAnim);
        // This local binding shadows the field; inside the listeners below, this.binding still
        // means the activity's binding, because lambdas do not rebind this.
        BottomDialogRingPermissionWarningBinding binding = BottomDialogRingPermissionWarningBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(false);

        // Read once here and captured by the Learn more listener.
        String url = getString(R.string.url_data_privacy_policy);

        binding.tvGivePermission.setOnClickListener(v -> {
            if (permissionReq == 0) {
                askAllPermissions();
            } else {
                boolean allPermissionsGranted = checkAllPermissions().isEmpty();
                if (!allPermissionsGranted) {
                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", this.getPackageName(), null);
                    intent.setData(uri);
                    // onActivityResult only checks RC_APP_UPDATE, so this result goes to super and
                    // is otherwise unused.
                    startActivityForResult(intent, 1000);
                }
            }
            // Dismissed on either path, which also hides the overlay through the dismiss listener.
            dialog.dismiss();
        });

        binding.tvLearnMore.setOnClickListener(v -> {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse(url));
            startActivity(browserIntent);
        });

        // The overlay fades in over 400 ms when the dialog appears and is hidden at once on
        // dismiss.
        dialog.setOnShowListener(dialog1 -> {
            this.binding.whiteOverlay.setVisibility(View.VISIBLE);
            this.binding.whiteOverlay.animate().setDuration(400).alpha(1).start();
        });
        dialog.setOnDismissListener(dialog1 -> {
            this.binding.whiteOverlay.animate().setDuration(0).alpha(0).start();
            this.binding.whiteOverlay.setVisibility(View.GONE);
        });

        dialog.show();

    }

    /**
     * Returns runtime permission names plus settings action strings for grants that need a
     * settings screen. Example: on API 33 with nothing granted, alarms disallowed and no location
     * asked yet, it returns CONNECT, SCAN, POST_NOTIFICATIONS, COARSE, FINE, BACKGROUND and the
     * exact alarm action.
     */
    private List<String> checkAllPermissions() {

        List<String> permissionsMissing = new ArrayList<>();

        // Only CONNECT is checked, but SCAN is added with it, so the two are always requested
        // together.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                ContextCompat.checkSelfPermission(RingHomeActivity.this, Manifest.permission.BLUETOOTH_CONNECT) !=
                        PackageManager.PERMISSION_GRANTED) {
            permissionsMissing.add(Manifest.permission.BLUETOOTH_CONNECT);
            permissionsMissing.add(Manifest.permission.BLUETOOTH_SCAN);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(RingHomeActivity.this, Manifest.permission.POST_NOTIFICATIONS) !=
                        PackageManager.PERMISSION_GRANTED) {
            permissionsMissing.add(Manifest.permission.POST_NOTIFICATIONS);
        }

        // If either location permission is denied, both are added.
        if (ActivityCompat.
                checkSelfPermission(RingHomeActivity.this, Manifest.permission
                        .ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED ||
                ActivityCompat.
                        checkSelfPermission(RingHomeActivity.this, Manifest.permission
                                .ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_DENIED) {
            permissionsMissing.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            permissionsMissing.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }


        // "> R" means API 31 and above.
        if (!isLocationPermissionAsked && Build.VERSION.SDK_INT > Build.VERSION_CODES.R &&
                ActivityCompat.checkSelfPermission(RingHomeActivity.this, Manifest.permission
                        .ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_DENIED) {
            permissionsMissing.add(Manifest.permission
                    .ACCESS_BACKGROUND_LOCATION);

        }

        //TODO Batteryoptimization missing
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        // Besides filling the list, this sets isAlarmPermissionNeed as a side effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!alarmManager.canScheduleExactAlarms()) {
                isAlarmPermissionNeed = true;
                permissionsMissing.add(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
            }
        }

        return permissionsMissing;

    }

    @Override
    protected void onStart() {
        super.onStart();

        // The default 0 means no prompt yet; the difference from the epoch is then large, so the
        // first start checks for an update.
        long lastShownWhatsNew = this.getSharedPreferences("UserPreference", MODE_PRIVATE).getLong("AppUpdateDialogTime", 0);
        long days = TimeUtils.getDifferenceInDays(new Date(), new Date(lastShownWhatsNew));

        // Skips the update check while TimeUtils reports zero or fewer days since the last prompt.
        if (days <= 0) return;


        // A new manager and listener are created on each qualifying start; onStop unregisters the
        // listener.
        mAppUpdateManager = AppUpdateManagerFactory.create(this);
        installStateUpdatedListener = new InstallStateUpdatedListener() {
            @Override
            public void onStateUpdate(InstallState state) {
                // DOWNLOADED offers the install snackbar; INSTALLED unregisters this listener,
                // since no further states are needed.
                if (state.installStatus() == InstallStatus.DOWNLOADED) {
                    popupSnackbarForCompleteUpdate();
                } else if (state.installStatus() == InstallStatus.INSTALLED) {
                    if (mAppUpdateManager != null) {
                        mAppUpdateManager.unregisterListener(installStateUpdatedListener);
                    }
                } else {
                    Log.i(TAG, "InstallStateUpdatedListener: state: " + state.installStatus());
                }
            }
        };
        mAppUpdateManager.registerListener(installStateUpdatedListener);
        // The success callback runs asynchronously. The prompt time is saved only after the
        // flexible flow has started, so a SendIntentException leaves it unchanged and the next
        // start tries again.
        mAppUpdateManager.getAppUpdateInfo().addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                        && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    try {
                        //RC_APP_UPDATE is constant request code
                        //that is to be checked in onActivityResult method
                        mAppUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE,
                                RingHomeActivity.this, RC_APP_UPDATE);
                        getSharedPreferences("UserPreference", MODE_PRIVATE).edit().putLong("AppUpdateDialogTime", new Date().getTime()).apply();
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    popupSnackbarForCompleteUpdate();
                } else {
                    Log.e(TAG, "checkForAppUpdateAvailability: something else");
                }
            }
        });
    }

    /**
     * The snackbar action calls completeUpdate, which installs the downloaded flexible update; the
     * null check covers starts that returned before the manager was created.
     */
    private void popupSnackbarForCompleteUpdate() {


        MuseBar.showActionWaitMessage(binding.getRoot(), "App update is downloaded", "Install", v -> {


            if (mAppUpdateManager != null) {
                mAppUpdateManager.completeUpdate();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the update flow's result is examined; a code other than RESULT_OK, such as when the
        // user declines, is only logged.
        if (requestCode == RC_APP_UPDATE) {
            if (resultCode != RESULT_OK) {
                Log.e(TAG, "onActivityResult: app download failed");
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // The manager stays null when onStart returned early, hence the guard.
        if (mAppUpdateManager != null) {
            mAppUpdateManager.unregisterListener(installStateUpdatedListener);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        boolean isFcmTokenUploadedToServer = this.getSharedPreferences("UserPreference", MODE_PRIVATE).getBoolean("IsFcmTokenSentToServer", false);
        // Repeats on every resume until a server response sets the flag to true.
        if (!isFcmTokenUploadedToServer) sendFCMServer();

        syncDataToServer();
    }

    private void sendFCMServer() {
        String token = this.
                getApplicationContext().
                getSharedPreferences("UserPreference",
                        MODE_PRIVATE).getString("FcmToken", null);

        // A cached, non-empty token is sent as is; otherwise a new one is fetched from Firebase.
        if (token != null && !token.equals("")) {
            callFcmApi(token);
        } else {
            try {
                // initializeApp runs before FirebaseMessaging.getInstance; failures during setup
                // are caught and logged, and nothing is stored.
                FirebaseApp.initializeApp(this);

                FirebaseMessaging.getInstance().getToken()
                        .addOnCompleteListener(task -> {
                            if (!task.isSuccessful()) {
                                Log.w("Home", "Fetching FCM registration token failed", task.getException());
                                return;
                            }

                            // Get new FCM registration token
                            String newToken = task.getResult();

                            // The new token is cached with the sent flag reset to false, so a
                            // failed upload is retried with the cached token on a later resume.
                            this.
                                    getApplicationContext().
                                    getSharedPreferences("UserPreference",
                                            MODE_PRIVATE).edit().
                                    putString("FcmToken", newToken).
                                    putBoolean("IsFcmTokenSentToServer", false).
                                    apply();
                            callFcmApi(newToken);
                        });
            } catch (Exception e) {
                Log.d(TAG, "sendFCMServer: " + e.getMessage());
            }

        }

    }

    /**
     * Builds the request from the stored DeviceID (possibly null), the platform, SDK level, app
     * version string, manufacturer and model. The LiveData is observed with this activity as
     * lifecycle owner, so its callbacks stop once the activity is destroyed.
     */
    private void callFcmApi(String token) {
        String deviceId = this.
                getApplicationContext().
                getSharedPreferences("UserPreference",
                        MODE_PRIVATE).getString("DeviceID", null);
        FCMTokenRequestModel fcmTokenRequestModel = new FCMTokenRequestModel(deviceId,
                "android", token, String.valueOf(Build.VERSION.SDK_INT), "3.1.2", Build.MANUFACTURER, Build.MODEL);
        retrofitRepository.sendFCMTokenToServer(fcmTokenRequestModel).observe(this, baseResponse -> {
            if (baseResponse == null) return;

            DefaultResponseModel response = baseResponse;
            // Only the code "0000" is taken as success; any other code leaves the flag false so a
            // later resume sends the token again.
            if (!response.getCode().equalsIgnoreCase("0000")) {

                return;
            }
            this.
                    getSharedPreferences("UserPreference",
                            MODE_PRIVATE).
                    edit().
                    putBoolean("IsFcmTokenSentToServer", true).
                    apply();
        });

    }

    /**
     * Starts a full ring data sync when the last sync time is more than two hours away. Example: a
     * sync three hours ago gives 10,800,000 ms, above the two-hour threshold, so syncAllRingData
     * runs; the default 0 makes the first call always sync.
     */
    void syncDataToServer() {
        long lastSync = this.getSharedPreferences("UserPreference", MODE_PRIVATE).getLong("ringDataSyncedAt", 0L);
        long currentTime = new Date().getTime();

        Log.d(TAG, "syncDataToServer: " + new Date(lastSync) + " " + new Date(currentTime) + " " + Math.abs(currentTime - lastSync) + " " + TimeUtils.twoHoursInMilliSeconds);
        // Math.abs makes a stored time in the future count by its distance too.
        if (Math.abs(currentTime - lastSync) > TimeUtils.twoHoursInMilliSeconds) {


            BleService.syncAllRingData();
        }
    }

    /**
     * It only runs the permission check; the whats-new dialog is not opened from here.
     */
    void checkWhatsNew() {
        handlePermissions();
    }

    /**
     * Once the dialog closes, the MuseDialog callback starts the permission check, so confirming
     * leads straight into the permission flow.
     */
    public void showWhatsNewDialog() {
        BottomSheetRingWhatsNewBinding dialogBinding = BottomSheetRingWhatsNewBinding.inflate(LayoutInflater.from(this));
        Dialog dialog = MuseDialog.create(this, dialogBinding.getRoot(), binding.whiteOverlay, isShow -> {
            isDialogShow = isShow;
            if (!isShow) {
                //For Location and Alarm Permission
                handlePermissions();

            }
        });
        dialogBinding.setDialog(dialog);
        // The hint is shown only while cloud sync is switched off.
        dialogBinding.swCloudSync.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                dialogBinding.tvWhatsNewHint.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            }
        });

        dialogBinding.tvConfirm.setOnClickListener(v -> {

            // Confirm saves the cloud sync choice and the WhatsNewVersion value before dismissing;
            // the dismiss then fires the callback above.
            this.getSharedPreferences("UserPreference", MODE_PRIVATE).edit().putBoolean("CloudSyncStatus", dialogBinding.swCloudSync.isChecked()).apply();
            this.getSharedPreferences("UserPreference", MODE_PRIVATE).edit().putInt("WhatsNewVersion", 112).apply();

            dialog.dismiss();
        });
        // The dialog is created on every call but shown only when none is marked visible.
        if (!isDialogShow) {
            dialog.show();
        }

    }


}
