/*
 * Lists the three line types: linear, cubic Bézier and horizontal Bézier.
 */
package com.privanix.livechart;

public enum LineType {
    LINEAR(),
    CUBIC_BEZIER(),
    HORIZONTAL_BEZIER();
}
