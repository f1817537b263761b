/*
 * Pairs each service description response with the device description given at construction, so an
 * RxJava map step carries both values forward together.
 */
package com.privanix.musewatch.ui.activity.ring.pay

import com.galmevex.sec.core.models.ServiceDescriptionResponse
import com.galmevex.sec.local.models.DeviceDescription
import io.reactivex.rxjava3.functions.Function

internal class CinDataPairMapper constructor(private val deviceDesc: DeviceDescription) :
    Function<ServiceDescriptionResponse, Pair<DeviceDescription, ServiceDescriptionResponse>> {

    override fun apply(serviceDescResponse: ServiceDescriptionResponse): Pair<DeviceDescription, ServiceDescriptionResponse> {
        // The device comes first and the response second.
        return Pair(deviceDesc, serviceDescResponse)
    }
}
