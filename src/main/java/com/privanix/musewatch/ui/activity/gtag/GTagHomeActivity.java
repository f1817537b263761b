/*
 * Hosts the glucose-tag screens. On creation it reads the saved device identity from the
 * "UserPreference" preferences, starts a full data sync when the last one saved in
 * "DiscoverPreference" is more than six hours away, sends notification intents to detail screens
 * and binds to BleService. Callers switch NFC reader mode on and off through enableReaderMode and
 * disableReaderMode, and each discovered tag goes to the shared tag object from BleService for a
 * glucose read. A Handler timer posts ticks to timerTrigger until cancelled or until the activity
 * pauses. On start it may offer a flexible in-app update, and on every resume it checks the
 * exact-alarm permission before asking the service to schedule its alarms.
 */
package com.privanix.musewatch.ui.activity.gtag;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.nfc.Tag;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ActivityGtagHomeBinding;
import com.privanix.musewatch.databinding.BottomDialogPermissionWarningAlarmBinding;
import com.privanix.musewatch.enums.gtag.GtagTabs;
import com.privanix.musewatch.models.gtag.MuseGtag;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.ui.fragment.gtag.MuseGTagHomeFragment;
import com.privanix.musewatch.ui.fragment.gtag.home.GlucoseGtagFragment;
import com.privanix.musewatch.utils.ScreenUtils;
import com.privanix.musewatch.utils.TestDevice;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.widget.MuseDialog;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.util.Date;

/**
 * Acts as the NFC reader callback and as the sync-button handler that the glucose fragment calls.
 */
public class GTagHomeActivity extends AppCompatActivity implements NfcAdapter.ReaderCallback, GlucoseGtagFragment.SyncButtonHandler {

    RoomRepository roomRepository;

    Handler handler;
    /**
     * Read once in onCreate from the "UserPreference" preferences; each is null when no device has
     * been saved.
     */
    public String macAddress;
    public String deviceSerialID;
    public String deviceType;
    MuseGtag museGtag;
    public TestDevice testDevice;

    /**
     * Set to the moment the activity was created and not changed afterwards here.
     */
    public Date gtagDate;

    public boolean currentSensorExpired = false;
    /**
     * Set by setTimerTrigger and cleared by cancelTimerTrigger when called with calibrating true;
     * onPause and onDestroy always reset it to false.
     */
    public boolean currentSensorCalibrating = false;

    public float graphOffsetLeft = 0f;
    public float graphOffsetBottom = 0f;
    NavHostFragment navHostFragment;

    /**
     * Each tick sets a new Object, so observers are notified on every tick even though the value
     * carries no data. setValue needs the main thread, which holds here because the Handler is
     * created in onCreate.
     */
    public MutableLiveData<Object> timerTrigger = new MutableLiveData<>();

    public GtagTabs currentActiveTab = GtagTabs.GLUCOSE;
    public MuseGTagHomeFragment museGTagHomeFragment;
    public NfcAdapter nfcAdapt;
    /**
     * Overlay view from the layout; the same view is passed to the alarm-permission dialog.
     */
    public View whiteShadow;


    static String TAG = "GTagHomeActivityTag";

    ActivityGtagHomeBinding binding;
    public boolean isSyncing = false;
    BleService bService;
    /**
     * Set to true by processIntent when the launch extra "from" is "newGoal"; nothing here resets
     * it.
     */
    public boolean isGoalCreatedNow = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gtagDate = new Date();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_gtag_home);
        roomRepository = RoomRepository.getInstanceWithApplication(getApplication());
        handler = new Handler();
        macAddress = getSharedPreferences("UserPreference", MODE_PRIVATE).getString("CurrentDeviceMAC", null);
        deviceSerialID = getSharedPreferences("UserPreference", MODE_PRIVATE).getString("CurrentDeviceID", null);
        deviceType = getSharedPreferences("UserPreference", MODE_PRIVATE).getString("currentDeviceType", null);
        nfcAdapt = NfcAdapter.getDefaultAdapter(GTagHomeActivity.this);
        whiteShadow = binding.whiteOverlay;

        SharedPreferences settings = getSharedPreferences("DiscoverPreference", MODE_PRIVATE);
        long currentTimeMillis = new Date().getTime();
        long dataSyncedAt = settings.getLong("dataSyncedAt", 0);

        // only sync everything when the last sync is older than six hours
        if (Math.abs(currentTimeMillis - dataSyncedAt) > TimeUtils.sixHoursInMilliSeconds) {
            BleService.syncAllData();
        }

        testDevice = TestDevice.getDeviceObject(getApplicationContext());

        // Handles the launch intent; later intents arrive through onNewIntent.
        processIntent(getIntent());

        initBindService();

        // Reader mode starts off; tags are read only after enableReaderMode has been called.
        nfcEnabled = false;
    }

    /**
     * Reuses the service singleton only when the service is running and bService is already set.
     * Otherwise it binds with BIND_AUTO_CREATE, which starts the service if needed and fills
     * bService later in mServiceConnection. Until that happens bService stays null, so code that
     * uses it checks for null first.
     */
    private void initBindService() {
        if (BleService.serviceRunning && bService != null) {
            bService = BleService.getInstance();
        } else {
            Intent serviceIntent = new Intent(GTagHomeActivity.this, BleService.class);
            bindService(serviceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * Two separate checks on the "from" extra: "newGoal" marks a goal created just now, and only
     * "notification" goes on to navigation. Navigation also needs a "fragment" extra, an extras
     * bundle and the nav host. The whole extras bundle becomes the destination's arguments, and an
     * unknown fragment value does nothing.
     */
    void processIntent(Intent intent) {
        if (intent == null) return;

        String from = intent.getStringExtra("from");
        if ("newGoal".equals(from)) {
            isGoalCreatedNow = true;
        }

        if (!"notification".equals(from)) return;
        String fragment = intent.getStringExtra("fragment");
        if (fragment == null) return;
        Bundle data = intent.getExtras();

        if (data == null) return;

        navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_gtag_home);
        if (navHostFragment == null) return;

        NavController navController = navHostFragment.getNavController();
        // Popping back to the home destination without removing it before the push keeps repeated
        // notifications from stacking detail screens on the back stack.
        NavOptions navOptions = new NavOptions.Builder()
                .setPopUpTo(R.id.museGTagHomeFragment, false)
                .setEnterAnim(R.anim.slide_in_right)
                .setExitAnim(R.anim.slide_out_left)
                .setPopEnterAnim(R.anim.slide_in_left)
                .setPopExitAnim(R.anim.slide_out_right)
                .build();

        if (ScreenUtils.GTAG_FOOD_INFO_FRAGMENT.equals(fragment)) {
            navController.navigate(R.id.action_museGTagHomeFragment_to_museGTagFoodLogInfoFragment, data, navOptions);
        } else if (ScreenUtils.GTAG_EVENT_INFO_FRAGMENT.equals(fragment)) {
            navController.navigate(R.id.action_museGTagHomeFragment_to_museGTagActivityLogInfoFragment, data, navOptions);
        }
    }

    /**
     * Stores the bound service instance; on disconnect the old reference is left in place.
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            bService = ((BleService.BLEServiceBinder) service).getService();
            if (bService != null) {
                String address = macAddress;
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    };

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        processIntent(intent);
    }

    @Override
    public void onTagDiscovered(final Tag tag) {
        Log.d("NFC_READER", "onTagDiscovered");
        museGtag = BleService.getMuseGtagInstance();
        museGtag.syncGlucoseData(tag);
    }

    /**
     * Guards against enabling or disabling reader mode twice in a row.
     */
    boolean nfcEnabled = false;

    /**
     * Listens for every listed tag technology, skips the NDEF check and the platform sound, and
     * sends tags to onTagDiscovered, with this activity as both host and callback. Android accepts
     * this only while the activity is in the foreground. It does nothing when the device has no
     * adapter or reader mode is already on.
     */
    public void enableReaderMode() {
        if (nfcAdapt != null && !nfcEnabled) {
            nfcAdapt.enableReaderMode(
                    this,
                    this,
                    NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_NFC_B
                            | NfcAdapter.FLAG_READER_NFC_F | NfcAdapter.FLAG_READER_NFC_V
                            | NfcAdapter.FLAG_READER_NFC_BARCODE | NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK
                            | NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS, null);
            nfcEnabled = true;
            Log.d("NFC_READER", "enable reader mode");
        }
    }

    public void disableReaderMode() {
        Log.d("NFC_READER", "disable reader mode");
        if (nfcAdapt != null && nfcEnabled) {
            nfcAdapt.disableReaderMode(this);
            nfcEnabled = false;
        }
    }

    /**
     * Returns true when NFC cannot be used: either the device has no adapter, after a message is
     * shown, or the adapter is switched off. Returns false only when NFC is on.
     */
    public boolean checkNFCEnabled() {
        final NfcManager manager = (NfcManager) getSystemService(Context.NFC_SERVICE);
        final NfcAdapter adapter = manager.getDefaultAdapter();
        if (adapter == null) {
            MuseBar.showMessage(binding.getRoot(), "Device doesn't support NFC");
            return true;
        }
        return !adapter.isEnabled();
    }

    /**
     * The single pending timer task, so a new timer can cancel the previous one.
     */
    Runnable runnable;

    /**
     * Cancels any earlier timer first, so at most one is pending. The delay goes to postDelayed,
     * which counts in milliseconds: 60000 gives a tick after one minute. With loop true the
     * runnable reposts itself after each tick until cancelled; with loop false it fires once.
     */
    public void setTimerTrigger(long timerSeconds, boolean loop, boolean calibrating) {
        if (calibrating) currentSensorCalibrating = true;

        if (runnable != null) handler.removeCallbacks(runnable);

        runnable = new Runnable() {
            public void run() {
                timerTrigger.setValue(new Object());
                if (loop) handler.postDelayed(this, timerSeconds);
            }
        };
        handler.postDelayed(runnable, timerSeconds);
    }

    /**
     * The calibrating flag is cleared only when asked, so cancelling an ordinary timer keeps a
     * calibration state.
     */
    public void cancelTimerTrigger(boolean calibrating) {
        if (runnable != null) handler.removeCallbacks(runnable);

        if (calibrating) currentSensorCalibrating = false;
        runnable = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        currentSensorCalibrating = false;
        // Drops every pending post on this handler, including a looping timer. Nothing restarts
        // the timer on resume, so callers must set it again.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        currentSensorCalibrating = false;
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void changeSyncButton(boolean visible) {
    }

    @Override
    public void scrollToBottom() {
        navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_gtag_home);
        if (navHostFragment == null) return;
        Fragment activeFragment = navHostFragment.getChildFragmentManager().getFragments().get(0);

        if (activeFragment instanceof MuseGTagHomeFragment) {
            ((MuseGTagHomeFragment) activeFragment).scrollToBottom();
        }
    }

    /**
     * Created in onStart and removed in onStop, or as soon as the update reports INSTALLED.
     */
    InstallStateUpdatedListener installStateUpdatedListener;

    private AppUpdateManager mAppUpdateManager;

    /**
     * Request code that onActivityResult matches to the update flow.
     */
    private static final int RC_APP_UPDATE = 11;


    @Override
    protected void onStart() {
        super.onStart();
        SharedPreferences settings = getSharedPreferences("UserPreference", MODE_PRIVATE);
        long startOfDialog = settings.getLong("AppUpdateDialogTime", 0);
        if (TimeUtils.getDifferenceInDays(new Date(), new Date(startOfDialog)) > 0) {
            {
                mAppUpdateManager = AppUpdateManagerFactory.create(this);

                // Create a listener to track request state updates.
                installStateUpdatedListener = state -> {
                    if (state.installStatus() == InstallStatus.DOWNLOADED) {
                        // After the update is downloaded, show a notification
                        // and request user confirmation to restart the app.
                        popupSnackbarForCompleteUpdate();
                    } else if (state.installStatus() == InstallStatus.INSTALLED) {
                        if (mAppUpdateManager != null) {
                            mAppUpdateManager.unregisterListener(installStateUpdatedListener);
                        }

                    } else {
                        Log.i(TAG, "InstallStateUpdatedListener: state: " + state.installStatus());
                    }
                };

                // Before starting an update, register a listener for updates.
                mAppUpdateManager.registerListener(installStateUpdatedListener);

                // Requests the current update info.
                com.google.android.play.core.tasks.Task<AppUpdateInfo> appUpdateInfoTask = mAppUpdateManager.getAppUpdateInfo();

                // Checks that the platform will allow the specified type of update.
                appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
                    // Only flexible updates are started: the download runs while the app stays
                    // usable, and the listener's DOWNLOADED state then offers the install. If an
                    // update was already downloaded, the install offer shows at once.
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                            && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                        try {
                            mAppUpdateManager.startUpdateFlowForResult(appUpdateInfo,
                                    AppUpdateType.FLEXIBLE,
                                    this,
                                    RC_APP_UPDATE);
                            // save last shown dialog time
                            getSharedPreferences("UserPreference", MODE_PRIVATE)
                                    .edit()
                                    .putLong("AppUpdateDialogTime", new Date().getTime()).apply();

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

    }

    /* Displays the snackbar notification and call to action. */
    private void popupSnackbarForCompleteUpdate() {
        MuseBar.showActionWaitMessage(
                binding.getRoot(), "App update is downloaded",
                "Install",
                view -> {
                    if (mAppUpdateManager != null) {
                        mAppUpdateManager.completeUpdate();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The outcome is only logged; a refused or failed update needs no further step here.
        if (requestCode == RC_APP_UPDATE) {
            if (resultCode != Activity.RESULT_OK) {
                Log.e(TAG, "onActivityResult: app download failed");
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // mAppUpdateManager stays null when onStart never ran the check, which is why it is
        // tested.
        if (mAppUpdateManager != null) {
            mAppUpdateManager.unregisterListener(installStateUpdatedListener);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the settings screen checks the permission
        // again.
        handleAlarmPermission();
    }

    private void handleAlarmPermission() {
        Log.d(TAG, "handleAlarmPermission");
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // From Android 12 (S) exact alarms need a user grant; on older versions the else branch is
        // always taken. When the service is not bound yet, scheduling waits for a later resume.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            Log.d(TAG, "Alarm set permission");
            showAlarmPermission();
        } else { // permission available, make sure all alarms are scheduled
            if (bService != null && !bService.alarmCalledSmoothly) bService.setScheduleAlarms();
        }
    }

    /**
     * Updated by the dialog's visibility callback, so a second resume does not stack another
     * dialog.
     */
    boolean isAlarmDialogShow = false;

    /**
     * Builds a new dialog on each call but shows it only when none is already showing.
     */
    public void showAlarmPermission() {
        BottomDialogPermissionWarningAlarmBinding dialogBinding = BottomDialogPermissionWarningAlarmBinding.inflate(getLayoutInflater());

        Dialog dialog = MuseDialog.create(
                this,
                dialogBinding.getRoot(),
                binding.whiteOverlay,
                isShown -> isAlarmDialogShow = isShown
        );

        dialogBinding.tvPermissionName.setText(getString(R.string.permission_warning_alarm_gtag));
        String dataAndroidLink = getString(R.string.url_data_privacy_policy);

        dialogBinding.tvLearnMore.setTextColor(getColor(R.color.gtag_action_color));
        dialogBinding.tvLearnMore.setOnClickListener(v -> {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse(dataAndroidLink));
            startActivity(browserIntent);
        });

        dialogBinding.tvGivePermission.setOnClickListener(v -> {
            // Opens the system screen for granting exact alarms and closes the dialog; on return,
            // onResume runs the check again.
            startActivity(new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM));
            dialog.dismiss();
        });

        if (!isAlarmDialogShow) dialog.show();
    }

    private void checkAlarmPermissionCheck() {
    }
}
