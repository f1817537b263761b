/*
 * Pairs a home-screen card name with an int background value.
 */
package com.privanix.musewatch.models.ring.home;

public class RingHomeCardModel {

    public RingHomeCardModel(String name, int background) {
        this.name = name;
        this.background = background;
    }

    public String name;
    public int background;

}
