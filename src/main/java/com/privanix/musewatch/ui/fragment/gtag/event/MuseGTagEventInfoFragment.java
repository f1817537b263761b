/*
 * Shows one stored event schedule. The id passed in the fragment arguments is looked up through
 * the Room repository, and each schedule it emits is pushed into the view model that the
 * data-bound layout reads. The repository and nav controller are set in onCreate so they exist
 * before onCreateView uses them. back() is called from the layout and goes through the activity's
 * back dispatcher.
 */
package com.privanix.musewatch.ui.fragment.gtag.event;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.databinding.FragmentMuseGtagEventInfoBinding;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.gtag.event.EventInfoGtagViewModel;

public class MuseGTagEventInfoFragment extends Fragment {
    FragmentMuseGtagEventInfoBinding binding;
    EventInfoGtagViewModel viewModel;
    NavController navController;
    /**
     * Read from the "id" argument; stays null when the fragment has no arguments.
     */
    String eventId;
    RoomRepository roomRepository;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        roomRepository = RoomRepository.getInstanceWithApplication(requireActivity().getApplication());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMuseGtagEventInfoBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this).get(EventInfoGtagViewModel.class);
        // Without a lifecycle owner the binding cannot observe LiveData in the view model, so the
        // layout would not refresh.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        binding.setViewModel(viewModel);

        Bundle bundle = getArguments();
        if (bundle == null) {
            MuseBar.showMessage(binding.getRoot(), "Error on that item");
            navController.popBackStack();
        } else {
            eventId = bundle.getString("id");
        }

        loadEventInfo();

        return binding.getRoot();
    }

    private void loadEventInfo() {
        // Observing with the view lifecycle pushes each change of the stored row into the view
        // model and drops the observer when the view is destroyed.
        roomRepository.getEventSchedule(eventId).observe(getViewLifecycleOwner(), eventSchedule -> {
            viewModel.setEventModel(eventSchedule);
        });
    }

    public void back() {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

}
