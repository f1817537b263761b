/*
 * Holds six body measurements as boxed Float values, with a getter and a setter for each.
 */
package com.privanix.musewatch.retrofit.models;

public class BodyMetrics {

    /**
     * Boxed Float lets any field be null when the constructor receives null; the getter then
     * returns null, and unboxing that into a float throws NullPointerException.
     */
    private Float height;
    private Float weight;
    private Float bodyMassIndex;
    private Float bodyFatPercentage;
    private Float walkingStrideLength;
    private Float runningStrideLength;

    public BodyMetrics(Float height, Float weight, Float bodyMassIndex, Float bodyFatPercentage, Float walkingStrideLength, Float runningStrideLength) {
        this.height = height;
        this.weight = weight;
        this.bodyMassIndex = bodyMassIndex;
        this.bodyFatPercentage = bodyFatPercentage;
        this.walkingStrideLength = walkingStrideLength;
        this.runningStrideLength = runningStrideLength;
    }

    public Float getHeight() {
        return height;
    }

    /**
     * Each setter takes a primitive float, so a setter can never store null back into a field, and
     * passing a null Float here throws on unboxing.
     */
    public void setHeight(float height) {
        this.height = height;
    }

    public Float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public Float getBodyMassIndex() {
        return bodyMassIndex;
    }

    public void setBodyMassIndex(float bodyMassIndex) {
        this.bodyMassIndex = bodyMassIndex;
    }

    public Float getBodyFatPercentage() {
        return bodyFatPercentage;
    }

    public void setBodyFatPercentage(float bodyFatPercentage) {
        this.bodyFatPercentage = bodyFatPercentage;
    }

    public Float getWalkingStrideLength() {
        return walkingStrideLength;
    }

    public void setWalkingStrideLength(float walkingStrideLength) {
        this.walkingStrideLength = walkingStrideLength;
    }

    public Float getRunningStrideLength() {
        return runningStrideLength;
    }

    public void setRunningStrideLength(float runningStrideLength) {
        this.runningStrideLength = runningStrideLength;
    }
}
