/*
 * Shows the home screen for a watch hosted by HomeActivity. It wires rows to feature screens, and
 * shows banners for connection state, firmware updates, low battery and Bluetooth being off. The
 * device object is not known when the view is created, so setActiveBluetoothDataObserver and
 * checkBluetoothDataPeriodically poll each other once a second until the object and its first
 * BluetoothData exist. Only then is the connection observer attached, and any reminder and
 * firmware loads that were skipped are run. Room LiveData queries, all tied to the view lifecycle,
 * feed the linked-device sheet, today's reminder count, the watch mode row, the firmware check and
 * the once-a-day low-battery alert.
 */
package com.privanix.musewatch.ui.fragment.watch.home;

import static android.content.Context.MODE_PRIVATE;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.app.UserLinkedDevicesAdapter;
import com.privanix.musewatch.databinding.BottomDialogLinkedDevicesBinding;
import com.privanix.musewatch.databinding.FragmentMyWatchBinding;
import com.privanix.musewatch.enums.AlertTypes;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.enums.watch.ConnectionStatus;
import com.privanix.musewatch.models.BluetoothData;
import com.privanix.musewatch.models.BluetoothObject;
import com.privanix.musewatch.models.MuseDeviceModel;
import com.privanix.musewatch.models.MuseGrandeur;
import com.privanix.musewatch.models.MuseHybrid;
import com.privanix.musewatch.models.watch.WatchConnectionModel;
import com.privanix.musewatch.retrofit.RetrofitRepository;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.AppAlertsEntity;
import com.privanix.musewatch.room.entity.DeviceInfo;
import com.privanix.musewatch.room.entity.gtag.GtagDevice;
import com.privanix.musewatch.room.entity.relations.ReminderJoined;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.ui.activity.app.DeviceSetupActivity;
import com.privanix.musewatch.ui.activity.app.MyProfileActivity;
import com.privanix.musewatch.ui.activity.gtag.GTagHomeActivity;
import com.privanix.musewatch.ui.activity.ring.RingHomeActivity;
import com.privanix.musewatch.ui.activity.watch.HomeActivity;
import com.privanix.musewatch.ui.activity.watch.OtaUpdateActivity;
import com.privanix.musewatch.ui.activity.watch.WatchCalibrationActivity;
import com.privanix.musewatch.ui.activity.watch.WatchSetupNotificationsActivity;
import com.privanix.musewatch.ui.activity.watch.health.SleepStatsActivity;
import com.privanix.musewatch.ui.activity.watch.mywatch.ActivityGoalChangeActivity;
import com.privanix.musewatch.ui.activity.watch.mywatch.AlarmsActivity;
import com.privanix.musewatch.ui.activity.watch.mywatch.AppCenterActivity;
import com.privanix.musewatch.ui.activity.watch.mywatch.ButtonControlsActivity;
import com.privanix.musewatch.ui.activity.watch.mywatch.FindPhoneActivity;
import com.privanix.musewatch.ui.activity.watch.mywatch.ReferFriendActivity;
import com.privanix.musewatch.ui.activity.watch.mywatch.RemindersActivity;
import com.privanix.musewatch.ui.activity.watch.mywatch.SecondaryTimeZoneActivity;
import com.privanix.musewatch.ui.activity.watch.mywatch.SosActivity;
import com.privanix.musewatch.ui.activity.watch.mywatch.WatchModesActivity;
import com.privanix.musewatch.utils.MuseDeviceTypes;
import com.privanix.musewatch.utils.MuseUtils;
import com.privanix.musewatch.utils.ReminderUtils;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.utils.swipe_listeners.OnBannerSwipeTouchListener;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.watch.home.MyWatchViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Every click handler and loader casts context to HomeActivity, so this fragment only works inside
 * that activity. It reads bluetoothObject, deviceSerialID, getMacAddress() and the cached firmware
 * fields there.
 */
public class MyWatchFragment extends Fragment {

    String TAG =  "MyWatchFragment";

    /**
     * Set in onCreateView and cleared in onDestroyView. Callbacks and receivers that touch it must
     * only run while the view exists.
     */
    private FragmentMyWatchBinding binding;

    MyWatchViewModel myWatchViewModel;

    Context context;

    /**
     * A new sheet is built on each showLinkedDeviceList call and kept here so the open-selected
     * handler can dismiss it.
     */
    BottomSheetDialog viewLinkedDevice;
    /**
     * Holds the latest non-empty Bluetooth device rows from Room. An emission with no Bluetooth
     * devices leaves the previous list in place.
     */
    List<DeviceInfo> deviceInfoList = new ArrayList<>();
    /**
     * Rebuilt as a new list on each Room emission and handed to the adapter, so the index the
     * adapter reports as selected also indexes this list in the open-selected handler.
     */
    List<MuseDeviceModel> museDeviceModels = new ArrayList<>();

    /**
     * Created in onCreateView. Runs the one-second polling retries and the delayed hide of the
     * device-not-connected banner, and onDestroyView clears all its pending callbacks.
     */
    Handler mHandler;
    UserLinkedDevicesAdapter adapter;

    RoomRepository roomRepository;

    Calendar tempDobCalendar;

    /**
     * Replaced on each reminder emission and never null after the first one. The reminders row
     * passes it to RemindersActivity as a parcelable list.
     */
    List<ReminderJoined> remindersToday = new ArrayList<>();

    /**
     * True only while the latest connection model reports CONNECTED. Together with
     * showFirmwareBanner it gates the update banner.
     */
    boolean currentDeviceConnected = false;
    /**
     * Set by checkFirmware when the stored latest firmware compares as newer than the device's
     * version.
     */
    boolean showFirmwareBanner = false;

    /**
     * Registered in onCreateView. Its callback re-shows the Bluetooth-off banner when the enable
     * request is not accepted and Bluetooth is still off.
     */
    ActivityResultLauncher<Intent> bluetoothResultLauncher;

    /**
     * Set and cleared by the sheet's show and dismiss listeners, so a second tap on the drop-down
     * does not stack another sheet.
     */
    boolean isDialogShow = false;

    String countryCode = "";
    /**
     * The call-notifications row stays visible only when the stored phone code equals this
     * default. A missing stored code also counts as the default.
     */
    String defaultCountryCode = "+91";

    /**
     * Set once the OTA screen has been opened by the forced-update check, so each fragment
     * instance launches it at most once.
     */
    boolean isShowForceOTA = false;
    /**
     * True when the activity had no device object at view creation. The first successful pass of
     * setActiveBluetoothDataObserver then runs the reminder and firmware loads that returned
     * early.
     */
    boolean loadsWaitForBluetoothObject = false;
    RetrofitRepository retrofitRepository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so it outlives view recreation. The binding observes its
        // LiveData through the view lifecycle owner set below.
        myWatchViewModel = new ViewModelProvider(this).get(MyWatchViewModel.class);
        context = requireActivity();

        tempDobCalendar = Calendar.getInstance();

        roomRepository = RoomRepository.getInstanceWithApplication(requireActivity().getApplication());
        // Starts with the empty list. Room emissions later swap in full lists through
        // setDeviceInfoList.
        adapter = new UserLinkedDevicesAdapter(requireActivity(),museDeviceModels);

        retrofitRepository = RetrofitRepository.getInstance();

        // One full turn about the view's centre every 2000 ms, linear and repeating forever. A
        // single instance is shared by startRotation and stopRotation.
        rotateStatus = new RotateAnimation(0,360, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        rotateStatus.setDuration(2000);
        rotateStatus.setInterpolator(new LinearInterpolator());
        rotateStatus.setRepeatCount(Animation.INFINITE);

        SharedPreferences sharedPreferences = context.getSharedPreferences("UserPreference", MODE_PRIVATE);

        // A null result, meaning no code was ever stored, falls back to the default below.
        countryCode = sharedPreferences.getString("UserPhoneCode",null);

        if(countryCode == null){
            countryCode = defaultCountryCode;
        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentMyWatchBinding.inflate(inflater, container, false);

        binding.setViewModel(myWatchViewModel);
        // Without a lifecycle owner, expressions bound to the view model's LiveData would not
        // update.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // The no-argument Handler binds to the looper of the calling thread, which here is the
        // main thread, so posted UI work runs there.
        mHandler = new Handler();

        // Starts observing the device list right away, so the adapter is filled before the user
        // opens the sheet.
        getAllLinkedDevices();

        binding.imageDropDownLinkedDevices.setOnClickListener(v -> {
            if(!isDialogShow)
                showLinkedDeviceList();
        });

        binding.ivProfile.setOnClickListener(v -> startActivity(new Intent(context, MyProfileActivity.class)));

        binding.llSleep.setOnClickListener(v -> {

            // Sleep stats need a live connection. Otherwise the transient device-not-connected
            // banner is shown.
            if( ((HomeActivity)context).bluetoothObject != null && ((HomeActivity)context).bluetoothObject.isDeviceConnected())
                startActivity(new Intent(context, SleepStatsActivity.class)
                        .putExtra("deviceSerialID",((HomeActivity)context).deviceSerialID)
                        .putExtra("deviceAddress",((HomeActivity)context).getMacAddress()));
            else showDeviceNot();

        });

        binding.llCallNotifications.setOnClickListener(v -> startActivity(new Intent(context, WatchSetupNotificationsActivity.class).putExtra("from","homeFragment")));

        binding.llDateSetup.setOnClickListener(v-> {
        });

        binding.llReminders.setOnClickListener(v -> {
            Intent intent = new Intent(context, RemindersActivity.class);
            intent.putExtra("type","view");
            intent.putExtra("deviceAddress",((HomeActivity)context).getMacAddress());
            // The cast assumes the list built by the reminder loader is an ArrayList. Extras carry
            // it as a parcelable array list.
            intent.putParcelableArrayListExtra("todaysList", (ArrayList<? extends Parcelable>) remindersToday);
            startActivity(intent);
        });

        binding.llCallerId.setOnClickListener(view ->{
            String deviceAddress = ((HomeActivity) context).getMacAddress();
            myWatchViewModel.startCallerIdActivity(deviceAddress);
        });

        binding.llAddReminder.setOnClickListener(v -> startActivity(new Intent(context, RemindersActivity.class)
                .putExtra("type","add")
                .putExtra("deviceAddress",((HomeActivity)context).getMacAddress())));

        // Calibration runs only for a connected hybrid or grandeur device that reports it is ready
        // for sync. A connected device of any other type does nothing here.
        binding.llCalibrationDateAndTime.setOnClickListener(v -> {
            if(((HomeActivity)context).bluetoothObject != null && ((HomeActivity)context).bluetoothObject.isDeviceConnected()) {

                if( ((HomeActivity)context).bluetoothObject.getDeviceType() == DeviceType.museHybrid ) {

                    MuseHybrid museHybridTemp = (MuseHybrid) ((HomeActivity)context).bluetoothObject;

                    // While the device is still syncing, a message is shown and calibration is not
                    // opened.
                    if(!museHybridTemp.isDeviceReadyForSync()){
                        MuseBar.showMessage(binding.getRoot(),"Syncing data from device, please try again in one minute");
                        return;
                    }

                    // The value 2 is written to the device object before the calibration screen
                    // opens. The grandeur branch below does the same.
                    museHybridTemp.setMainProcess((byte) 2);

                    startActivity(new Intent(context, WatchCalibrationActivity.class)
                            .putExtra("skipInstructions",true)
                            .putExtra("deviceAddress",((HomeActivity)context).getMacAddress()));

                } else if( ((HomeActivity)context).bluetoothObject.getDeviceType() == DeviceType.museGrandeur ) {

                    MuseGrandeur museGrandeurTemp = (MuseGrandeur) ((HomeActivity)context).bluetoothObject;

                    if(!museGrandeurTemp.isDeviceReadyForSync()){
                        MuseBar.showMessage(binding.getRoot(),"Syncing data from device, please try again in one minute");
                        return;
                    }

                    museGrandeurTemp.setMainProcess((byte) 2);

                    startActivity(new Intent(context, WatchCalibrationActivity.class)
                            .putExtra("skipInstructions",true)
                            .putExtra("deviceAddress",((HomeActivity)context).getMacAddress()));

                }

            }else showDeviceNot();

        });
        binding.llNormalAlarm.setOnClickListener(v -> startActivity(new Intent(context, AlarmsActivity.class)
                .putExtra("type","view")
                .putExtra("deviceAddress",((HomeActivity)context).getMacAddress())));
        binding.llAddAlarm.setOnClickListener(v -> startActivity(new Intent(context, AlarmsActivity.class)
                .putExtra("type","add")
                .putExtra("from","homeFragment")
                .putExtra("deviceAddress",((HomeActivity)context).getMacAddress())));

        binding.llSecondaryTimeZone.setOnClickListener(v-> startActivity(new Intent(context, SecondaryTimeZoneActivity.class)
                        .putExtra("deviceAddress",((HomeActivity)context).getMacAddress())));

        binding.llFindPhone.setOnClickListener(v->startActivity(new Intent(context, FindPhoneActivity.class)));
        binding.llButtonControls.setOnClickListener(v-> startActivity(new Intent(context, ButtonControlsActivity.class)
                        .putExtra("deviceAddress",((HomeActivity)context).getMacAddress())
                        .putExtra("deviceSerialID",((HomeActivity)context).deviceSerialID)));
        binding.llSosEmergency.setOnClickListener(v-> startActivity(new Intent(context, SosActivity.class)
                        .putExtra("deviceSerialID",((HomeActivity)context).deviceSerialID)));

        binding.llActivity.setOnClickListener(v -> {
            if(((HomeActivity)context).bluetoothObject!=null && ((HomeActivity)context).bluetoothObject.isDeviceConnected())
                startActivity(new Intent(context, ActivityGoalChangeActivity.class)
                        .putExtra("deviceAddress",((HomeActivity)context).getMacAddress())
                        .putExtra("deviceSerialID",((HomeActivity)context).deviceSerialID));
            else showDeviceNot();
        });

        binding.llWatchModeHolder.setOnClickListener(v -> {
          String deviceAddress =  ((HomeActivity) context).getMacAddress();
            startActivity(new Intent(context, WatchModesActivity.class)
                    .putExtra("deviceAddress",deviceAddress));
        });

        binding.llAppNotifications.setOnClickListener(v-> startActivity(new Intent(context, AppCenterActivity.class)
                        .putExtra("deviceSerialID",((HomeActivity)context).deviceSerialID)));

        binding.clReferAFriend.setOnClickListener(v-> startActivity(new Intent(context, ReferFriendActivity.class)));

        // Does nothing without a device object. Otherwise it asks the object to reconnect, hides
        // the reconnect banner and spins the status icon again until the observer reports the next
        // state.
        binding.tvReconnect.setOnClickListener(v -> {
            Log.d("Clicked","Reconnect clicked");

            if(((HomeActivity)context).bluetoothObject != null) {
                ((HomeActivity)context).bluetoothObject.reconnect();
                showReconnectBanner(false);
                startRotation(binding.ivConnectionStatus);
            }

        });
        binding.tvTurnOn.setOnClickListener(v -> {
            // The banner is hidden before the system prompt. The launcher callback shows it again
            // if the user declines and Bluetooth stays off.
            animateHide(binding.llBluetoothOff);
            askTurnOnBluetooth();
        });


        // Both loads return at once when the activity has no device object yet. The flag below
        // makes the polling loop run them later.
        loadTodayAlarms();
        getFirmwareVersion();
        // When the object is still missing here, both loads run once polling finds it.
        loadsWaitForBluetoothObject = ((HomeActivity)context).bluetoothObject == null;

        // Either attaches the connection observer now or starts the one-second polling loop.
        setActiveBluetoothDataObserver();

        // The banner reflects the adapter state at creation. The receiver registered next tracks
        // later changes.
        if (!BleService.isBluetoothEnabled()) {
            animateShow(binding.llBluetoothOff);
        } else {
            binding.llBluetoothOff.setVisibility(View.GONE);
        }

        setBluetoothBannerReceiver();

        // Registered during onCreateView, before the fragment is started, as the Activity Result
        // API requires.
        bluetoothResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() != Activity.RESULT_OK) {
                        if (!BleService.isBluetoothEnabled())
                            animateShow(binding.llBluetoothOff);
                    }
                });

        // Hides the call-notifications row for any phone code other than the default.
        if(!countryCode.equals(defaultCountryCode)){
            binding.llCallNotifications.setVisibility(View.GONE);
        }

        return binding.getRoot();
    }

    /**
     * Re-runs the Room query so the list can refresh, builds a fresh sheet bound to the shared
     * adapter, and preselects the device the activity is showing. The log below prints the size
     * before the asynchronous query answers.
     */
    public void showLinkedDeviceList(){
        getAllLinkedDevices();
        Log.d(TAG,"showLinkedDeviceList: "+deviceInfoList.size());
        BottomDialogLinkedDevicesBinding configurationDialogBinding =
                BottomDialogLinkedDevicesBinding.inflate(getLayoutInflater());

        viewLinkedDevice = new BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogTheme);

        viewLinkedDevice.setContentView(configurationDialogBinding.getRoot());

        // The transparent window background lets the sheet layout's own shape show through.
        viewLinkedDevice.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The white overlay fades in over 100 ms behind the sheet and fades out instantly on
        // dismiss.
        viewLinkedDevice.setOnShowListener(dialogInterface -> {
            binding.whiteOverlay.setVisibility(View.VISIBLE);
            binding.whiteOverlay.animate().setDuration(100).alpha(1f).start();
            isDialogShow = true;
        });
        viewLinkedDevice.setOnDismissListener(dialog -> {
            binding.whiteOverlay.animate().setDuration(0).alpha(0f).start();
            binding.whiteOverlay.setVisibility(View.GONE);
            isDialogShow = false;
        });

        configurationDialogBinding.addNewDevice.setOnClickListener(v -> startActivity(new Intent(context, DeviceSetupActivity.class)));

        configurationDialogBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        configurationDialogBinding.recyclerView.setAdapter(adapter);
        // Preselects the row whose serial ID matches the activity's current device.
        adapter.setCurrentSelected(adapter.getIndexForDeviceSerialID(((HomeActivity)context).deviceSerialID));

        // Choosing the watch that is already the active device object only closes the sheet. Any
        // other choice is saved to preferences and the matching home activity is launched in a
        // cleared task. For example, choosing a ring saves its type, ID and MAC and opens
        // RingHomeActivity, while an unmatched type saves the preferences and only dismisses.
        configurationDialogBinding.tvOpenSelected.setOnClickListener(v -> {

            int index = adapter.getCurrentSelected();
            MuseDeviceModel deviceSelected = museDeviceModels.get(index);

            if(deviceSelected.getDeviceType().equals(MuseDeviceTypes.museGrandeurWatch) || deviceSelected.getDeviceType().equals(MuseDeviceTypes.museHybridWatch)){
                BluetoothObject bluetoothObject = ((HomeActivity)requireActivity()).bluetoothObject;

                if( bluetoothObject != null && deviceSelected.deviceSerialID.equals(bluetoothObject.deviceSerialID) ){
                    viewLinkedDevice.dismiss();
                    return;
                }

            }

            // The chosen device is saved as the current one before the new home screen starts, so
            // that screen can read it.
            requireActivity().getSharedPreferences("UserPreference", MODE_PRIVATE).edit()
                    .putString("currentDeviceType",deviceSelected.getDeviceType())
                    .putString("CurrentDeviceID", deviceSelected.getDeviceSerialID())
                    .putString("CurrentDeviceMAC", deviceSelected.getDeviceMacID()).apply();

            Intent intent = null;
            if(deviceSelected.getDeviceType().equals(MuseDeviceTypes.museHybridWatch)){
                // Both watch types trigger a full data sync through BleService before HomeActivity
                // restarts.
                BleService.syncAllData();
                intent = new Intent(context, HomeActivity.class);
            } else if(deviceSelected.getDeviceType().equals(MuseDeviceTypes.museGrandeurWatch)){
                BleService.syncAllData();
                intent = new Intent(context, HomeActivity.class);
            } else if(deviceSelected.getDeviceType().equals(DeviceType.museRingOneCase.name())){
                intent = new Intent(context, RingHomeActivity.class);
            } else if(deviceSelected.getDeviceType().equals(DeviceType.museRingOne.name())){
                intent = new Intent(context, RingHomeActivity.class);
            } else if(deviceSelected.getDeviceType().equals(MuseDeviceTypes.museGtag))
                intent = new Intent(context, GTagHomeActivity.class);

            // NEW_TASK together with CLEAR_TASK finishes the current task, so this fragment's
            // activity is replaced rather than stacked.
            if(intent!=null)
                startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));

            viewLinkedDevice.dismiss();

        });

        viewLinkedDevice.show();
    }

    /**
     * Caches the latest known firmware string on HomeActivity, tagged with the device type it was
     * read for. The cache is reloaded from DiscoverPreference only when the type has changed or
     * nothing is cached. The banner flag is then set from MuseUtils.compareFirmwareVersions, and
     * the banner appears only if the device is also connected.
     */
    void checkFirmware(String deviceFirmwareVersion){
        if( !Objects.equals(((HomeActivity)context).latestDeviceTypeForFirmware, ((HomeActivity)context).deviceType) || ((HomeActivity)context).latestFirmware == null ){
            String deviceType = MuseUtils.getDeviceTypeVariable(((HomeActivity)context).deviceType);
            ((HomeActivity)context).latestFirmware = requireActivity().getSharedPreferences("DiscoverPreference",MODE_PRIVATE).getString(deviceType,null);
            ((HomeActivity)context).latestDeviceTypeForFirmware = ((HomeActivity)context).deviceType;
        }

        if( MuseUtils.compareFirmwareVersions(deviceFirmwareVersion,((HomeActivity)context).latestFirmware) ){
            // update available
            showFirmwareBanner = true;
            loadBannerAvailable();
        } else {
            showFirmwareBanner = false;
            binding.llUpdateAvailable.setVisibility(View.GONE);
        }
    }

    /**
     * Observes all linked devices in Room. Each non-null emission rebuilds the model list with the
     * Bluetooth devices first, then at most one gtag entry, and pushes it to the adapter. Each
     * call adds another observer on the view lifecycle.
     */
    public void getAllLinkedDevices() {
        Log.d(TAG,"getAllLinkedDevices: above called "+deviceInfoList.size());
        roomRepository.fetchAllMuseDevices().observe(getViewLifecycleOwner(), allMuseDeviceModel -> {
            Log.d(TAG,"getAllLinkedDevices: response came");
            // A null emission is ignored, so the adapter keeps its current list.
            if (allMuseDeviceModel == null) return;

            museDeviceModels = new ArrayList<>();

            if(allMuseDeviceModel.museBluetoothDevices != null && !allMuseDeviceModel.museBluetoothDevices.isEmpty()) {
                deviceInfoList = allMuseDeviceModel.museBluetoothDevices;

                for (DeviceInfo model : deviceInfoList) {
                    museDeviceModels.add(new MuseDeviceModel(
                            model.getDeviceType(),
                            model.getDeviceSerialID(),
                            model.getDeviceUserName(),
                            model.getDeviceMacID()
                    ));
                }
            }

            if( allMuseDeviceModel.gtagDevice != null ){
                GtagDevice gtagDevice = allMuseDeviceModel.gtagDevice;

                // The gtag entry gets a fixed display name and no MAC address.
                museDeviceModels.add(new MuseDeviceModel(
                        gtagDevice.deviceType,
                        gtagDevice.deviceSerialID,
                        "Muse Gtag",
                        null
                ));
            }

            adapter.setDeviceInfoList(museDeviceModels);

            Log.d(TAG,"getAllLinkedDevices: called "+deviceInfoList.size());
        });
    }

    /**
     * One step of the polling loop. It marks the device as not connected, hides the update banner
     * and spins the status icon. Then it asks HomeActivity to fetch the object from the service
     * and tries the observer setup again after 1000 ms. If the object turns up after three polls,
     * the observer is attached about three seconds after the view was created.
     */
    void checkBluetoothDataPeriodically(){
        currentDeviceConnected = false;
        binding.llUpdateAvailable.setVisibility(View.GONE);
        startRotation(binding.ivConnectionStatus);

        ((HomeActivity)context).setBluetoothObjectFromService();
        mHandler.postDelayed(this::setActiveBluetoothDataObserver, 1000);
    }

    /**
     * Attaches the connection observer once the activity has a device object and its BluetoothData
     * LiveData holds a value. Otherwise it falls back to the polling step.
     */
    public void setActiveBluetoothDataObserver(){

        BluetoothObject activeBluetoothObject = ((HomeActivity)context).bluetoothObject;

        if(activeBluetoothObject == null) {
            checkBluetoothDataPeriodically();
            return;
        }

        // Runs the deferred loads once, on the first pass that finds the device object.
        if(loadsWaitForBluetoothObject){
            loadsWaitForBluetoothObject = false;
            loadTodayAlarms();
            getFirmwareVersion();
        }

        LiveData<BluetoothData> liveData = activeBluetoothObject.getBluetoothData();

        // Polling continues while the LiveData is missing or has no value yet, so the view model
        // always gets a source with a current value.
        if (liveData == null || liveData.getValue() == null) {
            checkBluetoothDataPeriodically();
            return;
        }

        myWatchViewModel.setWatchConnectionModel(liveData);

        // CONNECTED clears the reconnect state and may show the update banner. Any other status
        // hides the banner, spins the icon and checks the retry count.
        myWatchViewModel.connectionModel.observe(getViewLifecycleOwner(), watchConnectionModel -> {
            if(watchConnectionModel.connectionStatus == ConnectionStatus.CONNECTED){
                currentDeviceConnected = true;
                loadBannerAvailable();
                showReconnectBanner(false);
                stopRotation();
                binding.ivConnectionStatus.setVisibility(View.VISIBLE);
            } else {
                currentDeviceConnected = false;
                binding.llUpdateAvailable.setVisibility(View.GONE);
                startRotation(binding.ivConnectionStatus);
                handlerRetryCount();
            }

            // The low-battery banner follows each emission: it is shown, subject to the daily
            // alert log, when the battery is low and hidden otherwise.
            if (watchConnectionModel.isLowBattery()) showLowBatteryAlert();
            else binding.llLowBattery.setVisibility(View.GONE);

        });

    }

    /**
     * Counts today's active reminders for the device object's serial ID. The count is published as
     * text, and zero becomes an empty string so the badge shows nothing. The date is captured once
     * and used for both the query and the grouping.
     */
    public void loadTodayAlarms(){
        Date today = new Date();

        if(context == null || ((HomeActivity)context).bluetoothObject == null )return;

        String deviceSerialID = ((HomeActivity)context).bluetoothObject.getDeviceSerialID();

        roomRepository.getAllActiveReminders(deviceSerialID,today).observe(getViewLifecycleOwner(),reminderJoinedList -> {
            // Reminders are grouped by ReminderUtils, and only the group stored under the "today"
            // key is used.
            Map<String,List<ReminderJoined>> remindersGrouped = ReminderUtils.groupReminders(reminderJoinedList,today);

            remindersToday = remindersGrouped.get("today");

            if(remindersToday == null) remindersToday = new ArrayList<>();

            if(!remindersToday.isEmpty()){
                myWatchViewModel.noOfRemindersToday.setValue(String.valueOf(remindersToday.size()));
            } else myWatchViewModel.noOfRemindersToday.setValue("");
        });

    }

    /**
     * Observes the current watch mode for the activity's serial ID. Because it runs on every
     * resume, the row follows changes made in WatchModesActivity.
     */
    public void loadWatchMode(){

        String deviceSerialID = ((HomeActivity)context).deviceSerialID;

        roomRepository.getCurrentWatchMode(deviceSerialID).observe(getViewLifecycleOwner(),watchModeEntity -> {

            if(watchModeEntity == null)return;

            binding.tvWatchMode.setText(watchModeEntity.title);

            // An icon resource of zero means none was stored, so the default watch-mode icon is
            // used.
            if(watchModeEntity.iconResource == 0)
                binding.ivWatchMode.setBackgroundResource(R.drawable.ic_watch_mode_default);
            else binding.ivWatchMode.setBackgroundResource(watchModeEntity.iconResource);

            // A colour tag of zero removes any tint instead of tinting with transparent black.
            if(watchModeEntity.colorTag != 0)
                binding.ivWatchMode.setBackgroundTintList(ColorStateList.valueOf(watchModeEntity.colorTag));
            else binding.ivWatchMode.setBackgroundTintList(null);

            binding.tvWatchMode.setSelected(true);
        });

    }

    /**
     * Looks up the stored firmware version for the device object's serial ID and runs the update
     * check on each non-null value.
     */
    public void getFirmwareVersion(){

        if(context == null || ((HomeActivity)context).bluetoothObject == null )return;

        String deviceSerialID = ((HomeActivity)context).bluetoothObject.getDeviceSerialID();

        roomRepository.getFirmwareVersionForDevice(deviceSerialID).observe(getViewLifecycleOwner(), s -> {

            if(s == null) return;

            checkFirmware(s);
        });
    }

    /**
     * Unregisters through the same mContext the receiver was registered with, and removes every
     * pending handler callback. That stops the polling loop and any delayed banner hide.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        mContext.unregisterReceiver(mBluetoothReceiver);
        Log.d("MyWatchHome","unregistered");
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Reloads the watch mode each time the fragment becomes visible again.
     */
    @Override
    public void onResume() {
        super.onResume();

        loadWatchMode();

    }


    // Animation
    RotateAnimation rotateStatus;

    // Banners
    private void loadBannerAvailable() {
        // Called from both checkFirmware and the CONNECTED branch, so the banner appears when the
        // second of the two conditions becomes true.
        if(!currentDeviceConnected || !showFirmwareBanner)return;

        animateShow(binding.llUpdateAvailable);

        // Showing the update banner is also the moment the forced-update rule is checked.
        handleForceOtaCheck();

        // Swiping down only hides the banner. A tap hides it and opens the OTA screen for the
        // current MAC address.
        binding.llUpdateAvailable.setOnTouchListener(new OnBannerSwipeTouchListener(context) {
            @Override
            public void onSwipeBottom() {
                Log.d("ClickBanner","swipe bottom");
                binding.llUpdateAvailable.setVisibility(View.GONE);
                super.onSwipeBottom();
            }

            @Override
            public void onClickBanner() {
                binding.llUpdateAvailable.setVisibility(View.GONE);
                startActivity(new Intent(getContext(),OtaUpdateActivity.class)
                        .putExtra("deviceAddress",((HomeActivity) context).getMacAddress()));

                super.onClickBanner();
            }
        });
    }

    /**
     * Starts the view transparent and 100 px below its resting place, then fades and slides it up
     * over 400 ms. ViewPropertyAnimator keeps its listener for later animations of the same view,
     * which is why the listener is cleared at the end.
     */
    private void animateShow(View shower) {
        shower.setAlpha(0);
        shower.setTranslationY(100);
        shower.setVisibility(View.VISIBLE);
        // Perform the animation using ViewPropertyAnimator
        shower.animate()
                .setDuration(400)
                .alpha(1)
                .translationY(0)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Clear the listener after animation ends
                        shower.animate().setListener(null);
                    }
                });
    }
    /**
     * Fades the view out while sliding it down by its own height over 400 ms, and sets it to GONE
     * only after the animation ends. A view whose height is still zero only fades.
     */
    private void animateHide(View shower) {
        shower.setAlpha(1);
        shower.setTranslationY(0);
        // Perform the animation using ViewPropertyAnimator
        shower.animate()
                .setDuration(400)
                .alpha(0)
                .translationY(shower.getHeight())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Clear the listener after animation ends
                        shower.animate().setListener(null);
                        shower.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Every view started this way shares the single rotateStatus animation.
     */
    private void startRotation(ImageView ivRotation){
        ivRotation.startAnimation(rotateStatus);
    }
    /**
     * Cancels the shared animation, which stops the spin on every view using it.
     */
    private void stopRotation(){
        if(rotateStatus!=null)
            rotateStatus.cancel();
    }

    /**
     * More than 10 connection retries ends the spinner and offers the manual reconnect banner. At
     * 11 retries the banner appears, while at 10 the icon keeps spinning.
     */
    private void handlerRetryCount(){
        if(context!=null && ((HomeActivity)context).bluetoothObject!=null && ((HomeActivity)context).bluetoothObject.getConnectionRetries()>10){
            stopRotation();
            showReconnectBanner(true);
        }
    }

    /**
     * When shown, the banner appears only while Bluetooth is on, though the status icon is hidden
     * either way. Hiding always animates the banner out and brings the icon back.
     */
    private void showReconnectBanner(boolean show){
        if( show ) {
            if( BleService.isBluetoothEnabled() )
                animateShow(binding.llReconnect);
            binding.ivConnectionStatus.setVisibility(View.GONE);
        }else {
            animateHide(binding.llReconnect);
            binding.ivConnectionStatus.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On Android 12 and newer the enable request needs the BLUETOOTH_CONNECT permission, and
     * without it the method returns without launching anything.
     */
    private void askTurnOnBluetooth() {
        Intent intent = new Intent(android.bluetooth.BluetoothAdapter.ACTION_REQUEST_ENABLE);
        // Check if the Android version is Android 12 or higher
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        bluetoothResultLauncher.launch(intent);
    }

    /**
     * Keeps the Bluetooth-off banner in step with adapter state changes. The visibility checks
     * stop an already visible or already hidden banner from animating again. Any other state,
     * including the ERROR default, is ignored.
     */
    private void setBluetoothBannerReceiver() {
        mBluetoothReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if( action == null )return;
                if( action.equals(BluetoothAdapter.ACTION_STATE_CHANGED) ){
                    int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);

                    switch (state){
                        case BluetoothAdapter.STATE_ON:
                        case BluetoothAdapter.STATE_TURNING_ON:
                            if(binding.llBluetoothOff.getVisibility() == View.VISIBLE)
                                animateHide(binding.llBluetoothOff);
                            break;
                        case BluetoothAdapter.STATE_OFF:
                        case BluetoothAdapter.STATE_TURNING_OFF:
                            if(binding.llBluetoothOff.getVisibility() == View.GONE)
                                animateShow(binding.llBluetoothOff);
                            break;
                    }
                }

            }
        };

        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        // The overload that takes flags exists from API 26, so older versions use the two-argument
        // form.
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O )
            mContext.registerReceiver(mBluetoothReceiver,filter,Context.RECEIVER_EXPORTED);
        else
            mContext.registerReceiver(mBluetoothReceiver,filter);
    }


    // Receiver
    BroadcastReceiver mBluetoothReceiver;
    /**
     * Captured in onAttach so the receiver is registered and unregistered on the same Context.
     */
    Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * Slides the device-not-connected banner in over 400 ms, then hides it 1500 ms after that
     * animation ends. The hide is posted on mHandler, so onDestroyView cancels it if the view goes
     * away first.
     */
    private void showDeviceNot() {
        binding.llDeviceNot.setAlpha(0);
        binding.llDeviceNot.setTranslationY(100);
        binding.llDeviceNot.setVisibility(View.VISIBLE);
        // Perform the animation using ViewPropertyAnimator
        binding.llDeviceNot.animate()
                .setDuration(400)
                .alpha(1)
                .translationY(0)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Clear the listener after animation ends
                        binding.llDeviceNot.animate().setListener(null);
                        mHandler.postDelayed(() -> animateHide(binding.llDeviceNot),1500);
                    }
                });
    }

    /**
     * Shows the low-battery banner at most until it is dismissed each day. Today's alert log row
     * is looked up, and if none exists a LOW_BATTERY row dated now is inserted. Swiping marks the
     * row attended and saves it, so later emissions that day return early. On the next day the
     * date range changes, no row is found, and the banner can appear again.
     */
    private void showLowBatteryAlert(){
        String deviceSerialID = ((HomeActivity)context).bluetoothObject.getDeviceSerialID();
        roomRepository.getAlertLogsForDateRange(deviceSerialID,TimeUtils.getCurrentStartOfDate(), TimeUtils.getCurrentEndOfDate()).observe(getViewLifecycleOwner(),appAlertsEntity -> {

            if( appAlertsEntity != null && appAlertsEntity.alertAttended )return;

            if( appAlertsEntity == null ){
                appAlertsEntity = new AppAlertsEntity(
                        deviceSerialID,
                        AlertTypes.LOW_BATTERY,
                        new Date()
                );

                roomRepository.upsertAlertLogs(appAlertsEntity);
            }

            binding.llLowBattery.setAlpha(0);
            binding.llLowBattery.setTranslationY(100);
            binding.llLowBattery.setVisibility(View.VISIBLE);
            // Perform the animation using ViewPropertyAnimator
            binding.llLowBattery.animate()
                    .setDuration(400)
                    .alpha(1)
                    .translationY(0);

            // An effectively final copy is needed because the anonymous listener captures it.
            AppAlertsEntity finalAppAlertsEntity = appAlertsEntity;
            binding.llLowBattery.setOnTouchListener(new OnBannerSwipeTouchListener(context) {
                @Override
                public void onSwipeBottom() {
                    Log.d("ClickBanner","swipe bottom");
                    binding.llLowBattery.setVisibility(View.GONE);

                    finalAppAlertsEntity.alertAttended = true;
                    finalAppAlertsEntity.alertAttendedAt = new Date();

                    roomRepository.upsertAlertLogs(finalAppAlertsEntity);

                    super.onSwipeBottom();
                }
            });
        });
    }

    /**
     * Opens the OTA screen by itself when the force flag is set and no dismissal is stored or the
     * dismissal is a positive number of days from now. The screen must not have been forced
     * already by this instance, and the device must be connected. A dismiss time of 0 means none
     * was ever saved.
     */
    private void handleForceOtaCheck(){
        boolean forceOTA = requireActivity().getSharedPreferences("DiscoverPreference",MODE_PRIVATE).getBoolean("forceOTA",false);
        long dismissTime = requireActivity().getSharedPreferences("DiscoverPreference",MODE_PRIVATE).getLong("forceOTADismissTime",0);

        int differenceInDays = TimeUtils.getDifferenceInDays(new Date(), new Date(dismissTime));

        if(forceOTA && (dismissTime == 0 || differenceInDays > 0) && !isShowForceOTA && ((HomeActivity) context).bluetoothObject.isDeviceConnected()){
            isShowForceOTA = true;
            startActivity(new Intent(getContext(),OtaUpdateActivity.class)
                    .putExtra("deviceAddress",((HomeActivity) context).getMacAddress()));
        }
    }

    /**
     * Shows a snackbar-style message whose action opens a prefilled chat link, restricted to one
     * messaging app's package.
     */
    void showAccessTokenError(){
        MuseBar.showActionMessage(binding.getRoot(), "Unable to connect ?", "Contact support", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    PackageManager packageManager = getActivity().getPackageManager();
                    Intent i = new Intent(Intent.ACTION_VIEW);

                    i.setPackage("com.whatsapp");
                    String url = "https://wa.me/000000000000?text=Hello%20Team%20Muse%2C%20I%20am%20facing%20an%20issue%20while%20connecting%20with%20my%20Muse%20product.%20Can%20you%20help%20%3F";
                    i.setData(Uri.parse(url));
                    // If no installed app handles the restricted intent, a toast explains that the
                    // app is missing. Any exception while starting it shows the same toast.
                    if (i.resolveActivity(packageManager) != null) {
                        startActivity(i);
                    } else {
                        Toast.makeText(context, getString(R.string.no_whatsapp), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Log.e("ERROR WHATSAPP", e.toString());
                    Toast.makeText(context, getString(R.string.no_whatsapp), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

}
