/*
 * Lets the user pick a lifestyle for a reverse-metabolism goal and routes onward from that choice.
 * The view model is created in onCreate, which runs before onCreateView binds it to the layout.
 * proceed puts a fresh GtagReverseMetabolism built from the chosen lifestyle onto the goal held by
 * the hosting SetGoalGtagActivity. It then navigates to the current-weight step for
 * NON_ALCOHOLIC_FATTY_LIVER and to the goal-added screen otherwise. Nothing is persisted here.
 */
package com.privanix.musewatch.ui.fragment.gtag.setgoal.reverse;

import android.content.Context;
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
import com.privanix.musewatch.databinding.FragmentGtagGoalReverseLifestyleBinding;
import com.privanix.musewatch.enums.gtag.LifeStyle;
import com.privanix.musewatch.models.gtag.GtagReverseMetabolismGoal;
import com.privanix.musewatch.ui.activity.gtag.SetGoalGtagActivity;
import com.privanix.musewatch.viewmodels.gtag.setgoal.ReverseLifeStyleGtagViewModel;

public class GoalReverseLifeStyleGtagFragment extends Fragment {
    FragmentGtagGoalReverseLifestyleBinding binding;
    ReverseLifeStyleGtagViewModel viewModel;

    NavController navController;
    Context context;

    public GoalReverseLifeStyleGtagFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentGtagGoalReverseLifestyleBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        context = getActivity();
        // Must exist before onCreateView, where it is handed to the binding.
        viewModel = new ViewModelProvider(this).get(ReverseLifeStyleGtagViewModel.class);
    }




    public void proceed() {

        LifeStyle mLifeStyle = viewModel.mLifeStyle;

        // Requires the host to be SetGoalGtagActivity and its gtagGoal to be a
        // GtagReverseMetabolismGoal; otherwise the casts throw.
        GtagReverseMetabolismGoal gtagReverseGoal = (GtagReverseMetabolismGoal) ((SetGoalGtagActivity) requireActivity()).gtagGoal;
        // Replaces the whole properties object, so values set earlier on it are dropped.
        gtagReverseGoal.gtagGoalProperties = new GtagReverseMetabolismGoal.GtagReverseMetabolism(mLifeStyle);

        // The == comparison means a null lifestyle takes the goal-added branch instead of
        // throwing.
        if (mLifeStyle == LifeStyle.NON_ALCOHOLIC_FATTY_LIVER) {
            navController.navigate(R.id.action_gtagGoalReverseLifestyle_to_gtagGoalWeightCurrent);
        } else {
            navController.navigate(R.id.action_gtagGoalReverseLifestyle_to_gtagGoalAdded);
        }
    }

    public void back() {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
