/*
 * Loads the user's devices from the Room repository into a list, keeps the tapped row as an index,
 * and on Proceed fills a shared view model with the warranty state of that device before showing
 * it in a bottom dialog. The index and the loaded list are shared between the observer and
 * clickProceed, so the index is clamped whenever the list changes. A flag set by the dialog's show
 * and dismiss listeners keeps a second dialog from opening while one is visible.
 */
package com.privanix.musewatch.ui.activity.watch.tutorial;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.app.WarrantyDevicesAdapter;
import com.privanix.musewatch.databinding.ActivityWarrantyStatusBinding;
import com.privanix.musewatch.databinding.BottomDialogDeviceInfoWarrantyBinding;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.DeviceInfo;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.watch.WarrantDeviceViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Warranty status, opened from the discover tab. It lists the user's devices; Proceed shows the
 * warranty of the selected one (a year from its registration) in a bottom sheet.
 */
public class WarrantyStatusActivity extends AppCompatActivity {

    ActivityWarrantyStatusBinding binding;
    RoomRepository roomRepository;
    WarrantyDevicesAdapter adapter;
    List<DeviceInfo> devices = new ArrayList<>();
    /**
     * Index into devices, not a device id; it starts at 0 to match the row the adapter is built
     * with.
     */
    int selectedDevice = 0;
    /**
     * Set only from the dialog listeners, so it turns true once the dialog is really shown, not
     * when show() is called.
     */
    boolean isDialogShow = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_warranty_status);
        binding.setLifecycleOwner(this);
        binding.setActivity(this);

        roomRepository = RoomRepository.getInstanceWithApplication(getApplication());

        // The first device starts selected; a tap moves the selection.
        adapter = new WarrantyDevicesAdapter(selectedDevice);
        adapter.setItemClicker(pos -> selectedDevice = pos);
        binding.rvDevices.setLayoutManager(new LinearLayoutManager(this));
        binding.rvDevices.setAdapter(adapter);

        roomRepository.getAllDevices().observe(this, deviceInfos -> {
            // A null result becomes an empty list so clickProceed can rely on isEmpty instead of a
            // null check.
            devices = deviceInfos == null ? new ArrayList<>() : deviceInfos;
            // If the list shrinks below the selection, for example index 3 with three devices
            // left, the selection falls back to the first device.
            if (selectedDevice >= devices.size()) selectedDevice = 0;
            adapter.submitList(new ArrayList<>(devices));
        });
    }

    /**
     * Shows the warranty of the selected device. A device without a registration date has no
     * warranty period yet, so only its details are shown.
     */
    public void clickProceed() {
        // Extra taps are ignored while the dialog is up.
        if (isDialogShow) return;
        if (devices.isEmpty() || selectedDevice >= devices.size()) {
            MuseBar.showMessage(binding.getRoot(), getString(R.string.please_connect_a_device_first));
            return;
        }
        DeviceInfo deviceInfo = devices.get(selectedDevice);

        // ViewModelProvider returns the same instance for this activity on every call, so each
        // Proceed overwrites the values left by the previous device.
        WarrantDeviceViewModel viewModel = new ViewModelProvider(this).get(WarrantDeviceViewModel.class);
        viewModel.roomRepository = roomRepository;
        if (deviceInfo.getRegisteredAt() != null) {
            viewModel.setDevice(deviceInfo);
            Calendar validTill = Calendar.getInstance();
            validTill.setTime(deviceInfo.getRegisteredAt());
            // Adds one calendar year to the registration moment; the status is Active only while
            // that moment still lies after the current time.
            validTill.add(Calendar.YEAR, 1);
            viewModel.warranty_status.setValue(validTill.getTime().after(Calendar.getInstance().getTime()) ? "Active" : "Expired");
        } else {
            // Without a registration date the validity is forced to a dash and the status to Not
            // registered.
            viewModel.setWarranty_validity(deviceInfo);
            viewModel.warranty_validity.setValue("-");
            viewModel.warranty_status.setValue("Not registered");
        }

        final Dialog dialog = new Dialog(this, R.style.DialogSlideAnim);
        BottomDialogDeviceInfoWarrantyBinding dialogBinding = BottomDialogDeviceInfoWarrantyBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.setLifecycleOwner(this);
        dialogBinding.setViewModel(viewModel);
        // The window is null-checked before it is made transparent, full width and pinned to the
        // bottom.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        // This sheet only tells the warranty; resetting or removing the device is done from the
        // watch settings.
        dialogBinding.factoryReset.setVisibility(View.GONE);
        dialogBinding.removeDevice.setVisibility(View.GONE);
        dialogBinding.tvClose.setOnClickListener(v -> dialog.dismiss());

        dialog.setOnShowListener(dialogInterface -> {
            isDialogShow = true;
            binding.whiteOverlay.setVisibility(View.VISIBLE);
            // The white overlay fades in over 400 ms behind the dialog, and on dismiss it is
            // hidden at once with no fade.
            binding.whiteOverlay.animate().setDuration(400).alpha(1.0f).start();
        });
        dialog.setOnDismissListener(dialogInterface -> {
            isDialogShow = false;
            binding.whiteOverlay.animate().setDuration(0).alpha(0.0f).start();
            binding.whiteOverlay.setVisibility(View.GONE);
        });
        dialog.show();
    }
}
