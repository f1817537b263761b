package com.galmevex.sec.local

import com.galmevex.sec.core.models.ClientInfo
import com.galmevex.sec.core.models.ClientInfoInterceptor
import com.galmevex.sec.devices.Device
import com.galmevex.sec.local.models.ImplicitDeviceCinBatch
import com.galmevex.sec.utils.HexTypeAdapter
import com.galmevex.sec.utils.UserAgentInterceptor
import com.google.gson.GsonBuilder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.net.URI
import java.net.URISyntaxException
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Batching puts a device into its batch: the script at the batching URL that the server gave in
 * ImplicitDeviceCinBatch is sent to the device, and the device's answers are posted back to the
 * same URL, which says whether batching succeeded.
 */
object Batching {

    sealed class BatchingResult {
        object Succeeded : BatchingResult()
        object NoBatchingUrlProvided : BatchingResult()
        class Failed(val error: Throwable) : BatchingResult()
    }

    // In seconds.
    private const val readTimeout = 150L

    private val gson = GsonBuilder().registerTypeAdapter(ByteArray::class.java, HexTypeAdapter()).create()

    /**
     * Emits one result. A device that refuses a command of the script, or a server that refuses
     * the answers, gives Failed; a transport error ends the stream with the error.
     *
     * @throws URISyntaxException when the batching URL is not a URL
     */
    @Throws(URISyntaxException::class)
    fun run(device: Device, batchingData: ImplicitDeviceCinBatch, clientInfo: ClientInfo): Observable<BatchingResult> {
        val batchingUrl = batchingData.batchingUrl
            ?: return Observable.just(BatchingResult.NoBatchingUrlProvided)
        val api = getApi(URI(batchingUrl).resolve("/").toString(), clientInfo)

        return api.getScript(batchingUrl)
            .subscribeOn(Schedulers.io())
            .flatMap { script ->
                device.transceive(script.apdus)
                    .firstOrError()
                    .flatMap { answers ->
                        if (script.apdus.indices.all { Apdus.isSuccess(answers.getOrNull(it)) }) {
                            api.sendAnswers(batchingUrl, BatchingAnswers(batchingData.cin, answers))
                                .subscribeOn(Schedulers.io())
                                .map { report ->
                                    if (report.success) BatchingResult.Succeeded
                                    else BatchingResult.Failed(IllegalStateException(report.message ?: "Batching was refused"))
                                }
                        } else {
                            Single.fromCallable<BatchingResult> {
                                BatchingResult.Failed(IllegalStateException("Device refused the batching script"))
                            }
                        }
                    }
            }
            .toObservable()
    }

    private fun getApi(baseUrl: String, clientInfo: ClientInfo): BatchingApi {
        val client = OkHttpClient().newBuilder()
            .readTimeout(readTimeout, TimeUnit.SECONDS)
            .addInterceptor(UserAgentInterceptor())
            .addInterceptor(ClientInfoInterceptor(clientInfo))
            .build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(BatchingApi::class.java)
    }

    @JvmSuppressWildcards
    private interface BatchingApi {
        @GET
        fun getScript(@Url url: String): Single<BatchingScript>

        @POST
        fun sendAnswers(@Url url: String, @Body answers: BatchingAnswers): Single<BatchingReport>
    }

    private class BatchingScript(val apdus: List<ByteArray>)

    private class BatchingAnswers(val cin: String, val responses: List<ByteArray>)

    private class BatchingReport(val success: Boolean, val message: String?)
}
