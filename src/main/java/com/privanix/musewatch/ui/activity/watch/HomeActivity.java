/*
 * Hosts the watch home screens behind a bottom navigation bar and runs the background work tied to
 * them. On creation it reads the current device's MAC, serial ID and type from preferences and
 * binds to BleService. It replays unfinished device registrations. When more than six hours have
 * passed since the stored timestamps, it starts a data sync and a firmware and Discover-content
 * check, whose image URLs are preloaded through Glide. A chained flow asks for phone, Bluetooth,
 * notification, battery and exact-alarm access one group at a time. A broadcast receiver turns
 * sync events for the current MAC into values on dataSyncLoaderObservable, and onStart/onStop
 * drive a flexible in-app update check.
 */
package com.privanix.musewatch.ui.activity.watch;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.ArraySet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.privanix.musewatch.R;
import com.privanix.musewatch.config.ScreenIDs;
import com.privanix.musewatch.databinding.ActivityHomeBinding;
import com.privanix.musewatch.databinding.BottomDialogGivePermissionBinding;
import com.privanix.musewatch.databinding.BottomDialogIconChangeBinding;
import com.privanix.musewatch.databinding.BottomDialogPermissionWarningAlarmBinding;
import com.privanix.musewatch.databinding.BottomDialogPermissionWarningBinding;
import com.privanix.musewatch.models.BluetoothObject;
import com.privanix.musewatch.retrofit.RetrofitRepository;
import com.privanix.musewatch.retrofit.RetrofitViewModel;
import com.privanix.musewatch.retrofit.models.DefaultResponseModel;
import com.privanix.musewatch.retrofit.models.FCMTokenRequestModel;
import com.privanix.musewatch.retrofit.models.FetchWatchTutorialRequestModel;
import com.privanix.musewatch.retrofit.models.FetchWatchTutorialResponseModel;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.DeviceInfo;
import com.privanix.musewatch.room.ring.device.DeviceRoomRepository;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.ui.fragment.watch.home.ActivityFragment;
import com.privanix.musewatch.ui.fragment.watch.home.MyWatchFragment;
import com.privanix.musewatch.utils.MuseUtils;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.utils.listeners.NavHostListener;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.widget.MuseDialog;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Fragments reach the shared device state through the public fields and accessors
 * (bluetoothObject, macAddress, the sync-loader set and observable). Most network callbacks
 * observe LiveData with this activity as lifecycle owner, so they stop firing once the activity is
 * destroyed.
 */
public class HomeActivity extends AppCompatActivity {

    /**
     * Set in onCreate from the nav host fragment; onDestroy removes the destination listener from
     * it, so it must be non-null by then.
     */
    NavController navController;
    private AppUpdateManager mAppUpdateManager;
    /**
     * Request code passed to startUpdateFlowForResult and matched again in onActivityResult.
     */
    private static final int RC_APP_UPDATE = 11;

    /**
     * Created and registered in onStart only when the update check runs. It unregisters itself on
     * INSTALLED, and onStop unregisters it as well.
     */
    InstallStateUpdatedListener installStateUpdatedListener;
    private ActivityHomeBinding binding;
    String TAG = "HomeActivity";

    /**
     * Resolved from BleService's device map using macAddress. It stays null until the service is
     * bound and a MAC is stored.
     */
    public BluetoothObject bluetoothObject;
    public String macAddress;
    public String deviceSerialID;
    public String deviceType;

    /**
     * Public holders for firmware data that other screens may read or write. Nothing in this class
     * assigns them.
     */
    public String latestFirmware;
    public String latestDeviceTypeForFirmware;


    public RoomRepository roomRepository;
    RetrofitViewModel retrofitViewModel;

    BleService bleService;

    BroadcastReceiver mDataSyncNotificationReceiver;

    RetrofitRepository retrofitRepository;

    /**
     * Single-thread executor, so Room reads, the version check and image preloading run one after
     * another, off the main thread.
     */
    ExecutorService executor;

    /**
     * Return path from the battery-optimisation and exact-alarm settings screens. The group just
     * shown is dropped from the pending list whatever the user chose, so the chain moves on
     * instead of reopening the same screen.
     */
    private final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        this.permissions.removeAll(this.askedPermissions);
        // Bluetooth is reinitialised after the exact-alarm screen returns, not after the battery
        // screen.
        if (this.askedPermissions.contains(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM))
            BleService.reInitializeBluetoothAfterBlePermission();
        // Cleared before askAllPermissions so the next group is built from an empty list.
        askedPermissions = new ArrayList<>();
        askAllPermissions();
    });

    /**
     * The result map holds only the permissions that were requested. For the phone/contacts group
     * neither Bluetooth key is present, so the outer test passes but the inner one fails and
     * nothing is reinitialised. For the Bluetooth group the inner test passes when either
     * permission came back granted.
     */
    private final ActivityResultLauncher<String[]> requestMultiPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
        if (result.get(Manifest.permission.BLUETOOTH_CONNECT) != null || result.get(Manifest.permission.BLUETOOTH_SCAN) == null) {
            if (Boolean.TRUE.equals(result.get(Manifest.permission.BLUETOOTH_CONNECT)) || Boolean.TRUE.equals(result.get(Manifest.permission.BLUETOOTH_SCAN))) {

                BleService.reInitializeBluetoothAfterBlePermission();
                // Waits 3000 ms after the reinitialisation call before looking up the device and
                // refreshing the visible fragment. With no stored MAC the lookup gives no device.
                this.mHandler.postDelayed(() -> {

                    bluetoothObject = bleService.getBluetoothDeviceFromHashMap(macAddress);

                    fragmentChecks();
                }, 3000);
            }

        }
        // Denied and granted entries alike leave the pending list, so each group is asked at most
        // once per pass through the chain.
        this.permissions.removeAll(this.askedPermissions);
        askedPermissions = new ArrayList<>();
        askAllPermissions();
    });

    /**
     * Created in onCreate on the main thread. It runs the 3-second post-permission refresh and the
     * 30-second sync-loader timeout.
     */
    Handler mHandler;
    /**
     * The pending timeout for the current sync loader. It is kept so a new START or a STOP can
     * cancel it with removeCallbacks.
     */
    Runnable dataSyncLoaderRunnable;
    /**
     * MACs of devices whose sync loader is showing. Entries are added on START, removed on STOP,
     * and all cleared when the 30-second timeout fires.
     */
    public ArraySet<String> onGoingDataSyncLoaders = new ArraySet<>();

    /**
     * Carries DATA_SYNCED, START_DATA_SYNC_LOADER and STOP_DATA_SYNC_LOADER to observers.
     * postValue is used, so values reach observers on the main thread, and a rapid run of posts
     * may deliver only the last one.
     */
    public MutableLiveData<String> dataSyncLoaderObservable = new MutableLiveData<>();

    int REQUEST_CALL_BOTH = 3;
    /**
     * Request code for the direct Bluetooth request in showBluetoothPermissionHintDialog. That
     * path goes through the system permission callback, not requestMultiPermissionLauncher.
     */
    int REQUEST_BLUETOOTH = 4;
    /**
     * isAlarmDialogShow is updated by MuseDialog's callback and blocks a second alarm dialog.
     * isAlarmPermissionNeed is set when exact alarms are not allowed and is read in onResume.
     */
    boolean isAlarmDialogShow = false, isAlarmPermissionNeed = false;

    /**
     * permissions is the pending list from checkAllPermissions. askedPermissions is the group
     * currently handed to a launcher, which the result callbacks subtract from the pending list.
     */
    List<String> permissions = new ArrayList<>(), askedPermissions = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The host fragment must be in the inflated layout; requireNonNull fails fast here instead
        // of failing later on a null controller.
        navController = ((NavHostFragment) Objects.requireNonNull(getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_home))).getNavController();
        NavigationUI.setupWithNavController(binding.navView, navController);

        // Must exist before checkIncompleteDeviceRegistrations below, which submits to it.
        executor = Executors.newSingleThreadExecutor();

        retrofitViewModel = new RetrofitViewModel();
        retrofitViewModel.init(getApplicationContext());
        retrofitRepository = RetrofitRepository.getInstance();


        roomRepository = RoomRepository.getInstanceWithApplication(this.getApplication());

        // Any of these three may be null when no device has been chosen. onServiceConnected skips
        // the device lookup when the MAC is null.
        macAddress = getSharedPreferences("UserPreference", MODE_PRIVATE).getString("CurrentDeviceMAC", null);
        deviceSerialID = getSharedPreferences("UserPreference", MODE_PRIVATE).getString("CurrentDeviceID", null);
        deviceType = getSharedPreferences("UserPreference", MODE_PRIVATE).getString("currentDeviceType", null);
        onGoingDataSyncLoaders = new ArraySet<>();
        // Binding is asynchronous, so bleService is usually still null for the rest of onCreate.
        initBindService();

        final long currentTime = new Date().getTime();
        final long lastCheckedForVersion = getSharedPreferences("DiscoverPreference", MODE_PRIVATE).getLong("VersionCheckedAt", 0);
        // Both timestamps default to 0 when never stored, and are compared against the current
        // time below.
        final long lastDataSyncedTime = getSharedPreferences("DiscoverPreference", MODE_PRIVATE).getLong("dataSyncedAt", 0);

        checkIncompleteDeviceRegistrations();
        // Built with the no-argument constructor, so it uses the main thread's looper.
        mHandler = new Handler();

        // Math.abs means a stored time in the future also counts by its distance. Example: last
        // sync seven hours ago gives a seven-hour gap, which exceeds six hours, so a sync starts.
        if (Math.abs(currentTime - lastDataSyncedTime) > TimeUtils.sixHoursInMilliSeconds) {
            BleService.syncAllData();
        }

        // VersionCheckedAt is written at the end of checkForAllVersions' background task, which
        // restarts this six-hour window.
        if (Math.abs(currentTime - lastCheckedForVersion) > TimeUtils.sixHoursInMilliSeconds) {
            checkForAllVersions();
        }

        // Only computes the pending list and, if it is non-empty, shows the warning. The actual
        // requests begin when the user taps that dialog's button.
        handlePermissions();

        navController.addOnDestinationChangedListener(NavHostListener.listener);

        // Registered here and unregistered in onDestroy, so sync events arrive for the whole
        // lifetime of the activity, including while it is stopped.
        setDataSyncNotificationReceiver();
        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // If extras exist without a "type" entry, type is null and the equals call throws.
                // The catch below then logs it, and neither branch runs.
                String type = extras.getString("type");
                Log.w("TYPE", type);
                if (type.equals("OTANotification")) {
                    // An OTA notification forces a version check even inside the six-hour window,
                    // then switches to the My Watch tab.
                    checkForAllVersions();
                    binding.navView.setSelectedItemId(R.id.navigation_my_watch);
                } else if (type.equals("DiagnosticsBLE")) {
                    Intent diagnosticsLogActivity = new Intent(this, DiagnosticsLogActivity.class);
                    startActivity(diagnosticsLogActivity);
                }
            }
        } catch (Exception e) {
            Log.d("SPLASH_SCREEN", e.toString());
        }

    }

    /**
     * Fades the view in over 400 ms, starting from fully transparent.
     */
    public void animateShow(View view) {
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0.0f);
        view.animate().setDuration(400).alpha(1.0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // A view's animator keeps its listener for later animations. Clearing it stops
                // this callback from firing again on an unrelated animation of the same view.
                view.animate().setListener(null);
            }
        });
    }

    /**
     * Fades out over 400 ms and only then sets GONE, so the view keeps its space and stays visible
     * until the fade ends.
     */
    public void animateHide(View view) {
        view.setAlpha(1.0f);
        view.animate().setDuration(400).alpha(0.0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                view.animate().setListener(null);
                view.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // unregisterReceiver throws when the receiver is not registered. The empty catch keeps
        // onDestroy finishing its remaining cleanup in that case.
        try {
            unregisterReceiver(mDataSyncNotificationReceiver);
        } catch (Exception e) {
        }
        navController.removeOnDestinationChangedListener(NavHostListener.listener);
        // shutdown lets already queued tasks finish but rejects new ones. Later calls that submit
        // to the executor would then throw RejectedExecutionException.
        executor.shutdown();
    }


    public BluetoothObject getBluetoothObject() {
        return bluetoothObject;
    }

    public void setBluetoothObject(BluetoothObject bluetoothObject) {
        this.bluetoothObject = bluetoothObject;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setDeviceSerialID(String deviceSerialID) {
        this.deviceSerialID = deviceSerialID;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }


    //--SERVICE BINDING---
    private void initBindService() {
        // The shortcut applies only when the service is running and a reference is already held.
        // Otherwise the activity binds with BIND_AUTO_CREATE, and mServiceConnection fills
        // bleService once the connection is made.
        if (BleService.serviceRunning && bleService != null) {
            bleService = BleService.getInstance();
            serviceConnectedChecks();
        } else {
            Intent i = new Intent(this, BleService.class);
            bindService(i, mServiceConnection, BIND_AUTO_CREATE);
        }

    }

    /**
     * Refreshes bluetoothObject first, then notifies the visible fragment, but only after the nav
     * host has added one.
     */
    void serviceConnectedChecks() {
        bluetoothObject = bleService.getBluetoothDeviceFromHashMap(macAddress);

        // Before the nav host adds its start destination the child list is empty. fragmentChecks
        // reads index 0 and would throw on an empty list.
        if (binding.navHostFragmentActivityHome.getFragment().getChildFragmentManager().getFragments().isEmpty())
            return;

        fragmentChecks();
    }

    /**
     * Looks at the nav host's first child fragment. ActivityFragment is asked to check the device
     * for OTA, and MyWatchFragment re-attaches its Bluetooth data observer. Any other fragment is
     * left alone.
     */
    void fragmentChecks() {
        Fragment frag = binding.navHostFragmentActivityHome.getFragment().getChildFragmentManager().getFragments().get(0);

        if (frag instanceof ActivityFragment) {
            ((ActivityFragment) frag).checkBluetoothDeviceForOTA();
        }

        if (!(frag instanceof MyWatchFragment))
            return;

        ((MyWatchFragment) frag).setActiveBluetoothDataObserver();
    }

    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The cast only holds for the binder BleService returns from its own onBind.
            BleService.BLEServiceBinder binder = (BleService.BLEServiceBinder) iBinder;
            bleService = binder.getService();
            // Without a stored MAC there is no device to look up, so the checks are skipped.
            if (bleService != null && macAddress != null) {
                serviceConnectedChecks();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };

    /**
     * Runs on every resume, so an FCM token the server has not yet accepted is resent each time
     * until a 0000 response sets the flag.
     */
    @Override
    public void onResume() {
        super.onResume();
        final boolean isFcmTokenSentToServer = getSharedPreferences("UserPreference", MODE_PRIVATE).getBoolean("IsFcmTokenSentToServer", false);
        if (!isFcmTokenSentToServer) {
            sendFCMServer();
        }

        // Reschedules alarms when an earlier check found exact alarms missing. This also covers
        // the user returning from the alarm settings screen.
        checkAlarmPermissionCheck();

    }

    /**
     * Uses the cached token when one is stored and non-empty. Otherwise it fetches one from
     * Firebase, caches it with the sent flag cleared, and then sends it.
     */
    private void sendFCMServer() {
        String fcmToken = getApplicationContext().getSharedPreferences("UserPreference", MODE_PRIVATE).getString("FcmToken", null);

        if ((fcmToken == null) || (fcmToken.equals(""))) {
            try {
                // Firebase is initialised explicitly before getInstance. Any exception from these
                // calls is only logged, and the token will be tried again on the next resume.
                FirebaseApp.initializeApp(HomeActivity.this);
                FirebaseMessaging.getInstance().getToken()
                        .addOnCompleteListener(task -> {
                            if (!task.isSuccessful()) {
                                Log.w("Home", "Fetching FCM registration token failed", task.getException());
                                return;
                            }
                            String token = task.getResult();
                            // The sent flag is reset because this token has not reached the server
                            // yet. callFcmApi sets it to true only after a successful response.
                            getApplicationContext().getSharedPreferences("UserPreference", MODE_PRIVATE).edit().putString("FcmToken", token).putBoolean("IsFcmTokenSentToServer", false).apply();
                            callFcmApi(token);
                        });
            } catch (Exception e) {
                Log.d(TAG, "sendFCMServer: " + e.getMessage());
            }
        } else {
            callFcmApi(fcmToken);
        }
    }

    //--SET BLUETOOTH OBJECT---
    public void setBluetoothObjectFromService() {
        // Leaves bluetoothObject unchanged while the service is not yet bound.
        if (bleService != null) bluetoothObject = bleService.getBluetoothDeviceFromHashMap(macAddress);
    }


    /**
     * Reports the token together with the stored device ID, platform, SDK level, a fixed string
     * and the device maker and model.
     */
    private void callFcmApi(String token) {

        String deviceID = getApplicationContext().getSharedPreferences("UserPreference", MODE_PRIVATE).getString("DeviceID", null);

        FCMTokenRequestModel fcmTokenRequestModel = new FCMTokenRequestModel(
                deviceID,
                "android",
                token,
                String.valueOf(Build.VERSION.SDK_INT),
                "3.1.2",
                Build.MANUFACTURER,
                Build.MODEL
        );
        LiveData<DefaultResponseModel> responseLiveData = retrofitViewModel.sendFCMTokenToServer(fcmTokenRequestModel);
        responseLiveData.observe(HomeActivity.this, response -> {

            if (response == null)
                return;

            // Only the code 0000 marks the token as delivered. Any other code leaves the flag
            // false, so onResume will retry.
            if (!response.getCode().equalsIgnoreCase("0000"))
                return;

            getSharedPreferences("UserPreference", MODE_PRIVATE).edit().putBoolean("IsFcmTokenSentToServer", true).apply();
        });


    }

    /**
     * The Room query runs on the executor. Each record is then handed to the main thread, because
     * LiveData.observe must be called there.
     */
    private void checkIncompleteDeviceRegistrations() {
        executor.execute(() -> {
            List<DeviceInfo> deviceInfoList = roomRepository.fetchAllDevicesWithIncompleteDeviceRegistrationAsPojo();

            for (DeviceInfo deviceInfo : deviceInfoList) {
                // Each iteration captures its own deviceInfo, so every response updates the record
                // it was sent for.
                runOnUiThread(() -> {
                    // Creating the request
                    JsonObject request = new JsonObject();
                    request.addProperty("logID", deviceInfo.getDeviceRegistrationLogID());
                    request.addProperty("deviceRegistrationToken", deviceInfo.getDeviceRegistrationToken());
                    request.addProperty("deviceRegistrationTokenSignature", deviceInfo.getDeviceRegistrationSignature());
                    // calling the api
                    LiveData<DefaultResponseModel> responseModelLiveData = retrofitRepository.completeDeviceRegistration(request);
                    // observing the data
                    responseModelLiveData.observe(this, defaultResponseModel -> {
                        if (defaultResponseModel == null)
                            return;
                        if (!defaultResponseModel.getCode().equalsIgnoreCase("0000"))
                            return;
                        // The record is marked synced only on a 0000 response, so failed records
                        // are picked up again by the next launch's query.
                        deviceInfo.setRegistrationSyncedToServer(true);
                        DeviceRoomRepository.getInstance(getApplicationContext()).upsertDeviceData(deviceInfo);
                    });
                });
            }
        });
    }

    /**
     * For each stored device type, two request chains start on the main thread: the latest
     * firmware version, and the Discover tutorial version. Each chain stores its results in
     * DiscoverPreference.
     */
    private void checkForAllVersions() {
        executor.execute(() -> {
            List<String> allDeviceTypes = roomRepository.fetchAllDeviceTypesAsPojo();
            for (String deviceType : allDeviceTypes) {
                runOnUiThread(() -> {
                    // Creating the request
                    JsonObject request = new JsonObject();
                    request.addProperty("deviceType", deviceType);
                    // calling the api and observing the data
                    retrofitRepository.getFirmwareVersion(request).observe(this, fetchFirmwareResponseModel -> {
                        if (fetchFirmwareResponseModel == null)
                            return;
                        if (!fetchFirmwareResponseModel.getCode().equalsIgnoreCase("0000"))
                            return;
                        // The version is stored under a key derived from the device type. forceOTA
                        // is a single key, so when several types respond, the last response to
                        // arrive sets it.
                        if (fetchFirmwareResponseModel.getData() != null && fetchFirmwareResponseModel.getData().getFirmwareVersion() != null){
                            String key = MuseUtils.getDeviceTypeVariable(deviceType);
                            getSharedPreferences("DiscoverPreference", MODE_PRIVATE).edit().putString(key, fetchFirmwareResponseModel.getData().getFirmwareVersion()).apply();
                            getSharedPreferences("DiscoverPreference", MODE_PRIVATE).edit().putBoolean("forceOTA", fetchFirmwareResponseModel.getData().isForceOTA()).apply();
                        }

                    });


                    // The tutorial version is kept per device type and defaults to 0, so a type
                    // never fetched before always downloads the full tutorial on any positive
                    // server version.
                    String localVersionKey = MuseUtils.getScreenVersionVariable(deviceType);

                    FetchWatchTutorialRequestModel fetchWatchTutorialRequestModelForCheckingVersion = new FetchWatchTutorialRequestModel(
                            ScreenIDs.DISCOVER_SCREEN_ID, deviceType
                    );

                    retrofitRepository.fetchWatchTutorialVersion(fetchWatchTutorialRequestModelForCheckingVersion).observe(this, fetchWatchTutorialVersionResponseModel -> {
                        if (fetchWatchTutorialVersionResponseModel == null)
                            return;

                        if (fetchWatchTutorialVersionResponseModel.getData() == null)
                            return;

                        int localVersion = getSharedPreferences("DiscoverPreference", MODE_PRIVATE).getInt(localVersionKey, 0);

                        // Only a higher server version triggers a download. Example: a local 2
                        // against a server 3 fetches again; a local 3 against a server 3 does not.
                        if (localVersion < fetchWatchTutorialVersionResponseModel.getData().getVersion()) {

                            FetchWatchTutorialRequestModel fetchWatchTutorialRequestModel = new FetchWatchTutorialRequestModel(
                                    ScreenIDs.DISCOVER_SCREEN_ID, deviceType
                            );

                            retrofitViewModel.fetchWatchTutorial(fetchWatchTutorialRequestModel).observe(this, fetchWatchTutorialResponseModel -> {
                                if (fetchWatchTutorialResponseModel == null)
                                    return;

                                if (fetchWatchTutorialResponseModel.getData() == null)
                                    return;

                                if (fetchWatchTutorialResponseModel.getData().getVersion() == null)
                                    return;

                                // The version arrives as a string. Anything that is not a decimal
                                // integer makes parseInt throw here, before anything is stored.
                                int version = Integer.parseInt(fetchWatchTutorialResponseModel.getData().getVersion());

                                String key = MuseUtils.getScreenLayoutVariable(deviceType);
                                // The layout JSON and its version are saved before the screen list
                                // is checked. A tutorial with no screens therefore still updates
                                // the stored version but caches no images.
                                getApplication().getSharedPreferences("DiscoverPreference", Context.MODE_PRIVATE).edit()
                                        .putString(key, new Gson().toJson(fetchWatchTutorialResponseModel)
                                        ).putInt(localVersionKey, version).apply();

                                List<String> premiumImageUrls = new ArrayList();

                                List<FetchWatchTutorialResponseModel.Data.TutorialModel> screenInfo = fetchWatchTutorialResponseModel.getData().getScreenInfo();

                                if (screenInfo == null || screenInfo.isEmpty()) {
                                    return;
                                }

                                // list_view items add one icon URL each; card_view items add two
                                // (url and card); other view types add none. Example: three list
                                // items and two cards give 3 + 2×2 = 7 URLs, and
                                // cacheDiscoverTotal becomes 7.
                                for (int i = 0; i < screenInfo.size(); i++) {
                                    if (screenInfo.get(i).getView().equalsIgnoreCase("list_view")) {
                                        List<FetchWatchTutorialResponseModel.Data.TutorialModel.TutorialChild> listViewData = screenInfo.get(i).getData();
                                        if (listViewData == null || listViewData.isEmpty()) {
                                            continue;
                                        }
                                        for (int j = 0; j < listViewData.size(); j++) {
                                            // Each URL is base URL, then the density folder from
                                            // getImagesPath, then the file name.
                                            premiumImageUrls.add(listViewData.get(j).getIcon().getBaseurl() + getImagesPath() + listViewData.get(j).getIcon().getFilename());
                                        }

                                    } else if (screenInfo.get(i).getView().equalsIgnoreCase("card_view")) {
                                        List<FetchWatchTutorialResponseModel.Data.TutorialModel.TutorialChild> cardViewData = screenInfo.get(i).getData();
                                        if (cardViewData == null || cardViewData.isEmpty()) {
                                            continue;
                                        }
                                        for (int j = 0; j < cardViewData.size(); j++) {
                                            premiumImageUrls.add(cardViewData.get(j).getUrl().getBaseurl() + getImagesPath() + cardViewData.get(j).getUrl().getFilename());
                                            premiumImageUrls.add(cardViewData.get(j).getCard().getBaseurl() + getImagesPath() + cardViewData.get(j).getCard().getFilename());
                                        }
                                    }
                                }
                                getApplication().getSharedPreferences("DiscoverPreference", Context.MODE_PRIVATE).edit().putInt("cacheDiscoverTotal", premiumImageUrls.size()).apply();
                                cacheImages(premiumImageUrls);
                            });
                        }
                    });
                });
            }
            // Runs on the executor as soon as the requests are posted, not when they finish, so
            // the six-hour window restarts even if every request fails.
            getSharedPreferences("DiscoverPreference", Context.MODE_PRIVATE).edit().putLong("VersionCheckedAt", new Date().getTime()).apply();
        });
    }

    /**
     * Opens the system prompt to exempt the app from battery optimisation only when it is not
     * already exempt. Failures are logged.
     */
    private void checkBatteryOptimization() {
        try {
            final String packageName = this.getPackageName();
            final PowerManager powerManager = getSystemService(PowerManager.class);
            if (!powerManager.isIgnoringBatteryOptimizations(packageName))
                startActivity(new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS).setData(Uri.parse("package:" + packageName)));
        } catch (Exception e) {
            Log.e("Exec", e.toString());
        }
    }

    /**
     * Does the same Discover refresh as checkForAllVersions, but for the fixed type museHybrid
     * only and with no timestamp update.
     */
    private void checkDiscoverScreens() {
        String key = MuseUtils.getScreenLayoutVariable("museHybrid");
        String localVersionKey = MuseUtils.getScreenVersionVariable("museHybrid");
        final int totalToCache = getApplication().getSharedPreferences("DiscoverPreference", Context.MODE_PRIVATE).getInt("cacheDiscoverTotal", 0);
        final int cacheProgress = getApplication().getSharedPreferences("DiscoverPreference", Context.MODE_PRIVATE).getInt("cacheDiscoverProgress", 0);

        final int localVersion = getApplication().getSharedPreferences("DiscoverPreference", Context.MODE_PRIVATE).getInt(localVersionKey, 0);

        FetchWatchTutorialRequestModel fetchWatchTutorialRequestModel = new FetchWatchTutorialRequestModel(ScreenIDs.DISCOVER_SCREEN_ID, "museHybrid");

        retrofitViewModel.fetchWatchTutorial(fetchWatchTutorialRequestModel).observe(this, fetchWatchTutorialResponseModel -> {
            if (fetchWatchTutorialResponseModel == null)
                return;

            if (fetchWatchTutorialResponseModel.getData() == null)
                return;

            if(fetchWatchTutorialResponseModel.getData().getVersion() == null)
                return;

            int version = Integer.parseInt(fetchWatchTutorialResponseModel.getData().getVersion());

            // Any difference counts here, so a lower server version also replaces the stored
            // layout. Example: a local 4 against a server 3 refetches.
            if (localVersion != version) {
                getApplication().getSharedPreferences("DiscoverPreference", Context.MODE_PRIVATE).edit().putString(key, new Gson().toJson(fetchWatchTutorialResponseModel)).putInt(localVersionKey, version).apply();
                List<String> premiumImageUrls = new ArrayList();

                List<FetchWatchTutorialResponseModel.Data.TutorialModel> screenInfo = fetchWatchTutorialResponseModel.getData().getScreenInfo();

                if (screenInfo == null || screenInfo.isEmpty()) {
                    return;
                }

                for (int i = 0; i < screenInfo.size(); i++) {
                    if (screenInfo.get(i).getView().equalsIgnoreCase("list_view")) {
                        List<FetchWatchTutorialResponseModel.Data.TutorialModel.TutorialChild> listViewData = screenInfo.get(i).getData();
                        if (listViewData == null || listViewData.isEmpty()) {
                            continue;
                        }
                        for (int j = 0; j < listViewData.size(); j++) {
                            premiumImageUrls.add(listViewData.get(j).getIcon().getBaseurl() + getImagesPath() + listViewData.get(j).getIcon().getFilename());
                        }

                    } else if (screenInfo.get(i).getView().equalsIgnoreCase("card_view")) {
                        List<FetchWatchTutorialResponseModel.Data.TutorialModel.TutorialChild> cardViewData = screenInfo.get(i).getData();
                        if (cardViewData == null || cardViewData.isEmpty()) {
                            continue;
                        }
                        for (int j = 0; j < cardViewData.size(); j++) {
                            premiumImageUrls.add(cardViewData.get(j).getUrl().getBaseurl() + getImagesPath() + cardViewData.get(j).getUrl().getFilename());
                            premiumImageUrls.add(cardViewData.get(j).getCard().getBaseurl() + getImagesPath() + cardViewData.get(j).getCard().getFilename());
                        }
                    }
                }
                getApplication().getSharedPreferences("DiscoverPreference", Context.MODE_PRIVATE).edit().putInt("cacheDiscoverTotal", premiumImageUrls.size()).apply();
                cacheImages(premiumImageUrls);
            }

        });
    }

    /**
     * Preloads the URLs into Glide's cache and counts successes in cacheDiscoverProgress, against
     * the total in cacheDiscoverTotal.
     */
    private void cacheImages(List<String> downloadable) {
        // Callers write cacheDiscoverTotal with apply() just before calling. SharedPreferences
        // updates its in-memory copy at once, so this read sees the new count.
        final int totalToCache = getApplication().getSharedPreferences("DiscoverPreference", Context.MODE_PRIVATE).getInt("cacheDiscoverTotal", 0);
        // Progress restarts at 0 for each batch, even when nothing is loaded because the total is
        // 0.
        getApplication().getSharedPreferences("DiscoverPreference", Context.MODE_PRIVATE).edit().putInt("cacheDiscoverProgress", 0).apply();
        if (totalToCache > 0) {
            executor.execute(() -> {
                for (int i = 0; i < downloadable.size(); i++) {
                    // The application context ties the loads to the application rather than this
                    // activity, so stopping the screen does not cancel them. submit() loads
                    // without a view target, which fills the cache.
                    Glide.with(getApplicationContext())
                            .load(downloadable.get(i))
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                                    // Failed loads are not counted, so progress can end below the
                                    // total. Returning false leaves Glide's default failure
                                    // handling in place.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                                    // Read, add one, write back. Each successful image moves the
                                    // stored progress up by one.
                                    int c = getApplication().getSharedPreferences("DiscoverPreference", Context.MODE_PRIVATE).getInt("cacheDiscoverProgress", 0) + 1;
                                    getApplication().getSharedPreferences("DiscoverPreference", Context.MODE_PRIVATE).edit().putInt("cacheDiscoverProgress", c).apply();
                                    Log.d("HOME", "downloaded " + c);

                                    return false;
                                }
                            }).submit();
                    Log.d("HOME", downloadable.get(i));
                }
            });
        }
    }

    /**
     * Turns the screen density factor into a dpi value and picks a folder name. Examples: 1.5
     * gives 240 and "drawable-xhdpi/"; 1.0 gives 160 and "drawable-hdpi/"; 0.75 gives 120 and
     * "drawable-mdpi/". Any other value, such as 3.0 (480), falls back to "drawable-hdpi/".
     */
    private String getImagesPath() {
        float dpDensity = Resources.getSystem().getDisplayMetrics().density;
        float density = dpDensity * 160;
        String folderSuffix;
        if (density == 240) {
            folderSuffix = "drawable-xhdpi/";
        } else if (density == 160) {
            folderSuffix = "drawable-hdpi/";
        } else if (density == 120) {
            folderSuffix = "drawable-mdpi/";
        } else {
            folderSuffix = "drawable-hdpi/";
        }
        return folderSuffix;
    }

    private void handlePermissions() {
        permissions = checkAllPermissions();
        if (!permissions.isEmpty()) {
            showPermissionWarning(0);
        }
    }

    /**
     * Only on API 31 and above can Bluetooth be missing; there both permissions are requested as a
     * pair when CONNECT is denied. When nothing is needed, the flow moves on to the exact-alarm
     * check.
     */
    private void handleBluetoothPermission(final int requestType) {
        ArrayList<String> permissionsNeeded = new ArrayList<>();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_DENIED) {
                permissionsNeeded.add(Manifest.permission.BLUETOOTH_CONNECT);
                permissionsNeeded.add(Manifest.permission.BLUETOOTH_SCAN);
            }
        }
        if (!permissionsNeeded.isEmpty()) {
            showBluetoothPermissionHintDialog(permissionsNeeded, requestType);
            return;
        }
        handleAlarmPermission(0);
    }

    private void showBluetoothPermissionHintDialog(ArrayList<String> permissionsList, final int requestType) {
        Dialog dialog = new Dialog(this, R.style.DialogSlideAnim);
        BottomDialogGivePermissionBinding bottomDialogGivePermissionBinding = BottomDialogGivePermissionBinding.inflate(getLayoutInflater());

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(bottomDialogGivePermissionBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(false);

        bottomDialogGivePermissionBinding.tvPermissionName.setText(getString(R.string.permission_bluetooth));
        bottomDialogGivePermissionBinding.tvPermissionDescription.setText(getString(R.string.permission_bluetooth_description));
        bottomDialogGivePermissionBinding.ivPermission.setBackgroundResource(R.drawable.custom_permission_icon_bluetooth);
        bottomDialogGivePermissionBinding.tvGivePermission.setOnClickListener(view -> {
            // Type 0 shows the system permission prompt. Any other type sends the user to the
            // app's settings page, and only while Bluetooth is still not granted.
            if (requestType == 0) {
                ActivityCompat.requestPermissions(
                        this, permissionsList.toArray(new String[permissionsList.size()]), REQUEST_BLUETOOTH);
            } else if (!checkBluetoothPermissions()) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivityForResult(intent, 1000);
            }
            dialog.dismiss();
        });
        // The white overlay fades in behind the dialog over 400 ms. On dismiss it is hidden at
        // once, so no overlay stays over the screen.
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

    void askAllPermissions() {
        // One group is asked at a time; each launcher result calls this method again
        askedPermissions = new ArrayList<>();
        // Group order is phone and contacts, then Bluetooth, then notifications, then battery
        // optimisation, then exact alarms. Example: with pending [READ_PHONE_STATE,
        // BLUETOOTH_CONNECT, BLUETOOTH_SCAN], the first call asks READ_PHONE_STATE, and the second
        // call, after the result, asks the Bluetooth pair.
        if (permissions.contains(Manifest.permission.ANSWER_PHONE_CALLS)) {
            askedPermissions.add(Manifest.permission.ANSWER_PHONE_CALLS);
        }
        if (permissions.contains(Manifest.permission.READ_CONTACTS)) {
            askedPermissions.add(Manifest.permission.READ_CONTACTS);
        }
        if (permissions.contains(Manifest.permission.READ_CALL_LOG)) {
            askedPermissions.add(Manifest.permission.READ_CALL_LOG);
        }
        if (permissions.contains(Manifest.permission.READ_PHONE_STATE)) {
            askedPermissions.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (!askedPermissions.isEmpty()) {
            requestMultiPermissionLauncher.launch(askedPermissions.toArray(new String[askedPermissions.size()]));
            return;
        }
        if (permissions.contains(Manifest.permission.BLUETOOTH_CONNECT)) {
            askedPermissions.add(Manifest.permission.BLUETOOTH_CONNECT);
        }
        if (permissions.contains(Manifest.permission.BLUETOOTH_SCAN)) {
            askedPermissions.add(Manifest.permission.BLUETOOTH_SCAN);
        }
        if (!askedPermissions.isEmpty()) {
            requestMultiPermissionLauncher.launch(askedPermissions.toArray(new String[askedPermissions.size()]));
            return;
        }
        if (permissions.contains(Manifest.permission.POST_NOTIFICATIONS)) {
            askedPermissions.add(Manifest.permission.POST_NOTIFICATIONS);
        }
        if (!askedPermissions.isEmpty()) {
            requestMultiPermissionLauncher.launch(askedPermissions.toArray(new String[askedPermissions.size()]));
            return;
        }
        // Battery optimisation is tracked by its settings action string, not by a runtime
        // permission, and is opened through resultLauncher so the chain continues when the screen
        // closes.
        if (permissions.contains(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)) {
            askedPermissions.add(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        }
        if (!askedPermissions.isEmpty()) {
            try {
                final String packageName = this.getPackageName();
                final PowerManager powerManager = getSystemService(PowerManager.class);
                if (!powerManager.isIgnoringBatteryOptimizations(packageName)) {
                    Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS).setData(Uri.parse("package:" + packageName));
                    resultLauncher.launch(intent);
                    return;
                }
            } catch (Exception e) {
                Log.e("Exec", e.toString());
            }
            // Reached when the app is already exempt or the check threw, so the battery entry is
            // dropped and the flow moves on to the alarm step.
            askedPermissions = new ArrayList<>();
        }
        if (permissions.contains(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)) {
            askedPermissions.add(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
        }
        // Exact-alarm access is also granted on a settings screen. The log line below runs even
        // after this launch, since there is no return here.
        if (!askedPermissions.isEmpty()) {
            AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (!am.canScheduleExactAlarms()) {
                    Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
                    resultLauncher.launch(intent);
                }
            }
        }
        Log.d("Permissions", "No Permissions to approve");
    }

    /**
     * Builds one message from the pending list. The head is always shown; the optional head is
     * added when notification, alarm or Bluetooth entries are pending; the footer when phone or
     * contacts entries are pending; the optional footer when battery optimisation is pending.
     */
    private void showPermissionWarning(final int requestType) {
        Dialog dialog = new Dialog(this, R.style.DialogSlideAnim);
        BottomDialogPermissionWarningBinding bottomDialogPermissionWarningBinding = BottomDialogPermissionWarningBinding.inflate(getLayoutInflater());

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(bottomDialogPermissionWarningBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // This dialog fills the whole window, while the other bottom dialogs here wrap their
        // content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(false);

        String url = getString(R.string.url_data_privacy_policy);
        String message1 = getString(R.string.permission_all_head);
        String message2 = getString(R.string.permission_all_optional_head);
        String message3 = getString(R.string.permission_all_footer);
        String message4 = getString(R.string.permission_all_optional_footer);

        if (permissions.contains(Manifest.permission.POST_NOTIFICATIONS) ||
                permissions.contains(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM) ||
                permissions.contains(Manifest.permission.BLUETOOTH_SCAN) ||
                permissions.contains(Manifest.permission.BLUETOOTH_CONNECT)) {
            message1 += message2;
        }

        if (permissions.contains(Manifest.permission.ANSWER_PHONE_CALLS) ||
                permissions.contains(Manifest.permission.READ_CONTACTS) ||
                permissions.contains(Manifest.permission.READ_CALL_LOG) ||
                permissions.contains(Manifest.permission.READ_PHONE_STATE)) {
            message1 += message3;
        }

        if (permissions.contains(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)) {
            message1 += message4;
        }

        bottomDialogPermissionWarningBinding.tvPermissionName.setText(message1);

        bottomDialogPermissionWarningBinding.tvGivePermission.setOnClickListener(view -> {
            // Type 0 starts the chained requests. Other types open the app settings page, and only
            // while checkAllPermissions still reports something missing.
            if (requestType == 0) {
                askAllPermissions();
            } else if (!checkAllPermissions().isEmpty()) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivityForResult(intent, 1000);
            }
            dialog.dismiss();
        });

        bottomDialogPermissionWarningBinding.tvLearnMore.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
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

    /**
     * Requests the phone and contacts set directly with requestType as the request code.
     * ANSWER_PHONE_CALLS is included only on API 28 and above.
     */
    private void askCallPermissions(final int requestType) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS, Manifest.permission.ANSWER_PHONE_CALLS}, requestType);
        else
            requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS}, requestType);

    }

    /**
     * Returns what is still missing, with each check gated by the API level where it applies.
     * Bluetooth CONNECT and SCAN are added as a pair on CONNECT alone. Exact-alarm access goes in
     * as its settings action string and also sets isAlarmPermissionNeed, which is never cleared
     * here.
     */
    private List<String> checkAllPermissions() {
        List<String> perm = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            perm.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {
            perm.add(Manifest.permission.READ_CALL_LOG);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            perm.add(Manifest.permission.READ_CONTACTS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ANSWER_PHONE_CALLS) != PackageManager.PERMISSION_GRANTED) {
                perm.add(Manifest.permission.ANSWER_PHONE_CALLS);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                perm.add(Manifest.permission.BLUETOOTH_CONNECT);
                perm.add(Manifest.permission.BLUETOOTH_SCAN);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                perm.add(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
        AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!am.canScheduleExactAlarms()) {
                isAlarmPermissionNeed = true;
                perm.add(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
            }
        }
        return perm;

    }

    private boolean checkBluetoothPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Before API 31 there is no runtime Bluetooth permission, so this returns true.
            return ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_DENIED;
        }
        return true;
    }

    /**
     * Offers to switch the launcher icon; the OK button applies the change and closes the dialog.
     */
    private void showIconChangeDialog() {
        Dialog dialog = new Dialog(this, R.style.DialogSlideAnim);
        BottomDialogIconChangeBinding bottomDialogIconChangeBinding = BottomDialogIconChangeBinding.inflate(getLayoutInflater());

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(bottomDialogIconChangeBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(false);

        bottomDialogIconChangeBinding.ivNewIcon.setBackgroundResource(R.mipmap.ic_launcher_watch);

        bottomDialogIconChangeBinding.tvOk.setOnClickListener(view -> {
            changeIconToWatch();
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

    /**
     * Turns off the default launcher alias and turns on the watch alias. DONT_KILL_APP keeps the
     * running process alive while the component state changes.
     */
    private void changeIconToWatch() {
        PackageManager packageManager = getPackageManager();
        ComponentName defaultComponentName = new ComponentName(this, "com.privanix.musewatch.SplashActivityAliasDefault");
        ComponentName watchComponentName = new ComponentName(this, "com.privanix.musewatch.SplashActivityAliasWatch");

        packageManager.setComponentEnabledSetting(
                defaultComponentName,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );

        packageManager.setComponentEnabledSetting(
                watchComponentName,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
        );
        // The preference records that the switch was made.
        getSharedPreferences("UserPreference", MODE_PRIVATE).edit().putBoolean("isIconChanged", true).apply();

    }

    private void handleIcon() {
    }

    /**
     * Shows the alarm dialog only on API 31 and above, and only while exact alarms cannot be
     * scheduled. In that case it also raises isAlarmPermissionNeed.
     */
    private void handleAlarmPermission(final int requestType) {
        Log.d(TAG, "handleAlarmPermission");
        AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!am.canScheduleExactAlarms()) {
                Log.d(TAG, "Alarm set permission");
                isAlarmPermissionNeed = true;
                showAlarmPermission(requestType);
            }
        }
    }

    /**
     * The dialog is built by MuseDialog with the shared white overlay. The callback's boolean is
     * stored in isAlarmDialogShow, and the dialog is shown only while that flag is false.
     */
    public void showAlarmPermission(int requestType) {
        BottomDialogPermissionWarningAlarmBinding bottomDialog = BottomDialogPermissionWarningAlarmBinding.inflate(getLayoutInflater());

        Dialog dialog = MuseDialog.create(HomeActivity.this, bottomDialog.getRoot(), binding.whiteOverlay, (isListen) -> {
            isAlarmDialogShow = isListen;
        });


        String url = getString(R.string.url_data_privacy_policy);

        bottomDialog.tvLearnMore.setOnClickListener(view -> {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(browserIntent);
        });


        // Started with startActivity rather than a launcher, so no callback follows. The return is
        // handled by onResume's alarm check.
        bottomDialog.tvGivePermission.setOnClickListener(view -> {
            Intent i = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
            startActivity(i);
            dialog.dismiss();
        });

        if (!isAlarmDialogShow) {
            dialog.show();
        }
    }

    /**
     * Does nothing until some check found exact alarms missing. After that, each resume asks the
     * bound service to schedule its alarms again unless it reports they were set without trouble.
     */
    private void checkAlarmPermissionCheck() {
        if (!isAlarmPermissionNeed) {
            return;
        }


        // bleService is null until binding completes, so an early resume skips this step.
        if (bleService != null) {
            if (!bleService.alarmCalledSmoothly) {
                bleService.setScheduleAlarms();
            }
        }
    }

    private void setDataSyncNotificationReceiver() {

        mDataSyncNotificationReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                final String action = intent.getAction();
                Log.d("BR_CAST", action);
                final String deviceMacAddress = intent.getStringExtra("deviceMacAddress");
                // Events without a MAC, or for a different device than the current one (compared
                // case-insensitively), are ignored.
                if (deviceMacAddress == null)
                    return;
                if (!deviceMacAddress.equalsIgnoreCase(((HomeActivity) context).macAddress))
                    return;

                switch (action) {
                    case "DATA_SYNCED":
                        dataSyncLoaderObservable.postValue("DATA_SYNCED");
                        break;

                    case "START_DATA_SYNC_LOADER":
                        // A new START replaces any pending timeout, so the 30-second window
                        // restarts from the latest START.
                        if (dataSyncLoaderRunnable != null)
                            mHandler.removeCallbacks(dataSyncLoaderRunnable);
                        dataSyncLoaderRunnable = () -> {
                            onGoingDataSyncLoaders.clear();
                            dataSyncLoaderObservable.postValue("STOP_DATA_SYNC_LOADER");
                        };
                        dataSyncLoaderObservable.postValue("START_DATA_SYNC_LOADER");
                        onGoingDataSyncLoaders.add(deviceMacAddress);
                        // If no STOP arrives within 30000 ms, the runnable clears every loader and
                        // posts STOP itself. Example: a START with no STOP hides the loader 30 s
                        // later.
                        mHandler.postDelayed(dataSyncLoaderRunnable, 30000);
                        break;

                    case "STOP_DATA_SYNC_LOADER":
                        dataSyncLoaderObservable.postValue("STOP_DATA_SYNC_LOADER");
                        onGoingDataSyncLoaders.remove(deviceMacAddress);
                        // Cancels the timeout for this loader and forgets it, so a stale runnable
                        // cannot post a second STOP.
                        mHandler.removeCallbacks(dataSyncLoaderRunnable);
                        dataSyncLoaderRunnable = null;
                        break;
                }

            }
        };

        IntentFilter intentFilter = new IntentFilter("DATA_SYNCED");
        intentFilter.addAction("START_DATA_SYNC_LOADER");
        intentFilter.addAction("STOP_DATA_SYNC_LOADER");
        // The three-argument form with a flag exists from API 26; older releases use the
        // two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(mDataSyncNotificationReceiver, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(mDataSyncNotificationReceiver, intentFilter);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Stores when the update flow was last started. The check below runs only when TimeUtils
        // reports a positive day difference from that time.
        long appUpdateDialogTime = getSharedPreferences("UserPreference", MODE_PRIVATE).getLong("AppUpdateDialogTime", 0);
        long diff = TimeUtils.getDifferenceInDays(new Date(), new Date(appUpdateDialogTime));
        if (diff > 0) {
            mAppUpdateManager = AppUpdateManagerFactory.create(this);
            installStateUpdatedListener = new InstallStateUpdatedListener() {
                @Override
                public void onStateUpdate(InstallState state) {
                    // A finished flexible download offers an install action. INSTALLED unregisters
                    // the listener; other states are only logged.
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
            mAppUpdateManager
                    .getAppUpdateInfo()
                    .addOnSuccessListener(appUpdateInfo -> {
                        // A flexible update is started only when one is available and allowed. A
                        // download that finished earlier gets the install prompt straight away.
                        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                            try {
                                mAppUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, HomeActivity.this, RC_APP_UPDATE);
                                // The timestamp is saved only after the flow started without an
                                // exception, so a failed start is retried on the next onStart.
                                getSharedPreferences("UserPreference", MODE_PRIVATE).edit().putLong("AppUpdateDialogTime", new Date().getTime()).apply();

                            } catch (IntentSender.SendIntentException e) {
                                e.printStackTrace();
                            }
                        } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                            popupSnackbarForCompleteUpdate();
                        } else {
                            Log.e(TAG, "checkForAppUpdateAvailability: something else");
                        }
                    });
        }

    }

    private void popupSnackbarForCompleteUpdate() {
        // The action calls completeUpdate, which installs the downloaded flexible update.
        MuseBar.showActionWaitMessage(binding.getRoot(), "App update is downloaded", "Install", view -> {
            if (mAppUpdateManager != null) {
                mAppUpdateManager.completeUpdate();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the update flow's result is checked, and a result other than OK is just logged.
        // Results from the settings screens opened with code 1000 are not handled here.
        if (requestCode == RC_APP_UPDATE) {
            if (resultCode != RESULT_OK) {
                Log.e(TAG, "onActivityResult: app download failed");
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with registration in onStart. The null check skips starts where no update check
        // ran.
        if (mAppUpdateManager != null) {
            mAppUpdateManager.unregisterListener(installStateUpdatedListener);
        }
    }
}
