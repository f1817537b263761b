/*
 * Lists reminders in two RecyclerViews, one for today and one for all others, both fed by LiveData
 * held on the hosting RemindersActivity. onCreateView inflates the layout and calls loadData.
 * loadData sets the layout managers, hides the empty labels for lists that already hold items, and
 * observes both lists for the view's lifetime. Tapping a row opens the add/edit screen in edit
 * mode with a copy of that reminder, and the back control pops this destination.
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
import com.privanix.musewatch.adapter.watch.alarms.RemindersAllListAdapter;
import com.privanix.musewatch.adapter.watch.alarms.RemindersListAdapter;
import com.privanix.musewatch.databinding.FragmentReminderAllBinding;
import com.privanix.musewatch.room.entity.relations.ReminderJoined;
import com.privanix.musewatch.ui.activity.watch.mywatch.RemindersActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ReminderAllFragment extends Fragment {

    FragmentReminderAllBinding binding;

    NavController navController;
    Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(ReminderAllFragment.this);
        // Stored as a Context, but loadData casts it to RemindersActivity, so this fragment must
        // be hosted by that activity.
        context = requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentReminderAllBinding.inflate(inflater, container, false);

        binding.llGoBack.setOnClickListener(view -> navController.popBackStack());

        loadData();

        return binding.getRoot();
    }

    public void loadData() {
        binding.rvTodayReminders.setLayoutManager(new LinearLayoutManager(context));
        binding.rvOtherReminders.setLayoutManager(new LinearLayoutManager(context));

        // Both lists must already hold a value, since requireNonNull throws NullPointerException
        // when getValue is null. This check hides the label before the first observer callback
        // arrives.
        if (Objects.requireNonNull(((RemindersActivity) context).todayListMutableData.getValue()).size() > 0)
            binding.tvNoTodayItems.setVisibility(View.GONE);

        if (Objects.requireNonNull(((RemindersActivity) context).otherListMutableData.getValue()).size() > 0)
            binding.tvNoOtherItems.setVisibility(View.GONE);

        ((RemindersActivity) context).todayListMutableData.observe(getViewLifecycleOwner(), reminderJoined -> {
            binding.tvNoTodayItems.setVisibility((reminderJoined != null && reminderJoined.size() > 0) ? View.GONE : View.VISIBLE);

            // A null emission is treated as an empty list, so the adapter always receives a list.
            reminderJoined = (reminderJoined == null) ? new ArrayList<>() : reminderJoined;

            // The lambda parameter is reassigned above, so it is not effectively final and the
            // click handler cannot capture it. This alias is what the handler reads.
            List<ReminderJoined> copy_ = reminderJoined;
            binding.rvTodayReminders.setAdapter(new RemindersListAdapter(reminderJoined, v -> {
                // Each row view must carry its Integer position as its tag, because the unboxing
                // cast throws if the tag is missing.
                int position = (int) v.getTag();

                Bundle bundle = new Bundle();
                bundle.putString("action", "edit");
                // A copy is sent rather than the listed object, so edits on the next screen leave
                // this list's element untouched.
                bundle.putParcelable("reminder", copy_.get(position).getCopy());

                navController.navigate(R.id.action_reminderAllFragment_to_reminderAddNewFragment, bundle);
            }));

            // A new adapter is set on every emission, and this call replays the layout animation
            // for the new rows.
            binding.rvTodayReminders.scheduleLayoutAnimation();

        });

        ((RemindersActivity) context).otherListMutableData.observe(getViewLifecycleOwner(), reminderJoined -> {
            binding.tvNoOtherItems.setVisibility((reminderJoined != null && reminderJoined.size() > 0) ? View.GONE : View.VISIBLE);

            reminderJoined = (reminderJoined == null) ? new ArrayList<>() : reminderJoined;

            List<ReminderJoined> copy_ = reminderJoined;
            // Same flow as the today list, but with the adapter used for all other reminders.
            binding.rvOtherReminders.setAdapter(new RemindersAllListAdapter(reminderJoined, v -> {
                int position = (int) v.getTag();

                Bundle bundle = new Bundle();
                bundle.putString("action", "edit");
                bundle.putParcelable("reminder", copy_.get(position).getCopy());

                navController.navigate(R.id.action_reminderAllFragment_to_reminderAddNewFragment, bundle);
            }));

            binding.rvOtherReminders.scheduleLayoutAnimation();
        });

    }

}
