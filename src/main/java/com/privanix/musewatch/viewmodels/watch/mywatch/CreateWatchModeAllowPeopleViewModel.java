/*
 * Backs a contact picker for the people a watch mode allows. updateContacts reads every phone
 * entry from the contacts provider, skips repeated numbers, gives each contact an id derived from
 * the watch mode, number and name, and marks contacts that are already chosen. It keeps the full
 * list for searching. The search handler filters that list by display name, while selectContact
 * and removeSelectedContact publish new copies of the chosen list so that observers see a change.
 */
package com.privanix.musewatch.viewmodels.watch.mywatch;

import android.app.Application;
import android.database.Cursor;
import android.provider.ContactsContract;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.privanix.musewatch.models.ContactsGroupModel;
import com.privanix.musewatch.models.ContactsListItemModel;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class CreateWatchModeAllowPeopleViewModel extends AndroidViewModel {

    public MutableLiveData<List<ContactsListItemModel>> listContactsLiveData, selectedContactsLiveData;
    private List<ContactsListItemModel> allContacts;
    public ContactsGroupModel contactsGroupModel;
    /**
     * Part of each contact's derived id, so it should be set before updateContacts runs.
     */
    public String watchModeID = "";

    public CreateWatchModeAllowPeopleViewModel(@NonNull Application application) {
        super(application);
        allContacts = new ArrayList<>();
        listContactsLiveData = new MutableLiveData<>(new ArrayList<>());
        selectedContactsLiveData = new MutableLiveData<>(new ArrayList<>());
    }

    /**
     * Uses setValue, so it must run on the main thread; the provider query also runs on the
     * calling thread.
     */
    public void updateContacts(List<ContactsListItemModel> selectedContacts) {
        Set<String> addedContacts = new HashSet<>();
        List<String> ids = new ArrayList<>();
        for (ContactsListItemModel model : selectedContacts) {
            ids.add(model.contactIDFromPhone);
        }
        ArrayList<ContactsListItemModel> contactsListItemModels = new ArrayList<>();
        Cursor phones = getApplication().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
        int position = 0;
        while (phones.moveToNext()) {
            int idColIndex = phones.getColumnIndex(ContactsContract.Contacts._ID);
            int nameColIndex = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
            int phoneColIndex = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            int photoColIndex = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI);
            // A row missing any of these columns is skipped and does not advance position.
            if (nameColIndex < 0 || phoneColIndex < 0 || photoColIndex < 0) continue;
            String phoneContactID = phones.getString(idColIndex);
            String name = phones.getString(nameColIndex);
            String number = phones.getString(phoneColIndex);
            String profile = phones.getString(photoColIndex);
            // Skip numbers already listed, ignoring spaces
            if (!addedContacts.add(number.replace(" ", ""))) continue;

            // The same inputs give the same UUID, so contact ids stay stable across reloads; for
            // example mode "m1", number "555" and name "Ann" hash the string "m1555Ann".
            String s = watchModeID + number + name;
            ContactsListItemModel contact = new ContactsListItemModel(UUID.nameUUIDFromBytes(s.getBytes(StandardCharsets.UTF_8)).toString(), phoneContactID, name, number, profile);
            // Matches by provider contact id. indexOf finds the first match, and that chosen item
            // then gets the same list position, so both lists point at one row.
            int i = ids.indexOf(phoneContactID);
            if (i >= 0) {
                contact.setSelected(true);
                // Changes the caller's objects in place.
                selectedContacts.get(i).setPositionInContactList(position);
            }
            contact.setPositionInContactList(position);
            contactsListItemModels.add(contact);
            ++position;
        }
        phones.close();
        allContacts = contactsListItemModels;
        listContactsLiveData.setValue(contactsListItemModels);
        selectedContactsLiveData.setValue(selectedContacts);
    }

    /**
     * Clears isSelected only on the first contact whose provider id matches ignoring case; the
     * chosen list is not touched and nothing is published.
     */
    public void updateContactFromAllContactList(ContactsListItemModel contactsListItemModel) {
        for (ContactsListItemModel model : allContacts) {
            if (model.contactIDFromPhone.equalsIgnoreCase(contactsListItemModel.contactIDFromPhone)) {
                model.isSelected = false;
                break;
            }
        }
    }

    /**
     * Keeps contacts whose display name contains the term, ignoring case, so an empty term keeps
     * all of them; only s is used.
     */
    public void onContactSearchTermChange(CharSequence s, int start, int before, int count) {
        ArrayList<ContactsListItemModel> currentList = new ArrayList<>();
        for (ContactsListItemModel model : allContacts) {
            if (model.displayName.toLowerCase().contains(String.valueOf(s).toLowerCase())) {
                currentList.add(model);
            }
        }
        listContactsLiveData.setValue(currentList);
    }

    public void selectContact(ContactsListItemModel contactsListItemModel) {
        if (selectedContactsLiveData.getValue() == null)
            selectedContactsLiveData.setValue(new ArrayList<>());
        // Copying before adding gives observers a new list instance instead of changing the one
        // they already hold.
        ArrayList<ContactsListItemModel> selectedContacts = new ArrayList<>(selectedContactsLiveData.getValue());
        selectedContacts.add(contactsListItemModel);
        selectedContactsLiveData.setValue(selectedContacts);
    }

    public void removeSelectedContact(ContactsListItemModel contactsListItemModel) {
        if (selectedContactsLiveData.getValue() == null)
            selectedContactsLiveData.setValue(new ArrayList<>());
        else {
            ArrayList<ContactsListItemModel> selectedContacts = new ArrayList<>(selectedContactsLiveData.getValue());
            // remove uses the model's equals method to find the entry; when there was no list,
            // only an empty list is published.
            selectedContacts.remove(contactsListItemModel);
            selectedContactsLiveData.setValue(selectedContacts);
        }
    }
}
