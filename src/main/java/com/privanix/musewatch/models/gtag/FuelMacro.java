/*
 * Pairs a gram amount with the name of the macro it belongs to.
 */
package com.privanix.musewatch.models.gtag;

public class FuelMacro {

    public int grams;
    public String macroName;

    public FuelMacro(int grams, String macroName) {
        this.grams = grams;
        this.macroName = macroName;
    }
}
