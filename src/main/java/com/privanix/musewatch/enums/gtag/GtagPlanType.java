/*
 * Two plan kinds: a one-time purchase or a subscription.
 */
package com.privanix.musewatch.enums.gtag;

public enum GtagPlanType {
    ONE_TIME, SUBSCRIPTION
}
