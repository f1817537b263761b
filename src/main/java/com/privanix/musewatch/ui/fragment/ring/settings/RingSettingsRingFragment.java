/*
 * Shows one ring's settings as animated tiles and sends changes either to the ring or to the local
 * store. fetchSettings observes the stored settings row: the first emission fills the tile model
 * and builds the tiles, and each later emission is compared field by field with that model so that
 * only changed tiles animate. Toggle handlers never touch tiles directly; they submit a copy of
 * the row with one field flipped and wait for the change to come back through that observer.
 * observeRingData follows the ring's Bluetooth LiveData to drive the connecting spinner, a
 * 10-second reconnection loop, the battery readout and the greyed styling. After a connection,
 * checkWarnings shows a banner when location permission or GPS is missing. onCreateView must run
 * first, because the handlers, arguments, launchers and receiver every later method uses are
 * assigned there.
 */
package com.privanix.musewatch.ui.fragment.ring.settings;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.drawable.TransitionDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.Settings;
import android.transition.ChangeBounds;
import android.transition.ChangeClipBounds;
import android.transition.ChangeImageTransform;
import android.transition.ChangeTransform;
import android.transition.TransitionSet;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.BottomDialogRingSettingsAirplaneModeOffBinding;
import com.privanix.musewatch.databinding.BottomDialogRingSettingsAlertBinding;
import com.privanix.musewatch.databinding.BottomDialogRingSettingsAlertTitleBinding;
import com.privanix.musewatch.databinding.BottomSheetRingUnableToConnectBinding;
import com.privanix.musewatch.databinding.FragmentRingSettingsRingTilesBinding;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.enums.ring.HealthAlertType;
import com.privanix.musewatch.enums.watch.ConnectionStatus;
import com.privanix.musewatch.models.BluetoothData;
import com.privanix.musewatch.models.MuseRing;
import com.privanix.musewatch.models.ring.health.HealthAlertModel;
import com.privanix.musewatch.models.ring.settings.RingSettingsTileModel;
import com.privanix.musewatch.retrofit.RetrofitRepository;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.ring.RingCaseBatteryLogs;
import com.privanix.musewatch.room.entity.ring.RingLostModeLogs;
import com.privanix.musewatch.room.entity.ring.RingSettingEntity;
import com.privanix.musewatch.room.ring.device.DeviceRoomRepository;
import com.privanix.musewatch.scores.ring.CardioVascularFitnessScore;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.ui.activity.ring.settings.RingSettingsAddEmailActivity;
import com.privanix.musewatch.ui.activity.ring.settings.RingSettingsTileActivity;
import com.privanix.musewatch.ui.activity.ring.settings.RingSettingsTileLongPressActivity;
import com.privanix.musewatch.ui.activity.ring.sleep.RingSleepScheduleActivity;
import com.privanix.musewatch.utils.AnimationUtils;
import com.privanix.musewatch.utils.LocationEnableRequest;
import com.privanix.musewatch.utils.MuseUtils;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.utils.VibrationUtils;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.widget.MuseDialog;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RingSettingsRingFragment extends Fragment {

    static String TAG = "RingSettingsRingFragment_MUSE";

    Vibrator vibrator;
    /**
     * Milliseconds for one TransitionDrawable flip on a tile; refreshTiles passes 0 instead to
     * jump straight to the final layer.
     */
    int TOGGLE_DURATION = 200;
    /**
     * How long a swapped-in hint stays fully visible before fading out, in milliseconds; used by
     * listenerChange.
     */
    int TEXT_DURATION = 2000;
    /**
     * Fade-in and fade-out time for the hint text; toggleText halves it to 200 ms when dimming a
     * visible hint before a swap.
     */
    int TEXT_FADE_DURATION = 400;

    /**
     * Mirrors what the tiles currently show. fetchSettings writes each field here before calling
     * the matching icon method, and that method reads the field to choose a forward or a reverse
     * transition.
     */
    public RingSettingsTileModel settings;
    FragmentRingSettingsRingTilesBinding binding;
    /**
     * Rebuilt on every refreshTiles call. startTransition moves a drawable to its second (on)
     * layer and reverseTransition moves it back, so each toggle*Icon call has to flip the same
     * pair of drawables that refreshTiles placed on the view.
     */
    TransitionDrawable tileAlarm, tileAlarmBackground, tileRestmode, tileRestmodeBackground, tileWheel, tileWheelBackground, tileFlight, tileFlightBackground, tileHighTemp, tileHighHr, tileHighHrBackground, tileLowSpo2, tileMap, tileMapBackground, tileLostMode, tileLostModeBackground;

    /**
     * textAnimHandler holds the delayed hint fade-outs and is cleared whenever a newer hint or
     * status takes over. connectAnimHandler runs the 2 s delay after the green ring, and
     * bannerHandler is only ever cleared.
     */
    Handler textAnimHandler;
    Handler connectAnimHandler, bannerHandler;
    /**
     * Built in refreshTiles and passed by toggleText when a hint is already visible; its
     * onAnimationEnd swaps in tempChangeText once the dimming finishes.
     */
    Animator.AnimatorListener listenerChange;
    /**
     * Kept in a field so onResume can restart the same infinite spin while the connecting panel is
     * still active.
     */
    RotateAnimation rotate;
    Context mContext;

    MuseRing museRing;
    /**
     * Hint text waiting to be shown once the current hint has dimmed; listenerChange reads it and
     * clears it after the fade-out.
     */
    String tempChangeText = "";
    /**
     * Kept in sync by each MuseDialog callback. Every dialog method shows its dialog only while
     * this is false, so a second dialog is not stacked over an open one.
     */
    boolean isDialogShow = false;
    /**
     * Set just before a card activity is started and cleared in onResume. Until then, further
     * taps, long presses and back presses are ignored, so one gesture cannot launch two cards.
     */
    boolean isPopupClicked = false;

    /**
     * True after a CONNECTED or READY status and false after any other status. isDeviceConnected
     * also forces it false when no ring object exists.
     */
    boolean ringConnected = false;

    String deviceAddress, deviceSerialID;

    Handler reconnectionHandler;
    Runnable runnable;
    /**
     * Retry period for the reconnection runnable: 10 * 1000 = 10,000 ms between resets of the
     * ring's Bluetooth data.
     */
    int reconnectionTimeout = 10 * 1000;

    /**
     * stopAnim asks the spinner to stop at its next full turn. isAnimatingConnection stays true
     * from showConnecting until 2 s after the green ring is shown.
     */
    boolean stopAnim = false;
    boolean isAnimatingConnection = false;

    RetrofitRepository retrofit;
    RoomRepository roomRepository;

    /**
     * Read by clickLostMode: while it is empty, enabling lost mode first asks the user to register
     * an email.
     */
    String userEmail;

    BroadcastReceiver gpsSwitchStateReceiver;

    /**
     * Latest known location of the ring, from the local store or from the server. It stays null
     * until one arrives, and showLastLocationCard does nothing while it is null.
     */
    RingLostModeLogs lostModeLogs;

    /**
     * One background thread for the Room reads in loadUserEmail and updateBattery, so those reads
     * run in submission order; it is shut down in onDestroy.
     */
    ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Last settings row emitted by the store; every toggle copies it. It is null until the first
     * emission that contains a row.
     */
    RingSettingEntity ringSettingEntity;

    ActivityResultLauncher<Intent> permissionLauncher;
    ActivityResultLauncher<String[]> multiPermissionResult;
    ActivityResultLauncher<String> permissionResult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The host activity serves as the context for the whole fragment; later casts to
        // RingSettingsTileActivity require that host type.
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        roomRepository = RoomRepository.getInstance();
        // One transition set is used for both enter and return, so the tile and the card it opens
        // animate with the same bounds, clip and transform changes in both directions.
        TransitionSet set = new TransitionSet();
        set.addTransition(new ChangeBounds())
                .addTransition(new ChangeTransform())
                .addTransition(new ChangeClipBounds())
                .addTransition(new ChangeImageTransform());
        setSharedElementEnterTransition(set);
        setSharedElementReturnTransition(set);
        retrofit = RetrofitRepository.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // setFragment hands this fragment to the layout, and the layout's bindings call the public
        // click and long-press handlers below.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ring_settings_ring_tiles, container, false);
        binding.setLifecycleOwner(this);
        binding.setFragment(this);
        vibrator = VibrationUtils.getVibrator(mContext);
        textAnimHandler = new Handler();
        connectAnimHandler = new Handler();
        bannerHandler = new Handler();
        // deviceSerialID keys every local-store and server query. deviceAddress selects the live
        // ring object, and when it is absent museRing stays null, so observeRingData returns at
        // once.
        Bundle bundle = getArguments();
        lostModeLogs = null;
        if (bundle != null) {
            deviceSerialID = bundle.getString("deviceSerialID");
            deviceAddress = bundle.getString("deviceAddress");
            if (deviceAddress != null) {
                // The address is lowercased with a fixed English locale so the map key does not
                // depend on the device language; for example, a Turkish locale would otherwise map
                // "I" to a dotless i.
                museRing = (MuseRing) BleService.bluetoothObjectHashMap.get(deviceAddress.toLowerCase(Locale.ENGLISH));
            }
        }
        // The host activity keeps the flag, so the entrance animation plays only the first time a
        // view is created within that activity. startTileAnims sets the flag.
        if (!((RingSettingsTileActivity) mContext).isAnimated) {
            startTileAnims();
        }
        binding.tvConnectHint.setOnClickListener(v -> showUnableToConnectDialog());

        reconnectionHandler = new Handler();
        // The runnable reschedules itself only while the ring exists and is still disconnected.
        // Each pass resets the ring's Bluetooth data and tries again 10 s later. A CONNECTED
        // status also removes any pending pass.
        runnable = () -> {
            if (museRing != null && !museRing.isDeviceConnected()) {
                museRing.resetBluetoothData();
                reconnectionHandler.postDelayed(runnable, reconnectionTimeout);
            }
        };
        // Created before fetchSettings, because that observer writes into it on its first
        // emission.
        settings = new RingSettingsTileModel();
        fetchSettings();
        observeRingData();
        loadUserEmail();
        // If any requested permission is refused, the map contains false and checkWarnings(1) is
        // called. A later tap on the banner then opens the app details screen instead of asking
        // again; for example, refusing fine location routes the next tap to settings.
        multiPermissionResult = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    if (checkWarnings(result.containsValue(false) ? 1 : 0))
                        binding.llWarning.setVisibility(View.GONE);
                });
        // On return from the system app settings screen, the warnings are rechecked with 1, so a
        // permission that is still refused keeps sending the user back to settings.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        checkWarnings(1);
                    }
                });

        // Single-permission request started by the background location dialog. Its result is
        // handled the way the multi-permission result is handled.
        permissionResult = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                result -> {
                    if (checkWarnings(!result ? 1 : 0))
                        binding.llWarning.setVisibility(View.GONE);
                });

        // Registered against the activity context here and unregistered in onDestroyView, so the
        // receiver lives exactly as long as this view.
        registerGpsListener();
        return binding.getRoot();
    }

    /**
     * Takes the email from preferences first. Only when that is empty does it read the secondary
     * email list on the background thread and take the first entry, writing userEmail from that
     * thread. The "" default keeps userEmail non-null for clickLostMode.
     */
    void loadUserEmail() {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("UserPreference", Context.MODE_PRIVATE);
        userEmail = sharedPreferences.getString("UserEmail", "");
        if (userEmail.isEmpty()) {
            executor.execute(() -> {
                List<String> secondaryEmailList = roomRepository.getSecondaryEmailList();
                if (secondaryEmailList != null && !secondaryEmailList.isEmpty()) {
                    userEmail = secondaryEmailList.get(0);
                }
            });
        }
    }

    /**
     * Called once, from the first settings emission. The local observer sets the coordinates label
     * and lostModeLogs on every change. The server is asked only when lost mode was on at that
     * moment, and its answer is stored only when it is newer than what the device already holds.
     */
    void fetchLatestLostModeLocation() {
        DeviceRoomRepository.getInstance(requireActivity().getApplicationContext()).fetchRingLostModeLogs(deviceSerialID).observe(getViewLifecycleOwner(), ringLostModeLogs -> {
            if (ringLostModeLogs != null) {
                lostModeLogs = ringLostModeLogs;
                binding.tvLocationCoordinates.setText("Last seen " + RingUtils.formatLocationCoordinates(lostModeLogs.latitude, lostModeLogs.longitude));
            } else {
                binding.tvLocationCoordinates.setText("Location Unavailable");

            }
        });

        // With lost mode off, only the locally stored location is shown.
        if (!settings.isMap)
            return;
        JsonObject map = new JsonObject();
        map.addProperty("deviceSerialID", deviceSerialID);
        retrofit.fetchLostModeLogs(map).observe(getViewLifecycleOwner(), model -> {
            if (model == null || model.data == null || model.data.getLatestData() == null) {
                return;
            }
            // If nothing is stored locally, the server's latest record is kept and written to the
            // local store as is.
            if (lostModeLogs == null) {
                lostModeLogs = new RingLostModeLogs(model.data.latestData);
                DeviceRoomRepository.getInstance(requireActivity().getApplicationContext()).upsertRingLostModeLogs(lostModeLogs);
            } else {
                Date loggedAt = TimeUtils.convertISOFormatToDate(model.data.latestData.loggedAt);
                // The server record replaces the local one only when it is strictly newer. For
                // example, a local 10:00 entry is replaced by a 10:05 server entry but kept
                // against another 10:00 entry.
                if (loggedAt.compareTo(lostModeLogs.loggedAt) > 0) {
                    lostModeLogs = new RingLostModeLogs(model.data.latestData);
                    DeviceRoomRepository.getInstance(requireActivity().getApplicationContext()).upsertRingLostModeLogs(lostModeLogs);
                }
            }

        });
    }

    /**
     * A back press is ignored between the launch of a card activity and onResume, so the screen is
     * not left while that card is opening.
     */
    public void backPressed() {
        if (isPopupClicked) {
            return;
        }
        requireActivity().getOnBackPressedDispatcher().onBackPressed();

    }

    /**
     * Unlike the other dialogs, this one is built with MuseDialog.create over the grey overlay
     * instead of createRing over the white overlay.
     */
    public void showUnableToConnectDialog() {
        BottomSheetRingUnableToConnectBinding diagBinding = BottomSheetRingUnableToConnectBinding.inflate(LayoutInflater.from(mContext));
        Dialog dialog = MuseDialog.create(
                mContext,
                diagBinding.getRoot(),
                binding.greyOverlay,
                isDialogShow -> this.isDialogShow = isDialogShow
        );
        diagBinding.setDialog(dialog);
        if (!isDialogShow) {
            dialog.show();
        }
    }

    /**
     * The guard keeps repeated disconnect emissions from restarting the spinner or resetting the
     * panel while the connecting state is already shown.
     */
    private void showConnecting() {
        if (isAnimatingConnection)
            return;
        binding.tvToggleHint.setVisibility(View.GONE);
        binding.llStatsContainer.setVisibility(View.GONE);
        binding.tvConnectHint.setVisibility(View.VISIBLE);
        binding.tvConnectStatus.setTextColor(mContext.getColor(R.color.white));
        binding.ivLoading.setImageResource(R.drawable.ic_ring_setup_pairing_ring_anim_icon_white);
        binding.tvConnectStatus.setText("Trying to connect...");
        binding.llSettingsConnecting.setVisibility(View.VISIBLE);
        stopAnim = false;
        isAnimatingConnection = true;
        // A 0-to-360 degree turn about the icon's own centre, taking 2000 ms per turn and
        // repeating without end at constant speed.
        rotate = new RotateAnimation(
                0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        rotate.setDuration(2000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());

        rotate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // The stop request is checked only when a turn repeats, so the icon stops at its
                // starting angle and the green transition can wait up to 2 s for the turn in
                // progress.
                if (stopAnim) {
                    animation.cancel();
                    makeGreenRing();
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });
        binding.ivLoading.startAnimation(rotate);
    }

    /**
     * Cross-fades the icon to green and shows "Connected" over 1 s. After 2 s it swaps the
     * connecting panel for the stats panel and checks the location warnings. isAnimatingConnection
     * stays true during those 2 s, so a disconnect reported in that window does not restart the
     * spinner.
     */
    void makeGreenRing() {
        AnimationUtils.TransitionImages(mContext, binding.ivLoading, R.drawable.ic_ring_setup_pairing_ring_anim_icon_green, 1000);
        binding.tvConnectHint.setVisibility(View.GONE);
        binding.tvConnectStatus.setText("Connected");
        binding.tvToggleHint.setText("");
        AnimationUtils.AnimateTextColor(binding.tvConnectStatus, mContext.getColor(R.color.white), mContext.getColor(R.color.ring_action_color), 1000);
        connectAnimHandler.postDelayed(() -> {
            isAnimatingConnection = false;
            binding.llSettingsConnecting.setVisibility(View.GONE);
            binding.tvToggleHint.setVisibility(View.VISIBLE);
            binding.llStatsContainer.setVisibility(View.VISIBLE);
            checkWarnings(0);
        }, 2000);
    }

    /**
     * Returns true only when both location permissions are granted and the GPS provider is on; in
     * that case the banner is hidden. Otherwise it sets the banner text and tap action and returns
     * false. Permissions are checked before GPS, so only one warning shows at a time. multi is
     * passed to the permission dialog: 0 asks through the system prompt, and any other value opens
     * app settings.
     */
    private boolean checkWarnings(int multi) {
        List<String> permissionNeeded = new ArrayList<>();
        // If either location permission is refused, both are requested together.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED || ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_DENIED) {
            permissionNeeded.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            permissionNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (!permissionNeeded.isEmpty()) {
            binding.tvWarning.setText("Enable Location Access");
            binding.llWarning.setVisibility(View.VISIBLE);
            binding.llWarning.setOnClickListener(view -> showLocationPermissionHintDialog(permissionNeeded.toArray(new String[permissionNeeded.size()]), multi));
            return false;
        }
        if (!isGPSOn()) {
            binding.tvWarning.setText("Location services are off");
            binding.llWarning.setVisibility(View.VISIBLE);
            binding.llWarning.setOnClickListener(view -> showLocationTurnOnDialog());
            return false;
        }
        binding.llWarning.setVisibility(View.GONE);
        return true;
    }

    /**
     * Any exception while reaching the location service, such as requireActivity throwing on a
     * detached fragment, is reported as GPS off.
     */
    private boolean isGPSOn() {
        boolean isGpsEnabled = false;
        try {
            LocationManager lm = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
            isGpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }
        return isGpsEnabled;
    }

    /**
     * Called from the banner. On confirm it either asks for the permissions directly (multi 0) or
     * opens this app's details page in system settings; both results come back to checkWarnings
     * through the launchers registered in onCreateView.
     */
    private void showLocationPermissionHintDialog(String[] permissionNeeded, int multi) {
        BottomDialogRingSettingsAlertTitleBinding diagBinding = BottomDialogRingSettingsAlertTitleBinding.inflate(LayoutInflater.from(mContext));
        Dialog dialog = MuseDialog.createRing(
                mContext,
                diagBinding.getRoot(),
                binding.whiteOverlay,
                isDialogShow -> this.isDialogShow = isDialogShow
        );
        diagBinding.setDialog(dialog);
        diagBinding.tvTitle.setText(getText(R.string.ring_settings_location_permission_title));
        diagBinding.tvMessage.setText(getText(R.string.ring_settings_location_permission_alert));
        diagBinding.btConfirm.setOnClickListener(view -> {
            if (multi == 0) {
                multiPermissionResult.launch(permissionNeeded);
            } else {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
                intent.setData(uri);
                permissionLauncher.launch(intent);
            }
            dialog.dismiss();
        });
        if (!isDialogShow) {
            dialog.show();
        }
    }

    /**
     * Same flow as the foreground location dialog, but for a single permission string. A direct
     * request goes through permissionResult, and the settings page goes through
     * permissionLauncher.
     */
    private void showBackgroundLocationPermissionHintDialog(String permissionNeeded, int multi) {
        BottomDialogRingSettingsAlertTitleBinding diagBinding = BottomDialogRingSettingsAlertTitleBinding.inflate(LayoutInflater.from(mContext));
        Dialog dialog = MuseDialog.createRing(
                mContext,
                diagBinding.getRoot(),
                binding.whiteOverlay,
                isDialogShow -> this.isDialogShow = isDialogShow
        );
        diagBinding.setDialog(dialog);
        diagBinding.tvTitle.setText(getText(R.string.ring_settings_background_location_permission_title));
        diagBinding.tvMessage.setText(getText(R.string.ring_settings_background_location_permission_alert));
        diagBinding.btConfirm.setOnClickListener(view -> {
            if (multi == 0) {
                permissionResult.launch(permissionNeeded);
            } else {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
                intent.setData(uri);
                permissionLauncher.launch(intent);
            }
            dialog.dismiss();
        });
        if (!isDialogShow) {
            dialog.show();
        }
    }

    /**
     * Hands the GPS request to LocationEnableRequest. The resulting provider change reaches the
     * GPS receiver, which rechecks the warnings while the ring is connected.
     */
    private void showLocationTurnOnDialog() {
        BottomDialogRingSettingsAlertTitleBinding diagBinding = BottomDialogRingSettingsAlertTitleBinding.inflate(LayoutInflater.from(mContext));
        Dialog dialog = MuseDialog.createRing(
                mContext,
                diagBinding.getRoot(),
                binding.whiteOverlay,
                isDialogShow -> this.isDialogShow = isDialogShow
        );
        diagBinding.setDialog(dialog);
        diagBinding.tvTitle.setText(getText(R.string.ring_settings_location_off_title));
        diagBinding.tvMessage.setText(getText(R.string.ring_settings_location_off_alert));
        diagBinding.btConfirm.setText("Enable");
        diagBinding.btConfirm.setOnClickListener(view -> {
            LocationEnableRequest locationEnableRequest = new LocationEnableRequest(getActivity());
            locationEnableRequest.requestGPSSettings();
            dialog.dismiss();
        });
        if (!isDialogShow) {
            dialog.show();
        }
    }

    /**
     * Shown by clickLostMode while userEmail is empty; confirming opens the add-email screen
     * instead of enabling lost mode.
     */
    private void showAddEmailDialog() {
        BottomDialogRingSettingsAlertTitleBinding diagBinding = BottomDialogRingSettingsAlertTitleBinding.inflate(LayoutInflater.from(mContext));
        Dialog dialog = MuseDialog.createRing(
                mContext,
                diagBinding.getRoot(),
                binding.whiteOverlay,
                isDialogShow -> this.isDialogShow = isDialogShow
        );
        diagBinding.setDialog(dialog);
        diagBinding.tvTitle.setText(getText(R.string.ring_settings_register_your_email));
        diagBinding.tvMessage.setText(getText(R.string.ring_settings_register_your_email_desc));
        diagBinding.btConfirm.setText("Add Email");
        diagBinding.btConfirm.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, RingSettingsAddEmailActivity.class);
            startActivity(intent);
            dialog.dismiss();
        });
        if (!isDialogShow) {
            dialog.show();
        }
    }

    /**
     * Shown by toggleFlight when the stored settings already have airplane mode on, in place of
     * sending a change.
     */
    private void showFlightModeDialog() {
        BottomDialogRingSettingsAirplaneModeOffBinding diagBinding = BottomDialogRingSettingsAirplaneModeOffBinding.inflate(LayoutInflater.from(mContext));
        Dialog dialog = MuseDialog.createRing(
                mContext,
                diagBinding.getRoot(),
                binding.whiteOverlay,
                isDialogShow -> this.isDialogShow = isDialogShow
        );
        diagBinding.setDialog(dialog);
        if (!isDialogShow) {
            dialog.show();
        }
    }

    /**
     * Watches location provider changes so the warning banner updates when GPS is switched.
     * Changes are ignored while the ring is disconnected, since the banner is only shown together
     * with the stats panel after a connection.
     */
    void registerGpsListener() {
        gpsSwitchStateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (LocationManager.PROVIDERS_CHANGED_ACTION.equals(intent.getAction()) && ringConnected) {
                    checkWarnings(0);
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION);
        intentFilter.addAction("android.intent.action.PROVIDER_CHANGED");
        // From API 26 the overload that takes receiver flags is used, marking the receiver as
        // exported; older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mContext.registerReceiver(gpsSwitchStateReceiver, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            mContext.registerReceiver(gpsSwitchStateReceiver, intentFilter);
        }
    }

    /**
     * Only raises the stop flag. The spinner's repeat callback picks it up at the next full turn,
     * and if no spinner is running nothing else happens.
     */
    private void showConnected() {
        stopAnim = true;
    }

    /**
     * Sends a copy of the stored row with the alarm flag inverted. The tile does not change here;
     * it animates only when fetchSettings receives a row whose alarm flag differs from
     * settings.isAlarm.
     */
    public void toggleAlarm() {
        if (settings == null || !isDeviceConnected()) {
            return;
        }
        RingSettingEntity newSetting = ringSettingEntity.copy();
        newSetting.isAlarmOn = !ringSettingEntity.isAlarmOn;
        museRing.sendSettingsData(newSetting);
    }

    /**
     * fetchSettings has already written the new value into settings, so true plays the on
     * transition and false reverses it. Because refreshTiles starts the drawables at the layer
     * matching the setting, successive changes alternate direction.
     */
    public void toggleAlarmIcon() {
        if (settings == null || !isDeviceConnected()) {
            return;
        }
        if (settings.isAlarm) {
            tileAlarm.startTransition(TOGGLE_DURATION);
            tileAlarmBackground.startTransition(TOGGLE_DURATION);
            vibrator.vibrate(VibrationUtils.TOGGLE_VIBRATE_ON);
            toggleText("Ring wake up alarm enabled");
        } else {
            tileAlarm.reverseTransition(TOGGLE_DURATION);
            tileAlarmBackground.reverseTransition(TOGGLE_DURATION);
            vibrator.vibrate(VibrationUtils.TOGGLE_VIBRATE_OFF);
            toggleText("Ring wake up alarm disabled");
        }
    }

    /**
     * Same pattern as toggleAlarm for rest mode. The resulting change also triggers
     * toggleStrainEnabled from fetchSettings.
     */
    public void toggleRestMode() {
        if (settings == null || !isDeviceConnected()) {
            return;
        }
        RingSettingEntity newSetting = ringSettingEntity.copy();
        newSetting.isInRestMode = !ringSettingEntity.isInRestMode;
        museRing.sendSettingsData(newSetting);
    }

    /**
     * Plays the rest-mode transition and hint in the direction given by settings.isInRestMode,
     * which fetchSettings has just updated.
     */
    public void toggleRestModeIcon() {
        if (settings == null || !isDeviceConnected()) {
            return;
        }
        if (settings.isInRestMode) {
            tileRestmode.startTransition(TOGGLE_DURATION);
            tileRestmodeBackground.startTransition(TOGGLE_DURATION);
            vibrator.vibrate(VibrationUtils.TOGGLE_VIBRATE_ON);
            toggleText("Rest mode enabled");
        } else {
            tileRestmode.reverseTransition(TOGGLE_DURATION);
            tileRestmodeBackground.reverseTransition(TOGGLE_DURATION);
            vibrator.vibrate(VibrationUtils.TOGGLE_VIBRATE_OFF);
            toggleText("Rest mode disabled");
        }
    }

    /**
     * Sends a copy with the turn-wheel flag inverted; fetchSettings animates the tile once the
     * change comes back.
     */
    public void toggleWheel() {
        if (settings == null || !isDeviceConnected()) {
            return;
        }
        RingSettingEntity newSetting = ringSettingEntity.copy();
        newSetting.turnWheelOn = !ringSettingEntity.turnWheelOn;
        museRing.sendSettingsData(newSetting);
    }

    public void toggleWheelIcon() {
        if (settings.isWheel) {
            tileWheel.startTransition(TOGGLE_DURATION);
            tileWheelBackground.startTransition(TOGGLE_DURATION);
            vibrator.vibrate(VibrationUtils.TOGGLE_VIBRATE_ON);
            toggleText("Turn wheel enabled");
        } else {
            tileWheel.reverseTransition(TOGGLE_DURATION);
            tileWheelBackground.reverseTransition(TOGGLE_DURATION);
            vibrator.vibrate(VibrationUtils.TOGGLE_VIBRATE_OFF);
            toggleText("Turn wheel disabled");
        }
    }

    /**
     * Null checks come first because the stored row is read before any connection check. When
     * airplane mode is already on, only the dialog is shown, even without a connection, so from
     * here a change can only switch airplane mode on.
     */
    public void toggleFlight() {
        if (settings == null || museRing == null || ringSettingEntity == null) {
            return;
        }
        if (ringSettingEntity.isInAirPlaneMode) {
            showFlightModeDialog();
            return;
        }
        if (!isDeviceConnected()) {
            return;
        }
        RingSettingEntity newSetting = ringSettingEntity.copy();
        newSetting.isInAirPlaneMode = !ringSettingEntity.isInAirPlaneMode;
        museRing.sendSettingsData(newSetting);
    }

    /**
     * Flips the flight icon and its long card background in the direction of settings.isFlight.
     */
    public void toggleFlightIcon() {
        if (settings.isFlight) {
            tileFlight.startTransition(TOGGLE_DURATION);
            tileFlightBackground.startTransition(TOGGLE_DURATION);
            vibrator.vibrate(VibrationUtils.TOGGLE_VIBRATE_ON);
            toggleText("Airplane mode enabled");
        } else {
            tileFlight.reverseTransition(TOGGLE_DURATION);
            tileFlightBackground.reverseTransition(TOGGLE_DURATION);
            vibrator.vibrate(VibrationUtils.TOGGLE_VIBRATE_OFF);
            toggleText("Airplane mode disabled");
        }
    }

    /**
     * Here the icon and the long card are separate drawables, so both are flipped together.
     */
    public void toggleHighHrIcon() {
        if (settings.isHighHr) {
            tileHighHr.startTransition(TOGGLE_DURATION);
            tileHighHrBackground.startTransition(TOGGLE_DURATION);
            vibrator.vibrate(VibrationUtils.TOGGLE_VIBRATE_ON);
            toggleText("High Heart Rate alert enabled");
        } else {
            tileHighHr.reverseTransition(TOGGLE_DURATION);
            tileHighHrBackground.reverseTransition(TOGGLE_DURATION);
            vibrator.vibrate(VibrationUtils.TOGGLE_VIBRATE_OFF);
            toggleText("High Heart Rate alert disabled");
        }
    }

    /**
     * The new value comes from the tile model rather than the row: a tile showing off sends HIGH,
     * and a tile showing on sends OFF. Missing health alerts are filled with defaults in the copy
     * only.
     */
    public void toggleHighHr() {
        if (settings == null || !isDeviceConnected()) {
            return;
        }
        RingSettingEntity newSetting = ringSettingEntity.copy();
        if (newSetting.healthAlerts == null) {
            newSetting.healthAlerts = HealthAlertModel.getDefaultValue();
        }
        newSetting.healthAlerts.heartRate = !settings.isHighHr ? HealthAlertType.HIGH : HealthAlertType.OFF;
        museRing.sendSettingsData(newSetting);
    }

    /**
     * Same rule as heart rate: off sends HIGH and on sends OFF, with default alerts filled into
     * the copy when the row has none.
     */
    public void toggleHighTemp() {
        if (settings == null || !isDeviceConnected()) {
            return;
        }
        RingSettingEntity newSetting = ringSettingEntity.copy();
        if (newSetting.healthAlerts == null) {
            newSetting.healthAlerts = HealthAlertModel.getDefaultValue();
        }
        newSetting.healthAlerts.temperature = !settings.isHighTemp ? HealthAlertType.HIGH : HealthAlertType.OFF;
        museRing.sendSettingsData(newSetting);
    }

    /**
     * The temperature tile has no separate icon drawable; the yellow card is the only transition
     * flipped.
     */
    public void toggleHighTempIcon() {
        if (settings == null || !isDeviceConnected()) {
            return;
        }
        if (settings.isHighTemp) {
            tileHighTemp.startTransition(TOGGLE_DURATION);
            vibrator.vibrate(VibrationUtils.TOGGLE_VIBRATE_ON);
            toggleText("High temperature alert enabled");
        } else {
            tileHighTemp.reverseTransition(TOGGLE_DURATION);
            vibrator.vibrate(VibrationUtils.TOGGLE_VIBRATE_OFF);
            toggleText("High temperature alert disabled");
        }
    }

    /**
     * Unlike the other alerts, spo2 uses LOW as its on value, matching the LOW comparison in
     * fetchSettings.
     */
    public void toggleLowSpo2() {
        if (settings == null || !isDeviceConnected()) {
            return;
        }
        RingSettingEntity newSetting = ringSettingEntity.copy();
        if (newSetting.healthAlerts == null) {
            newSetting.healthAlerts = HealthAlertModel.getDefaultValue();
        }
        newSetting.healthAlerts.spo2 = !settings.isLowSpo2 ? HealthAlertType.LOW : HealthAlertType.OFF;
        museRing.sendSettingsData(newSetting);
    }

    /**
     * Only the green card drawable flips for this tile.
     */
    public void toggleLowSpo2Icon() {
        if (settings == null || !isDeviceConnected()) {
            return;
        }
        if (settings.isLowSpo2) {
            tileLowSpo2.startTransition(TOGGLE_DURATION);
            vibrator.vibrate(VibrationUtils.TOGGLE_VIBRATE_ON);
            toggleText("Low Blood oxygen alert enabled");
        } else {
            tileLowSpo2.reverseTransition(TOGGLE_DURATION);
            vibrator.vibrate(VibrationUtils.TOGGLE_VIBRATE_OFF);
            toggleText("Low Blood oxygen alert disabled");
        }
    }

    /**
     * Unlike the other toggles, this writes only to the local store, never to the ring, and needs
     * no connection. refreshTiles and the CONNECTED branch of observeRingData call it while lost
     * mode is on, so a true flag becomes false and lost mode ends once the ring connects again.
     */
    public void toggleMap() {
        if (settings == null || ringSettingEntity == null) {
            return;
        }
        RingSettingEntity newSetting = ringSettingEntity.copy();
        newSetting.isInLostMode = !ringSettingEntity.isInLostMode;
        DeviceRoomRepository.getInstance(requireActivity().getApplicationContext()).upsertRingSettingEntity(newSetting);
    }

    /**
     * Besides the transitions, the label turns black while the lost-mode card shows its on layer
     * and white otherwise.
     */
    public void toggleMapIcon() {
        if (settings == null) {
            return;
        }
        if (settings.isMap) {
            tileLostMode.startTransition(TOGGLE_DURATION);
            tileLostModeBackground.startTransition(TOGGLE_DURATION);
            binding.tvLostMode.setTextColor(mContext.getColor(R.color.black));
            vibrator.vibrate(VibrationUtils.TOGGLE_VIBRATE_ON);
            toggleText("Ring Lost mode enabled");
        } else {
            tileLostMode.reverseTransition(TOGGLE_DURATION);
            tileLostModeBackground.reverseTransition(TOGGLE_DURATION);
            binding.tvLostMode.setTextColor(mContext.getColor(R.color.white));
            vibrator.vibrate(VibrationUtils.TOGGLE_VIBRATE_OFF);
            toggleText("Ring Lost mode disabled");
        }
    }

    /**
     * A hint under 0.4 alpha counts as hidden. It gets the new text, fades in over 400 ms, and
     * fades out 2 s later. A visible hint instead drops its pending fade-out, stores the text, and
     * dims to 0.5 over 200 ms; listenerChange then swaps the text and shows it for 2 s. For
     * example, a second toggle 1 s after the first dims the first hint and then shows the new
     * text.
     */
    private void toggleText(String text) {
        if (binding.tvToggleHint.getAlpha() < 0.4f) {
            binding.tvToggleHint.setText(text);
            binding.tvToggleHint.animate().alpha(1).setDuration(TEXT_FADE_DURATION).setStartDelay(0).setListener(null).start();
            textAnimHandler.postDelayed(() -> {
                binding.tvToggleHint.animate().alpha(0).setDuration(TEXT_FADE_DURATION).setStartDelay(0).setListener(null).start();
            }, 2 * 1000);
        } else {
            textAnimHandler.removeCallbacksAndMessages(null);
            tempChangeText = text;
            binding.tvToggleHint.animate().alpha(0.5f).setDuration(TEXT_FADE_DURATION / 2).setStartDelay(0).setListener(listenerChange).start();
        }
    }

    /**
     * The Pair names passed here are the transition names the opened card uses for its shared
     * elements, so the location tile morphs into it.
     */
    public void showLastLocationCard() {
        if (isPopupClicked || lostModeLogs == null) {
            return;
        }
        isPopupClicked = true;
        vibrator.vibrate(30);
        Intent intent = new Intent(mContext, RingSettingsTileLongPressActivity.class);
        intent.putExtra("type", "location");
        intent.putExtra("settings", ringSettingEntity);
        intent.putExtra("deviceAddress", deviceAddress);
        intent.putExtra("deviceType", DeviceType.museRingOne);
        intent.putExtra("locationData", lostModeLogs);
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(getActivity(), new Pair<>(binding.llLastLocation, "locationContainer"), new Pair<>(binding.ivLocationIcon, "locationMap")).toBundle());
    }

    /**
     * Returning true marks the long press as consumed, even when it is ignored because a card is
     * already opening.
     */
    public boolean onLongPressLocation() {
        if (isPopupClicked) {
            return true;
        }
        isPopupClicked = true;
        vibrator.vibrate(30);
        Intent intent = new Intent(mContext, RingSettingsTileLongPressActivity.class);
        intent.putExtra("type", "info_location");
        intent.putExtra("settings", ringSettingEntity);
        intent.putExtra("deviceAddress", deviceAddress);
        intent.putExtra("deviceType", DeviceType.museRingOne);
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(getActivity(), new Pair<>(binding.llLastLocation, "locationContainer"), new Pair<>(binding.ivLocationIcon, "locationMap")).toBundle());
        return true;
    }

    /**
     * Opens the finger info card without a shared-element transition.
     */
    public boolean onLongPressFinger() {
        if (isPopupClicked) {
            return true;
        }
        isPopupClicked = true;
        vibrator.vibrate(30);
        Intent intent = new Intent(mContext, RingSettingsTileLongPressActivity.class);
        intent.putExtra("type", "info_finger");
        intent.putExtra("settings", ringSettingEntity);
        intent.putExtra("deviceAddress", deviceAddress);
        intent.putExtra("deviceType", DeviceType.museRingOne);
        startActivity(intent);
        return true;
    }

    /**
     * Shares the guard and launch of showModesCard and always reports the long press as consumed.
     */
    public boolean onLongPressModes() {
        showModesCard();
        return true;
    }

    /**
     * Opens the rest-mode card, with the rest-mode tile as the only shared element.
     */
    public boolean showRestModeCard() {
        if (isPopupClicked) {
            return true;
        }
        isPopupClicked = true;
        vibrator.vibrate(30);
        Intent intent = new Intent(mContext, RingSettingsTileLongPressActivity.class);
        intent.putExtra("type", "restmode");
        intent.putExtra("settings", ringSettingEntity);
        intent.putExtra("deviceAddress", deviceAddress);
        intent.putExtra("deviceType", DeviceType.museRingOne);
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(getActivity(), new Pair<>(binding.swRestmode, "restModeContainer")).toBundle());
        return true;
    }

    /**
     * Unlike the other cards, this opens the sleep schedule screen, passes the serial ID as well,
     * and slides it up from the bottom instead of using a shared-element transition.
     */
    public boolean showAlarmsCard() {
        if (isPopupClicked) {
            return true;
        }
        isPopupClicked = true;
        vibrator.vibrate(30);
        Intent intent = new Intent(mContext, RingSleepScheduleActivity.class);
        intent.putExtra("settings", ringSettingEntity);
        intent.putExtra("deviceAddress", deviceAddress);
        intent.putExtra("deviceSerialID", deviceSerialID);
        intent.putExtra("deviceType", DeviceType.museRingOne);
        startActivity(intent);
        requireActivity().overridePendingTransition(R.anim.slide_in_up, 0);
        return true;
    }

    /**
     * Opens the finger selection card with no shared-element transition.
     */
    public void showFingerSelectionCard() {
        if (isPopupClicked) {
            return;
        }
        isPopupClicked = true;
        vibrator.vibrate(30);
        Intent intent = new Intent(mContext, RingSettingsTileLongPressActivity.class);
        intent.putExtra("type", "finger");
        intent.putExtra("settings", ringSettingEntity);
        intent.putExtra("deviceAddress", deviceAddress);
        intent.putExtra("deviceType", DeviceType.museRingOne);
        startActivity(intent);
    }

    /**
     * Three shared elements (container, icon and mode name) morph into the modes card.
     */
    public void showModesCard() {
        if (isPopupClicked) {
            return;
        }
        isPopupClicked = true;
        vibrator.vibrate(30);
        Intent intent = new Intent(mContext, RingSettingsTileLongPressActivity.class);
        intent.putExtra("type", "modes");
        intent.putExtra("settings", ringSettingEntity);
        intent.putExtra("deviceAddress", deviceAddress);
        intent.putExtra("deviceType", DeviceType.museRingOne);
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(getActivity(), new Pair<>(binding.llModes, "modesContainer"), new Pair<>(binding.ivModeIcon, "modesIcon"), new Pair<>(binding.tvModeName, "modesText")).toBundle());
    }

    /**
     * The battery tile is the only shared element for the battery info card.
     */
    public boolean showBatteryInfo() {
        if (isPopupClicked) {
            return true;
        }
        isPopupClicked = true;
        vibrator.vibrate(30);
        Intent intent = new Intent(mContext, RingSettingsTileLongPressActivity.class);
        intent.putExtra("type", "info_battery");
        intent.putExtra("settings", ringSettingEntity);
        intent.putExtra("deviceAddress", deviceAddress);
        intent.putExtra("deviceType", DeviceType.museRingOne);
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(getActivity(), new Pair<>(binding.clBattery, "batteryContainer")).toBundle());
        return true;
    }

    /**
     * Opens the airplane mode info card with no shared-element transition.
     */
    public boolean showFlightInfo() {
        if (isPopupClicked) {
            return true;
        }
        isPopupClicked = true;
        vibrator.vibrate(30);
        Intent intent = new Intent(mContext, RingSettingsTileLongPressActivity.class);
        intent.putExtra("type", "info_flight_mode");
        intent.putExtra("settings", ringSettingEntity);
        intent.putExtra("deviceAddress", deviceAddress);
        intent.putExtra("deviceType", DeviceType.museRingOne);
        startActivity(intent);
        return true;
    }

    /**
     * Container, icon and label of the soft-reset tile morph into its info card.
     */
    public boolean showSoftResetInfo() {
        if (isPopupClicked) {
            return true;
        }
        isPopupClicked = true;
        vibrator.vibrate(30);
        Intent intent = new Intent(mContext, RingSettingsTileLongPressActivity.class);
        intent.putExtra("type", "info_soft_reset");
        intent.putExtra("settings", ringSettingEntity);
        intent.putExtra("deviceAddress", deviceAddress);
        intent.putExtra("deviceType", DeviceType.museRingOne);
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(getActivity(), new Pair<>(binding.llSoftReset, "softresetContainer"), new Pair<>(binding.ivSoftresetIcon, "softResetIcon"), new Pair<>(binding.tvSoftreset, "softResetText")).toBundle());
        return true;
    }

    /**
     * Container, icon and label of the lost-mode tile morph into its info card.
     */
    public boolean showLostModeInfo() {
        if (isPopupClicked) {
            return true;
        }
        isPopupClicked = true;
        vibrator.vibrate(30);
        Intent intent = new Intent(mContext, RingSettingsTileLongPressActivity.class);
        intent.putExtra("type", "info_lost_mode");
        intent.putExtra("settings", ringSettingEntity);
        intent.putExtra("deviceAddress", deviceAddress);
        intent.putExtra("deviceType", DeviceType.museRingOne);
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(getActivity(), new Pair<>(binding.llLostMode, "lostModeContainer"), new Pair<>(binding.ivLostMode, "lostModeIcon"), new Pair<>(binding.tvLostMode, "lostModeText")).toBundle());
        return true;
    }

    /**
     * Called by fetchSettings whenever the rest-mode flag changes. The work is queued on the
     * ring's own runnable queue and passes today's date with the opposite of the rest-mode flag,
     * read when the queued task runs.
     */
    void toggleStrainEnabled() {
        museRing.addToRunnableQueueAndExecute(() -> {
            CardioVascularFitnessScore.toggleStrainGoal(requireContext().getApplicationContext(), deviceSerialID, new Date(), !ringSettingEntity.isInRestMode);
        });
    }

    private void fetchSettings() {
        // the first emission sets up the tiles; later ones only animate what changed
        final Boolean[] isFirstLoad = {true};
        // A missing joined result still draws the tiles from the current model. A result without a
        // settings row causes a default row to be stored and returns, and drawing waits for the
        // emission that write produces.
        DeviceRoomRepository.getInstance(requireActivity().getApplicationContext()).fetchDeviceRingSettingsJoined(deviceSerialID).observe(getViewLifecycleOwner(), deviceRingSettingsJoined -> {
            if (deviceRingSettingsJoined == null) {
                refreshTiles();
                return;
            }
            if (deviceRingSettingsJoined.ringSettingEntity == null) {
                DeviceRoomRepository.getInstance(requireActivity().getApplicationContext()).upsertRingSettingEntity(
                        RingSettingEntity.getDefaultValue(null, deviceSerialID, false));
                return;
            }
            ringSettingEntity = deviceRingSettingsJoined.ringSettingEntity;
            // Hand and finger are both decoded from the single fingerPreference value; they only
            // update the model and never animate.
            String handLetter = RingUtils.getHandFromFingerPreference(ringSettingEntity.fingerPreference);
            int fingerNumber = RingUtils.getFingerFromFingerPreference(ringSettingEntity.fingerPreference);
            if (isFirstLoad[0]) {
                settings.isHaptics = ringSettingEntity.hapticOn;
                settings.isFlight = ringSettingEntity.isInAirPlaneMode;
                settings.isInRestMode = ringSettingEntity.isInRestMode;
                settings.handLetter = handLetter;
                settings.fingerNumber = fingerNumber;
                settings.isWheel = ringSettingEntity.turnWheelOn;
                settings.ringMeasurementType = ringSettingEntity.measurementMode;
                settings.isMap = ringSettingEntity.isInLostMode;
                settings.isAlarm = ringSettingEntity.isAlarmOn;
                // Defaults are filled into the cached row in memory only, so later comparisons and
                // copies do not meet null alerts.
                if (ringSettingEntity.healthAlerts == null) {
                    ringSettingEntity.healthAlerts = HealthAlertModel.getDefaultValue();
                }
                settings.isHighHr = ringSettingEntity.healthAlerts.heartRate == HealthAlertType.HIGH;
                settings.isHighTemp = ringSettingEntity.healthAlerts.temperature == HealthAlertType.HIGH;
                settings.isLowSpo2 = ringSettingEntity.healthAlerts.spo2 == HealthAlertType.LOW;
                // The model is filled before refreshTiles because refreshTiles reads it to place
                // each drawable on its starting layer. The location fetch runs after the first
                // load so it sees the lost-mode flag.
                refreshTiles();
                isFirstLoad[0] = false;
                fetchLatestLostModeLocation();
                return;
            }
            // From the second emission on, each field is copied into the model before its icon
            // method runs. For example, when isAlarmOn goes from false to true, settings.isAlarm
            // becomes true and toggleAlarmIcon then plays the forward transition.
            if (ringSettingEntity.isInAirPlaneMode != settings.isFlight) {
                settings.isFlight = ringSettingEntity.isInAirPlaneMode;
                toggleFlightIcon();
            }
            if (!handLetter.equals(settings.handLetter) || fingerNumber != settings.fingerNumber) {
                settings.handLetter = handLetter;
                settings.fingerNumber = fingerNumber;
            }
            if (ringSettingEntity.hapticOn != settings.isHaptics) {
                settings.isHaptics = ringSettingEntity.hapticOn;
                toggleHapticsIcon();
            }

            if (ringSettingEntity.isAlarmOn != settings.isAlarm) {
                settings.isAlarm = ringSettingEntity.isAlarmOn;
                toggleAlarmIcon();
            }
            // A mode change has no transition; only the mode name text is rewritten.
            if (ringSettingEntity.measurementMode != settings.ringMeasurementType) {
                settings.ringMeasurementType = ringSettingEntity.measurementMode;
                binding.tvModeName.setText(RingUtils.getMeasurementModeName(settings.ringMeasurementType));
            }

            // A rest-mode change animates its tile and also queues the strain update on the ring.
            if (ringSettingEntity.isInRestMode != settings.isInRestMode) {
                settings.isInRestMode = ringSettingEntity.isInRestMode;
                toggleRestModeIcon();
                toggleStrainEnabled();
            }

            if (ringSettingEntity.isInLostMode != settings.isMap) {
                settings.isMap = ringSettingEntity.isInLostMode;
                toggleMapIcon();
            }

            if (ringSettingEntity.turnWheelOn != settings.isWheel) {
                settings.isWheel = ringSettingEntity.turnWheelOn;
                toggleWheelIcon();
            }

            if ((ringSettingEntity.healthAlerts.heartRate == HealthAlertType.HIGH) != settings.isHighHr) {
                settings.isHighHr = ringSettingEntity.healthAlerts.heartRate == HealthAlertType.HIGH;
                toggleHighHrIcon();
            }

            if ((ringSettingEntity.healthAlerts.temperature == HealthAlertType.HIGH) != settings.isHighTemp) {
                settings.isHighTemp = ringSettingEntity.healthAlerts.temperature == HealthAlertType.HIGH;
                toggleHighTempIcon();
            }
            if ((ringSettingEntity.healthAlerts.spo2 == HealthAlertType.LOW) != settings.isLowSpo2) {
                settings.isLowSpo2 = ringSettingEntity.healthAlerts.spo2 == HealthAlertType.LOW;
                toggleLowSpo2Icon();
            }
        });
    }

    /**
     * While disconnected, or when the live percentage is 0, the icon turns offline and the latest
     * stored battery log from 20 days back to the end of today is read on the background thread.
     * The result is posted only if an activity is still attached; with no log, the text shows "-"
     * and the stored battery is 0. Progress is the percentage times 100 with a floor of 1, so 57%
     * gives 5700 and 0 gives 1.
     */
    void updateBattery() {
        if (!ringConnected || settings.battery == 0) {
            binding.ivBatteryStat.setImageResource(R.drawable.ic_ring_settings_battery_stat_offline);
            executor.execute(() -> {
                Date minDate = TimeUtils.addDaysToDateAndGetStartOrEndOfDate(new Date(), -20, true);
                Date maxDate = TimeUtils.getCurrentEndOfDate();
                RingCaseBatteryLogs caseBatteryLogs = DeviceRoomRepository.getInstance(mContext.getApplicationContext()).fetchLatestBatteryLogAsPojo(deviceSerialID, minDate, maxDate);
                Activity activity = getActivity();
                if (activity == null)
                    return;
                activity.runOnUiThread(() -> {
                    binding.tvBattery.setText(caseBatteryLogs != null ? caseBatteryLogs.percentage + "%" : "-");
                    settings.battery = caseBatteryLogs != null ? caseBatteryLogs.percentage : 0;
                    binding.pbBattery.setProgress(Math.max(settings.battery * 100, 1));
                });
            });
            return;
        }
        // Connected with a non-zero live reading: the live value is shown directly, with the same
        // progress scaling.
        binding.ivBatteryStat.setImageResource(R.drawable.ic_ring_settings_battery_stat_online);
        binding.tvBattery.setText(settings.battery + "%");
        binding.pbBattery.setProgress(Math.max(settings.battery * 100, 1));
    }


    /**
     * Runs after every Bluetooth status. While disconnected, it tints the tiles, icons and labels
     * with the not-connected colours, blanks the battery and pauses the haptics waves. While
     * connected, it clears the tints with null so each drawable's own colours, including their
     * transition layers, show through.
     */
    void updateSwitches() {
        ColorStateList colorIcon = ColorStateList.valueOf(getContext().getColor(R.color.ring_settings_not_connected_icon));
        ColorStateList colorBg1 = ColorStateList.valueOf(getContext().getColor(R.color.ring_settings_not_connected_bg));
        ColorStateList colorBg2 = ColorStateList.valueOf(getContext().getColor(R.color.ring_settings_not_connected_bg_2));
        int colorText = getContext().getColor(R.color.ring_settings_not_connected_text);
        int colorTextEnabled = getContext().getColor(R.color.white);
        int colorBlack = getContext().getColor(R.color.black);
        if (!ringConnected) {
            binding.llSoftReset.setBackgroundTintList(colorBg1);
            binding.ivSoftresetIcon.setImageTintList(colorIcon);
            binding.tvSoftreset.setTextColor(colorText);
            binding.swAlarm.setImageTintList(colorIcon);
            binding.swAlarm.setBackgroundTintList(colorBg1);
            binding.swRestmode.setImageTintList(colorIcon);
            binding.swRestmode.setBackgroundTintList(colorBg1);
            binding.swWheel.setImageTintList(colorIcon);
            binding.swWheel.setBackgroundTintList(colorBg1);
            binding.swHistory.setImageTintList(colorIcon);
            binding.swHistory.setBackgroundTintList(colorBg1);
            binding.llModes.setBackgroundTintList(colorBg1);
            binding.ivModeIcon.setImageTintList(colorIcon);
            binding.tvModeName.setTextColor(colorText);
            binding.llAlertsContainer.setBackgroundTintList(colorBg1);
            binding.tvAlertsHead.setTextColor(colorText);
            binding.tvAlertHr.setTextColor(colorText);
            binding.tvAlertSpo2.setTextColor(colorText);
            binding.tvAlertTemp.setTextColor(colorText);
            binding.ivAlertHr.setImageTintList(colorIcon);
            binding.ivAlertSpo2.setImageTintList(colorIcon);
            binding.ivAlertTemp.setImageTintList(colorIcon);
            binding.swHighHr.setBackgroundTintList(colorBg2);
            binding.swHighTemp.setBackgroundTintList(colorBg2);
            binding.swLowSpo2.setBackgroundTintList(colorBg2);
            binding.clBattery.setBackgroundTintList(colorBg1);
            binding.tvDeviceHead.setTextColor(colorText);
            binding.tvBattery.setTextColor(colorText);
            // This "-" can later be replaced by the stored log value that updateBattery posts from
            // its background read.
            binding.tvBattery.setText("-");
            binding.ivBatteryBg.setImageResource(0);
            binding.pbBattery.setProgress(0);
            binding.lottieHaptics.setAnimation(R.raw.ring_settings_waves_white);
            binding.lottieHaptics.pauseAnimation();
            binding.tvHaptics.setTextColor(colorText);
        } else {
            binding.llSoftReset.setBackgroundTintList(null);
            binding.ivSoftresetIcon.setImageTintList(null);
            binding.tvSoftreset.setTextColor(colorTextEnabled);
            binding.swAlarm.setImageTintList(null);
            binding.swAlarm.setBackgroundTintList(null);
            binding.swRestmode.setImageTintList(null);
            binding.swRestmode.setBackgroundTintList(null);
            binding.swWheel.setImageTintList(null);
            binding.swWheel.setBackgroundTintList(null);
            binding.swHistory.setImageTintList(null);
            binding.swHistory.setBackgroundTintList(null);
            binding.llModes.setBackgroundTintList(null);
            binding.ivModeIcon.setImageTintList(null);
            binding.tvModeName.setTextColor(colorTextEnabled);
            binding.llAlertsContainer.setBackgroundTintList(null);
            binding.tvAlertsHead.setTextColor(colorTextEnabled);
            binding.tvAlertHr.setTextColor(colorTextEnabled);
            binding.tvAlertSpo2.setTextColor(colorTextEnabled);
            binding.tvAlertTemp.setTextColor(colorTextEnabled);
            binding.ivAlertHr.setImageTintList(null);
            binding.ivAlertSpo2.setImageTintList(null);
            binding.ivAlertTemp.setImageTintList(null);
            binding.swHighHr.setBackgroundTintList(null);
            binding.swHighTemp.setBackgroundTintList(null);
            binding.swLowSpo2.setBackgroundTintList(null);
            binding.clBattery.setBackgroundTintList(null);
            binding.tvDeviceHead.setTextColor(colorTextEnabled);
            binding.tvBattery.setTextColor(colorTextEnabled);
            binding.ivBatteryBg.setImageResource(R.drawable.ic_ring_settings_tile_bg);
            binding.lottieHaptics.setAnimation(R.raw.ring_settings_waves_red);
            binding.lottieHaptics.playAnimation();
            binding.tvHaptics.setTextColor(colorTextEnabled);
        }
    }

    /**
     * Rebuilds every tile drawable from resources, then jumps each enabled setting to its on layer
     * with a 0 ms transition. This resets the tiles to match the model, which the icon methods
     * depend on to animate in the right direction. It runs on the first settings load and whenever
     * no joined row exists.
     */
    private void refreshTiles() {
        if (settings.battery > -1) {
            updateBattery();
        }
        // While the ring is connected, a lost-mode flag that is still true is switched off through
        // toggleMap.
        if (settings.isMap && museRing != null && museRing.isDeviceConnected()) {
            toggleMap();
        }

        listenerChange = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Pending fade-outs are dropped while the hint is being dimmed so they cannot hide
                // it halfway through the swap.
                textAnimHandler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // After dimming, the stored text is shown at full alpha and faded out after
                // TEXT_DURATION; the pending text is cleared when that fade-out starts.
                textAnimHandler.removeCallbacksAndMessages(null);
                binding.tvToggleHint.setText(tempChangeText);
                binding.tvToggleHint.animate().setDuration(TEXT_FADE_DURATION / 2).alpha(1).setStartDelay(0).setListener(null).start();
                Date d = new Date();
                textAnimHandler.postDelayed(() -> {
                    Log.d(TAG, "onAnimationEnd: " + new Date() + " " + d);
                    tempChangeText = "";
                    binding.tvToggleHint.animate().setDuration(TEXT_FADE_DURATION).alpha(0).setStartDelay(0).setListener(null).start();
                }, TEXT_DURATION);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancelled dim also detaches its listeners, so the end callback does not swap
                // in the stored text.
                textAnimHandler.removeCallbacksAndMessages(null);
                animation.removeAllListeners();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        };

        // Several tiles load the same resource, but each call yields its own drawable, so each
        // tile keeps its own transition position.
        tileAlarm = (TransitionDrawable) ContextCompat.getDrawable(mContext, R.drawable.transition_ring_settings_tile_icon_alarm);
        tileAlarmBackground = (TransitionDrawable) ContextCompat.getDrawable(mContext, R.drawable.transition_ring_settings_tile_card);

        tileRestmode = (TransitionDrawable) ContextCompat.getDrawable(mContext, R.drawable.transition_ring_settings_tile_icon_restmode);
        tileRestmodeBackground = (TransitionDrawable) ContextCompat.getDrawable(mContext, R.drawable.transition_ring_settings_tile_card);

        tileWheel = (TransitionDrawable) ContextCompat.getDrawable(mContext, R.drawable.transition_ring_settings_tile_icon_wheel);
        tileWheelBackground = (TransitionDrawable) ContextCompat.getDrawable(mContext, R.drawable.transition_ring_settings_tile_card);

        tileFlight = (TransitionDrawable) ContextCompat.getDrawable(mContext, R.drawable.transition_ring_settings_tile_icon_flight);
        tileHighHr = (TransitionDrawable) ContextCompat.getDrawable(mContext, R.drawable.transition_ring_settings_tile_icon_hr);
        tileHighHrBackground = (TransitionDrawable) ContextCompat.getDrawable(mContext, R.drawable.transition_ring_settings_tile_card_long);
        tileHighTemp = (TransitionDrawable) ContextCompat.getDrawable(mContext, R.drawable.transition_ring_settings_tile_card_yellow);
        tileLowSpo2 = (TransitionDrawable) ContextCompat.getDrawable(mContext, R.drawable.transition_ring_settings_tile_card_green);
        tileMap = (TransitionDrawable) ContextCompat.getDrawable(mContext, R.drawable.transition_ring_settings_tile_icon_map);
        // The map switch and the lost-mode tile load the same icon into separate drawables; the
        // toggle methods only move tileLostMode.
        tileLostMode = (TransitionDrawable) ContextCompat.getDrawable(mContext, R.drawable.transition_ring_settings_tile_icon_map);
        tileMapBackground = (TransitionDrawable) ContextCompat.getDrawable(mContext, R.drawable.transition_ring_settings_tile_card);
        tileFlightBackground = (TransitionDrawable) ContextCompat.getDrawable(mContext, R.drawable.transition_ring_settings_tile_card_long);
        tileLostModeBackground = (TransitionDrawable) ContextCompat.getDrawable(mContext, R.drawable.transition_ring_settings_tile_card_long);

        binding.swAlarm.setBackground(tileAlarmBackground);
        binding.swAlarm.setImageDrawable(tileAlarm);

        binding.swRestmode.setBackground(tileRestmodeBackground);
        binding.swRestmode.setImageDrawable(tileRestmode);

        binding.swWheel.setBackground(tileWheelBackground);
        binding.swWheel.setImageDrawable(tileWheel);


        // The soft-reset tile gets a fresh long card that no method transitions, so it always
        // shows its first layer.
        binding.llSoftReset.setBackground(ContextCompat.getDrawable(mContext, R.drawable.transition_ring_settings_tile_card_long));
        binding.tvSoftreset.setTextColor(mContext.getColor(R.color.white));
        binding.llLostMode.setBackground(tileLostModeBackground);
        binding.ivLostMode.setImageDrawable(tileLostMode);
        binding.tvLostMode.setTextColor(mContext.getColor(R.color.white));

        binding.ivAlertHr.setBackground(tileHighHr);

        binding.swHighHr.setBackground(tileHighHrBackground);
        binding.swHighTemp.setBackground(tileHighTemp);
        binding.swLowSpo2.setBackground(tileLowSpo2);
        binding.swMap.setImageDrawable(tileMap);
        binding.swMap.setBackground(tileMapBackground);


        if (settings.isAlarm) {
            tileAlarm.startTransition(0);
            tileAlarmBackground.startTransition(0);
        }
        if (settings.isInRestMode) {
            tileRestmode.startTransition(0);
            tileRestmodeBackground.startTransition(0);
        }

        if (settings.isWheel) {
            tileWheel.startTransition(0);
            tileWheelBackground.startTransition(0);
        }

        if (settings.isFlight) {
            tileFlight.startTransition(0);
            tileFlightBackground.startTransition(0);
        }

        if (settings.isHighHr) {
            tileHighHr.startTransition(0);
            tileHighHrBackground.startTransition(0);
        }

        if (settings.isHighTemp) {
            tileHighTemp.startTransition(0);
        }

        if (settings.isLowSpo2) {
            tileLowSpo2.startTransition(0);
        }

        if (settings.isMap) {
            tileLostMode.startTransition(0);
            tileLostModeBackground.startTransition(0);
            binding.tvLostMode.setTextColor(mContext.getColor(R.color.black));
        }
        // The green haptics waves are used only while connected; updateSwitches and
        // toggleHapticsIcon handle the other cases.
        if (settings.isHaptics && ringConnected) {
            binding.lottieHaptics.setAnimation(R.raw.ring_settings_waves_green);
            binding.lottieHaptics.playAnimation();
        }
        binding.tvModeName.setText(RingUtils.getMeasurementModeName(settings.ringMeasurementType));
    }

    /**
     * Lost mode can only be changed while the ring is not connected. Turning it on needs a
     * registered email and a confirmation dialog, while turning it off through toggleMap happens
     * at once.
     */
    public void clickLostMode() {
        if (settings == null) {
            return;
        }
        if (museRing != null && museRing.isDeviceConnected()) {
            MuseBar.showMessage(binding.getRoot(), "Ring already connected");
            return;
        }
        if (!settings.isMap) {
            if (userEmail.isEmpty()) {
                showAddEmailDialog();
            } else {
                showLostModeWarningDialog();
            }
        } else {
            toggleMap();
        }
    }

    /**
     * Does nothing without a ring object. A connected ring that is ready for sync is asked for its
     * battery at once, then every Bluetooth status updates the connection flag, spinner,
     * reconnection loop, battery and tile styling.
     */
    void observeRingData() {
        if (museRing == null) {
            return;
        }
        if (museRing.isDeviceConnected() && museRing.isDeviceReadyForSync()) {
            museRing.checkBatteryPercentage();
        }
        MutableLiveData<BluetoothData> ringBluetoothData = museRing.getBluetoothData();
        if (ringBluetoothData == null) {
            return;
        }
        // Held in a one-element array so the observer lambda can update it. Starting at UNKNOWN
        // lets the first emission tell an already-connected ring apart from one that connects
        // later.
        final ConnectionStatus[] lastStatus = {ConnectionStatus.UNKNOWN};

        ringBluetoothData.observe(getViewLifecycleOwner(), bluetoothData -> {
            // Every status drops pending hint fade-outs, including the fade-out of a toggle hint
            // that is still showing.
            textAnimHandler.removeCallbacksAndMessages(null);
            // A missing percentage counts as 0, which sends updateBattery to the stored-log path.
            settings.battery = bluetoothData.batteryPercentage != null ? bluetoothData.batteryPercentage : 0;
            if (bluetoothData.connectionStatus == ConnectionStatus.CONNECTED) {
                ringConnected = true;
                reconnectionHandler.removeCallbacksAndMessages(null);
                showConnected();
                // If the very first status is CONNECTED, the stats panel appears at once without
                // the spinner and green-ring sequence.
                if (lastStatus[0] == ConnectionStatus.UNKNOWN) {
                    binding.llSettingsConnecting.setVisibility(View.GONE);
                    binding.tvToggleHint.setVisibility(View.VISIBLE);
                    binding.llStatsContainer.setVisibility(View.VISIBLE);
                    checkWarnings(0);
                }
                // Reconnecting ends lost mode: a true flag is switched off through toggleMap.
                if (settings.isMap) {
                    toggleMap();
                }
            } else if (bluetoothData.connectionStatus == ConnectionStatus.READY) {
                ringConnected = true;
            } else {
                // Any other status starts the reconnection loop, shows "Device Disconnected" at
                // full alpha and starts the spinner if it is not already running.
                ringConnected = false;
                reconnectionStart();
                binding.tvToggleHint.setText("Device Disconnected");
                binding.tvToggleHint.setAlpha(1);
                showConnecting();
            }
            updateBattery();
            updateSwitches();
            lastStatus[0] = bluetoothData.connectionStatus;
        });
    }

    /**
     * Pending passes are cleared first, so repeated disconnect statuses leave exactly one retry
     * scheduled 10 s ahead.
     */
    void reconnectionStart() {
        reconnectionHandler.removeCallbacksAndMessages(null);
        reconnectionHandler.postDelayed(runnable, reconnectionTimeout);
    }

    /**
     * Besides returning the flag, shows "Ring not connected" whenever the result is false, and
     * forces the flag false when no ring object exists. The toggle and icon methods all route
     * through it, so each of them shows that message while disconnected.
     */
    boolean isDeviceConnected() {
        if (!ringConnected || museRing == null) {
            MuseBar.showMessage(binding.getRoot(), "Ring not connected");
            ringConnected = false;
        }
        return ringConnected;
    }

    /**
     * Sends a copy with the haptics flag inverted; toggleHapticsIcon runs when fetchSettings sees
     * the change.
     */
    public void toggleHaptics() {
        if (settings == null || !isDeviceConnected() || museRing == null) {
            return;
        }
        RingSettingEntity newSetting = ringSettingEntity.copy();
        newSetting.hapticOn = !ringSettingEntity.hapticOn;
        museRing.sendSettingsData(newSetting);
    }

    /**
     * Replays the waves animation in green for on and red for off, with the matching vibration and
     * hint.
     */
    public void toggleHapticsIcon() {
        if (settings == null || !isDeviceConnected()) {
            return;
        }
        if (settings.isHaptics) {
            binding.lottieHaptics.setAnimation(R.raw.ring_settings_waves_green);
            binding.lottieHaptics.playAnimation();
            vibrator.vibrate(VibrationUtils.TOGGLE_VIBRATE_ON);
            toggleText("Ring haptics enabled");
        } else {
            binding.lottieHaptics.setAnimation(R.raw.ring_settings_waves_red);
            binding.lottieHaptics.playAnimation();
            vibrator.vibrate(VibrationUtils.TOGGLE_VIBRATE_OFF);
            toggleText("Ring haptics disabled");
        }
    }

    /**
     * A soft reset is offered only while connected, and it happens only after the warning dialog
     * is confirmed.
     */
    public void clickReset() {
        if (!isDeviceConnected()) {
            return;
        }
        showResetWarningDialog();
    }

    public void showResetWarningDialog() {
        BottomDialogRingSettingsAlertBinding diagBinding = BottomDialogRingSettingsAlertBinding.inflate(LayoutInflater.from(mContext));
        Dialog dialog = MuseDialog.createRing(
                mContext,
                diagBinding.getRoot(),
                binding.whiteOverlay,
                isDialogShow -> this.isDialogShow = isDialogShow
        );
        diagBinding.setDialog(dialog);
        diagBinding.tvMessage.setText(getText(R.string.ring_settings_soft_reset_alert));
        diagBinding.btConfirm.setOnClickListener(view -> {
            // The ring object is checked again because the dialog may be confirmed after the ring
            // reference changed.
            if (museRing != null) {
                museRing.softReset();
            }
            dialog.dismiss();
        });
        if (!isDialogShow) {
            dialog.show();
        }
    }

    /**
     * The view starts transparent and 100 px low, then slides up and fades in over 400 ms after a
     * 2 s delay. The listener is cleared at the end because a view's animator keeps its listener
     * for later animations on the same view.
     */
    private void animateShow(View view) {
        view.setAlpha(0);
        view.setTranslationY(100);
        view.setVisibility(View.VISIBLE);
        view.animate().setStartDelay(2000).setDuration(400).alpha(1).translationY(0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                view.animate().setListener(null);
            }
        });
    }

    /**
     * Runs on every resume, but only for a connected ring ready to sync. It sends the device type
     * and current firmware version, and the update prompt is raised only when the response code
     * equals "0000", a version is returned, and MuseUtils.compareFirmwareVersions returns true for
     * the pair. The observer uses the fragment's lifecycle, not the view's.
     */
    private void loadBannerAvailable() {
        if (museRing == null || !museRing.isDeviceConnected() || !museRing.isDeviceReadyForSync()) {
            return;
        }
        JsonObject map = new JsonObject();
        map.addProperty("deviceType", DeviceType.museRingOne.name());
        map.addProperty("latestFMWVersion", museRing.getFirmwareVersion());
        retrofit.getRingFirmwareVersion(map).observe(this, response -> {
            if (response == null)
                return;
            if (response.getCode().equalsIgnoreCase("0000")) {
                if (response.getData().firmwareVersion != null &&
                        MuseUtils.compareFirmwareVersions(museRing.getFirmwareVersion(), response.getData().firmwareVersion)
                ) {
                    ((RingSettingsTileActivity) mContext).showFirmwareUpdate(deviceAddress, DeviceType.museRingOne, settings.battery);
                }
            }
        });
    }

    /**
     * Slides the view down by its own height while fading it out over 400 ms, then marks it GONE
     * and clears the listener so later animations on this view do not hide it again.
     */
    private void animateHide(View view) {
        view.setAlpha(1);
        view.setTranslationY(0);
        view.animate().setDuration(400).alpha(0).translationY(view.getHeight()).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                view.animate().setListener(null);
                view.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Confirming calls toggleMap, which turns lost mode on in the local store; fetchSettings then
     * animates the tile.
     */
    public void showLostModeWarningDialog() {
        BottomDialogRingSettingsAlertBinding diagBinding = BottomDialogRingSettingsAlertBinding.inflate(LayoutInflater.from(mContext));
        Dialog dialog = MuseDialog.createRing(
                mContext,
                diagBinding.getRoot(),
                binding.whiteOverlay,
                isDialogShow -> this.isDialogShow = isDialogShow
        );
        diagBinding.setDialog(dialog);
        diagBinding.tvMessage.setText(getText(R.string.ring_settings_lost_mode_alert));
        diagBinding.btConfirm.setOnClickListener(view -> {
            toggleMap();
            dialog.dismiss();
        });
        if (!isDialogShow) {
            dialog.show();
        }
    }

    /**
     * The same Animation object drives all five rows, so they enter together. The activity flag is
     * set so a recreated view skips the entrance.
     */
    void startTileAnims() {
        Animation animation = android.view.animation.AnimationUtils.loadAnimation(mContext, R.anim.ring_settings_tile_enter);
        binding.llAnimRow1.startAnimation(animation);
        binding.llAnimRow2.startAnimation(animation);
        binding.llAlertsContainer.startAnimation(animation);
        binding.llAnimRow4.startAnimation(animation);
        binding.llSettingsHeader.startAnimation(animation);
        ((RingSettingsTileActivity) mContext).isAnimated = true;
    }

    /**
     * Plays the reverse entrance on the same five rows without touching the activity's flag.
     */
    public void endTileAnims() {
        Animation animation = android.view.animation.AnimationUtils.loadAnimation(mContext, R.anim.ring_settings_tile_enter_reverse);
        binding.llAnimRow1.startAnimation(animation);
        binding.llAnimRow2.startAnimation(animation);
        binding.llAlertsContainer.startAnimation(animation);
        binding.llAnimRow4.startAnimation(animation);
        binding.llSettingsHeader.startAnimation(animation);

    }

    /**
     * Clears every pending handler task, cancels any view animation on the hint, and unregisters
     * the GPS receiver. The exception catch covers a receiver that is no longer registered, for
     * which unregisterReceiver throws.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d("Fr", "destroyed");
        reconnectionHandler.removeCallbacksAndMessages(null);
        textAnimHandler.removeCallbacksAndMessages(null);
        bannerHandler.removeCallbacksAndMessages(null);
        Animation a = binding.tvToggleHint.getAnimation();
        if (a != null)
            a.cancel();
        try {
            mContext.unregisterReceiver(gpsSwitchStateReceiver);
        } catch (Exception ex) {
            Log.d("onDestroyView", "unregisterReceiver");

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tasks already queued still run, but no new ones are accepted after this.
        executor.shutdown();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("Fr", "paused");
        // Drops any delayed work queued on bannerHandler while the screen is not visible.
        bannerHandler.removeCallbacksAndMessages(null);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning here means any card opened from a tap has closed, so taps and back presses
        // work again.
        if (isPopupClicked) {
            isPopupClicked = false;
        }
        // If the connecting state is still active, the saved rotation is restarted on the loading
        // icon.
        if (isAnimatingConnection && binding != null) {
            binding.ivLoading.startAnimation(rotate);
        }
        loadBannerAvailable();
    }

    /**
     * Always reports true, so whatever is bound to it treats the event as consumed.
     */
    public boolean testClick() {
        return true;
    }
}
