/*
 * Shows the phone's contacts so that one can be picked for a caller-ID slot, or added to the
 * existing group in that slot when action is "addContactToGroup". Contacts are loaded through the
 * ViewModel only once READ_CONTACTS is granted; a refused request pops the screen. Before loading,
 * the phone IDs of contacts already stored as SINGLE entries in the activity's map are gathered
 * and passed to updateContacts. A tap writes the choice into the map, calls upsertCallerID and
 * setSelectedContact, then goes back. The screen can also open group creation and show a group
 * info bottom sheet.
 */
package com.privanix.musewatch.ui.fragment.watch.caller_id;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.ArraySet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.app.ContactsListAdapter;
import com.privanix.musewatch.databinding.BottomSheetCallerIdGroupInfoBinding;
import com.privanix.musewatch.databinding.FragmentCallerIdContactsBinding;
import com.privanix.musewatch.models.ContactsGroupModel;
import com.privanix.musewatch.models.ContactsListItemModel;
import com.privanix.musewatch.models.ContactsModel;
import com.privanix.musewatch.ui.activity.watch.CallerIdActivity;
import com.privanix.musewatch.viewmodels.watch.caller_id.CallerIdContactsFragmentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;

public class CallerIdContactsFragment extends Fragment {

    FragmentCallerIdContactsBinding binding;
    NavController navController;
    CallerIdContactsFragmentViewModel viewModel;
    ContactsListAdapter contactsListAdapter;
    int selectedPosition;
    String action;
    /**
     * Set and cleared by the sheet's show and dismiss listeners, so showAddGroupBottomSheet opens
     * at most one sheet at a time.
     */
    boolean isDialogShow =false;

    /**
     * Registered as a field initializer, which the Activity Result API needs, since launchers must
     * be registered before the fragment reaches STARTED. The callback gets true only if
     * READ_CONTACTS was granted.
     */
    private final ActivityResultLauncher<String> contactsReadPermissionRequestLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), result -> {
                if (!result) {
                    navController.popBackStack();
                } else {
                    // Same collection as in checkContactPermissionAndRun: only SINGLE entries
                    // count, so group members are not passed on. The empty list is there because
                    // no group contacts apply on this screen.
                    ArraySet<String> currentContacts = new ArraySet<>();
                    HashMap<Integer, ContactsModel> map = ((CallerIdActivity) requireActivity()).contactsModelHashMap;
                    for (Integer i : map.keySet()) {
                        ContactsModel contactsModel = map.get(i);
                        if (contactsModel != null && contactsModel.getContactType().equalsIgnoreCase("SINGLE")) {
                            currentContacts.add(((ContactsListItemModel) contactsModel).contactIDFromPhone);
                        }
                    }
                    viewModel.updateContacts(new ArrayList<>(), currentContacts);
                }
            }
    );

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        viewModel = new ViewModelProvider(this).get(CallerIdContactsFragmentViewModel.class);

        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        selectedPosition = bundle.getInt("selectedPosition", 1);
        // No default is given, so a missing action is null and falls through to the single-contact
        // path in the click handler.
        action = bundle.getString("action");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentCallerIdContactsBinding.inflate(inflater, container, false);
        // In group mode the contact is appended to the slot's group list, and only when the slot
        // holds a GROUP. In every other case the tapped contact replaces whatever the slot held.
        // Either way the activity is then told to upsert and reselect that slot.
        contactsListAdapter = new ContactsListAdapter((c, clickedPosition) -> {
            // Putting the literal first lets a null action compare as false instead of throwing.
            if ("addContactToGroup".equalsIgnoreCase(action)) {
                ContactsModel contactsModel = ((CallerIdActivity) requireActivity()).contactsModelHashMap.get(selectedPosition);
                if (contactsModel != null && contactsModel.getContactType().equalsIgnoreCase("GROUP")) {
                    ((ContactsGroupModel) contactsModel).getContacts().add(c);
                }
            } else {
                ((CallerIdActivity) requireActivity()).contactsModelHashMap.put(selectedPosition, c);
            }
            ((CallerIdActivity) requireActivity()).upsertCallerID(selectedPosition);
            ((CallerIdActivity) requireActivity()).setSelectedContact(selectedPosition);
            // Going back through the activity's dispatcher lets any registered back callbacks
            // handle it first, before the default back behaviour.
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
        });
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        binding.contactsHolder.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.contactsHolder.setAdapter(contactsListAdapter);

        // The add-group button is hidden when adding to a group, so a group cannot be started from
        // here.
        if ("addContactToGroup".equalsIgnoreCase(action)) {
            binding.addGroup.setVisibility(View.GONE);
        }

        // The list observer is attached before the permission check, which may load contacts at
        // once or only after the system prompt returns.
        listenToChangeAndUpdateContactsRecyclerView();
        return binding.getRoot();
    }


    /**
     * When permission is already granted the list is loaded right away; otherwise the request
     * launcher's callback takes over.
     */
    private void checkContactPermissionAndRun() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            contactsReadPermissionRequestLauncher.launch(Manifest.permission.READ_CONTACTS);
        } else {
            ArraySet<String> currentContacts = new ArraySet<>();
            HashMap<Integer, ContactsModel> map = ((CallerIdActivity) requireActivity()).contactsModelHashMap;
            for (Integer i : map.keySet()) {
                ContactsModel contactsModel = map.get(i);
                if (contactsModel != null && contactsModel.getContactType().equalsIgnoreCase("SINGLE")) {
                    currentContacts.add(((ContactsListItemModel) contactsModel).contactIDFromPhone);
                }
            }
            viewModel.updateContacts(new ArrayList<>(), currentContacts);
        }
    }

    private void listenToChangeAndUpdateContactsRecyclerView() {
        viewModel.listContactsLiveData.observe(getViewLifecycleOwner(), contactsListAdapter::setContacts);
        checkContactPermissionAndRun();
    }


    public void back() {
        navController.popBackStack();
    }

    /**
     * Passes the same slot position with action "add", so the group screen starts a new group
     * model for this slot.
     */
    public void addGroup() {
        Bundle bundle = new Bundle();
        bundle.putInt("selectedPosition", selectedPosition);
        bundle.putString("action", "add");
        navController.navigate(R.id.action_callerIdContactsFragment_to_callerIdAddGroupFragment, bundle);
    }

    /**
     * A new sheet and binding are built on every call. The submit button only dismisses it. The
     * overlay fades in over 400 ms on show and is hidden at once on dismiss.
     */
    public void showAddGroupBottomSheet() {

        BottomSheetCallerIdGroupInfoBinding btmSheetBinding = BottomSheetCallerIdGroupInfoBinding.inflate(getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme);
        dialog.setContentView(btmSheetBinding.getRoot());

        btmSheetBinding.buttonSubmit.setOnClickListener(x -> {
            dialog.dismiss();
        });

        dialog.setOnShowListener(dialog1 -> {
            binding.whiteOverlay.setVisibility(View.VISIBLE);
            binding.whiteOverlay.animate().setDuration(400).alpha(1f).start();
            isDialogShow = true;
        });

        dialog.setOnDismissListener(dialog1 -> {
            binding.whiteOverlay.animate().setDuration(0).alpha(0f).start();
            binding.whiteOverlay.setVisibility(View.GONE);
            isDialogShow = false;
        });

        // When a sheet is already showing, the newly built one is simply never shown.
        if (!isDialogShow) {
            dialog.show();
        }
    }
}
