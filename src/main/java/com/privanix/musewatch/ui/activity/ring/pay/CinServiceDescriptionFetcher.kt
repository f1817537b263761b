/*
 * Turns a device description into a service description request for the fixed app and service IDs.
 * Each response is then paired with that same device, so later steps see both.
 */
package com.privanix.musewatch.ui.activity.ring.pay

import com.galmevex.sec.core.AppStoreClient
import com.galmevex.sec.core.models.ServiceDescriptionResponse
import com.galmevex.sec.local.models.DeviceDescription
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal class CinServiceDescriptionFetcher constructor(
    private val appStoreClient: AppStoreClient,
    private val appId: String,
    private val serviceId: String
) : Function<DeviceDescription, ObservableSource<out Pair<DeviceDescription, ServiceDescriptionResponse>>> {

    override fun apply(deviceDesc: DeviceDescription): ObservableSource<out Pair<DeviceDescription, ServiceDescriptionResponse>> {
        // The device's cin selects the description. CinDataPairMapper wraps every emitted
        // response, and the stream ends or fails as the client's stream does.
        return appStoreClient.getServiceDescription(appId, serviceId, deviceDesc.cin).map(
            CinDataPairMapper(deviceDesc)
        )
    }
}
