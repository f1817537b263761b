/*
 * Shows a day's fuel data on the home screen: a score compared with the previous day, the meal
 * list, a fuel meter that matches planned eating windows to logged meals, a fixed list of learning
 * cards, and a hint about the fuel plan that depends on the time of day. The data comes from Room
 * LiveData queries. onResume and a date-change broadcast both call setupMeals, and its observer
 * goes on to call loadFuelLearnings and loadDataForFuelMeter. replaceObserver keeps each query
 * field on its newest LiveData. The bottom-sheet dialogs share isDialogShow, and the receiver is
 * registered in onResume and unregistered in onPause.
 */
package com.privanix.musewatch.ui.fragment.gtag.home;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.privanix.mfmeter.FuelIcon;
import com.privanix.mfmeter.FuelLog;
import com.privanix.mfmeter.FuelSession;
import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.gtag.fuel.GtagFuelLearnMoreFragmentAdapter;
import com.privanix.musewatch.adapter.gtag.fuel.GtagHomeFuelLearningAdapter;
import com.privanix.musewatch.adapter.gtag.fuel.GtagHomeFuelMacrosAdapter;
import com.privanix.musewatch.adapter.gtag.fuel.GtagHomeFuelMealsAdapter;
import com.privanix.musewatch.databinding.BottomSheetGtagFuelLearnMoreBinding;
import com.privanix.musewatch.databinding.BottomSheetGtagFuelLearningsInfoBinding;
import com.privanix.musewatch.databinding.BottomSheetGtagFuelLearningsInfoSpikesBinding;
import com.privanix.musewatch.databinding.BottomSheetGtagScoreInfoBinding;
import com.privanix.musewatch.databinding.FragmentMuseGtagHomeFuelBinding;
import com.privanix.musewatch.models.gtag.FuelLearningModel;
import com.privanix.musewatch.models.gtag.FuelScoreModel;
import com.privanix.musewatch.models.gtag.FuelSessionModel;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.gtag.FuelPlanLog;
import com.privanix.musewatch.room.entity.gtag.relations.FoodLogSimpleFuelScoreJoined;
import com.privanix.musewatch.ui.activity.gtag.GTagHomeActivity;
import com.privanix.musewatch.utils.FireBaseUtils;
import com.privanix.musewatch.utils.GTagUtils;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.widget.MuseDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FuelGtagFragment extends Fragment {

    String TAG = "FuelGtagFragment";
    FragmentMuseGtagHomeFuelBinding binding;
    /**
     * Taken from the host GTagHomeActivity in onCreateView and passed to every bottom-sheet dialog
     * this fragment creates.
     */
    View parentWhiteShadow;
    /**
     * Written by each dialog's show-state callback; every show method skips show() while this is
     * true, so one sheet cannot open over another.
     */
    boolean isDialogShow = false;
    /**
     * Read from the "UserPreference" store in onCreateView; each is null when that key has never
     * been written.
     */
    String macAddress, deviceSerialID, deviceType;

    Context mContext;
    NavController navController;

    /**
     * One-based page of the learn-more pager; the ViewPager2 item index is this value minus one,
     * and it is reset to 1 each time the dialog opens.
     */
    int learnMorePageNumber = 1;

    /**
     * Built in setReceiver during onCreateView, registered in onResume and unregistered in
     * onPause.
     */
    BroadcastReceiver dateChangeReceiver;
    /**
     * Last date that setupMeals loaded, copied from the activity, and the date sent to the score
     * screen by fuelScore; reset to the current time in onCreateView.
     */
    Date gtagDate = new Date();

    RoomRepository roomRepository;

    /**
     * The last LiveData each query observer was attached to, kept so replaceObserver can detach it
     * before a new query; each is null until first use.
     */
    LiveData<?> fuelPlanErrorLogLiveData;
    LiveData<?> fuelPlanLogsLiveData;
    LiveData<?> foodLogsLiveData;

    public FuelGtagFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The activity context is used later for colors, preferences and dialogs, so the later
        // methods rely on this having run.
        mContext = requireActivity();
        navController = NavHostFragment.findNavController(this);
        roomRepository = RoomRepository.getInstanceWithApplication(requireActivity().getApplication());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentMuseGtagHomeFuelBinding.inflate(inflater, container, false);
        // Gives the layout a reference to this fragment, so layout expressions can call its public
        // methods.
        binding.setFragment(this);
        gtagDate = new Date();

        // The cast requires the host activity to be GTagHomeActivity and throws ClassCastException
        // under any other host.
        parentWhiteShadow = ((GTagHomeActivity) requireActivity()).whiteShadow;
        macAddress = mContext.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("CurrentDeviceMAC", null);
        deviceSerialID = mContext.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("CurrentDeviceID", null);
        deviceType = mContext.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("currentDeviceType", null);

        // setupMacros reads the macros holder's layout params, so it must run after inflate;
        // setReceiver only builds the receiver, and registration waits for onResume.
        setupMacros();

        setReceiver();

        setUpTextForFuelPlan();

        // Parent scrolling is turned off while a finger is down on the meter, so drags move the
        // meter and not the page; returning false lets the meter still handle the event itself.
        binding.mfMeter.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.nsParent.setScrollingEnabled(false);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    binding.nsParent.setScrollingEnabled(true);
                }
                return false;
            }
        });

        return binding.getRoot();
    }


    /**
     * Picks the hint text once for each view creation, from the hour at that moment. From 20:00 a
     * fixed bedtime line is shown and nothing is queried. Otherwise the latest plan log is
     * observed: if its meal end time has not yet passed, the app is inside a fueling window. If it
     * has passed, the latest error log decides the text.
     */
    void setUpTextForFuelPlan() {

        Calendar calendar = Calendar.getInstance();
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        if (hours >= 20) { // Between 8pm and 12am
            binding.tvFuelPlanTitle.setVisibility(View.GONE);
            binding.tvFuelPlanBody.setText("Try to eat at least 2 hour before you sleep and enjoy stable glucose through the night");
        } else {

            roomRepository.fetchLatestFuelPlanLog()
                    .observe(getViewLifecycleOwner(), fuelPlanLog -> {
                        // A plan whose meal end time is now or later counts as the current window;
                        // the error-log observer is detached so it cannot overwrite this text.
                        if (fuelPlanLog != null && fuelPlanLog.mealEndTime.compareTo(new Date()) >= 0) {
                            //Currently Fueling Window
                            binding.tvFuelPlanTitle.setVisibility(View.VISIBLE);
                            binding.tvFuelPlanBody.setText("Take food on time and improve your fuel score");
                            if (fuelPlanErrorLogLiveData != null) {
                                fuelPlanErrorLogLiveData.removeObservers(getViewLifecycleOwner());
                            }
                        } else {
                            // Each plan-log emission re-attaches the error observer through
                            // replaceObserver, so only one error observer is live at a time.
                            fuelPlanErrorLogLiveData = replaceObserver(fuelPlanErrorLogLiveData, roomRepository.fetchLatestFuelPlanErrorLogs(), errorLog -> {
                                if (errorLog == null) {
                                    binding.tvFuelPlanTitle.setVisibility(View.GONE);
                                    binding.tvFuelPlanBody.setText("Measure your glucose now for latest insights and get your next suggested fuel time");
                                } else {
                                    // The error body is shown only when the error was created
                                    // after the plan's meal end. Example: a plan ending at 13:00
                                    // with an error at 14:00 shows the error; an error at 12:30
                                    // shows the measure prompt.
                                    if (fuelPlanLog != null && fuelPlanLog.mealEndTime.compareTo(errorLog.fuelErrorCreatedAt) >= 0) {
                                        binding.tvFuelPlanTitle.setVisibility(View.GONE);
                                        binding.tvFuelPlanBody.setText("Measure your glucose now for latest insights and get your next suggested fuel time");
                                    } else {
                                        //Show Error Log
                                        binding.tvFuelPlanTitle.setVisibility(View.GONE);
                                        binding.tvFuelPlanBody.setText(errorLog.body);

                                    }
                                }
                            });
                        }
                    });
        }

    }

    /**
     * Builds the meter from the plan logs inside selectedDate's day and the given meals. A window
     * that ends after now is yellow and an ended one is red. Each meal turns the first unassigned
     * window that contains its log time green; both ends are inclusive and every meal gets an
     * icon. A second pass gives each window that is still unassigned a FuelLog, which runs from
     * the window start to the first later meal logged after the plan was created.
     */
    void loadDataForFuelMeter(Date selectedDate, List<FoodLogSimpleFuelScoreJoined> meals) {

        fuelPlanLogsLiveData = replaceObserver(fuelPlanLogsLiveData, roomRepository.fetchFuelPlanLogs(TimeUtils.getStartOfDate(selectedDate), TimeUtils.getEndOfDate(selectedDate)),
                fuelPlanLogs -> {

                    Date currentTime = new Date();
                    List<FuelSessionModel> fuelSessionModels = new ArrayList<>();

                    // Add Fuel Session Models
                    for (FuelPlanLog fuelPlanLog : fuelPlanLogs) {
                        // The current time is read once for each emission, so all windows are
                        // judged against the same instant.
                        if (fuelPlanLog.mealEndTime.compareTo(currentTime) > 0) { // Current Fueling Window
                            fuelSessionModels.add(new FuelSessionModel(fuelPlanLog.mealStartTime,
                                    fuelPlanLog.mealEndTime, mContext.getColor(R.color.gtag_fuel_meter_pillar_yellow),
                                    mContext.getColor(R.color.gtag_fuel_meter_bar_yellow), fuelPlanLog.fuelPlanCreatedAt));
                        } else {
                            fuelSessionModels.add(new FuelSessionModel(fuelPlanLog.mealStartTime,
                                    fuelPlanLog.mealEndTime, mContext.getColor(R.color.gtag_fuel_meter_pillar_red),
                                    mContext.getColor(R.color.gtag_fuel_meter_bar_red), fuelPlanLog.fuelPlanCreatedAt));
                        }
                    }

                    List<FuelLog> fuelLogList = new ArrayList<>();
                    List<FuelIcon> fuelIconList = new ArrayList<>();

                    for (FoodLogSimpleFuelScoreJoined meal : meals) {
                        for (int i = 0; i < fuelSessionModels.size(); i++) {
                            FuelSessionModel session = fuelSessionModels.get(i);
                            // The break means one meal claims at most one window; a window that is
                            // already green is never claimed again by a later meal.
                            if (!session.foodLogAssigned) {
                                if (meal.foodLogSimple.logTime.compareTo(session.startTime) >= 0 && meal.foodLogSimple.logTime.compareTo(session.endTime) <= 0) {
                                    session.markerColor = mContext.getColor(R.color.gtag_green_text);
                                    session.sessionColor = mContext.getColor(R.color.gtag_goal_lock_green);
                                    session.foodLogAssigned = true;
                                    break;
                                }
                            }
                        }

                        fuelIconList.add(new FuelIcon(meal.foodLogSimple.logTime, R.drawable.ic_nudge_food_insights));
                    }


                    // The index only moves forward, so in this pass each meal is claimed by at
                    // most one window. A window after a match can only use meals further down the
                    // list.
                    int lastMatchedFoodLogPos = -1;
                    for (FuelSessionModel modelSession : fuelSessionModels) {
                        if (!modelSession.foodLogAssigned) {
                            // Example: windows 08:00–09:00 and 12:00–13:00 (plan created at 11:00)
                            // and meals at 08:30 and 14:00. The 08:30 meal turns the first window
                            // green. Here the second window takes the 14:00 meal, because 08:30 is
                            // not after 11:00, giving FuelLog(12:00, 14:00). The window keeps its
                            // red or yellow colour.
                            for (int i = lastMatchedFoodLogPos + 1; i < meals.size(); i++) {
                                FoodLogSimpleFuelScoreJoined foodLog = meals.get(i);
                                Log.d(TAG, "loadDataForFuelMeter: " + foodLog.foodLogSimple.logTime + " " + modelSession.fuelPlanCreatedAt);
                                if (foodLog.foodLogSimple.logTime.compareTo(modelSession.fuelPlanCreatedAt) > 0) {
                                    fuelLogList.add(new FuelLog(modelSession.startTime, foodLog.foodLogSimple.logTime));
                                    modelSession.foodLogAssigned = true;
                                    lastMatchedFoodLogPos = i;
                                    break;
                                }
                            }
                        }
                    }

                    List<FuelSession> fuelSessionList = new ArrayList<>();

                    for (FuelSessionModel model : fuelSessionModels) {
                        fuelSessionList.add(new FuelSession(model.startTime, model.endTime, model.markerColor, model.sessionColor));
                    }

                    // Passes sessions, logs and icons to the meter together; each emission
                    // replaces the earlier data.
                    binding.mfMeter.loadData(fuelSessionList, fuelLogList, fuelIconList);

                    // post defers the scroll until the meter has been laid out, then snaps to the
                    // last session; when there are no sessions there is nothing to snap to.
                    binding.mfMeter.post(() -> {
                        if (!fuelSessionList.isEmpty()) {
                            binding.mfMeter.scrollToSnapPos(fuelSessionList.size() - 1);
                        }
                    });


                });
    }

    /**
     * Loads meals for the given date and the day before it, fills in the score card and list, then
     * reloads the learnings and the meter.
     */
    private void setupMeals(Date date) {

        // This compares object identity, not the time value, so it returns only when the very Date
        // instance already stored in gtagDate is passed in.
        if (date == gtagDate) {
            return;
        }

        Date startOfDate = TimeUtils.getStartOfDate(date);
        Date endOfDate = TimeUtils.getEndOfDate(date);

        // Meals of the previous day are fetched too, for the score comparison
        Date previousDayStart = TimeUtils.getModifiedDateAfterIncrementing(startOfDate, Calendar.DAY_OF_MONTH, -1);

        // The query runs from the start of the previous day to the end of the selected day.
        // Example: for the 10th it covers the 9th at 00:00 up to the end of the 10th.
        foodLogsLiveData = replaceObserver(foodLogsLiveData, roomRepository.fetchDetailedFoodLogSimpleJoinedWithFuelScoreForDateRange(previousDayStart, endOfDate), detailedFoodLogs -> {

            ArrayList<FoodLogSimpleFuelScoreJoined> todayMeals = new ArrayList<>();
            ArrayList<FoodLogSimpleFuelScoreJoined> previousMeals = new ArrayList<>();

            for (FoodLogSimpleFuelScoreJoined meal : detailedFoodLogs) {
                // A log at or after the start of the selected day is today's meal and anything
                // earlier is a previous-day meal; for the 10th, a meal at 22:00 on the 9th goes to
                // previousMeals.
                if (startOfDate.compareTo(meal.foodLogSimple.logTime) <= 0) {
                    todayMeals.add(meal);
                } else {
                    previousMeals.add(meal);
                }
            }

            // With no meals today the score shows "--" in grey and the comparison is hidden, even
            // if the previous day has meals.
            if (todayMeals.isEmpty()) {
                binding.tvFuelScore.setText("--");
                binding.tvFuelScore.setTextColor(requireContext().getColor(R.color.grey_text_gtag));
                binding.tvFuelScoreComparison.setVisibility(View.GONE);
            } else {
                FuelScoreModel currentScore = FuelScoreModel.summarizeAndCreateFuelScoreModel(todayMeals);

                binding.tvFuelScore.setText(String.valueOf(currentScore.totalScore));
                binding.tvFuelScore.setTextColor(requireContext().getColor(GTagUtils.getTextColorForScore(currentScore.totalScore)));

                if (previousMeals.isEmpty()) {
                    binding.tvFuelScoreComparison.setVisibility(View.GONE);
                } else {
                    FuelScoreModel previousScore = FuelScoreModel.summarizeAndCreateFuelScoreModel(previousMeals);

                    binding.tvFuelScoreComparison.setVisibility(View.VISIBLE);

                    // Example: a score of 72 today and 65 the day before gives a change of +7, and
                    // GTagUtils turns that into the comparison text and its colour.
                    int scoreChange = currentScore.totalScore - previousScore.totalScore;
                    binding.tvFuelScoreComparison.setText(GTagUtils.getTextForScoreChange(scoreChange));
                    binding.tvFuelScoreComparison.setTextColor(requireContext().getColor(GTagUtils.getTextColorForScoreChange(scoreChange)));
                }
            }

            // A new adapter and layout manager are set on each emission, so the list always shows
            // exactly today's meals from this query.
            GtagHomeFuelMealsAdapter mReportAdapter = new GtagHomeFuelMealsAdapter(todayMeals);
            binding.mealsHolder.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.mealsHolder.setAdapter(mReportAdapter);

            if (todayMeals.isEmpty()) {
                binding.tvEmptyList.setVisibility(View.VISIBLE);
            } else {
                binding.tvEmptyList.setVisibility(View.GONE);
            }

            // Both run on every food-log emission, so the meter's plan-log query is replaced each
            // time the meals change.
            loadFuelLearnings(date);

            loadDataForFuelMeter(date, todayMeals);

        });

    }

    /**
     * Fills the learnings list with five fixed cards; taps on a card open the info sheet that
     * matches its type.
     */
    private void loadFuelLearnings(Date date) {

        List<FuelLearningModel> fuelLearnings = new ArrayList<>();

        fuelLearnings.add(new FuelLearningModel("Boost Your Tea", "Drink tea to compensate your glucose"));
        fuelLearnings.add(new FuelLearningModel("Eat Biryani", 45, 65, mContext));
        fuelLearnings.add(new FuelLearningModel("Reduce your glucose", "Say no to glucose"));
        fuelLearnings.add(new FuelLearningModel("Avoid your lunch today", 50, 100, mContext));
        fuelLearnings.add(new FuelLearningModel("Go For a walk", 15, 75, mContext));

        GtagHomeFuelLearningAdapter fuelLearningAdapter = new GtagHomeFuelLearningAdapter(fuelLearnings, fuelLearningModel -> {
            // Only the Normal and Spikes types open a sheet; a card of any other type does nothing
            // when tapped.
            if (fuelLearningModel.type == FuelLearningModel.Type.Normal) {
                showLearningInfoNormal(fuelLearningModel);
            } else if (fuelLearningModel.type == FuelLearningModel.Type.Spikes) {
                showLearningInfoSpike(fuelLearningModel);
            }
        });

        binding.rvFuelLearnings.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvFuelLearnings.setAdapter(fuelLearningAdapter);

        if (fuelLearnings.isEmpty()) {
            binding.tvEmptyLearning.setVisibility(View.VISIBLE);
        } else {
            binding.tvEmptyLearning.setVisibility(View.GONE);
        }
    }

    /**
     * Detaches every observer that the view lifecycle owner holds on the previous LiveData, then
     * observes the new one and returns it for the caller to store. Going through this keeps each
     * query field to a single live observer. Because the view lifecycle owner is used, the
     * observers also stop when the view is destroyed.
     */
    private <T> LiveData<T> replaceObserver(LiveData<?> previous, LiveData<T> liveData, Observer<T> observer) {
        if (previous != null) {
            previous.removeObservers(getViewLifecycleOwner());
        }
        liveData.observe(getViewLifecycleOwner(), observer);
        return liveData;
    }

    public void viewAllMeals() {
        navController.navigate(R.id.action_museGTagHomeFragment_to_museGTagAllMeals);
    }

    /**
     * Sends the analytics event first, then navigates to the score screen with gtagDate under
     * "selectedDate".
     */
    public void fuelScore() {

        FireBaseUtils.sendEvent(mContext, "fuel_score_click");

        Bundle bundle = new Bundle();
        bundle.putSerializable("selectedDate", gtagDate);

        navController.navigate(R.id.action_museGTagHomeFragment_to_museGTagFuelScoreFragment, bundle, null);
    }

    private void setupMacros() {
        // The adapter is given the holder's layout-param width, which is either a pixel size or a
        // negative MATCH_PARENT or WRAP_CONTENT constant, depending on the layout.
        GtagHomeFuelMacrosAdapter macrosAdapter = new GtagHomeFuelMacrosAdapter(binding.macrosHolder.getLayoutParams().width);
        binding.macrosHolder.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.macrosHolder.setAdapter(macrosAdapter);
    }

    /**
     * Inflates the normal learning sheet and puts the dialog on the binding, so the layout can
     * close it; the show guard stops it opening over another sheet.
     */
    public void showLearningInfoNormal(FuelLearningModel fuelLearningModel) {
        BottomSheetGtagFuelLearningsInfoBinding dialogBinding
                = BottomSheetGtagFuelLearningsInfoBinding.inflate(LayoutInflater.from(mContext));

        Dialog dialog = MuseDialog.create(mContext, dialogBinding.getRoot(), parentWhiteShadow,
                isShowDialog -> {
                    isDialogShow = isShowDialog;
                });

        dialogBinding.setDialog(dialog);

        if (!isDialogShow) {
            dialog.show();
        }
    }

    /**
     * Same pattern as showLearningInfoNormal, using the spikes layout.
     */
    public void showLearningInfoSpike(FuelLearningModel fuelLearningModel) {
        BottomSheetGtagFuelLearningsInfoSpikesBinding dialogBinding
                = BottomSheetGtagFuelLearningsInfoSpikesBinding.inflate(LayoutInflater.from(mContext));

        Dialog dialog = MuseDialog.create(mContext, dialogBinding.getRoot(), parentWhiteShadow,
                isShowDialog -> {
                    isDialogShow = isShowDialog;
                });

        dialogBinding.setDialog(dialog);

        if (!isDialogShow) {
            dialog.show();
        }
    }

    /**
     * Opens a sheet that pages through the learn-more content. Swiping is turned off, so pages
     * change only through the buttons. Next moves up one page, to a limit of 3, and setPage
     * decides which controls each page shows.
     */
    public void showLearnMoreDialog() {
        BottomSheetGtagFuelLearnMoreBinding dialogBinding
                = BottomSheetGtagFuelLearnMoreBinding.inflate(LayoutInflater.from(getContext()));
        Dialog dialog = MuseDialog.create(getContext(),
                dialogBinding.getRoot(), parentWhiteShadow,
                isShowDialog -> {
                    isDialogShow = isShowDialog;
                });
        dialogBinding.setDialog(dialog);

        GtagFuelLearnMoreFragmentAdapter adapter = new GtagFuelLearnMoreFragmentAdapter(requireActivity());
        dialogBinding.vpTabs.setAdapter(adapter);
        dialogBinding.vpTabs.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                Fragment fragment = adapter.fragments.get(position);
                if (fragment instanceof GlucoseGtagFragment) {
                }
            }
        });
        dialogBinding.vpTabs.setUserInputEnabled(false);

        // The page is reset before the first setPage, because the field outlives earlier dialogs.
        learnMorePageNumber = 1;
        setPage(dialogBinding, 1);

        dialogBinding.ivNext.setOnClickListener(v -> {
            // Example: on page 1, Next sets the page to 2, moves the pager to item 1, and setPage
            // then shows Got it and hides the navigator.
            if (learnMorePageNumber < 3) {
                learnMorePageNumber++;
                dialogBinding.vpTabs.setCurrentItem(learnMorePageNumber - 1);
            }
            setPage(dialogBinding, learnMorePageNumber);
        });

        dialogBinding.ivPrev.setOnClickListener(v -> {
            // Prev moves back only from page 2, and then to item 0.
            if (learnMorePageNumber == 2) {
                learnMorePageNumber--;
                dialogBinding.vpTabs.setCurrentItem(0);
            }
            setPage(dialogBinding, learnMorePageNumber);
        });

        dialogBinding.btGotIt.setOnClickListener(v -> {
            dialog.dismiss();
        });


        if (!isDialogShow) {
            dialog.show();
        }
    }

    /**
     * Reuses the generic score-info sheet, filling its title and description from the fuel score
     * string resources.
     */
    public void showFuelScoreInfo() {
        BottomSheetGtagScoreInfoBinding dialogBinding
                = BottomSheetGtagScoreInfoBinding.inflate(LayoutInflater.from(mContext));

        Dialog dialog = MuseDialog.create(mContext, dialogBinding.getRoot(), parentWhiteShadow,
                isShowDialog -> {
                    isDialogShow = isShowDialog;
                });

        dialogBinding.setDialog(dialog);
        dialogBinding.tvTitle.setText(getString(R.string.fuel_score));
        dialogBinding.tvDescription.setText(getString(R.string.fuel_score_info));

        if (!isDialogShow) {
            dialog.show();
        }
    }

    /**
     * Page 1 shows the navigator with only Next visible and Got it hidden. Every later page hides
     * the navigator and shows Got it.
     */
    private void setPage(BottomSheetGtagFuelLearnMoreBinding dialogBinding, int number) {

        if (number == 1) {
            // INVISIBLE keeps the button's space in the layout, and disabling it also blocks
            // clicks while it is hidden.
            dialogBinding.btGotIt.setVisibility(View.INVISIBLE);
            dialogBinding.btGotIt.setEnabled(false);

            dialogBinding.llNavigator.setVisibility(View.VISIBLE);

            dialogBinding.ivPrev.setVisibility(View.GONE);
            dialogBinding.ivNext.setVisibility(View.VISIBLE);

        } else {
            dialogBinding.btGotIt.setVisibility(View.VISIBLE);
            dialogBinding.btGotIt.setEnabled(true);

            dialogBinding.llNavigator.setVisibility(View.GONE);
        }

    }

    /**
     * On each date-change broadcast, reloads data for the activity's current date and then stores
     * that date.
     */
    private void setReceiver() {
        dateChangeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                intent.getLongExtra("Time", 0);

                // setupMeals runs before gtagDate is updated: it compares the new date with the
                // stored one, and storing first would make that check return early.
                setupMeals(((GTagHomeActivity) requireActivity()).gtagDate);

                gtagDate = ((GTagHomeActivity) requireActivity()).gtagDate;

            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();

        // requestLayout runs before the reload, so views resized while paused are measured again.
        binding.getRoot().requestLayout();

        // Same order as the receiver: load first, then store the date. The first resume after
        // onCreateView always loads, because gtagDate was just set to a new instance.
        setupMeals(((GTagHomeActivity) requireActivity()).gtagDate);
        gtagDate = ((GTagHomeActivity) requireActivity()).gtagDate;

        // Devices on API 26 and later register with the RECEIVER_EXPORTED flag, and older ones use
        // the two-argument overload.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireActivity().registerReceiver(dateChangeReceiver, new IntentFilter(GTagUtils.DATE_CHANGE), Context.RECEIVER_EXPORTED);
        } else {
            requireActivity().registerReceiver(dateChangeReceiver, new IntentFilter(GTagUtils.DATE_CHANGE));
        }

    }

    @Override
    public void onPause() {
        super.onPause();

        // Must be paired with the registration in onResume; unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        requireActivity().unregisterReceiver(dateChangeReceiver);
    }

}
