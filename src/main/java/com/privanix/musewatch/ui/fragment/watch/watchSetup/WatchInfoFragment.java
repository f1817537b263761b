/*
 * Runs the watch info step of setup. It writes a time-of-day greeting into the view model, asks
 * the server whether to show a reset button, and sends the user either straight to quick setup or
 * through a dialog that collects height and weight. The layout calls the public click methods
 * through data binding. The learn-more and user info dialogs set a flag while shown, and every
 * dialog fades a shared white overlay in and out. Height and weight live in the "UserPreference"
 * shared preferences, which both decide whether the dialog is needed and receive what it collects;
 * BleService is also given them. A separate dialog path swaps which launcher alias is enabled.
 */
package com.privanix.musewatch.ui.fragment.watch.watchSetup;

import static android.content.Context.MODE_PRIVATE;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.BottomDialogIconChangeBinding;
import com.privanix.musewatch.databinding.BottomDialogUserInfoFragmentBinding;
import com.privanix.musewatch.databinding.BottomDialogWebviewBinding;
import com.privanix.musewatch.databinding.FragmentWatchInfoBinding;
import com.privanix.musewatch.retrofit.RetrofitRepository;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.ui.activity.watch.scanningDevice.ScanManualDeviceActivity;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.watch.watchSetup.UserInfoViewModel;
import com.privanix.musewatch.viewmodels.watch.watchSetup.WatchInfoViewModel;
import com.google.gson.JsonObject;

import java.util.Objects;

public class WatchInfoFragment extends Fragment {
    String TAG = "WatchInfoFragment";
    RetrofitRepository retrofitRepository;
    FragmentWatchInfoBinding binding;
    Context context;
    /**
     * True from the moment the learn-more dialog is shown until it is dismissed; learnMoreClick
     * checks it so a repeated tap does not open a second copy.
     */
    boolean isLearnmoreDialog = false;
    /**
     * Set while the user info dialog is showing; userInfoClick ignores taps while it is true, and
     * a direct navigation to quick setup also clears it.
     */
    boolean isUserinfoDialog = false;
    /**
     * Loaded once in onCreate from a string resource and read by showLearnMoreDialog.
     */
    String urlLearnMore;

    NavController navController;
    private WatchInfoViewModel mViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model must exist before setGreetMessage runs, because that method writes the
        // heading into it.
        mViewModel = new ViewModelProvider(this).get(WatchInfoViewModel.class);
        navController = NavHostFragment.findNavController(this);
        setGreetMessage();
        // Holds the activity; the dialogs and resetClick use it, so they depend on onCreate having
        // run.
        context = requireActivity();
        urlLearnMore = getString(R.string.url_watch_learn_more);
        // Must be assigned here because onCreateView calls checkIfResetRequired, which uses it,
        // and onCreate always runs before onCreateView.
        retrofitRepository = RetrofitRepository.getInstance();
    }

    /**
     * Hours below 12 give the morning text, 12 through 15 the afternoon text, and 16 onward the
     * evening text; for example hour 15 takes the second branch and hour 16 the third. Each call
     * replaces the heading with a new MutableLiveData rather than setting a value on the existing
     * one.
     */
    void setGreetMessage() {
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
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_watch_info, container, false);
        // Exposes this fragment and the view model to the layout, whose click bindings call the
        // public methods below.
        binding.setFragment(this);
        binding.setViewModel(mViewModel);
        // Needed so LiveData values bound in the layout refresh the views while the view lifecycle
        // is active.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The overlay starts hidden and fully transparent so each dialog's show listener can fade
        // it from 0 to 1.
        binding.whiteOverlay.setVisibility(View.GONE);
        binding.whiteOverlay.setAlpha(0.0f);
        // Reset button visibility is fetched again each time the view is created.
        checkIfResetRequired();
        return binding.getRoot();
    }


    /**
     * Missing preferences read as 0, so the dialog keeps appearing until both a positive height
     * and a positive weight have been saved, as on a first run; once saveUserDataLocally has
     * stored them the user goes straight to quick setup.
     */
    public void conditionalCheckForUserInfoDialog() {
        float height = requireActivity().getSharedPreferences("UserPreference", MODE_PRIVATE).getFloat("userHeight", 0);
        float weight = requireActivity().getSharedPreferences("UserPreference", MODE_PRIVATE).getFloat("userWeight", 0);
        if (height > 0 && weight > 0) {
            navController.navigate(R.id.action_watchInfoFragment_to_quickSetupfragment);
            isUserinfoDialog = false;
        } else {
            showUserInfoDialog();
        }
    }

    public void learnMoreClick() {
        if (!isLearnmoreDialog) {
            showLearnMoreDialog();
        }
    }

    public void userInfoClick() {
        if (!isUserinfoDialog) {
            conditionalCheckForUserInfoDialog();
        }
    }

    public void resetClick() {
        // Tags the launch with a from extra of reset_screen so the scan activity receives that
        // marker.
        Intent intent = new Intent(context, ScanManualDeviceActivity.class);
        intent.putExtra("from", "reset_screen");
        startActivity(intent);
    }

    public void showLearnMoreDialog() {
        // Full-screen dialog with a transparent window background and the slide animation style.
        Dialog dialog = new Dialog(context, R.style.DialogSlideAnim);
        BottomDialogWebviewBinding dialogBinding = BottomDialogWebviewBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


        dialogBinding.tvClose.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.wbContent.loadUrl(urlLearnMore);
        dialogBinding.wbContent.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        dialogBinding.wbContent.setWebViewClient(new WebViewClient());
        dialog.setOnShowListener(dialog1 -> {
            // The flag is raised only once the dialog is actually on screen, not when it is built.
            isLearnmoreDialog = true;
            binding.whiteOverlay.setVisibility(View.VISIBLE);
            binding.whiteOverlay.animate().setDuration(400).alpha(1).start();
        });
        dialog.setOnDismissListener(dialogInterface -> {
            isLearnmoreDialog = false;
            // Dismissal hides the overlay at once with zero duration instead of fading it out.
            binding.whiteOverlay.animate().setDuration(0).alpha(0).start();
            binding.whiteOverlay.setVisibility(View.GONE);
        });
        dialog.show();
    }

    private void saveUserDataLocally(float height, float weight, String lengthUnitPreference, String weightUnitPreference) {
        // Writes the height and weight keys that conditionalCheckForUserInfoDialog reads back,
        // plus both unit choices; apply() commits in the background without blocking the click.
        SharedPreferences.Editor editor = context.getSharedPreferences("UserPreference", MODE_PRIVATE).edit();
        editor.putFloat("userHeight", height);
        editor.putFloat("userWeight", weight);
        editor.putString("lengthUnitPreference", lengthUnitPreference);
        editor.putString("weightUnitPreference", weightUnitPreference);
        editor.apply();
    }

    public void showUserInfoDialog() {
        Dialog dialog = new Dialog(context, R.style.DialogStyleKeyboard);
        BottomDialogUserInfoFragmentBinding dialogBinding = BottomDialogUserInfoFragmentBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // ViewModelProvider(this) returns the same fragment-scoped UserInfoViewModel on every
        // call, so values typed in one opening of the dialog are still there the next time; its
        // binding field is pointed at the newly inflated dialog each time.
        UserInfoViewModel viewModel = new ViewModelProvider(this).get(UserInfoViewModel.class);
        viewModel.binding = dialogBinding;
        dialogBinding.setViewModel(viewModel);
        dialogBinding.setLifecycleOwner(getViewLifecycleOwner());

        dialogBinding.btContinue.setOnClickListener(v -> {
            // requireNonNull throws NullPointerException if any of these three LiveData values is
            // null, so the view model must have them set before Continue is tapped.
            String weightString = Objects.requireNonNull(viewModel.weightString.getValue()).trim();
            String heightString = Objects.requireNonNull(viewModel.heightString.getValue()).trim();
            String heightFtString = Objects.requireNonNull(viewModel.heightFtString.getValue()).trim();
            String heightUnit = viewModel.heightUnit.getValue();
            String weightUnit = viewModel.weightUnit.getValue();

            // For cm, the weight and height text must be filled; for inch, the feet text must be
            // filled as well. With any other unit value neither empty check applies.
            if ((weightString.isEmpty() || heightString.isEmpty()) && Objects.equals(heightUnit, "cm")) {
                MuseBar.showMessage(dialogBinding.getRoot(), getString(R.string.please_enter_valid_units));
                return;
            }

            if ((weightString.isEmpty() || heightString.isEmpty() || heightFtString.isEmpty()) && Objects.equals(heightUnit, "inch")) {
                MuseBar.showMessage(dialogBinding.getRoot(), getString(R.string.please_enter_valid_units));
                return;
            }

            // In inch mode heightString is the inches part next to heightFtString and must stay
            // below 12: "11" passes and "12" is rejected.
            if (Objects.equals(heightUnit, "inch") && Float.parseFloat(heightString) >= 12) {
                MuseBar.showMessage(dialogBinding.getRoot(), getString(R.string.invalid_inch_value));
                return;
            }
            /// Weight Limit
            if (viewModel.weight < 20f) {
                // The range checks use the view model's numeric weight and height, not the strings
                // above, and both ends are inclusive: a weight of 20 or 300 passes, while 19.9
                // stops here and 300.1 at the next check.
                MuseBar.showMessage(dialogBinding.getRoot(), "Weight must be greater than 20kg");
                return;
            }
            if (viewModel.weight > 300f) {
                MuseBar.showMessage(dialogBinding.getRoot(), "Weight must be less than 300kg");
                return;
            }
            // Height Limit
            if (viewModel.height < 80f) {
                // Height likewise passes from 80 to 250 inclusive; 79.9 is rejected here and 250.1
                // below.
                MuseBar.showMessage(dialogBinding.getRoot(), "Height must be greater than 80cm");
                return;
            }
            if (viewModel.height > 250f) {
                MuseBar.showMessage(dialogBinding.getRoot(), "Height must be less than 250cm");
                return;
            }
            // Reached only after every check passes; closing the dialog first lets its dismiss
            // listener clear the flag and the overlay before navigation.
            dialog.dismiss();
            continueUserInfo(viewModel.weight, viewModel.height, viewModel.weightUnit.getValue(), viewModel.heightUnit.getValue());
        });

        // Tapping the outer layout or the close control dismisses without saving anything.
        dialogBinding.lyParent.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.llClose.setOnClickListener(v -> dialog.dismiss());
        dialog.setOnShowListener(dialog1 -> {
            isUserinfoDialog = true;
            binding.whiteOverlay.setVisibility(View.VISIBLE);
            binding.whiteOverlay.animate().setDuration(400).alpha(1).start();
        });
        dialog.setOnDismissListener(dialogInterface -> {
            isUserinfoDialog = false;
            binding.whiteOverlay.animate().setDuration(0).alpha(0).start();
            binding.whiteOverlay.setVisibility(View.GONE);
        });
        dialog.show();
    }

    /**
     * Takes weight first, but saveUserDataLocally takes height first, so the arguments are
     * reordered to land each value under its matching key. Saving before navigating is what lets a
     * later visit skip the dialog.
     */
    private void continueUserInfo(float weightF, float heightF, String unitWeight, String unitHeight) {
        saveUserDataLocally(heightF, weightF, unitHeight, unitWeight);
        BleService.updateUserMetrics(heightF, weightF, unitHeight, unitWeight);

        navController.navigate(R.id.action_watchInfoFragment_to_quickSetupfragment);
    }

    /**
     * Unlike the other dialogs this one sits at the bottom, wraps its content and cannot be
     * cancelled, so tapping OK is the only way to close it.
     */
    private void showIconChangeDialog() {
        Dialog dialog = new Dialog(getActivity(), R.style.DialogSlideAnim);
        BottomDialogIconChangeBinding iconDialog = BottomDialogIconChangeBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(iconDialog.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(false);

        iconDialog.ivNewIcon.setBackgroundResource(R.mipmap.ic_launcher_default);

        iconDialog.tvOk.setOnClickListener(v -> {
            // The alias switch happens before dismissal, so the overlay is cleared only after the
            // package change has been requested.
            changeIconToWatch();
            dialog.dismiss();
        });

        dialog.setOnShowListener(dialog1 -> {
            binding.whiteOverlay.setVisibility(View.VISIBLE);
            binding.whiteOverlay.animate().setDuration(400).alpha(1).start();
        });
        dialog.setOnDismissListener(dialogInterface -> {
            binding.whiteOverlay.animate().setDuration(0).alpha(0).start();
            binding.whiteOverlay.setVisibility(View.GONE);
        });
        dialog.show();
    }

    private void changeIconToWatch() {
        PackageManager pm = requireContext().getPackageManager();
        // Both component names refer to launcher aliases by class name; after this method the
        // first is enabled and the second disabled.
        ComponentName defaultActivity = new ComponentName(getActivity(), "com.privanix.musewatch.SplashActivityAliasDefault");
        ComponentName watchActivity = new ComponentName(getActivity(), "com.privanix.musewatch.SplashActivityAliasWatch");

        // DONT_KILL_APP keeps the app's process running while the enabled launcher entry changes.
        pm.setComponentEnabledSetting(
                watchActivity,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );

        pm.setComponentEnabledSetting(
                defaultActivity,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
        );

        // Clears isIconChanged, the flag handleIcon reads, so the icon dialog is not offered
        // again.
        requireContext().getSharedPreferences("UserPreference", MODE_PRIVATE).edit().putBoolean("isIconChanged", false).apply();
    }


    private void handleIcon() {
        // Defaults to false, so the dialog appears only after true has been stored under
        // isIconChanged.
        boolean isIconChanged = requireContext().getSharedPreferences("UserPreference", MODE_PRIVATE).getBoolean("isIconChanged", false);
        if (isIconChanged) {
            showIconChangeDialog();
        }
    }

    // Checking if it is reset or not
    void checkIfResetRequired() {
        // Gson stores the null as a JSON null, so the key is sent with a null value rather than
        // left out.
        JsonObject requestBody = new JsonObject();
        requestBody.add("deviceSerialID", null);

        // Observing with the view lifecycle owner stops callbacks once the view is destroyed, so
        // binding is valid whenever this runs.
        retrofitRepository.checkIfResetRequired(requestBody).observe(getViewLifecycleOwner(), response -> {
            // The reset button shows only when the code is "0000", data is present and isReset is
            // false; a null response, any other code, missing data or isReset true all hide it.
            if (response != null && "0000".equals(response.getCode()) && response.data != null) {
                if (response.data.isReset()) {
                    binding.btResetWatch.setVisibility(View.GONE);
                } else {
                    binding.btResetWatch.setVisibility(View.VISIBLE);
                }
            } else {
                binding.btResetWatch.setVisibility(View.GONE);
            }
        });
    }


    public void back() {
        // Goes through the back dispatcher so any registered back callbacks run, the same as a
        // system back press.
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
