/*
 * Handles the lifestyle step of weight goal setup. It shows a title by goal type and records
 * "g_lifestyle" under "GtagGoalScreen" in the "UserPreference" store. On proceed, it copies the
 * lifestyle chosen in its view model into the weight properties of the activity's shared goal
 * object, then navigates to the graph screen.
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
import com.privanix.musewatch.databinding.FragmentGtagGoalWeightLifestyleBinding;
import com.privanix.musewatch.enums.gtag.GtagGoalType;
import com.privanix.musewatch.models.gtag.GtagGoal;
import com.privanix.musewatch.models.gtag.GtagReverseMetabolismGoal;
import com.privanix.musewatch.models.gtag.GtagWeightGoal;
import com.privanix.musewatch.ui.activity.gtag.SetGoalGtagActivity;
import com.privanix.musewatch.viewmodels.gtag.setgoal.WeightLifeStyleGtagViewModel;

public class GoalWeightLifeStyleGtagFragment extends Fragment{
    NavController navController;
    Context context;
    FragmentGtagGoalWeightLifestyleBinding binding;
    WeightLifeStyleGtagViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        context = getActivity();
        // Fragment-scoped, so the choice made here reaches the graph screen only through the
        // activity's goal object.
        viewModel = new ViewModelProvider(this).get(WeightLifeStyleGtagViewModel.class);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentGtagGoalWeightLifestyleBinding.inflate(inflater,container,false);
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        GtagGoal gtagGoal = (((SetGoalGtagActivity)requireActivity()).gtagGoal);
        if(gtagGoal.gtagGoalType == GtagGoalType.LOSE_WEIGHT) {
            viewModel.screenTitle.setValue("Lose Weight");
        }else{
            viewModel.screenTitle.setValue("Reverse metabolic disorders");
        }
        // Records this as the setup screen last shown; it is written again each time the view is
        // created.
        context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).edit().putString("GtagGoalScreen","g_lifestyle").apply();
        return binding.getRoot();
    }

    public void proceed(){
        // A lifestyle must be chosen before this runs, since its toString is stored below; the
        // graph screen turns that string back with LifeStyle.valueOf, so the two must match.
        WeightLifeStyleGtagViewModel.LifeStyle lifeStyle = viewModel.mLifeStyle;
        GtagGoal gtagGoal = (((SetGoalGtagActivity)requireActivity()).gtagGoal);
        if(gtagGoal.gtagGoalType == GtagGoalType.LOSE_WEIGHT) {
            // Properties are created only when missing, so the target weight set on the earlier
            // screen is kept and only the lifestyle is added.
            if (((GtagWeightGoal) gtagGoal).gtagGoalProperties == null) {
                ((GtagWeightGoal) gtagGoal).gtagGoalProperties = new GtagWeightGoal.GtagWeightLoss();
            }
            ((GtagWeightGoal) gtagGoal).gtagGoalProperties.gtagGoalGeneralLifeStyle = lifeStyle.toString();
        }else if(gtagGoal.gtagGoalType == GtagGoalType.REVERSE_METABOLISM){
            // Same rule for the reverse metabolism goal: the existing target weight survives and
            // only the lifestyle is added.
            if (((GtagReverseMetabolismGoal) gtagGoal).gtagGoalWeightProperties == null) {
                ((GtagReverseMetabolismGoal) gtagGoal).gtagGoalWeightProperties = new GtagReverseMetabolismGoal.GtagFattyLiverWeightLoss();
            }
            ((GtagReverseMetabolismGoal) gtagGoal).gtagGoalWeightProperties.gtagGoalGeneralLifeStyle = lifeStyle.toString();
        }
        // Navigates even when the goal type matches neither branch, leaving the goal unchanged.
        navController.navigate(R.id.action_gtagGoalWeightLifestyle_to_gtagGoalWeightGraph);
    }

    public void back(){
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

}
