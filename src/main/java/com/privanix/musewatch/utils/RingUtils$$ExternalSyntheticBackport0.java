/*
 * An empty final class with no fields or methods.
 */
package com.privanix.musewatch.utils;

public final class RingUtils$$ExternalSyntheticBackport0 {
}
