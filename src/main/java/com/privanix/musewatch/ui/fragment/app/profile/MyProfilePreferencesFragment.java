/*
 * Shows a cloud-sync switch backed by the "CloudSyncStatus" flag in the "UserPreference" shared
 * preferences, which defaults to true when unset. Each toggle writes the new value straight back,
 * so there is no separate save step.
 */
package com.privanix.musewatch.ui.fragment.app.profile;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.databinding.FragmentMyProfilePreferencesBinding;

public class MyProfilePreferencesFragment extends Fragment {

    NavController navController;
    Context mContext;
    FragmentMyProfilePreferencesBinding binding;
    SharedPreferences.Editor prefEdit;
    boolean isCloudOn = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        // The context is captured at creation and used later when the view is built.
        mContext = getContext();

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyProfilePreferencesBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);

        // Read each time the view is created, so returning to the screen shows the last stored
        // value.
        isCloudOn = mContext.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getBoolean("CloudSyncStatus", true);
        prefEdit = mContext.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).edit();

        // The switch is set before the listener is attached, so this initial value does not
        // trigger a redundant write.
        binding.swCloudSync.setChecked(isCloudOn);
        // apply() commits asynchronously and does not report failure.
        binding.swCloudSync.setOnCheckedChangeListener((button, isChecked) -> prefEdit.putBoolean("CloudSyncStatus",isChecked).apply());

        return binding.getRoot();
    }
    public void back() {
        navController.popBackStack();
    }

}
