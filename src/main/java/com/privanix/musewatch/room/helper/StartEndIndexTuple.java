/*
 * Holds a start and end index as boxed Integers, so either can be null; the no-argument
 * constructor leaves both null.
 */
package com.privanix.musewatch.room.helper;

public class StartEndIndexTuple {
    public Integer startIndex;

    public Integer endIndex;

    public StartEndIndexTuple() {}

    public StartEndIndexTuple(Integer startIndex, Integer endIndex) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }
}
