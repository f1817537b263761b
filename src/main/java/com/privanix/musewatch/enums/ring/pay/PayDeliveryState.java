/*
 * Pay delivery steps as mixed-case constants, so name() strings keep exactly this casing.
 */
package com.privanix.musewatch.enums.ring.pay;

public enum PayDeliveryState {
    NotStarted,
    ShowingServiceDescription,
    GettingInitialData,
    Ongoing,
    WaitingForUserAction
}
