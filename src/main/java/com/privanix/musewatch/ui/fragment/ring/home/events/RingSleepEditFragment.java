/*
 * Lets the user move the start and end times of one ring sleep event and then hand the new times
 * to the device repository. On view creation it reads the event id from the arguments and observes
 * the event joined with its stage rows. It then draws those stages as a graph whose x axis counts
 * seconds from the event start. Each edit runs through a bottom-sheet picker that writes into the
 * shared calendar tempDialogDate, is checked against the original event span, and animates the
 * graph range and the time text. The changed start and end fields are only replaced when that
 * animation ends. Saving checks order and length, asks for confirmation, calls the repository, and
 * navigates to the event info screen after a fixed delay.
 */
package com.privanix.musewatch.ui.fragment.ring.home.events;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.mfmeter.sleepgraph.SleepEntry;
import com.privanix.mfmeter.sleepgraph.SleepStageRangeGraph;
import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.BottomDialogRingSettingsAlertTitleBinding;
import com.privanix.musewatch.databinding.BottomDialogRingSleepEditTimeBinding;
import com.privanix.musewatch.databinding.FragmentRingSleepEditBinding;
import com.privanix.musewatch.enums.ring.SleepStage;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.ring.health.RingSleepEventEntity;
import com.privanix.musewatch.room.entity.ring.health.RingSleepStageEntity;
import com.privanix.musewatch.room.ring.device.DeviceRoomRepository;
import com.privanix.musewatch.room.ring.sleep.SleepRoomRepository;
import com.privanix.musewatch.ui.activity.ring.RingHomeActivity;
import com.privanix.musewatch.utils.AnimationUtils;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.utils.VibrationUtils;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.ring.home.RingHomeSleepJournalViewModel;
import com.privanix.musewatch.widget.MuseDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RingSleepEditFragment extends Fragment {

    Context context;

    NavController navController;

    String TAG = "RingSleepEditFragment";

    private FragmentRingSleepEditBinding binding;

    String deviceAddress;
    String deviceSerialID;

    /**
     * selectedDate, feedback, lastSleepEvent, tempSleepPrevEntry and mViewModel are declared here
     * but not read by any method of this class.
     */
    Date selectedDate = new Date();

    int feedback = -1;

    /**
     * Set through the MuseDialog callback while a dialog is open, so changeTime and
     * showEditWarningDialog do not show a second dialog over it.
     */
    boolean isDialogShow = false;

    Bundle incomingBundle;

    /**
     * Shared scratch calendar: loadSleepData uses it to derive the bounds, and each time dialog
     * then seeds it with the current value and edits it in place until Done is pressed.
     */
    Calendar tempDialogDate = Calendar.getInstance();

    String eventID;
    RoomRepository roomRepository;
    RingSleepEventEntity originalSleepEvent;
    RingSleepEventEntity lastSleepEvent;

    SleepEntry tempSleepPrevEntry;

    RingHomeSleepJournalViewModel mViewModel;

    AnimatedVectorDrawable animatedRingDrawable;

    SimpleDateFormat sdfDmy = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);

    /**
     * The event's stored times; resetTime returns to these and changeTime compares against them to
     * decide whether anything changed.
     */
    Date eventStartDate;
    Date eventEndDate;

    /**
     * The times the user has chosen so far. They only take a new value when the text animation in
     * animateNewTimesChangeText finishes.
     */
    Date changedStartDate;
    Date changedEndDate;

    /**
     * Inclusive bounds for any picked time and the origin of the graph's x axis, in seconds.
     */
    Date eventMaxStartDate;
    Date eventMaxEndDate;

    /**
     * Scratch calendar used on every animation frame; two animators can share it because each
     * frame sets it from scratch before adding minutes.
     */
    Calendar tempAnimDate = Calendar.getInstance();

    Vibrator mVibrator;

    /**
     * Holds 12 as a placeholder until onCreateView converts 12dp to pixels for the current screen.
     */
    float sleepGraphTextSize = 12f;

    /**
     * Carries the delayed navigation posted by showProgress, so onDestroy can cancel it.
     */
    Handler mProgressHandler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = requireActivity();

        roomRepository = RoomRepository.getInstance();

        navController = NavHostFragment.findNavController(this);

        // The cast requires the host activity to be RingHomeActivity; any other host throws
        // ClassCastException here.
        deviceAddress = ((RingHomeActivity) requireActivity()).macAddress;

        deviceSerialID = ((RingHomeActivity) requireActivity()).deviceSerialID;

        // The handler is bound to the thread that runs onCreate, the main thread, so the delayed
        // navigation also runs there.
        mProgressHandler = new Handler();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRingSleepEditBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);

        mVibrator = VibrationUtils.getVibrator(context);

        incomingBundle = getArguments();

        // Without arguments there is no event to edit, so the fragment pops itself off the back
        // stack and shows a toast.
        if (incomingBundle != null) eventID = incomingBundle.getString("eventID");
        else {
            navController.popBackStack();
            Toast.makeText(context, "Error happened", Toast.LENGTH_SHORT).show();
        }

        // Converts 12dp to pixels for the graph's label text, for example 36px on a screen with
        // density 3.
        sleepGraphTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, getResources().getDisplayMetrics());

        loadSleepData();

        // The looping loading animation is started here for ivProgress, the image inside the
        // progress overlay that showProgress fades in.
        animatedRingDrawable = (AnimatedVectorDrawable) AppCompatResources.getDrawable(context, R.drawable.custom_ring_loading_animation_linear);
        binding.ivProgress.setImageDrawable(animatedRingDrawable);
        animatedRingDrawable.start();

        return binding.getRoot();
    }

    /**
     * Observes the joined event through the view lifecycle, so the observer stops when the view is
     * destroyed. Each new emission re-reads the stored times and resets the changed times to them,
     * which drops any edits not yet saved.
     */
    void loadSleepData() {
        SleepRoomRepository.getInstance(requireActivity().getApplicationContext()).fetchRingSleepEventVitalJoined(eventID)
                .observe(getViewLifecycleOwner(), sleepEventJoined -> {
                    if (sleepEventJoined != null && sleepEventJoined.ringSleepEvent != null) {
                        originalSleepEvent = sleepEventJoined.ringSleepEvent;
                        eventStartDate = sleepEventJoined.ringSleepEvent.startTime;
                        eventEndDate = sleepEventJoined.ringSleepEvent.endTime;
                        // Adding zero hours leaves each bound equal to the event's own start or
                        // end. getTime returns new Date objects, so the bounds do not follow later
                        // changes to tempDialogDate.
                        tempDialogDate.setTime(eventStartDate);
                        tempDialogDate.add(Calendar.HOUR, 0);
                        eventMaxStartDate = tempDialogDate.getTime();
                        tempDialogDate.setTime(eventEndDate);
                        tempDialogDate.add(Calendar.HOUR, 0);
                        eventMaxEndDate = tempDialogDate.getTime();

                        changedStartDate = eventStartDate;
                        changedEndDate = eventEndDate;

                        setTimesChangeText();

                        // Nothing has been edited yet, so Save starts disabled.
                        setButtonState(false);

                        binding.tvActualStartTime.setText(TimeUtils.getCustomTimeFormat(eventStartDate, "dd MMM, hh:mm aa"));
                        binding.tvActualEndTime.setText(TimeUtils.getCustomTimeFormat(eventEndDate, "dd MMM, hh:mm aa"));

                        // Stages with DATA_NOT_AVAILABLE are skipped. A stage gets a closing x
                        // value only when the next row is unavailable or it is the last row.
                        // Otherwise only its start offset is passed. Example: with the event
                        // starting 11:00 PM, a stage from 11:30 PM gets x 1800.
                        if (sleepEventJoined.vitalSleepJoined != null && !sleepEventJoined.vitalSleepJoined.isEmpty()) {
                            List<SleepEntry> sleepEntryList = new ArrayList<>();
                            for (int i = 0; i < sleepEventJoined.vitalSleepJoined.size(); i++) {
                                RingSleepStageEntity sleepStageEntity = sleepEventJoined.vitalSleepJoined.get(i).ringSleepStageEntity;
                                if (sleepStageEntity.sleepStage != SleepStage.DATA_NOT_AVAILABLE) {
                                    if (i < sleepEventJoined.vitalSleepJoined.size() - 1) {
                                        if (sleepEventJoined.vitalSleepJoined.get(i + 1).ringSleepStageEntity.sleepStage == SleepStage.DATA_NOT_AVAILABLE) {
                                            sleepEntryList.add(new SleepEntry(TimeUtils.getDifferenceInSeconds(sleepStageEntity.startTime, eventMaxStartDate),
                                                    RingUtils.getSleepStageLevel(sleepStageEntity.sleepStage), TimeUtils.getDifferenceInSeconds(sleepStageEntity.endTime, eventMaxStartDate)));
                                        } else
                                            sleepEntryList.add(new SleepEntry(TimeUtils.getDifferenceInSeconds(sleepStageEntity.startTime, eventMaxStartDate),
                                                    RingUtils.getSleepStageLevel(sleepStageEntity.sleepStage)));
                                    } else
                                        sleepEntryList.add(new SleepEntry(TimeUtils.getDifferenceInSeconds(sleepStageEntity.startTime, eventMaxStartDate), RingUtils.getSleepStageLevel(sleepStageEntity.sleepStage), TimeUtils.getDifferenceInSeconds(sleepStageEntity.endTime, eventMaxStartDate)));
                                }
                            }

                            // The last entry in the list always has a closing value, because it is
                            // either the final row or is followed only by unavailable rows.
                            // loadSleepStageGraph relies on that.
                            if (!sleepEntryList.isEmpty())
                                loadSleepStageGraph(eventMaxStartDate, sleepEntryList);

                        }
                    }
                });
    }

    /**
     * The x axis spans the whole event in seconds, for example 28800 for 11:00 PM to 7:00 AM. The
     * highlighted range starts at the event start offset, which is 0 because the bounds equal the
     * event times. It ends at the last stage's closing value rather than at the event end.
     */
    void loadSleepStageGraph(Date startDate, List<SleepEntry> sleepEntryList) {
        float entryMaxXValue = sleepEntryList.get(sleepEntryList.size() - 1).xValueClose;

        float rangeXEnd = entryMaxXValue;
        float rangeXStart;

        float graphMaxXValue = TimeUtils.getDifferenceInSeconds(eventMaxEndDate, eventMaxStartDate);

        rangeXStart = TimeUtils.getDifferenceInSeconds(eventStartDate, eventMaxStartDate);

        binding.sleepGraph.loadData(sleepEntryList);
        binding.sleepGraph.setFontFace(ResourcesCompat.getFont(context, R.font.helvetica_neue_regular));
        binding.sleepGraph.setEmptyTextColor(context.getColor(R.color.ring_action_color));

        binding.sleepGraph.setMaxXvalue(graphMaxXValue);
        binding.sleepGraph.setRangeX(rangeXStart, rangeXEnd);

        binding.sleepGraph.setTextSize(sleepGraphTextSize);
        // Labels turn an x value back into clock time by adding that many seconds to startDate, so
        // x 3600 on an 11:00 PM start reads 12:00 AM. Any failure gives an empty label instead of
        // an exception.
        binding.sleepGraph.setLabelXFormatter(value -> {
            try {
                Date graphDate = TimeUtils.addFieldToDate(startDate, Calendar.SECOND, (int) value);
                return TimeUtils.getCustomTimeFormat(graphDate, "hh:mm aa");
            } catch (Exception e) {
                Log.d("exce", e.toString());
                return "";
            }
        });
        binding.sleepGraph.invalidate();
    }


    void setTimesChangeText() {
        binding.tvStartTime.setText(TimeUtils.getCustomTimeFormat(changedStartDate, "hh:mm aa"));
        binding.tvEndTime.setText(TimeUtils.getCustomTimeFormat(changedEndDate, "hh:mm aa"));
    }

    // 0 -> start time , 1 -> end time
    void animateNewTimesChangeText(int timeType, Date newDate) {
        Date fromChangeDate = timeType == 0 ? changedStartDate : changedEndDate;

        int differenceInMinutes = TimeUtils.getDifferenceInMinutes(newDate, fromChangeDate);

        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, differenceInMinutes);
        valueAnimator.setDuration(differenceInMinutes > 10 ? 1000 : 200);

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();
                tempAnimDate.setTime(fromChangeDate);
                tempAnimDate.add(Calendar.MINUTE, animatedValue);
                long timeInMillis = tempAnimDate.getTimeInMillis();
                if (timeType == 0)
                    binding.tvStartTime.setText(TimeUtils.getCustomTimeFormat(new Date(timeInMillis), "hh:mm aa"));
                else
                    binding.tvEndTime.setText(TimeUtils.getCustomTimeFormat(new Date(timeInMillis), "hh:mm aa"));
            }
        });

        // The changed field is only assigned when the animation ends, so a dialog opened
        // mid-animation starts from the old value.
        valueAnimator.addListener(AnimationUtils.onEnd(() -> {
            if (timeType == 0) changedStartDate = newDate;
            else changedEndDate = newDate;
        }));

        valueAnimator.start();
    }

    /**
     * Switches the Save button between its enabled white style and its disabled grey style, and
     * sets whether it can be clicked.
     */
    void setButtonState(boolean enable) {
        if (enable) {
            binding.tvSave.setBackground(context.getDrawable(R.drawable.button_ring_action_button_white));
            binding.tvSave.setTextColor(context.getColor(R.color.black));
            binding.tvSave.setEnabled(true);
        } else {
            binding.tvSave.setBackground(context.getDrawable(R.drawable.button_submit_background));
            binding.tvSave.setTextColor(context.getColor(R.color.grey_dark));
            binding.tvSave.setEnabled(false);
        }

    }

    /**
     * The repository call's outcome is not observed here. showProgress leaves the screen after 10
     * seconds whatever happens.
     */
    void saveChanges() {
        showProgress(10);
        DeviceRoomRepository.getInstance(context.getApplicationContext()).editSleepEvent(context.getApplicationContext(), originalSleepEvent, changedStartDate, changedEndDate);
    }


    /**
     * The hour picker shows 1 to 12 and the AM/PM picker uses 0 and 1. Each listener writes
     * straight into tempDialogDate, so a value counts as picked as soon as the wheel moves, even
     * if Done is never pressed.
     */
    void setupTimePicker(BottomDialogRingSleepEditTimeBinding bindView) {
        bindView.npTimerHour.setMaxValue(12);
        bindView.npTimerHour.setMinValue(1);
        bindView.npTimerMinute.setMaxValue(59);

        bindView.npTimerAm.setMinValue(0);
        bindView.npTimerAm.setMaxValue(1);

        bindView.npTimerHour.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int i) {
                return String.format(Locale.ENGLISH, "%02d", i);
            }
        });
        bindView.npTimerMinute.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int i) {
                return String.format(Locale.ENGLISH, "%02d", i);
            }
        });
        bindView.npTimerAm.setDisplayedValues(new String[]{"AM", "PM"});

        // Calendar.HOUR is 0 for twelve o'clock, the picker shows it as 12
        bindView.npTimerHour.setValue(tempDialogDate.get(Calendar.HOUR) == 0 ? 12 : tempDialogDate.get(Calendar.HOUR));
        bindView.npTimerMinute.setValue(tempDialogDate.get(Calendar.MINUTE));

        int am_pm_index = 0;
        if (tempDialogDate.get(Calendar.AM_PM) == Calendar.AM)
            am_pm_index = 0;
        else am_pm_index = 1;

        bindView.npTimerAm.setValue(am_pm_index);

        bindView.npTimerHour.setOnValueChangedListener((numberPicker, i, hour) -> {
            mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
            // The picker's 12 maps back to Calendar.HOUR 0; together with the AM_PM field, 12 AM
            // becomes midnight and 12 PM becomes noon.
            tempDialogDate.set(Calendar.HOUR, hour == 12 ? 0 : hour);
        });

        bindView.npTimerMinute.setOnValueChangedListener((numberPicker, i1, minute) -> {
            mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
            tempDialogDate.set(Calendar.MINUTE, minute);
        });

        bindView.npTimerAm.setOnValueChangedListener((numberPicker, i, am_pm) -> {
            mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
            tempDialogDate.set(Calendar.AM_PM, am_pm == 0 ? Calendar.AM : Calendar.PM);
        });
    }

    /**
     * The arrows move tempDialogDate one calendar day while keeping the time of day, which lets a
     * picked time cross midnight.
     */
    void setupDateSwitch(BottomDialogRingSleepEditTimeBinding bindView) {
        bindView.ivPrevDay.setOnClickListener(v -> {
            tempDialogDate.add(Calendar.DATE, -1);
            mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
            setDateText(bindView);
        });
        bindView.ivNextDay.setOnClickListener(v -> {
            tempDialogDate.add(Calendar.DATE, 1);
            mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
            setDateText(bindView);
        });
    }

    void setDateText(BottomDialogRingSleepEditTimeBinding bindView) {
        bindView.tvCurrentDay.setText(sdfDmy.format(tempDialogDate.getTime()));
    }


    /**
     * Animates the graph range back to 0 through the full event span, and both time texts back to
     * the stored times. The changed fields return to the originals once those animations end.
     */
    public void resetTime() {
        int eventDiff = TimeUtils.getDifferenceInSeconds(eventEndDate, eventStartDate);
        SleepStageRangeGraph.AnimateRanges(binding.sleepGraph, 0, eventDiff, 1000);
        animateNewTimesChangeText(0, eventStartDate);
        animateNewTimesChangeText(1, eventEndDate);
        binding.llResetTime.setVisibility(View.GONE);

        setButtonState(false);
    }

    /**
     * Fades in the progress overlay, clears any pending navigation, then schedules one navigation
     * to the event info screen with the same arguments. For example, 10 seconds posts it 10000 ms
     * later.
     */
    void showProgress(int timeoutSeconds) {
        binding.llSleepProgress.setAlpha(0);
        binding.llSleepProgress.setVisibility(View.VISIBLE);
        binding.llSleepProgress.animate().alpha(1.0f).setDuration(400).start();

        mProgressHandler.removeCallbacksAndMessages(null);
        mProgressHandler.postDelayed(() -> {
            navController.navigate(R.id.action_ring_sleep_edit_to_ring_event_info, incomingBundle);
        }, timeoutSeconds * 1000L);
    }

    // 0 -> start time , 1 -> end time
    public void changeTime(int timeType) {
        BottomDialogRingSleepEditTimeBinding bindView = BottomDialogRingSleepEditTimeBinding.inflate(LayoutInflater.from(context));
        final Dialog dialog = MuseDialog.create(context, bindView.getRoot(), binding.whiteOverlay, aBoolean -> isDialogShow = aBoolean);

        tempDialogDate.setTime(timeType == 0 ? changedStartDate : changedEndDate);

        bindView.setDialog(dialog);
        bindView.tvInfoHead.setText(timeType == 0 ? "Edit Bed Time" : "Edit Wakeup Time");
        bindView.tvDone.setText(timeType == 0 ? "Save Bed Time" : "Save Wakeup Time");

        setupTimePicker(bindView);
        setupDateSwitch(bindView);
        setDateText(bindView);

        bindView.tvDone.setOnClickListener(v -> {
            if (!tempDialogDate.getTime().before(eventMaxStartDate) && !tempDialogDate.getTime().after(eventMaxEndDate)) {
                // Offset from the event start becomes the graph x value. Example: for an event
                // from 11:00 PM to 7:00 AM, picking 6:00 AM as the end gives 25200.
                int differenceInSeconds = TimeUtils.getDifferenceInSeconds(tempDialogDate.getTime(), eventStartDate);

                if (timeType == 0) {
                    SleepStageRangeGraph.AnimateRangeStart(binding.sleepGraph, differenceInSeconds, 1000);
                    // Reset stays hidden and Save disabled only when the new start equals the
                    // original and the end has not been changed. The end branch makes the same
                    // check with the roles swapped.
                    binding.llResetTime.setVisibility(differenceInSeconds == 0 && eventEndDate.equals(changedEndDate) ? View.GONE : View.VISIBLE);
                    setButtonState(!(differenceInSeconds == 0 && eventEndDate.equals(changedEndDate)));
                } else {
                    SleepStageRangeGraph.AnimateRangeEnd(binding.sleepGraph, differenceInSeconds, 1000);
                    binding.llResetTime.setVisibility(eventStartDate.equals(changedStartDate) && eventEndDate.equals(tempDialogDate.getTime()) ? View.GONE : View.VISIBLE);
                    setButtonState(!(eventStartDate.equals(changedStartDate) && eventEndDate.equals(tempDialogDate.getTime())));
                }
                dialog.dismiss();

                animateNewTimesChangeText(timeType, tempDialogDate.getTime());
            } else
                MuseBar.showMessage(bindView.getRoot(), "Choose time between " + TimeUtils.getCustomTimeFormat(eventMaxStartDate, "hh:mm aa") + " and " + TimeUtils.getCustomTimeFormat(eventMaxEndDate, "hh:mm aa"));

        });

        if (!isDialogShow) dialog.show();
    }

    /**
     * Rejects a start that is not before the end, and any span under two hours, such as 11:00 PM
     * to 12:30 AM. Only then does it ask for confirmation, and only Confirm calls saveChanges.
     */
    public void showEditWarningDialog() {

        if (!changedStartDate.before(changedEndDate)) {
            MuseBar.showMessage(binding.getRoot(), "Your sleep start time and end time is invalid");
            return;
        }
        if (TimeUtils.getDifferenceInHours(changedEndDate, changedStartDate) < 2) {
            MuseBar.showMessage(binding.getRoot(), "Your sleep duration is less than 2 hours");
            return;
        }

        BottomDialogRingSettingsAlertTitleBinding bindView = BottomDialogRingSettingsAlertTitleBinding.inflate(LayoutInflater.from(context));
        final Dialog dialog = MuseDialog.createRing(context, bindView.getRoot(), binding.whiteOverlay, aBoolean -> isDialogShow = aBoolean);

        bindView.setDialog(dialog);

        bindView.tvTitle.setText("Save Changes?");
        bindView.tvMessage.setText("Your sleep duration will be updated. This change can only be made once, and you can revert to the original timing within 3 days of the sleep event. After that, changes can't be undone. Do you want to continue?");
        bindView.btConfirm.setText("Confirm");

        bindView.btConfirm.setOnClickListener(v -> {
            saveChanges();
            dialog.dismiss();
        });

        bindView.btCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        if (!isDialogShow) dialog.show();

    }

    /**
     * Sends the press to the activity's back dispatcher, so any registered back callbacks run
     * before default back handling.
     */
    public void backPressed() {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Cancels the delayed navigation so it cannot fire on a destroyed fragment's
        // NavController.
        mProgressHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
