/*
 * Declares, as a Retrofit service interface, the backend HTTP calls the app makes for accounts,
 * social profile setup, device and ring registration, firmware, SOS, glucose-sensor logs, sleep
 * and activity data, payments, reminders, alarms and ring data sync. Retrofit generates the
 * implementation at runtime. Each method only describes a request: it returns a Call that sends
 * nothing until the caller runs execute or enqueue, and because a Call can run once, a retry needs
 * clone. Bodies are typed models or free-form JsonObject trees, and each reply is converted into
 * the type named in the method's Call. The interface keeps no state and enforces no order between
 * calls.
 */
package com.privanix.musewatch.retrofit;

import com.privanix.musewatch.retrofit.models.AutomatedCallRequestModel;
import com.privanix.musewatch.retrofit.models.CheckMuseIDExistsRequestModel;
import com.privanix.musewatch.retrofit.models.CheckMuseIDExistsResponseModel;
import com.privanix.musewatch.retrofit.models.CreateMuseUserRequestModel;
import com.privanix.musewatch.retrofit.models.CreateMuseUserResponseModel;
import com.privanix.musewatch.retrofit.models.DefaultResponseModel;
import com.privanix.musewatch.retrofit.models.FCMTokenRequestModel;
import com.privanix.musewatch.retrofit.models.FetchActivityLogsModel;
import com.privanix.musewatch.retrofit.models.FetchActivityScoreResponseModel;
import com.privanix.musewatch.retrofit.models.FetchAlarmsResponseModel;
import com.privanix.musewatch.retrofit.models.FetchAppsForCenterResponseModel;
import com.privanix.musewatch.retrofit.models.FetchButtonControlsResponseModel;
import com.privanix.musewatch.retrofit.models.FetchCGMDevicesResponseModel;
import com.privanix.musewatch.retrofit.models.FetchFastingLogModel;
import com.privanix.musewatch.retrofit.models.FetchFoodLogSimpleModel;
import com.privanix.musewatch.retrofit.models.FetchFuelPlanModel;
import com.privanix.musewatch.retrofit.models.FetchFuelScoreLogModel;
import com.privanix.musewatch.retrofit.models.FetchGlucoseDataResponseModel;
import com.privanix.musewatch.retrofit.models.FetchGlucoseScoreResponseModel;
import com.privanix.musewatch.retrofit.models.FetchGtagActivityLogModel;
import com.privanix.musewatch.retrofit.models.FetchGtagActivityScoreLogModel;
import com.privanix.musewatch.retrofit.models.FetchGtagGoalInsightModel;
import com.privanix.musewatch.retrofit.models.FetchGtagPurchasePlansModel;
import com.privanix.musewatch.retrofit.models.FetchH1bacLogModel;
import com.privanix.musewatch.retrofit.models.FetchPostMealWorkoutModel;
import com.privanix.musewatch.retrofit.models.FetchRemindersResponseModel;
import com.privanix.musewatch.retrofit.models.FetchSavedShippingAddressesModel;
import com.privanix.musewatch.retrofit.models.FetchScreenVersionResponseModel;
import com.privanix.musewatch.retrofit.models.FetchSleepDataLogsResponseModel;
import com.privanix.musewatch.retrofit.models.FetchSleepScheduleResponseModel;
import com.privanix.musewatch.retrofit.models.FetchSleepScoreResponseModel;
import com.privanix.musewatch.retrofit.models.FetchSosContactsResponseModel;
import com.privanix.musewatch.retrofit.models.FetchSpikeCrashLogModel;
import com.privanix.musewatch.retrofit.models.FetchWatchTutorialRequestModel;
import com.privanix.musewatch.retrofit.models.FetchWatchTutorialResponseModel;
import com.privanix.musewatch.retrofit.models.FetchWeightLogModel;
import com.privanix.musewatch.retrofit.models.GenerateNotificationRequestModel;
import com.privanix.musewatch.retrofit.models.GtagOneTimePaymentStartOrderModel;
import com.privanix.musewatch.retrofit.models.GtagSubscriptionPaymentStartOrderModel;
import com.privanix.musewatch.retrofit.models.GtagWaitlistCheckResponseModel;
import com.privanix.musewatch.retrofit.models.GtagWaitlistResponseModel;
import com.privanix.musewatch.retrofit.models.LastAddedCGMResponse;
import com.privanix.musewatch.retrofit.models.LoginWithPasswordRequestModel;
import com.privanix.musewatch.retrofit.models.ResetCheckResponseModel;
import com.privanix.musewatch.retrofit.models.ResponseClasses;
import com.privanix.musewatch.retrofit.models.SecondaryPhoneVerifyOTPRequestModel;
import com.privanix.musewatch.retrofit.models.SendOTPToNumberRequestModel;
import com.privanix.musewatch.retrofit.models.SendOTPToNumberResponseModel;
import com.privanix.musewatch.retrofit.models.UpdateEmailRequestModel;
import com.privanix.musewatch.retrofit.models.fit.FitAddContactsRequestModel;
import com.privanix.musewatch.retrofit.models.fit.FitAddContactsResponseModel;
import com.privanix.musewatch.retrofit.models.fit.FitChooseInterestsRequestModel;
import com.privanix.musewatch.retrofit.models.fit.FitCreateUserProfileRequestModel;
import com.privanix.musewatch.retrofit.models.fit.FitFollowUnfollowRequestModel;
import com.privanix.musewatch.retrofit.models.fit.FitImageUploadURLRequestModel;
import com.privanix.musewatch.retrofit.models.fit.FitImageUploadURLResponseModel;
import com.privanix.musewatch.retrofit.models.fit.FitImageUploadedRequestModel;
import com.privanix.musewatch.retrofit.models.fit.FitInterestsResponseModel;
import com.privanix.musewatch.retrofit.models.fit.FitInviteUserRequestModel;
import com.privanix.musewatch.retrofit.models.fit.FitPeopleToInviteRequestModel;
import com.privanix.musewatch.retrofit.models.fit.FitPeopleToInviteResponseModel;
import com.privanix.musewatch.retrofit.models.fit.FitProfessionalTagsResponseModel;
import com.privanix.musewatch.retrofit.models.fit.FitStepsResponseModel;
import com.privanix.musewatch.retrofit.models.fit.FitSuggestedFollowListResponseModel;
import com.privanix.musewatch.retrofit.models.fit.FitUserProfileResponseModel;
import com.privanix.musewatch.retrofit.models.fit.SetFitUsernameRequestModel;
import com.privanix.musewatch.retrofit.models.ring.FetchCaseSettingsModel;
import com.privanix.musewatch.retrofit.models.ring.FetchRingLostModeModel;
import com.privanix.musewatch.retrofit.models.ring.FetchRingSettingsModel;
import com.privanix.musewatch.retrofit.models.ring.PaymentIntentResponseModel;
import com.privanix.musewatch.retrofit.models.ring.RingColorImageResponseModel;
import com.privanix.musewatch.retrofit.models.ring.RingDeviceRegistrationStartResponseModel;
import com.privanix.musewatch.retrofit.models.ring.RingFetchShippingChargesModel;
import com.privanix.musewatch.retrofit.models.ring.RingFirmwareResponse;
import com.privanix.musewatch.retrofit.models.ring.RingMoreProductsRequestModel;
import com.privanix.musewatch.retrofit.models.ring.RingMoreProductsResponseModel;
import com.privanix.musewatch.retrofit.models.ring.RingOrderAddonResponseModel;
import com.privanix.musewatch.retrofit.models.ring.RingOrderSendOTPResponseModel;
import com.privanix.musewatch.retrofit.models.ring.RingOrderVerifyModel;
import com.privanix.musewatch.retrofit.models.ring.RingPaymentIntentRequestModel;
import com.privanix.musewatch.retrofit.models.ring.cloudFetch.FetchBloodPressureResponse;
import com.privanix.musewatch.retrofit.models.ring.cloudFetch.FetchExerciseEventResponse;
import com.privanix.musewatch.retrofit.models.ring.cloudFetch.FetchGuidedBreathingResponse;
import com.privanix.musewatch.retrofit.models.ring.cloudFetch.FetchHeartRateResponse;
import com.privanix.musewatch.retrofit.models.ring.cloudFetch.FetchRingSessionSummaryResponse;
import com.privanix.musewatch.retrofit.models.ring.cloudFetch.FetchRingSummaryResponse;
import com.privanix.musewatch.retrofit.models.ring.cloudFetch.FetchSleepEventResponse;
import com.privanix.musewatch.retrofit.models.ring.cloudFetch.FetchStressDataResponse;
import com.privanix.musewatch.retrofit.models.ring.cloudFetch.FetchSummaryScoreCountModel;
import com.privanix.musewatch.retrofit.models.ring.functionality.RingCaseLostModeStatusModel;
import com.google.gson.JsonObject;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Instances come from Retrofit.create, and the Retrofit builder supplies the base URL that every
 * path below is resolved against. Only one method uses GET; every other method is a POST,
 * including pure reads, so fetch endpoints carry their filters in the request body rather than in
 * query strings.
 */
public interface ApiRequest {

    //region User Management APIs
    @POST("/api/v0/user/update/personal/details")
    Call<DefaultResponseModel> updatePersonalInfo(@Body JsonObject metricModel);

    /**
     * Takes a typed request model, so the converter derives the JSON field names from
     * UpdateEmailRequestModel, not from the caller; the JsonObject endpoints around it leave every
     * key to the caller.
     */
    @POST("/api/v0/user/update/user/emailOTP")
    Call<DefaultResponseModel> updateEmail(@Body UpdateEmailRequestModel metricModel);

    /**
     * A JsonObject body means nothing at compile time checks which keys are present; a missing or
     * misspelt key shows up only in the server's reply.
     */
    @POST("/api/v0/user/verify/user/emailOTP")
    Call<DefaultResponseModel> verifyEmailOTP(@Body JsonObject metricModel);

    /**
     * The body is the FCMTokenRequestModel as serialized by the configured converter, and the
     * reply is the shared DefaultResponseModel that most write endpoints here return.
     */
    @POST("/api/v0/user/add/phone")
    Call<DefaultResponseModel> sendFCMTokenToServer(@Body FCMTokenRequestModel fcmTokenRequestModel);

    /**
     * Unlike most write calls, this one returns a dedicated SendOTPToNumberResponseModel rather
     * than DefaultResponseModel, so the caller can read send-specific fields from the reply.
     */
    @POST("/api/v0/user/secondary/phone/send/otp")
    Call<SendOTPToNumberResponseModel> updateSecondaryPhone(@Body SendOTPToNumberRequestModel sendOTPToNumberRequestModel);

    /**
     * Uses SecondaryPhoneVerifyOTPRequestModel, a different model from the one
     * updateSecondaryPhone sends, and replies with only the generic DefaultResponseModel.
     */
    @POST("/api/v0/user/update/phonenumber")
    Call<DefaultResponseModel> verifySecondaryPhoneOTP(@Body SecondaryPhoneVerifyOTPRequestModel metricModel);

    @POST("/api/v0/user/upsert/user/metrics")
    Call<DefaultResponseModel> upsertUserMetrics(@Body JsonObject metricModel);

    @POST("/api/v0/user/update/app/preferences")
    Call<DefaultResponseModel> upsertAppPreferences(@Body JsonObject body);

    /**
     * With no parameter, Retrofit sends this POST with an empty body, so nothing in this method's
     * request describes which steps to check.
     */
    @POST("/api/v0/user/check/fit/step")
    Call<FitStepsResponseModel> fitStepsStatus();

    @POST("/api/v0/user/create/userprofile")
    Call<DefaultResponseModel> createFitUserProfile(@Body FitCreateUserProfileRequestModel model);

    @POST("/api/v0/user/add/username")
    Call<DefaultResponseModel> setFitUsername(@Body SetFitUsernameRequestModel requestModel);

    /**
     * Another parameterless POST with an empty body; the reply is parsed into
     * FitProfessionalTagsResponseModel.
     */
    @POST("/api/v0/profession/get/all")
    Call<FitProfessionalTagsResponseModel> getAllProfessionTags();

    @POST("/api/v0/user/get/userprofile")
    Call<FitUserProfileResponseModel> getFitUserProfile();

    /**
     * Unpaged form of the suggested-follow call. It shares its path with
     * getSuggestedFollowListPaged below but sends no page or limit fields at all.
     */
    @POST("/api/v0/user/follow/suggested")
    Call<FitSuggestedFollowListResponseModel> getSuggestedFollowList();

    @FormUrlEncoded
    @POST("/api/v0/user/follow/suggested")
    Call<FitSuggestedFollowListResponseModel> getSuggestedFollowListPaged(
            @Field("page") int page,
            @Field("limit") int limit
    );

    /**
     * One endpoint and one request model serve this call, so any choice between following and
     * unfollowing has to be carried inside FitFollowUnfollowRequestModel.
     */
    @POST("/api/v0/user/follow")
    Call<DefaultResponseModel> fitFollowUnfollow(@Body FitFollowUnfollowRequestModel model);
    //endregion

    //region Document Upload APIs
    @POST("/api/v0/document/get/upload/url")
    Call<FitImageUploadURLResponseModel> getFitImageUploadURL(@Body FitImageUploadURLRequestModel model);

    /**
     * The upload-URL call above parses its reply into its own FitImageUploadURLResponseModel,
     * while this call reads only the generic DefaultResponseModel.
     */
    @POST("/api/v0/document/uploaded")
    Call<DefaultResponseModel> fitImageUploaded(@Body FitImageUploadedRequestModel model);
    //endregion

    //region Secondary Screen Management APIs
    @POST("/api/v0/screen/fetch/watch/tutorial")
    Call<FetchWatchTutorialResponseModel> fetchWatchTutorial(@Body FetchWatchTutorialRequestModel request);
    /**
     * Shares its exact path and request model with versionWatchTutorial below. The two differ only
     * in the type the converter parses the reply into, which here is
     * FetchScreenVersionResponseModel.
     */
    @POST("/api/v0/screen/version/watch/tutorial")
    Call<FetchScreenVersionResponseModel> fetchWatchTutorialVersion(@Body FetchWatchTutorialRequestModel request);
    /**
     * Same endpoint and body as fetchWatchTutorialVersion, but the reply is read through the
     * generic DefaultResponseModel, so only the fields that model declares are available to the
     * caller.
     */
    @POST("/api/v0/screen/version/watch/tutorial")
    Call<DefaultResponseModel> versionWatchTutorial(@Body FetchWatchTutorialRequestModel request);
    //endregion

    //region Intent Interest Management APIs
    @POST("/api/v0/interest/get/all/interests")
    Call<FitInterestsResponseModel> fitGetAllInterests();

    /**
     * Sends the chosen interests as FitChooseInterestsRequestModel, which is a separate type from
     * FitInterestsResponseModel used by the two read calls.
     */
    @POST("/api/v0/interest/create/user/interests")
    Call<DefaultResponseModel> fitUserInterests(@Body FitChooseInterestsRequestModel model);

    /**
     * Returns the same FitInterestsResponseModel as fitGetAllInterests, so one model parses both
     * replies, and a change to that model affects both calls.
     */
    @POST("/api/v0/interest/get/user/interests")
    Call<FitInterestsResponseModel> getUserInterests();
    //endregion

    //region Friend Invites Management APIs
    @POST("/api/v0/contact/add")
    Call<FitAddContactsResponseModel> fitAddContacts(@Body FitAddContactsRequestModel model);

    /**
     * Reads a list with a POST and a typed FitPeopleToInviteRequestModel body rather than with
     * query parameters.
     */
    @POST("/api/v0/invite/fetch/contact/invites")
    Call<FitPeopleToInviteResponseModel> peopleToInvite(@Body FitPeopleToInviteRequestModel model);

    /**
     * Sends FitInviteUserRequestModel and gets back only DefaultResponseModel, so the reply
     * carries no invite-specific type.
     */
    @POST("/api/v0/invite/contact")
    Call<DefaultResponseModel> fitInviteContact(@Body FitInviteUserRequestModel model);
    //endregion

    //region Firmware Management APIs
    @POST("/api/v0/firmware/get/latest")
    Call<ResponseClasses<ResponseClasses.FWVersionResponse>> getFirmwareVersion(@Body JsonObject body);

    /**
     * The return type nests ResponseClasses.FirmwareResponse inside the generic ResponseClasses
     * wrapper. Retrofit reads the full parameterised type from this method signature, so the
     * converter knows the inner type.
     */
    @POST("/api/v0/firmware/download/latest")
    Call<ResponseClasses<ResponseClasses.FirmwareResponse>> getFirmwareData(@Body JsonObject body);
    //endregion

    //region Ring Firmware Management APIs
    @POST("/api/v0/firmware/get/ring/latest")
    Call<RingFirmwareResponse<RingFirmwareResponse.FWVersionResponse>> getRingFirmwareVersion(@Body JsonObject body);

    /**
     * Uses RingFirmwareResponse as its own wrapper instead of ResponseClasses, so ring and watch
     * firmware replies are parsed by separate model families even though both wrap a type named
     * FirmwareResponse.
     */
    @POST("/api/v0/firmware/fetch/ring/url/latest")
    Call<RingFirmwareResponse<RingFirmwareResponse.FirmwareResponse>> getRingFirmwareData(@Body JsonObject body);
    //endregion

    //region Device Management APIs
    @POST("/api/v0/device/registration/check")
    Call<ResponseClasses<ResponseClasses.CheckDeviceReg>> checkDeviceRegistration(@Body JsonObject body);

    /**
     * The watch start call returns ResponseClasses.DeviceRegStart in the shared wrapper; the ring
     * start call deviceRegistrationRing further down returns its own
     * RingDeviceRegistrationStartResponseModel instead.
     */
    @POST("/api/v0/device/registration/start")
    Call<ResponseClasses<ResponseClasses.DeviceRegStart>> deviceRegistration(@Body JsonObject body);

    /**
     * The only device-block write that takes a typed model, GenerateNotificationRequestModel,
     * instead of a JsonObject.
     */
    @POST("/api/v0/device/generate/push/notification")
    Call<DefaultResponseModel> generateNotification(@Body GenerateNotificationRequestModel body);

    @POST("/api/v0/device/user/update/watch")
    Call<DefaultResponseModel> updateDeviceInfo(@Body JsonObject body);

    /**
     * Linking a watch uses device/user/link; linking a ring uses the separate
     * ring/device/user/link path further down, though both take a JsonObject.
     */
    @POST("/api/v0/device/user/link")
    Call<DefaultResponseModel> linkDeviceToUser(@Body JsonObject body);

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's own path,
     * while a path starting with / replaces any path on the base URL. The two forms reach the same
     * URL only when the base URL has no path beyond the host root.
     */
    @POST("api/v0/device/remove/app/device")
    Call<DefaultResponseModel> removeDevice(@Body JsonObject body);

    /**
     * A read done through POST: the JsonObject body selects which presets come back, parsed into
     * FetchButtonControlsResponseModel.
     */
    @POST("/api/v0/device/fetch/button/preset")
    Call<FetchButtonControlsResponseModel> fetchButtonPreset(@Body JsonObject body);

    @POST("/api/v0/device/update/applied/status/button/preset")
    Call<DefaultResponseModel> applyButtonPreset(@Body JsonObject body);

    /**
     * Create, update, delete and apply for presets each use a distinct path with a free-form
     * JsonObject, so the caller assembles the preset fields separately for each call.
     */
    @POST("/api/v0/device/create/button/preset")
    Call<DefaultResponseModel> createButtonPreset(@Body JsonObject body);

    @POST("/api/v0/device/delete/button/preset")
    Call<DefaultResponseModel> deleteButtonPreset(@Body JsonObject body);

    @POST("/api/v0/device/update/button/preset")
    Call<DefaultResponseModel> updateButtonPreset(@Body JsonObject body);

    /**
     * Pairs a typed AutomatedCallRequestModel body with ResponseClasses.AutomatedCallResponse
     * inside the shared generic wrapper.
     */
    @POST("/api/v0/device/generate/automated/call")
    Call<ResponseClasses<ResponseClasses.AutomatedCallResponse>> generateCall(@Body AutomatedCallRequestModel body);

    @POST("/api/v0/device/create/reset/status")
    Call<DefaultResponseModel> updateResetStatus(@Body JsonObject body);

    /**
     * Relative path like removeDevice, so it depends on the base URL's path in the same way.
     */
    @POST("api/v0/device/update/battery/logs")
    Call<DefaultResponseModel> addBatteryLogs(@Body JsonObject body);

    /**
     * Also a relative path; only its URL and its JsonObject contents set it apart from the other
     * log uploads.
     */
    @POST("api/v0/device/reset")
    Call<DefaultResponseModel> addResetLogs(@Body JsonObject body);

    @POST("/api/v0/diagnostics/ble/data")
    @Multipart
    Call<DefaultResponseModel> uploadDiagnosticLog(@Part MultipartBody.Part[] files,
                                                   @Part("firmwareVersion") String firmwareVersion,
                                                   @Part("deviceSerialID") String deviceSerialID,
                                                   @Part("phoneOSVersion") String phoneOSVersion,
                                                   @Part("total") int total,
                                                   @Part("appVersion") String appVersion,
                                                   @Part("diagnosticType") String diagnosticType,
                                                   @Part("phoneBrand") String phoneBrand,
                                                   @Part("phoneModel") String phoneModel);

    @POST("/api/v0/device/add/activation")
    Call<DefaultResponseModel> addSos(@Body JsonObject body);

    /**
     * Among the SOS calls, only fetchSos returns a dedicated model; add, update, trigger and
     * delete all reply with DefaultResponseModel.
     */
    @POST("/api/v0/device/update/SOS")
    Call<DefaultResponseModel> updateSos(@Body JsonObject body);

    @POST("/api/v0/device/trigger/SOS")
    Call<DefaultResponseModel> triggerSos(@Body JsonObject body);

    @POST("/api/v0/device/delete/SOS")
    Call<DefaultResponseModel> deleteSos(@Body JsonObject body);

    @POST("/api/v0/device/fetch/SOS")
    Call<FetchSosContactsResponseModel> fetchSos(@Body JsonObject body);

    /**
     * The reply is parsed into ResetCheckResponseModel rather than the generic model, so the
     * caller reads the check result from its fields.
     */
    @POST("/api/v0/device/check/reset/required")
    Call<ResetCheckResponseModel> checkIfResetRequired(@Body JsonObject body);

    /**
     * This path differs from deleteAppFromAppCenter's by its upsert segment. Both take a
     * JsonObject, so calling the wrong one still compiles.
     */
    @POST("/api/v0/device/upsert/delete/app/center")
    Call<DefaultResponseModel> addAppsToAppCenter(@Body JsonObject body);

    @POST("/api/v0/device/delete/app/center")
    Call<DefaultResponseModel> deleteAppFromAppCenter(@Body JsonObject body);

    /**
     * App-center reads go through POST with a JsonObject body, and the result is parsed into
     * FetchAppsForCenterResponseModel.
     */
    @POST("/api/v0/device/fetch/app/center")
    Call<FetchAppsForCenterResponseModel> fetchAppForAppCenter(@Body JsonObject body);

    @POST("/api/v0/device/add/firmware/log")
    Call<DefaultResponseModel> addFirmwareUpdateLog(@Body JsonObject body);

    @POST("/api/v0/device/upsert/user/preferences")
    Call<DefaultResponseModel> upsertDevicePreferences(@Body JsonObject body);

    /**
     * Completes watch registration under device/; the ring counterpart,
     * completeDeviceRegistrationRing, uses its own path under ring/.
     */
    @POST("/api/v0/device/registration/complete")
    Call<DefaultResponseModel> completeDeviceRegistration(@Body JsonObject body);

    //endregion

    //region Gtag Management APIs
    @POST("api/v0/cgm/user/sensor/activate")
    Call<DefaultResponseModel> activateCGM(@Body JsonObject model);

    /**
     * Every path from activateCGM to checkWaitList omits the leading slash, so all of them resolve
     * relative to the base URL path, as explained at removeDevice.
     */
    @POST("api/v0/cgm/upsert/device/preferences")
    Call<DefaultResponseModel> upsertGtagPreferences(@Body JsonObject model);

    @POST("api/v0/cgm/add/glucose/score")
    Call<DefaultResponseModel> addGlucoseScore(@Body JsonObject body);

    @POST("api/v0/cgm/add/user/glucose/data")
    Call<DefaultResponseModel> addGlucoseData(@Body JsonObject body);

    /**
     * Upsert and delete for post-meal workouts share their JsonObject body type, so only the path
     * decides whether a record is written or removed.
     */
    @POST("api/v0/cgm/upsert/post/meal/workout")
    Call<DefaultResponseModel> upsertPostMealWorkout(@Body JsonObject body);

    @POST("api/v0/cgm/delete/post/meal/workout")
    Call<DefaultResponseModel> deletePostMealWorkout(@Body JsonObject body);

    @POST("api/v0/cgm/user/upsert/goal")
    Call<DefaultResponseModel> upsertGtagGoal(@Body JsonObject body);

    @POST("api/v0/cgm/upsert/fuel/plan")
    Call<DefaultResponseModel> upsertFuelPlan(@Body JsonObject body);

    /**
     * The matching read returns FetchPostMealWorkoutModel, which is a separate type from the
     * JsonObject sent on write.
     */
    @POST("api/v0/cgm/fetch/post/meal/workout")
    Call<FetchPostMealWorkoutModel> fetchPostMealWorkout(@Body JsonObject body);

    @POST("api/v0/cgm/fetch/fuel/plan")
    Call<FetchFuelPlanModel> fetchFuelPlan(@Body JsonObject body);

    @POST("api/v0/cgm/fetch/user/glucose/data")
    Call<FetchGlucoseDataResponseModel> fetchGlucoseData(@Body JsonObject body);

    @POST("api/v0/cgm/get/glucose/score")
    Call<FetchGlucoseScoreResponseModel> fetchGlucoseScore(@Body JsonObject body);

    /**
     * Write calls in this block take a JsonObject and return DefaultResponseModel, while each
     * matching fetch call below has its own log model. Adding a field to a log therefore changes
     * both the JSON the caller builds and that fetch model.
     */
    @POST("api/v0/cgm/upsert/fasting/log")
    Call<DefaultResponseModel> addFastingLogs(@Body JsonObject body);

    @POST("api/v0/cgm/upsert/glucose/h1bac/logs")
    Call<DefaultResponseModel> addH1bacLogs(@Body JsonObject body);

    @POST("api/v0/cgm/upsert/fuel/score")
    Call<DefaultResponseModel> addFuelScoreLogs(@Body JsonObject body);

    @POST("api/v0/cgm/upsert/food/logs")
    Call<DefaultResponseModel> addFoodLogs(@Body JsonObject body);

    /**
     * Uses a create path rather than upsert, unlike the neighbouring log writes.
     */
    @POST("api/v0/cgm/create/glucose/spike/crash")
    Call<DefaultResponseModel> addSpikeCrashLogs(@Body JsonObject body);

    @POST("api/v0/cgm/user/upsert/weight")
    Call<DefaultResponseModel> addWeightLogs(@Body JsonObject body);

    @POST("api/v0/cgm/upsert/gtag/activity/score")
    Call<DefaultResponseModel> addGtagActivityScoreLogs(@Body JsonObject body);

    @POST("api/v0/cgm/upsert/gtag/activity")
    Call<DefaultResponseModel> addGtagActivityLogs(@Body JsonObject body);

    @POST("api/v0/cgm/upsert/gtag/goal/insights")
    Call<DefaultResponseModel> addGtagGoalInsights(@Body JsonObject body);

    @POST("api/v0/cgm/upsert/glucose/interpolated")
    Call<DefaultResponseModel> addInterpolatedGlucoseValueLogs(@Body JsonObject body);

    /**
     * Log reads also use POST with a JsonObject body, so their filters travel in JSON rather than
     * in the URL.
     */
    @POST("api/v0/cgm/fetch/fasting/log")
    Call<FetchFastingLogModel> fetchFastingLogs(@Body JsonObject body);

    @POST("api/v0/cgm/fetch/glucose/h1bac/logs")
    Call<FetchH1bacLogModel> fetchH1bacLogs(@Body JsonObject body);

    @POST("api/v0/cgm/fetch/fuel/score")
    Call<FetchFuelScoreLogModel> fetchFuelScoreLogs(@Body JsonObject body);

    /**
     * Food-log reads are parsed into FetchFoodLogSimpleModel.
     */
    @POST("api/v0/cgm/fetch/food/logs")
    Call<FetchFoodLogSimpleModel> fetchFoodLogSimple(@Body JsonObject body);

    @POST("api/v0/cgm/fetch/glucose/spike/crash")
    Call<FetchSpikeCrashLogModel> fetchSpikeCrashLogs(@Body JsonObject body);

    @POST("api/v0/cgm/user/fetch/weight")
    Call<FetchWeightLogModel> fetchWeightLogs(@Body JsonObject body);

    @POST("api/v0/cgm/fetch/gtag/activity/score")
    Call<FetchGtagActivityScoreLogModel> fetchGtagActivityScoreLog(@Body JsonObject body);

    @POST("api/v0/cgm/fetch/gtag/activity")
    Call<FetchGtagActivityLogModel> fetchGtagActivityLog(@Body JsonObject body);

    @POST("api/v0/cgm/fetch/goal/insights")
    Call<FetchGtagGoalInsightModel> fetchGtagGoalInsights(@Body JsonObject body);

    /**
     * Device listing also sends a JsonObject body, even though the reply is a list parsed into
     * FetchCGMDevicesResponseModel.
     */
    @POST("api/v0/cgm/fetch/device/data")
    Call<FetchCGMDevicesResponseModel> fetchAllCGMDevices(@Body JsonObject body);

    /**
     * Joining the waitlist returns GtagWaitlistResponseModel, while checkWaitList below parses its
     * reply into the distinct GtagWaitlistCheckResponseModel.
     */
    @POST("api/v0/cgm/waitinglist/form")
    Call<GtagWaitlistResponseModel> joinGtagWaitlist(@Body JsonObject body);

    /**
     * Reply parsed into LastAddedCGMResponse, a type without the Model suffix that most response
     * types here carry.
     */
    @POST("api/v0/cgm/user/get/last/added")
    Call<LastAddedCGMResponse> getLastAddedCGM(@Body JsonObject body);

    @POST("api/v0/cgm/waitingid/exists")
    Call<GtagWaitlistCheckResponseModel> checkWaitList(@Body JsonObject body);

    //endregion

    //region Auth APIs
    @POST("/api/v0/user/login")
    Call<JsonObject> loginWithPassword(@Body LoginWithPasswordRequestModel body);

    /**
     * loginWithPassword just above returns a raw JsonObject whose fields the caller must read out
     * itself, whereas registration parses its reply into CreateMuseUserResponseModel.
     */
    @POST("/api/v0/user/register")
    Call<CreateMuseUserResponseModel> createMuseUser(@Body CreateMuseUserRequestModel request);
    //endregion

    //region Sleep Management APIs
    @POST("api/v0/user/create/sleep/schedule")
    Call<DefaultResponseModel> createSleepSchedule(@Body JsonObject body);

    /**
     * Creating a schedule uses a create path, while update and delete use bulk paths; all three
     * take a free-form JsonObject.
     */
    @POST("api/v0/user/bulk/update/sleep/schedule")
    Call<DefaultResponseModel> updateSleepSchedule(@Body JsonObject body);

    @POST("api/v0/user/bulk/delete/sleep/schedule")
    Call<DefaultResponseModel> deleteSleepSchedules(@Body JsonObject body);

    @POST("api/v0/user/fetch/sleep/schedules")
    Call<FetchSleepScheduleResponseModel> fetchSleepSchedules(@Body JsonObject body);

    /**
     * Sleep summaries live under sleep/ while sleep schedules live under user/, so the two groups
     * share no path prefix beyond api/v0.
     */
    @POST("api/v0/sleep/add/sleep/summary")
    Call<DefaultResponseModel> addSleepLogs(@Body JsonObject body);

    /**
     * Score reads come from a graph/user/score path and are parsed into
     * FetchSleepScoreResponseModel.
     */
    @POST("api/v0/sleep/graph/user/score")
    Call<FetchSleepScoreResponseModel> fetchSleepScoresLogs(@Body JsonObject body);

    @POST("api/v0/sleep/fetch/sleep/summary")
    Call<FetchSleepDataLogsResponseModel> fetchSleepLogs(@Body JsonObject body);

    /**
     * Score writes use user/score/update, a different path from the graph path used for reads.
     */
    @POST("api/v0/sleep/user/score/update")
    Call<DefaultResponseModel> addSleepScoresLogs(@Body JsonObject body);
    //endregion

    //region Activity Management APIs
    @POST("api/v0/activity/user/score/update")
    Call<DefaultResponseModel> addActivityScoresLogs(@Body JsonObject body);

    /**
     * Activity score reads use a graph path and return FetchActivityScoreResponseModel, mirroring
     * the sleep score pair above.
     */
    @POST("api/v0/activity/fetch/graph/user/score")
    Call<FetchActivityScoreResponseModel> fetchActivityScoresLogs(@Body JsonObject body);

    /**
     * The bulkwrite path takes one JsonObject body for the log write.
     */
    @POST("api/v0/activity/user/logs/bulkwrite")
    Call<DefaultResponseModel> addActivityLogs(@Body JsonObject body);

    @POST("api/v0/activity/fetch/user/graph/data")
    Call<FetchActivityLogsModel> fetchActivityLogs(@Body JsonObject body);
    //endregion

    //region Payment APIs
    @POST("api/v0/payment/cgm/fetch/plans")
    Call<FetchGtagPurchasePlansModel> fetchAllPlans();

    /**
     * fetchAllPlans just above sends no body, while this call and every other payment call in this
     * block take a JsonObject.
     */
    @POST("api/v0/payment/cgm/fetch/user/address")
    Call<FetchSavedShippingAddressesModel> fetchSavedShippingAddresses(@Body JsonObject body);

    @POST("api/v0/payment/cgm/upsert/user/address")
    Call<DefaultResponseModel> saveShippingAddress(@Body JsonObject body);

    /**
     * Starting a subscription returns GtagSubscriptionPaymentStartOrderModel, whereas the
     * completion call below only returns DefaultResponseModel.
     */
    @POST("api/v0/payment/cgm/create/subscription")
    Call<GtagSubscriptionPaymentStartOrderModel> startSubscriptionOrder(@Body JsonObject body);

    @POST("api/v0/payment/cgm/create/subscription/complete")
    Call<DefaultResponseModel> completeSubscriptionOrder(@Body JsonObject body);

    /**
     * The one-time order follows the same shape as the subscription calls: its start call returns
     * GtagOneTimePaymentStartOrderModel and its complete call returns DefaultResponseModel.
     */
    @POST("api/v0/payment/cgm/onetime/order/start")
    Call<GtagOneTimePaymentStartOrderModel> startOneTimeOrder(@Body JsonObject body);

    @POST("api/v0/payment/cgm/onetime/order/complete")
    Call<DefaultResponseModel> completeOneTimeOrder(@Body JsonObject body);
    //endregion

    //region Reminders Management APIs
    @POST("/api/v0/queue/notifications/upsert/user/reminders")
    Call<DefaultResponseModel> upsertReminders(@Body JsonObject body);

    /**
     * Reminder paths start with a slash, unlike the cgm and payment paths above, so they resolve
     * from the base URL's host root.
     */
    @POST("/api/v0/queue/notifications/delete/user/reminders")
    Call<DefaultResponseModel> deleteReminders(@Body JsonObject body);

    @POST("/api/v0/queue/notifications/fetch/user/reminders")
    Call<FetchRemindersResponseModel> fetchReminders(@Body JsonObject body);

    /**
     * Uses a separate sub/reminders path, so removing time slots does not go through
     * deleteReminders.
     */
    @POST("/api/v0/queue/notifications/delete/user/sub/reminders")
    Call<DefaultResponseModel> deleteReminderTimeSlots(@Body JsonObject body);
    //endregion

    //region Alarms Management APIs
    @POST("/api/v0/alarm/user/create")
    Call<DefaultResponseModel> createAlarm(@Body JsonObject body);

    /**
     * Alarm create, delete and update all return DefaultResponseModel; only the fetch call has its
     * own reply type.
     */
    @POST("/api/v0/alarm/user/delete")
    Call<DefaultResponseModel> deleteAlarm(@Body JsonObject body);

    /**
     * Reads alarms through POST with a JsonObject body, and the reply is parsed into
     * FetchAlarmsResponseModel.
     */
    @POST("/api/v0/alarm/user/fetch")
    Call<FetchAlarmsResponseModel> fetchAlarms(@Body JsonObject body);

    @POST("/api/v0/alarm/user/update")
    Call<DefaultResponseModel> updateAlarm(@Body JsonObject body);

    //endregion

    //region Cloud Sync One Data APIs
    @POST("api/v0/ring/one/data/sync/create/heart/rate")
    Call<DefaultResponseModel> syncHeartRateData(@Body JsonObject body);

    /**
     * In this block each create call returns only DefaultResponseModel, and each fetch call parses
     * into its own response type from the cloudFetch models.
     */
    @POST("api/v0/ring/one/data/sync/fetch/heart/rate")
    Call<FetchHeartRateResponse> fetchHeartRateData(@Body JsonObject body);

    @POST("api/v0/ring/one/data/sync/create/sleep/events")
    Call<DefaultResponseModel> syncSleepData(@Body JsonObject body);

    @POST("api/v0/ring/one/data/sync/fetch/sleep/events")
    Call<FetchSleepEventResponse> fetchSleepEventData(@Body JsonObject body);

    @POST("api/v0/ring/one/data/sync/create/exercise/event")
    Call<DefaultResponseModel> syncExerciseData(@Body JsonObject body);

    @POST("api/v0/ring/one/data/sync/fetch/exercise/event")
    Call<FetchExerciseEventResponse> fetchExerciseData(@Body JsonObject body);

    @POST("api/v0/ring/one/data/sync/create/stress")
    Call<DefaultResponseModel> syncStressData(@Body JsonObject body);

    @POST("api/v0/ring/one/data/sync/fetch/stress")
    Call<FetchStressDataResponse> fetchStressData(@Body JsonObject body);

    @POST("api/v0/ring/one/data/sync/create/blood/pressure")
    Call<DefaultResponseModel> syncBloodPressureData(@Body JsonObject body);

    @POST("api/v0/ring/one/data/sync/fetch/blood/pressure")
    Call<FetchBloodPressureResponse> fetchBloodPressureData(@Body JsonObject body);

    @POST("api/v0/ring/one/data/sync/create/guided/breathing")
    Call<DefaultResponseModel> syncGuidedBreathingData(@Body JsonObject body);

    @POST("api/v0/ring/one/data/sync/fetch/guided/breathing")
    Call<FetchGuidedBreathingResponse> fetchGuidedBreathingData(@Body JsonObject body);

    @POST("api/v0/ring/one/data/sync/create/summary")
    Call<DefaultResponseModel> syncRingSummaryData(@Body JsonObject body);

    @POST("api/v0/ring/one/data/sync/fetch/summary")
    Call<FetchRingSummaryResponse> fetchRingSummaryData(@Body JsonObject body);

    /**
     * Score counts come from their own path and FetchSummaryScoreCountModel, separate from the
     * summary fetch just above.
     */
    @POST("api/v0/ring/one/data/sync/fetch/summary/score/count")
    Call<FetchSummaryScoreCountModel> fetchSummaryScoreCountData(@Body JsonObject body);

    @POST("api/v0/ring/one/data/sync/create/summary/session")
    Call<DefaultResponseModel> syncRingSummarySessionData(@Body JsonObject body);

    /**
     * Session summaries have their own create and fetch paths, distinct from the plain summary
     * paths.
     */
    @POST("api/v0/ring/one/data/sync/fetch/summary/session")
    Call<FetchRingSessionSummaryResponse> fetchRingSummarySessionData(@Body JsonObject body);
    //endregion

    //region Ring Management APIs
    @POST("/api/v0/ring/user/specific/ring/settings")
    Call<DefaultResponseModel> saveRingSettings(@Body JsonObject body);

    /**
     * Ring and case settings are saved through separate paths but both take a JsonObject and
     * return DefaultResponseModel.
     */
    @POST("/api/v0/ring/user/specific/case/settings")
    Call<DefaultResponseModel> saveRingCaseSettings(@Body JsonObject body);

    /**
     * Ring and case settings reads parse into two separate models, FetchRingSettingsModel and
     * FetchCaseSettingsModel.
     */
    @POST("/api/v0/ring/fetch/user/ring/settings")
    Call<FetchRingSettingsModel> fetchRingSettings(@Body JsonObject body);

    @POST("/api/v0/ring/fetch/user/case/settings")
    Call<FetchCaseSettingsModel> fetchCaseSettings(@Body JsonObject body);

    /**
     * This ring shipping write is a separate endpoint from saveShippingAddress in the payment
     * block.
     */
    @POST("/api/v0/ring/upsert/shipping/details")
    Call<DefaultResponseModel> upsertShippingAddress(@Body JsonObject body);

    @POST("/api/v0/ring/fetch/variant/image")
    Call<RingColorImageResponseModel> ringColorImage(@Body JsonObject body);

    @POST("/api/v0/ring/upsert/ringvariant/details")
    Call<DefaultResponseModel> ringSizeUpdate(@Body JsonObject body);

    /**
     * The reply type RingOrderSendOTPResponseModel differs from the DefaultResponseModel returned
     * by the user OTP calls.
     */
    @POST("/api/v0/ring/order/send/otp")
    Call<RingOrderSendOTPResponseModel> ringOrderSendOtp(@Body JsonObject body);

    /**
     * This call and the next two all parse into RingOrderVerifyModel, so a change to that model
     * affects all three ways of loading order details.
     */
    @POST("/api/v0/ring/order/verify")
    Call<RingOrderVerifyModel> getRingOrderDetails(@Body JsonObject body);

    @POST("/api/v0/ring/fetch/user/order/details")
    Call<RingOrderVerifyModel> getRingOrderDetailsWithOrderIDs(@Body JsonObject body);

    /**
     * The only GET in the interface. It sends no body and no parameters, so nothing in this
     * method's request names the user or order.
     */
    @GET("/api/v0/ring/fetch/user/order/details/userID")
    Call<RingOrderVerifyModel> getRingOrderDetailsWithUserID();

    /**
     * Takes a typed RingPaymentIntentRequestModel and returns PaymentIntentResponseModel, unlike
     * the JsonObject-based payment calls elsewhere.
     */
    @POST("/api/v0/ring/stripe/payment-sheet")
    Call<PaymentIntentResponseModel> startStripePayment(@Body RingPaymentIntentRequestModel model);

    @POST("/api/v0/ring/stripe/payment/complete")
    Call<DefaultResponseModel> ringShipmentComplete(@Body JsonObject body);

    /**
     * This and the next three ring log paths are relative, while the rest of the ring block starts
     * with a slash; see removeDevice for how the two forms resolve.
     */
    @POST("api/v0/ring/remove/linking/case/ring")
    Call<DefaultResponseModel> removeCaseRing(@Body JsonObject body);

    @POST("api/v0/ring/update/ring/case/battery/logs")
    Call<DefaultResponseModel> addRingCaseBatteryLogs(@Body JsonObject body);

    @POST("api/v0/ring/update/ring/reset/logs")
    Call<DefaultResponseModel> addRingResetLogs(@Body JsonObject body);

    @POST("api/v0/ring/create/ring/case/error/logs")
    Call<DefaultResponseModel> addRingCaseErrorLogs(@Body JsonObject body);

    /**
     * Absolute path again; the body is a JsonObject and the reply is DefaultResponseModel.
     */
    @POST("/api/v0/ring/assemblyline/case/data/upload")
    Call<DefaultResponseModel> addRingCaseTestResultLogs(@Body JsonObject body);

    @POST("/api/v0/ring/device/registration/complete")
    Call<DefaultResponseModel> completeDeviceRegistrationRing(@Body JsonObject body);

    @POST("/api/v0/ring/device/ringone/case/user/link")
    Call<DefaultResponseModel> linkRingUserCase(@Body JsonObject body);

    /**
     * Reuses ResponseClasses.CheckDeviceReg from the watch registration check, so both checks
     * depend on that one nested type.
     */
    @POST("/api/v0/ring/device/registration/check")
    Call<ResponseClasses<ResponseClasses.CheckDeviceReg>> checkCaseRingRegistration(@Body JsonObject body);

    @POST("/api/v0/ring/device/registration/start")
    Call<RingDeviceRegistrationStartResponseModel> deviceRegistrationRing(@Body JsonObject body);

    @POST("/api/v0/ring/device/user/link")
    Call<DefaultResponseModel> linkRingToUser(@Body JsonObject body);

    @POST("/api/v0/ring/add/items/cart")
    Call<DefaultResponseModel> addItemstoCart(@Body JsonObject body);

    @POST("/api/v0/ring/shipping/amount/logic")
    Call<RingFetchShippingChargesModel> fetchShippingCharge(@Body JsonObject body);

    /**
     * Add-ons are read through POST with a JsonObject body and parsed into
     * RingOrderAddonResponseModel.
     */
    @POST("/api/v0/ring/fetch/all/add-ons")
    Call<RingOrderAddonResponseModel> getRingOrderAddons(@Body JsonObject body);

    /**
     * One of the few ring calls with a typed request, RingMoreProductsRequestModel.
     */
    @POST("/api/v0/ring/fetch/all/products")
    Call<RingMoreProductsResponseModel> fetchBuyMoreProducts(@Body RingMoreProductsRequestModel requestModelModel);

    @POST("/api/v0/ring/update/firmware/logs/case/ring")
    Call<DefaultResponseModel> addCaseRingFirmwareUpdateLog(@Body JsonObject body);

    /**
     * Lost-mode location writes return only DefaultResponseModel.
     */
    @POST("/api/v0/ring/device/add/lostmode/location")
    Call<DefaultResponseModel> addLostModeLogs(@Body JsonObject body);

    @POST("/api/v0/ring/update/ring/case/details")
    Call<DefaultResponseModel> updateRingCaseInfo(@Body JsonObject body);

    @POST("/api/v0/ring/trigger/lost/mode")
    Call<DefaultResponseModel> triggerLostMode(@Body JsonObject body);

    /**
     * Shares its exact path with fetchLostModeLogs below. The two differ only in the reply type,
     * which here is RingCaseLostModeStatusModel.
     */
    @POST("/api/v0/ring/fetch/lost/mode/settings")
    Call<RingCaseLostModeStatusModel> checkRingCaseLostModeStatus(@Body JsonObject body);

    /**
     * Same endpoint as checkRingCaseLostModeStatus, but the reply is read through
     * FetchRingLostModeModel, so the caller picks the parsing by picking the method.
     */
    @POST("/api/v0/ring/fetch/lost/mode/settings")
    Call<FetchRingLostModeModel> fetchLostModeLogs(@Body JsonObject body);
    //endregion

    //region MuseID controls
    @POST("/api/v0/user/check/museid/available")
    Call<CheckMuseIDExistsResponseModel> checkMuseIDExists(@Body CheckMuseIDExistsRequestModel request);
    //endregion
}
