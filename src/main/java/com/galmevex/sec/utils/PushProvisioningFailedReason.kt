/*
 * Two reasons a push provisioning can fail: it was cancelled, or it hit an error.
 */
package com.galmevex.sec.utils

enum class PushProvisioningFailedReason {
    Cancelled, Error
}
