/*
 * Shows the find-phone try screen, whose only wired control is the got-it button, which sends the
 * activity a back press to leave; NavController and Context are captured once in onCreate.
 */
package com.privanix.musewatch.ui.fragment.watch.mywatch.findphone;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.databinding.FragmentFindPhoneTryBinding;

public class FindPhoneTryFragment extends Fragment {

    FragmentFindPhoneTryBinding binding;
    Context context;
    NavController navController;


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        context = requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFindPhoneTryBinding.inflate(inflater, container, false);


        binding.btGotIt.setOnClickListener(view -> {
            // getActivity() is called without a null check, so this relies on the fragment being
            // attached when the button is tapped.
            getActivity().onBackPressed();
        });


        return binding.getRoot();

    }
}
