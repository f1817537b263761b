/*
 * Lets the user pick which hand and finger wear the ring, keeping the choice in the view model's
 * handLetter and fingerNumber LiveData. selectHand() resets the finger when the hand changes.
 * selectFinger() mirrors tapped positions for the right hand, and selectFingerButton() stores the
 * number as given. select() checks that a finger is chosen and turns hand and finger into a
 * FingerPreference through RingUtils. It then needs a connected ring from the host
 * RingCalibrateActivity, writes the preference into the ring settings, sends and updates them, and
 * navigates to the calibration screen.
 */
package com.privanix.musewatch.ui.fragment.ring.ringone;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentRingoneHandSelectionBinding;
import com.privanix.musewatch.enums.ring.FingerPreference;
import com.privanix.musewatch.models.MuseRing;
import com.privanix.musewatch.room.entity.ring.RingSettingEntity;
import com.privanix.musewatch.ui.activity.ring.setup.RingCalibrateActivity;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.ring.setup.HandSelectionViewModel;

public class RingOneHandSelectionFragment extends Fragment {
    String TAG = "RingOneHandSelectionFragment";
    /**
     * Scoped to this fragment; its handLetter and fingerNumber hold the current choice and are
     * bound into the layout.
     */
    private HandSelectionViewModel mViewModel;
    NavController navController;
    Context context;
    FragmentRingoneHandSelectionBinding binding;
    String urlLearnMore;
    boolean isLearnMoreDialog = false;
    boolean isUserinfoDialog = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(HandSelectionViewModel.class);
        navController = NavHostFragment.findNavController(this);

        context = requireActivity();
        urlLearnMore = "https://reserve.example/";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ringone_hand_selection, container, false);
        binding.setFragment(this);
        binding.setViewModel(mViewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        binding.whiteOverlay.setVisibility(View.GONE);
        binding.whiteOverlay.setAlpha(0f);

        mViewModel.fingerNumber.observe(getViewLifecycleOwner(), integer -> {
            if (integer > 0) {
            }
        });

        return binding.getRoot();
    }

    public void select() {
        int selectedFinger = 0;
        try {
            // Unboxing a null fingerNumber throws NullPointerException, which is caught, so
            // selectedFinger stays 0 and the user is asked to choose a finger.
            selectedFinger = mViewModel.fingerNumber.getValue();
        } catch (NullPointerException e) {
            Log.d("Exc", e.toString());
        }
        if (selectedFinger == 0) {
            MuseBar.showMessage(binding.getRoot(), "Please choose a finger");
        } else {
            FingerPreference preference = RingUtils.getRingHandFingerPreference(mViewModel.handLetter.getValue(), selectedFinger);

            // The host must be RingCalibrateActivity or this cast throws ClassCastException; a
            // missing or disconnected ring aborts before any setting changes or navigation
            // happens.
            MuseRing museRing = ((RingCalibrateActivity) requireActivity()).museRing;
            if (museRing == null) {
                Toast.makeText(requireContext(), "Device not connected", Toast.LENGTH_SHORT).show();
                return;
            } else if (!museRing.isDeviceConnected()) {
                Toast.makeText(requireContext(), "Device not connected", Toast.LENGTH_SHORT).show();
                return;
            }
            RingSettingEntity settings = museRing.ringSettings;
            // If the ring has no settings yet, a default is built from its serial ID; that default
            // is not stored back on museRing.ringSettings here.
            if (settings == null)
                settings = RingSettingEntity.getDefaultValue(null, museRing.deviceSerialID, false);
            settings.fingerPreference = preference;
            museRing.sendSettingsData(settings.copy());
            museRing.updateRingSettings();
            navController.navigate(R.id.action_ringOneHandSelectionfragment_to_ringOneCalibrateFragment);
        }
    }

    public void selectHand(String letter) {
        String prevHandletter = mViewModel.handLetter.getValue();
        if (prevHandletter != null) {
            // Switching hands resets the finger to 0, while choosing the same hand again keeps it.
            // postValue applies later on the main thread, so getValue() within this call still
            // returns the old letter.
            if (!prevHandletter.equals(letter))
                mViewModel.fingerNumber.postValue(0);
        }
        mViewModel.handLetter.postValue(letter);
    }

    public void selectFinger(Integer fingerNumber) {
        String selectedHandLetter = mViewModel.handLetter.getValue();
        if (selectedHandLetter == null) return;
        int actualNumber = fingerNumber;

        //Right hand order is reverse
        if (selectedHandLetter.equals("R"))
            actualNumber = 6 - fingerNumber;

        // On the right hand, tap 1 becomes 5 and tap 5 becomes 1, while tap 3 stays 3; if no hand
        // is chosen yet, the tap is ignored.
        mViewModel.fingerNumber.postValue(actualNumber);
    }

    public void selectFingerButton(Integer fingerNumber) {
        String selectedHandLetter = mViewModel.handLetter.getValue();
        if (selectedHandLetter == null) return;

        // Unlike selectFinger(), this stores the number unchanged, with no right-hand mirroring.
        int actualNumber = fingerNumber;

        mViewModel.fingerNumber.postValue(actualNumber);
    }


    public void back() {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
