/*
 * Collects the user's current weight and height for a weight or reverse-metabolism goal. It
 * converts them to kilograms and centimetres, logs the weight in Room, saves both values and the
 * chosen units in the "UserPreference" SharedPreferences, and moves to the target-weight step. The
 * screen title comes from the goal type held by SetGoalGtagActivity. The view model is created in
 * onCreate, the repository in onCreateView, and onResume asks the view model to reload its data
 * each time the screen becomes visible. proceed therefore relies on the view having been created.
 */
package com.privanix.musewatch.ui.fragment.gtag.setgoal.weight;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentGtagGoalWeightCurrentBinding;
import com.privanix.musewatch.enums.gtag.GtagGoalType;
import com.privanix.musewatch.models.gtag.setgoal.WeightInformationState;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.gtag.WeightLog;
import com.privanix.musewatch.ui.activity.gtag.SetGoalGtagActivity;
import com.privanix.musewatch.utils.UnitConvertor;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.gtag.setgoal.WeightCurrentGtagViewModel;

import java.util.Date;
import java.util.Objects;
import java.util.UUID;

public class GoalWeightCurrentGtagFragment extends Fragment {

    FragmentGtagGoalWeightCurrentBinding binding;
    WeightCurrentGtagViewModel viewModel;
    NavController navController;
    Context context;
    RoomRepository roomRepository;

    public GoalWeightCurrentGtagFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        context = getActivity();
        viewModel = new ViewModelProvider(this).get(WeightCurrentGtagViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentGtagGoalWeightCurrentBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Created with the view, so proceed depends on onCreateView having run first.
        roomRepository = new RoomRepository(getContext());

        SetGoalGtagActivity mActivity = (SetGoalGtagActivity) requireActivity();
        // Any goal type other than LOSE_WEIGHT, such as one arriving from the lifestyle step, gets
        // the second title.
        if (mActivity.gtagGoal.gtagGoalType == GtagGoalType.LOSE_WEIGHT) {

            viewModel.screenTitle.setValue("Lose Weight");
        } else {
            viewModel.screenTitle.setValue("Reverse metabolic disorders");
        }

        return binding.getRoot();
    }

    public void proceed() {

        WeightInformationState personalInformationState = viewModel.personalInformationState.getValue();
        // With no state the user gets a message and stays on the screen.
        if(personalInformationState == null) {
            MuseBar.showMessage(binding.getRoot(), "Can't process now");
            return;
        }
        String weightStr = binding.etWeight.getText().toString();
        String heightStr = binding.etHeight.getText().toString();
        String heightFtStr = binding.etFtHeight.getText().toString();
        // Weight and height must parse, and the feet field too when height is in inches. An empty
        // field throws and shows the format message.
        try {
            Float.parseFloat(weightStr);
            Float.parseFloat(heightStr);
            if (Objects.equals(personalInformationState.heightUnits, "inch")) {
                Float.parseFloat(heightFtStr);
            }
        } catch (NumberFormatException e) {
            MuseBar.showMessage(binding.getRoot(), "Invalid Format");
            return;
        }

        // Parsed again after validation; without a unit match below, the values are taken as
        // already metric.
        double weightKg = Float.parseFloat(weightStr);
        double heightCm = Float.parseFloat(heightStr);

        if (Objects.equals(personalInformationState.heightUnits, "inch")) {
            // In "inch" mode the feet field and the main height field are passed together to
            // feetTocm, replacing the single-field value.
            heightCm = UnitConvertor.feetTocm(Float.parseFloat(heightFtStr) ,Float.parseFloat(heightStr));
        }

        if (Objects.equals(personalInformationState.weightUnits, "lb")) {
            // Only "lb" is converted; any other weight unit string is stored as entered.
            weightKg = UnitConvertor.lbTokg(Float.parseFloat(weightStr));
        }

        // Narrowed back to float because WeightLog and putFloat take floats.
        float heightCmFloat = (float) heightCm;
        float weightKgFloat = (float) weightKg;

        // Each proceed adds a new entry with a random id and the current time, so repeated taps
        // log the weight again.
        WeightLog newLog = new WeightLog(UUID.randomUUID().toString(), weightKgFloat, new Date(), false);
        roomRepository.addWeightLog(newLog);

        // context is the activity captured in onCreate.
        SharedPreferences sharedPreferences = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putFloat("userWeight", weightKgFloat); // Save the float value
        editor.putFloat("userHeight", heightCmFloat); // Save the float value
        editor.putString("lengthUnitPreference", personalInformationState.heightUnits);
        editor.putString("weightUnitPreference", personalInformationState.weightUnits);

        // apply writes in the background, so navigation below does not wait for the preferences to
        // reach disk.
        editor.apply();

        navController.navigate(R.id.action_gtagGoalWeightCurrent_to_gtagGoalWeightTarget);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the target step reloads the view model.
        viewModel.loadData();
    }

    public void back() {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
