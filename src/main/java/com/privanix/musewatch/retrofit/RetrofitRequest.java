package com.privanix.musewatch.retrofit;

import com.privanix.musewatch.BuildConfig;
import com.google.gson.GsonBuilder;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of the app's backend. The authenticated client adds the access
 * token the sign-in stores under "UserAuthCode"; the no-auth and file download clients add none.
 *
 * The services talk to BuildConfig.BASE_URL, and the blood pressure service to the same host on
 * BuildConfig.BASE_BP_PORT, unless the system property "musewatch.baseUrl" (and
 * "musewatch.bpBaseUrl" for the blood pressure service) names another server. Both are read when
 * a service is created, so they must be set before RetrofitRepository is first used.
 */
public class RetrofitRequest {
    public static final String BASE_URL_PROPERTY = "musewatch.baseUrl";
    public static final String BP_BASE_URL_PROPERTY = "musewatch.bpBaseUrl";

    // In seconds.
    private static final long readTimeout = 60L;

    /**
     * Read by the interceptor on every request, so a token set after sign-in is sent by the
     * services that were created before it.
     */
    private static volatile String accessToken = "";

    public static void setAccessToken(String token) {
        accessToken = token;
    }

    public static String getBaseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, BuildConfig.BASE_URL);
    }

    /**
     * Without its own setting, the blood pressure service is the base URL's host on
     * BuildConfig.BASE_BP_PORT.
     */
    public static String getBloodPressureBaseUrl() {
        String bpBaseUrl = System.getProperty(BP_BASE_URL_PROPERTY);
        if (bpBaseUrl != null) {
            return bpBaseUrl;
        }
        return HttpUrl.get(getBaseUrl()).newBuilder()
                .port(Integer.parseInt(BuildConfig.BASE_BP_PORT))
                .build()
                .toString();
    }

    private static OkHttpClient getNoAuthClient() {
        return new OkHttpClient().newBuilder()
                .readTimeout(readTimeout, TimeUnit.SECONDS)
                .build();
    }

    private static OkHttpClient getAuthClient() {
        return new OkHttpClient().newBuilder()
                .readTimeout(readTimeout, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    String token = accessToken;
                    // Before sign-in the stored token is an empty string; no header is sent then.
                    if (token != null && !token.isEmpty()) {
                        request.header("Authorization", "Bearer " + token);
                    }
                    return chain.proceed(request.build());
                })
                .build();
    }

    private static Retrofit getRetrofit(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                // Replies reach their callers on the main thread, whose LiveData setValue needs it.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .client(client)
                .build();
    }

    public static <S> S CreateNoAuthService(Class<S> serviceClass) {
        return getRetrofit(getBaseUrl(), getNoAuthClient()).create(serviceClass);
    }

    public static <S> S CreateAuthService(Class<S> serviceClass) {
        return getRetrofit(getBaseUrl(), getAuthClient()).create(serviceClass);
    }

    public static <S> S CreateBloodPressureService(Class<S> serviceClass) {
        return getRetrofit(getBloodPressureBaseUrl(), getAuthClient()).create(serviceClass);
    }

    /**
     * Download URLs come whole from the firmware replies, so the base URL only satisfies Retrofit,
     * and no token is added to a link that may point to another host.
     */
    public static <S> S CreateFileDownloadService(Class<S> serviceClass) {
        return getRetrofit(getBaseUrl(), getNoAuthClient()).create(serviceClass);
    }
}
