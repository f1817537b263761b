/*
 * Stand-in for the phone's contacts provider (ContactsContract, authority "com.android.contacts"),
 * not the real one: the contacts app of the phone that the start command runs. It keeps the
 * contacts a run puts in (a name and a phone number each, in memory) and answers queries of
 * Contacts.CONTENT_URI, CommonDataKinds.Phone.CONTENT_URI and CommonDataKinds.Email.CONTENT_URI
 * from those rows, with the columns asked for (all with a null projection) and sorted by one column.
 * Like the real provider it refuses callers without READ_CONTACTS. It writes nothing.
 */
package com.privanix.musewatch.stub.contacts;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactsProvider extends ContentProvider {

    /** One contact: its row of the contacts table and its phone number's row of the data table. */
    private static class Contact {
        final long id;
        final String name, number;

        Contact(long id, String name, String number) {
            this.id = id;
            this.name = name;
            this.number = number;
        }
    }

    private final List<Contact> contacts = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    /** Adds a contact with one mobile number, as a user saves one in the contacts app. */
    public void add(String name, String number) {
        contacts.add(new Contact(contacts.size() + 1, name, number));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (getContext().checkCallingOrSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("Permission Denial: reading " + getClass().getName() + " requires " + Manifest.permission.READ_CONTACTS);
        }
        if (selection != null) throw new UnsupportedOperationException("no selections in this stand-in: " + selection);
        List<String> columns;
        List<Map<String, Object>> rows = new ArrayList<>();
        switch (uri.getPath()) {
            case "/contacts":
                columns = List.of(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME,
                        ContactsContract.Contacts.HAS_PHONE_NUMBER, ContactsContract.Contacts.PHOTO_URI);
                for (Contact contact : contacts) {
                    rows.add(row(columns, contact.id, contact.name, contact.number == null ? 0 : 1, null));
                }
                break;
            case "/data/phones":
                // the number's row of the data table (each contact's only data row, with the contact's id)
                columns = List.of(Phone._ID, Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER, Phone.TYPE, Phone.PHOTO_URI);
                for (Contact contact : contacts) {
                    rows.add(row(columns, contact.id, contact.id, contact.name, contact.number, Phone.TYPE_MOBILE, null));
                }
                break;
            case "/data/emails":
                // no contact has an email address
                columns = List.of(Email._ID, Email.CONTACT_ID, Email.DISPLAY_NAME, Email.ADDRESS, Email.TYPE, Email.PHOTO_URI);
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        if (sortOrder != null) {
            String[] order = sortOrder.trim().split("\\s+");
            Comparator<Map<String, Object>> by = Comparator.comparing(row -> String.valueOf(row.get(order[0])));
            rows.sort(order.length > 1 && order[1].equalsIgnoreCase("DESC") ? by.reversed() : by);
        }
        String[] names = projection != null ? projection : columns.toArray(new String[0]);
        for (String name : names) {
            if (!columns.contains(name)) throw new IllegalArgumentException("Invalid column " + name);
        }
        MatrixCursor cursor = new MatrixCursor(names);
        for (Map<String, Object> row : rows) {
            Object[] values = new Object[names.length];
            for (int i = 0; i < names.length; i++) values[i] = row.get(names[i]);
            cursor.addRow(values);
        }
        return cursor;
    }

    private static Map<String, Object> row(List<String> columns, Object... values) {
        Map<String, Object> row = new HashMap<>();
        for (int i = 0; i < values.length; i++) row.put(columns.get(i), values[i]);
        return row;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("the contacts stand-in is read only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("the contacts stand-in is read only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("the contacts stand-in is read only");
    }
}
