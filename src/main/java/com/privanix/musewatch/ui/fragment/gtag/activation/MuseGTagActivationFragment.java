/*
 * Runs a three-step guided activation for an NFC tag: pages move forward by buttons or by swiping
 * the image slider, and then activation is started after internet, NFC and policy checks pass.
 * Activation switches on the host GtagSetupActivity's reader mode and posts an 8-second timeout
 * that broadcasts ACTIVATION_FAILED if the host's gtagActivationStarted flag is still true. A
 * receiver registered in onResume and unregistered in onPause handles the ACTIVATION_SUCCESS and
 * ACTIVATION_FAILED broadcasts. Success opens GTagHomeActivity and failure navigates to the failed
 * fragment. currentPage, activationStage and the host's two flags are the shared state, and the
 * host activity must be a GtagSetupActivity.
 */
package com.privanix.musewatch.ui.fragment.gtag.activation;

import static android.view.View.VISIBLE;
import static com.privanix.musewatch.utils.widgets.MuseBar.showMessage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.ActionBar;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.nfc.Tag;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.Settings;
import android.transition.ChangeBounds;
import android.transition.ChangeClipBounds;
import android.transition.ChangeImageTransform;
import android.transition.ChangeTransform;
import android.transition.TransitionSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.gtag.activation.GtagImagesSliderAdapter;
import com.privanix.musewatch.databinding.BottomDialogEnableNfcBinding;
import com.privanix.musewatch.databinding.BottomDialogWebviewBinding;
import com.privanix.musewatch.databinding.BottomSheetGtagPrivacyPolicyBinding;
import com.privanix.musewatch.databinding.FragmentMuseGtagActivationBinding;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.ui.activity.GtagSetupActivity;
import com.privanix.musewatch.ui.activity.gtag.GTagHomeActivity;
import com.privanix.musewatch.utils.FireBaseUtils;
import com.privanix.musewatch.utils.NetworkUtil;
import com.privanix.musewatch.utils.VibrationUtils;
import com.privanix.musewatch.viewmodels.gtag.ActivateGtagViewModel;
import com.privanix.musewatch.widget.MuseDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class MuseGTagActivationFragment extends Fragment implements NfcAdapter.ReaderCallback {

    /**
     * The first three values line up with slider positions 0, 1 and 2 and with changePage's page
     * numbers; Activating is only set by startActivation.
     */
    enum Pages {
        Start,
        Instruction_1,
        Instruction_2,
        Activating
    }

    /**
     * Read in onResume to decide whether reader mode is switched back on, and written by
     * startActivation and by both receiver branches.
     */
    enum ActivationStages {
        NOT_STARTED,
        STARTED,
        COMPLETED,
        FAILED
    }

    NavController navController;
    FragmentMuseGtagActivationBinding binding;
    RoomRepository roomRepository;

    Pages currentPage = Pages.Start;
    boolean isDialogShow = false;
    /**
     * Set by the slider callback so that the changePage call it triggers does not push
     * setCurrentItem back to the pager; each changePage branch clears it again.
     */
    boolean changeFromSlider = false;
    /**
     * Guards against opening a second web dialog on a quick double tap; the dialog's own show and
     * dismiss listeners keep it in step.
     */
    boolean isWebDialog = false;
    boolean isResponseGot = true;

    /**
     * Wall-clock milliseconds when activation started; the receiver subtracts it to report
     * activation time.
     */
    long startTime = 0;

    ActivationStages activationStage = ActivationStages.NOT_STARTED;

    ActivateGtagViewModel viewModel;
    Context context;
    Vibrator mVibrator;
    Handler sensorHandler;
    String termsUrl;
    String policyUrl;
    private ViewPager2.OnPageChangeCallback pageChangeCallback;

    @Override
    public void onStart() {
        super.onStart();
        // onResume runs after this and sets a black background, so the transparent one only shows
        // before the fragment resumes.
        requireActivity().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onTagDiscovered(Tag tag) {
        // Only logs the tag id; the activation result reaches this fragment through broadcasts,
        // not through this callback.
        Log.d("NFC_SCANNER", "test"+Arrays.toString(tag.getId()));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        // init must run before getInstance so that the singleton has a context.
        RoomRepository.init(getContext());
        roomRepository = RoomRepository.getInstance();
        TransitionSet transitionSet = new TransitionSet();
        // The same 300 ms set is used for entering and returning shared elements.
        transitionSet.addTransition(new ChangeBounds()).addTransition(new ChangeTransform()).addTransition(new ChangeClipBounds()).addTransition(new ChangeImageTransform());
        transitionSet.setDuration(300);
        setSharedElementEnterTransition(transitionSet);
        setSharedElementReturnTransition(transitionSet);
        context = getActivity();
        activationStage = ActivationStages.NOT_STARTED;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMuseGtagActivationBinding.inflate(inflater, container, false);
        // Scoped to the activity, so the title and description LiveData outlive this view and are
        // shared with anything else bound to the activity's model.
        viewModel = new ViewModelProvider(requireActivity()).get(ActivateGtagViewModel.class);
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Needs binding and viewModel, because changePage reads views and writes viewModel.title
        // and description.
        startPagesFromStart();
        // The no-argument Handler uses the current thread's looper, here the main thread, so the
        // timeout lambda can touch views.
        sensorHandler = new Handler();
        mVibrator = VibrationUtils.getVibrator(context);
        termsUrl = getString(R.string.url_terms_and_conditions);
        policyUrl = getString(R.string.url_data_privacy_policy);
        return binding.getRoot();
    }

    private void markResponseNotGot(View view) {
        isResponseGot = false;
    }

    /**
     * Resets to the Start page and rebuilds the slider; called from both onCreateView and
     * onResume.
     */
    private void startPagesFromStart() {
        changePage(0);
        loadImagesSlider();
    }

    /**
     * Only acts on the last instruction page, the only page where btGetStarted is shown. The order
     * is internet first, then NFC, then the privacy dialog.
     */
    public void onSubmit() {
        if (currentPage == Pages.Instruction_2) {
            if (!NetworkUtil.internetIsConnected()) {
                showMessage(binding.getRoot(), getString(R.string.we_need_mobile_data_to_activate_the_sensor));
            } else {
                if (!checkNFCEnabled()) {
                    // With no adapter, checkNFCEnabled has already shown the unsupported message,
                    // so nothing more is shown here.
                    if (NfcAdapter.getDefaultAdapter(requireContext()) != null)
                        showEnableNFC();
                } else
                    showPrivacyDialog();
            }
        }
    }

    /**
     * Forward steps stop at page 2; entering Activating goes through onSubmit and the privacy
     * dialog instead.
     */
    public void next() {
        if (currentPage == Pages.Start) {
            changePage(1);
        } else if (currentPage == Pages.Instruction_1) {
            changePage(2);
        }
    }

    public void prev() {
        if (currentPage == Pages.Instruction_1) {
            changePage(0);
        }
    }

    void registerReceivers() {
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction("ACTIVATION_FAILED");
            filter.addAction("ACTIVATION_SUCCESS");
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app, which matches the
            // setPackage on the timeout broadcast.
            ContextCompat.registerReceiver(requireContext(), nfcBroadCastReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        } catch (Exception e) {
            Log.d("NFC_READER", "registerReceivers: " + e);
        }
    }

    /**
     * Hides the page chrome, marks the stage STARTED and sets the host flag that the timeout and
     * the receiver both read.
     */
    private void startActivation() {
        currentPage = Pages.Activating;
        animateShow(binding.clActivating);
        binding.llControls.setVisibility(View.GONE);
        binding.ivPrev.setVisibility(View.GONE);
        binding.tvTitle.setVisibility(View.GONE);
        binding.tvDescription.setVisibility(View.GONE);
        activationStage = ActivationStages.STARTED;
        ((GtagSetupActivity) requireActivity()).enableReaderMode();
        ((GtagSetupActivity) context).gtagActivationStarted = true;
        startTime = new Date().getTime();
        binding.lottieAnimation.playAnimation();
        // Report a failure if activation is still pending after the timeout
        sensorHandler.postDelayed(() -> {
            if (((GtagSetupActivity) context).gtagActivationStarted) {
                requireContext().sendBroadcast(new Intent("ACTIVATION_FAILED").setPackage(requireContext().getPackageName()));
            }
        }, 8000);

    }

    /**
     * Fades out over 400 ms, then sets GONE and clears the listener so that later animations on
     * the same view don't rerun this end action.
     */
    public void animateHide(View shower) {
        shower.setAlpha(1);
        shower.animate().setDuration(400).alpha(0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        shower.animate().setListener(null);
                        shower.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Controls fade while the page may change mid-fade; if the user has gone back to page 0 or 1
     * before the 400 ms end, alpha is restored instead of hiding them.
     */
    public void animateInvisible(View shower) {
        shower.setAlpha(1);
        shower.animate().setDuration(400).alpha(0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        shower.animate().setListener(null);
                        if (currentPage == Pages.Instruction_2 || currentPage == Pages.Activating) {
                            shower.setVisibility(View.INVISIBLE);
                            Log.d("Change", "Listemd inivisible");
                        } else {
                            shower.setAlpha(1);
                        }
                    }
                });
    }

    public void animateShow(View shower) {
        shower.setAlpha(0f);
        shower.setVisibility(VISIBLE);
        shower.animate().setDuration(400).alpha(1f);
    }

    public void animateRotate(View shower) {
        shower.animate().setDuration(400).rotation(180);
    }

    public void animateRotateBack(View shower) {
        shower.animate().setDuration(400).rotation(0);
    }

    /**
     * Takes 1 to 3; any other value, 3 included, selects the third dot.
     */
    private void setPageIndicator(int number) {
        if (number == 1) {
            binding.ivPageIndicator1.setBackgroundResource(R.drawable.selected_dot);
            binding.ivPageIndicator2.setBackgroundResource(R.drawable.unselected_dot);
            binding.ivPageIndicator3.setBackgroundResource(R.drawable.unselected_dot);
        } else if (number == 2) {
            binding.ivPageIndicator2.setBackgroundResource(R.drawable.selected_dot);
            binding.ivPageIndicator3.setBackgroundResource(R.drawable.unselected_dot);
            binding.ivPageIndicator1.setBackgroundResource(R.drawable.unselected_dot);
        } else {
            binding.ivPageIndicator3.setBackgroundResource(R.drawable.selected_dot);
            binding.ivPageIndicator2.setBackgroundResource(R.drawable.unselected_dot);
            binding.ivPageIndicator1.setBackgroundResource(R.drawable.unselected_dot);
        }
    }


    public void showPrivacyDialog() {
        BottomSheetGtagPrivacyPolicyBinding binding = BottomSheetGtagPrivacyPolicyBinding.inflate(LayoutInflater.from(getContext()));
        // MuseDialog reports show state through the callback, which keeps isDialogShow current so
        // that the check below doesn't open the sheet twice.
        Dialog dialog = MuseDialog.create(getContext(), binding.getRoot(), this.binding.whiteOverlay, isDialogShow -> this.isDialogShow = isDialogShow);
        binding.setDialog(dialog);
        binding.llTermsNConditions.setOnClickListener(view -> {
            if (!isWebDialog) {
                isWebDialog = true;
                // The overlay passed here is the one inside the policy sheet, so it dims the sheet
                // while the web page is open.
                showWebViewDialog(termsUrl, binding.whiteOverlay);
            }
        });

        binding.llPrivacyPolicy.setOnClickListener(view -> {
            if (!isWebDialog) {
                isWebDialog = true;
                showWebViewDialog(policyUrl, binding.whiteOverlay);
            }
        });

        binding.tvDisagree.setOnClickListener(view -> {
            dialog.dismiss();
            // Dismissing leaves the user on the last instruction page, so Get Started can be
            // pressed again.
            showMessage(this.binding.getRoot(), "Please agree the policies to use device");
        });
        binding.tvAgree.setOnClickListener(view -> {
            dialog.dismiss();
            animateShow(this.binding.clActivating);
            startActivation();
        });
        if (!isDialogShow)
            dialog.show();
    }

    /**
     * Loads the URL into the dialog's WebView; the overlay fades in over 100 ms on show and is
     * hidden at once on dismiss, and either way out resets isWebDialog.
     */
    public void showWebViewDialog(String url, View overlay) {
        Dialog dialog = new Dialog(context, R.style.DialogSlideAnim);
        BottomDialogWebviewBinding binding = BottomDialogWebviewBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        binding.tvClose.setTextColor(requireContext().getColor(R.color.gtag_action_color));
        binding.tvClose.setOnClickListener(view -> {
            isWebDialog = false;
            dialog.dismiss();
        });
        binding.wbContent.loadUrl(url);
        dialog.setOnShowListener(di -> {
            isWebDialog = true;
            overlay.setVisibility(VISIBLE);
            overlay.animate().setDuration(100).alpha(1f).start();
        });
        dialog.setOnDismissListener(di -> {
            isWebDialog = false;
            overlay.animate().setDuration(0).alpha(0f).start();
            overlay.setVisibility(View.GONE);
        });
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        registerReceivers();
        // Each resume returns the pager to the Start page and rebuilds the slider.
        startPagesFromStart();
        requireActivity().getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        ((GtagSetupActivity) context).gtagDiscovered = false;
        // Reader mode is off after onPause, so it is switched back on when an activation was in
        // progress or had failed.
        if (activationStage.equals(ActivationStages.STARTED) || activationStage.equals(ActivationStages.FAILED))
            ((GtagSetupActivity) requireActivity()).enableReaderMode();
    }

    /**
     * Reports false both for a missing adapter (with a message) and for an adapter that is
     * switched off; onSubmit tells the two apart by checking the default adapter again.
     */
    public boolean checkNFCEnabled() {
        NfcManager nfcManager = (NfcManager) requireContext().getSystemService(Context.NFC_SERVICE);
        NfcAdapter adapter = nfcManager.getDefaultAdapter();
        if (adapter == null) {
            showMessage(binding.getRoot(), "Device doesn't support NFC");
            return false;
        }
        return adapter.isEnabled();
    }

    void showEnableNFC() {
        BottomDialogEnableNfcBinding binding = BottomDialogEnableNfcBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(requireActivity(), R.style.BottomSheetDialogTheme);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        binding.tvEnableNfc.setOnClickListener(view -> {

            // Opens system wireless settings; when the user returns, onResume runs and Get Started
            // can be tried again.
            startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
            dialog.dismiss();
        });
        dialog.setOnShowListener(di -> {
            this.binding.whiteOverlay.setVisibility(VISIBLE);
            this.binding.whiteOverlay.animate().setDuration(100).alpha(1f).start();
        });
        dialog.setOnDismissListener(di -> {
            this.binding.whiteOverlay.animate().setDuration(0).alpha(0f).start();
            this.binding.whiteOverlay.setVisibility(View.GONE);
        });
        dialog.show();

    }

    @Override
    public void onPause() {
        try {
            // Unregistering a receiver that was never registered throws, so the exception is
            // ignored when registerReceivers failed.
            requireContext().unregisterReceiver(nfcBroadCastReceiver);
        } catch (Exception ignored) {
        }
        // A null token removes every pending callback, including the 8-second activation timeout.
        sensorHandler.removeCallbacksAndMessages(null);
        ((GtagSetupActivity) requireActivity()).disableReaderMode();
        super.onPause();
    }

    /**
     * Clearing gtagActivationStarted first stops a later timeout from sending a second failure
     * broadcast for the same attempt.
     */
    BroadcastReceiver nfcBroadCastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ((GtagSetupActivity) requireActivity()).gtagActivationStarted = false;
            ((GtagSetupActivity) context).gtagDiscovered = false;
            Log.d("RECEIVE", intent.getAction());
            mVibrator.vibrate(VibrationUtils.LONG_VIBRATE);
            String action = intent.getAction();
            // Example: if startActivation ran at 10,000 ms and success arrives at 13,500 ms, 3500
            // is logged as activation_time.
            long elapsedTime = new Date().getTime() - startTime;
            if ("ACTIVATION_SUCCESS".equalsIgnoreCase(action)) {
                ((GtagSetupActivity) requireActivity()).disableReaderMode();
                sensorHandler.removeCallbacksAndMessages(null);
                binding.lottieAnimation.setAnimation(R.raw.muse_gtag_successful);
                binding.lottieAnimation.setRepeatCount(0);
                binding.lottieAnimation.setProgress(0);
                binding.lottieAnimation.playAnimation();
                binding.activatedText.setVisibility(VISIBLE);
                activationStage = ActivationStages.COMPLETED;
                // Without a serial id extra, the success animation stays on screen and no
                // analytics event is sent and no navigation happens.
                if (intent.getStringExtra("deviceSerialID") == null) {
                    return;
                }
                FireBaseUtils.sendEvent(context, "activation_success");
                FireBaseUtils.sendTimeEvent(context, "activation_time", elapsedTime);
                // NEW_TASK with CLEAR_TASK clears the existing task, so Back from the home screen
                // does not return to setup.
                requireContext().startActivity(new Intent(requireActivity(), GTagHomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            } else if ("ACTIVATION_FAILED".equalsIgnoreCase(action)) {
                FireBaseUtils.sendEvent(context, "activation_failed");
                activationStage = ActivationStages.FAILED;
                // The count starts at 0 when absent and is incremented and written back, so the
                // first failure stores 1 and the third stores 3.
                int count = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getInt("GtagFailedCount", 0);
                count += 1;
                context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).edit().putInt("GtagFailedCount", count).apply();
                navController.navigate(R.id.action_museGTagActivationFragment_to_museGTagActivationFailedFragment);
            }
        }
    };

    /**
     * Hands Back to the activity's dispatcher so that registered back callbacks and navigation
     * behave as a system Back press.
     */
    public void back() {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Three images map to pages 0 to 2 in order.
     */
    private void loadImagesSlider() {
        List<Integer> sliderImages = new ArrayList<>();
        sliderImages.add(R.drawable.image_gtag_activate_step_1);
        sliderImages.add(R.drawable.image_gtag_activate_step_2);
        sliderImages.add(R.drawable.image_gtag_activate_step_3);
        GtagImagesSliderAdapter adapter = new GtagImagesSliderAdapter(sliderImages);
        binding.vpImages.setAdapter(adapter);
        // Called on every resume; without removing the previous callback, each resume would add
        // one more and a single swipe would run changePage several times.
        if (pageChangeCallback != null)
            binding.vpImages.unregisterOnPageChangeCallback(pageChangeCallback);
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                changeFromSlider = true;
                changePage(position);
            }
        };
        binding.vpImages.registerOnPageChangeCallback(pageChangeCallback);
    }

    private void changePage(int pageNumber) {
        if (pageNumber == 0) {
            currentPage = Pages.Start;
            // Hides Get Started when coming back from page 2, where it was shown.
            if (binding.btGetStarted.getVisibility() == VISIBLE) {
                animateHide(binding.btGetStarted);
            }
            binding.clActivating.setVisibility(View.GONE);
            // Page 2 leaves the controls INVISIBLE, so they are faded back in only in that case.
            if (binding.llControls.getVisibility() == View.INVISIBLE) {
                animateShow(binding.llControls);
            }
            binding.ivPrev.setVisibility(View.GONE);
            binding.ivNext.setVisibility(VISIBLE);
            setPageIndicator(1);
            if (!changeFromSlider)
                binding.vpImages.setCurrentItem(0);
            else changeFromSlider = false;
            viewModel.title.setValue(getString(R.string.gtag_activation_title_1));
            viewModel.description.setValue(getString(R.string.gtag_activation_description_1));
        } else if (pageNumber == 1) {
            currentPage = Pages.Instruction_1;
            if (binding.btGetStarted.getVisibility() == VISIBLE) {
                animateHide(binding.btGetStarted);
            }
            binding.clActivating.setVisibility(View.GONE);
            if (binding.llControls.getVisibility() == View.INVISIBLE) {
                animateShow(binding.llControls);
            } else {
                binding.llControls.setVisibility(VISIBLE);
                binding.llControls.setAlpha(1);
                Log.d("Change", "not invisible");

            }
            binding.ivPrev.setVisibility(VISIBLE);
            binding.ivNext.setVisibility(VISIBLE);
            setPageIndicator(2);
            if (!changeFromSlider)
                binding.vpImages.setCurrentItem(1);
            else changeFromSlider = false;
            viewModel.title.setValue(getString(R.string.gtag_activation_title_2));
            viewModel.description.setValue(getString(R.string.gtag_activation_description_2));
        } else if (pageNumber == 2) {
            currentPage = Pages.Instruction_2;
            binding.clActivating.setVisibility(View.GONE);
            // Controls give way to Get Started here; animateInvisible checks currentPage at the
            // end of the fade, so currentPage is set above before it runs.
            animateInvisible(binding.llControls);
            animateShow(binding.btGetStarted);
            setPageIndicator(3);
            if (!changeFromSlider)
                binding.vpImages.setCurrentItem(2);
            else changeFromSlider = false;
            viewModel.title.setValue(getString(R.string.gtag_activation_title_3));
            viewModel.description.setValue(getString(R.string.gtag_activation_description_3));
        }
    }
}
