package com.privanix.musewatch.room;

import java.util.Date;

/**
 * A Runnable holding a name, ten ints and a date range, so one RoomRepository call can be handed
 * off and run later. run() forwards them in constructor order: name, value1 to value10, startDate,
 * endDate. That differs from the field declaration order.
 */
@SuppressWarnings("ClassCanBeRecord")
public final class RoomRepositoryTask implements Runnable {
    public final RoomRepository repository;
    public final String name;
    public final int value1;
    public final Date startDate;
    public final int value2;
    public final int value3;
    public final int value4;
    public final int value5;
    public final Date endDate;
    public final int value6;
    public final int value7;
    public final int value8;
    public final int value9;
    public final int value10;

    public RoomRepositoryTask(
            RoomRepository repository,
            String name,
            int value1,
            int value2,
            int value3,
            int value4,
            int value5,
            int value6,
            int value7,
            int value8,
            int value9,
            int value10,
            Date startDate,
            Date endDate
    ) {
        this.repository = repository;
        this.name = name;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.value8 = value8;
        this.value9 = value9;
        this.value10 = value10;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public final void run() {
        // Argument order must match the receiving RoomRepository method exactly. Swapping two ints
        // still compiles.
        repository.upsertGlucoseScoreLogWithTimeStamp(
                name,
                value1,
                value2,
                value3,
                value4,
                value5,
                value6,
                value7,
                value8,
                value9,
                value10,
                startDate,
                endDate
        );
    }
}
