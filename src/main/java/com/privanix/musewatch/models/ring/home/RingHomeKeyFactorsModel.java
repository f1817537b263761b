/*
 * Holds one key-factor entry as display strings for title, value and description, plus a nullable
 * Integer colour for the description.
 */
package com.privanix.musewatch.models.ring.home;

public class RingHomeKeyFactorsModel {

    public String title;
    public String value;
    public String description;
    public Integer colorDescription;

    public RingHomeKeyFactorsModel(String title, String value, String description, Integer colorDescription) {
        this.title = title;
        this.value = value;
        this.description = description;
        this.colorDescription = colorDescription;
    }
}
