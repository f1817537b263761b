/*
 * Exposes the app's network calls to screens as a ViewModel: each public method forwards its
 * argument to a RetrofitRepository and returns the LiveData the repository gives back, unchanged.
 * init must run before any other method, because every call dereferences the repository field that
 * init fills. init also reads the device's Android ID once. Four methods pass that stored ID along
 * with their request: the phone OTP send, the resend, the forgot-password send and the
 * secondary-phone update. The rest send only their request model or nothing.
 */
package com.privanix.musewatch.retrofit;

import android.content.Context;
import android.provider.Settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.privanix.musewatch.retrofit.models.AutomatedCallRequestModel;
import com.privanix.musewatch.retrofit.models.ChangeForgotPasswordRequestModel;
import com.privanix.musewatch.retrofit.models.CheckMuseIDExistsRequestModel;
import com.privanix.musewatch.retrofit.models.CheckMuseIDExistsResponseModel;
import com.privanix.musewatch.retrofit.models.CountryListResponseModel;
import com.privanix.musewatch.retrofit.models.CreateMuseUserRequestModel;
import com.privanix.musewatch.retrofit.models.CreateMuseUserResponseModel;
import com.privanix.musewatch.retrofit.models.DefaultResponseModel;
import com.privanix.musewatch.retrofit.models.FCMTokenRequestModel;
import com.privanix.musewatch.retrofit.models.FetchWatchTutorialRequestModel;
import com.privanix.musewatch.retrofit.models.FetchWatchTutorialResponseModel;
import com.privanix.musewatch.retrofit.models.GenerateNotificationRequestModel;
import com.privanix.musewatch.retrofit.models.LoginWithPasswordRequestModel;
import com.privanix.musewatch.retrofit.models.LoginWithPasswordResponseModel;
import com.privanix.musewatch.retrofit.models.ResendOTPToNumberRequestModel;
import com.privanix.musewatch.retrofit.models.ResponseClasses;
import com.privanix.musewatch.retrofit.models.SecondaryPhoneVerifyOTPRequestModel;
import com.privanix.musewatch.retrofit.models.SendOTPToNumberRequestModel;
import com.privanix.musewatch.retrofit.models.SendOTPToNumberResponseModel;
import com.privanix.musewatch.retrofit.models.UpdateEmailRequestModel;
import com.privanix.musewatch.retrofit.models.VerifyOTPRequestModel;
import com.privanix.musewatch.retrofit.models.VerifyOTPResponseModel;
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
import com.privanix.musewatch.retrofit.models.ring.RingColorImageResponseModel;
import com.google.gson.JsonObject;

public class RetrofitViewModel extends ViewModel {
    /**
     * Null until init runs; it is then filled from RetrofitRepository.getInstance() and kept
     * across later init calls.
     */
    private RetrofitRepository retrofitRepository;
    /**
     * Stays "0" if init was never called, becomes the Settings.Secure ANDROID_ID value after init,
     * or becomes "-1" when that lookup throws.
     */
    private String androidId = "0";

    /**
     * Call once before any request. Calling it again keeps the existing repository but re-reads
     * the Android ID from the new context.
     */
    public void init(Context context) {
        // The null check keeps a repository already obtained, so repeated init calls do not
        // replace it.
        if (retrofitRepository == null) {
            retrofitRepository = RetrofitRepository.getInstance();
        }
        // Any exception from the lookup is caught here, including the NullPointerException thrown
        // when context is null, so init itself does not fail on it.
        try{
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }catch (Exception e){
            // Using "-1" rather than the "0" default means a failed lookup and a skipped init put
            // different values in the androidId argument.
            androidId = "-1";
        }
    }

    /**
     * Sends the phone-number OTP request together with the stored Android ID; if init was skipped,
     * the ID sent is "0".
     */
    public MutableLiveData<SendOTPToNumberResponseModel> sendOTPToNumber(SendOTPToNumberRequestModel requestModel) {
        return retrofitRepository.sendOTPToNumber(requestModel,androidId);
    }

    /**
     * Unlike the send and resend calls, verification passes only the request model, with no
     * Android ID.
     */
    public MutableLiveData<VerifyOTPResponseModel> verifyOTP(VerifyOTPRequestModel requestModel) {
        return retrofitRepository.verifyOTP(requestModel);
    }

    public MutableLiveData<DefaultResponseModel> resendOTP(ResendOTPToNumberRequestModel requestModel) {
        return retrofitRepository.resendOTP(requestModel,androidId);
    }

    public MutableLiveData<CheckMuseIDExistsResponseModel> checkMuseIDExists(CheckMuseIDExistsRequestModel requestModel) {
        return retrofitRepository.checkMuseIDExists(requestModel);
    }

    public MutableLiveData<LoginWithPasswordResponseModel> loginWithPassword(LoginWithPasswordRequestModel requestModel) {
        return retrofitRepository.loginWithPassword(requestModel);
    }

    public MutableLiveData<CreateMuseUserResponseModel> createMuseUser(CreateMuseUserRequestModel requestModel) {
        return retrofitRepository.createMuseUser(requestModel);
    }

    /**
     * This call and the three below take a raw Gson JsonObject built by the caller, so no model
     * class checks the field names. Each returns its result wrapped in ResponseClasses with a
     * per-call payload type.
     */
    public LiveData<ResponseClasses<ResponseClasses.CheckDeviceReg>> checkDeviceRegistration(JsonObject requestModel) {
        return retrofitRepository.checkDeviceRegistration(requestModel);
    }

    public LiveData<ResponseClasses<ResponseClasses.DeviceRegStart>> deviceRegistration(JsonObject requestModel) {
        return retrofitRepository.deviceRegistration(requestModel);
    }

    public LiveData<ResponseClasses<ResponseClasses.FWVersionResponse>> getFirmwareVersion(JsonObject requestModel) {
        return retrofitRepository.getFirmwareVersion(requestModel);
    }

    public LiveData<ResponseClasses<ResponseClasses.FirmwareResponse>> getFirmwareData(JsonObject requestModel) {
        return retrofitRepository.getFirmwareData(requestModel);
    }

    /**
     * The declared LiveData type gives callers no setValue, unlike the methods declared to return
     * MutableLiveData.
     */
    public LiveData<DefaultResponseModel> sendFCMTokenToServer(FCMTokenRequestModel reqModel){
        return retrofitRepository.sendFCMTokenToServer(reqModel);
    }

    /**
     * Takes the same FetchWatchTutorialRequestModel as fetchWatchTutorial but returns only a
     * DefaultResponseModel rather than a FetchWatchTutorialResponseModel.
     */
    public LiveData<DefaultResponseModel> versionWatchTutorial(FetchWatchTutorialRequestModel reqModel){
        return retrofitRepository.versionWatchTutorial(reqModel);
    }

    public LiveData<FetchWatchTutorialResponseModel> fetchWatchTutorial(FetchWatchTutorialRequestModel reqModel){
        return retrofitRepository.fetchWatchTutorial(reqModel);
    }

    /**
     * The request bundles the call intent, device serial ID, message and the phone metadata built
     * with AutomatedCallRequestModel.Metadata.
     */
    public LiveData<ResponseClasses<ResponseClasses.AutomatedCallResponse>> generateAutoCall(AutomatedCallRequestModel autocallRequest){
        return retrofitRepository.generateAutoCall(autocallRequest);
    }

    public LiveData<DefaultResponseModel> generateNotification(GenerateNotificationRequestModel requestModel){
        return retrofitRepository.generateNotification(requestModel);
    }

    public MutableLiveData<DefaultResponseModel> updateEmail(UpdateEmailRequestModel requestModel){
        return retrofitRepository.updateEmail(requestModel);
    }

    /**
     * Email verification takes a raw JsonObject, while updateEmail above uses a typed
     * UpdateEmailRequestModel.
     */
    public MutableLiveData<DefaultResponseModel> verifyEmailOTP(JsonObject requestModel){
        return retrofitRepository.verifyEmailOTP(requestModel);
    }

    /**
     * Reuses the primary-number send model and response type and, like sendOTPToNumber, attaches
     * the stored Android ID.
     */
    public MutableLiveData<SendOTPToNumberResponseModel> updateSecondaryPhone(SendOTPToNumberRequestModel requestModel) {
        return retrofitRepository.updateSecondaryPhone(requestModel,androidId);
    }

    public MutableLiveData<DefaultResponseModel> verifySecondaryPhoneOTP(SecondaryPhoneVerifyOTPRequestModel requestModel) {
        return retrofitRepository.verifySecondaryPhoneOTP(requestModel);
    }

    /**
     * Of the three forgot-password calls, only this send carries the Android ID; verifyForgotOTP
     * and changeForgotPassword below take just their models.
     */
    public MutableLiveData<SendOTPToNumberResponseModel> sendForgotOTPToNumber(SendOTPToNumberRequestModel requestModel) {
        return retrofitRepository.sendForgotOTPToNumber(requestModel,androidId);
    }

    public MutableLiveData<DefaultResponseModel> verifyForgotOTP(VerifyOTPRequestModel requestModel) {
        return retrofitRepository.verifyForgotOTP(requestModel);
    }

    public MutableLiveData<DefaultResponseModel> changeForgotPassword(ChangeForgotPasswordRequestModel reqModel) {
        return retrofitRepository.changeForgotPassword(reqModel);
    }

    public MutableLiveData<DefaultResponseModel> setFitUsername(SetFitUsernameRequestModel reqModel) {
        return retrofitRepository.setFitUsername(reqModel);
    }

    public MutableLiveData<FitImageUploadURLResponseModel> getFitImageUploadURL(FitImageUploadURLRequestModel reqModel) {
        return retrofitRepository.getFitImageUploadURL(reqModel);
    }

    public MutableLiveData<DefaultResponseModel>  fitImageUploaded(FitImageUploadedRequestModel reqModel) {
        return retrofitRepository.fitImageUploaded(reqModel);
    }

    /**
     * This call takes no arguments and passes nothing but the call itself to the repository. The
     * same holds for getSuggestedFollowList, fitStepsStatus, getAllProfessionTags,
     * getUserInterests, getFitUserProfile and fetchCountryList.
     */
    public MutableLiveData<FitInterestsResponseModel> fitGetAllInterests() {
        return retrofitRepository.fitGetAllInterests();
    }

    public MutableLiveData<DefaultResponseModel> fitUserInterests(FitChooseInterestsRequestModel requestModel) {
        return retrofitRepository.fitUserInterests(requestModel);
    }

    public MutableLiveData<FitAddContactsResponseModel> fitAddContacts(FitAddContactsRequestModel reqModel) {
        return retrofitRepository.fitAddContacts(reqModel);
    }

    public MutableLiveData<DefaultResponseModel> fitFollowUnfollow(FitFollowUnfollowRequestModel reqModel) {
        return retrofitRepository.fitFollowUnfollow(reqModel);
    }

    public MutableLiveData<FitSuggestedFollowListResponseModel> getSuggestedFollowList() {
        return retrofitRepository.getSuggestedFollowList();
    }

    public MutableLiveData<DefaultResponseModel> fitInviteContact(FitInviteUserRequestModel requestModel) {
        return retrofitRepository.fitInviteContact(requestModel);
    }

    public MutableLiveData<FitPeopleToInviteResponseModel> peopleToInvite(FitPeopleToInviteRequestModel requestModel) {
        return retrofitRepository.peopleToInvite(requestModel);
    }

    public MutableLiveData<FitStepsResponseModel> fitStepsStatus() {
        return retrofitRepository.fitStepsStatus();
    }

    public MutableLiveData<FitProfessionalTagsResponseModel> getAllProfessionTags() {
        return retrofitRepository.getAllProfessionTags();
    }

    /**
     * Returns the same FitInterestsResponseModel type as fitGetAllInterests, so observers of
     * either read the same model shape.
     */
    public MutableLiveData<FitInterestsResponseModel> getUserInterests() {
        return retrofitRepository.getUserInterests();
    }

    public MutableLiveData<DefaultResponseModel> createFitUserProfile(FitCreateUserProfileRequestModel model) {
        return retrofitRepository.createFitUserProfile(model);
    }

    public MutableLiveData<FitUserProfileResponseModel> getFitUserProfile(){
        return retrofitRepository.getFitUserProfile();
    }

    /**
     * Ring image lookup also takes a caller-built JsonObject and is declared as read-only
     * LiveData.
     */
    public LiveData<RingColorImageResponseModel> fetchRingImages(JsonObject request){
        return retrofitRepository.fetchRingImages(request);
    }

    public MutableLiveData<CountryListResponseModel> fetchCountryList() {
        return retrofitRepository.fetchCountryList();
    }
}
