package com.privanix.musewatch.ui.fragment.watch.tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.privanix.musewatch.databinding.FragmentTutorialScreenSecondaryTimezonesOneBinding;

/**
 * First page of the secondary time zone tutorial: how the top button of the watch shows the
 * second time zone. The page only shows its layout.
 */
public class TutorialScreenSecondaryTimeZonesOneFragment extends Fragment {

    FragmentTutorialScreenSecondaryTimezonesOneBinding binding;

    public TutorialScreenSecondaryTimeZonesOneFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentTutorialScreenSecondaryTimezonesOneBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        return binding.getRoot();
    }
}
