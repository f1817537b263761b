/*
 * Shows the ring's settings as a pager of fragment pages over a blurred copy of the home window,
 * with one tab per page and a trailing tab that opens the add-case flow. The ring page is added
 * during creation. Case pages are read from the device database on a single background thread,
 * then added with their tabs on the UI thread, and only then are the add-case tab and the
 * tab-to-pager sync listeners attached. Fragments call the public methods to show or hide a
 * firmware update banner, warn about low battery and switch the primary case. Swiping up or
 * pressing back closes the screen with reverse animations.
 */
package com.privanix.musewatch.ui.activity.ring.settings;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.ring.settings.RingSettingsFragmentsAdapter;
import com.privanix.musewatch.databinding.ActivityRingSettingsTileBinding;
import com.privanix.musewatch.databinding.BottomDialogRingSettingsAlertDismissBinding;
import com.privanix.musewatch.databinding.CustomRingSettingsTabAddCaseBinding;
import com.privanix.musewatch.databinding.CustomRingSettingsTabBinding;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.models.BluetoothObject;
import com.privanix.musewatch.models.ring.settings.RingSettingsTileModel;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.ring.RingCaseInfo;
import com.privanix.musewatch.room.ring.device.DeviceRoomRepository;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.ui.activity.ring.RingHomeActivity;
import com.privanix.musewatch.ui.activity.ring.home.myring.RingCaseOtaUpdateActivity;
import com.privanix.musewatch.ui.activity.ring.setup.ScanManualCaseActivity;
import com.privanix.musewatch.ui.fragment.ring.settings.RingSettingsCaseFragment;
import com.privanix.musewatch.ui.fragment.ring.settings.RingSettingsRingFragment;
import com.privanix.musewatch.utils.swipe_listeners.OnSwipeUpTouchListener;
import com.privanix.musewatch.viewmodels.ring.settings.RingSettingsViewModel;
import com.privanix.musewatch.widget.MuseDialog;
import com.google.android.material.tabs.TabLayout;

import eightbitlab.com.blurview.BlurViewFacade;
import eightbitlab.com.blurview.RenderScriptBlur;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RingSettingsTileActivity extends AppCompatActivity {

    ActivityRingSettingsTileBinding binding;
    /**
     * Position of the last ordinary (non add-case) tab chosen. It stays -1 until one is chosen,
     * and in that case returning from the add-case tab falls back to tab 0.
     */
    int lastTabPos = -1;
    public boolean isAnimated = false;
    String ringDeviceSerialID;
    public RingSettingsTileModel settings;
    String deviceAddress;
    RingSettingsViewModel viewModel;
    RoomRepository roomRepository;
    /**
     * Starts empty and is replaced by the database result on the worker thread in loadCases, so
     * changePrimaryCase does nothing until that load has finished.
     */
    List<RingCaseInfo> ringCasesInfo;
    RingSettingsFragmentsAdapter adapter;
    /**
     * A single worker thread, so case loads run one at a time in submission order; it is shut down
     * in onDestroy.
     */
    ExecutorService executorService;
    View.OnTouchListener mTouchListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ring_settings_tile);
        binding.setLifecycleOwner(this);
        binding.setActivity(this);
        Intent intent = getIntent();
        adapter = new RingSettingsFragmentsAdapter(this);
        binding.vpSettings.setAdapter(adapter);
        roomRepository = RoomRepository.getInstance();
        ringCasesInfo = new ArrayList<>();
        executorService = Executors.newSingleThreadExecutor();
        if (intent != null) {
            ringDeviceSerialID = intent.getStringExtra("deviceSerialID");
            deviceAddress = intent.getStringExtra("deviceAddress");
            // The ring page is adapter position 0 and tab 0; case pages follow it in database
            // order.
            RingSettingsRingFragment ringSettingsRingFragment = new RingSettingsRingFragment();
            Bundle bundle = new Bundle();
            bundle.putString("deviceSerialID", ringDeviceSerialID);
            bundle.putString("deviceAddress", deviceAddress);
            ringSettingsRingFragment.setArguments(bundle);
            adapter.addFragment(ringSettingsRingFragment);
            // Tabs are built in the same order as the adapter's fragments, so a tab index equals a
            // pager position.
            initTabsWithRing();
            loadCases();
        }
        loadGlass();

        // Only an upward swipe closes the screen; the other directions only log.
        mTouchListener = new OnSwipeUpTouchListener(this) {
            public void onSwipeTop() {
                Log.d("Swipe", "Top");
                finish();
            }

            public void onSwipeRight() {
                Log.d("Swipe", "Right");
            }

            public void onSwipeLeft() {
                Log.d("Swipe", "Left");
            }

            public void onSwipeBottom() {
                Log.d("Swipe", "Bottom");
            }
        };
        binding.clMainSwipe.setOnTouchListener(mTouchListener);
    }

    void loadGlass() {
        Log.d("TAG", "loadGlassBackground");
        final float radius = 25f;
        // Blurs the content view of the home activity's window, so RingHomeActivity.homeWindow
        // must already be set when this screen opens.
        final ViewGroup rootView = RingHomeActivity.homeWindow.getDecorView().findViewById(android.R.id.content);
        final Drawable windowBackground = RingHomeActivity.homeWindow.getDecorView().getBackground();
        BlurViewFacade blurItem = binding.blurMain.setupWith(rootView, new RenderScriptBlur(getApplicationContext()));
        blurItem.setFrameClearDrawable(windowBackground);
        blurItem.setBlurRadius(radius);
        blurItem.setOverlayColor(getColor(R.color.ring_settings_blur_bg));
        ValueAnimator val = ValueAnimator.ofInt(2, (int) radius);
        val.addUpdateListener((ValueAnimator.AnimatorUpdateListener) valueAnimator -> {
            Log.d("RingSettings", "blur " + (int) valueAnimator.getAnimatedValue());
            blurItem.setBlurRadius((int) valueAnimator.getAnimatedValue());
        });
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), getColor(R.color.transparent), getColor(R.color.ring_settings_blur_bg));
        valueAnimator.addUpdateListener(animation -> {
            blurItem.setOverlayColor(((Integer) animation.getAnimatedValue()));
        });
        valueAnimator.setDuration(500L);
        val.setDuration(500L);
        // The blur view fades in over 500 ms while the tab strip plays its enter animation.
        binding.blurMain.setAlpha(0f);
        binding.blurMain.animate().alpha(1f).setDuration(500L).start();
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.ring_settings_tile_enter);
        binding.tbSettings.startAnimation(animation);
    }

    public void showFirmwareUpdate(String deviceAddress, DeviceType deviceType, int batteryPercentage) {
        // Looks up the fragment behind the visible page to decide whether the update concerns it:
        // the ring page ignores case updates, and a case page ignores ring updates.
        int pos = binding.vpSettings.getCurrentItem();
        Fragment fragment = adapter.createFragment(pos);
        if (fragment instanceof RingSettingsRingFragment) {
            if (deviceType == DeviceType.museRingOneCase) return;
        } else if (fragment instanceof RingSettingsCaseFragment) {
            if (deviceType == DeviceType.museRingOne) return;
        }
        binding.llUpdateAvailable.setVisibility(View.VISIBLE);
        // Shows the banner at once with a solid tab background; hideFirmwareUpdate later fades
        // that background back to transparent.
        binding.llTabContainer.setBackgroundColor(getColor(R.color.ring_settings_blur_bg));
        binding.llUpdateAvailable.setOnClickListener(v -> {
            // Below 30 percent battery the update is refused with a warning: 29 warns and 30
            // starts the update. In the warning case the banner stays visible so it can be tapped
            // again.
            if (batteryPercentage < 30) {
                showLowBatteryUpdate(deviceType);
            } else {
                startActivity(new Intent(this, RingCaseOtaUpdateActivity.class)
                        .putExtra("deviceAddress", deviceAddress)
                        .putExtra("deviceType", deviceType));
                binding.llUpdateAvailable.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Kept in step with the dialog's visibility through the callback given to
     * MuseDialog.createRing, so a second tap while the warning is up does not show another one.
     */
    boolean isDialogShow = false;

    public void showLowBatteryUpdate(DeviceType deviceType) {
        BottomDialogRingSettingsAlertDismissBinding dialogBinding = BottomDialogRingSettingsAlertDismissBinding.inflate(LayoutInflater.from(this));
        Dialog dialog = MuseDialog.createRing(this, dialogBinding.getRoot(), binding.whiteOverlay, isShowing -> isDialogShow = isShowing);
        dialogBinding.setDialog(dialog);
        // The message names the ring for a ring update and the case for any other device type.
        dialogBinding.tvMessage.setText(getText(deviceType == DeviceType.museRingOne ? R.string.ring_ota_low_battery_alert : R.string.case_ota_low_battery_alert));
        dialogBinding.btConfirm.setOnClickListener(v -> dialog.dismiss());
        if (!isDialogShow) dialog.show();
    }

    public void hideFirmwareUpdate() {
        // The visibility check means the background fade runs only once for each time the banner
        // is shown, however often this is called.
        if (binding.llUpdateAvailable.getVisibility() == View.VISIBLE) {
            binding.llUpdateAvailable.setVisibility(View.GONE);
            ValueAnimator valueAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), getColor(R.color.ring_settings_blur_bg), getColor(R.color.transparent));
            valueAnimator.addUpdateListener(animation -> {
                binding.llTabContainer.setBackgroundColor(((Integer) animation.getAnimatedValue()));
            });
            valueAnimator.setDuration(500L);
            valueAnimator.start();
        }
    }

    void initTabsWithRing() {
        binding.tbSettings.removeAllTabs();
        CustomRingSettingsTabBinding tabBinding = CustomRingSettingsTabBinding.inflate(getLayoutInflater());
        TabLayout.Tab tab = binding.tbSettings.newTab();
        tabBinding.tvContent.setText("Ring");
        tab.setCustomView(tabBinding.getRoot());
        binding.tbSettings.addTab(tab);
    }

    /**
     * Adds one case tab after the existing ones. It must run before addLastTab, since it treats
     * the current last tab as a case tab. Tab 0 is the ring, so count is one more than the number
     * of cases already present. The first case is labelled Case. When the second arrives (count
     * 2), tab 1 becomes Case 1 and the new tab Case 2; a third case (count 3) gives Case 3.
     */
    void addCaseTab() {
        int count = binding.tbSettings.getTabCount();
        CustomRingSettingsTabBinding tabBinding = CustomRingSettingsTabBinding.inflate(getLayoutInflater());
        TabLayout.Tab tab = binding.tbSettings.newTab();
        tabBinding.tvContent.setText("Case");
        tab.setCustomView(tabBinding.getRoot());
        if (count > 1) {
            // More than one case: number the previous case tab and this one
            ((TextView) binding.tbSettings.getTabAt(count - 1).getCustomView().findViewById(R.id.tvContent)).setText("Case " + (count - 1));
            tabBinding.tvContent.setText("Case " + (count));
        }
        binding.tbSettings.addTab(tab);
    }

    /**
     * Appends the add-case tab and only then wires tab selection to the pager and back, so tab
     * selections made before the cases are loaded do not move the pager.
     */
    void addLastTab() {
        CustomRingSettingsTabAddCaseBinding tabBinding = CustomRingSettingsTabAddCaseBinding.inflate(getLayoutInflater());
        TabLayout.Tab tab = binding.tbSettings.newTab();
        tab.setCustomView(tabBinding.getRoot());
        binding.tbSettings.addTab(tab);
        binding.tbSettings.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The last tab opens the add-case flow and then restores the previous selection
                if (tab.getPosition() == binding.tbSettings.getTabCount() - 1) {
                    Intent addCaseIntent = new Intent(getApplicationContext(), ScanManualCaseActivity.class);
                    addCaseIntent.putExtra("ringDeviceSerialID", ringDeviceSerialID);
                    addCaseIntent.putExtra("ringDeviceAddress", deviceAddress);
                    // The BLE service map is keyed by lower-case address, and a null address looks
                    // up the empty key. The firmware version is sent only when a connection object
                    // is found.
                    BluetoothObject bluetoothObject = BleService.bluetoothObjectHashMap.get(deviceAddress != null ? deviceAddress.toLowerCase() : "");
                    if (bluetoothObject != null)
                        addCaseIntent.putExtra("ringFirmwareVersion", bluetoothObject.getFirmwareVersion());
                    addCaseIntent.putExtra("isSetUpFlow", false);
                    startActivity(addCaseIntent);
                    // Reselects the previous ordinary tab so the add-case tab never stays
                    // selected; the pager has no page for it.
                    binding.tbSettings.selectTab(binding.tbSettings.getTabAt(lastTabPos > -1 ? lastTabPos : 0));
                } else {
                    binding.vpSettings.setCurrentItem(tab.getPosition());
                    hideFirmwareUpdate();
                    lastTabPos = tab.getPosition();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.vpSettings.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Swiping the pager selects the matching tab, which then runs onTabSelected for
                // that position.
                binding.tbSettings.selectTab(binding.tbSettings.getTabAt(position));
                hideFirmwareUpdate();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Plays the exit animations before the default back handling closes the activity.
        animateExitFragment();
        binding.blurMain.animate().alpha(0f).setDuration(500L).start();
        super.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default close transition with a reverse background animation and no enter
        // animation for the screen underneath.
        overridePendingTransition(0, R.anim.ring_settings_bg_reverse);
    }

    @Override
    protected void onDestroy() {
        executorService.shutdown();
        super.onDestroy();
    }

    void animateExitFragment() {
        int pos = binding.vpSettings.getCurrentItem();
        // Asks the adapter for the fragment at the current page and stops its tile animations
        // according to its type.
        Fragment fragment = adapter.createFragment(pos);
        if (fragment instanceof RingSettingsRingFragment) ((RingSettingsRingFragment) fragment).endTileAnims();
        else if (fragment instanceof RingSettingsCaseFragment)
            ((RingSettingsCaseFragment) fragment).endTileAnims();
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.ring_settings_tile_enter_reverse);
        binding.tbSettings.startAnimation(animation);
    }

    void loadCases() {
        // The database read and fragment construction run on the worker thread, while adapter and
        // tab changes are posted to the UI thread. Each case fragment is added together with its
        // tab so positions stay aligned, and the add-case tab goes last even when no case exists.
        executorService.submit(() -> {
            ringCasesInfo = DeviceRoomRepository.getInstance(getApplicationContext()).fetchRingCaseInfoListAsPojo(ringDeviceSerialID);
            List<RingSettingsCaseFragment> ringSettingsFragments = getRingSettingsCaseFragments(ringCasesInfo);
            runOnUiThread(() -> {
                for (RingSettingsCaseFragment fragment : ringSettingsFragments) {
                    adapter.addFragment(fragment);
                    addCaseTab();
                }
                addLastTab();
            });
        });
    }

    public void changePrimaryCase(String caseDeviceSerial) {
        // Nothing happens without a ring serial, a case serial, or loaded cases.
        if (ringDeviceSerialID != null && caseDeviceSerial != null && !ringCasesInfo.isEmpty()) {
            String primaryCase = null;
            List<String> refreshCases = new ArrayList<>();
            // Collects every case's MAC for refreshing and picks the MAC of the case whose serial
            // matches. For cases (s1, m1) and (s2, m2) with caseDeviceSerial s2, primaryCase is m2
            // and refreshCases is [m1, m2]. With no match, primaryCase stays null and is passed as
            // it is.
            for (RingCaseInfo info : ringCasesInfo) {
                refreshCases.add(info.deviceMacID);
                if (caseDeviceSerial.equals(info.deviceSerialID))
                    primaryCase = info.deviceMacID;
            }
            BleService.setPrimaryCase(ringDeviceSerialID, caseDeviceSerial, primaryCase, refreshCases);
        }
    }

    /**
     * Builds one case page per database row, in row order. Each page gets the case's serial and
     * MAC plus the ring serial, and a null or empty list gives no pages.
     */
    private List<RingSettingsCaseFragment> getRingSettingsCaseFragments(List<RingCaseInfo> ringCasesInfo) {
        List<RingSettingsCaseFragment> fragments = new ArrayList<>();
        if (ringCasesInfo != null && !ringCasesInfo.isEmpty()) {
            for (RingCaseInfo info : ringCasesInfo) {
                RingSettingsCaseFragment fragment = new RingSettingsCaseFragment();
                Bundle bundle = new Bundle();
                bundle.putString("deviceSerialID", info.deviceSerialID);
                bundle.putString("deviceAddress", info.deviceMacID);
                bundle.putString("ringDeviceSerialID", ringDeviceSerialID);
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
        }
        return fragments;
    }
}
