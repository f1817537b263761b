/*
 * Empty public class with no fields, methods or behaviour.
 */
package com.privanix.musewatch;

public class DataBindingTriggerClass {
}
