package com.galmevex.sec.core.models

/**
 * A bank card that can be put on the device: the bank's name and its country code.
 */
data class Card(val name: String, val country: String?)
