package com.galmevex.sec.delivery.models

import com.galmevex.sec.core.models.Translation

/**
 * How a delivery ended: success, and the server's message for the user, which may be absent.
 */
data class ServiceStatus(val success: Boolean?, val message: Translation?)
