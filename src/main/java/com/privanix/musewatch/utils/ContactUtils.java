/*
 * Gathers the device's phone numbers and email addresses from the contacts provider into one list
 * of entries, names each entry with its contact's display name, and returns the list sorted by
 * name. It runs three provider queries in order, phone rows, email rows, then contacts for an id
 * to name map, closing each cursor before the next. Reading the provider needs the contacts read
 * permission.
 */
package com.privanix.musewatch.utils;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.privanix.musewatch.retrofit.models.fit.FitAddContactsRequestModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactUtils {

    static List<FitAddContactsRequestModel.Contact> mobileContacts = new ArrayList<>();

    @SuppressLint("Range")
    public static List<FitAddContactsRequestModel.Contact> getAllContacts(Context context) {
        List<FitAddContactsRequestModel.Contact> phoneList = new ArrayList<>();

        final ContentResolver contentResolver = context.getContentResolver();

        // Each phone row becomes its own entry, so a contact with two numbers yields two entries,
        // tagged as phone. Only spaces are removed, so "12 34 56" becomes "123456" while dashes
        // stay.
        Cursor cursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.CONTACT_ID}, null, null, null);
        while (cursor != null && cursor.moveToNext()) {
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));
            String phoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)).replace(" ", "");
            phoneList.add(new FitAddContactsRequestModel.Contact(contactId, phoneNumber, "phone"));
        }

        if (cursor != null) {
            cursor.close();
        }

        Cursor cursorEmail = contentResolver.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, new String[]{ContactsContract.CommonDataKinds.Email.ADDRESS, ContactsContract.CommonDataKinds.Email.CONTACT_ID}, null, null, null);
        // Email addresses are added unchanged after the phone entries, tagged as email.
        while (cursorEmail != null && cursorEmail.moveToNext()) {
            String contactId = cursorEmail.getString(cursorEmail.getColumnIndex(ContactsContract.CommonDataKinds.Email.CONTACT_ID));
            String email = cursorEmail.getString(cursorEmail.getColumnIndex(ContactsContract.CommonDataKinds.Email.ADDRESS));
            phoneList.add(new FitAddContactsRequestModel.Contact(contactId, email, "email"));
        }

        if (cursorEmail != null) {
            cursorEmail.close();
        }


        // The query's name ordering has no effect here, since the HashMap is only used for lookups
        // by contact _ID.
        Map<String,String> nameMap = new HashMap<>();
        cursor = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME,
                        ContactsContract.Contacts.HAS_PHONE_NUMBER},
                null, null, ContactsContract.Contacts.DISPLAY_NAME);
        while (cursor != null && cursor.moveToNext()) {
            nameMap.put(cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID)),cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)));
        }

        if (cursor != null){
            cursor.close();
        }

        // entries were created with the contact id in the name field; swap in the display name
        for(FitAddContactsRequestModel.Contact contact : phoneList){
            String  name = nameMap.get(contact.name);
            // The looked-up value is kept as id before name may be overwritten, so an entry whose
            // contact has no display name ends with name and id equal.
            contact.id = contact.name;
            if(name != null)
                contact.name = name;
        }

        // Uses String's case-sensitive natural order, so "alice" sorts after "Zed".
        phoneList.sort(Comparator.comparing(o -> o.name));
        return phoneList;
    }

    private static int checkName(String name) {
        for (int i = 0; i < mobileContacts.size(); i++) {
            if (mobileContacts.get(i).name.equalsIgnoreCase(name)) {
                return i;
            }
        }
        return -1;
    }

}
