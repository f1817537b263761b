/*
 * Shows today's reminders from the hosting RemindersActivity's LiveData and routes the user to the
 * add/edit screen or to the full reminder list. Adding sends action "add" with no reminder.
 * Tapping a row sends action "edit" along with a copy of that reminder.
 */
package com.privanix.musewatch.ui.fragment.watch.mywatch.reminders;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.watch.alarms.RemindersListAdapter;
import com.privanix.musewatch.databinding.FragmentReminderHomeBinding;
import com.privanix.musewatch.room.RoomViewModel;
import com.privanix.musewatch.ui.activity.watch.mywatch.RemindersActivity;

public class ReminderHomeFragment extends Fragment {

    FragmentReminderHomeBinding binding;

    NavController navController;
    Context context;
    RoomViewModel roomViewModel;

    String NOTIFICATION_CHANNEL_ID = "15636";
    int SOMEID = 1988;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        navController = NavHostFragment.findNavController(ReminderHomeFragment.this);
        context = requireActivity();

        roomViewModel = new RoomViewModel(requireActivity().getApplication());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentReminderHomeBinding.inflate(inflater, container, false);

        // Goes through the activity's back dispatcher rather than the NavController, so any
        // registered back callbacks run first.
        binding.llGoBack.setOnClickListener(view -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
        binding.addReminder.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("action", "add");

            // Only the action string is sent, so the add/edit screen receives no reminder in this
            // mode.
            navController.navigate(R.id.action_reminderHomeFragment_to_reminderAddNewFragment, bundle);
        });

        binding.tvAllScheduledMeetings.setOnClickListener(v -> navController.navigate(R.id.action_reminderHomeFragment_to_reminderAllFragment));

        loadTodayAlarms();

        binding.ivSleepIcon.setOnClickListener(v -> {
        });

        return binding.getRoot();
    }

    public void loadTodayAlarms() {

        // The empty label starts visible and is hidden only once an emission holds at least one
        // item.
        binding.tvNoItems.setVisibility(View.VISIBLE);
        binding.rvReminders.setLayoutManager(new LinearLayoutManager(context));

        ((RemindersActivity) context).todayListMutableData.observe(getViewLifecycleOwner(), reminderJoined -> {

            binding.rvReminders.setAdapter(new RemindersListAdapter(reminderJoined, v -> {
                // Row views carry their Integer position as their tag. getCopy keeps edits off the
                // object held in this list.
                int position = (int) v.getTag();

                Bundle bundle = new Bundle();
                bundle.putString("action", "edit");
                bundle.putParcelable("reminder", reminderJoined.get(position).getCopy());

                navController.navigate(R.id.action_reminderHomeFragment_to_reminderAddNewFragment, bundle);
            }));

            binding.rvReminders.scheduleLayoutAnimation();

            if (reminderJoined != null && reminderJoined.size() > 0) binding.tvNoItems.setVisibility(View.GONE);

        });
    }

}
