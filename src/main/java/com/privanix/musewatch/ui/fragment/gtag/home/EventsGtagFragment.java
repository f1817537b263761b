/*
 * Shows the scheduled events for the date held by the host GTagHomeActivity and lets the user
 * edit, reschedule, delete, mark attendance, open an event's details or schedule a new one.
 * onCreate gets the navigation controller and repository, and onCreateView reads the current
 * device identifiers from the "UserPreference" preferences, builds the date-change receiver and
 * borrows the activity's whiteShadow view. onResume reloads events for the activity's date and
 * registers the receiver for GTagUtils.DATE_CHANGE, whose broadcasts reload the list again;
 * onPause unregisters it. The three bottom-sheet dialogs share the isDialogShow flag so that one
 * cannot open while another is showing.
 */
package com.privanix.musewatch.ui.fragment.gtag.home;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.gtag.events.MyEventsListRecyclerAdapter;
import com.privanix.musewatch.databinding.BottomSheetGtagEventAttendedBinding;
import com.privanix.musewatch.databinding.BottomSheetGtagEventAttendedEnergyLevelBinding;
import com.privanix.musewatch.databinding.BottomSheetGtagEventEditEventBinding;
import com.privanix.musewatch.databinding.FragmentMuseGtagHomeEventsBinding;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.gtag.EventSchedule;
import com.privanix.musewatch.ui.activity.gtag.GTagHomeActivity;
import com.privanix.musewatch.utils.GTagUtils;
import com.privanix.musewatch.widget.MuseDialog;

import java.util.Date;

public class EventsGtagFragment extends Fragment {
    String TAG = "MyGtagFragment";
    View whiteShadow;
    NavController navController;
    String macAddress, deviceSerialID, deviceType;
    FragmentMuseGtagHomeEventsBinding binding;
    BroadcastReceiver dateChangeReciever;
    /**
     * Updated by each MuseDialog's show-state callback; while true, the show methods still build
     * their dialog but skip calling show().
     */
    boolean isDialogShow = false;
    /**
     * Starts as the current time but is overwritten in onResume with the activity's date before
     * the first query.
     */
    Date gtagDate = new Date();
    /**
     * Holds the last query passed through track, so the next setupEvents call can detach its
     * observers.
     */
    LiveData<?> eventSchedulesLiveData;
    RoomRepository roomRepository;
    Context mContext;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is kept as the context for the preference reads in onCreateView.
        mContext = requireActivity();
        navController = NavHostFragment.findNavController(this);
        roomRepository = RoomRepository.getInstanceWithApplication(requireActivity().getApplication());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMuseGtagHomeEventsBinding.inflate(inflater, container, false);
        binding.setFragment(this);

        // Each key defaults to null, so these fields stay null when no device has been stored.
        macAddress = mContext.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("CurrentDeviceMAC", null);
        deviceSerialID = mContext.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("CurrentDeviceID", null);
        deviceType = mContext.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("currentDeviceType", null);
        // The receiver is only created here; it receives nothing until onResume registers it.
        setReceiver();
        // The cast requires the host activity to be GTagHomeActivity, or it throws
        // ClassCastException.
        whiteShadow = ((GTagHomeActivity) requireActivity()).whiteShadow;
        return binding.getRoot();
    }

    private void setupEvents(Date date) {
        // Each call drops the previous query's observers and observes a fresh query tied to the
        // view lifecycle. Every emission builds a new adapter.
        if (eventSchedulesLiveData != null) {
            eventSchedulesLiveData.removeObservers(getViewLifecycleOwner());
        }
        // track records the new query before observe, so a later call removes exactly these
        // observers.
        track(roomRepository.getEventSchedules(date)).observe(getViewLifecycleOwner(), eventSchedules -> {
            // The three callbacks handle edit, attendance, and opening the info screen, which gets
            // the scheduleId under the key "id".
            MyEventsListRecyclerAdapter adapter = new MyEventsListRecyclerAdapter(eventSchedules, eventSchedule -> {
                showEditEventDialog(eventSchedule);
            }, eventSchedule -> {
                showEventAttendedDialog();
            }, eventSchedule -> {
                Bundle args = new Bundle();
                args.putString("id", eventSchedule.scheduleId);
                navController.navigate(R.id.action_museGTagHomeFragment_to_museGTagEventInfoFragment, args);
            });
            binding.eventsHolder.setAdapter(adapter);
            binding.eventsHolder.setLayoutManager(new LinearLayoutManager(requireContext()));
            // Only a non-empty list hides the empty-state text; null and empty both show it.
            if (eventSchedules != null) {
                if (eventSchedules.isEmpty()) {
                    binding.tvEmptyList.setVisibility(View.VISIBLE);
                } else {
                    binding.tvEmptyList.setVisibility(View.GONE);
                }
            } else {
                binding.tvEmptyList.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Stores the LiveData and returns the same instance so it can be chained into observe.
     */
    private <T> LiveData<T> track(LiveData<T> liveData) {
        eventSchedulesLiveData = liveData;
        return liveData;
    }

    public void scheduleEvent() {
        navController.navigate(R.id.action_museGTagHomeFragment_to_museGTagEventScheduleFragment);
    }

    public void showEditEventDialog(EventSchedule eventSchedule) {
        BottomSheetGtagEventEditEventBinding dialogBinding = BottomSheetGtagEventEditEventBinding.inflate(LayoutInflater.from(requireContext()));
        // The callback copies the dialog's visible state into isDialogShow, which blocks the other
        // dialogs while this one is up.
        Dialog dialog = MuseDialog.create(requireContext(), dialogBinding.getRoot(), whiteShadow, isShow -> {
            isDialogShow = isShow;
        });
        dialogBinding.setDialog(dialog);
        dialogBinding.reschedule.setOnClickListener(v -> {
            dialog.dismiss();
            Bundle bundle = new Bundle();
            bundle.putString("event_id", eventSchedule.scheduleId);
            navController.navigate(R.id.action_museGTagHomeFragment_to_museGTagEventRescheduleFragment, bundle);
        });
        dialogBinding.delete.setOnClickListener(v -> {
            roomRepository.deleteEventSchedule(eventSchedule);
            dialog.dismiss();
        });
        // If another dialog is already showing, this one is created but never shown.
        if (!isDialogShow)
            dialog.show();
    }

    public void showEventAttendedDialog() {
        BottomSheetGtagEventAttendedBinding dialogBinding = BottomSheetGtagEventAttendedBinding.inflate(LayoutInflater.from(requireContext()));
        Dialog dialog = MuseDialog.create(requireContext(), dialogBinding.getRoot(), whiteShadow, isShow -> {
            isDialogShow = isShow;
        });
        dialogBinding.setDialog(dialog);
        dialogBinding.cancel.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.tvYes.setOnClickListener(v -> {
            dialog.dismiss();
            // The flag is cleared directly before opening the next dialog, so the check in
            // showEventAttendedEnergyDialog does not depend on when the dismiss callback runs.
            isDialogShow = false;
            showEventAttendedEnergyDialog();
        });
        dialogBinding.tvNo.setOnClickListener(v -> dialog.dismiss());
        if (!isDialogShow)
            dialog.show();
    }

    public void showEventAttendedEnergyDialog() {
        BottomSheetGtagEventAttendedEnergyLevelBinding dialogBinding = BottomSheetGtagEventAttendedEnergyLevelBinding.inflate(LayoutInflater.from(requireContext()));
        Dialog dialog = MuseDialog.create(requireContext(), dialogBinding.getRoot(), whiteShadow, isShow -> {
            isDialogShow = isShow;
        });
        dialogBinding.setDialog(dialog);
        dialogBinding.cancel.setOnClickListener(v -> dialog.dismiss());
        // Done and cancel both only dismiss; nothing chosen in this sheet is stored here.
        dialogBinding.done.setOnClickListener(v -> dialog.dismiss());
        if (!isDialogShow)
            dialog.show();
    }

    private void setReceiver() {
        dateChangeReciever = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                intent.getLongExtra("Time", 0L);
                // Reads the activity's date at broadcast time rather than the gtagDate field,
                // which this path leaves unchanged.
                setupEvents(((GTagHomeActivity) requireActivity()).gtagDate);
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.getRoot().requestLayout();
        gtagDate = ((GTagHomeActivity) requireActivity()).gtagDate;
        setupEvents(gtagDate);
        // On API 26 and above the overload taking receiver flags is used; older versions use the
        // two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireActivity().registerReceiver(dateChangeReciever, new IntentFilter(GTagUtils.DATE_CHANGE), Context.RECEIVER_EXPORTED);
        } else {
            requireActivity().registerReceiver(dateChangeReciever, new IntentFilter(GTagUtils.DATE_CHANGE));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so the receiver is registered exactly while the
        // fragment is resumed.
        requireActivity().unregisterReceiver(dateChangeReciever);
    }
}
