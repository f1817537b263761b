/*
 * Pairs a float metric with an integer bucket; the constructor takes the metric first.
 */
package com.privanix.musewatch.models.ring.health;

public class FloatBucketContainer {
    public int bucket;
    public float metric;

    public FloatBucketContainer(float metric, int bucket) {
        this.metric = metric;
        this.bucket = bucket;
    }
}
