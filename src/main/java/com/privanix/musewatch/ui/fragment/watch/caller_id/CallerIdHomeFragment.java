/*
 * Entry screen for caller ID that gates the rest of the flow on permissions. Once the
 * "callerIdFirstTime" preference is false, it jumps straight to addCallerIdFragment and removes
 * itself from the back stack. setCallerId checks the call pair (READ_PHONE_STATE and
 * READ_CALL_LOG) first and READ_CONTACTS second, and shows a bottom hint dialog for the first
 * group missing. The dialog button either asks in-app or opens the app's settings page, depending
 * on the request code it was built with. onRequestPermissionsResult rechecks the real state; it
 * shows the next or same dialog, or saves the preference and navigates on.
 */
package com.privanix.musewatch.ui.fragment.watch.caller_id;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.BottomDialogGivePermissionBinding;
import com.privanix.musewatch.databinding.FragmentCallerIdHomeBinding;

public class CallerIdHomeFragment extends Fragment {
    FragmentCallerIdHomeBinding binding;
    NavController navController;
    Context context;
    /**
     * Request codes that tell the two permission results apart in onRequestPermissionsResult. A
     * code of 0 passed to the hint dialogs means a first, in-app request.
     */
    int REQUEST_CALL_BOTH = 3, REQUEST_CONTACTS_BOTH = 4;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        // Captured once at creation and used for the dialogs and the permission checks.
        context = getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCallerIdHomeBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);

        // Defaults to true, so a missing key counts as a first visit and the intro screen stays.
        boolean isFirstTime = getContext().getSharedPreferences("UserPreference", Context.MODE_PRIVATE)
                .getBoolean("callerIdFirstTime", true);
        if (!isFirstTime){
            NavOptions navOptions = new NavOptions.Builder() // making a custom navigation options with popUpTo attribute
                    .setPopUpTo(R.id.callerIdHomeFragment, true)
                    .build();
            // The navigate action is declared from this destination, so it is fired only while
            // this fragment is the current destination.
            if(navController.getCurrentDestination().getId() == R.id.callerIdHomeFragment){
                navController.navigate(R.id.action_callerIdHomeFragment_to_addCallerIdFragment, null, navOptions);
            }
        }
        return binding.getRoot();
    }

    public void back() {
        // Finishes the whole activity, since nothing sits beneath this screen on the back stack.
        requireActivity().finish();
    }

    public void setCallerId() {

        // The contacts check is reached only once the call pair is granted, and the preference is
        // cleared only when both groups are granted.
        if (!checkCallPermissions()) {
            showCallLogPermissionHintDialog(0);
            return;
        } else if (!checkContactsPermissions()) {
            showContactsPermissionHintDialog(0);
            return;
        }
        getContext().getSharedPreferences("UserPreference", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("callerIdFirstTime", false)
                .apply();
        NavOptions navOptions = new NavOptions.Builder() // making a custom navigation options with popUpTo attribute
                .setPopUpTo(R.id.callerIdHomeFragment, true)
                .build();
        navController.navigate(R.id.action_callerIdHomeFragment_to_addCallerIdFragment, null, navOptions);
    }

    /**
     * With requestCode 0 the button asks in-app under REQUEST_CALL_BOTH. With any other code it
     * opens the app's system settings page if the pair is still missing. Example: the first tap
     * passes 0, so the system prompt appears; a refusal comes back as 3, this dialog is rebuilt
     * with 3, and its button now opens settings.
     */
    private void showCallLogPermissionHintDialog(int requestCode) {
        Dialog dialog = new Dialog(context, R.style.DialogSlideAnim);
        BottomDialogGivePermissionBinding dialogBinding = BottomDialogGivePermissionBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // Not cancelable, so the give-permission button is the only way to close it.
        dialog.setCancelable(false);

        dialogBinding.tvPermissionName.setText(getString(R.string.permission_call_logs));
        dialogBinding.tvPermissionDescription.setText(getString(R.string.permission_call_logs_description));
        dialogBinding.ivPermission.setBackgroundResource(R.drawable.custom_permission_icon_call_log);

        dialogBinding.tvGivePermission.setOnClickListener(x -> {
            if (requestCode == 0) {
                askCallPermissions(REQUEST_CALL_BOTH);
            } else {
                if (!checkCallPermissions()) {
                    Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.getPackageName(), null));
                    startActivityForResult(i, 1000);
                }
            }
            // The dialog is dismissed on both branches, whether a prompt or the settings page
            // follows.
            dialog.dismiss();
        });

        // Fades a white overlay in behind the dialog over 400 ms; the dismiss listener hides it at
        // once.
        dialog.setOnShowListener(dialog1 -> {
            binding.whiteOverlay.setVisibility(View.VISIBLE);
            binding.whiteOverlay.animate().setDuration(400).alpha(1f).start();
        });

        dialog.setOnDismissListener(dialog1 -> {
            binding.whiteOverlay.animate().setDuration(0).alpha(0f).start();
            binding.whiteOverlay.setVisibility(View.GONE);
        });

        dialog.show();
    }

    /**
     * Mirrors the call-log dialog for READ_CONTACTS: code 0 asks in-app under
     * REQUEST_CONTACTS_BOTH, and any other code opens the app's settings page if contacts are
     * still not granted.
     */
    private void showContactsPermissionHintDialog(int requestCode) {

        Dialog dialog = new Dialog(context, R.style.DialogSlideAnim);
        BottomDialogGivePermissionBinding dialogBinding = BottomDialogGivePermissionBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(false);

        dialogBinding.tvPermissionName.setText(getString(R.string.permission_contacts));
        dialogBinding.tvPermissionDescription.setText(getString(R.string.permission_contacts_description));
        dialogBinding.ivPermission.setBackgroundResource(R.drawable.custom_permission_icon_contacts);


        dialogBinding.tvGivePermission.setOnClickListener(x -> {
            if (requestCode == 0) {
                askContactsPermissions(REQUEST_CONTACTS_BOTH);
            } else {
                if (!checkContactsPermissions()) {
                    Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.getPackageName(), null));
                    startActivityForResult(i, 1000);
                }
            }
            dialog.dismiss();
        });

        dialog.setOnShowListener(dialog1 -> {
            binding.whiteOverlay.setVisibility(View.VISIBLE);
            binding.whiteOverlay.animate().setDuration(400).alpha(1f).start();
        });

        dialog.setOnDismissListener(dialog1 -> {
            binding.whiteOverlay.animate().setDuration(0).alpha(0f).start();
            binding.whiteOverlay.setVisibility(View.GONE);
        });

        dialog.show();
    }

    /**
     * Both call permissions go in one request under the given code, so a single result covers
     * them.
     */
    private void askCallPermissions(int permission_both) {
        this.requestPermissions(new String[]{
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_CALL_LOG,
        }, permission_both);
    }

    private void askContactsPermissions(int permission_both) {
        this.requestPermissions(new String[]{
                Manifest.permission.READ_CONTACTS
        }, permission_both);
    }

    /**
     * True only when both are granted; one refusal makes the whole pair count as missing.
     */
    private boolean checkCallPermissions() {
        int perm1 = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE);
        int perm2 = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALL_LOG);
        return perm1 == PackageManager.PERMISSION_GRANTED && perm2 == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkContactsPermissions() {
        int perm1 = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS);
        return perm1 == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The actual permission state is rechecked instead of grantResults, so a partial grant of the
     * call pair counts as refused. Navigation here uses popUpTo, so as in setCallerId this
     * screen is removed from the back stack.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // After a call request, a refused pair rebuilds its dialog in settings mode. A granted
        // pair moves on to a first, in-app contacts request with code 0.
        if (requestCode == REQUEST_CALL_BOTH) {
            if (!checkCallPermissions()) {
                showCallLogPermissionHintDialog(requestCode);
                return;
            } else if (!checkContactsPermissions()) {
                showContactsPermissionHintDialog(0);
                return;
            }
            getContext().getSharedPreferences("UserPreference", Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean("callerIdFirstTime", false)
                    .apply();
            navController.navigate(R.id.action_callerIdHomeFragment_to_addCallerIdFragment, null,
                    new NavOptions.Builder().setPopUpTo(R.id.callerIdHomeFragment, true).build());
        } else if (requestCode == REQUEST_CONTACTS_BOTH) {
            // Only contacts is rechecked, because every path that shows the contacts dialog runs
            // only after the call pair is already granted.
            if (!checkContactsPermissions()) {
                showContactsPermissionHintDialog(requestCode);
                return;
            }
            getContext().getSharedPreferences("UserPreference", Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean("callerIdFirstTime", false)
                    .apply();
            navController.navigate(R.id.action_callerIdHomeFragment_to_addCallerIdFragment, null,
                    new NavOptions.Builder().setPopUpTo(R.id.callerIdHomeFragment, true).build());
        }
    }
}
