/*
 * Handles the target weight step of weight goal setup. It reads the entered weight and converts it
 * when the user's unit is "lb", then checks that it is below the current weight from
 * WeightCurrentGtagViewModel. The value and unit go onto a fresh weight-properties object of the
 * activity's goal before moving to the lifestyle screen. The view model's data is reloaded in
 * onResume, and proceed refuses to continue while that state is still null.
 */
package com.privanix.musewatch.ui.fragment.gtag.setgoal.weight;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentGtagGoalWeightTargetBinding;
import com.privanix.musewatch.enums.gtag.GtagGoalType;
import com.privanix.musewatch.models.gtag.GtagGoal;
import com.privanix.musewatch.models.gtag.GtagReverseMetabolismGoal;
import com.privanix.musewatch.models.gtag.GtagWeightGoal;
import com.privanix.musewatch.models.gtag.setgoal.WeightInformationState;
import com.privanix.musewatch.ui.activity.gtag.SetGoalGtagActivity;
import com.privanix.musewatch.utils.UnitConvertor;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.gtag.setgoal.WeightCurrentGtagViewModel;

import java.util.Objects;

public class GoalWeightTargetGtagFragment extends Fragment {
    NavController navController;
    Context context;
    FragmentGtagGoalWeightTargetBinding binding;
    WeightCurrentGtagViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        context = getActivity();
        viewModel = new ViewModelProvider(this).get(WeightCurrentGtagViewModel.class);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentGtagGoalWeightTargetBinding.inflate(inflater,container,false);
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        if(((SetGoalGtagActivity)requireActivity()).gtagGoal.gtagGoalType == GtagGoalType.LOSE_WEIGHT) {
            viewModel.screenTitle.setValue("Lose Weight");
        }else{
            viewModel.screenTitle.setValue("Reverse metabolic disorders");
        }
        return binding.getRoot();
    }

    public void proceed(){
        // Null until loadData has delivered a state; the user then gets a message and stays on
        // this screen.
        WeightInformationState state = viewModel.personalInformationState.getValue();
        if (state == null) {
            MuseBar.showMessage(binding.getRoot(), "Can't process now");
            return;
        }
        float cw = viewModel.currentWeight;
        String targetWeightStr = binding.etWeight.getText().toString();
        // This first parse only validates the text; an empty field or stray characters throw and
        // are reported as "Invalid Format".
        try {
            Float.parseFloat(targetWeightStr);
        } catch (NumberFormatException e) {
            MuseBar.showMessage(binding.getRoot(), "Invalid Format");
            return;
        }
        double tw = Float.parseFloat(targetWeightStr);
        // Only the exact unit string "lb" triggers conversion; any other unit is taken as already
        // comparable to cw.
        if (Objects.equals(state.weightUnits, "lb")) {
            tw = UnitConvertor.lbTokg(Float.parseFloat(targetWeightStr));
        }
        // Equal or higher targets are rejected: with cw 80, entering 80 stops here while 79.5 goes
        // on.
        if (cw <= tw) {
            MuseBar.showMessage(binding.getRoot(), "You don't seem to be looking to lose weight. Choose another goal");
            return;
        }

        GtagGoal gtagGoal = (((SetGoalGtagActivity)requireActivity()).gtagGoal);
        // Replaces any earlier properties object, so a lifestyle stored on a previous pass is
        // dropped and must be picked again on the next screen. The unit kept is the one the user
        // entered, while the weight stored is the converted value.
        if(gtagGoal.gtagGoalType == GtagGoalType.LOSE_WEIGHT) {
            ((GtagWeightGoal) gtagGoal).gtagGoalProperties = new GtagWeightGoal.GtagWeightLoss();
            ((GtagWeightGoal) gtagGoal).gtagGoalProperties.gtagGoalTargetWeight = (float) tw;
            ((GtagWeightGoal) gtagGoal).gtagGoalProperties.gtagGoalTargetWeightUnit = state.weightUnits;
        }else if(gtagGoal.gtagGoalType == GtagGoalType.REVERSE_METABOLISM){
            ((GtagReverseMetabolismGoal) gtagGoal).gtagGoalWeightProperties = new GtagReverseMetabolismGoal.GtagFattyLiverWeightLoss();
            ((GtagReverseMetabolismGoal) gtagGoal).gtagGoalWeightProperties.gtagGoalTargetWeight = (float) tw;
            ((GtagReverseMetabolismGoal) gtagGoal).gtagGoalWeightProperties.gtagGoalTargetWeightUnit = state.weightUnits;
        }
        navController.navigate(R.id.action_gtagGoalWeightTarget_to_gtagGoalWeightLifestyle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the screen becomes visible, so personalInformationState is refreshed
        // before proceed reads it.
        viewModel.loadData();
    }

    public void back(){
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

}
