package com.privanix.musewatch.room.entity.callerid;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A contact group set as a caller ID. Its members are ContactForGroupEntity rows with the same
 * groupId; callerId is the CallerIDMainEntity id it belongs to.
 */
@Entity
public class GroupContactEntity {
    @PrimaryKey
    @NonNull
    public String groupId;
    public String groupName;
    public String callerId;

    public GroupContactEntity(@NonNull String groupId, String groupName, String callerId) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.callerId = callerId;
    }

    public String getGroupName() {
        return groupName;
    }
}
