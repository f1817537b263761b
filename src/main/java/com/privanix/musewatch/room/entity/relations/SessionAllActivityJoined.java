package com.privanix.musewatch.room.entity.relations;

import androidx.room.Embedded;

import com.privanix.musewatch.room.entity.watchActivity.InactivityEntity;
import com.privanix.musewatch.room.entity.watchActivity.RandomActivityEntity;
import com.privanix.musewatch.room.entity.watchActivity.SummarySessionEntity;
import com.privanix.musewatch.room.entity.watchActivity.WalkRunActivityEntity;

import java.util.List;

public class SessionAllActivityJoined {

    @Embedded
    public SummarySessionEntity summarySessionEntity;

    public List<WalkRunActivityEntity> walkRunDataEntityList;

    public List<InactivityEntity> inActivityDataEntityList;

    public List<RandomActivityEntity> randomDataEntityList;

}
