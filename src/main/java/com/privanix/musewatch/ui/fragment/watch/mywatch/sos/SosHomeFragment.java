/*
 * Shows the SOS home screen from the host SosActivity's view model: a setup panel while there is
 * no primary contact, otherwise a manage panel with each contact's approval status and edit links,
 * plus a fall-protection switch. Each route to the add/edit contact screen passes a bundle with
 * sosType, action and, for edits, the current contact. First-time setup is gated by
 * requestPermission, which checks foreground location, then background location on newer Android,
 * then GPS, and shows at most one prompt per pass. The result launchers call requestPermission
 * again, so each grant moves on to the next step until it returns true.
 */
package com.privanix.musewatch.ui.fragment.watch.mywatch.sos;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.BottomDialogFallDetectionHintBinding;
import com.privanix.musewatch.databinding.BottomDialogGivePermissionBinding;
import com.privanix.musewatch.databinding.FragmentSosHomeBinding;
import com.privanix.musewatch.enums.ApprovalStatus;
import com.privanix.musewatch.enums.SosTypes;
import com.privanix.musewatch.ui.activity.watch.mywatch.SosActivity;
import com.privanix.musewatch.utils.LocationEnableRequest;

import java.util.ArrayList;

public class SosHomeFragment extends Fragment {
    FragmentSosHomeBinding binding;
    Context context;
    Dialog fallDetectionHintDialog;
    NavController navController;

    String TAG = "SOSScreen";
    /**
     * Mirrors whether a secondary contact exists; it is passed on when editing the primary so that
     * screen can hide Remove.
     */
    boolean secondaryAvailable = false;
    /**
     * Single-permission request, used for background location.
     */
    ActivityResultLauncher<String> permissionResult;
    /**
     * Multi-permission request, used for the coarse and fine location pair.
     */
    ActivityResultLauncher<String[]> multiPermissionResult;
    /**
     * Opens the app's system settings page; on return the permission chain is checked again.
     */
    ActivityResultLauncher<Intent> permissionLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        context = requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentSosHomeBinding.inflate(inflater, container, false);

        // Lets LiveData expressions in the layout update with the view's lifecycle.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        binding.setViewModel(((SosActivity) context).getSosViewModel());

        binding.llGoBack.setOnClickListener(v -> {
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
        });

        // requestPermission(0) returns true only when location access and GPS are all in place.
        // Otherwise it has already shown a prompt, and navigation waits for the launcher
        // callbacks.
        binding.btSetupSos.setOnClickListener(v -> {
            boolean allPermissionsGiven = requestPermission(0);
            if (allPermissionsGiven) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("sosType", SosTypes.PRIMARY);
                bundle.putString("action", "add");
                navController.navigate(R.id.action_SosHomeFragment_to_SosAddContactFragment, bundle);
            }
        });

        binding.ivFallDetectionHint.setOnClickListener(v -> {
            showFallDetectionHintDialog();
        });

        binding.tvEditPrimaryContact.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Passes the current primary contact so the edit screen keeps its id and prefills its
            // fields.
            bundle.putParcelable("sosContact", ((SosActivity) context).getSosViewModel().primaryContact.getValue());
            bundle.putSerializable("sosType", SosTypes.PRIMARY);
            bundle.putString("action", "edit");
            bundle.putBoolean("secondaryAvailable", secondaryAvailable);
            navController.navigate(R.id.action_SosHomeFragment_to_SosAddContactFragment, bundle);
        });

        // This bundle omits secondaryAvailable, so the edit screen reads it as false and shows
        // Remove.
        binding.tvEditSecondaryContact.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable("sosContact", ((SosActivity) context).getSosViewModel().secondaryContacts.getValue());
            bundle.putSerializable("sosType", SosTypes.SECONDARY);
            bundle.putString("action", "edit");
            navController.navigate(R.id.action_SosHomeFragment_to_SosAddContactFragment, bundle);
        });

        // Adding a secondary skips the permission chain; no contact is passed, so the next screen
        // creates one.
        binding.addSecondaryContact.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("sosType", SosTypes.SECONDARY);
            bundle.putString("action", "add");
            navController.navigate(R.id.action_SosHomeFragment_to_SosAddContactFragment, bundle);
        });

        // toggleFallAlert is called only when the switch differs from the view model's value, with
        // null treated as false. A change that only matches the stored value therefore sends
        // nothing.
        binding.swFallProtection.setOnCheckedChangeListener((buttonView, isChecked) -> {
            boolean currentValue = Boolean.TRUE.equals(((SosActivity) context).getSosViewModel().isFallDetectionActive.getValue());
            if (currentValue != isChecked) {
                ((SosActivity) context).toggleFallAlert(isChecked);
            }
        });

        initializeData();
        observeData();

        // Launchers are registered during view creation, before the fragment is started, as the
        // result API requires.
        permissionResult = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                isGranted -> {
                    // A grant runs the chain again with 0 to move on to the next step. A denial
                    // passes 1, so the next prompt's button opens the app settings instead of
                    // asking again.
                    boolean allGranted = requestPermission(isGranted ? 0 : 1);
                    if (allGranted) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("sosType", SosTypes.PRIMARY);
                        bundle.putString("action", "add");
                        navController.navigate(R.id.action_SosHomeFragment_to_SosAddContactFragment, bundle);
                    }
                });

        multiPermissionResult = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                resultsMap -> {
                    // A single false among the answers counts as a denial, so the next prompt
                    // sends the user to the app settings.
                    boolean hasDenyValue = resultsMap.containsValue(false);
                    boolean allGranted = requestPermission(hasDenyValue ? 1 : 0);
                    if (allGranted) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("sosType", SosTypes.PRIMARY);
                        bundle.putString("action", "add");
                        navController.navigate(R.id.action_SosHomeFragment_to_SosAddContactFragment, bundle);
                    }
                });

        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Runs the chain again after the user returns from the app settings, to
                        // prompt for whatever is still missing. Its result is not used, so this
                        // path never navigates.
                        requestPermission(1);
                    }
                });
        return binding.getRoot();
    }

    /**
     * False shows the setup panel and icon; true shows the manage panel. Views are only changed
     * when they are not already in that state.
     */
    public void setManageSosVisibility(boolean value) {
        if (!value) {
            binding.llSosManage.setVisibility(View.GONE);
            binding.llSosSetup.setVisibility(View.VISIBLE);
            binding.ivSosIcon.setVisibility(View.VISIBLE);
        } else {
            if (binding.llSosSetup.getVisibility() != View.GONE || binding.llSosManage.getVisibility() != View.VISIBLE) {
                binding.llSosManage.setVisibility(View.VISIBLE);
                binding.llSosSetup.setVisibility(View.GONE);
                binding.ivSosIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Also records secondaryAvailable, so later edit navigation uses the latest state.
     */
    public void setSecondarySosVisibility(boolean value) {
        secondaryAvailable = value;
        if (!value) {
            binding.addSecondaryContact.setVisibility(View.VISIBLE);
            binding.llSecondaryContact.setVisibility(View.GONE);
        } else {
            if (binding.addSecondaryContact.getVisibility() != View.GONE || binding.llSecondaryContact.getVisibility() != View.VISIBLE) {
                binding.addSecondaryContact.setVisibility(View.GONE);
                binding.llSecondaryContact.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Applies the current LiveData values right away, so the panels are correct before any
     * observer fires.
     */
    public void initializeData() {
        setManageSosVisibility(((SosActivity) context).getSosViewModel().primaryContact.getValue() != null);
        setSecondarySosVisibility(((SosActivity) context).getSosViewModel().secondaryContacts.getValue() != null);
    }

    /**
     * Observers are bound to the view lifecycle, so they stop when the view is destroyed. A null
     * contact only switches the panels and leaves the status text unchanged.
     */
    public void observeData() {
        ((SosActivity) context).getSosViewModel().primaryContact.observe(getViewLifecycleOwner(), primaryContact -> {
            setManageSosVisibility(primaryContact != null);
            if (primaryContact == null) {
                return;
            }
            binding.tvPrimaryContactApprovalStatus.setText(getSosApprovalStatusAsText(primaryContact.sosApprovalStatus));
        });
        ((SosActivity) context).getSosViewModel().secondaryContacts.observe(getViewLifecycleOwner(), secondaryContact -> {
            setSecondarySosVisibility(secondaryContact != null);
            if (secondaryContact == null) {
                return;
            }
            binding.tvSecondaryContactApprovalStatus.setText(getSosApprovalStatusAsText(secondaryContact.sosApprovalStatus));
        });
    }

    /**
     * Any status other than ACCEPTED or REJECTED, including null, shows as pending.
     */
    public int getSosApprovalStatusAsText(ApprovalStatus approvalStatus) {
        if (approvalStatus == ApprovalStatus.ACCEPTED) {
            return R.string.approval_accepted;
        }
        if (approvalStatus == ApprovalStatus.REJECTED) {
            return R.string.approval_rejected;
        }
        return R.string.approval_pending;
    }

    /**
     * A new full-screen dialog is built on each call; tapping its root view closes it. The white
     * overlay fades in over 400 ms when the dialog shows and is hidden at once when it closes.
     */
    public void showFallDetectionHintDialog() {
        BottomDialogFallDetectionHintBinding dialogBinding = BottomDialogFallDetectionHintBinding.inflate(getLayoutInflater());
        fallDetectionHintDialog = new Dialog(context, R.style.DialogSlideAnim);
        fallDetectionHintDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        fallDetectionHintDialog.setContentView(dialogBinding.getRoot());
        fallDetectionHintDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        fallDetectionHintDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialogBinding.llDialogParent.setOnClickListener(v -> fallDetectionHintDialog.dismiss());
        fallDetectionHintDialog.setOnShowListener(dialog -> {
            binding.whiteOverlay.setVisibility(View.VISIBLE);
            binding.whiteOverlay.animate().setDuration(400).alpha(1f).start();
        });
        fallDetectionHintDialog.setOnDismissListener(dialog -> {
            binding.whiteOverlay.animate().setDuration(0).alpha(0f).start();
            binding.whiteOverlay.setVisibility(View.GONE);
        });
        fallDetectionHintDialog.show();
    }

    /**
     * denyClick 0 asks through the system permission dialog; 1 sends the user to the app settings.
     * For example, with fine location denied, both location permissions go to the first prompt,
     * the method returns false, and background location and GPS are not checked on this pass.
     */
    private boolean requestPermission(int denyClick) {
        ArrayList<String> pendingPermissions = new ArrayList<>();
        // If either permission is denied, both are requested together.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED ||
                ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_DENIED) {
            pendingPermissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            pendingPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (!pendingPermissions.isEmpty()) {
            showLocationPermissionHintDialog(pendingPermissions.toArray(new String[pendingPermissions.size()]), denyClick);
            return false;
        }

        // Background location is checked only above API level R. The list is always empty here,
        // because a foreground gap has already returned.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.R && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_DENIED) {
            pendingPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        }
        if (!pendingPermissions.isEmpty()) {
            showBackgroundLocationPermissionHintDialog(pendingPermissions.get(0), denyClick);
            return false;
        }

        // When GPS is off, LocationEnableRequest is asked to request the GPS settings, and false
        // is returned; that request's outcome is not handled in this class.
        if (!isGPSOn()) {
            LocationEnableRequest locationEnableRequest = new LocationEnableRequest(getActivity());
            locationEnableRequest.requestGPSSettings();
            return false;
        }

        return true;
    }

    /**
     * Only the GPS provider is checked, so network-only location still counts as off.
     */
    private boolean isGPSOn() {
        LocationManager manager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * The bottom sheet can't be cancelled, so the user must tap the button to move on; the button
     * dismisses the sheet once the launch has started.
     */
    private void showLocationPermissionHintDialog(String[] permissions, final int denyClick) {
        final Dialog permissionHintDialog = new Dialog(getContext(), R.style.DialogSlideAnim);
        BottomDialogGivePermissionBinding dialogBinding = BottomDialogGivePermissionBinding.inflate(getLayoutInflater());
        permissionHintDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        permissionHintDialog.setContentView(dialogBinding.getRoot());
        permissionHintDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        permissionHintDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        permissionHintDialog.getWindow().setGravity(Gravity.BOTTOM);
        permissionHintDialog.setCancelable(false);
        // Inflate content
        dialogBinding.tvPermissionName.setText(getString(R.string.permission_location));
        dialogBinding.tvPermissionDescription.setText(getString(R.string.permission_location_description));
        dialogBinding.ivPermission.setBackgroundResource(R.drawable.custom_permission_icon_location);
        // Both branches report back through launcher callbacks that run requestPermission again.
        dialogBinding.tvGivePermission.setOnClickListener(v -> {
            if (denyClick == 0) {
                multiPermissionResult.launch(permissions);
            } else {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                intent.setData(uri);
                permissionLauncher.launch(intent);
            }
            permissionHintDialog.dismiss();
        });

        permissionHintDialog.setOnShowListener(dialog -> {
            binding.whiteOverlay.setVisibility(View.VISIBLE);
            binding.whiteOverlay.animate().setDuration(400).alpha(1f).start();
        });

        permissionHintDialog.setOnDismissListener(dialog -> {
            binding.whiteOverlay.animate().setDuration(0).alpha(0f).start();
            binding.whiteOverlay.setVisibility(View.GONE);
        });
        permissionHintDialog.show();
    }

    /**
     * Works like the foreground prompt, but requests a single permission through permissionResult.
     */
    private void showBackgroundLocationPermissionHintDialog(String permission, final int denyClick) {
        final Dialog permissionHintDialog = new Dialog(getContext(), R.style.DialogSlideAnim);
        BottomDialogGivePermissionBinding dialogBinding = BottomDialogGivePermissionBinding.inflate(getLayoutInflater());
        permissionHintDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        permissionHintDialog.setContentView(dialogBinding.getRoot());
        permissionHintDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        permissionHintDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        permissionHintDialog.getWindow().setGravity(Gravity.BOTTOM);
        permissionHintDialog.setCancelable(false);
        // Inflate content
        dialogBinding.tvPermissionName.setText(getString(R.string.permission_background_location));
        dialogBinding.tvPermissionDescription.setText(getString(R.string.permission_background_location_description));
        dialogBinding.ivPermission.setBackgroundResource(R.drawable.custom_permission_icon_location);
        // With denyClick 0 the system dialog is used; otherwise the app settings page opens, and
        // its return runs the chain again with 1.
        dialogBinding.tvGivePermission.setOnClickListener(v -> {
            if (denyClick == 0) {
                permissionResult.launch(permission);
            } else {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                intent.setData(uri);
                permissionLauncher.launch(intent);
            }
            permissionHintDialog.dismiss();
        });

        permissionHintDialog.setOnShowListener(dialog -> {
            binding.whiteOverlay.setVisibility(View.VISIBLE);
            binding.whiteOverlay.animate().setDuration(400).alpha(1f).start();
        });

        permissionHintDialog.setOnDismissListener(dialog -> {
            binding.whiteOverlay.animate().setDuration(0).alpha(0f).start();
            binding.whiteOverlay.setVisibility(View.GONE);
        });
        permissionHintDialog.show();
    }
}
