/*
 * Same contact-details screen as the read-only version, using the same data loading and shared
 * view model, plus a bottom sheet for adding an email or phone number. While the sheet is open,
 * the fragment's root view gets a translucent white foreground that fades in over 400 ms and fades
 * out over 400 ms once the sheet is dismissed. Picking either option navigates to the matching add
 * screen and then dismisses the sheet, which starts the fade-out.
 */
package com.privanix.musewatch.ui.fragment.app.profile;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;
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
import com.privanix.musewatch.adapter.app.ProfileSecondaryContactItems;
import com.privanix.musewatch.databinding.BottomSheetAddEmailOrPhoneNumberBinding;
import com.privanix.musewatch.databinding.FragmentMyProfileEditContactDetailsBinding;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.viewmodels.app.profile.MyProfileMainViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class MyProfileEditContactDetailsFragment extends Fragment {

    NavController navController;
    FragmentMyProfileEditContactDetailsBinding binding;
    MyProfileMainViewModel viewModel;
    RoomRepository roomRepository;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        viewModel = new ViewModelProvider(requireActivity()).get(MyProfileMainViewModel.class);
        RoomRepository.init(getActivity());
        roomRepository = RoomRepository.getInstance();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.loadData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyProfileEditContactDetailsBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        loadSecondaryContacts();
        return binding.getRoot();
    }

    /**
     * Builds a new dialog and binding on each call, so listeners from earlier calls never carry
     * over.
     */
    public void addEmailPhoneNumber() {
        BottomSheetDialog dialog = new BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogTheme);

        BottomSheetAddEmailOrPhoneNumberBinding bottomSheetBinding = BottomSheetAddEmailOrPhoneNumberBinding.inflate(getLayoutInflater());
        dialog.setContentView(bottomSheetBinding.getRoot());

        bottomSheetBinding.email.setOnClickListener(v -> {
            navController.navigate(R.id.action_myProfileContactDetailsFragment_to_myProfileAddEmailFragment);
            // Dismissing after navigate closes the sheet and triggers the dismiss listener below,
            // which clears the foreground tint.
            dialog.dismiss();
        });

        bottomSheetBinding.phoneNumber.setOnClickListener(v -> {
            navController.navigate(R.id.action_myProfileContactDetailsFragment_to_myProfileAddPhoneNumberFragment);
            dialog.dismiss();
        });


        // A dismiss listener fires on any dismissal, whether an option tap, a tap outside or back,
        // so the tint is always cleared however the sheet closes.
        dialog.setOnDismissListener(dialog1 -> {
            // The RGB part stays white and ArgbEvaluator interpolates each channel, so only alpha
            // moves, from 0x77 (119 of 255, about 47%) down to 0, leaving the root fully
            // transparent at the end.
            ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(),
                    0x77FFFFFF, 0x00FFFFFF);
            colorAnimation.setDuration(400);
            // Each animation frame installs a new ColorDrawable holding the current interpolated
            // colour as the root's foreground.
            colorAnimation.addUpdateListener(animator -> binding.getRoot()
                    .setForeground(new ColorDrawable((int) animator.getAnimatedValue())));
            colorAnimation.start();
        });

        // apply alpha [77] to white color
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(),
                0x00FFFFFF, 0x77FFFFFF);
        // Same 400 ms as the fade-out, so opening and closing look symmetric.
        colorAnimation.setDuration(400);
        colorAnimation.addUpdateListener(animator -> binding.getRoot()
                .setForeground(new ColorDrawable((int) animator.getAnimatedValue())));
        // Started just before show so the tint and the sheet appear together.
        colorAnimation.start();

        dialog.show();
    }

    public void back() {
        navController.popBackStack();

    }

    public void fullNameClicked() {
        navController.navigate(R.id.action_myProfileEditContactDetailsFragment_to_myProfileEditFullNameFragment);
    }

    /**
     * Same as on the read-only screen: each emission rebuilds the list's adapter, with 1 passed
     * for emails and 2 for phones.
     */
    public void loadSecondaryContacts() {
        roomRepository.getSecondaryEmails().observe(getViewLifecycleOwner(), secondaryEmails -> {
            ProfileSecondaryContactItems adapter = new ProfileSecondaryContactItems(secondaryEmails, 1);
            binding.rvSecondaryEmails.setAdapter(adapter);
            binding.rvSecondaryEmails.setLayoutManager(new LinearLayoutManager(getContext()));
        });

        roomRepository.getSecondaryPhoneNumbers().observe(getViewLifecycleOwner(), secondaryPhones -> {
            ProfileSecondaryContactItems adapter = new ProfileSecondaryContactItems(secondaryPhones, 2);
            binding.rvSecondaryPhones.setAdapter(adapter);
            binding.rvSecondaryPhones.setLayoutManager(new LinearLayoutManager(getContext()));
        });


    }
}
