/*
 * Shows the waitlist confirmation screen: the position passed in the arguments is printed as "#N",
 * an animation plays, and after 1.5 s the number block and then the goals carousel fade in one
 * after the other. The carousel is a horizontal list of five fixed goal cards that snaps page by
 * page, and tapping a card opens a full-screen dialog that loads a web form while a white overlay
 * fades in on the page. The isTypeDialog flag is shared between the tap path and the dialog's show
 * and dismiss listeners so only one form dialog is open at a time.
 */
package com.privanix.musewatch.ui.fragment.gtag.landing;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.gtag.landing.GtagWaitlistGoalAdapter;
import com.privanix.musewatch.databinding.BottomDialogWebviewBinding;
import com.privanix.musewatch.databinding.FragmentMuseGtagWaitlistSuccessBinding;
import com.privanix.musewatch.models.GtagWaitlistGoals;
import com.privanix.musewatch.utils.widgets.MuseBar;

import java.util.ArrayList;
import java.util.List;

public class GTagWaitlistSuccessFragment extends Fragment {

    FragmentMuseGtagWaitlistSuccessBinding binding;
    NavController navController;

    Context context;

    /**
     * True from the moment a form dialog is requested until it is dismissed; showTypeForm returns
     * early while it is set.
     */
    boolean isTypeDialog = false;
    int waitListNumber = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        context = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // binding data
        binding = FragmentMuseGtagWaitlistSuccessBinding.inflate(inflater, container, false);
        binding.setFragment(this);

        // Without arguments there is no number to show, so the screen pops itself and returns no
        // view.
        Bundle bundle = getArguments();
        if (bundle == null) {
            navController.popBackStack();
            MuseBar.showMessage(binding.getRoot(), "Some Error happened");
            return null;
        }

        try {
            // getInt gives 0 when the key is absent, so a bundle without it shows "#0" rather than
            // reaching the catch.
            waitListNumber = bundle.getInt("waitlist_number");
            binding.tvWaitlistNumber.setText("#" + waitListNumber);
        } catch (Exception e) {
            navController.popBackStack();
            MuseBar.showMessage(binding.getRoot(), "Some Error happened");
            return null;
        }

        loadGoals();

        // The Handler is bound to the main thread's looper because onCreateView runs there; the
        // runnable is kept in a field so onDestroyView can cancel it.
        mHandler = new Handler();
        mRunnable = new Runnable() {
            @Override
            public void run() {
                showTwoFadeView(binding.llWaitlistNumber, binding.llWaitlistGoals);
            }
        };

        // showing animation
        binding.lotAnim.playAnimation();

        // showing fade effect to content
        mHandler.postDelayed(mRunnable, 1500);

        return binding.getRoot();
    }

    private void loadGoals() {
        List<GtagWaitlistGoals> goals = new ArrayList<>();
        goals.add(new GtagWaitlistGoals(AppCompatResources.getDrawable(requireContext(), R.drawable.gtag_wishlist_goal_1), "Lose weight"));
        goals.add(new GtagWaitlistGoals(AppCompatResources.getDrawable(requireContext(), R.drawable.gtag_wishlist_goal_2), "Improve athletic performance"));
        goals.add(new GtagWaitlistGoals(AppCompatResources.getDrawable(requireContext(), R.drawable.gtag_wishlist_goal_3), "Enhance your metabolism"));
        goals.add(new GtagWaitlistGoals(AppCompatResources.getDrawable(requireContext(), R.drawable.gtag_wishlist_goal_4), "Improve productivity at work"));
        goals.add(new GtagWaitlistGoals(AppCompatResources.getDrawable(requireContext(), R.drawable.gtag_wishlist_goal_5), "Reverse metabolic disorders"));

        // Every card's click ignores which goal was tapped and opens the same web form.
        GtagWaitlistGoalAdapter adapter = new GtagWaitlistGoalAdapter(goals, goal -> showTypeForm());

        // each page takes 70% of the list width
        binding.recyGoals.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
                // Integer division runs first, so a 1080 px list gives 108 * 7 = 756 px pages, and
                // a 1085 px list gives the same; returning true keeps the edited params instead of
                // having new ones generated.
                int width = getWidth();
                lp.width = (width / 10) * 7;
                return true;
            }
        });

        binding.recyGoals.setAdapter(adapter);

        // PagerSnapHelper settles each fling on a single centred item, leaving 15% of the width on
        // each side where the neighbouring cards show.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.recyGoals);

    }

    public void joinWait() {
        MuseBar.showMessage(binding.getRoot(), "Selected plan ");
    }

    public void back() {
        navController.navigate(R.id.action_museGTagWaitlist_to_museGTagLanding);
    }

    Handler mHandler;
    Runnable mRunnable;

    private void showFadeView(View shower) {
        shower.setVisibility(View.VISIBLE);
        shower.setAlpha(0f);
        shower.animate().setDuration(1500)
                .alpha(1f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // ViewPropertyAnimator is reused per view, so the listener is cleared
                        // here; otherwise it would run again at the end of any later animate()
                        // call on the same view.
                        shower.animate().setListener(null);
                    }
                });
    }

    private void showTwoFadeView(View shower, View secondView) {
        shower.setVisibility(View.VISIBLE);
        shower.setAlpha(0f);
        shower.animate().setDuration(1500)
                .alpha(1f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        shower.animate().setListener(null);
                        // The second view starts fading only when the first finishes, so with the
                        // 1500 ms delay and two 1500 ms fades the goals are fully shown about 4.5
                        // s after the view is created.
                        showFadeView(secondView);
                    }
                });
    }

    public void showTypeForm() {
        if (isTypeDialog) return;
        Dialog dialog = new Dialog(context, R.style.DialogSlideAnim);
        BottomDialogWebviewBinding dialogBinding = BottomDialogWebviewBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.getRoot());

        // A transparent window background and MATCH_PARENT size let the dialog layout alone fill
        // the whole screen.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        dialogBinding.tvClose.setTextColor(context.getColor(R.color.gtag_action_color));
        dialogBinding.tvClose.setOnClickListener(view -> dialog.dismiss());

        dialogBinding.wbContent.loadUrl(getString(R.string.gtag_typeform_url));
        dialogBinding.wbContent.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        dialogBinding.wbContent.setWebViewClient(new WebViewClient());

        dialog.setOnShowListener(di -> {
            // The flag is set just before the dialog is asked to show and cleared on dismiss. It
            // blocks a second dialog from opening on top.
            isTypeDialog = true;
            binding.whiteOverlay.setVisibility(View.VISIBLE);
            binding.whiteOverlay.animate().setDuration(400).alpha(1f).start();
        });

        dialog.setOnDismissListener(di -> {
            isTypeDialog = false;
            // A zero-duration animation takes the overlay back to transparent, so the 400 ms fade
            // on the next show rises again from 0 alpha.
            binding.whiteOverlay.animate().setDuration(0).alpha(0f).start();
            binding.whiteOverlay.setVisibility(View.GONE);
        });

        isTypeDialog = true;
        dialog.show();
    }

    @Override
    public void onDestroyView() {
        // Cancels the pending fade if the view goes away within the 1.5 s delay, so the runnable
        // does not reach views of a destroyed binding.
        if (mHandler != null)
            mHandler.removeCallbacks(mRunnable);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
