/*
 * Shows the password and security page of the profile, built from its binding. The binding holds
 * this fragment and its lifecycle, and the fragment's only action is popping back to the previous
 * screen.
 */
package com.privanix.musewatch.ui.fragment.app.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.databinding.FragmentMyProfilePasswordAndSecurityBinding;

/**
 * Password and security screen of the profile. Its only bound action is going back.
 */
public class MyProfilePasswordAndSecurityFragment extends Fragment {

    NavController navController;
    FragmentMyProfilePasswordAndSecurityBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Found once in onCreate, before any tap can call back.
        navController = NavHostFragment.findNavController(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyProfilePasswordAndSecurityBinding.inflate(inflater, container, false);
        // The view's lifecycle, so bound data stops updating when the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        return binding.getRoot();
    }

    public void back() {
        // This only pops the stack; unlike the other profile screens, no keyboard is hidden here.
        navController.popBackStack();
    }
}
