package com.privanix.musewatch.retrofit;

import com.privanix.musewatch.retrofit.models.ChangeForgotPasswordRequestModel;
import com.privanix.musewatch.retrofit.models.CountryListResponseModel;
import com.privanix.musewatch.retrofit.models.DefaultResponseModel;
import com.privanix.musewatch.retrofit.models.ResendOTPToNumberRequestModel;
import com.privanix.musewatch.retrofit.models.SendOTPToNumberRequestModel;
import com.privanix.musewatch.retrofit.models.SendOTPToNumberResponseModel;
import com.privanix.musewatch.retrofit.models.VerifyOTPRequestModel;
import com.privanix.musewatch.retrofit.models.VerifyOTPResponseModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Retrofit service for the calls made before the user has a session: phone sign-in by OTP, the
 * forgot-password flow and the country list. RetrofitRequest builds it on a client that adds no
 * token.
 */
public interface ApiNoAuthRequest {

    //region Sign In APIs
    @POST("/api/v0/user/send/otp")
    Call<SendOTPToNumberResponseModel> sendOTPToNumber(@Body SendOTPToNumberRequestModel request);

    /**
     * The reply carries the access token that every authenticated call sends afterwards.
     */
    @POST("/api/v0/user/verify/otp")
    Call<VerifyOTPResponseModel> verifyOTP(@Body VerifyOTPRequestModel request);

    @POST("/api/v0/user/resend/otp")
    Call<DefaultResponseModel> resendOTP(@Body ResendOTPToNumberRequestModel request);
    //endregion

    //region Forgot Password APIs
    @POST("/api/v0/user/forgot/password/send/otp")
    Call<SendOTPToNumberResponseModel> sendForgotOTPToNumber(@Body SendOTPToNumberRequestModel request);

    @POST("/api/v0/user/forgot/password/verify/otp")
    Call<DefaultResponseModel> verifyForgotOTP(@Body VerifyOTPRequestModel request);

    @POST("/api/v0/user/forgot/password/change")
    Call<DefaultResponseModel> changeForgotPassword(@Body ChangeForgotPasswordRequestModel request);
    //endregion

    @GET("/api/v0/user/country/list")
    Call<CountryListResponseModel> fetchCountryList();
}
