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
     * Members are matched by contactGroupID against the group's id. A group without members gets
     * an empty list.
     */
    @Relation(
            parentColumn = "id",
            entityColumn = "contactGroupID"
    )
    public List<ContactForGroupEntity> contact;

    public ContactGroupJoined(GroupContactEntity group, List<ContactForGroupEntity> contact) {
        this.group = group;
        this.contact = contact;
    }
}
