/*
 * Shows the contacts step of the profile flow and moves on to the follow-people screen by one of
 * two navigation actions. The permission launcher's result only toggles the grant prompt's
 * visibility. next publishes the fragment's list of existing contacts to the activity-scoped
 * profile view model before navigating, while skip navigates without touching that list.
 */
package com.privanix.musewatch.ui.fragment.app.profile.fit;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentFitProfileContactsSetupBinding;
import com.privanix.musewatch.retrofit.RetrofitViewModel;
import com.privanix.musewatch.retrofit.models.fit.FitAddContactsResponseModel;
import com.privanix.musewatch.viewmodels.app.profile.FitProfileViewModel;

import java.util.ArrayList;

public class FitProfileContactsSetupFragment extends Fragment {
    FragmentFitProfileContactsSetupBinding binding;
    NavController navController;
    FitProfileViewModel fitProfileViewModel;
    /**
     * Public so the layout binding can read it; it starts false and nothing in this class changes
     * it.
     */
    public MutableLiveData<Boolean> permissionGranted = new MutableLiveData<Boolean>(false);
    RetrofitViewModel retrofitViewModel;
    /**
     * Starts empty and is handed as is to the shared view model by next.
     */
    ArrayList<FitAddContactsResponseModel.Data.ExistingUser> existingContacts = new ArrayList<>();
    ArrayList<Boolean> status = new ArrayList<>();
    /**
     * Registered at field initialization, before fragment creation, as the result API requires. A
     * denial shows tvGrant; a grant hides it.
     */
    ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
        @Override
        public void onActivityResult(Boolean b) {
            if (!b){
                binding.tvGrant.setVisibility(View.VISIBLE);
            }else{
                binding.tvGrant.setVisibility(View.GONE);
            }
        }
    });
    ActivityResultLauncher<Intent> permissionActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
        }
    });

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        fitProfileViewModel = new ViewModelProvider(requireActivity()).get(FitProfileViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFitProfileContactsSetupBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        // A new RetrofitViewModel is created and initialised for each view, not obtained through
        // ViewModelProvider.
        retrofitViewModel = new RetrofitViewModel();
        retrofitViewModel.init(requireContext());
        fitProfileViewModel.stepsModelLive.observe(getViewLifecycleOwner(), stepsResponseModel -> {

        });
        binding.tvGrant.setOnClickListener(view12 -> {

        });
        return binding.getRoot();
    }
    public void next(){
        // Sets the shared LiveData to this fragment's own list object, so an empty list reaches
        // the next screen when nothing was added to it.
        fitProfileViewModel.existingContacts.setValue(existingContacts);
        navController.navigate(R.id.action_fitProfileContactsSetupFragment_to_fitProfileFollowPeopleFragment);
    }

    public void skip(){
        // Uses a different action from next and leaves existingContacts in the view model
        // unchanged.
        navController.navigate(R.id.action_fitProfileContactsSetupFragment_to_fitProfileFollowPeopleFragment2);
    }
}
