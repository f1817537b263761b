/*
 * Shows the fourth tutorial page for the secondary time zone and lets the user jump from it to the
 * secondary time zone settings. The view is inflated through data binding with the fragment bound
 * as a variable, so the layout can call setSecondaryTimeZoneClick. The saved device MAC address is
 * read while the view is built, and the click handler either opens SecondaryTimeZoneActivity with
 * that address or shows a message.
 */
package com.privanix.musewatch.ui.fragment.watch.tutorial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentTutorialScreenSecondaryTimeZoneFourBinding;
import com.privanix.musewatch.ui.activity.watch.mywatch.SecondaryTimeZoneActivity;
import com.privanix.musewatch.utils.widgets.MuseBar;

public class TutorialScreenSecondaryTimeZoneFourFragment extends Fragment {

    FragmentTutorialScreenSecondaryTimeZoneFourBinding binding;
    String macAddress;

    public TutorialScreenSecondaryTimeZoneFourFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentTutorialScreenSecondaryTimeZoneFourBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Exposes this fragment to the layout so its click binding can reach
        // setSecondaryTimeZoneClick.
        binding.setFragment(this);
        // Reads the address again each time the view is created, so a device saved since the last
        // creation is picked up. It is null when no device has been stored under this key.
        macAddress = getContext().getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("CurrentDeviceMAC", null);

        return binding.getRoot();
    }

    public void setSecondaryTimeZoneClick() {
        // A null address means no device is stored, so the activity is not opened and a
        // snackbar-style prompt is shown instead.
        if (macAddress != null) {
            requireActivity().startActivity(
                    new Intent(requireActivity(), SecondaryTimeZoneActivity.class)
                            .putExtra("deviceAddress", macAddress)
            );
        } else {
            MuseBar.showMessage(binding.getRoot(), getString(R.string.please_connect_a_device_first));
        }

    }
}
