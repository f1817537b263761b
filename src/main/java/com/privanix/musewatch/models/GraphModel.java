/*
 * Plain holder for one chart point: a text label, a float value and an int position.
 */
package com.privanix.musewatch.models;

public class GraphModel {
    public String label;
    public float value;
    public int position;

    public GraphModel(String label, float value, int position) {
        this.label = label;
        this.value = value;
        this.position = position;
    }

}
