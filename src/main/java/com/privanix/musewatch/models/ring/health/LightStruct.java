/*
 * Pairs a time array with a light array; both references are stored as passed.
 */
package com.privanix.musewatch.models.ring.health;

public class LightStruct {
    public double[] time;
    public double[] light;

    public LightStruct(double[] time , double[] light){
        this.time  = time;
        this.light = light;
    }
}
