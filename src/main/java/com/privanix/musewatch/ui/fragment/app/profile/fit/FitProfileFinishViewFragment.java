/*
 * Shows the user's fit profile after it has been created and lets the user leave the flow. On view
 * creation it loads the profile through a freshly initialised RetrofitViewModel. It copies the
 * username and the follower and following counts into a fragment-scoped view model that the layout
 * binds to. A null or unsuccessful response shows a toast and pops back to the previous screen.
 */
package com.privanix.musewatch.ui.fragment.app.profile.fit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.adapter.app.fit.FitProfileInterestShowListAdapter;
import com.privanix.musewatch.databinding.FragmentFitProfileFinishViewBinding;
import com.privanix.musewatch.retrofit.RetrofitViewModel;
import com.privanix.musewatch.utils.widgets.LoaderButton;
import com.privanix.musewatch.viewmodels.app.profile.FitProfileFinishViewModel;

public class FitProfileFinishViewFragment extends Fragment {
    FragmentFitProfileFinishViewBinding binding;
    FitProfileFinishViewModel viewModel;
    NavController navController;
    RetrofitViewModel retrofitViewModel;
    FitProfileInterestShowListAdapter interestAdapter;
    LoaderButton btLoader;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFitProfileFinishViewBinding.inflate(inflater, container, false);
        // Scoped to this fragment, so it is a separate instance from the one the finish form uses.
        viewModel = new ViewModelProvider(this).get(FitProfileFinishViewModel.class);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        retrofitViewModel = new RetrofitViewModel();
        retrofitViewModel.init(requireContext());
        interestAdapter = new FitProfileInterestShowListAdapter();

        // Observed with the view lifecycle, so a result that arrives after the view is destroyed
        // is not delivered.
        retrofitViewModel.getFitUserProfile().observe(getViewLifecycleOwner(), responseModel ->{
            if (responseModel == null){
                Toast.makeText(requireContext(), "Some Error Happened", Toast.LENGTH_SHORT).show();
                // Popping back on failure keeps an empty profile from staying on screen.
                navController.popBackStack();
                return;
            }
            if (responseModel.getStatus().equalsIgnoreCase("success")){
                // The layout reads these values through the view model bound above.
                viewModel.fitUserName.setValue(responseModel.data.user.username);
                viewModel.followersCount.setValue(responseModel.data.user.followers);
                viewModel.followingCount.setValue(responseModel.data.user.followings);
            }else{
                if (responseModel.getDisplayMessage() != null){
                    Toast.makeText(requireContext(), responseModel.getDisplayMessage(), Toast.LENGTH_SHORT).show();
                }else if (responseModel.getMessage() != null){
                    Toast.makeText(requireContext(), responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(requireContext(), "Some Error Happened", Toast.LENGTH_SHORT).show();
                }
                navController.popBackStack();
            }
        });

        return binding.getRoot();
    }

    public void setInterests(){
    }

    public void finish(){
        // Ends the hosting activity itself, closing every fragment in it rather than popping one
        // destination.
        requireActivity().finish();
    }
}
