/*
 * Holds raw sensor channels as int arrays, together with an error status.
 */
package com.privanix.musewatch.models.ring.health;

import com.privanix.musewatch.enums.ring.RTMErrorStatus;

public class RawSignals{
    public int[]    ppgGreen1 ;
    public  int[]   ppgGreen2;
    public  int[]   red;
    public  int[]   ir;
    public  int[]   accX;
    public  int[]   accY;
    public int[]    accZ;
    public  RTMErrorStatus  errorStatus;

    /**
     * Starts with status NONE and every channel as an empty array rather than null, so length
     * checks work before any data is set.
     */
    public RawSignals() {
        this.errorStatus = RTMErrorStatus.NONE;
        this.ppgGreen1 = new int[0];
        this.ppgGreen2 = new int[0];
        this.red = new int[0];
        this.ir = new int[0];
        this.accX = new int[0];
        this.accY = new int[0];
        this.accZ = new int[0];
    }
}
