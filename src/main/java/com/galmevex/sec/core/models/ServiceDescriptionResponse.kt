package com.galmevex.sec.core.models

/**
 * Body of AppStoreClient.getServiceDescription.
 */
data class ServiceDescriptionResponse(val description: ServiceDescription)
