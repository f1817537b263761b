package com.privanix.musewatch.room.entity.relations;

import androidx.room.Embedded;

import com.privanix.musewatch.room.entity.callerid.CallerIDMainEntity;
import com.privanix.musewatch.room.entity.callerid.SingleContactEntity;

/**
 * One query row mapped onto three entities. None has a prefix, so matching column names feed every
 * entity that declares them.
 */
public class CallerIdContactsJoined {

    @Embedded
    public CallerIDMainEntity callerIDMainEntity;

    @Embedded
    public ContactGroupJoined groupJoined;

    @Embedded
    public SingleContactEntity singleContactEntity;
}
