/*
 * Shows the screen reached from the refer-a-friend home screen's invites-sent row through a
 * navigation action. It wires only its back row, which hands the press to the activity's back
 * dispatcher so the navigation back stack returns to the previous screen.
 */
package com.privanix.musewatch.ui.fragment.watch.mywatch.refferfriend;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.databinding.FragmentReferFriendAllBinding;

public class ReferFriendAllFragment extends Fragment {

    FragmentReferFriendAllBinding binding;
    Context context;
    NavController navController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Context and NavController are captured when the fragment is created, before any view
        // exists.
        this.context = requireActivity();
        navController = NavHostFragment.findNavController(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentReferFriendAllBinding.inflate(inflater, container, false);


        binding.llGoBack.setOnClickListener(view -> requireActivity().getOnBackPressedDispatcher().onBackPressed());

        return binding.getRoot();
    }
}
