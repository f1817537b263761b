package com.privanix.musewatch.enums;

/**
 * Four watch modes: Default, Sleep, Energy and Custom.
 */
public enum WatchModes {
    Default, Sleep, Energy, Custom
}
