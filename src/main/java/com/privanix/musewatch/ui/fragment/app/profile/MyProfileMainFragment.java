/*
 * Profile hub screen: binds a profile view model shared across the activity and lists every device
 * the user owns, built from one combined Room source. On each emission the listener flattens
 * watches, then rings with their cases nested as linked devices, then an optional gtag into a
 * single list and submits it to the adapter. The remaining public methods are layout click
 * handlers that navigate to profile subsections or start other activities. Profile data is loaded
 * once, in onCreate.
 */
package com.privanix.musewatch.ui.fragment.app.profile;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.app.UserAllDevicesAdapter;
import com.privanix.musewatch.databinding.FragmentMyProfileMainBinding;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.models.MuseDeviceModel;
import com.privanix.musewatch.models.MuseLinkedDeviceModel;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.DeviceInfo;
import com.privanix.musewatch.room.entity.gtag.GtagDevice;
import com.privanix.musewatch.room.entity.ring.relations.RingCaseInfoRingSettingJoined;
import com.privanix.musewatch.room.entity.ring.relations.RingCaseJoined;
import com.privanix.musewatch.ui.activity.app.DeviceSetupActivity;
import com.privanix.musewatch.ui.activity.app.SetupFitProfileActivity;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.app.profile.MyProfileMainViewModel;

import java.util.ArrayList;
import java.util.List;

public class MyProfileMainFragment extends Fragment {

    FragmentMyProfileMainBinding binding;
    NavController navController;
    RoomRepository roomRepository;
    MyProfileMainViewModel viewModel;
    /**
     * Created once in onCreate and reattached in each onCreateView, so it outlives view
     * recreation. It receives data only through submitList.
     */
    UserAllDevicesAdapter userAllDevicesAdapter;

    /**
     * Captured in onCreate and used later to start the user guide and to read preferences.
     */
    Context mContext;
    String ringUserGuide = "https://guide.example/SecondPage";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        viewModel = new ViewModelProvider(requireActivity()).get(MyProfileMainViewModel.class);
        // Loaded once when the fragment is created; unlike the other profile screens, nothing
        // reloads it on resume.
        viewModel.loadData();
        roomRepository = RoomRepository.getInstance();
        mContext = getContext();
        userAllDevicesAdapter = new UserAllDevicesAdapter();


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyProfileMainBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        binding.rvLinkedDevice.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvLinkedDevice.setAdapter(userAllDevicesAdapter);
        String currentDeviceType = mContext.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("currentDeviceType", null);
        if (currentDeviceType != null && currentDeviceType.equalsIgnoreCase(DeviceType.museRingOne.name())) {
        }
        // The observer needs the view lifecycle owner, which exists only from onCreateView
        // onwards.
        setListeners();

        return binding.getRoot();
    }

    private void setListeners() {
        // A null emission returns early and keeps the list already shown; any other emission
        // rebuilds the whole list.
        roomRepository.fetchAllMuseDevicesAsMediatorData().observe(getViewLifecycleOwner(), allMuseDevicesModel -> {
            if (allMuseDevicesModel == null)
                return;

            // Entries are added in a fixed order: watches first, then rings, then the gtag.
            List<MuseDeviceModel> data = new ArrayList<>();
            if (allMuseDevicesModel.museWatches != null && !allMuseDevicesModel.museWatches.isEmpty()) {
                for (DeviceInfo deviceInfo : allMuseDevicesModel.museWatches) {
                    data.add(new MuseDeviceModel(deviceInfo.getDeviceType(), deviceInfo.getDeviceSerialID(),
                            deviceInfo.getDeviceUserName(), deviceInfo.getDeviceMacID()));
                }
            }

            if (allMuseDevicesModel.allRingsJoined != null && !allMuseDevicesModel.allRingsJoined.isEmpty()) {
                for (RingCaseJoined ringCaseJoined : allMuseDevicesModel.allRingsJoined) {
                    DeviceInfo ringInfo = ringCaseJoined.ring;
                    // A ring row with no device info is dropped together with its cases.
                    if (ringInfo == null)
                        continue;

                    // Cases become child entries of their ring. A case missing either its device
                    // info or its setting is skipped, so a ring with two cases where one has no
                    // setting ends up with one linked case.
                    List<MuseLinkedDeviceModel> museLinkedDeviceModels = new ArrayList<>();
                    List<RingCaseInfoRingSettingJoined> cases = ringCaseJoined.cases;
                    if (cases != null) {
                        for (RingCaseInfoRingSettingJoined caseRing : cases) {
                            if (caseRing.deviceInfo == null || caseRing.caseSetting == null)
                                continue;
                            museLinkedDeviceModels.add(new MuseLinkedDeviceModel(
                                    DeviceType.museRingOneCase.toString(), caseRing.deviceInfo.deviceSerialID
                                    , caseRing.deviceInfo.deviceUserName,
                                    caseRing.deviceInfo.deviceMacID, caseRing.caseSetting.isPrimary));
                        }
                    }

                    data.add(new MuseDeviceModel(ringInfo.getDeviceType(), ringInfo.getDeviceSerialID(),
                            ringInfo.getDeviceUserName(), ringInfo.getDeviceMacID(), museLinkedDeviceModels));
                }
            }

            if (allMuseDevicesModel.gtagDevice != null) {
                GtagDevice gtagDevice = allMuseDevicesModel.gtagDevice;
                // The gtag gets a fixed display name and no MAC address, and at most one appears.
                data.add(new MuseDeviceModel(gtagDevice.deviceType, gtagDevice.deviceSerialID, "Muse Gtag", null));
            }

            userAllDevicesAdapter.submitList(data);
        });
    }

    public void clickNameOption() {
        navController.navigate(R.id.action_myProfileMainFragment_to_myProfileContactDetailsFragment);
    }

    public void clickPersonalOption() {
        navController.navigate(R.id.action_myProfileMainFragment_to_myProfilePersonalInformationFragment);
    }

    public void clickThirdPartyOption() {
        navController.navigate(R.id.action_myProfileMainFragment_to_myProfileThirdPartyFragment);
    }

    public void clickPreferencesOption() {
        navController.navigate(R.id.action_myProfileMainFragment_to_myProfilePreferencesFragment);
    }

    public void clickUserGuideOption() {
        // ACTION_VIEW hands the URL to whatever app handles it, usually a browser, started from
        // the context captured in onCreate.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(ringUserGuide));
        mContext.startActivity(intent);

    }

    public void clickAccountOption() {
        navController.navigate(R.id.action_myProfileMainFragment_to_myProfileAccountFragment);
    }

    public void back() {
        // popBackStack returns false when this fragment is the start of the graph, and the
        // activity is then finished so back still leaves the screen.
        boolean status = navController.popBackStack();
        if (!status)
            requireActivity().finish();
    }

    public void clickAddOption() {
        Intent intent = new Intent(getContext(), DeviceSetupActivity.class);
        startActivity(intent);
    }

    public void clickSubscriptions() {
        // No subscriptions screen is reached from here; the user only sees a message.
        MuseBar.showMessage(binding.getRoot(), "Not available");
    }


    public void clickSharingOption() {
        SharedPreferences sharedPreferences = requireContext().getSharedPreferences("UserPreference", Context.MODE_PRIVATE);
        String id = sharedPreferences.getString("DeviceID", "");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("DeviceID", id);
        editor.apply();

    }

    public void clickFitProfileSetup() {
        Intent intent = new Intent(requireActivity(), SetupFitProfileActivity.class);
        startActivity(intent);
    }

    /**
     * Always returns GONE, so any view bound to this stays hidden and takes no layout space.
     */
    public Integer getFitProfileVisibility() {
        return View.GONE;
    }
}
