/*
 * Shows the warranty status layout bound to this fragment, with back() as its only action.
 */
package com.privanix.musewatch.ui.fragment.watch.mywatch.warranty;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.privanix.musewatch.databinding.FragmentWarrantyStatusBinding;

/**
 * Warranty status page. The layout calls back() from its back arrow.
 */
public class WarrantyStatusFragment extends Fragment {

    FragmentWarrantyStatusBinding binding;

    public WarrantyStatusFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentWarrantyStatusBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        return binding.getRoot();
    }

    public void back() {
        // Goes through the back dispatcher, so registered back callbacks run first and otherwise
        // the default back handling applies, matching the system back button.
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
