/*
 * Runs the ring's intro screen: it greets by hour of day, shows a web page in a full-screen
 * dialog, and gathers the user's height and weight before moving to quick setup. Height and weight
 * live in the "UserPreference" shared preferences. When both are already positive the form is
 * skipped and navigation goes straight on. Otherwise a dialog validates the entries, stores them,
 * passes them to BleService and then navigates. While either dialog is up, a white overlay fades
 * in over the main layout and a flag stops a second copy of that dialog from opening.
 */
package com.privanix.musewatch.ui.fragment.ring.ringone;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.BottomDialogRingWebviewBinding;
import com.privanix.musewatch.databinding.BottomDialogRingoneUserInfoFragmentBinding;
import com.privanix.musewatch.databinding.FragmentRingoneInfoBinding;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.ring.setup.RingOneUserInfoViewModel;
import com.privanix.musewatch.viewmodels.watch.watchSetup.WatchInfoViewModel;

import java.util.Objects;

public class RingOneInfoFragment extends Fragment {
    String TAG = "WatchInfoFragment";
    private WatchInfoViewModel mViewModel;
    FragmentRingoneInfoBinding binding;
    Context context;
    NavController navController;
    String urlLearnMore;
    Handler progressHandler;
    /**
     * Set true by the learn-more dialog's show listener and false by its dismiss listener;
     * learnMoreClick checks it so repeated taps open only one dialog.
     */
    boolean isLearnmoreDialog = false;
    /**
     * Same role for the user-info dialog, checked by userInfoClick and reset on dismiss or when
     * the stored values let navigation skip the form.
     */
    boolean isUserinfoDialog = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(WatchInfoViewModel.class);
        navController = NavHostFragment.findNavController(this);

        // Runs before onCreateView, so the heading LiveData has already been replaced when the
        // layout is bound to the view model below.
        setGreetMessage();
        context = requireActivity();
        urlLearnMore = "https://store.example/";
        // Created on the main thread in onCreate, so progress updates posted from the
        // WebChromeClient run where the progress bar may be changed.
        progressHandler = new Handler();
    }

    void setGreetMessage() {
        // Hours below 12 give morning, 12 to 15 give afternoon and 16 onward give evening; for
        // example hour 15 picks good_afternoon and hour 16 picks good_evening.
        int hour = TimeUtils.getHour();
        if (hour < 12) {
            mViewModel.setHeading(new MutableLiveData<>(getString(R.string.good_morning)));
        } else if (hour < 16) {
            mViewModel.setHeading(new MutableLiveData<>(getString(R.string.good_afternoon)));
        } else {
            mViewModel.setHeading(new MutableLiveData<>(getString(R.string.good_evening)));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ringone_info, container, false);
        binding.setFragment(this);
        binding.setViewModel(mViewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // The overlay starts hidden and fully transparent; each dialog's show listener fades it in
        // from this alpha.
        binding.whiteOverlay.setVisibility(View.GONE);
        binding.whiteOverlay.setAlpha(0);

        return binding.getRoot();
    }

    public void conditionalCheckForUserInfoDialog(){
        // Both values default to 0 when never saved, so a missing entry fails the > 0 test below
        // and the form is shown; saveUserDataLocally writes these same keys.
        float height = requireActivity().getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getFloat("userHeight", 0.0f);
        float weight = requireActivity().getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getFloat("userWeight", 0.0f);

        if (height > 0 && weight > 0) {
            navController.navigate(R.id.action_ringOneInfoFragment_to_ringOneQuickSetupfragment);
            isUserinfoDialog = false;
        }
        else {
            showUserInfoDialog();
        }
    }

    public void learnMoreClick() {
        if (!isLearnmoreDialog)
            showLearnMoreDialog();
    }

    public void userInfoClick() {
        if (!isUserinfoDialog)
            conditionalCheckForUserInfoDialog();
    }

    public void showLearnMoreDialog() {
        Dialog dialog = new Dialog(context, R.style.DialogSlideAnim);
        BottomDialogRingWebviewBinding webviewBinding = BottomDialogRingWebviewBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(webviewBinding.getRoot());
        // A transparent window background plus MATCH_PARENT size lets the dialog's own layout fill
        // the screen.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        webviewBinding.tvClose.setOnClickListener(view -> {
            dialog.dismiss();
        });

        webviewBinding.wbContent.setBackgroundColor(Color.TRANSPARENT);
        webviewBinding.wbContent.loadUrl(urlLearnMore);
        webviewBinding.wbContent.getSettings().setJavaScriptEnabled(true);
        webviewBinding.wbContent.setWebViewClient(new WebViewClient());
        webviewBinding.wbContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress is posted through progressHandler, and the bar is hidden once the page
                // reports 100.
                progressHandler.post(() -> {
                    webviewBinding.pbProgress.setProgress(newProgress);
                    if (newProgress == 100)
                        webviewBinding.pbProgress.setVisibility(View.GONE);
                });
            }
        });

        // The flag is raised when the dialog actually shows, and the overlay fades to full opacity
        // over 400 ms behind it.
        dialog.setOnShowListener(di -> {
            isLearnmoreDialog = true;
            binding.whiteOverlay.setVisibility(View.VISIBLE);
            binding.whiteOverlay.animate()
                    .setDuration(400)
                    .alpha(1.0f)
                    .start();
        });

        // Clears the flag so the dialog can open again, and removes the overlay at once with a
        // zero-length animation.
        dialog.setOnDismissListener(di -> {
            isLearnmoreDialog = false;
            binding.whiteOverlay.animate().setDuration(0).alpha(0).start();
            binding.whiteOverlay.setVisibility(View.GONE);
        });

        dialog.show();
    }

    /**
     * Parameters come height first, while continueUserInfo takes weight first and reorders them on
     * the call; apply() writes in the background.
     */
    private void saveUserDataLocally(float height, float weight, String heightUnitPref, String weightUnitPref) {
        SharedPreferences.Editor sharedPrefsEditor = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).edit();
        sharedPrefsEditor.putFloat("userHeight", height);
        sharedPrefsEditor.putFloat("userWeight", weight);
        sharedPrefsEditor.putString("lengthUnitPreference", heightUnitPref);
        sharedPrefsEditor.putString("weightUnitPreference", weightUnitPref);
        sharedPrefsEditor.apply();
    }

    public void showUserInfoDialog() {
        Dialog dialog = new Dialog(context, R.style.DialogStyleKeyboard);
        // This local binding shadows the fragment's field, so the overlay code below must use
        // this.binding.
        BottomDialogRingoneUserInfoFragmentBinding binding = BottomDialogRingoneUserInfoFragmentBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Scoped to the fragment, so each opening gets the same view model and earlier entries
        // remain; it receives the dialog binding here and loses it on dismiss or in onDestroyView.
        RingOneUserInfoViewModel model = new ViewModelProvider(this).get(RingOneUserInfoViewModel.class);
        model.binding = binding;
        binding.setViewModel(model);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        binding.btContinue.setOnClickListener(view -> {
            String weightString = Objects.requireNonNull(model.weightString.getValue()).trim();
            String heightString = Objects.requireNonNull(model.heightString.getValue()).trim();
            String heightFtString = Objects.requireNonNull(model.heightFtString.getValue()).trim();
            String unitHeight = model.heightUnit.getValue();
            String unitWeight = model.weightUnit.getValue();

            // Empty fields are rejected before any parsing, so parseFloat below never sees an
            // empty string. In cm mode weight and height are required; in inch mode heightFtString
            // is needed as well.
            if ((weightString.isEmpty() || heightString.isEmpty()) && Objects.equals(unitHeight, "cm")) {
                MuseBar.showMessage(binding.getRoot(), getString(R.string.please_enter_valid_units));
                return;
            } else if ((weightString.isEmpty() || heightString.isEmpty() || heightFtString.isEmpty()) && Objects.equals(unitHeight, "inch")) {
                MuseBar.showMessage(binding.getRoot(), getString(R.string.please_enter_valid_units));
                return;
            }

            // In inch mode heightString holds only the inches part, so it must be below 12: 11.5
            // passes and 12 is rejected.
            if (Objects.equals(unitHeight, "inch") && Float.parseFloat(heightString) >= 12) {
                MuseBar.showMessage(binding.getRoot(), getString(R.string.invalid_inch_value));
                return;
            }
            // The range checks use the numeric weight and height held by the view model, not the
            // strings above. Weight must lie in 20 to 300 and height in 80 to 250, ends included;
            // for example weight 19.9 or height 251 stops here.
            if (model.weight < 20) {
                MuseBar.showMessage(binding.getRoot(), "Weight must be greater than 20kg");
                return;
            }
            if (model.weight > 300) {
                MuseBar.showMessage(binding.getRoot(), "Weight must be less than 300kg");
                return;
            }
            if (model.height < 80) {
                MuseBar.showMessage(binding.getRoot(), "Height must be greater than 80cm");
                return;
            }
            if (model.height > 250) {
                MuseBar.showMessage(binding.getRoot(), "Height must be less than 250cm");
                return;
            }
            // Dismissed before continuing, so the dismiss listener resets the flag and overlay
            // before navigation.
            dialog.dismiss();
            //Pass the height and weight to Watch

            continueUserInfo(model.weight, model.height, model.weightUnit.getValue(), model.heightUnit.getValue());
        });

        // Taps on the parent layout or on the close control both dismiss without saving.
        binding.lyParent.setOnClickListener(v -> {
            dialog.dismiss();
        });

        binding.llClose.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.setOnShowListener(di -> {
            isUserinfoDialog = true;
            this.binding.whiteOverlay.setVisibility(View.VISIBLE);
            this.binding.whiteOverlay.animate()
                    .setDuration(400)
                    .alpha(1.0f)
                    .start();
        });

        dialog.setOnDismissListener(di -> {
            isUserinfoDialog = false;
            // Drops the view model's link to this dialog's views once the dialog is gone.
            model.binding = null;
            this.binding.whiteOverlay.animate().setDuration(0).alpha(0).start();
            this.binding.whiteOverlay.setVisibility(View.GONE);
        });

        dialog.show();
    }

    private void continueUserInfo(float weight, float height, String unit, String unitHeight) {
        // Stores the values locally first, then hands the same values to BleService, then moves to
        // quick setup. On a later visit the stored values let conditionalCheckForUserInfoDialog
        // skip the form.
        saveUserDataLocally(height, weight, unitHeight, unit);
        // Update Bleservice with the height and weight
        BleService.updateUserMetrics(height, weight, unitHeight, unit);
        navController.navigate(R.id.action_ringOneInfoFragment_to_ringOneQuickSetupfragment);
    }

    @Override
    public void onDestroyView() {
        // Clears the dialog binding from the fragment-scoped view model so it keeps no views after
        // this fragment's view is destroyed.
        new ViewModelProvider(this).get(RingOneUserInfoViewModel.class).binding = null;
        super.onDestroyView();
    }

    public void back() {
        // Goes through the activity's back dispatcher, so it acts the same as a system back press.
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
