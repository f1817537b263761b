/*
 * Shows a landing screen for a product waitlist: a horizontally paged row of fixed achievement
 * cards, and then either the user's waitlist number with goal cards or the join buttons. Which of
 * the two appears depends on a server check keyed by the stored "UserMuseId". onResume posts
 * checkWait, and its response toggles the views and sets isCheckReady, which joinWait and
 * joinWaitB require before navigating to the plans screen. Goal cards and bookCall open
 * full-screen dialogs that load a web page from a string resource and fade in a white overlay
 * behind them. The remaining public handlers log an analytics event and then navigate.
 */
package com.privanix.musewatch.ui.fragment.gtag.landing;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebViewClient;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.gtag.landing.GtagLandingAchievementsAdapter;
import com.privanix.musewatch.adapter.gtag.landing.GtagWaitlistGoalAdapter;
import com.privanix.musewatch.databinding.BottomDialogWebviewBinding;
import com.privanix.musewatch.databinding.FragmentMuseGtagLandingBinding;
import com.privanix.musewatch.models.GtagAchievement;
import com.privanix.musewatch.models.GtagWaitlistGoals;
import com.privanix.musewatch.retrofit.RetrofitRepository;
import com.privanix.musewatch.utils.PixelUtils;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.facebook.appevents.AppEventsLogger;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class GTagLandingFragment extends Fragment {
    FragmentMuseGtagLandingBinding binding;
    /**
     * The host activity, captured in onCreate; preference reads, dialog creation and event logging
     * all go through it.
     */
    Context context;
    NavController navController;
    RetrofitRepository retrofitRepository;
    SharedPreferences userPreferences;
    /**
     * Kept as fields so onPause can remove the same runnable that onResume posted.
     */
    Handler mHandler;
    Runnable mRunnable;
    /**
     * isCheckReady is cleared at the start of each checkWait and set once its response arrives,
     * whether it succeeded or not. The two dialog flags are true from a dialog's show callback
     * until its dismiss callback.
     */
    boolean isCheckReady = false, isTypeDialog = false, isBookCallDialog = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        retrofitRepository = RetrofitRepository.getInstance();
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMuseGtagLandingBinding.inflate(inflater, container, false);
        // Hands this fragment to the binding's data-binding variable, so the layout can refer to
        // its public methods.
        binding.setFragment(this);
        // This is the same "UserPreference" file that alreadyHave reads.
        userPreferences = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE);

        // Load Details
        loadAchievements();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The waitlist is checked each time the landing shows, once its view is laid out.
        mHandler = new Handler();
        mRunnable = this::checkWait;
        // Posting instead of calling directly defers the check to a later turn of the main looper,
        // which lets onPause cancel it if the fragment pauses first.
        mHandler.post(mRunnable);
    }

    @Override
    public void onPause() {
        super.onPause();
        // removeCallbacks only drops the check if it has not run yet. A request that has already
        // started still delivers to its observer.
        if (mHandler != null) mHandler.removeCallbacks(mRunnable);
    }

    /**
     * Builds five cards from fixed drawables and texts. It runs from onCreateView, so
     * requireContext is attached at that point.
     */
    private void loadAchievements() {
        List<GtagAchievement> achieves = new ArrayList<>();
        achieves.add(new GtagAchievement(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_gtag_achievement_1)
                , "Lose weight", "Using science and personalisation, lose weight and keep it off for good. Be more mindful of your eating habits, and get  the knowledge and support you need for sustaining change"));
        achieves.add(new GtagAchievement(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_gtag_achievement_2)
                , "Improve athletic performance", "Focus on your personal nutrition to increase energy, reduce inflammation, promote recovery and sustain performance"));
        achieves.add(new GtagAchievement(AppCompatResources.getDrawable(requireContext(), R.drawable.image_gtag_achievement_3)
                , "Enhance your metabolism", "Never run out of energy or feel lethargic. Find the right nutrition to stay energised through out the day"));
        achieves.add(new GtagAchievement(AppCompatResources.getDrawable(requireContext(), R.drawable.image_gtag_achievement_4)
                , "Improve productivity at work", "Prime your mind to sustain great productivity for long hours. Unlock your mental performance by keeping your glucose in the optimal range."));
        achieves.add(new GtagAchievement(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_gtag_achievement_5)
                , "Reverse metabolic disorders", "Analyse how your nutrition and lifestyle is affecting your glucose. Be it obesity, pre-diabetes or diabetes ( type-2 ), use data driven insights to make long lasting behavioural improvements."));

        GtagLandingAchievementsAdapter gtagLandingAchievementsAdapter = new GtagLandingAchievementsAdapter(achieves);
        binding.recyAchieve.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
                // Every child is forced to 90% of the list width, rounded down to a multiple of
                // nine. For example, a width of 1085 gives 1085/10 = 108, and 108*9 = 972 px,
                // which leaves part of the next card showing. Returning true accepts the params
                // after rewriting them.
                lp.width = (getWidth() / 10) * 9;
                return true;
            }
        });
        binding.recyAchieve.setAdapter(gtagLandingAchievementsAdapter);
        SnapHelper snapHelper = new PagerSnapHelper();
        // The pager snap helper settles the scroll on one card at a time.
        snapHelper.attachToRecyclerView(binding.recyAchieve);
    }

    public void checkWait() {
        // Cleared first so the join handlers refuse to navigate while this request is in flight.
        isCheckReady = false;
        // Falls back to an empty string when no id is stored, and that value is still sent.
        String museId = userPreferences.getString("UserMuseId", "");
        JsonObject postData = new JsonObject();
        postData.addProperty("museID", museId);
        // The observer is tied to the view's lifecycle, so it stops when the view is destroyed.
        // getViewLifecycleOwner needs the view to exist, which holds when this runs from onResume.
        retrofitRepository.checkWaitList(postData).observe(getViewLifecycleOwner(), response -> {
            // Set on every outcome, including null and error responses, so a failed check still
            // unlocks the join buttons.
            isCheckReady = true;
            Log.d("ApiRequest", "checkWaitList: " + new Gson().toJson(response));
            if (response == null) {
                MuseBar.showMessage(binding.getRoot(), "Some Error Happened");
            } else if (!response.getStatus().equalsIgnoreCase("success")) {
                // The message shown is chosen in order: displayMessage, then message, then a
                // generic text.
                if (response.getDisplayMessage() != null) {
                    MuseBar.showMessage(binding.getRoot(), response.getDisplayMessage());
                } else if (response.getMessage() != null) {
                    MuseBar.showMessage(binding.getRoot(), response.getMessage());
                } else {
                    MuseBar.showMessage(binding.getRoot(), "Some Error Happened");
                }
            } else {
                // When the user is already on the list, the top join button is hidden and
                // disabled, and the number is shown with a "#" prefix (a waitingID of 42 shows
                // "#42"). The goal cards are then built. In this branch btJoinBottom and
                // shimmerViewContainerBottom keep whatever state they had.
                if (response.getData().isExists()) {
                    binding.btJoin.setVisibility(View.GONE);
                    binding.btJoin.setEnabled(false);
                    binding.shimmerViewContainer.setVisibility(View.GONE);
                    binding.tvWaitlistHead.setVisibility(View.VISIBLE);
                    binding.tvWaitlistNumber.setVisibility(View.VISIBLE);
                    binding.tvWaitlistNumber.setText("#" + response.getData().getWaitingID());
                    binding.llWaitlistGoals.setVisibility(View.VISIBLE);
                    loadGoals();

                    binding.tvWaitlistHeadBottom.setVisibility(View.GONE);
                    binding.tvWaitlistNumberBottom.setVisibility(View.GONE);
                } else {
                    // The user is not on the list yet, so both the top and bottom join buttons are
                    // shown and enabled, and all waitlist text is hidden.
                    binding.btJoin.setVisibility(View.VISIBLE);
                    binding.btJoin.setEnabled(true);
                    binding.shimmerViewContainer.setVisibility(View.VISIBLE);
                    binding.tvWaitlistHead.setVisibility(View.GONE);
                    binding.tvWaitlistNumber.setVisibility(View.GONE);
                    binding.llWaitlistGoals.setVisibility(View.GONE);

                    binding.btJoinBottom.setVisibility(View.VISIBLE);
                    binding.btJoinBottom.setEnabled(true);
                    binding.shimmerViewContainerBottom.setVisibility(View.VISIBLE);
                    binding.tvWaitlistHeadBottom.setVisibility(View.GONE);
                    binding.tvWaitlistNumberBottom.setVisibility(View.GONE);
                }
            }
        });
    }

    public void joinWait() {
        // Blocks navigation until checkWait has had a response, so the join buttons cannot act on
        // a stale or missing waitlist state.
        if (!isCheckReady) {
            MuseBar.showMessage(binding.getRoot(), "Please wait while the list ready");
            return;
        }
        // The event name distinguishes which of the two join buttons was used. Both go to the same
        // destination.
        PixelUtils.sendEvent(context, "join_1_a");
        navController.navigate(R.id.action_museGTagLanding_to_gTagPlans);
    }

    public void buyNow() {
        // Same destination as joining, with a different event name and no readiness check.
        PixelUtils.sendEvent(context, "buy_1_a");
        navController.navigate(R.id.action_museGTagLanding_to_gTagPlans);
    }

    public void buyNowB() {
        PixelUtils.sendEvent(context, "buy_1_b");
        navController.navigate(R.id.action_museGTagLanding_to_gTagPlans);
    }


    public void joinWaitB() {
        // Need to check if the list is updated
        if (!isCheckReady) {
            MuseBar.showMessage(binding.getRoot(), "Please wait while the list ready");
            return;
        }
        PixelUtils.sendEvent(context, "join_1_b");
        navController.navigate(R.id.action_museGTagLanding_to_gTagPlans);
    }

    /**
     * Runs on every successful "exists" response, so each check builds a new adapter and snap
     * helper for recyGoals.
     */
    private void loadGoals() {
        List<GtagWaitlistGoals> gtagWaitlistGoals = new ArrayList<>();
        gtagWaitlistGoals.add(new GtagWaitlistGoals(AppCompatResources.getDrawable(requireContext(), R.drawable.gtag_wishlist_goal_1), "Lose weight"));
        gtagWaitlistGoals.add(new GtagWaitlistGoals(AppCompatResources.getDrawable(requireContext(), R.drawable.gtag_wishlist_goal_2), "Improve athletic performance"));
        gtagWaitlistGoals.add(new GtagWaitlistGoals(AppCompatResources.getDrawable(requireContext(), R.drawable.gtag_wishlist_goal_3), "Enhance your metabolism"));
        gtagWaitlistGoals.add(new GtagWaitlistGoals(AppCompatResources.getDrawable(requireContext(), R.drawable.gtag_wishlist_goal_4), "Improve productivity at work"));
        gtagWaitlistGoals.add(new GtagWaitlistGoals(AppCompatResources.getDrawable(requireContext(), R.drawable.gtag_wishlist_goal_5), "Reverse metabolic disorders"));

        // Any goal tap opens the type-form dialog. The tapped goal itself is not used.
        GtagWaitlistGoalAdapter gtagWaitlistGoalAdapter = new GtagWaitlistGoalAdapter(gtagWaitlistGoals, goal -> {
            showTypeForm();
        });
        binding.recyGoals.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
                // Cards take 70% of the list width, rounded down the same way. A width of 1080
                // gives 108*7 = 756 px.
                lp.width = (getWidth() / 10) * 7;
                return true;
            }
        });
        binding.recyGoals.setAdapter(gtagWaitlistGoalAdapter);
        SnapHelper helper = new PagerSnapHelper();
        helper.attachToRecyclerView(binding.recyGoals);
    }

    public void showTypeForm() {
        // A new dialog and WebView are built on every call. If one is already showing, the new one
        // is dropped without being shown.
        Dialog dialog = new Dialog(context, R.style.DialogSlideAnim);
        BottomDialogWebviewBinding dialogBinding = BottomDialogWebviewBinding.inflate(getLayoutInflater());
        // The title feature must be requested before setContentView adds content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.getRoot());
        // A transparent background with match-parent size leaves the full screen to the inflated
        // layout.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialogBinding.tvClose.setTextColor(context.getColor(R.color.gtag_action_color));
        dialogBinding.tvClose.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.wbContent.loadUrl(getString(R.string.gtag_typeform_url));
        dialogBinding.wbContent.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        dialogBinding.wbContent.setWebViewClient(new WebViewClient());
        // The flag is raised only when the dialog is actually shown. The overlay fades in over 400
        // ms from its current alpha.
        dialog.setOnShowListener(dialog1 -> {
            isTypeDialog = true;
            binding.whiteOverlay.setVisibility(View.VISIBLE);
            binding.whiteOverlay.animate().setDuration(400).alpha(1).start();
        });
        dialog.setOnDismissListener(dialog1 -> {
            isTypeDialog = false;
            // A zero-duration animation snaps the alpha back to 0 so the next fade-in starts from
            // transparent.
            binding.whiteOverlay.animate().setDuration(0).alpha(0).start();
            binding.whiteOverlay.setVisibility(View.GONE);
        });
        // Prevents a second type-form dialog from stacking on an open one.
        if (!isTypeDialog)
            dialog.show();
    }

    /**
     * Same construction as showTypeForm, but with its own URL resource and flag, so each flag only
     * guards its own dialog.
     */
    public void showBookCall() {
        Dialog dialog = new Dialog(context, R.style.DialogSlideAnim);
        BottomDialogWebviewBinding dialogBinding = BottomDialogWebviewBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialogBinding.tvClose.setTextColor(context.getColor(R.color.gtag_action_color));
        dialogBinding.tvClose.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialogBinding.wbContent.loadUrl(getString(R.string.gtag_book_call));
        dialogBinding.wbContent.getSettings().setJavaScriptEnabled(true);
        dialogBinding.wbContent.setWebViewClient(new WebViewClient());
        dialog.setOnShowListener(dialog1 -> {
            isBookCallDialog = true;
            binding.whiteOverlay.setVisibility(View.VISIBLE);
            binding.whiteOverlay.animate().setDuration(400).alpha(1).start();
        });
        dialog.setOnDismissListener(dialog1 -> {
            isBookCallDialog = false;
            binding.whiteOverlay.animate().setDuration(0).alpha(0).start();
            binding.whiteOverlay.setVisibility(View.GONE);
        });
        // Prevents a second book-call dialog from stacking on an open one.
        if (!isBookCallDialog)
            dialog.show();
    }

    /**
     * Logs "have_sensor" with the stored user ids, or empty strings when they are absent, then
     * opens the get-started screen.
     */
    public void alreadyHave() {
        Bundle eventvalues = new Bundle();
        eventvalues.putString("ms_je", context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("UserMuseId", ""));
        eventvalues.putString("UserId", context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("UserId", ""));
        AppEventsLogger appEventsLogger = AppEventsLogger.newLogger(context);
        appEventsLogger.logEvent("have_sensor", eventvalues);
        navController.navigate(R.id.action_museGTagLanding_to_museGTagGetStarted);
    }

    public void bookCall() {
        PixelUtils.sendEvent(context, "book_call");
        showBookCall();
    }

    public void back() {
        // Routes through the activity's back dispatcher, so any registered back callbacks apply
        // just as for the system back key.
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
