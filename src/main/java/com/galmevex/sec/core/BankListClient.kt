package com.galmevex.sec.core

import com.galmevex.sec.core.models.Card
import com.google.gson.GsonBuilder
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * This Retrofit client interface is responsible for retrieving
 * a list of the supported Bank cards while making the request.
 */
interface BankListClient {
    /**
     * Retrieve a list of supported bank cards.
     *
     * @param secVersion The version of the supported_banks.json response
     */
    @GET("{version}/supported_banks.json")
    @Deprecated("Deprecated on versions higher than 1.23.3, use the new method to receive additional BankList information.",
        ReplaceWith("getBankList()"))
    /**
     * Deprecated form: secVersion becomes the first path segment, so "v1" requests
     * "v1/supported_banks.json" under the base URL.
     */
    fun getBankList(@Path("version") secVersion: String): Observable<List<Card>>

    // NOTE: GET request to fetch "supported_banks.json" returns an array of Card obj
    @GET("v2/pay/supported_banks.json")
    fun getBankList(): Observable<List<Card>>

    companion object {
        private val gson = GsonBuilder().create()

        // Every read of this property builds a new OkHttpClient and Retrofit instance, so keep the
        // returned client rather than re-reading it per call.
        val client: BankListClient
            get() {
                // Only the read timeout is raised, to 120 seconds; connect and write timeouts keep
                // OkHttp defaults.
                val client = OkHttpClient().newBuilder()
                    .readTimeout(120, TimeUnit.SECONDS)
                    .build()
                // Retrofit requires the base URL to end in "/", since the relative request paths
                // resolve against it.
                return Retrofit.Builder()
                    .baseUrl("https://api.galmevex.com/")
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(client)
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build()
                    .create(BankListClient::class.java)
            }
    }
}
