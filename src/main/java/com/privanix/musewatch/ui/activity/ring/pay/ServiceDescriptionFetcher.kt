/*
 * Maps a device description to a service description request for the fixed app and service IDs. It
 * pairs every response with that device, so downstream code receives both together.
 */
package com.privanix.musewatch.ui.activity.ring.pay

import com.galmevex.sec.core.AppStoreClient
import com.galmevex.sec.core.models.ServiceDescriptionResponse
import com.galmevex.sec.local.models.DeviceDescription
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal class ServiceDescriptionFetcher constructor(
    private val appStoreClient: AppStoreClient,
    private val appId: String,
    private val serviceId: String
) : Function<DeviceDescription, ObservableSource<out Pair<DeviceDescription, ServiceDescriptionResponse>>>{


    override fun apply(deviceDesc: DeviceDescription): ObservableSource<out Pair<DeviceDescription, ServiceDescriptionResponse>> {
        // The device's cin picks the description. InitialDataPairMapper wraps each emitted
        // response, and errors from the client pass through unchanged.
        return appStoreClient.getServiceDescription(appId, serviceId, deviceDesc.cin).map(
            InitialDataPairMapper(deviceDesc)
        )
    }
}
