package com.privanix.musewatch.room.entity.relations;

import androidx.room.Embedded;

import com.privanix.musewatch.room.entity.callerid.CallerIDMainEntity;
import com.privanix.musewatch.room.entity.callerid.SingleContactEntity;

/**
 * One query row mapped onto three entities. The single contact's columns carry the prefix
 * "contact_", as its callerId is also the caller ID entity's.
 */
public class CallerIdContactsJoined {

    @Embedded
    public CallerIDMainEntity callerIDMainEntity;

    @Embedded
    public ContactGroupJoined groupJoined;

    @Embedded(prefix = "contact_")
    public SingleContactEntity singleContactEntity;
}
