package com.galmevex.sec.core

import com.galmevex.sec.core.models.AppDescription
import com.galmevex.sec.core.models.ClientInfo
import com.galmevex.sec.core.models.ClientInfoInterceptor
import com.galmevex.sec.core.models.ServiceDescriptionResponse
import com.galmevex.sec.utils.LanguageSelectionInterceptor
import com.galmevex.sec.utils.UserAgentInterceptor
import com.google.gson.GsonBuilder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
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
 * Retrofit client of the app store: the apps that can be put on a device and the services
 * (install, uninstall …) that each app offers.
 */
@JvmSuppressWildcards
interface AppStoreClient {

    /**
     * The apps offered for the device with this CIN; with development set, apps still in
     * development too. A null cin asks for the apps offered to any device.
     */
    @GET("v1/apps")
    fun getAppDescriptions(
            @Query("cin") cin: String?,
            @Query("development") development: Boolean
    ): Observable<MutableList<AppDescription>>

    /**
     * The service as offered for the device with this CIN.
     */
    @GET("v1/apps/{appId}/services/{serviceId}")
    fun getServiceDescription(
            @Path("appId") appId: String,
            @Path("serviceId") serviceId: String,
            @Query("cin") cin: String
    ): Observable<ServiceDescriptionResponse>

    /**
     * The service as offered to any device.
     */
    @GET("v1/apps/{appId}/services/{serviceId}")
    fun getServiceDescription(
            @Path("appId") appId: String,
            @Path("serviceId") serviceId: String
    ): Single<ServiceDescriptionResponse>

    companion object {
        // In seconds.
        private const val readTimeout = 150L

        private val gson = GsonBuilder().create()

        private fun getOkHttpClient(clientInfo: ClientInfo, language: String): OkHttpClient {
            return OkHttpClient().newBuilder()
                    .readTimeout(readTimeout, TimeUnit.SECONDS)
                    .addInterceptor(UserAgentInterceptor())
                    .addInterceptor(ClientInfoInterceptor(clientInfo))
                    .addInterceptor(LanguageSelectionInterceptor(language))
                    .build()
        }

        fun getClient(
                okHttpClient: OkHttpClient? = null,
                baseUrl: String = ApiUrl.baseUrl,
                clientInfo: ClientInfo = ClientInfo.defaultClientInfo(),
                language: String = Locale.getDefault().language
        ): AppStoreClient {

            // As in DeviceInfoClient, a supplied client is used as it is.
            val passedOkHttpClient = okHttpClient ?: getOkHttpClient(clientInfo, language)

            return Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(passedOkHttpClient)
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build()
                    .create(AppStoreClient::class.java)
        }
    }
}
