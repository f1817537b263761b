/*
 * Lists every sleep schedule held by the hosting SleepStatsActivity and opens the add or edit
 * screen from that list. onCreate gets the nav controller, this fragment's
 * SleepHomeFragmentViewModel and the sleep goal argument. onCreateView wires the header buttons
 * and then calls loadSchedules, which needs the binding to exist already. Each time the activity's
 * sleepSchedules LiveData emits, a weekday mask of days already in use is rebuilt on the view
 * model, and a new adapter replaces the old one.
 */
package com.privanix.musewatch.ui.fragment.watch.health.sleep;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.watch.SleepScheduleAllAdapter;
import com.privanix.musewatch.databinding.FragmentSleepScheduleAllBinding;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.SleepScheduleEntity;
import com.privanix.musewatch.ui.activity.watch.health.SleepStatsActivity;
import com.privanix.musewatch.viewmodels.watch.health.sleep.SleepHomeFragmentViewModel;

public class SleepScheduleAllFragment extends Fragment {

    FragmentSleepScheduleAllBinding binding;
    RoomRepository roomRepository;
    SleepHomeFragmentViewModel viewModel;
    NavController navController;
    /**
     * Sleep goal in minutes, which the edit screen compares with the picker's duration; it stays
     * 480 when there are no arguments or no "sleepGoal" key.
     */
    int sleepGoal = 480;

    public SleepScheduleAllFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        navController = NavHostFragment.findNavController(this);
        viewModel = new ViewModelProvider(this).get(SleepHomeFragmentViewModel.class);

        roomRepository = RoomRepository.getInstance();

        if (getArguments() != null) {
            sleepGoal = getArguments().getInt("sleepGoal", 480);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentSleepScheduleAllBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Going through the back dispatcher lets any registered back callbacks run, whereas back()
        // below finishes the whole activity.
        binding.llGoBack.setOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
        binding.addSleepSchedule.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // daysAlreadyEnabled is whatever the latest list emission built. The goal is added
            // only when sleepGoalLive holds a value, yet the number sent is this fragment's
            // argument-derived sleepGoal.
            bundle.putIntArray("daysAlreadyEnabled", viewModel.daysAlreadyEnabled);
            if (viewModel.sleepGoalLive.getValue() != null) {
                bundle.putInt("sleepGoal", sleepGoal);
            }
            navController.navigate(R.id.action_sleepScheduleAllFragment_to_sleepScheduleFragment, bundle);
        });
        loadSchedules();
        return binding.getRoot();
    }

    public void back(){
        requireActivity().finish();
    }

    //region Schedules
    public void loadSchedules() {
        binding.allSleepSchedulesHolder.setNestedScrollingEnabled(false);
        ((SleepStatsActivity) requireContext()).viewModel.sleepSchedules.observe(getViewLifecycleOwner(), sleepScheduleEntities -> {

            // A fresh array on each emission drops the days of schedules that were removed. A slot
            // becomes 1 if any schedule enables that day, so [1,0,0,0,0,0,1] and [0,1,0,0,0,0,0]
            // merge to [1,1,0,0,0,0,1]. A daysEnabled longer than 7 would run past the array.
            viewModel.daysAlreadyEnabled = new int[7];
            if (sleepScheduleEntities != null && !sleepScheduleEntities.isEmpty()) {
                for (SleepScheduleEntity entity : sleepScheduleEntities) {
                    for (int i = 0; i < entity.daysEnabled.length; i++) {
                        if (entity.daysEnabled[i] == 1) {
                            viewModel.daysAlreadyEnabled[i] = 1;
                        }
                    }
                }
            }

            // The row position comes from the clicked view's tag, and the bounds check against
            // this emission's captured list skips stale tags. No "type" is sent, so the edit
            // screen falls back to "allSchedules".
            SleepScheduleAllAdapter adapter = new SleepScheduleAllAdapter(sleepScheduleEntities, v -> {
                int position = (int) v.getTag();
                if (sleepScheduleEntities != null && position < sleepScheduleEntities.size()) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("schedule", sleepScheduleEntities.get(position));
                    bundle.putInt("sleepGoal", sleepGoal);
                    navController.navigate(R.id.action_sleepScheduleAllFragment_to_sleepScheduleEditFragment, bundle);
                }
            });
            binding.allSleepSchedulesHolder.setAdapter(adapter);
            binding.allSleepSchedulesHolder.setLayoutManager(new LinearLayoutManager(getContext()));
        });
    }

    //endregion
}
