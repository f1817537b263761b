/*
 * Shows the fit profile screen with a vertical list of interests, backed by a
 * FitProfileFollowPeopleViewModel scoped to this fragment alone. Both skip and finish close the
 * whole host activity instead of navigating within the graph.
 */
package com.privanix.musewatch.ui.fragment.app.profile.fit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privanix.musewatch.adapter.app.fit.FitProfileInterestShowListAdapter;
import com.privanix.musewatch.databinding.FragmentFitProfileViewBinding;
import com.privanix.musewatch.retrofit.RetrofitViewModel;
import com.privanix.musewatch.utils.widgets.LoaderButton;
import com.privanix.musewatch.viewmodels.app.profile.FitProfileFollowPeopleViewModel;

public class FitProfileViewFragment extends Fragment {

    FragmentFitProfileViewBinding binding;

    NavController navController;

    FitProfileFollowPeopleViewModel viewModel;
    RetrofitViewModel retrofitViewModel;

    LoaderButton btLoader;


    FitProfileInterestShowListAdapter interestAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFitProfileViewBinding.inflate(inflater, container, false);
        // ViewModelProvider(this) ties the view model to this fragment, so its state is not shared
        // with the other fit-profile screens and is cleared when the fragment goes away.
        viewModel = new ViewModelProvider(this).get(FitProfileFollowPeopleViewModel.class);

        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        // Binding the view model and the fragment lets the layout read the view model's data and
        // call skip and finish directly.
        binding.setViewModel(viewModel);

        retrofitViewModel = new RetrofitViewModel();
        retrofitViewModel.init(requireContext());

        interestAdapter = new FitProfileInterestShowListAdapter();
        binding.rvInterest.setAdapter(interestAdapter);
        binding.rvInterest.setLayoutManager(new LinearLayoutManager(getContext()));

        return binding.getRoot();
    }

    public void setInterests() {

    }

    /**
     * Ends the host activity, which closes the entire fit-profile flow rather than returning to an
     * earlier step.
     */
    public void skip() {
        requireActivity().finish();
    }

    public void finish() {
        requireActivity().finish();
    }
}
