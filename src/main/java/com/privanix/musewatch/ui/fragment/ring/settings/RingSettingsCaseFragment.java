/*
 * Shows and edits the settings tiles for one ring case by combining three live sources: the case's
 * BluetoothData stream from BleService, its RingCaseSettingEntity from Room, and lost-mode
 * location logs from Room and the cloud. Most toggles send a changed copy of caseSettingEntity to
 * the case or write it to Room. Tile icons are animated only from the fetchSettings observer, when
 * a stored flag differs from the cached settings model. observeCaseData keeps caseConnected
 * current, which gates the toggles, switches between the connecting spinner and the stats panel,
 * and schedules reconnection. Location permission and GPS state are checked after connecting and
 * on resume, and long presses open popup activities guarded by isPopupClicked until the next
 * onResume.
 */
package com.privanix.musewatch.ui.fragment.ring.settings;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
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
import android.text.Html;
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

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.BottomDialogRingSettingsAirplaneModeOffCaseBinding;
import com.privanix.musewatch.databinding.BottomDialogRingSettingsAlertBinding;
import com.privanix.musewatch.databinding.BottomDialogRingSettingsAlertTitleBinding;
import com.privanix.musewatch.databinding.BottomSheetRingUnableToConnectBinding;
import com.privanix.musewatch.databinding.FragmentRingSettingsCaseTilesBinding;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.enums.watch.ConnectionStatus;
import com.privanix.musewatch.models.BluetoothData;
import com.privanix.musewatch.models.MuseRingCase;
import com.privanix.musewatch.models.ring.RingSleepScheduleModel;
import com.privanix.musewatch.models.ring.settings.RingCaseSettingsTileModel;
import com.privanix.musewatch.retrofit.RetrofitRepository;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.ring.RingCaseBatteryLogs;
import com.privanix.musewatch.room.entity.ring.RingCaseSettingEntity;
import com.privanix.musewatch.room.entity.ring.RingLostModeLogs;
import com.privanix.musewatch.room.ring.device.DeviceRoomRepository;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.ui.activity.ring.home.myring.RingCaseOtaUpdateActivity;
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

/**
 * The host must be a RingSettingsTileActivity, because mContext is cast to it to change the
 * primary case and to show a firmware update; any other host fails with a ClassCastException on
 * those paths. Without a deviceAddress argument museRingCase stays null, and every
 * connection-dependent path treats the case as offline.
 */
public class RingSettingsCaseFragment extends Fragment {
    Context mContext;
    RoomRepository roomRepository;
    RetrofitRepository retrofitRepository;
    Vibrator vibrator;
    RetrofitRepository retrofit;
    FragmentRingSettingsCaseTilesBinding binding;
    /**
     * Timings in milliseconds: 200 for a tile icon and card transition, 2000 for how long a
     * swapped-in hint stays visible, and 400 for a full hint fade, halved to 200 for the quick dip
     * in toggleText.
     */
    int TOGGLE_DURATION = 200, TEXT_DURATION = 2000, TEXT_FADE_DURATION = 400;
    String tempChangeText = "";
    /**
     * A single background thread for Room reads that must stay off the main thread: secondary
     * emails and the last battery log. onDestroy shuts it down, and after that execute throws
     * RejectedExecutionException.
     */
    ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Written by the show-state callback that each dialog passes to MuseDialog. Every dialog
     * method here skips show() while it is true, so a new sheet does not open over one already
     * reported as showing.
     */
    boolean isDialogShow = false;
    /**
     * All four are created in onCreateView on the main thread, so their posted work runs on the
     * main looper and may touch views. textAnimHandler holds the pending hint fade-out and is
     * cleared by each Bluetooth emission, by toggleText when it replaces a visible hint, and in
     * onDestroyView.
     */
    Handler textAnimHandler, bannerHandler, reconnectionHandler, connectAnimHandler;
    Animator.AnimatorListener listenerChange;
    /**
     * deviceSerialID keys this case's settings, battery logs and lost-mode logs, while
     * ringDeviceSerialID keys the ring settings that hold the sleep schedules. userEmail only
     * decides whether enabling lost mode first asks the user to add an email.
     */
    String deviceAddress, deviceSerialID, ringDeviceSerialID, userEmail;
    /**
     * The newest known lost-mode location. While it is null the last-location card does not open,
     * and any cloud result is stored without a date comparison.
     */
    RingLostModeLogs lostModeLogs;
    //<editor-fold desc="Connection logic">
    MuseRingCase museRingCase;
    /**
     * Delay between reconnection attempts made by runnable: 10 seconds.
     */
    int reconnectionTimeout = 10000;
    /**
     * True only while the latest Bluetooth status is CONNECTED. isDeviceConnected also forces it
     * to false when no case object exists, and the toggles, battery tile, switch tints and GPS
     * receiver all read it.
     */
    boolean caseConnected = false;
    /**
     * Set when a tile opens another activity. It blocks further popup launches and the back action
     * until onResume clears it, so a double tap cannot start the same screen twice.
     */
    boolean isPopupClicked = false;
    /**
     * The reconnection step. While the case is still disconnected it resets the case's Bluetooth
     * data and reposts itself, so attempts repeat every reconnectionTimeout until a CONNECTED
     * emission clears the handler.
     */
    Runnable runnable;
    //</editor-fold>
    //<editor-fold desc="Activity Launches">
    ActivityResultLauncher<Intent> permissionLauncher;
    ActivityResultLauncher<String> permissionResult;
    ActivityResultLauncher<String[]> multiPermissionResult;
    /**
     * Kept current by loadSleepSchedules and sent with the alarm and airplane changes, so those
     * commands carry the ring's schedules. It is an empty list, not null, when no schedules are
     * stored.
     */
    List<RingSleepScheduleModel> sleepScheduleModelList = new ArrayList<>();
    /**
     * Listens for location provider changes so the warning bar follows the GPS switch. It is
     * registered in onCreateView and unregistered in onDestroyView.
     */
    BroadcastReceiver gpsSwitchStateReceiver;
    //</editor-fold>
    //<editor-fold desc="Branded Animation Realted">
    boolean stopAnim = false;
    /**
     * True from the start of the connecting spinner until two seconds after the ring turns green.
     * It stops repeated disconnect emissions from restarting the spinner and tells onResume to
     * restart the rotation.
     */
    boolean isAnimatingConnection = false;
    //</editor-fold>
    //<editor-fold desc="Switches!">
    TransitionDrawable tileAlarm, tileAlarmBackground;
    TransitionDrawable tileFlight, tileFlightBackground;
    TransitionDrawable tileMap, tileMapBackground;
    /**
     * The last settings row read from Room. Toggles copy it, change one flag and then send or
     * store the copy; this object is never edited in place.
     */
    RingCaseSettingEntity caseSettingEntity;
    /**
     * The view-facing tile flags and battery level. The five flags are written only in
     * fetchSettings, which compares them with caseSettingEntity to decide which tile to animate.
     */
    public RingCaseSettingsTileModel settings;
    //</editor-fold>

    static String TAG = "RingSettingsCaseFragment_MUSE";

    public RingSettingsCaseFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity is the context for dialogs, resources, preferences and receiver
        // registration for the fragment's whole life.
        mContext = getActivity();
        roomRepository = RoomRepository.getInstance();
        //Shared Transitions
        TransitionSet t = new TransitionSet();
        // The shared-element enter and return transitions animate bounds, transform, clip bounds
        // and the image matrix together, so views shared with other screens morph into place.
        t.addTransition(new ChangeBounds())
                .addTransition(new ChangeTransform())
                .addTransition(new ChangeClipBounds())
                .addTransition(new ChangeImageTransform());
        setSharedElementEnterTransition(t);
        setSharedElementReturnTransition(t);

        retrofitRepository = RetrofitRepository.getInstance();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ring_settings_case_tiles, container, false);
        binding.setLifecycleOwner(this);
        binding.setFragment(this);


        vibrator = VibrationUtils.getVibrator(mContext);
        textAnimHandler = new Handler();
        bannerHandler = new Handler();
        connectAnimHandler = new Handler();

        // When no arguments are present, the serial IDs and address stay null, museRingCase is
        // never looked up, and observeCaseData returns without observing anything.
        if (getArguments() != null) {
            deviceSerialID = getArguments().getString("deviceSerialID");
            deviceAddress = getArguments().getString("deviceAddress");
            ringDeviceSerialID = getArguments().getString("ringDeviceSerialID");
            if (deviceAddress != null) {
                // The address is lower-cased with an English locale, so the lookup key does not
                // depend on the device language. A missing map entry leaves museRingCase null.
                museRingCase = (MuseRingCase) BleService.bluetoothObjectHashMap.get(deviceAddress.toLowerCase(Locale.ENGLISH));
            }

        }

        // Created before observeCaseData, because that observer's disconnected branch calls
        // reconnectionStart, which posts on this handler.
        reconnectionHandler = new Handler();
        runnable = () -> {
            if (museRingCase != null) {
                if (!museRingCase.isDeviceConnected()) {
                    museRingCase.resetBluetoothData();
                    reconnectionHandler.postDelayed(runnable, reconnectionTimeout);
                }
            }
        };

        // settings must exist before fetchSettings and observeCaseData register, because both
        // observers write into it.
        settings = new RingCaseSettingsTileModel();
        fetchSettings();
        loadSleepSchedules();

        //retrofit
        retrofit = RetrofitRepository.getInstance();

        //Observing case
        observeCaseData();
        loadUserEmail();

        //Permissions
        multiPermissionResult = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
            // After the system prompt returns, any denial passes flag 1, so tapping the warning
            // again opens the app's details page instead of prompting again. If everything is now
            // granted and GPS is on, the bar is hidden.
            if (checkWarnings(result.containsValue(false) ? 1 : 0)) {
                binding.llWarning.setVisibility(View.GONE);
            }
        });
        // Returning from the app details page always rechecks with flag 1, so a permission that is
        // still denied keeps routing the warning to the settings page.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> checkWarnings(1)
        );
        // Follows the same pattern for a single permission: a denial switches the next warning tap
        // to the settings page.
        permissionResult = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                result -> {
                    if (checkWarnings(!result ? 1 : 0)) {
                        binding.llWarning.setVisibility(View.GONE);
                    }
                });

        // Registration here pairs with the unregister in onDestroyView, so the receiver lives only
        // as long as the view.
        registerGpsListener();

        binding.tvConnectHint.setOnClickListener(v -> showUnableToConnectDialog());
        return binding.getRoot();
    }

    /**
     * Does nothing until settings have loaded, and nothing when this case is already primary;
     * otherwise it asks for confirmation first.
     */
    public void clickPrimaryCase() {
        if (caseSettingEntity == null) {
            return;
        }
        if (!caseSettingEntity.isPrimary) {
            setPrimaryCaseDialog();
        }
    }


    /**
     * Confirming hands this case's serial to the host's changePrimaryCase. The label only changes
     * later, through togglePrimaryCase, when the observed isPrimary differs from settings.
     */
    void setPrimaryCaseDialog() {
        BottomDialogRingSettingsAlertTitleBinding dialogBinding = BottomDialogRingSettingsAlertTitleBinding.inflate(LayoutInflater.from(mContext));
        // The lambda's isDialogShow parameter shadows the field, and the lambda copies the
        // reported state into the field.
        Dialog dialog = MuseDialog.createRing(mContext, dialogBinding.getRoot(), binding.whiteOverlay, isDialogShow -> this.isDialogShow = isDialogShow);
        dialogBinding.setDialog(dialog);
        dialogBinding.tvTitle.setText(getText(R.string.ring_settings_set_as_primary_case));
        dialogBinding.tvMessage.setText(getText(R.string.ring_settings_set_as_primary_case_desc));
        dialogBinding.btConfirm.setOnClickListener(v -> {
            ((RingSettingsTileActivity) mContext).changePrimaryCase(deviceSerialID);
            dialog.dismiss();
        });
        if (!isDialogShow) {
            dialog.show();
        }
    }

    /**
     * Returns true only when both location permissions are granted and the GPS provider is
     * enabled. Otherwise it shows the warning bar with a message and a tap action, and returns
     * false. A flag of 0 makes the tap use the system permission prompt; any other value opens the
     * app's details settings.
     */
    private boolean checkWarnings(int flag) {
        List<String> permissionsToRequest = new ArrayList<>();
        // If either fine or coarse location is denied, both are requested together, so the prompt
        // always covers the pair.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED || ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_DENIED) {
            permissionsToRequest.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            permissionsToRequest.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        if (!permissionsToRequest.isEmpty()) {
            binding.tvWarning.setText("Enable Location Access");
            binding.llWarning.setVisibility(View.VISIBLE);
            // The click listener is replaced on every call, so the bar always acts on the latest
            // flag and permission list.
            binding.llWarning.setOnClickListener(v -> showLocationPermissionHintDialog(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), flag));
            return false;
        }

        // GPS is checked only after permissions pass, so at most one warning shows at a time and
        // permissions come first.
        if (!isGPSOn()) {
            binding.tvWarning.setText("Location services are off");
            binding.llWarning.setVisibility(View.VISIBLE);
            binding.llWarning.setOnClickListener(v -> showLocationTurnOnDialog());
            return false;
        }

        binding.llWarning.setVisibility(View.GONE);
        return true;
    }


    /**
     * Any exception from the service lookup or the provider query leaves the result false, so a
     * failure counts as GPS off and shows the warning.
     */
    private boolean isGPSOn() {
        boolean gpsOn = false;
        try {
            LocationManager locationManager = (LocationManager)
                    requireActivity().getSystemService(Context.LOCATION_SERVICE);
            gpsOn = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
            //do nothing
        }
        return gpsOn;
    }

    /**
     * A flag of 0 launches the multi-permission prompt, whose result rechecks warnings. Other
     * values open the app details screen through permissionLauncher, whose result rechecks with
     * flag 1.
     */
    private void showLocationPermissionHintDialog(String[] permissionsToRequest, int flag) {
        BottomDialogRingSettingsAlertTitleBinding dialogBinding = BottomDialogRingSettingsAlertTitleBinding.inflate(LayoutInflater.from(mContext));
        Dialog dialog = MuseDialog.createRing(mContext, dialogBinding.getRoot(), binding.whiteOverlay, isDialogShow -> this.isDialogShow = isDialogShow);
        dialogBinding.setDialog(dialog);
        dialogBinding.tvTitle.setText(getText(R.string.ring_settings_location_permission_title));
        dialogBinding.tvMessage.setText(getText(R.string.ring_settings_location_permission_alert));
        dialogBinding.btConfirm.setOnClickListener(v -> {
            if (flag == 0) {
                multiPermissionResult.launch(permissionsToRequest);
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
     * Offers the same two routes as the location dialog, but for one permission through
     * permissionResult and with background-location texts.
     */
    private void showBackgroundLocationPermissionHintDialog(String permission, int flag) {
        BottomDialogRingSettingsAlertTitleBinding dialogBinding = BottomDialogRingSettingsAlertTitleBinding.inflate(LayoutInflater.from(mContext));
        Dialog dialog = MuseDialog.createRing(mContext, dialogBinding.getRoot(), binding.whiteOverlay, isDialogShow -> this.isDialogShow = isDialogShow);
        dialogBinding.setDialog(dialog);
        dialogBinding.tvTitle.setText(getText(R.string.ring_settings_background_location_permission_title));
        dialogBinding.tvMessage.setText(getText(R.string.ring_settings_background_location_permission_alert));
        dialogBinding.btConfirm.setOnClickListener(v -> {
            if (flag == 0) {
                permissionResult.launch(permission);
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
     * Confirming asks LocationEnableRequest to prompt for the GPS setting. The resulting
     * provider-change broadcast then rechecks warnings while the case is connected.
     */
    private void showLocationTurnOnDialog() {
        BottomDialogRingSettingsAlertTitleBinding dialogBinding = BottomDialogRingSettingsAlertTitleBinding.inflate(LayoutInflater.from(mContext));
        Dialog dialog = MuseDialog.createRing(mContext, dialogBinding.getRoot(), binding.whiteOverlay, isDialogShow -> this.isDialogShow = isDialogShow);
        dialogBinding.setDialog(dialog);
        dialogBinding.tvTitle.setText(getText(R.string.ring_settings_location_off_title));
        dialogBinding.tvMessage.setText(getText(R.string.ring_settings_location_off_alert));
        dialogBinding.btConfirm.setText("Enable");
        dialogBinding.btConfirm.setOnClickListener(v -> {
            LocationEnableRequest request = new LocationEnableRequest(getActivity());
            request.requestGPSSettings();
            dialog.dismiss();
        });
        if (!isDialogShow) {
            dialog.show();
        }
    }

    /**
     * The receiver rebuilds the warning bar when location providers change, but only while the
     * case is connected, like the check in onResume.
     */
    void registerGpsListener() {
        gpsSwitchStateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The filter also includes ACTION_PROVIDER_CHANGED, but only
                // PROVIDERS_CHANGED_ACTION leads to a check.
                if (LocationManager.PROVIDERS_CHANGED_ACTION.equals(intent.getAction())) {
                    if (caseConnected) {
                        checkWarnings(0);
                    }
                }
            }
        };

        IntentFilter filter = new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION);
        filter.addAction(Intent.ACTION_PROVIDER_CHANGED);
        // API 26 and later use the registerReceiver overload that takes export flags; older
        // versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mContext.registerReceiver(gpsSwitchStateReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            mContext.registerReceiver(gpsSwitchStateReceiver, filter);
        }
    }

    /**
     * Uses the stored account email first. When that is empty, a background read takes the first
     * secondary email instead. Until the read finishes userEmail stays empty, and clickLostMode
     * would show the add-email dialog.
     */
    void loadUserEmail() {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("UserPreference", Context.MODE_PRIVATE);
        userEmail = sharedPreferences.getString("UserEmail", "");
        if (userEmail.isEmpty()) {
            executor.execute(() -> {
                List<String> emails = roomRepository.getSecondaryEmailList();
                if (emails != null && !emails.isEmpty()) {
                    userEmail = emails.get(0);
                }
            });
        }
    }

    /**
     * Uses the grey overlay and the plain MuseDialog sheet, rather than the ring variant the other
     * dialogs use.
     */
    public void showUnableToConnectDialog() {
        BottomSheetRingUnableToConnectBinding dialogBinding = BottomSheetRingUnableToConnectBinding.inflate(LayoutInflater.from(mContext));
        Dialog dialog = MuseDialog.create(mContext, dialogBinding.getRoot(), binding.greyOverlay, isDialogShow -> this.isDialogShow = isDialogShow);
        dialogBinding.setDialog(dialog);
        dialogBinding.tvHead.setText("Unable to connect your case");
        dialogBinding.tvStepTop.setText(getString(R.string.ring_trouble_shoot_steps_case));
        dialogBinding.tvStepBottom.setText(getString(R.string.ring_trouble_shoot_steps_further_case));
        dialogBinding.tvStepFinal.setText(getString(R.string.ring_trouble_shoot_final_case));
        if (!isDialogShow)
            dialog.show();
    }


    /**
     * Ignored while a popup activity is being opened, so a back press during the shared-element
     * launch does not also close this screen.
     */
    public void backPressed() {
        if (!isPopupClicked) {
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }


    /**
     * Switches to the connecting panel and starts an endless spin of ivLoading. The early return
     * keeps repeated disconnected emissions from restarting the animation or resetting stopAnim.
     */
    private void showConnecting() {
        if (isAnimatingConnection) {
            return;
        }
        binding.tvToggleHint.setVisibility(View.GONE);
        binding.llStatsContainer.setVisibility(View.GONE);
        binding.tvConnectHint.setVisibility(View.VISIBLE);
        binding.tvConnectStatus.setTextColor(mContext.getColor(R.color.white));
        binding.ivLoading.setImageResource(R.drawable.ic_ring_setup_pairing_ring_anim_icon_white);
        binding.tvConnectStatus.setText("Trying to connect...");
        binding.llSettingsConnecting.setVisibility(View.VISIBLE);

        // Both flags are set before the animation starts: stopAnim false so the first repeat does
        // not end it, and isAnimatingConnection true so later calls return early.
        stopAnim = false;
        isAnimatingConnection = true;

        //Creating an endless animation!
        rotate = new RotateAnimation(
                0,
                360,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f
        );
        // One full turn every 2000 ms around the view's centre, repeating forever at constant
        // speed. It ends only from onAnimationRepeat.
        rotate.setDuration(2000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());

        rotate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // Checked once per finished turn, so after a connection the ring turns green
                // within at most 2 seconds. For example, a connection 0.5 s into a turn shows 1.5
                // s later.
                if (stopAnim) {
                    animation.cancel();
                    makeGreenRing();
                }
            }
        });
        binding.ivLoading.startAnimation(rotate);

    }

    /**
     * Kept as a field so onResume can restart the same spinner while the connecting state lasts.
     */
    RotateAnimation rotate;

    /**
     * Ends the connecting state. The ring cross-fades to green and the status text moves to the
     * action colour over one second; two seconds later the stats panel returns and warnings are
     * checked. isAnimatingConnection stays true during that wait, so a disconnect inside it does
     * not start a new spinner.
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

            // Warnings are checked only once the stats panel is visible again.
            checkWarnings(0);
        }, 2000);
    }

    /**
     * Only signals the spinner; the panel swap happens at its next repeat through makeGreenRing.
     * If no spinner is running, the flag has no visible effect until showConnecting resets it.
     */
    private void showConnected() {
        stopAnim = true;
    }

    /**
     * Observes the ring's joined settings for the view lifecycle and keeps sleepScheduleModelList
     * in step. A missing link anywhere in the chain gives an empty list, so later sends never
     * carry null.
     */
    public void loadSleepSchedules() {
        DeviceRoomRepository deviceRoomRepository = DeviceRoomRepository.getInstance(requireActivity().getApplicationContext());
        deviceRoomRepository.fetchDeviceRingSettingsJoined(ringDeviceSerialID).observe(getViewLifecycleOwner(), deviceRingSettingsJoined -> {
            if (deviceRingSettingsJoined != null && deviceRingSettingsJoined.ringSettingEntity != null && deviceRingSettingsJoined.ringSettingEntity.sleepSchedules != null) {
                sleepScheduleModelList = deviceRingSettingsJoined.ringSettingEntity.sleepSchedules;
            } else {
                sleepScheduleModelList = new ArrayList<>();
            }
        });
    }

    /**
     * When connected, sends a copy of the stored settings with the alarm flag flipped, together
     * with the sleep schedules. Nothing local changes here; the alarm tile animates only when the
     * observed Room entity reports a different isCaseAlarmOn.
     */
    public void toggleAlarm() {
        if (settings == null) {
            return;
        }
        if (isDeviceConnected()) {
            RingCaseSettingEntity settingEntity = caseSettingEntity.copy();
            settingEntity.isCaseAlarmOn = !caseSettingEntity.isCaseAlarmOn;
            museRingCase.sendCaseSettings(settingEntity, sleepScheduleModelList);
        }
    }

    /**
     * Shows the last known location from Room and, when lost mode is on, pulls the newest log from
     * the cloud. The Room observer keeps lostModeLogs and the label in step, so any upsert made
     * below also refreshes the label.
     */
    void fetchLatestLostModeLocation() {
        DeviceRoomRepository deviceRoomRepository = DeviceRoomRepository.getInstance(requireActivity().getApplicationContext());
        deviceRoomRepository.fetchRingLostModeLogs(deviceSerialID).observe(getViewLifecycleOwner(), ringLostModeLogs -> {
            // When nothing is stored, only the label changes; lostModeLogs keeps its previous
            // value.
            if (ringLostModeLogs == null) {
                binding.tvLocationCoordinates.setText("Location Unavailable");
                return;
            }
            lostModeLogs = ringLostModeLogs;
            binding.tvLocationCoordinates.setText(("Last seen "+ RingUtils.formatLocationCoordinates(lostModeLogs.latitude, lostModeLogs.longitude)));
        });


        // settings.isMap is read once here, and only the first fetchSettings emission calls this
        // method. Enabling lost mode later therefore starts no cloud sync through this path.
        if (!settings.isMap) {
            return;
        }

        //Sync from Cloud!
        JsonObject inputParam = new JsonObject();
        inputParam.addProperty("deviceSerialID", deviceSerialID);
        retrofitRepository.fetchLostModeLogs(inputParam).observe(getViewLifecycleOwner(), model -> {
            // A missing response, data block or latest entry ends the sync without any message.
            if (model == null || model.data == null || model.data.getLatestData() == null) {
                return;
            }
            // With no local log yet, the cloud entry is stored without a date check.
            if (lostModeLogs == null) {
                lostModeLogs = new RingLostModeLogs(model.data.latestData);
                DeviceRoomRepository.getInstance(requireActivity().getApplicationContext()).upsertRingLostModeLogs(lostModeLogs);
                return;
            }
            // The cloud entry replaces the local one only when it is strictly newer. For example,
            // a cloud loggedAt five minutes after the local one gives compareTo 1 and an upsert,
            // while equal times give 0 and no write.
            Date apiDate = TimeUtils.convertISOFormatToDate(model.data.latestData.loggedAt);
            if(apiDate.compareTo(lostModeLogs.loggedAt)>0){
                lostModeLogs = new RingLostModeLogs(model.data.latestData);
                DeviceRoomRepository.getInstance(requireActivity().getApplicationContext()).upsertRingLostModeLogs(lostModeLogs);
            }
        });

    }


    /**
     * Animates the alarm tile to match settings.isAlarm, which the caller has already updated. On
     * plays the transition to the second layer over 200 ms with the on vibration and hint; off
     * reverses it. It relies on refreshTiles having built tileAlarm and tileAlarmBackground.
     */
    public void toggleAlarmIcon() {
        if (settings.isAlarm) {
            tileAlarm.startTransition(TOGGLE_DURATION);
            tileAlarmBackground.startTransition(TOGGLE_DURATION);
            vibrator.vibrate(VibrationUtils.TOGGLE_VIBRATE_ON);
            toggleText("Case wake up alarm enabled");
        } else {
            tileAlarm.reverseTransition(TOGGLE_DURATION);
            tileAlarmBackground.reverseTransition(TOGGLE_DURATION);
            vibrator.vibrate(VibrationUtils.TOGGLE_VIBRATE_OFF);
            toggleText("Case wake up alarm disabled");
        }
    }

    /**
     * Mirrors the primary-case block at the end of refreshTiles: a primary case shows a white
     * label with an icon, and any other case shows an underlined prompt without an icon.
     */
    public void  togglePrimaryCase() {
        if (settings.isPrimary) {
            binding.tvDefaultCase.setTextColor(mContext.getColor(R.color.white));
            binding.tvDefaultCase.setText("Primary case");
            binding.tvDefaultCase.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_ring_settings_case_default_white, 0, 0, 0);
        } else {
            binding.tvDefaultCase.setTextColor(mContext.getColor(R.color.ring_settings_primary_case));
            binding.tvDefaultCase.setText(Html.fromHtml("<u>Set as Primary case</u>"));
            binding.tvDefaultCase.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    public void toggleFlight()
    {
        if (settings == null) {
            return;
        }
        if (caseSettingEntity == null) {
            return;
        }
        // While the stored entity says airplane mode is on, the tile only opens an information
        // sheet and sends nothing, so from here the toggle can only switch airplane mode on.
        if (caseSettingEntity.isInAirPlaneMode) {
            showFlightModeDialog();
            return;
        }
        if (isDeviceConnected()) {
            RingCaseSettingEntity settingEntity = caseSettingEntity.copy();
            // The flag was false to reach this line, so the flipped copy always sends true.
            settingEntity.isInAirPlaneMode = !caseSettingEntity.isInAirPlaneMode;
            museRingCase.sendCaseSettings(settingEntity, sleepScheduleModelList);
        }
    }

    /**
     * Follows the same pattern as toggleAlarmIcon for the airplane tile. updateSwitches leaves
     * this tile untinted while airplane mode is on, so the coloured state stays visible even when
     * offline.
     */
    public void toggleFlightIcon()
    {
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
     * Unlike the Bluetooth toggles, lost mode is written straight to Room. The fetchSettings
     * observer then sees isInLostMode differ and animates the map tile. refreshTiles calls this to
     * switch lost mode off once the case is connected.
     */
    public void toggleMap() {
        if (settings == null) {
            return;
        }
        RingCaseSettingEntity settingEntity = caseSettingEntity.copy();
        settingEntity.isInLostMode = !caseSettingEntity.isInLostMode;
        roomRepository.upsertRingCaseSettingEntity(settingEntity);
    }
    /**
     * Uses the same two-layer transition as the other tiles, driven by settings.isMap.
     */
    public void toggleMapIcon()
    {
        if (settings == null) {
            return;
        }
        if (settings.isMap) {
            tileMap.startTransition(TOGGLE_DURATION);
            tileMapBackground.startTransition(TOGGLE_DURATION);
            vibrator.vibrate(VibrationUtils.TOGGLE_VIBRATE_ON);
            toggleText("Case Lost mode enabled");
        } else {
            tileMap.reverseTransition(TOGGLE_DURATION);
            tileMapBackground.reverseTransition(TOGGLE_DURATION);
            vibrator.vibrate(VibrationUtils.TOGGLE_VIBRATE_OFF);
            toggleText("Case Lost mode disabled");
        }
    }

    /**
     * Sends the flipped find-my-case flag through findMyCase rather than sendCaseSettings, so no
     * sleep schedules go with it.
     */
    public void toggleFindCase() {
        if (settings == null) {
            return;
        }
        if (isDeviceConnected()) {
            RingCaseSettingEntity settingEntity = caseSettingEntity.copy();
            settingEntity.isInFindMyCase = !caseSettingEntity.isInFindMyCase;
            museRingCase.findMyCase(settingEntity);
        }
    }

    /**
     * The isDeviceConnected check also shows the "Case not connected" message. A stored
     * find-my-case change that arrives while offline therefore shows that message and leaves the
     * icons alone. When connected, the on state swaps the static icon for the Lottie view.
     */
    public void toggleFindCaseIcon() {
        if (settings == null) {
            return;
        }
        if (isDeviceConnected()) {
            if (settings.isFindCase) {
                binding.lottieFindMyCase.setVisibility(View.VISIBLE);
                binding.ivFindMyCase.setVisibility(View.GONE);
                vibrator.vibrate(VibrationUtils.TOGGLE_VIBRATE_ON);
                toggleText("Find my charging case activated");
            } else {
                binding.lottieFindMyCase.setVisibility(View.GONE);
                binding.ivFindMyCase.setVisibility(View.VISIBLE);
                vibrator.vibrate(VibrationUtils.TOGGLE_VIBRATE_OFF);
                toggleText("Find my charging case deactivated");
            }
        }
    }


    /**
     * Returning true marks the long press as consumed, so no click follows it.
     */
    public boolean onLongPressTimer() {
        toggleTimer();
        return true;
    }

    /**
     * Opens the location info popup with the cached settings, address and device type. The
     * location container and map icon are shared elements, and isPopupClicked blocks further
     * popups until onResume.
     */
    public boolean onLongPressLocation() {
        if (isPopupClicked) {
            return true;
        }
        // The flag is set before launching, so a second long press during the transition returns
        // at the guard above.
        isPopupClicked = true;
        vibrator.vibrate(30);
        Intent intent = new Intent(mContext, RingSettingsTileLongPressActivity.class);
        intent.putExtra("type", "info_location");
        intent.putExtra("settings", caseSettingEntity);
        intent.putExtra("deviceAddress", deviceAddress);
        intent.putExtra("deviceType", DeviceType.museRingOneCase);
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(
                getActivity(),
                new Pair<View, String>(binding.llLastLocation, "locationContainer"),
                new Pair<View, String>(binding.ivLocationIcon, "locationMap")
        );
        startActivity(intent, options.toBundle());
        return true;
    }

    /**
     * Has no isPopupClicked guard. It slides the sleep-schedule screen up with a custom enter
     * animation and gives this screen no exit animation.
     */
    public  boolean showAlarmsCard() {
        vibrator.vibrate(30);
        startActivity(new Intent(mContext, RingSleepScheduleActivity.class));
        requireActivity().overridePendingTransition(R.anim.slide_in_up, 0);
        return true;
    }

    /**
     * Launches the timer popup with swTimer as the shared element. It returns nothing;
     * onLongPressTimer supplies the true result for the long press.
     */
    public void toggleTimer() {
        if (isPopupClicked) {
            return;
        }
        isPopupClicked = true;
        vibrator.vibrate(30);
        Intent intent = new Intent(mContext, RingSettingsTileLongPressActivity.class);
        intent.putExtra("type", "timer");
        intent.putExtra("settings", caseSettingEntity);
        intent.putExtra("deviceAddress", deviceAddress);
        intent.putExtra("deviceType", DeviceType.museRingOneCase);
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(
                getActivity(),
                new Pair<View, String>(binding.swTimer, "transition1")
        );
        startActivity(intent, options.toBundle());
    }

    /**
     * Shows a short hint under the tiles. A mostly hidden hint (alpha below 0.4) fades straight in
     * and fades out 2000 ms later. A visible hint instead cancels its pending fade-out and dips to
     * half opacity over 200 ms. listenerChange, built in refreshTiles, then swaps in
     * tempChangeText, restores full opacity and schedules a new fade-out after TEXT_DURATION.
     */
    private void toggleText(String text) {
        if (binding.tvToggleHint.getAlpha() < 0.4f) {
            //--Immediate fade in
            binding.tvToggleHint.setText(text);
            binding.tvToggleHint.animate().alpha(1).setDuration(TEXT_FADE_DURATION).setStartDelay(0).setListener(null).start();

            //Fade out
            textAnimHandler.postDelayed(() -> binding.tvToggleHint.animate().alpha(0).setDuration(TEXT_FADE_DURATION).setStartDelay(0).setListener(null).start(), 2000);
        } else {
            //Cancel Fade out
            textAnimHandler.removeCallbacksAndMessages(null);

            //Quick fade change
            tempChangeText = text;
            // Only the newest text survives rapid toggles, because tempChangeText is overwritten
            // before each dip finishes.
            binding.tvToggleHint.animate().alpha(0.5f).setDuration(TEXT_FADE_DURATION / 2).setStartDelay(0).setListener(listenerChange).start();
        }
    }

    /**
     * Fades the view in while sliding it 100 px up into place over 400 ms. The listener clears
     * itself at the end, so later animations on the same view do not run it again.
     */
    private void animateShow(View shower) {
        shower.setAlpha(0f);
        shower.setTranslationY(100f);
        shower.setVisibility(View.VISIBLE);
        shower.animate()
                .setDuration(400)
                .alpha(1)
                .translationY(0)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        shower.animate().setListener(null);
                    }
                });
    }

    /**
     * Checks for newer case firmware only when the case is connected and ready to sync. onResume
     * calls this, so each return to the screen makes a new request, observed with the fragment's
     * own lifecycle.
     */
    private void loadBannerAvailable() {
        if (museRingCase != null) {
            if (!museRingCase.isDeviceConnected()) {
                return;
            }
            if (!museRingCase.isDeviceReadyForSync()) {
                return;
            }
        } else {
            return;
        }
        JsonObject inputParam = new JsonObject();
        inputParam.addProperty("deviceType", DeviceType.museRingOneCase.name());
        retrofit.getFirmwareVersion(inputParam).observe(this, response -> {
            if (response == null) {
                return;
            }
            // Only a response code of 0000 that carries a firmware version counts; anything else
            // is dropped silently.
            if (!response.getCode().equalsIgnoreCase("0000")) {
                return;
            }
            if (response.getData().getFirmwareVersion() == null) {
                return;
            }
            // The request is asynchronous, so the connection is checked again before versions are
            // compared.
            if (!museRingCase.isDeviceConnected()) {
                Log.d(TAG, "skipping firmware check due to disconnected");
                return;
            }
            // When compareFirmwareVersions returns true for the case's current version against the
            // server version, the host activity shows the update together with the current battery
            // level.
            boolean isNewerVersionAvailable = MuseUtils.compareFirmwareVersions(museRingCase.getFirmwareVersion(), response.getData().getFirmwareVersion());
            if (!isNewerVersionAvailable) {
                return;
            }
            ((RingSettingsTileActivity) mContext).showFirmwareUpdate(deviceAddress, DeviceType.museRingOneCase, settings.battery);
        });

    }

    /**
     * Opens the location popup only when a lost-mode log exists, and passes that log as
     * locationData beside the usual settings, address and device type.
     */
    public void showLastLocationCard() {
        if (isPopupClicked) {
            return;
        }
        if (lostModeLogs == null) {
            return;
        }
        // The flag is set only after both guards pass, so a tap with no log leaves popups enabled.
        isPopupClicked = true;
        vibrator.vibrate(30);
        Intent intent = new Intent(mContext, RingSettingsTileLongPressActivity.class);
        intent.putExtra("type", "location");
        intent.putExtra("settings", caseSettingEntity);
        intent.putExtra("deviceAddress", deviceAddress);
        intent.putExtra("deviceType", DeviceType.museRingOneCase);
        intent.putExtra("locationData", lostModeLogs);

        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(
                getActivity(),
                new Pair<View, String>(binding.llLastLocation, "locationContainer"),
                new Pair<View, String>(binding.ivLocationIcon, "locationMap")
        );
        startActivity(intent, options.toBundle());
    }

    /**
     * Loads the case settings and keeps the tiles in step. The one-element array is a mutable flag
     * the lambda can change. The first real row copies all five flags into settings and builds the
     * tiles without animation; later rows animate only the tiles whose flag changed.
     */
    private void fetchSettings() {
        Boolean[] firstTimeSet = new Boolean[]{true};
        DeviceRoomRepository deviceRepository = DeviceRoomRepository.getInstance(requireActivity().getApplicationContext());
        deviceRepository.getRingCaseInfoRingSettingJoined(deviceSerialID).observe(getViewLifecycleOwner(), info -> {
            // With no joined row at all, the tiles are still drawn from the default settings
            // model.
            if (info == null) {
                refreshTiles();
                return;
            }
            // A missing settings row is created with defaults and this emission ends. The Room
            // write produces a new emission, which then takes the normal path.
            if (info.caseSetting == null) {
                roomRepository.upsertRingCaseSettingEntity(RingCaseSettingEntity.getDefaultCaseSetting(deviceSerialID, false));
                return;
            }
            this.caseSettingEntity = info.caseSetting;
            // refreshTiles runs before fetchLatestLostModeLocation, so the tiles exist first and
            // settings.isMap is already set when that method decides on a cloud sync.
            if (firstTimeSet[0]) {
                settings.isFlight = caseSettingEntity.isInAirPlaneMode;
                settings.isAlarm = caseSettingEntity.isCaseAlarmOn;
                settings.isFindCase = caseSettingEntity.isInFindMyCase;
                settings.isPrimary = caseSettingEntity.isPrimary;
                settings.isMap = caseSettingEntity.isInLostMode;
                refreshTiles();
                firstTimeSet[0] = false;
                fetchLatestLostModeLocation();
            } else {
                // Each flag is compared on its own, so one emission can animate several tiles. For
                // example, a row with airplane mode newly on and nothing else changed sets
                // settings.isFlight to true and runs only toggleFlightIcon.
                if (caseSettingEntity.isInAirPlaneMode != settings.isFlight) {
                    settings.isFlight = caseSettingEntity.isInAirPlaneMode;
                    toggleFlightIcon();
                }
                if (caseSettingEntity.isInFindMyCase != settings.isFindCase) {
                    settings.isFindCase = caseSettingEntity.isInFindMyCase;
                    toggleFindCaseIcon();
                }
                if (caseSettingEntity.isCaseAlarmOn != settings.isAlarm) {
                    settings.isAlarm = caseSettingEntity.isCaseAlarmOn;
                    toggleAlarmIcon();
                }
                if (caseSettingEntity.isPrimary != settings.isPrimary) {
                    settings.isPrimary = caseSettingEntity.isPrimary;
                    togglePrimaryCase();
                }
                if (caseSettingEntity.isInLostMode != settings.isMap) {
                    settings.isMap = caseSettingEntity.isInLostMode;
                    toggleMapIcon();
                }
            }
        });
    }

    /**
     * Clearing the handler first leaves at most one pending attempt. For example, a disconnect at
     * 0 s posts an attempt for 10 s; a second disconnected emission at 4 s moves it to 14 s.
     */
    void reconnectionStart() {
        reconnectionHandler.removeCallbacksAndMessages(null);
        reconnectionHandler.postDelayed(runnable, reconnectionTimeout);
    }

    /**
     * Returns the cached connection flag. When no case object exists or the flag is false, it
     * shows "Case not connected" and clears the flag, so every toggle it guards gives that message
     * when blocked.
     */
    boolean isDeviceConnected() {
        if (museRingCase == null || !caseConnected) {
            MuseBar.showMessage(binding.getRoot(), "Case not connected");
            caseConnected = false;
        }
        return caseConnected;
    }

    /**
     * While disconnected, shows the offline icon and the newest logged battery level, read on the
     * executor. While connected, shows settings.battery directly.
     */
    void updateBattery() {
        if (!caseConnected) {
            binding.ivBatteryStat.setImageResource(R.drawable.ic_ring_settings_battery_stat_offline);
            Context appContext = requireActivity().getApplicationContext();
            executor.execute(() -> {
                //Fetch Last
                Date startDate = TimeUtils.addDaysToDateAndGetStartOrEndOfDate(new Date(), -20, true);
                // The search window runs from the start of the day 20 days back to the end of
                // today.
                Date endDate = TimeUtils.getCurrentEndOfDate();
                DeviceRoomRepository deviceRoomRepository = DeviceRoomRepository.getInstance(appContext);
                RingCaseBatteryLogs lastLog = deviceRoomRepository.fetchLatestBatteryLogAsPojo(deviceSerialID, startDate, endDate);
                // A connection that arrives during the read wins, and the older offline level is
                // not written.
                if (caseConnected) {
                    return;
                }
                // Views are updated through a post on the root view, because this code runs on the
                // executor thread.
                binding.getRoot().post(() -> {
                    String percentage = lastLog != null ? lastLog.percentage + "%" : "-";
                    binding.tvBattery.setText(percentage);
                    int batPercentage = lastLog != null ? lastLog.percentage : 0;
                    // Progress is the percentage times 100, with a floor of 1. For example, 57%
                    // gives 5700, while no log gives "-" and a progress of 1.
                    binding.pbBatteryCase.setProgress(Math.max(batPercentage * 100, 1));
                });
            });
        } else {
            binding.ivBatteryStat.setImageResource(R.drawable.ic_ring_settings_battery_stat_online);
            binding.tvBattery.setText(settings.battery + "%");
            binding.pbBatteryCase.setProgress(Math.max(settings.battery * 100, 1));
        }
    }

    /**
     * Greys the tiles while disconnected and removes the tints when connected; a null tint list
     * lets each drawable's own colours show. The airplane tile keeps its colour while airplane
     * mode is on, and find-my-case always returns to its static icon.
     */
    void updateSwitches() {
        ColorStateList imageTint = ColorStateList.valueOf(requireContext().getColor(R.color.ring_settings_not_connected_icon));
        ColorStateList bgTint = ColorStateList.valueOf(requireContext().getColor(R.color.ring_settings_not_connected_bg));
        int iconTint = requireContext().getColor(R.color.ring_settings_not_connected_text);
        int white = requireContext().getColor(R.color.white);

        if (!caseConnected) {
            if (!settings.isFlight) {
                binding.swFlight.setImageTintList(imageTint);
                binding.swFlight.setBackgroundTintList(bgTint);
            }

            binding.swAlarm.setImageTintList(imageTint);
            binding.swAlarm.setBackgroundTintList(bgTint);

            binding.swTimer.setImageTintList(imageTint);
            binding.swTimer.setBackgroundTintList(bgTint);

            binding.llSoftReset.setBackgroundTintList(bgTint);
            binding.ivSoftReset.setImageTintList(imageTint);
            binding.tvSoftReset.setTextColor(iconTint);

            binding.clBattery.setBackgroundTintList(bgTint);
            binding.tvDeviceHead.setTextColor(iconTint);
            binding.tvBattery.setTextColor(iconTint);
            // These resets follow updateBattery, which observeCaseData calls first. The background
            // read there can still overwrite the text and progress when it finishes.
            binding.tvBattery.setText("-");
            binding.ivBatteryBg.setImageResource(0);
            binding.pbBatteryCase.setProgress(1);

            binding.lottieFindMyCase.setVisibility(View.GONE);
            binding.ivFindMyCase.setVisibility(View.VISIBLE);
            binding.tvHaptics.setTextColor(iconTint);
        } else {


            binding.swFlight.setImageTintList(null);
            binding.swFlight.setBackgroundTintList(null);

            binding.swAlarm.setImageTintList(null);
            binding.swAlarm.setBackgroundTintList(null);

            binding.swTimer.setImageTintList(null);
            binding.swTimer.setBackgroundTintList(null);

            binding.llSoftReset.setBackgroundTintList(null);
            binding.ivSoftReset.setImageTintList(null);
            binding.tvSoftReset.setTextColor(white);

            binding.clBattery.setBackgroundTintList(null);
            binding.tvDeviceHead.setTextColor(white);
            binding.tvBattery.setTextColor(white);
            binding.ivBatteryBg.setImageResource(R.drawable.ic_ring_settings_tile_bg);

            binding.lottieFindMyCase.setVisibility(View.GONE);
            binding.ivFindMyCase.setVisibility(View.VISIBLE);
            binding.tvHaptics.setTextColor(white);
        }
    }

    /**
     * Subscribes to the case's Bluetooth data for the view lifecycle and turns each emission into
     * connection state, panel changes and reconnection. Without a case object or data stream
     * nothing is observed, and the screen keeps its initial layout.
     */
    void observeCaseData() {
        if (museRingCase == null) {
            return;
        }
        // A case that is already connected is asked for its battery level straight away.
        if (museRingCase.isDeviceConnected()) {
            museRingCase.checkBatteryPercentage();
        }
        MutableLiveData<BluetoothData> bluetoothDataMutableLiveData = museRingCase.getBluetoothData();
        if (bluetoothDataMutableLiveData == null) {
            return;
        }

        // Holds the previous emission's status across callbacks; the starting value UNKNOWN marks
        // the first emission.
        final ConnectionStatus[] lastState = {ConnectionStatus.UNKNOWN};
        bluetoothDataMutableLiveData.observe(getViewLifecycleOwner(), bluetoothData -> {
            // Any pending hint fade-out is cancelled, so the status text set below stays visible.
            textAnimHandler.removeCallbacksAndMessages(null);

            // A missing battery value counts as 0.
            settings.battery = bluetoothData.batteryPercentage != null ? bluetoothData.batteryPercentage : 0;

            if (bluetoothData.connectionStatus == ConnectionStatus.CONNECTED) {
                caseConnected = true;
                reconnectionHandler.removeCallbacksAndMessages(null);
                showConnected();
                // When the first emission is already connected, no spinner ran, so the stats panel
                // is shown directly instead of waiting for makeGreenRing.
                if (lastState[0] == ConnectionStatus.UNKNOWN) {
                    binding.llSettingsConnecting.setVisibility(View.GONE);
                    binding.tvToggleHint.setVisibility(View.VISIBLE);
                    binding.llStatsContainer.setVisibility(View.VISIBLE);
                    checkWarnings(0);
                }
            } else if (bluetoothData.connectionStatus == ConnectionStatus.CASE_IN_OTA_MODE) {
                //OTA
                caseConnected = false;
                // OTA mode counts as disconnected for the toggles, and each emission with this
                // status opens RingCaseOtaUpdateActivity for this address.
                binding.tvToggleHint.setText("Device in OTA mode");
                binding.tvToggleHint.setAlpha(1f);

                if (museRingCase != null) {
                        requireActivity().startActivity(new Intent(getContext(), RingCaseOtaUpdateActivity.class)
                                .putExtra("deviceAddress", deviceAddress)
                                .putExtra("deviceType", DeviceType.museRingOneCase));
                }
            } else {
                // Every other status, including UNKNOWN, is handled as a disconnect: a
                // reconnection attempt is scheduled and the connecting spinner is shown.
                caseConnected = false;
                reconnectionStart();
                binding.tvToggleHint.setText("Device Disconnected");
                binding.tvToggleHint.setAlpha(1f);
                showConnecting();
            }

            // Battery and switch visuals are redrawn only when the status changes. A new battery
            // value within CONNECTED updates settings.battery but does not redraw the battery tile
            // here.
            if (lastState[0] != bluetoothData.connectionStatus) {
                updateBattery();
                updateSwitches();
            }
            lastState[0] = bluetoothData.connectionStatus;
        });

    }


    /**
     * Builds the tile visuals from settings without animation; fetchSettings calls it for the
     * first row or when no row exists. Each call creates fresh transition drawables and creates
     * listenerChange, which toggleText needs for its cross-fade.
     */
    private void refreshTiles() {
        //--------------------
        // Tile loading
        //--------------------

        //Last Updated Data
        if (settings.battery > -1) {
            // Battery is drawn only when settings.battery is greater than -1, using the same
            // times-100 scale as updateBattery.
            binding.tvBattery.setText(settings.battery + "%");
            binding.pbBatteryCase.setProgress(Math.max(settings.battery * 100, 1));
        }

        // Lost mode is switched off as soon as the tiles refresh with the case connected, because
        // toggleMap flips the stored true to false in Room. For example, isMap true while
        // connected writes isInLostMode false, and the observer then reverses the map tile.
        if (settings.isMap && museRingCase != null && museRingCase.isDeviceConnected()) {
            toggleMap();
        }

        //Animated Listeners

        listenerChange = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            // Runs when the dip to half opacity started by toggleText ends.
            @Override
            public void onAnimationEnd(Animator animation) {
                //Kill's the previous action
                animation.removeAllListeners();

                //Cancel Fade out
                textAnimHandler.removeCallbacksAndMessages(null);

                // tempChangeText holds the newest requested hint at this point.
                binding.tvToggleHint.setText(tempChangeText);

                binding.tvToggleHint.animate().setDuration(TEXT_FADE_DURATION / 2).alpha(1.f).setStartDelay(0).setListener(null).start();
                textAnimHandler.postDelayed(() -> {
                    tempChangeText = "";

                    //Fade out
                    binding.tvToggleHint.animate().setDuration(TEXT_FADE_DURATION).alpha(0).setStartDelay(0).setListener(null).start();
                }, TEXT_DURATION);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        };

        //--------------------
        // Initial Setup!
        //--------------------
        tileAlarm = (TransitionDrawable) ContextCompat.getDrawable(mContext, R.drawable.transition_ring_settings_tile_icon_alarm);
        // Each tile gets its own card drawable instance from the shared resource, so each tile's
        // transition runs separately.
        tileAlarmBackground = (TransitionDrawable) ContextCompat.getDrawable(mContext, R.drawable.transition_ring_settings_tile_card);
        tileFlight = (TransitionDrawable) ContextCompat.getDrawable(mContext, R.drawable.transition_ring_settings_tile_icon_flight);
        tileFlightBackground = (TransitionDrawable) ContextCompat.getDrawable(mContext, R.drawable.transition_ring_settings_tile_card);
        tileMap = (TransitionDrawable) ContextCompat.getDrawable(mContext, R.drawable.transition_ring_settings_tile_icon_map);
        tileMapBackground = (TransitionDrawable) ContextCompat.getDrawable(mContext, R.drawable.transition_ring_settings_tile_card);

        // Assigning new drawables replaces whatever the tiles showed before, so the on states set
        // below start from the first layer.
        binding.swAlarm.setBackground(tileAlarmBackground);
        binding.swAlarm.setImageDrawable(tileAlarm);

        binding.swFlight.setBackground(tileFlightBackground);
        binding.swFlight.setImageDrawable(tileFlight);

        binding.swMap.setImageDrawable(tileMap);
        binding.swMap.setBackground(tileMapBackground);


        //------------------------------
        // Setting from Initial Fetch
        //----------------------------
        if (settings.isAlarm) {
            // startTransition(0) jumps straight to the second layer, giving the on look without
            // animation.
            tileAlarm.startTransition(0);
            tileAlarmBackground.startTransition(0);
        }
        if (settings.isFlight) {
            // Removes any disconnected grey tint, so an enabled airplane tile shows its colours.
            binding.swFlight.setImageTintList(null);
            binding.swFlight.setBackgroundTintList(null);

            tileFlight.startTransition(0);
            tileFlightBackground.startTransition(0);
        }
        if (settings.isMap) {
            tileMap.startTransition(0);
            tileMapBackground.startTransition(0);
        }
        // The find-my-case animation shows only while connected, matching toggleFindCaseIcon.
        if (settings.isFindCase && caseConnected) {
            binding.lottieFindMyCase.setVisibility(View.VISIBLE);
            binding.ivFindMyCase.setVisibility(View.GONE);
        }
        if (settings.isPrimary) {
            binding.tvDefaultCase.setTextColor(mContext.getColor(R.color.white));
            binding.tvDefaultCase.setText("Primary case");
            binding.tvDefaultCase.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_ring_settings_case_default_white, 0, 0, 0);
        } else {
            binding.tvDefaultCase.setTextColor(mContext.getColor(R.color.ring_settings_primary_case));
            binding.tvDefaultCase.setText(Html.fromHtml("<u>Set as Primary case</u>"));
            binding.tvDefaultCase.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    /**
     * Soft reset needs a connection; a tap while offline only shows the not-connected message.
     */
    public void clickReset() {
        if (!isDeviceConnected()) {
            return;
        }

        showResetWarningDialog();
    }

    /**
     * Confirming sends softReset when a case object exists and closes the sheet either way.
     */
    public void showResetWarningDialog() {
        BottomDialogRingSettingsAlertBinding dialogBinding = BottomDialogRingSettingsAlertBinding.inflate(LayoutInflater.from(mContext));
        Dialog dialog = MuseDialog.createRing(mContext, dialogBinding.getRoot(), binding.whiteOverlay, isDialogShow -> this.isDialogShow = isDialogShow);
        dialogBinding.setDialog(dialog);
        dialogBinding.tvMessage.setText(getText(R.string.ring_settings_soft_reset_alert));
        dialogBinding.btConfirm.setOnClickListener(v -> {
            if (museRingCase != null) {
                museRingCase.softReset();
            }
            dialog.dismiss();
        });
        if (!isDialogShow) {
            dialog.show();
        }
    }

    /**
     * Opens the email registration screen; lost mode itself is not enabled from here.
     */
    private void showAddEmailDialog() {
        BottomDialogRingSettingsAlertTitleBinding dialogBinding = BottomDialogRingSettingsAlertTitleBinding.inflate(LayoutInflater.from(mContext));
        Dialog dialog = MuseDialog.createRing(mContext, dialogBinding.getRoot(), binding.whiteOverlay, isDialogShow -> this.isDialogShow = isDialogShow);
        dialogBinding.setDialog(dialog);
        dialogBinding.tvTitle.setText(getText(R.string.ring_settings_register_your_email));
        dialogBinding.tvMessage.setText(getText(R.string.ring_settings_register_your_email_desc));
        dialogBinding.btConfirm.setText("Add Email");
        dialogBinding.btConfirm.setOnClickListener(v -> {
            startActivity(new Intent(mContext, RingSettingsAddEmailActivity.class));
            dialog.dismiss();
        });
        if (!isDialogShow) {
            dialog.show();
        }
    }

    /**
     * Only shows the airplane-mode sheet with the dialog bound to it; no button handler is
     * attached here.
     */
    private void showFlightModeDialog() {
        BottomDialogRingSettingsAirplaneModeOffCaseBinding dialogBinding = BottomDialogRingSettingsAirplaneModeOffCaseBinding.inflate(LayoutInflater.from(mContext));
        Dialog dialog = MuseDialog.createRing(mContext, dialogBinding.getRoot(), binding.whiteOverlay, isDialogShow -> this.isDialogShow = isDialogShow);
        dialogBinding.setDialog(dialog);
        if (!isDialogShow) {
            dialog.show();
        }
    }

    /**
     * Each info handler follows the same steps: a guard on isPopupClicked, a short vibration, a
     * launch of RingSettingsTileLongPressActivity with its own type string and shared element, and
     * a true return that consumes the long press.
     */
    public boolean showBatteryInfo() {
        if (isPopupClicked) {
            return true;
        }
        isPopupClicked = true;
        vibrator.vibrate(30);
        Intent intent = new Intent(mContext, RingSettingsTileLongPressActivity.class);
        intent.putExtra("type", "info_battery");
        intent.putExtra("settings", caseSettingEntity);
        intent.putExtra("deviceAddress", deviceAddress);
        intent.putExtra("deviceType", DeviceType.museRingOneCase);
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(
                getActivity(),
                new Pair<View, String>(binding.clBattery, "batteryContainer")
        );
        startActivity(intent, options.toBundle());
        return true;
    }

    /**
     * The airplane tile itself is the shared element, so the popup grows out of the tile the user
     * pressed.
     */
    public boolean showFlightInfo() {
        if (isPopupClicked) {
            return true;
        }
        isPopupClicked = true;
        vibrator.vibrate(30);
        Intent intent = new Intent(mContext, RingSettingsTileLongPressActivity.class);
        intent.putExtra("type", "info_flight_mode");
        intent.putExtra("settings", caseSettingEntity);
        intent.putExtra("deviceAddress", deviceAddress);
        intent.putExtra("deviceType", DeviceType.museRingOneCase);
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(
                getActivity(),
                new Pair<View, String>(binding.swFlight, "flightContainer")
        );
        startActivity(intent, options.toBundle());
        return true;
    }

    /**
     * The soft-reset row is the shared element; the popup opens even when the case is offline,
     * unlike clickReset.
     */
    public boolean showSoftResetInfo() {
        if (isPopupClicked) {
            return true;
        }
        isPopupClicked = true;
        vibrator.vibrate(30);
        Intent intent = new Intent(mContext, RingSettingsTileLongPressActivity.class);
        intent.putExtra("type", "info_soft_reset");
        intent.putExtra("settings", caseSettingEntity);
        intent.putExtra("deviceAddress", deviceAddress);
        intent.putExtra("deviceType", DeviceType.museRingOneCase);
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(
                getActivity(),
                new Pair<View, String>(binding.llSoftReset, "softresetContainer")
        );
        startActivity(intent, options.toBundle());
        return true;
    }

    /**
     * The lost-mode tile is the shared element, and the cached settings carry the current
     * isInLostMode state.
     */
    public boolean showLostModeInfo() {
        if (isPopupClicked) {
            return true;
        }
        isPopupClicked = true;
        vibrator.vibrate(30);
        Intent intent = new Intent(mContext, RingSettingsTileLongPressActivity.class);
        intent.putExtra("type", "info_lost_mode");
        intent.putExtra("settings", caseSettingEntity);
        intent.putExtra("deviceAddress", deviceAddress);
        intent.putExtra("deviceType", DeviceType.museRingOneCase);
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(
                getActivity(),
                new Pair<View, String>(binding.swMap, "lostModeContainer")
        );
        startActivity(intent, options.toBundle());
        return true;
    }

    /**
     * Lost mode changes only while the case is not connected. Turning it on needs a known email
     * and a confirmation; turning it off is written to Room at once.
     */
    public void clickLostMode() {
        if (settings == null || caseSettingEntity == null) {
            return;
        }
        if (museRingCase != null && museRingCase.isDeviceConnected()) {
            MuseBar.showMessage(binding.getRoot(), "Case already connected");
            return;
        }
        if (!settings.isMap) {
            if (userEmail.isEmpty()) {
                showAddEmailDialog();
            } else {
                showLostModeWarningDialog();
            }
        } else {
            RingCaseSettingEntity settingEntity = caseSettingEntity.copy();
            settingEntity.isInLostMode = false;
            roomRepository.upsertRingCaseSettingEntity(settingEntity);
        }
    }

    public void showLostModeWarningDialog() {
        BottomDialogRingSettingsAlertBinding dialogBinding = BottomDialogRingSettingsAlertBinding.inflate(LayoutInflater.from(mContext));
        Dialog dialog = MuseDialog.createRing(mContext, dialogBinding.getRoot(), binding.whiteOverlay, isDialogShow -> this.isDialogShow = isDialogShow);
        dialogBinding.setDialog(dialog);
        dialogBinding.tvMessage.setText(getText(R.string.ring_settings_lost_mode_alert));
        // The stored row gets the change, not the case; the fetchSettings observer then animates
        // the map tile.
        dialogBinding.btConfirm.setOnClickListener(v -> {
            RingCaseSettingEntity settingEntity = caseSettingEntity.copy();
            settingEntity.isInLostMode = true;
            roomRepository.upsertRingCaseSettingEntity(settingEntity);
            dialog.dismiss();
        });
        if (!isDialogShow) {
            dialog.show();
        }
    }

    /**
     * Plays the reverse tile-entry animation on the header, both tile rows and the primary-case
     * label, using one shared Animation object.
     */
    public void endTileAnims() {
        Animation a = android.view.animation.AnimationUtils.loadAnimation(mContext, R.anim.ring_settings_tile_enter_reverse);
        binding.llAnimRow1.startAnimation(a);
        binding.llAnimRow2.startAnimation(a);
        binding.tvDefaultCase.startAnimation(a);
        binding.llSettingsHeader.startAnimation(a);
    }

    /**
     * Cancels pending reconnection attempts and hint fades, stops any view animation on the hint,
     * then unregisters the GPS receiver; a failed unregister is only logged.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        reconnectionHandler.removeCallbacksAndMessages(null);
        textAnimHandler.removeCallbacksAndMessages(null);
        Animation a = binding.tvToggleHint.getAnimation();
        if (a != null) {
            a.cancel();
        }
        try {
            mContext.unregisterReceiver(gpsSwitchStateReceiver);
        } catch (Exception ex) {
            Log.d("onDestroyView", "unregisterReceiver");
        }
    }

    /**
     * Stops the executor once the fragment is gone; tasks already queued still run, and new ones
     * are rejected.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        executor.shutdown();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Returning from a popup activity re-enables popups and back. A connecting state restarts the
     * spinner, the firmware check runs again, and when connected the warnings are rechecked, since
     * permissions or GPS may have changed while away.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isPopupClicked) {
            isPopupClicked = false;
        }
        if (isAnimatingConnection) {
            if (binding != null)
                binding.ivLoading.startAnimation(rotate);
        }
        loadBannerAvailable();
        if (caseConnected) {
            checkWarnings(0);
        }
    }
}
