/*
 * Setup screen that plays a bundled video looping in the background and exposes onSubmit to its
 * layout through data binding. The video starts as soon as the view is built.
 */
package com.privanix.musewatch.ui.fragment.gtag.setup;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentMuseGtagSetupActivateSensorBinding;

public class MuseGTagActivateSensorFragment extends Fragment {

    FragmentMuseGtagSetupActivateSensorBinding binding;
    NavController navController;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMuseGtagSetupActivateSensorBinding.inflate(inflater, container, false);
        binding.setFragment(this);

        // The android.resource URI form addresses a raw resource by package name and resource id,
        // which VideoView can open like any other URI.
        String path = "android.resource://" + requireActivity().getPackageName() + "/" + R.raw.video_gtag_2;
        binding.backgroundVideoView.setVideoURI(Uri.parse(path));
        binding.backgroundVideoView.start();
        // Restarting on completion makes the video loop.
        binding.backgroundVideoView.setOnCompletionListener(mediaPlayer -> binding.backgroundVideoView.start());

        return binding.getRoot();
    }


    /**
     * Pairs the activateSensor view with the transition name "background" for a shared-element
     * transition.
     */
    public void onSubmit() {
        new FragmentNavigator.Extras.Builder()
                .addSharedElement(binding.activateSensor, "background")
                .build();
    }
}
