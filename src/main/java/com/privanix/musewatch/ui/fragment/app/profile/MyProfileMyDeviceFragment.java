/*
 * Shows one linked device, loaded from Room by the serial passed in the arguments, and lets the
 * user rename it, reset it or remove it. onCreate reads the arguments and starts the view model
 * load, and viewModel.device is then read by every action. Renaming writes the Room row and sends
 * the change to the server. Reset and removal look up the live Bluetooth object under the device's
 * lowercase MAC. The device count passed in decides whether removal returns to the list or
 * restarts device setup.
 */
package com.privanix.musewatch.ui.fragment.app.profile;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentMyProfileMyDeviceBinding;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.models.BluetoothObject;
import com.privanix.musewatch.models.MuseGrandeur;
import com.privanix.musewatch.models.MuseHybrid;
import com.privanix.musewatch.models.MuseRing;
import com.privanix.musewatch.models.MuseRingCase;
import com.privanix.musewatch.retrofit.RetrofitRepository;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.DeviceInfo;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.ui.activity.app.DeviceSetupActivity;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.app.profile.MyProfileMyDeviceViewModel;
import com.google.gson.JsonObject;

import java.util.Locale;

/**
 * One linked device, opened from the device lists of the profile with its serial, its type and how
 * many devices that list held. The name can be edited here, and the device reset or removed.
 */
public class MyProfileMyDeviceFragment extends Fragment {

    NavController navController;
    FragmentMyProfileMyDeviceBinding binding;
    MyProfileMyDeviceViewModel viewModel;
    RoomRepository roomRepository;
    RetrofitRepository retrofitRepository;
    Context context;

    /**
     * Stays "" when no arguments arrive, and is still passed to loadDevice.
     */
    String deviceSerialID = "";
    /**
     * Null when the caller passed no type; it is then filled once from the loaded row.
     */
    String deviceType;
    /**
     * Defaults to 0 when it is missing, which counts as the last device in removeDevice.
     */
    int totalDeviceNumber = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        context = requireActivity();
        viewModel = new ViewModelProvider(this).get(MyProfileMyDeviceViewModel.class);
        // init runs before getInstance so the singleton exists when it is fetched.
        RoomRepository.init(getActivity());
        roomRepository = RoomRepository.getInstance();
        retrofitRepository = RetrofitRepository.getInstance();

        Bundle args = getArguments();
        if (args != null) {
            deviceSerialID = args.getString("deviceSerialID", "");
            deviceType = args.getString("deviceType", null);
            totalDeviceNumber = args.getInt("totalDeviceNumber", 0);
        }
        // Started in onCreate, so the row can be loading while the view is being built.
        viewModel.loadDevice(deviceSerialID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyProfileMyDeviceBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        binding.setViewModel(viewModel);

        // The watch lists pass no type; it is then taken from the Room row once it loads.
        setDeviceImage(deviceType);
        // Only the first non-null row sets the type while none is known; later rows do not change
        // the image.
        viewModel.device.observe(getViewLifecycleOwner(), deviceInfo -> {
            if (deviceInfo != null && deviceType == null) {
                deviceType = deviceInfo.getDeviceType();
                setDeviceImage(deviceType);
            }
        });
        return binding.getRoot();
    }

    private void setDeviceImage(String type) {
        // Null is skipped, and types not listed keep the image the layout already shows.
        if (type == null) return;
        switch (type) {
            case "museHybrid":
                binding.ivWatchImage.setImageResource(R.drawable.image_watch_new);
                break;
            case "museGrandeur":
                binding.ivWatchImage.setImageResource(R.drawable.image_watch_grandeur);
                break;
            case "museRingOne":
                binding.ivWatchImage.setImageResource(R.drawable.image_device_ring_item);
                break;
            case "museRingOneCase":
                binding.ivWatchImage.setImageResource(R.drawable.ic_ringone_pairing_started);
                break;
            default:
                break;
        }
    }

    public void back() {
        hideKeyboard(binding.watchName);
        navController.popBackStack();
    }

    /**
     * The first tap opens the name for editing; the second saves a changed, non-empty name to Room
     * and to the server and closes the editing.
     */
    public void toggleNameEditable() {
        // A null value counts as not editable, so the first tap always opens editing.
        if (!Boolean.TRUE.equals(viewModel.isNameEditable.getValue())) {
            viewModel.isNameEditable.setValue(true);
            binding.watchName.requestFocus();
            // Places the cursor after the current text.
            binding.watchName.setSelection(binding.watchName.getText().length());
            return;
        }
        hideKeyboard(binding.watchName);
        viewModel.isNameEditable.setValue(false);

        DeviceInfo deviceInfo = viewModel.device.getValue();
        String name = binding.watchName.getText().toString().trim();
        // The name is trimmed first, so "  Watch " is compared as "Watch", and a name of only
        // spaces counts as empty.
        if (deviceInfo == null || name.isEmpty() || name.equals(deviceInfo.getDeviceUserName())) {
            // Nothing to save: the field shows the stored name again.
            binding.watchName.setText(deviceInfo != null ? deviceInfo.getDeviceUserName() : "");
            return;
        }
        // The loaded object is changed in place and then written to Room.
        deviceInfo.deviceUserName = name;
        roomRepository.updateDeviceData(deviceInfo);

        // The request body is {"deviceSerialID": serial, "updateData": {"deviceUserName": name}};
        // its reply is not observed here.
        JsonObject data = new JsonObject();
        data.addProperty("deviceSerialID", deviceInfo.getDeviceSerialID());
        JsonObject fields = new JsonObject();
        fields.addProperty("deviceUserName", name);
        data.add("updateData", fields);
        retrofitRepository.updateDeviceInfo(data);
    }

    /**
     * type 1 is the soft reset, 2 the factory reset. Both need the device connected.
     */
    public void confirmReset(int type) {
        // Any type other than 1 is treated as a factory reset.
        String title = type == 1 ? "Soft reset" : "Factory reset";
        String message = type == 1
                ? "The device restarts. Your data and settings stay on it."
                : "The device is erased and removed from your account.";
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("Reset", (dialog, which) -> reset(type))
                .setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss())
                .show();
    }

    private void reset(int type) {
        // The type is only needed here, after confirmation, so the connection is checked at the
        // moment of the tap.
        BluetoothObject bluetoothObject = getConnectedDevice();
        if (bluetoothObject == null) {
            MuseBar.showMessage(binding.getRoot(), "Device not connected");
            return;
        }
        // Hybrid and Grandeur accept both resets. Ring and ring case accept only the soft reset,
        // so a factory reset on them shows the not-available message.
        if (bluetoothObject instanceof MuseHybrid) {
            if (type == 1) ((MuseHybrid) bluetoothObject).sendSoftReset();
            else ((MuseHybrid) bluetoothObject).sendFactoryReset();
        } else if (bluetoothObject instanceof MuseGrandeur) {
            if (type == 1) ((MuseGrandeur) bluetoothObject).sendSoftReset();
            else ((MuseGrandeur) bluetoothObject).sendFactoryReset();
        } else if (type == 1 && bluetoothObject instanceof MuseRing) {
            ((MuseRing) bluetoothObject).softReset();
        } else if (type == 1 && bluetoothObject instanceof MuseRingCase) {
            ((MuseRingCase) bluetoothObject).softReset();
        } else {
            MuseBar.showMessage(binding.getRoot(), "Not available for this device");
            return;
        }
        // Reached only after a command was sent.
        MuseBar.showMessage(binding.getRoot(), type == 1 ? "Soft reset sent" : "Factory reset sent");
    }

    public void askRemove() {
        new AlertDialog.Builder(context)
                .setTitle("Remove device")
                .setMessage("The device is removed from your account and this phone.")
                .setPositiveButton("Remove", (dialog, which) -> removeDevice())
                .setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * A connected device is told to remove itself, and its reply removes it here. A device out of
     * reach is removed from this phone and the account at once.
     */
    private void removeDevice() {
        DeviceInfo deviceInfo = viewModel.device.getValue();
        if (deviceInfo == null) {
            MuseBar.showMessage(binding.getRoot(), "Some Error Happened");
            return;
        }
        // A connected device removes itself through its reply, as described above. Otherwise the
        // serial, MAC and type go straight to BleService.
        BluetoothObject bluetoothObject = getConnectedDevice();
        if (bluetoothObject != null) {
            bluetoothObject.removeDevice();
        } else {
            // DeviceType.valueOf needs the stored type to match a constant name exactly, or it
            // throws.
            BleService.removeDevice(deviceInfo.getDeviceSerialID(), deviceInfo.getDeviceMacID(), DeviceType.valueOf(deviceInfo.getDeviceType()));
        }

        // With the last device gone the user is taken to add one.
        if (totalDeviceNumber <= 1) {
            Intent intent = new Intent(context, DeviceSetupActivity.class);
            intent.putExtra("fromDevice", "NO_DEVICE");
            // Clearing the task and finishing the activity mean back cannot return to the removed
            // device.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            requireActivity().finish();
        } else {
            navController.popBackStack();
        }
    }

    @Nullable
    private BluetoothObject getConnectedDevice() {
        DeviceInfo deviceInfo = viewModel.device.getValue();
        // No row or no MAC means no lookup, and the device is treated as not connected.
        if (deviceInfo == null || deviceInfo.getDeviceMacID() == null) return null;
        // Keys are lowercase MACs, so "AA:BB" is looked up as "aa:bb". Locale.ENGLISH keeps the
        // lowercasing the same on every device locale.
        return BleService.bluetoothObjectHashMap.get(deviceInfo.getDeviceMacID().toLowerCase(Locale.ENGLISH));
    }

    public void hideKeyboard(View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
