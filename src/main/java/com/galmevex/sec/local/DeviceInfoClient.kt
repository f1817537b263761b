/*
 * Declares the device lookup endpoints as a Retrofit interface whose calls return RxJava3
 * Observables, and builds instances of it in the companion object. getClient joins a base URL, a
 * shared Gson converter and an OkHttp client into a Retrofit proxy. If no client is passed, one is
 * built from clientInfo and the language.
 */
package com.galmevex.sec.local

import com.galmevex.sec.core.ApiUrl
import com.galmevex.sec.core.models.ClientInfo
import com.galmevex.sec.core.models.ClientInfoInterceptor
import com.galmevex.sec.local.models.ImplicitDeviceCinBatch
import com.galmevex.sec.utils.HexTypeAdapter
import com.galmevex.sec.utils.LanguageSelectionInterceptor
import com.galmevex.sec.utils.UserAgentInterceptor
import com.google.gson.GsonBuilder
import io.reactivex.rxjava3.core.Observable
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Stops Kotlin from writing wildcard generic types into the method signatures that Retrofit reads
 * by reflection.
 */
@JvmSuppressWildcards
interface DeviceInfoClient {

    @GET("v3/devices/identify")
    fun getImplicitBatch(
            @Query("cplc") cplc: String,
            @Query("cert") ezCert: String
    ): Observable<ImplicitDeviceCinBatch>

    @GET("v3/devices/{cin}")
    fun getDeviceDescription(
            @Path("cin") cin: String,
            @Query("batchId") batchId: Int?
    ): Observable<DeviceDescriptionResponse>

    @GET("v3/devices/{cin}/apps")
    fun getInstalledApps(@Path("cin") cin: String): Observable<InstalledAppsResponse>

    companion object {
        // In seconds, so 150 L means a 150-second read timeout. It applies only to clients built
        // by getOkHttpClient.
        private const val readTimeout = 150L

        // Shared by every client. ByteArray fields are read and written through HexTypeAdapter
        // instead of Gson's default array form.
        private val gson = GsonBuilder().registerTypeAdapter(ByteArray::class.java, HexTypeAdapter()).create()

        // Interceptors run in the order they are added: user agent, then client info, then
        // language.
        private fun getOkHttpClient(clientInfo: ClientInfo, locale: String): OkHttpClient {
            return OkHttpClient().newBuilder()
                    .readTimeout(readTimeout, TimeUnit.SECONDS)
                    .addInterceptor(UserAgentInterceptor())
                    .addInterceptor(ClientInfoInterceptor(clientInfo))
                    .addInterceptor(LanguageSelectionInterceptor(locale))
                    .build()
        }

        fun getClient(
                okHttpClient: OkHttpClient? = null,
                baseUrl: String = ApiUrl.baseUrl,
                clientInfo: ClientInfo = ClientInfo.defaultClientInfo(),
                language: String = Locale.getDefault().language
        ): DeviceInfoClient {

            // A supplied client is used as-is: clientInfo and language are then ignored, and none of
            // getOkHttpClient's interceptors or its read timeout are added.
            val passedOkHttpClient = okHttpClient ?: getOkHttpClient(clientInfo, language)

            // Retrofit throws IllegalArgumentException if baseUrl does not end in "/". The
            // relative "v3/..." paths resolve against it.
            val retrofit = Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(passedOkHttpClient)
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build()

            // Each call builds a new Retrofit instance and proxy. Nothing is cached here.
            return retrofit.create(DeviceInfoClient::class.java)
        }
    }
}
