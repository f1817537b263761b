/*
 * Runs the call-notification step of watch setup. It shows a tutorial screen, asks the user for
 * notification-listener access and then for the phone-state and call-log runtime permissions, and
 * finally offers a bottom sheet that asks the backend for a demo phone call before moving to the
 * call check screen. All four bottom dialogs share one pattern: the show listener fades in a white
 * overlay and sets isDialogShow, and the dismiss listener hides it and clears the flag. The two
 * tutorial buttons check that flag, so dialogs cannot stack. When the screen is not reached from
 * home, the user can instead skip to the home activity.
 */
package com.privanix.musewatch.ui.fragment.watch.watchSetup.notification;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.BottomDialogCallHintBinding;
import com.privanix.musewatch.databinding.BottomDialogGivePermissionBinding;
import com.privanix.musewatch.databinding.BottomDialogGivePermissionCancellableBinding;
import com.privanix.musewatch.databinding.BottomSheetDemoCallBinding;
import com.privanix.musewatch.databinding.FragmentWatchSetupCallNotificationsBinding;
import com.privanix.musewatch.retrofit.RetrofitViewModel;
import com.privanix.musewatch.retrofit.models.AutomatedCallRequestModel;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.ui.activity.watch.HomeActivity;
import com.privanix.musewatch.ui.activity.watch.WatchSetupNotificationsActivity;
import com.privanix.musewatch.utils.NetworkUtil;
import com.privanix.musewatch.utils.widgets.LoaderButton;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.watch.watchSetup.notification.WatchSetupCallNotificationsViewModel;
import com.google.gson.Gson;

import java.util.Set;

public class WatchSetupCallNotificationsFragment extends Fragment {
    WatchSetupCallNotificationsViewModel watchSetupCallNotificationsViewModel;
    FragmentWatchSetupCallNotificationsBinding binding;

    NavController navController;
    RetrofitViewModel retrofitViewModel;
    /**
     * Request code used for the combined phone-state and call-log request.
     * onRequestPermissionsResult reacts only to this value (3).
     */
    int REQUEST_BOTH = 3;
    Context context;
    /**
     * Set by every dialog's show listener and cleared by its dismiss listener. While it is true,
     * taps on the hint and "let's do it" buttons do nothing.
     */
    boolean isDialogShow = false;
    /**
     * Filled in onCreateView from the stored UserPhoneCode. It falls back to defaultCountryCode
     * when nothing is stored, so it is never null after that point.
     */
    String countryCode = "";
    String defaultCountryCode = "+91";
    /**
     * Replaced each time showCallDialog runs, so it always drives the Call Me button of the most
     * recent demo sheet.
     */
    LoaderButton btLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the fragment to already sit inside a NavHostFragment, which is true by the time
        // onCreate runs.
        navController = NavHostFragment.findNavController(this);
        watchSetupCallNotificationsViewModel = new ViewModelProvider(this).get(WatchSetupCallNotificationsViewModel.class);
        // Holds the host activity. onCreateView casts it to WatchSetupNotificationsActivity, and
        // the dialogs use it as their context.
        context = requireActivity();
        retrofitViewModel = new ViewModelProvider(this).get(RetrofitViewModel.class);
        // Must run before callCallMeApi uses the view model to request the demo call.
        retrofitViewModel.init(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentWatchSetupCallNotificationsBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        binding.setViewModel(watchSetupCallNotificationsViewModel);
        countryCode = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE)
                .getString("UserPhoneCode", null);
        // Example: with no stored code the value becomes "+91" and the demo stays on screen. A
        // stored "+1" makes the else branch below navigate straight to app notification setup.
        countryCode = (countryCode == null) ? defaultCountryCode : countryCode;

        // Throws ClassCastException if the fragment is hosted by any other activity. A "from"
        // value of "homeFragment" means the screen was opened from home, so a back link replaces
        // the skip link.
        if ("homeFragment".equalsIgnoreCase(((WatchSetupNotificationsActivity) context).from)) {
            binding.llGoBack.setVisibility(View.VISIBLE);
            binding.tvSkip.setVisibility(View.GONE);
            // Routes through the dispatcher so the link behaves exactly like the system back
            // button.
            binding.llGoBack.setOnClickListener(view -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
        } else {
            // INVISIBLE keeps the link's layout space, and disabling it stops taps on the hidden
            // view.
            binding.llGoBack.setVisibility(View.INVISIBLE);
            binding.tvSkip.setVisibility(View.VISIBLE);
            binding.llGoBack.setEnabled(false);

            // The call demo is only offered for the default country code
            if (!countryCode.equals(defaultCountryCode)) {
                navController.navigate(R.id.action_watchSetupCallNotificationsFragment_to_setupAppNotificationsFragment);
            }
        }
        binding.tvKnowHowToControlYourCalls.setOnClickListener(view -> {
            if (!isDialogShow) {
                showHintDialog();
            }
        });

        // Checks run in a fixed order: notification-listener access first, then both runtime
        // permissions, and only then the demo call sheet.
        binding.tvLetsDoIt.setOnClickListener(view -> {
            if (!isDialogShow) {
                if (isNotificationServiceEnabled()) {
                    if (checkPermissions()) {
                        showCallDialog();
                    } else {
                        showCallLogPermissionHintDialog(0);
                    }
                } else {
                    showNotificationPermissionHintDialog();
                }

            }
        });

        binding.tvSkip.setOnClickListener(view -> skipTutorial());

        return binding.getRoot();
    }

    /**
     * Clears the temporary serial and MAC of the device being set up. It then starts HomeActivity
     * as the only activity in a new task, so back cannot return to setup.
     */
    private void skipTutorial() {
        requireActivity().getSharedPreferences("UserPreference", Context.MODE_PRIVATE)
                .edit()
                .putString("tempDeviceSerialId", null)
                .putString("tempDeviceMacId", null)
                .apply();
        requireActivity().startActivity(new Intent(requireActivity(), HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        requireActivity().finish();
    }

    private void askPermissions(int requestCode) {
        // Both permissions are requested together. The answer arrives in
        // onRequestPermissionsResult with the same request code.
        requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_CALL_LOG}, requestCode);
    }

    /**
     * Returns true only when both READ_PHONE_STATE and READ_CALL_LOG are granted.
     */
    private boolean checkPermissions() {
        int phoneStatePermission = ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_PHONE_STATE);
        int callLogPermission = ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_CALL_LOG);
        return phoneStatePermission == PackageManager.PERMISSION_GRANTED &&
                callLogPermission == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Result codes: 3 means both permissions are missing, 1 means only phone state is missing, 2
     * means only call log is missing, and 0 means none are missing. Example: phone state granted
     * and call log denied gives 2.
     */
    private int getMissingPermission() {

        int phoneStatePermission = ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_PHONE_STATE);
        int callLogPermission = ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_CALL_LOG);
        if (phoneStatePermission != PackageManager.PERMISSION_GRANTED &&
                callLogPermission != PackageManager.PERMISSION_GRANTED) {
            return 3;
        }
        if (phoneStatePermission != PackageManager.PERMISSION_GRANTED) {
            return 1;
        }
        if (callLogPermission != PackageManager.PERMISSION_GRANTED) {
            return 2;
        }
        return 0;
    }

    /**
     * Returns true only when this app's package is among the enabled notification listener
     * packages. An empty set gives false.
     */
    private boolean isNotificationServiceEnabled() {
        String pkgName = requireContext().getPackageName();
        final Set<String> enabledNotificationListeners = NotificationManagerCompat.getEnabledListenerPackages(requireContext());
        for (String enabledPackageName : enabledNotificationListeners) {
            if (enabledPackageName.equals(pkgName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Called with 0 from the "let's do it" tap and with REQUEST_BOTH after a refused request.
     * Because the dialog cannot be cancelled, its button is the only way to close it.
     */
    private void showCallLogPermissionHintDialog(int requestCode) {
        Dialog dialog = new Dialog(context, R.style.DialogSlideAnim);
        BottomDialogGivePermissionBinding dialogBinding = BottomDialogGivePermissionBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.getRoot());

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(false);
        dialogBinding.tvPermissionName.setText(getString(R.string.permission_call_logs));
        dialogBinding.tvPermissionDescription.setText(getString(R.string.permission_call_logs_description));
        dialogBinding.ivPermission.setBackgroundResource(R.drawable.custom_permission_icon_call_log);
        dialogBinding.tvGivePermission.setOnClickListener(view -> {
            // First attempt asks at runtime; after a refusal the app settings page is opened instead
            if (requestCode == 0) {
                askPermissions(REQUEST_BOTH);
            } else if (!checkPermissions()) {
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                intent.setData(uri);
                startActivityForResult(intent, 1000);
            }
            dialog.dismiss();

        });

        dialog.setOnShowListener(dialogInterface -> {
            binding.whiteOverlay.setVisibility(View.VISIBLE);
            binding.whiteOverlay.animate().setDuration(400).alpha(1f).start();
            isDialogShow = true;
        });

        // Alpha drops to 0 instantly, so the next dialog's 400 ms fade always starts from fully
        // transparent.
        dialog.setOnDismissListener(dialogInterface -> {
            binding.whiteOverlay.animate().setDuration(0).alpha(0).start();
            binding.whiteOverlay.setVisibility(View.GONE);
            isDialogShow = false;
        });

        dialog.show();
    }

    private void showNotificationPermissionHintDialog() {
        Dialog dialog = new Dialog(context, R.style.DialogSlideAnim);
        BottomDialogGivePermissionCancellableBinding dialogBinding = BottomDialogGivePermissionCancellableBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.getRoot());

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(false);
        dialogBinding.tvPermissionName.setText(getString(R.string.permission_notification));
        dialogBinding.tvPermissionDescription.setText(getString(R.string.permission_notification_description));
        dialogBinding.ivPermission.setBackgroundResource(R.drawable.custom_permission_icon_notification);
        dialogBinding.tvGivePermission.setOnClickListener(view -> {
            // Opens the system notification-access screen. Nothing rechecks when the user returns;
            // tapping "let's do it" again runs isNotificationServiceEnabled again.
            startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
            dialog.dismiss();
        });
        // Denying notification access ends the setup the same way skipTutorial does, but without
        // the slide animation.
        dialogBinding.tvDeny.setOnClickListener(view -> {
            requireActivity().getSharedPreferences("UserPreference", Context.MODE_PRIVATE)
                    .edit()
                    .putString("tempDeviceSerialId", null)
                    .putString("tempDeviceMacId", null)
                    .apply();
            requireActivity().startActivity(new Intent(requireActivity(), HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            requireActivity().finish();
            dialog.dismiss();

        });

        dialog.setOnShowListener(dialogInterface -> {
            binding.whiteOverlay.setVisibility(View.VISIBLE);
            binding.whiteOverlay.animate().setDuration(400).alpha(1f).start();
            isDialogShow = true;
        });

        dialog.setOnDismissListener(dialogInterface -> {
            binding.whiteOverlay.animate().setDuration(0).alpha(0).start();
            binding.whiteOverlay.setVisibility(View.GONE);
            isDialogShow = false;
        });

        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Ignores other request codes. The outcome is read from checkPermissions, not
        // grantResults. A refusal reopens the hint with REQUEST_BOTH, so its button sends the user
        // to the app settings page.
        if (requestCode == REQUEST_BOTH) {
            if (checkPermissions()) {
                showCallDialog();
            } else {
                showCallLogPermissionHintDialog(requestCode);
            }
        }
    }

    /**
     * Informational sheet with no buttons wired here. It stays cancellable (Dialog's default), so
     * back or an outside tap dismisses it and resets the overlay.
     */
    private void showHintDialog() {
        Dialog dialog = new Dialog(context, R.style.DialogSlideAnim);
        BottomDialogCallHintBinding dialogBinding = BottomDialogCallHintBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.getRoot());

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);


        dialog.setOnShowListener(dialogInterface -> {
            binding.whiteOverlay.setVisibility(View.VISIBLE);
            binding.whiteOverlay.animate().setDuration(400).alpha(1f).start();
            isDialogShow = true;
        });

        dialog.setOnDismissListener(dialogInterface -> {
            binding.whiteOverlay.animate().setDuration(0).alpha(0).start();
            binding.whiteOverlay.setVisibility(View.GONE);
            isDialogShow = false;
        });

        dialog.show();
    }

    private void showCallDialog() {
        Dialog dialog = new Dialog(context, R.style.DialogSlideAnim);
        BottomSheetDemoCallBinding dialogBinding = BottomSheetDemoCallBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.getRoot());

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // Tied to the view lifecycle, so the loader stops tracking once the fragment's view is
        // destroyed.
        btLoader = new LoaderButton(getViewLifecycleOwner(), dialogBinding.tvCallMe);
        dialogBinding.tvCallMe.setOnClickListener(view -> {
            // Both internet and Bluetooth must be on. Otherwise a message appears inside the sheet
            // and no request is sent.
            if (NetworkUtil.isInternetConnected(getContext()) && BleService.isBluetoothEnabled()) {
                callCallMeApi(dialog, dialogBinding);
            } else {
                MuseBar.showMessage(dialogBinding.getRoot(), getString(R.string.kindly_keep_internet_and_bluetooth_turned_on));
            }

        });

        dialog.setOnShowListener(dialogInterface -> {
            binding.whiteOverlay.setVisibility(View.VISIBLE);
            binding.whiteOverlay.animate().setDuration(400).alpha(1f).start();
            isDialogShow = true;
        });

        dialog.setOnDismissListener(dialogInterface -> {
            binding.whiteOverlay.animate().setDuration(0).alpha(0).start();
            binding.whiteOverlay.setVisibility(View.GONE);
            isDialogShow = false;
        });

        dialog.show();
    }

    private void callCallMeApi(Dialog dialog, BottomSheetDemoCallBinding demoCallBinding) {

        if (btLoader != null) {
            btLoader.start();
        }

        // Falls back to an empty device ID when no DeviceID is stored.
        String deviceId = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("DeviceID", "");
        AutomatedCallRequestModel automatedCallRequestModel = new AutomatedCallRequestModel("callNotificationDemo", "00000131104c", "Call recorded from Muse wearables.", new AutomatedCallRequestModel.Metadata(deviceId, "android", String.valueOf(Build.VERSION.SDK_INT), "3.1.2", Build.MANUFACTURER, Build.MODEL));
        // Each tap adds a new observer, bound to the view lifecycle, on the LiveData returned for
        // that request.
        retrofitViewModel.generateAutoCall(automatedCallRequestModel).observe(getViewLifecycleOwner(), response -> {
            if (btLoader != null) {
                btLoader.stop();
            }
            Log.d("API", "Auto Call: " + new Gson().toJson(response));
            // The sheet closes and navigation to the call check screen happens before the response
            // is examined. The check screen therefore opens on failure as well, and the toasts
            // below only report the outcome.
            dialog.dismiss();
            navController.navigate(R.id.action_watchSetupCallNotificationsFragment_to_watchSetupCallCheckFragment);
            if (response == null) {
                Toast.makeText(getContext(), "Some Error Happened", Toast.LENGTH_SHORT).show();
            } else {
                // Top-level success with a call status other than success shows "Server Error
                // Happened". A top-level failure shows displayMessage, else message, else a
                // generic text.
                if (response.getStatus().equalsIgnoreCase("success")) {
                    if (!response.getData().getCallStatus().equalsIgnoreCase("success")) {
                        Toast.makeText(getContext(), "Server Error Happened", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (response.getDisplayMessage() != null) {
                        Toast.makeText(getContext(), response.getDisplayMessage(), Toast.LENGTH_SHORT).show();
                    } else if (response.getMessage() != null) {
                        Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getContext(), "Some Error Happened", Toast.LENGTH_SHORT).show();
                    }
                }


            }
        });
    }

}
