/*
 * Builds the caller-ID contact picker's state from the device phone book: updateContacts reads
 * every phone row through the ContentResolver, drops repeated numbers and excluded ids, flags rows
 * already in the group, and publishes both the full list and the selected list. allContacts keeps
 * that unfiltered result, so the search filter and the deselect helper work on it while
 * listContactsLiveData shows only the current matches. Selection changes replace the selected list
 * with a fresh copy. The group name text is written into contactsGroupModel, which must be
 * assigned before typing reaches onTextChanged.
 */
package com.privanix.musewatch.viewmodels.watch.caller_id;

import android.app.Application;
import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.util.ArraySet;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.privanix.musewatch.models.ContactsGroupModel;
import com.privanix.musewatch.models.ContactsListItemModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class CallerIdContactsFragmentViewModel extends AndroidViewModel {

    /**
     * Unfiltered result of the last updateContacts call; it is empty until then, so searching
     * before a load shows nothing.
     */
    private List<ContactsListItemModel> allContacts = new ArrayList<>();
    /**
     * What the list shows: either the whole of allContacts or the result of the latest search.
     */
    public MutableLiveData<List<ContactsListItemModel>> listContactsLiveData = new MutableLiveData<>(new ArrayList<>());
    public MutableLiveData<List<ContactsListItemModel>> selectedContactsLiveData = new MutableLiveData<>(new ArrayList<>());
    /**
     * True only while the last non-null group name typed is non-empty.
     */
    public MutableLiveData<Boolean> validGroupName = new MutableLiveData<>(false);
    public ContactsGroupModel contactsGroupModel ;

    public CallerIdContactsFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Calls setValue, so it must run on the main thread, and the query runs on that same thread.
     * existingContacts is changed in place: each entry that matches a kept phone row gets that
     * row's position.
     */
    public void updateContacts(List<ContactsListItemModel> existingContacts , ArraySet<String> selectedContactsIdArray){
        Set<String> set = new HashSet<>();
        // ids of existingContacts, used to find which phone contacts are already selected;
        // existingContacts itself gets its positions updated
        List<String> selectedContactsList =  new ArrayList<>();
        for(ContactsListItemModel x : existingContacts)
            selectedContactsList.add(x.contactIDFromPhone);
        
        List<ContactsListItemModel> contacts = new ArrayList<>();
        ContentResolver cr = getApplication().getContentResolver();
        // Queries the phone data table, so a contact with several numbers yields one row per
        // number.
        Cursor cur = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null, null, null, null);
        // Counts only kept rows, so each kept contact's position equals its index in contacts.
        int positionOfContact = 0;

        while (cur.moveToNext()) {
            int idColumn = cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID);
            int nameColumn = cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
            int phoneNumberColumn = cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            int photoUriColumn = cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI);
            // A row is skipped when the name, number or photo column is absent from the cursor.
            if (nameColumn < 0 || phoneNumberColumn < 0 || photoUriColumn < 0) continue;
            String Id = cur.getString(idColumn);
            String displayName = cur.getString(nameColumn);
            String phoneNumber = cur.getString(phoneNumberColumn);
            String photoUri = cur.getString(photoUriColumn);



            // Spaces are stripped before the duplicate check, so '555 123' and '555123' count as
            // one number and only the first row is kept. set.add runs before the exclusion test,
            // so an excluded id's number still blocks later rows with that number.
            if (set.add(phoneNumber.replace(" " , "")) && !selectedContactsIdArray.contains(Id)) {
                // Each row gets a fresh random UUID as its item id, separate from the phone-book
                // id.
                ContactsListItemModel fdm = new ContactsListItemModel(UUID.randomUUID().toString() ,
                        Id,
                        displayName,
                        phoneNumber, photoUri);
                // Matching on the phone-book id links this row to an entry already in the group,
                // which is then marked selected and given the same position.
                int index = selectedContactsList.indexOf(Id);
                if(index >= 0){
                    fdm.setSelected(true);
                    existingContacts.get(index).setPositionInContactList(positionOfContact);
                }
                fdm.setPositionInContactList(positionOfContact);
                contacts.add(fdm);
                positionOfContact++;
            }
        }
        cur.close();
        // Replacing allContacts resets the search base, and the list shows every contact
        // regardless of any query typed earlier.
        allContacts = contacts;
        listContactsLiveData.setValue(contacts);
        selectedContactsLiveData.setValue(existingContacts);
    }

    /**
     * Clears the flag on the first item in allContacts whose phone-book id matches, ignoring case.
     * No LiveData is published here.
     */
    public void updateContactFromAllContactList(ContactsListItemModel contactsListItemModel){
        for(ContactsListItemModel x : allContacts){
            if(x.contactIDFromPhone.equalsIgnoreCase(contactsListItemModel.contactIDFromPhone)){
                x.isSelected = false;
                break;
            }
        }
    }

    /**
     * The signature matches TextWatcher.onTextChanged, and only s is read. Matching is a
     * lower-case substring test on displayName, e.g. 'an' matches 'Anna' and 'Ryan'; an empty
     * query matches every contact.
     */
    public void onContactSearchTermChange(CharSequence s, int start, int before, int count) {
        String query = String.valueOf(s).toLowerCase();
        ArrayList<ContactsListItemModel> searchedContacts = new ArrayList<>();
        for(ContactsListItemModel cnt : allContacts){
            if(cnt.displayName.toLowerCase().contains(query))
                searchedContacts.add(cnt);
        }
        listContactsLiveData.setValue(searchedContacts);
    }

    public void selectContact(ContactsListItemModel contactsListItemModel) {
        if(selectedContactsLiveData.getValue() == null){
            selectedContactsLiveData.setValue(new ArrayList<>());
        }
        // Copies into a new list so observers get a distinct instance. Nothing checks for
        // duplicates, so the same item can be added twice.
        ArrayList<ContactsListItemModel> contactsListItemModels = new ArrayList<>(selectedContactsLiveData.getValue());
        contactsListItemModels.add(contactsListItemModel);
        selectedContactsLiveData.setValue(contactsListItemModels);
    }

    public void removeSelectedContact(ContactsListItemModel contactsListItemModel) {
        // With no list yet, it only publishes an empty one.
        if(selectedContactsLiveData.getValue() == null){
            selectedContactsLiveData.setValue(new ArrayList<>());
            return;
        }
        ArrayList<ContactsListItemModel> contactsListItemModels = new ArrayList<>(selectedContactsLiveData.getValue());
        // remove(Object) drops only the first element equal to the argument.
        contactsListItemModels.remove(contactsListItemModel);
        selectedContactsLiveData.setValue(contactsListItemModels);

    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // contactsGroupModel has to be set before text arrives; otherwise the change is logged and
        // dropped.
        if(contactsGroupModel == null){
            Log.d("ViewmoDel" , "null value");
            return;
        }
        // A null s leaves both the group name and validGroupName unchanged.
        if(s != null){
            contactsGroupModel.setGroupName(s.toString());
            if(s.length() > 0){
                validGroupName.setValue(true);
            }else{
                validGroupName.setValue(false);
            }
        }
    }
}
