/*
 * Pairs a Runnable with a RunnableObjectType tag so the two can be queued together.
 */
package com.privanix.musewatch.models;

import com.privanix.musewatch.enums.RunnableObjectType;

public class RunnableQueueObject {
    public RunnableObjectType type;
    public Runnable runnable;

    public RunnableQueueObject(RunnableObjectType type, Runnable runnable) {
        this.type = type;
        this.runnable = runnable;
    }

    /**
     * Leaves type null, so code reading type must allow for an untagged entry.
     */
    public RunnableQueueObject( Runnable runnable) {
        this.runnable = runnable;
    }
}
