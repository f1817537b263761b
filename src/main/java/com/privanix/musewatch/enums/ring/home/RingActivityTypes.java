/*
 * Two activity kinds, walking and cycling.
 */
package com.privanix.musewatch.enums.ring.home;

public enum RingActivityTypes {

    WALKING,
    CYCLING
}
