/*
 * Shows the user's contact details read-only: the layout is bound to this fragment and to a
 * profile view model shared across the activity, and two lists of secondary emails and phone
 * numbers are filled from the Room repository. Profile data is reloaded on every resume, so values
 * changed on the edit screens show up on return. Each time either repository source emits, that
 * list gets a fresh adapter. Layout clicks call the public methods, which either pop back or move
 * to the full-name or edit screens.
 */
package com.privanix.musewatch.ui.fragment.app.profile;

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
import com.privanix.musewatch.databinding.FragmentMyProfileContactDetailsBinding;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.viewmodels.app.profile.MyProfileMainViewModel;

public class MyProfileContactDetailsFragment extends Fragment {

    NavController navController;
    FragmentMyProfileContactDetailsBinding binding;
    MyProfileMainViewModel viewModel;
    RoomRepository roomRepository;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        // Scoped to the activity rather than the fragment, so every profile screen that asks for
        // it receives the same instance and the same loaded data.
        viewModel = new ViewModelProvider(requireActivity()).get(MyProfileMainViewModel.class);
        // The repository is initialised with the activity before its shared instance is fetched,
        // so the fields are ready before onCreateView calls loadSecondaryContacts.
        RoomRepository.init(getActivity());
        roomRepository = RoomRepository.getInstance();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so returning from an edit screen refreshes the
        // bound values.
        viewModel.loadData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyProfileContactDetailsBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        // Needs both the binding and the view lifecycle owner, so it can only run after inflation
        // and before the root is returned.
        loadSecondaryContacts();
        return binding.getRoot();
    }

    public void back() {
        navController.popBackStack();

    }

    public void fullNameClicked() {
        navController.navigate(R.id.action_myProfileContactDetailsFragment_to_myProfileEditFullNameFragment);
    }

    public void loadSecondaryContacts() {
        // Observing with the view lifecycle owner ties delivery to the view, so updates stop once
        // the view is destroyed. Each emission replaces the adapter and layout manager instead of
        // updating them, and the second argument is 1 for the email list and 2 for the phone list.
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

    public void clickEdit() {
        navController.navigate(R.id.action_myProfileContactDetailsFragment_to_myProfileEditContactDetailsFragment);

    }
}
