/*
 * Represents a contact group as a ContactsModel tagged GROUP, holding a name and a list of single
 * contacts, with add, remove-by-phone-id and shallow copy operations. setContacts can replace the
 * list with null, so add and remove recreate it when it is null.
 */
package com.privanix.musewatch.models;

import java.util.ArrayList;
import java.util.List;

public class ContactsGroupModel extends ContactsModel {
    String groupName;
    public List<ContactsListItemModel> contacts = new ArrayList<>();

    public ContactsGroupModel(String id) {
        super(id);
        setContactType("GROUP");
    }

    public List<ContactsListItemModel> getContacts() {
        return contacts;
    }

    public void setContacts(List<ContactsListItemModel> contacts) {
        this.contacts = contacts;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void addContact(ContactsListItemModel c) {
        if (this.contacts == null)
            this.contacts = new ArrayList<>();
        this.contacts.add(c);
    }

    /**
     * Removes only the first contact whose phone-side id equals ID ignoring case; no match leaves
     * the list unchanged. A contact with a null contactIDFromPhone throws NullPointerException.
     */
    public void removeContactWithID(String ID) {
        if (this.contacts == null) {
            this.contacts = new ArrayList<>();
            return;
        }
        int foundIndex = -1;
        for (int i = 0; i < contacts.size(); i++)
            if (contacts.get(i).contactIDFromPhone.equalsIgnoreCase(ID)) {
                foundIndex = i;
                break;
            }
        if (foundIndex >= 0)
            this.contacts.remove(foundIndex);
    }

    /**
     * The copy gets its own list but shares the contact objects, so editing a contact through one
     * group shows in the other.
     */
    public ContactsGroupModel copy() {
        ContactsGroupModel cgm = new ContactsGroupModel(this.id);
        cgm.groupName = this.groupName;
        cgm.contacts = new ArrayList<>();
        if (this.contacts != null)
            cgm.contacts.addAll(this.contacts);
        return cgm;
    }

}
