/*
 * Builds a new contact group, or edits an existing one, for one caller-ID slot in the hosting
 * CallerIdActivity's contactsModelHashMap, keyed by slot position. onCreate settles which group
 * model the ViewModel works on. onCreateView then wires two lists that stay in step with that
 * model: all phone contacts, where a tap adds a contact, and a horizontal strip of selected
 * contacts, where a tap removes one. validGroupName is turned on or off after every add or remove.
 * save() writes the model into the slot and refreshes the activity, while remove() empties the
 * slot; both then pop back to addCallerIdFragment.
 */
package com.privanix.musewatch.ui.fragment.watch.caller_id;

import android.os.Bundle;
import android.util.ArraySet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.app.ContactsListAdapter;
import com.privanix.musewatch.adapter.watch.SelectedContactsListAdapter;
import com.privanix.musewatch.databinding.FragmentCallerIdAddGroupBinding;
import com.privanix.musewatch.models.ContactsGroupModel;
import com.privanix.musewatch.models.ContactsListItemModel;
import com.privanix.musewatch.models.ContactsModel;
import com.privanix.musewatch.ui.activity.watch.CallerIdActivity;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.watch.caller_id.CallerIdContactsFragmentViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class CallerIdAddGroupFragment extends Fragment {

    /**
     * Inflated in onCreateView; the view-bound callbacks below read the group name and the
     * empty-state label through it.
     */
    FragmentCallerIdAddGroupBinding binding;
    NavController navController;
    CallerIdContactsFragmentViewModel viewModel;
    ContactsListAdapter contactsListAdapter;
    SelectedContactsListAdapter selectedContactsListAdapter;

    /**
     * Key into the activity's contactsModelHashMap that save() and remove() write. It defaults to
     * 1 when the argument is missing, and stays 0 when there is no argument bundle at all.
     */
    int selectedPosition;
    /**
     * Compared case-insensitively with "edit" to switch on edit mode; "add" is the default when
     * the key is absent.
     */
    String action;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        viewModel = new ViewModelProvider(this).get(CallerIdContactsFragmentViewModel.class);

        Bundle bundle = getArguments();
        // Returning here also skips creating a fresh group model below, so in that case the
        // ViewModel keeps only a model it already held.
        if (bundle == null) {
            return;
        }
        selectedPosition = bundle.getInt("selectedPosition", 1);
        action = bundle.getString("action", "add");

        // In edit mode the model comes from getContactGroupModelCopy unless the ViewModel already
        // holds one, and save() puts it back into the map at the same slot.
        if (action != null && action.equalsIgnoreCase("edit") && viewModel.contactsGroupModel == null) {
            viewModel.contactsGroupModel = ((CallerIdActivity) requireActivity()).getContactGroupModelCopy(selectedPosition);
        }

        // Covers add mode, and also an edit lookup that produced null.
        if (viewModel.contactsGroupModel == null) {
            viewModel.contactsGroupModel = new ContactsGroupModel(UUID.randomUUID().toString());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The fragment and ViewModel are handed to the binding so layout expressions can reach
        // them. The lifecycle owner lets LiveData bound in the layout update the views.
        binding = FragmentCallerIdAddGroupBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        binding.contactsHolder.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.selectedContactsListHolder.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        // Removal callback. It clears the flag, drops the contact from the ViewModel's selection
        // and from the strip adapter, and removes it from the group by phone ID, then brings the
        // matching row in the full list back to unselected.
        selectedContactsListAdapter = new SelectedContactsListAdapter((c, position) -> {
            c.isSelected = false;
            viewModel.removeSelectedContact(c);
            selectedContactsListAdapter.itemRemoved(position);
            viewModel.contactsGroupModel.removeContactWithID(c.contactIDFromPhone);

            // Update the contact list from all contacts
            int positionInContactList = c.getPositionInContactList();
            final List<ContactsListItemModel> contacts = contactsListAdapter.getContacts();
            // A negative cached position skips the full-list resync entirely.
            if (positionInContactList >= 0) {
                // Fast path: the cached index is trusted only if it is in range and still holds
                // the same phone ID. For example, with 3 contacts listed and a cached index of 5,
                // the bounds test fails, so the ViewModel is asked to locate the contact and the
                // whole list is redrawn.
                if (positionInContactList < contacts.size()
                        && contacts.get(positionInContactList).contactIDFromPhone.equalsIgnoreCase(c.contactIDFromPhone)) {
                    // change the selected of contact and update the view
                    contacts.get(positionInContactList).setSelected(false);
                    contactsListAdapter.notifyChangeAtPosition(positionInContactList);
                } else {
                    // find the item to be selected in the all contacts list
                    viewModel.updateContactFromAllContactList(c);
                    contactsListAdapter.notifyDataSetChanged();
                }
            }
            // The flag follows whether the group holds at least one contact; the typed name plays
            // no part here.
            if (viewModel.contactsGroupModel.getContacts() != null && !viewModel.contactsGroupModel.getContacts().isEmpty()) {
                viewModel.validGroupName.setValue(true);
            } else {
                viewModel.validGroupName.setValue(false);
            }

        });
        // Add callback. Ignoring taps on an already selected contact keeps the same contact from
        // being added to the group twice, and only the tapped row is redrawn.
        contactsListAdapter = new ContactsListAdapter((c, position) -> {
            if (c.isSelected)
                return;

            c.isSelected = true;
            viewModel.selectContact(c);
            viewModel.contactsGroupModel.addContact(c);

            contactsListAdapter.notifyChangeAtPosition(position);

            if (viewModel.contactsGroupModel.getContacts() != null && !viewModel.contactsGroupModel.getContacts().isEmpty()) {
                viewModel.validGroupName.setValue(true);
            } else {
                viewModel.validGroupName.setValue(false);
            }
        });
        binding.contactsHolder.setAdapter(contactsListAdapter);
        binding.selectedContactsListHolder.setAdapter(selectedContactsListAdapter);
        // Runs only after both adapters exist, because the observers it registers push data
        // straight into them.
        listenToChangeAndUpdateContactsRecyclerView();

        // Edit mode fills in the stored name, publishes the group's contacts to the selected
        // strip, shows the remove button and marks the group valid, since an edited group already
        // has contacts.
        if (action != null && action.equalsIgnoreCase("edit")) {
            binding.groupName.setText(viewModel.contactsGroupModel.getGroupName());
            viewModel.selectedContactsLiveData.setValue(viewModel.contactsGroupModel.getContacts());
            binding.buttonRemove.setVisibility(View.VISIBLE);
            viewModel.validGroupName.setValue(true);
        }
        return binding.getRoot();
    }

    /**
     * Observers are tied to the view lifecycle, so they stop when the view is destroyed. The
     * method then gathers the phone IDs of members of every GROUP entry in the activity's map, and
     * passes them with this group's contacts to updateContacts.
     */
    private void listenToChangeAndUpdateContactsRecyclerView() {
        viewModel.listContactsLiveData.observe(getViewLifecycleOwner(), contactsListAdapter::setContacts);
        viewModel.selectedContactsLiveData.observe(getViewLifecycleOwner(), v -> {
            // The "no selected contacts" label shows only while the selected list is empty.
            if (v.size() > 0) {
                binding.tvNoSelectedContacts.setVisibility(View.GONE);
            } else {
                binding.tvNoSelectedContacts.setVisibility(View.VISIBLE);
            }
            selectedContactsListAdapter.setList(v);
        });

        final List<ContactsListItemModel> contacts = viewModel.contactsGroupModel.getContacts();
        ArraySet<String> currentContacts = new ArraySet<>();
        HashMap<Integer, ContactsModel> map = ((CallerIdActivity) requireActivity()).contactsModelHashMap;
        for (Integer i : map.keySet()) {
            ContactsModel contactsModel = map.get(i);
            // Null slots and non-GROUP entries are skipped, so contacts used as single caller IDs
            // do not enter the set.
            if (contactsModel != null && contactsModel.getContactType().equalsIgnoreCase("GROUP")) {
                List<ContactsListItemModel> contactsListItemModels = ((ContactsGroupModel) contactsModel).contacts;
                for (ContactsListItemModel c : contactsListItemModels) {
                    currentContacts.add(c.contactIDFromPhone);
                }
            }
        }
        viewModel.updateContacts(contacts, currentContacts);
        // The selected strip starts from whatever the group model already contains.
        viewModel.selectedContactsLiveData.setValue(contacts);
    }


    /**
     * The name is read from the text field only at save time. Checks run in order: an empty name
     * first, then a group with no contacts; each shows a message and leaves the screen open.
     */
    public void save() {

        viewModel.contactsGroupModel.setGroupName(binding.groupName.getText().toString());

        // Only an empty string is rejected, because nothing is trimmed; a name of two spaces
        // passes.
        if (viewModel.contactsGroupModel.getGroupName() == null || viewModel.contactsGroupModel.getGroupName().isEmpty()) {
            MuseBar.showMessage(binding.getRoot(), "Add a group name");
            return;
        }

        if (viewModel.contactsGroupModel.getContacts() == null || viewModel.contactsGroupModel.getContacts().isEmpty()) {
            MuseBar.showMessage(binding.getRoot(), "Add contacts");
            return;
        }

        ((CallerIdActivity) requireActivity()).contactsModelHashMap.put(selectedPosition, viewModel.contactsGroupModel);
        ((CallerIdActivity) requireActivity()).upsertCallerID(selectedPosition);
        ((CallerIdActivity) requireActivity()).setSelectedContact(selectedPosition);
        // With inclusive set to false, everything above addCallerIdFragment is popped, including
        // the contacts picker that opened this screen, and that fragment stays on top.
        navController.popBackStack(R.id.addCallerIdFragment, false);
    }

    /**
     * Works on the model currently stored in the slot, not on the ViewModel's model. It hands that
     * model to removeGroupContact before nulling the slot, then refreshes the selection for the
     * same position.
     */
    public void remove() {
        ContactsGroupModel contactsModel = (ContactsGroupModel) ((CallerIdActivity) requireActivity()).contactsModelHashMap.get(selectedPosition);
        ((CallerIdActivity) requireActivity()).removeGroupContact(contactsModel);
        ((CallerIdActivity) requireActivity()).contactsModelHashMap.put(selectedPosition,null);
        ((CallerIdActivity) requireActivity()).setSelectedContact(selectedPosition);
        navController.popBackStack(R.id.addCallerIdFragment, false);
    }

    /**
     * Leaves without writing anything to the activity's map, so unsaved edits to the ViewModel's
     * model are discarded with this fragment.
     */
    public void back() {
        navController.popBackStack();
    }
}
