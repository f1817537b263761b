package com.privanix.musewatch.enums;

/**
 * Has one runnable object type so far: DATABASE.
 */
public enum RunnableObjectType {
    DATABASE
}
