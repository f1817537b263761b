/*
 * Lets the user view and change the guided breathing pattern of a ring case. onCreate binds a
 * RingGuidedBreathingViewModel and registers a receiver for the case's result broadcasts. It then
 * resolves the case from BleService's device map by the "macAddress" extra and observes the stored
 * case setting for "deviceSerialID" to show the current style. showBreathingStyles opens a sheet
 * of five patterns, and Done sends the chosen one to the case. The receiver then dismisses that
 * sheet and, on failure, shows a message. The logDialog field and the isDialogShow flag are shared
 * by both sheets and the receiver.
 */
package com.privanix.musewatch.ui.activity.ring.home.myring;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.ring.home.RingBreathingStylesAdapter;
import com.privanix.musewatch.databinding.ActivityRingOneGuidedBreathingBinding;
import com.privanix.musewatch.databinding.BottomSheetRingBreathingHowToBinding;
import com.privanix.musewatch.databinding.BottomSheetRingBreathingStylesBinding;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.enums.ring.GuidedBreathingPattern;
import com.privanix.musewatch.models.BluetoothObject;
import com.privanix.musewatch.models.MuseRingCase;
import com.privanix.musewatch.models.ring.home.RingBreathingStyleModel;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.ring.device.DeviceRoomRepository;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.ring.home.RingGuidedBreathingViewModel;
import com.privanix.musewatch.widget.MuseDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RingOneGuidedBreathingActivity extends AppCompatActivity {
    String TAG = getClass().getSimpleName();
    ActivityRingOneGuidedBreathingBinding binding;
    MuseRingCase ringCase;
    String deviceSerialID;
    RingGuidedBreathingViewModel viewModel;
    /**
     * The MuseDialog callback of either sheet updates this flag. While it is true, a newly built
     * sheet is not shown, so a second tap does not open a second sheet over the first.
     */
    boolean isDialogShow = false;
    /**
     * Holds the styles sheet so the receiver can dismiss it and then clear it to null.
     * showBreathingHowTo uses a local variable of the same name, so the how-to sheet is never
     * stored here.
     */
    Dialog logDialog;
    RingBreathingStylesAdapter stylesAdapter;
    /**
     * Holds the int that RingUtils.getRingGuidedPatternInt gives for the stored pattern. It is
     * updated on Done and handed to the adapter, so the sheet opens with the current choice
     * marked.
     */
    int selectedStyle = 0;
    RoomRepository roomRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        roomRepository = RoomRepository.getInstance();
        viewModel = new RingGuidedBreathingViewModel();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ring_one_guided_breathing);
        binding.setActivity(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        binding.llGoBack.setOnClickListener(v -> onBackPressed());
        registerReceivers();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String macAddress = bundle.getString("macAddress");
            deviceSerialID = bundle.getString("deviceSerialID");
            if (macAddress != null) {
                // The map is keyed by the address lowercased with Locale.ENGLISH.
                BluetoothObject object = BleService.bluetoothObjectHashMap.get(macAddress.toLowerCase(Locale.ENGLISH));
                if (object != null) {
                    // Only a museRingOneCase object is kept. Any other device type, or a missing
                    // entry, leaves ringCase null, and Done then just closes the sheet without
                    // sending anything.
                    if (object.getDeviceType() == DeviceType.museRingOneCase) {
                        ringCase = (MuseRingCase) object;
                    }
                }
            }
        }
        loadData();
    }

    void loadData() {
        // The observer is tied to this activity's lifecycle, so it stops after destroy. A null
        // entity, meaning no stored setting, leaves selectedStyle at 0 and the view model's style
        // unchanged.
        DeviceRoomRepository.getInstance(getApplicationContext()).fetchRingCaseSetting(deviceSerialID).observe(this, entity -> {
            if (entity == null)
                return;
            selectedStyle = RingUtils.getRingGuidedPatternInt(entity.guidedBreathingPattern);
            viewModel.style.postValue(RingUtils.getRingBreathingStyleModel(entity.guidedBreathingPattern));
        });

    }

    public void showBreathingStyles() {
        // This local binding shadows the field. this.binding is the activity's own layout, whose
        // whiteOverlay is passed to MuseDialog.
        BottomSheetRingBreathingStylesBinding binding = BottomSheetRingBreathingStylesBinding.inflate(LayoutInflater.from(this));
        logDialog = MuseDialog.create(this, binding.getRoot(), this.binding.whiteOverlay, isDialogShow -> {
            RingOneGuidedBreathingActivity.this.isDialogShow = isDialogShow;
        });
        binding.setDialog(logDialog);
        stylesAdapter = new RingBreathingStylesAdapter();
        binding.recyStyles.setAdapter(stylesAdapter);
        binding.recyStyles.setLayoutManager(new LinearLayoutManager(RingOneGuidedBreathingActivity.this));

        // The adapter receives this list together with selectedStyle. The ints from
        // RingUtils.getRingGuidedPatternInt should follow the same order, or the wrong row is
        // marked.
        List<RingBreathingStyleModel> models = new ArrayList<>();
        models.add(RingUtils.getRingBreathingStyleModel(GuidedBreathingPattern.ModeOne_4_4_4_0));
        models.add(RingUtils.getRingBreathingStyleModel(GuidedBreathingPattern.ModeTwo_8_4_8_0));
        models.add(RingUtils.getRingBreathingStyleModel(GuidedBreathingPattern.ModeThree_4_7_8_0));
        models.add(RingUtils.getRingBreathingStyleModel(GuidedBreathingPattern.ModeFour_3_3_3_0));
        models.add(RingUtils.getRingBreathingStyleModel(GuidedBreathingPattern.ModeFive_4_4_4_4));

        // The selection is set before the list is submitted, so rows are bound with it already in
        // place.
        stylesAdapter.selectedStyle = selectedStyle;
        stylesAdapter.submitList(models);

        binding.tvDone.setOnClickListener(v -> {
            Log.d(TAG, "Selected pos " + stylesAdapter.selectedStyle);
            // With no ring case, or with no model chosen, Done only closes the sheet. Otherwise
            // the choice is recorded and sent, and the sheet stays open until a result broadcast
            // arrives.
            if (ringCase != null) {
                if (stylesAdapter.selectedModel == null) {
                    logDialog.dismiss();
                } else {
                    // The dialog is dismissed once the ring case reports the result
                    selectedStyle = stylesAdapter.selectedStyle;
                    // The index and pattern are recorded before sending, so reopening the sheet
                    // marks the new choice even before the case answers.
                    selectedGuidedBreathingPattern = stylesAdapter.selectedModel.guidedBreathingPattern;
                    ringCase.setGuidedBreathing(stylesAdapter.selectedModel.guidedBreathingPattern);
                }
            } else {
                logDialog.dismiss();
            }
        });

        // When another sheet is showing, this one is still built and wired and logDialog points to
        // it, but it is not shown.
        if (!isDialogShow) {
            logDialog.show();
        }

    }

    public void showBreathingHowTo() {
        BottomSheetRingBreathingHowToBinding binding = BottomSheetRingBreathingHowToBinding.inflate(LayoutInflater.from(this));
        // This is a local Dialog rather than the field, so the receiver never dismisses the how-to
        // sheet.
        Dialog logDialog = MuseDialog.create(this, binding.getRoot(), this.binding.whiteOverlay, isDialogShow -> {
            RingOneGuidedBreathingActivity.this.isDialogShow = isDialogShow;
        });
        binding.setDialog(logDialog);
        if (!isDialogShow) {
            logDialog.show();
        }
    }

    GuidedBreathingPattern selectedGuidedBreathingPattern;

    private final BroadcastReceiver functionalityBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            String action = intent.getAction();
            if (action == null) return;
            // Actions are compared case-insensitively against the three names the filter
            // registers.
            if (action.equalsIgnoreCase("GUIDED_BREATHING_SUCCESS")) {
                // nothing to show on success
            } else if (action.equalsIgnoreCase("GUIDED_BREATHING_FAILED")) {
                MuseBar.showMessage(binding.getRoot(), "Could not update the breathing pattern");
            } else if (action.equalsIgnoreCase("UNAUTHORIZED")) {
                MuseBar.showMessage(binding.getRoot(), "Device Unauthorized, please contact customer support");
            }
            // Each of the three actions, success included, dismisses the styles sheet and clears
            // the field. Calling dismiss on a sheet the user has already closed has no effect.
            if (logDialog != null) {
                logDialog.dismiss();
                logDialog = null;
            }
        }
    };

    void registerReceivers() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("GUIDED_BREATHING_SUCCESS");
        filter.addAction("GUIDED_BREATHING_FAILED");
        filter.addAction("UNAUTHORIZED");
        // The overload that takes flags exists from API 26 on, so it passes RECEIVER_EXPORTED
        // there. Older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(functionalityBroadcastReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(functionalityBroadcastReceiver, filter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered. Catching it lets onDestroy finish either way.
            unregisterReceiver(functionalityBroadcastReceiver);
        } catch (Exception ignored) {
        }
    }
}
