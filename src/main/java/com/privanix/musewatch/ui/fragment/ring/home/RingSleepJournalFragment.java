/*
 * Lets the user record what may have affected a night's sleep and saves it onto that night's sleep
 * event. The date and a feedback value arrive as fragment arguments. loadSleepEvent then queries
 * the Room repository on a single background thread for the latest sleep event of this device's
 * serial ID within that date's sleep bounds, and keeps the result in a volatile field. clickNext
 * turns the view model's seven yes/no answers into labels, stores them with the feedback on that
 * event, upserts it and navigates home.
 */
package com.privanix.musewatch.ui.fragment.ring.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentRingSleepJournalBinding;
import com.privanix.musewatch.room.entity.ring.health.RingSleepEventEntity;
import com.privanix.musewatch.room.ring.sleep.SleepRoomRepository;
import com.privanix.musewatch.ui.activity.ring.RingHomeActivity;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.utils.VibrationUtils;
import com.privanix.musewatch.viewmodels.ring.home.RingHomeSleepJournalViewModel;

import eightbitlab.com.blurview.RenderScriptBlur;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RingSleepJournalFragment extends Fragment {

    Context context;
    Vibrator mVibrator;

    private FragmentRingSleepJournalBinding binding;
    RingHomeSleepJournalViewModel mViewModel;
    /**
     * These defaults stay in place when the fragment has no arguments: the current time and a
     * feedback of -1.
     */
    Date selectedDate = new Date();
    int feedback = -1;

    Bundle bundle;
    NavController navController;

    SleepRoomRepository sleepRoomRepository;
    /**
     * A single thread runs queries off the main thread in submission order; it is shut down in
     * onDestroy, not onDestroyView, so it survives view recreation.
     */
    ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * volatile because the executor thread writes this field and clickNext reads it on the main
     * thread; it stays null until the query has returned.
     */
    volatile RingSleepEventEntity lastSleepEvent;

    String deviceAddress;
    String deviceSerialID;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = requireActivity();
        sleepRoomRepository = SleepRoomRepository.getInstance(context.getApplicationContext());
        navController = NavHostFragment.findNavController(this);
        // These casts need the host to be RingHomeActivity; any other activity makes them throw
        // ClassCastException.
        deviceAddress = ((RingHomeActivity) requireActivity()).macAddress;
        deviceSerialID = ((RingHomeActivity) requireActivity()).deviceSerialID;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRingSleepJournalBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        mViewModel = new RingHomeSleepJournalViewModel();
        binding.setViewModel(mViewModel);
        binding.setFragment(this);

        mVibrator = VibrationUtils.getVibrator(context);

        bundle = getArguments();
        if(bundle != null) {
            selectedDate = (Date) bundle.getSerializable("selectedDate");
            // Bundle.getInt returns 0 when the key is missing, so -1 remains only when there are
            // no arguments at all.
            feedback = bundle.getInt("feedback");
        }
        else {
            // With no arguments the screen is popped and a toast is shown, but the rest of
            // onCreateView still runs with the default date.
            navController.popBackStack();
            Toast.makeText(context, "Error happened", Toast.LENGTH_SHORT).show();
        }

        loadSleepEvent();

        loadGlassBackground();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tasks already submitted still run after shutdown; no new ones are accepted.
        executor.shutdown();
    }

    void loadSleepEvent() {
        executor.execute(() -> {
            // The query range comes from TimeUtils' sleep start and end for selectedDate, and only
            // events for this device's serial ID are matched.
            lastSleepEvent = sleepRoomRepository.fetchLatestRingSleepEventEntityAsPojo(deviceSerialID, TimeUtils.getStartOfDateForSleep(selectedDate), TimeUtils.getEndOfDateForSleep(selectedDate));
        });
    }

    public void clickNext() {
        // A tap before the background query has finished also lands here, because the field is
        // still null.
        if(lastSleepEvent == null) {
            Toast.makeText(context, "Error while updating sleep journal", Toast.LENGTH_SHORT).show();
            return;
        }

        List<Integer> answers = mViewModel.journalAnswers.getValue();
        // Exactly seven answers are required, one for each factor below; a null list or any other
        // size leaves silently without saving.
        if(answers == null || answers.size() != 7)
            return;

        // Each answer equal to 1 adds its label in a fixed order. For example, answers
        // [1,0,0,1,0,0,1] give the journal Screen, Caffeine, Room temp. Any other value counts as
        // no.
        List<String> list = new ArrayList<>();
        if(answers.get(0) == 1)
            list.add("Screen");
        if(answers.get(1) == 1)
            list.add("Alcohol");
        if(answers.get(2) == 1)
            list.add("Food");
        if(answers.get(3) == 1)
            list.add("Caffeine");
        if(answers.get(4) == 1)
            list.add("Workout");
        if(answers.get(5) == 1)
            list.add("Room lights");
        if(answers.get(6) == 1)
            list.add("Room temp");

        // The fetched entity is changed in place and upserted, so the event keeps its other fields
        // and gains the feedback and journal.
        lastSleepEvent.feedback = feedback;
        lastSleepEvent.journal = list;
        sleepRoomRepository.upsertRingSleepEventEntity(lastSleepEvent);

        navController.navigate(R.id.action_ringSleepJournalFragment_to_ring_home_fragment);
    }

    void loadGlassBackground() {
        View decorView = requireActivity().getWindow().getDecorView();
        //ViewGroup you want to start blur from. Choose root as close to BlurView in hierarchy as possible.
        ViewGroup rootView = (ViewGroup) binding.getRoot();
//Set drawable to draw in the beginning of each blurred frame (Optional).
//Can be used in case your layout has a lot of transparent space and your content
//gets kinda lost after after blur is applied.
        Drawable windowBackground = decorView.getBackground();

        // Blurs the content of the fragment's root view behind blurView at radius 25, and clears
        // each frame with the window's background drawable.
        binding.blurView.setupWith(rootView, new RenderScriptBlur(requireContext()))
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(25f);
    }

    /**
     * Same back handling as the card arrange screen, routed through the activity's back
     * dispatcher.
     */
    public void backPressed() {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

}
