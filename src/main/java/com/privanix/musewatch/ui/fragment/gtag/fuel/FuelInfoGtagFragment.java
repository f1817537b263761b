/*
 * Shows the detail of one food log with its fuel score. The log id is read from the "log_id"
 * argument, the repository's LiveData for that id is observed, and each non-null result is passed
 * to a fragment-scoped ViewModel that the layout binds to. With no arguments, it shows an error
 * message and pops the back stack.
 */
package com.privanix.musewatch.ui.fragment.gtag.fuel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.databinding.FragmentGtagFuelInfoBinding;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.gtag.fuel.FuelInfoGtagViewModel;

public class FuelInfoGtagFragment extends Fragment {

    FragmentGtagFuelInfoBinding binding;
    NavController navController;

    RoomRepository roomRepository;
    FuelInfoGtagViewModel viewModel;
    /**
     * Stays empty when no arguments are passed, and that empty id is what loadInfo then queries.
     */
    String foodLogId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        roomRepository = RoomRepository.getInstanceWithApplication(requireActivity().getApplication());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGtagFuelInfoBinding.inflate(inflater, container, false);
        // Scoped to this fragment, so the ViewModel survives configuration changes and keeps the
        // last loaded model.
        viewModel = new ViewModelProvider(this).get(FuelInfoGtagViewModel.class);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        binding.setViewModel(viewModel);

        Bundle arguments = this.getArguments();
        // Even after popping the back stack, execution continues to loadInfo and returns the view.
        if (arguments == null) {
            MuseBar.showMessage(binding.getRoot(), "Error on that item");
            navController.popBackStack();
        } else {
            foodLogId = arguments.getString("log_id");
        }
        loadInfo();
        return binding.getRoot();
    }

    private void loadInfo() {
        roomRepository.fetchDetailedFoodLogSimpleJoinedWithFuelScore(foodLogId)
                .observe(getViewLifecycleOwner(), fuelFoodLogJoined -> {
                    // Null emissions, such as for an id with no matching row, are skipped, so the
                    // ViewModel keeps its previous value.
                    if (fuelFoodLogJoined == null) return;
                    viewModel.setFuelModel(fuelFoodLogJoined);
                });
    }
    public void back() {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
