package com.privanix.musewatch.room.entity.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.privanix.musewatch.room.entity.callerid.ContactForGroupEntity;
import com.privanix.musewatch.room.entity.callerid.GroupContactEntity;

import java.util.List;

/**
 * Contact group with its member contacts.
 */
public class ContactGroupJoined {

    @Embedded
    public GroupContactEntity group;

    /**
     * Members are matched by their groupId against the group's groupId. A group without members gets
     * an empty list.
     */
    @Relation(
            parentColumn = "groupId",
            entityColumn = "groupId"
    )
    public List<ContactForGroupEntity> contact;

    public ContactGroupJoined(GroupContactEntity group, List<ContactForGroupEntity> contact) {
        this.group = group;
        this.contact = contact;
    }
}
