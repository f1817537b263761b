/*
 * Shows a participants list in a three-column grid and, when next() runs, fetches the user's
 * fit-profile step status before moving to the next screen. The list is filled with two hard-coded
 * entries when the view is created; no request is made for them. The step response is stored in a
 * FitProfileViewModel scoped to the activity, so the screen opened by navigation can read it.
 * next() relies on onCreateView having already built and initialised retrofitViewModel.
 */
package com.privanix.musewatch.ui.fragment.app.profile.fit.activityroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.app.fit.FitParticipantsListAdapter;
import com.privanix.musewatch.databinding.FragmentFitActivityRoomBinding;
import com.privanix.musewatch.retrofit.RetrofitViewModel;
import com.privanix.musewatch.retrofit.models.fit.FitAddContactsResponseModel;
import com.privanix.musewatch.retrofit.models.fit.FitStepsResponseModel;
import com.privanix.musewatch.utils.widgets.LoaderButton;
import com.privanix.musewatch.viewmodels.app.profile.FitProfileViewModel;

import java.util.ArrayList;
import java.util.List;

public class FitActivityRoomFragment extends Fragment {

    FragmentFitActivityRoomBinding binding;
    LoaderButton btDoIt;
    RetrofitViewModel retrofitViewModel;
    NavController navController;

    FitProfileViewModel fitProfileViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController= NavHostFragment.findNavController(this);
        // Scoped to the activity rather than this fragment, so the same instance is shared with
        // the other fit-profile screens.
        fitProfileViewModel = new ViewModelProvider(requireActivity()).get(FitProfileViewModel.class);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentFitActivityRoomBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);

            // Created directly instead of through ViewModelProvider, and initialised with the
            // context before next() uses it.
            retrofitViewModel = new RetrofitViewModel();
            retrofitViewModel.init(requireContext());


        // Two participants with fixed first and last names are the only data the adapter receives.
        List<FitAddContactsResponseModel.Data.ExistingUser> data=new ArrayList<>();
        FitAddContactsResponseModel.Data.ExistingUser user= new FitAddContactsResponseModel.Data.ExistingUser();
        user.firstName="alex";
        user.lastName="sample";
        data.add(user);
        user= new FitAddContactsResponseModel.Data.ExistingUser();
        user.firstName="sam";
        user.lastName="demo";
        data.add(user);

        FitParticipantsListAdapter adapter = new FitParticipantsListAdapter();
        binding.recyParicipants.setAdapter(adapter);
        // Three columns; the list is submitted after the adapter and layout manager are attached.
        binding.recyParicipants.setLayoutManager(new GridLayoutManager(getContext(),3));
        adapter.submitList(data);

        return binding.getRoot();
    }

    public void next(){
        // Starts the button's centre loader in black while the request runs; the observer below
        // stops it on every outcome.
        if (btDoIt!=null) btDoIt.startCenter(getContext().getColor(R.color.black));
        // Each call to next() adds a new observer on the LiveData from fitStepsStatus(); it is
        // bound to the view lifecycle and stops when the view is destroyed.
        retrofitViewModel.fitStepsStatus().observe(getViewLifecycleOwner() ,fitStepsResponseModel -> {

            if(btDoIt!=null)btDoIt.stop();
            // A null response counts as a failed request and shows a generic toast.
            if (fitStepsResponseModel == null) {
                Toast.makeText(requireContext(), "Some Error Happened", Toast.LENGTH_SHORT).show();
                return;
            }
            // Any status other than "success" (case ignored) is an error; the toast prefers
            // displayMessage, then message, then generic text.
            if (!fitStepsResponseModel.getStatus().equalsIgnoreCase("success")) {
                if (fitStepsResponseModel.getDisplayMessage() != null) {
                    Toast.makeText(requireContext(), fitStepsResponseModel.getDisplayMessage(), Toast.LENGTH_SHORT).show();
                } else if (fitStepsResponseModel.getMessage() != null) {
                    Toast.makeText(requireContext(), fitStepsResponseModel.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(requireContext(), "Some Error Happened", Toast.LENGTH_SHORT).show();
                }
                return;
            }

            FitStepsResponseModel.Data.UserFitProfileStep user = fitStepsResponseModel.data.userFitProfileSteps;

            // When all four steps are done, only a toast is added; the response is still stored
            // and navigation still happens.
            if (user.step_1.completed && user.step_2.completed && user.step_3.completed && user.step_4.completed){
                Toast.makeText(requireContext(), "Profile already complete", Toast.LENGTH_SHORT).show();
            }
            // Stored before navigating, so the next screen finds the response already set.
            fitProfileViewModel.stepsModelLive.setValue(fitStepsResponseModel);
            navController.navigate(R.id.action_fitProfileWelcomeFragment_to_fitProfilePickUsernameFragment);
            return;

        });

    }

    public void back(){
        // Delegates to the activity's back dispatcher, so registered back callbacks run as they
        // would for the system back key.
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
