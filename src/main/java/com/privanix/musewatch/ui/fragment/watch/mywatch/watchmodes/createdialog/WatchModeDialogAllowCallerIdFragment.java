/*
 * Lets the user choose which contacts a watch mode lets through, either as one step of creating a
 * mode or, when the "from" argument is "edit_contacts", as an edit that saves straight to
 * RoomRepository. Chosen contacts are held as ContactsListItemModel entries in
 * selectedContactslist. They are turned into WatchmodeContactsEntity rows, keyed by the mode's id,
 * only when the next or save button is pressed. Before the contact picker may open, phone state
 * and call log access must be granted, then contacts access. A missing permission brings up a
 * bottom hint dialog that first asks at runtime and later sends the user to the app's system
 * settings. onRequestPermissionsResult continues this chain after each answer and opens the picker
 * once both checks pass.
 */
package com.privanix.musewatch.ui.fragment.watch.mywatch.watchmodes.createdialog;

import android.Manifest;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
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
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.app.ContactsListAdapter;
import com.privanix.musewatch.adapter.watch.mywatch.WatchModeContactsListAdapter;
import com.privanix.musewatch.databinding.BottomDialogGivePermissionBinding;
import com.privanix.musewatch.databinding.BottomSheetWatchmodeAddPeopleBinding;
import com.privanix.musewatch.databinding.FragmentWatchModesDialogAllowCallerIdBinding;
import com.privanix.musewatch.models.ContactsGroupModel;
import com.privanix.musewatch.models.ContactsListItemModel;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.relations.CallerIdContactsJoined;
import com.privanix.musewatch.room.entity.relations.WatchModeContactsAppsJoined;
import com.privanix.musewatch.room.entity.watchmodes.WatchModeEntity;
import com.privanix.musewatch.room.entity.watchmodes.WatchmodeContactsEntity;
import com.privanix.musewatch.viewmodels.watch.mywatch.CreateWatchModeAllowPeopleViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class WatchModeDialogAllowCallerIdFragment extends Fragment {
    Bundle bundleCome;
    NavController navController;
    RoomRepository roomRepository;

    FragmentWatchModesDialogAllowCallerIdBinding binding;
    WatchModeContactsListAdapter contactsSelectedAdapter;
    ContactsListAdapter contactsListAdapter;
    WatchModeContactsAppsJoined watchMode;
    Context context;
    List<CallerIdContactsJoined> allContactsList;
    /**
     * Contacts currently chosen for the mode. The picker dialog edits a copy and writes it back
     * here only through its save button.
     */
    List<ContactsListItemModel> selectedContactslist;
    /**
     * Kept in a field so onRequestPermissionsResult can dismiss the call permission hint before
     * showing the contacts one.
     */
    Dialog callPermissionDialog;
    /**
     * Request code for the phone state and call log request. Passed as requestCode to the call
     * hint, it makes the hint open app settings instead of asking again.
     */
    int REQUEST_CALL_BOTH = 3;
    /**
     * 0 means the call permissions have not been asked for yet. After the first runtime request it
     * becomes REQUEST_CALL_BOTH, so the next hint opened from the add button sends the user to
     * settings.
     */
    int CURRENT_CALL_REQUEST = 0;
    /**
     * Request code for the contacts request. Passed as requestCode to the contacts hint, it makes
     * that hint open app settings.
     */
    int REQUEST_CONTACTS_BOTH = 4;
    /**
     * Passed as the contacts hint's requestCode from the add button; a value of 0 makes the hint
     * ask at runtime.
     */
    int CURRENT_CONTACTS_REQUEST = 0;
    /**
     * True while one of this fragment's dialogs is shown, set by their show and dismiss listeners,
     * so the add button does nothing until that dialog closes.
     */
    boolean isDialogShow = false;
    String from;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = requireActivity();
        navController = NavHostFragment.findNavController(this);
        roomRepository = RoomRepository.getInstance();

        allContactsList = new ArrayList<>();
        selectedContactslist = new ArrayList<>();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentWatchModesDialogAllowCallerIdBinding.inflate(inflater, container, false);
        bundleCome = getArguments();
        // Without arguments there is no mode to work on, so the fragment pops back and returns a
        // view with no listeners attached.
        if (bundleCome == null) {
            navController.popBackStack();
            return binding.getRoot();
        }
        watchMode = bundleCome.getParcelable("watch_mode");

        from = bundleCome.getString("from");
        // In edit mode the stored contact rows are converted back to list models so they appear as
        // already chosen. A null entity list leaves the selection empty.
        if ("edit_contacts".equals(from)) {
            binding.btNext.setText(R.string.save);

            if (watchMode.watchModeContactsEntities != null) {
                for (WatchmodeContactsEntity data : watchMode.watchModeContactsEntities) {
                    selectedContactslist.add(new ContactsListItemModel(data));
                }
            }
        }

        binding.llGoBack.setOnClickListener(v -> {
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
        });

        binding.btNext.setOnClickListener(v -> {
            // Builds fresh entity rows from the selection on every press, ties each row to the
            // mode's id, and replaces the mode's contact list with them.
            List<WatchmodeContactsEntity> watchmodeContactsEntities = new ArrayList<>();
            WatchModeEntity watchModeEntity = watchMode.getWatchModeEntity();
            for (ContactsListItemModel contact : selectedContactslist) {
                watchmodeContactsEntities.add(new WatchmodeContactsEntity(watchModeEntity.id, contact));
            }

            watchMode.setWatchModeContactsEntities(watchmodeContactsEntities);
            // Edit mode saves and returns; the creation flow forwards the updated mode in the same
            // bundle to the next step.
            if ("edit_contacts".equals(from)) {
                roomRepository.upsertWatchModeContactsList(watchMode);
                navController.popBackStack();
            } else {
                bundleCome.putParcelable("watch_mode", watchMode);
                navController.navigate(R.id.action_watchModeCreate3Fragment_to_watchModeCreate4Fragment, bundleCome);
            }
        });

        binding.tvAllowNone.setOnClickListener(v -> {
            // Clears the mode's contacts so the mode allows none, then saves or moves on exactly
            // as the next button does.
            watchMode.watchModeContactsEntities = null;
            selectedContactslist = new ArrayList<>();
            if ("edit_contacts".equals(from)) {
                roomRepository.upsertWatchModeContactsList(watchMode);
                navController.popBackStack();
            } else {
                bundleCome.putParcelable("watch_mode", watchMode);
                navController.navigate(R.id.action_watchModeCreate3Fragment_to_watchModeCreate4Fragment, bundleCome);
            }
            
        });

        binding.addContactWatchMode.setOnClickListener(v -> {
            // Checks run in order, call permissions before contacts, so at most one hint dialog
            // opens per tap. The picker opens only when both are granted, and an open dialog
            // blocks every branch.
            if (!checkCallPermissions()) {
                if (isDialogShow) {
                    return;
                }
                showCallLogPermissionHintDialog(CURRENT_CALL_REQUEST);
            } else if (!checkContactsPermissions()) {
                if (isDialogShow) {
                    return;
                }
                showContactsPermissionHintDialog(CURRENT_CONTACTS_REQUEST);
            } else {
                if (isDialogShow) {
                    return;
                }
                showAddContactsDialog();
            }
            
        });

        loadAllContacts();
        return binding.getRoot();
    }

    public void loadAllContacts() {


        // Removing a contact from the chosen grid changes selectedContactslist directly. The
        // adapter holds its own copy, so the removal is made on both lists.
        contactsSelectedAdapter = new WatchModeContactsListAdapter(contact -> {
            selectedContactslist.remove(contact);
            contactsSelectedAdapter.removeContacts(contact);
        });

        contactsSelectedAdapter.setContacts(new ArrayList<>(selectedContactslist));
        binding.rvModeContacts.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.rvModeContacts.setAdapter(contactsSelectedAdapter);
    }

    // removes the first entry whose id matches the given contact's id, ignoring case
    public void removeContactFromList(List<ContactsListItemModel> contactList, ContactsListItemModel contact) {
        int contactIndex = -1;

        for (int i = 0; i < contactList.size(); i++) {
            ContactsListItemModel contactsListItemModel = contactList.get(i);

            // Compares by id rather than by object identity, so an entry with a matching id is
            // dropped even when it is a different object. The given contact's id must not be null.
            if (contact.getId().equalsIgnoreCase(contactsListItemModel.getId())) {
                contactIndex = i;
                break;
            }
        }

        // When no id matches, the list is left unchanged.
        if (contactIndex < 0) {
            return;
        }

        contactList.remove(contactIndex);
    }

    public void showAddContactsDialog() {
        // Working copy of the selection. Picks and unpicks in the dialog touch only this list
        // until the save button copies it back.
        List<ContactsListItemModel> copyOfData = new ArrayList<>(selectedContactslist);

        final Dialog dialog = new Dialog(requireActivity(), R.style.DialogSlideAnim);

        BottomSheetWatchmodeAddPeopleBinding peopleBinding = BottomSheetWatchmodeAddPeopleBinding.inflate(getLayoutInflater());

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(peopleBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        peopleBinding.setDialog(dialog);

        // Scoped to this fragment, so the same view model instance is reused each time the dialog
        // opens and its state carries over between openings.
        CreateWatchModeAllowPeopleViewModel viewModel = new ViewModelProvider(this).get(CreateWatchModeAllowPeopleViewModel.class);

        // The mode id is set only when both the mode and its entity exist; otherwise the view
        // model keeps whatever id it already had.
        if (watchMode != null && watchMode.watchModeEntity != null) {
            viewModel.watchModeID = watchMode.watchModeEntity.id;
        }


        peopleBinding.setViewModel(viewModel);

        peopleBinding.contactsHolder.setLayoutManager(new LinearLayoutManager(requireContext()));

        // A tap flips the contact's isSelected flag and mirrors the change into the working copy,
        // the view model's selection and its group model. The group model is keyed by
        // contactIDFromPhone. Only that row is then redrawn.
        contactsListAdapter = new ContactsListAdapter((modelContacts, position) -> {
            boolean isSelected = modelContacts.isSelected;
            modelContacts.isSelected = !isSelected;

            if (modelContacts.isSelected) {
                copyOfData.add(modelContacts);
                viewModel.selectContact(modelContacts);
                viewModel.contactsGroupModel.addContact(modelContacts);
            } else {
                removeContactFromList(copyOfData, modelContacts);
                viewModel.removeSelectedContact(modelContacts);
                viewModel.contactsGroupModel.removeContactWithID(modelContacts.contactIDFromPhone);
            }

            contactsListAdapter.notifyChangeAtPosition(position);
        });

        peopleBinding.contactsHolder.setAdapter(contactsListAdapter);

        // Observers from an earlier opening are removed first. The view model outlives the dialog,
        // so each opening would otherwise add another observer still feeding an old adapter.
        viewModel.listContactsLiveData.removeObservers(getViewLifecycleOwner());
        viewModel.listContactsLiveData.observe(getViewLifecycleOwner(), contactsListItemModels -> contactsListAdapter.setContacts(contactsListItemModels));
        // Each opening starts a new group with a random id and then hands the working copy to the
        // view model.
        viewModel.contactsGroupModel = new ContactsGroupModel(UUID.randomUUID().toString());
        viewModel.updateContacts(copyOfData);

        // Dismissal by any route redraws the chosen grid from selectedContactslist, which only the
        // save button changes. Closing the dialog any other way therefore discards its edits.
        dialog.setOnDismissListener(dialog1 -> {
            contactsSelectedAdapter.setContacts(new ArrayList<>(selectedContactslist));

            // fade out the white overlay on the fragment
            ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), 0x77ffffff, 0x00ffffff);
            // Over 400 ms the root's foreground goes from white at alpha 0x77 to transparent,
            // reversing the tint set by the show listener.
            colorAnimation.setDuration(400);
            colorAnimation.addUpdateListener(animator -> binding.getRoot().setForeground(new ColorDrawable((Integer) animator.getAnimatedValue())));
            colorAnimation.start();
            isDialogShow = false;
        });

        dialog.setOnShowListener(dialogInterface -> {
            // fade in a white overlay on the fragment behind the dialog
            ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), 0x00ffffff, 0x77ffffff);
            colorAnimation.setDuration(400);
            colorAnimation.addUpdateListener(animator -> binding.getRoot().setForeground(new ColorDrawable((Integer) animator.getAnimatedValue())));
            colorAnimation.start();
            isDialogShow = true;
        });
        peopleBinding.btSave.setOnClickListener(v -> {

            // Copies the working selection into selectedContactslist before dismissing, so the
            // dismiss listener shows the saved choice.
            selectedContactslist.clear();
            selectedContactslist.addAll(copyOfData);

            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Shows a bottom, non-cancelable hint for call log access. With requestCode 0 its button asks
     * at runtime and stores REQUEST_CALL_BOTH in CURRENT_CALL_REQUEST. With any other code it
     * opens the app's settings page while the permissions are still missing. For example, the
     * first tap on the add button passes 0, while a denial reported to onRequestPermissionsResult
     * passes 3, which leads to settings.
     */
    private void showCallLogPermissionHintDialog(int requestCode) {
        callPermissionDialog = new Dialog(context, R.style.DialogSlideAnim);

        BottomDialogGivePermissionBinding bottomDialogGivePermissionBinding = BottomDialogGivePermissionBinding.inflate(getLayoutInflater());
        callPermissionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        callPermissionDialog.setContentView(bottomDialogGivePermissionBinding.getRoot());
        callPermissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Full width but wrapped height with bottom gravity, so the hint sits at the bottom edge
        // of the screen, unlike the full-screen picker.
        callPermissionDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        callPermissionDialog.getWindow().setGravity(Gravity.BOTTOM);
        callPermissionDialog.setCancelable(false);

        bottomDialogGivePermissionBinding.tvPermissionName.setText(getString(R.string.permission_call_logs));
        bottomDialogGivePermissionBinding.tvPermissionDescription.setText(getString(R.string.permission_call_logs_description));
        bottomDialogGivePermissionBinding.ivPermission.setBackgroundResource(R.drawable.custom_permission_icon_call_log);

        // first time ask at runtime, afterwards send the user to the app settings
        bottomDialogGivePermissionBinding.tvGivePermission.setOnClickListener(view -> {
            if (requestCode == 0) {
                askCallPermissions(REQUEST_CALL_BOTH);
                CURRENT_CALL_REQUEST = REQUEST_CALL_BOTH;
            } else if (!checkCallPermissions()) {
                Intent intent = new Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                intent.setData(uri);
                startActivityForResult(intent, REQUEST_CALL_BOTH);
            }
            // The hint closes after every tap on its button. The next step comes from
            // onRequestPermissionsResult or from the user tapping add again.
            callPermissionDialog.dismiss();
        });

        callPermissionDialog.setOnShowListener(dialog -> {
            // Uses the whiteOverlay view rather than the root foreground tint used by the picker.
            // It fades in over 400 ms and is hidden at once on dismiss.
            binding.whiteOverlay.setVisibility(View.VISIBLE);
            binding.whiteOverlay.animate().setDuration(400).alpha(1f).start();
            isDialogShow = true;
        });
        callPermissionDialog.setOnDismissListener(dialog -> {
            binding.whiteOverlay.animate().setDuration(0).alpha(0f).start();
            binding.whiteOverlay.setVisibility(View.GONE);
            isDialogShow = false;
        });

        callPermissionDialog.show();
    }

    /**
     * Works like the call hint but for contacts access. With requestCode 0 it asks at runtime
     * under REQUEST_CONTACTS_BOTH; with any other code it opens app settings with request code
     * 1000 while access is still missing. The dialog is held in a local variable, unlike
     * callPermissionDialog.
     */
    private void showContactsPermissionHintDialog(int requestCode) {
        final Dialog addPermissionDialog = new Dialog(context, R.style.DialogSlideAnim);

        BottomDialogGivePermissionBinding bottomDialogGivePermissionBinding = BottomDialogGivePermissionBinding.inflate(getLayoutInflater());
        addPermissionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        addPermissionDialog.setContentView(bottomDialogGivePermissionBinding.getRoot());
        addPermissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        addPermissionDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        addPermissionDialog.getWindow().setGravity(Gravity.BOTTOM);
        addPermissionDialog.setCancelable(false);

        bottomDialogGivePermissionBinding.tvPermissionName.setText(getString(R.string.permission_contacts));
        bottomDialogGivePermissionBinding.tvPermissionDescription.setText(getString(R.string.permission_contacts_description));
        bottomDialogGivePermissionBinding.ivPermission.setBackgroundResource(R.drawable.custom_permission_icon_contacts);

        bottomDialogGivePermissionBinding.tvGivePermission.setOnClickListener(view1 -> {
            if (requestCode == 0) {
                askContactsPermissions(REQUEST_CONTACTS_BOTH);
            } else if (!checkContactsPermissions()) {
                Intent intent = new Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                intent.setData(uri);
                startActivityForResult(intent, 1000);
            }
            addPermissionDialog.dismiss();
        });
        addPermissionDialog.setOnShowListener(dialog -> {
            binding.whiteOverlay.setVisibility(View.VISIBLE);
            binding.whiteOverlay.animate().setDuration(400).alpha(1f).start();
            isDialogShow = true;
        });
        addPermissionDialog.setOnDismissListener(dialog -> {
            binding.whiteOverlay.animate().setDuration(0).alpha(0f).start();
            binding.whiteOverlay.setVisibility(View.GONE);
            isDialogShow = false;
        });

        addPermissionDialog.show();
    }

    /**
     * Asks for both permissions in one system request; the answer arrives in
     * onRequestPermissionsResult under the given code.
     */
    private void askCallPermissions(int permission_both) {
        String[] permissions = {Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_CALL_LOG};

        requestPermissions(permissions, permission_both);
    }

    private void askContactsPermissions(int permission_both) {
        String[] permissions = {Manifest.permission.READ_CONTACTS};
        requestPermissions(permissions, permission_both);
    }

    /**
     * True only when both phone state and call log access are granted; one denial is enough to
     * bring up the call hint.
     */
    private boolean checkCallPermissions() {
        int permissionAccessPhone = ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_PHONE_STATE);
        int permissionAccessCallLog = ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_CALL_LOG);

        return permissionAccessPhone == PackageManager.PERMISSION_GRANTED &&
                permissionAccessCallLog == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkContactsPermissions() {
        int permissionAccess = ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_CONTACTS);

        return permissionAccess == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Continues the permission chain. For REQUEST_CALL_BOTH, a remaining denial shows the call
     * hint with code 3, which routes to settings. If the call permissions are granted but contacts
     * access is not, the contacts hint opens with 0 for a runtime request. If both are granted,
     * the picker opens. For REQUEST_CONTACTS_BOTH, a denial shows the contacts hint with code 4,
     * which routes to settings, and a grant opens the picker.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_CALL_BOTH) {
            if (!checkCallPermissions()) {
                showCallLogPermissionHintDialog(requestCode);
            } else if (!checkContactsPermissions()) {
                callPermissionDialog.dismiss();
                showContactsPermissionHintDialog(0);
            } else {
                showAddContactsDialog();
            }
        } else if (requestCode == REQUEST_CONTACTS_BOTH) {
            if (!checkContactsPermissions()) {
                showContactsPermissionHintDialog(requestCode);
            } else {
                showAddContactsDialog();
            }
        }
    }
}
