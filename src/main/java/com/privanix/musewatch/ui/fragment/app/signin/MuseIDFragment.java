/*
 * Runs the account step of sign-in on one screen with three panels: pick an account already tied
 * to the verified phone, log in with an id and password, or create a new id. A full-screen dialog
 * resets a forgotten password by sending a code to the phone, checking it and then setting a new
 * password, timed by a three-minute countdown kept in the fields time, remainingMilli, isActive
 * and countDownTimer. A successful login stages the profile and the chosen current device on one
 * preferences editor, saves rings, watches and the CGM device into local storage, commits, starts
 * or updates BleService and opens the home screen that fits the saved devices. Every server call
 * returns LiveData that is observed with the view lifecycle owner, so the handlers run on the main
 * thread and stop once the view is destroyed.
 */
package com.privanix.musewatch.ui.fragment.app.signin;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.app.setup.OldAccountListAdapter;
import com.privanix.musewatch.databinding.BottomSheetForgotPasswordBinding;
import com.privanix.musewatch.databinding.FragmentMuseIdBinding;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.enums.gtag.GtagStatus;
import com.privanix.musewatch.models.SerialIDAddressModel;
import com.privanix.musewatch.models.gtag.GtagGoal;
import com.privanix.musewatch.retrofit.RetrofitRequest;
import com.privanix.musewatch.retrofit.RetrofitViewModel;
import com.privanix.musewatch.retrofit.models.CGMData;
import com.privanix.musewatch.retrofit.models.ChangeForgotPasswordRequestModel;
import com.privanix.musewatch.retrofit.models.CheckMuseIDExistsRequestModel;
import com.privanix.musewatch.retrofit.models.GtagGoalResponseModel;
import com.privanix.musewatch.retrofit.models.LoginWithPasswordRequestModel;
import com.privanix.musewatch.retrofit.models.LoginWithPasswordResponseModel;
import com.privanix.musewatch.retrofit.models.MuseDevice;
import com.privanix.musewatch.retrofit.models.MuseGrandeurWatch;
import com.privanix.musewatch.retrofit.models.MuseHybridWatch;
import com.privanix.musewatch.retrofit.models.MuseRingLoginModel;
import com.privanix.musewatch.retrofit.models.SendOTPToNumberRequestModel;
import com.privanix.musewatch.retrofit.models.VerifyOTPRequestModel;
import com.privanix.musewatch.retrofit.models.VerifyOTPResponseModel;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.DeviceInfo;
import com.privanix.musewatch.room.entity.MuseHybridPreferences;
import com.privanix.musewatch.room.entity.gtag.relations.GtagDevicePreferenceJoined;
import com.privanix.musewatch.room.entity.ring.RingCaseInfo;
import com.privanix.musewatch.room.ring.device.DeviceRoomRepository;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.ui.activity.app.DeviceSetupActivity;
import com.privanix.musewatch.ui.activity.gtag.GTagHomeActivity;
import com.privanix.musewatch.ui.activity.ring.RingHomeActivity;
import com.privanix.musewatch.ui.activity.watch.HomeActivity;
import com.privanix.musewatch.utils.InputTextFilters;
import com.privanix.musewatch.utils.NetworkUtil;
import com.privanix.musewatch.utils.PixelUtils;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.utils.widgets.LoaderButton;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.app.signin.MuseIDFragmentViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

public class MuseIDFragment extends Fragment {
    
    /**
     * View binding for the main layout. The reset-dialog methods take their own parameter named
     * binding that hides this field, so inside them this one is reached as this.binding or
     * MuseIDFragment.this.binding.
     */
    FragmentMuseIdBinding binding;
    NavController navController;
    /**
     * Created and initialised in onCreateView, so all server calls made from the views go through
     * the instance tied to the current view.
     */
    RetrofitViewModel retrofitViewModel;
    
    /**
     * Handed to the layout binding in onCreateView as its data-binding variable.
     */
    MuseIDFragmentViewModel museIDFragmentViewModel;
    
    Context context;
    /**
     * The "UserPreference" store. prefEditor is one editor kept for the fragment's life; login
     * stages all its profile and device keys on it and saves them with a single commit.
     */
    SharedPreferences preferences;
    SharedPreferences.Editor prefEditor;
    
    /**
     * Accounts already tied to the verified phone, read from the arguments. The adapter shows this
     * list and its click handler indexes into the same list, so both must see the same order.
     */
    List<VerifyOTPResponseModel.ExistingAccount> oldAccounts;
    
    Dialog loader;
    
    /**
     * True from the reset dialog's show listener until its dismiss listener runs; the Forgot
     * Password handler checks it so a second tap does not stack another dialog.
     */
    boolean isDialogShow = false;
    
    /**
     * Phone number and country code from the arguments; the "0" defaults remain when the fragment
     * has no arguments, and every reset request sends whatever is held here.
     */
    String phoneNumber = "0", countryCode = "0";
    /**
     * Log id returned by the send-code call. A resend replaces it, and verifyOtp sends the latest
     * one with the entered code.
     */
    String logID = "";
    
    /**
     * Spinner wrappers for the reset dialog's buttons and the login button. The reset ones are
     * rebuilt each time the dialog opens, and every callback null-checks them before start or
     * stop.
     */
    LoaderButton btLoaderForgotResend, btLoaderForgotVerify, btLoaderForgotChange;
    LoaderButton btLoaderLogin;
    
    /**
     * The reset countdown. showForgotPasswordDialog and a successful resend cancel the old one
     * before initCountDown assigns a new one, so earlier ticks stop updating the screen.
     */
    CountDownTimer countDownTimer;
    /**
     * Milliseconds shown on the countdown. initCountDown sets it to 180000 and each tick subtracts
     * 1000 itself instead of reading the timer's own millisUntilFinished.
     */
    long remainingMilli = 3 * 60 * 1000;
    
    /**
     * Seconds left, kept apart from remainingMilli. It decides when Resend turns usable: at 150,
     * which is about thirty ticks after the countdown starts.
     */
    int time = 3 * 60;
    /**
     * isActive marks a live code window: ticks update the display only while it is true, and
     * onFinish acts once and sets it false. isClear is true while the sixth code box holds a
     * digit.
     */
    boolean isActive = false, isClear = false;
    
    /**
     * Prepares what needs no view: navigation, the activity as context, the screen's view model,
     * the preferences store and its editor, and the RoomRepository built from the application.
     * Later handlers use all of these without null checks, so this must run before any of them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        context = requireActivity();
        museIDFragmentViewModel = new ViewModelProvider(this).get(MuseIDFragmentViewModel.class);
        preferences = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE);
        prefEditor = preferences.edit();
        
        roomRepository = RoomRepository.getInstanceWithApplication(requireActivity().getApplication());
    }
    
    /**
     * Inflates the layout, wires all three panels and picks the one shown first. Sign-up is the
     * default; it is swapped for the existing-accounts list only when the arguments carry a
     * non-empty account list.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMuseIdBinding.inflate(inflater, container, false);
        binding.setMuseIDFragmentViewModel(museIDFragmentViewModel);
        
        // Plays the header animation 600 ms after the view is built. The Handler is created on the
        // main thread, so the Runnable runs there too.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.headerImage.playAnimation();
            }
        }, 600);
        
        // Scoped to this fragment, so the instance survives rebuilding the view and only init is
        // repeated with the context.
        retrofitViewModel = new ViewModelProvider(this).get(RetrofitViewModel.class);
        
        retrofitViewModel.init(context);
        
        // Exactly one panel is visible at a time; each switch handler below hides the current
        // panel before showing the next.
        binding.llSignUpHolder.setVisibility(View.VISIBLE);
        binding.llIdAlreadyFound.setVisibility(View.GONE);
        binding.llLoginHolder.setVisibility(View.GONE);
        
        // Starts empty so the list is never null, even when there are no arguments.
        oldAccounts = new ArrayList<>();
        
        // The arguments hold "existingAccounts" as a JSON string of VerifiedResponseData, plus
        // "code" and "number" for the phone the user verified. Gson rebuilds the model and only
        // its existing-accounts list is kept; the phone is needed later by the reset dialog.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String old_accounts_string = bundle.getString("existingAccounts");
            countryCode = bundle.getString("code");
            phoneNumber = bundle.getString("number");
            VerifyOTPResponseModel.VerifiedResponseData oldAccountsList = new Gson().fromJson(old_accounts_string, VerifyOTPResponseModel.VerifiedResponseData.class);
            oldAccounts = oldAccountsList.getExistingAccounts();
            if (oldAccounts != null && !oldAccounts.isEmpty()) {
                binding.llSignUpHolder.setVisibility(View.GONE);
                binding.llLoginHolder.setVisibility(View.GONE);
                binding.llIdAlreadyFound.setVisibility(View.VISIBLE);
                setUpOldAccounts();
            }
        }
        
        // These run on every onCreateView, so listeners and LoaderButtons are rebuilt against the
        // new view and its lifecycle owner.
        setupLoginViews();
        setupSignUPViews();
        
        setupEditTextFilters();
        
        return binding.getRoot();
    }
    
    /**
     * All id and password fields reject emoji. The sign-up id also rejects spaces, while the login
     * id field only rejects emoji.
     */
    private void setupEditTextFilters() {
        binding.etLoginMuseId.setFilters(InputTextFilters.getEmojiFilter());
        binding.etLoginPassword.setFilters(InputTextFilters.getEmojiFilter());
        
        binding.etSignupMuseId.setFilters(InputTextFilters.getEmojiAndSpaceFilter());
        binding.etSignupPassword.setFilters(InputTextFilters.getEmojiFilter());
        binding.etSignupConfirmPassword.setFilters(InputTextFilters.getEmojiFilter());
    }
    
    /**
     * Fills the existing-accounts list. The click handler reads the row's view tag as its
     * position, looks up that account and passes its id to oldAccountSelected. The
     * create-new-account link gets a handler that reveals sign-up, but the link is then hidden, so
     * on this panel the user can only pick an account.
     */
    private void setUpOldAccounts() {
        binding.rvOldAccountList.setLayoutManager(new LinearLayoutManager(getContext()));
        OldAccountListAdapter adapter = new OldAccountListAdapter(oldAccounts, view -> {
            // The cast needs the row's tag to be an Integer position; any other tag type throws
            // here.
            int position = (int) view.getTag();
            VerifyOTPResponseModel.ExistingAccount acc = oldAccounts.get(position);
            oldAccountSelected(acc.getMuseID());
        });
        binding.rvOldAccountList.setAdapter(adapter);
        
        binding.tvExistingAccountCreateNewAccount.setOnClickListener(view -> {
            binding.llIdAlreadyFound.setVisibility(View.GONE);
            binding.llSignUpHolder.setVisibility(View.VISIBLE);
        });
        binding.tvExistingAccountCreateNewAccount.setVisibility(View.GONE);
    }
    
    /**
     * Moves from the account list to the login panel with the chosen id filled in and locked. It
     * skips the proceed step: the password field, login button and Forgot Password link show at
     * once.
     */
    private void oldAccountSelected(String selectedAccount) {
        binding.llIdAlreadyFound.setVisibility(View.GONE);
        binding.llLoginHolder.setVisibility(View.VISIBLE);
        binding.etLoginMuseId.setText(selectedAccount);
        binding.etLoginMuseId.setEnabled(false);
        binding.etLoginPassword.setVisibility(View.VISIBLE);
        binding.ivLoginProceed.setVisibility(View.GONE);
        
        binding.tvLoginLogin.setVisibility(View.VISIBLE);
        
        binding.tvLoginForgotPassword.setVisibility(View.VISIBLE);
    }
    
    /**
     * Sign-up runs in stages on one proceed arrow, and the stage is read from which fields are
     * visible rather than from a stored flag. Stage one checks the id length and asks the server
     * whether it can be used; stage two checks the password and reveals the confirm field and
     * Submit.
     */
    private void setupSignUPViews() {
        binding.tvLoginIntoExistingAccount.setVisibility(View.GONE);
        // Login into existing account
        binding.tvLoginIntoExistingAccount.setOnClickListener(view -> {
            binding.llSignUpHolder.setVisibility(View.GONE);
            binding.llLoginHolder.setVisibility(View.VISIBLE);
        });
        
        binding.etSignupPassword.setVisibility(View.GONE);
        binding.etSignupConfirmPassword.setVisibility(View.GONE);
        binding.tvSignupSubmit.setVisibility(View.GONE);
        
        binding.ivSignupProceed.setOnClickListener(v -> {
            // Check and Animate the Views
            binding.tvLoginIntoExistingAccount.setVisibility(View.GONE);
            // A hidden password field means the id has not been accepted yet; only
            // checkMuseIdExists reveals it, after the server's check.
            if (binding.etSignupPassword.getVisibility() == View.GONE) {
                // First Phase: Check Muse id
                if (!checkMuseId(binding.etSignupMuseId.getText().toString())) {
                    hideKeyboard(binding.etSignupMuseId);
                    MuseBar.showMessage(binding.getRoot(), "Muse id is too short");
                } else {
                    // Ping server to check if museId exists
                    checkMuseIdExists();
                }
            } else {
                // Second Phase
                if (binding.etSignupConfirmPassword.getVisibility() == View.GONE) {
                    if (!checkPasswordLength(binding.etSignupPassword.getText().toString())) {
                        hideKeyboard(binding.etSignupPassword);
                        MuseBar.showMessage(binding.getRoot(), "Password is too small");
                    } else {
                        // Focus is asked for before the fade starts; animateShow asks again when
                        // its fade ends.
                        binding.etSignupConfirmPassword.requestFocus();
                        binding.ivSignupProceed.setVisibility(View.GONE);
                        animateShow(binding.tvSignupSubmit);
                        animateShow(binding.etSignupConfirmPassword);
                    }
                }
            }
        });
        
        // Submit repeats both checks because the password can still be edited after stage two.
        // Example: id "abc" trims to 3 characters and fails; a 6-character password with a
        // different confirm shows the mismatch message and nothing is sent.
        binding.tvSignupSubmit.setOnClickListener(view -> {
            if (!checkMuseId(binding.etSignupMuseId.getText().toString())) {
                hideKeyboard(binding.etSignupMuseId);
                MuseBar.showMessage(binding.getRoot(), "Muse id is too short");
            } else if (!checkPasswordLength(binding.etSignupPassword.getText().toString())) {
                hideKeyboard(binding.etSignupPassword);
                MuseBar.showMessage(binding.getRoot(), "Password is too small");
            } else {
                // The match is exact and case-sensitive, with no trimming of either field.
                if (binding.etSignupPassword.getText().toString().equals(binding.etSignupConfirmPassword.getText().toString())) {
                    createNewMuseID(binding.etSignupMuseId.getText().toString(), binding.etSignupPassword.getText().toString());
                } else {
                    hideKeyboard(binding.etSignupPassword);
                    MuseBar.showMessage(binding.getRoot(), "Password didn't match");
                }
            }
        });
        
    }
    
    /**
     * The login panel starts with the id field and a proceed arrow only. The arrow checks the id
     * and reveals the password field and login button; the login button checks both fields again
     * and calls loginWithMuseIdAndPassword.
     */
    private void setupLoginViews() {
    
        // The isDialogShow guard keeps repeated taps from opening several reset dialogs.
        binding.tvLoginForgotPassword.setOnClickListener(view -> {
            if (!isDialogShow) showForgotPasswordDialog();
        });
    
        binding.etLoginPassword.setVisibility(View.GONE);
        binding.tvLoginLogin.setVisibility(View.GONE);
        // Only the id is checked here; the password length is first tested when the login button
        // is tapped.
        binding.ivLoginProceed.setOnClickListener(view -> {
            if (!checkMuseId(binding.etLoginMuseId.getText().toString())) {
                hideKeyboard(binding.etLoginMuseId);
                MuseBar.showMessage(binding.getRoot(), "Muse id is too short");
            } else {
                // Setup Login Button
                binding.ivLoginProceed.setVisibility(View.GONE);
                animateShow(binding.tvLoginLogin);
                animateShow(binding.etLoginPassword);
            }
        });
    
        // Wraps the login button with a spinner bound to the view lifecycle. It must exist before
        // a login reply arrives, since the observer stops it.
        btLoaderLogin = new LoaderButton(getViewLifecycleOwner(), binding.tvLoginLogin);
    
        binding.tvLoginLogin.setOnClickListener(view -> {
            if (!checkMuseId(binding.etLoginMuseId.getText().toString())) {
                hideKeyboard(binding.etLoginMuseId);
                MuseBar.showMessage(binding.getRoot(), "Muse id is too short");
            } else {
                if (!checkPasswordLength(binding.etLoginPassword.getText().toString())) {
                    hideKeyboard(binding.etLoginPassword);
                    MuseBar.showMessage(binding.getRoot(), "Password is too small");
                } else {
                    loginWithMuseIdAndPassword(binding.etLoginMuseId.getText().toString(), binding.etLoginPassword.getText().toString());
                }
            }
        });
    
        // One watcher serves both login fields: after any edit the login button is enabled and
        // white only when neither field is empty, otherwise disabled and grey.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        
            @Override
            public void afterTextChanged(Editable s) {
                checkFieldsAndEnableLoginButton();
            }
        };
    
        binding.etLoginMuseId.addTextChangedListener(textWatcher);
        binding.etLoginPassword.addTextChangedListener(textWatcher);
    }
    
    /**
     * Sends the id and password with phone details and handles the single reply. On success it
     * stores the profile, saves every returned ring with its cases, each usable watch and the CGM
     * device, picks a current device, commits, gives the token to RetrofitRequest, makes sure
     * BleService runs and moves to the next activity. A failed status shows the server's display
     * message, else its message, else a generic text.
     */
    private void loginWithMuseIdAndPassword(String museId, String password) {
        hideKeyboard(binding.etLoginMuseId);
        if (!NetworkUtil.isInternetConnected(context)) {
            MuseBar.showMessage(binding.getRoot(), "No Internet Access");
        } else {
    
            if(btLoaderLogin != null){
                btLoaderLogin.start();
            }
            
            // DeviceID is what verifyOtp stores from Settings.Secure.ANDROID_ID; if nothing has
            // stored it the request carries an empty string.
            String deviceID = preferences.getString("DeviceID", "");
            // Fields by position: id, password, the platform "android", the SDK level as text,
            // maker, model, the device id, the app version string and the zone id such as
            // "Europe/Paris".
            LoginWithPasswordRequestModel loginWithPasswordRequestModel = new LoginWithPasswordRequestModel(museId, password, "android", Build.VERSION.SDK_INT + "", Build.MANUFACTURER, Build.MODEL, deviceID, "3.1.2", TimeZone.getDefault().getID());
        
            retrofitViewModel.loginWithPassword(loginWithPasswordRequestModel).observe(getViewLifecycleOwner(), loginWithPasswordResponseModel -> {
    
                // The spinner stops before any branch, so every reply path, errors included, ends
                // the loading state.
                if(btLoaderLogin != null){
                    btLoaderLogin.stop();
                }
                
                // Only the status is logged; the response carries the auth token
                Log.d("ApiRequest", "museIdExistApi: " + (loginWithPasswordResponseModel != null ? loginWithPasswordResponseModel.getStatus() : "null"));
                // A null reply stands for a failed request and shows the generic message.
                if (loginWithPasswordResponseModel != null) {
                    if (loginWithPasswordResponseModel.getStatus().equalsIgnoreCase("success")) {
                        LoginWithPasswordResponseModel.UserDataLogin userData = loginWithPasswordResponseModel.getData();
                        // A success status with no data is treated as fatal for this screen: the
                        // message shows, the method returns before writing anything, and the
                        // activity finishes three seconds later.
                        if(userData == null){
                            MuseBar.showMessage(binding.getRoot(), "Something went wrong, please try again later");
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    requireActivity().finish();
                                }
                            }, 3000L);
                            return;
                        }
                        // These writes only land with the commit after the device handling, so an
                        // exception before that commit leaves the stored login keys as they were.
                        prefEditor.putBoolean("UserSignInDone", true);
                        prefEditor.putBoolean("isLogin", true);
                        prefEditor.putString("UserAuthCode", userData.getAuthToken());
                        prefEditor.putString("UserId", userData.getUserID());
                        prefEditor.putString("UserMuseId", userData.getMuseID());
                        prefEditor.putString("UserDeviceMuseId", userData.getUserIDMuseDevice());
                        prefEditor.putString("UserFirstName", userData.getFirstName());
                        prefEditor.putString("UserLastName", userData.getLastName());
                        prefEditor.putString("UserDOB", userData.getDOB());
                        prefEditor.putString("UserGender", userData.getGender());
                        prefEditor.putString("UserEmail", userData.getEmail());
                        prefEditor.putString("UserPhoneCode", userData.getPhoneCode());
                        prefEditor.putString("UserPhoneNumber", userData.getPhoneNumber());
                        // The analytics event is sent before the device steps, so it fires even if
                        // a later step fails.
                        PixelUtils.sendEvent(context, "account_login");
    
                        // Height and weight are written only when present, so a missing value
                        // keeps whatever the store already held.
                        if(userData.getBodyMetrics() != null){
                            if(userData.getBodyMetrics().getHeight() != null){
                                prefEditor.putFloat("userHeight", userData.getBodyMetrics().getHeight());
                            }
                            if(userData.getBodyMetrics().getWeight() != null){
                                prefEditor.putFloat("userWeight", userData.getBodyMetrics().getWeight());
                            }
                        }
    
                        // Length and weight units follow the same rule: each is written only when
                        // the reply has it.
                        if(userData.getAppPreferences() != null){
                            if(userData.getAppPreferences().getUnitPreferences() != null){
                                if(userData.getAppPreferences().getUnitPreferences().getLength() != null){
                                    prefEditor.putString("lengthUnitPreference", userData.getAppPreferences().getUnitPreferences().getLength());
                                }
                                if(userData.getAppPreferences().getUnitPreferences().getWeight() != null){
                                    prefEditor.putString("weightUnitPreference", userData.getAppPreferences().getUnitPreferences().getWeight());
                                }
                            }
                        }
    
                        // The list element type is open because each entry may be a
                        // MuseHybridWatch or a MuseGrandeurWatch; the casts below depend on it.
                        List<? extends MuseDevice> museDeviceList = userData.getMuseDevices();
    
                        List<MuseRingLoginModel> ringLoginModelList = userData.getRingCaseData();
                        // This field is read later by initializeBluetoothDevicesAndMoveToActivity.
                        // It is rebuilt on each login and filled in order: each ring followed by
                        // its cases, then the watches.
                        deviceInfoList= new ArrayList<>();
    
                        // The three Added flags pick the next screen; isDateSet records that a
                        // current device was chosen so later device kinds do not overwrite it.
                        boolean isRingAdded = false, isMuseDeviceAdded = false, isCGMAdded = false, isDateSet = false;
    
                        // Each ring becomes a DeviceInfo and each of its cases a RingCaseInfo
                        // keyed by that ring's serial id. The cases also go into deviceInfoList,
                        // and each ring is saved together with its cases.
                        if (ringLoginModelList != null && !ringLoginModelList.isEmpty()) {
                            for (int i = 0; i < ringLoginModelList.size(); i++) {
                                MuseRingLoginModel ringLoginModel = ringLoginModelList.get(i);
                                DeviceInfo deviceInfo = new DeviceInfo(ringLoginModel);
    
                                deviceInfoList.add(deviceInfo);
    
                                // A ring with no case data still gets an empty list, so
                                // upsertRingWithCase always receives a list.
                                List<RingCaseInfo> ringCaseInfos = new ArrayList<>();
                                if(ringLoginModel.caseData != null && !ringLoginModel.caseData.isEmpty()){
                                    for(MuseRingLoginModel.MuseRingCaseLoginModel ringCaseModel: ringLoginModel.caseData){
                                        RingCaseInfo ringCaseInfo = new RingCaseInfo(ringCaseModel, ringLoginModel.deviceSerialID);
    
                                        ringCaseInfos.add(ringCaseInfo);
                                        deviceInfoList.add(ringCaseInfo);
                                    }
                                }
    
                                // Fetched inside the loop; getInstance is called once per ring
                                // with the application context.
                                DeviceRoomRepository deviceRoomRepository = DeviceRoomRepository.getInstance(requireActivity().getApplicationContext());
                                deviceRoomRepository.upsertRingWithCase(deviceInfo, ringCaseInfos);
    
                                // The first ring in the reply becomes the current device, so a
                                // ring takes precedence over any watch or CGM device.
                                if(i == 0){
                                    prefEditor.putString("currentDeviceType", deviceInfo.getDeviceType());
                                    prefEditor.putString("CurrentDeviceID", deviceInfo.getDeviceSerialID());
                                    prefEditor.putString("CurrentDeviceMAC", deviceInfo.getDeviceMacID());
    
                                    isDateSet = true;
                                }
                            }
    
                            // Set whenever the ring list is non-empty; each entry has already been
                            // saved inside the loop.
                            isRingAdded = true;
                        }
    
                        // Marks the ring app's first-run state as done whenever a ring came back
                        // with the login.
                        if(isRingAdded){
                            prefEditor.putBoolean("RingAppFirstTime", false);
                        }
    
                        // Null entries and entries whose type is neither museHybrid nor
                        // museGrandeur are skipped without any message.
                        if (museDeviceList != null && !museDeviceList.isEmpty()) {
    
                            for (int i = 0; i < museDeviceList.size(); i++)
                                if (museDeviceList.get(i) != null) {
    
                                    // The type string decides both inclusion and, below, which
                                    // class the entry is cast to.
                                    if (DeviceType.museHybrid.name().equals(museDeviceList.get(i).deviceType) || DeviceType.museGrandeur.name().equals(museDeviceList.get(i).deviceType)) {
                                        DeviceInfo deviceInfo = new DeviceInfo(museDeviceList.get(i));
                                        deviceInfo.setBatteryPercentage(null);
                                        deviceInfo.setDeviceRegistered(true);
                                        deviceInfo.setUserRegistered(true);
    
                                        deviceInfoList.add(deviceInfo);
    
                                        // Only the entry at index 0 can become current here, and
                                        // only when no ring was chosen; if index 0 was skipped, no
                                        // watch is chosen and the CGM step may set the current
                                        // device.
                                        if(i == 0 && !isDateSet){
                                            prefEditor.putString("currentDeviceType", deviceInfo.getDeviceType());
                                            prefEditor.putString("CurrentDeviceID", deviceInfo.getDeviceSerialID());
                                            prefEditor.putString("CurrentDeviceMAC", deviceInfo.getDeviceMacID());
    
                                            isDateSet = true;
                                        }
    
                                        // Both watch types share MuseHybridPreferences. Each gets
                                        // a fresh random UUID as its key, built with the server's
                                        // preferences when they are present and with the
                                        // one-argument constructor's defaults otherwise.
                                        MuseHybridPreferences museHybridPreferences;
                                        if (DeviceType.museHybrid.name().equals(museDeviceList.get(i).deviceType)) {
                                            MuseHybridWatch museHybridWatch = (MuseHybridWatch) museDeviceList.get(i);
                                            if(museHybridWatch.getDevicePreference() != null){
                                                museHybridPreferences = new MuseHybridPreferences(UUID.randomUUID().toString(), museHybridWatch.getDevicePreference());
                                            }else {
                                                museHybridPreferences = new MuseHybridPreferences(UUID.randomUUID().toString());
                                            }
                                        }else{
                                            MuseGrandeurWatch museGrandeurWatch = (MuseGrandeurWatch) museDeviceList.get(i);
                                            if(museGrandeurWatch.getDevicePreference() != null){
                                                museHybridPreferences = new MuseHybridPreferences(UUID.randomUUID().toString(), museGrandeurWatch.getDevicePreference());
                                            }else {
                                                museHybridPreferences = new MuseHybridPreferences(UUID.randomUUID().toString());
                                            }
                                        }
    
                                        // Links the preference row to its watch before both are
                                        // saved in one call.
                                        museHybridPreferences.setDeviceSerialID(deviceInfo.getDeviceSerialID());
    
                                        // Saves the watch and its preferences through the
                                        // RoomRepository set in onCreate.
                                        roomRepository.upsertDeviceDataWithPreference(deviceInfo, museHybridPreferences);
    
                                        isMuseDeviceAdded = true;
                                    }
                                }
                        }
    
                        // A CGM device is used only when it has a serial id. Its status is set to
                        // EXPIRED once now is at or past its expiry; an expiry one second ago
                        // gives compareTo 1, hence EXPIRED, while one a minute ahead gives -1 and
                        // keeps the server's status.
                        CGMData cgmData = userData.getCgmData();
                        if(cgmData != null && cgmData.deviceSerialID != null) {
                            Date currentDate = new Date();
                            Date expiryDate = TimeUtils.convertISOFormatToDate(cgmData.expiryDate);
    
                            if(currentDate.compareTo(expiryDate) >= 0){
                                cgmData.deviceStatus = GtagStatus.EXPIRED;
                            }
    
                            // Stores the user's goals when the reply has them and flags them as
                            // already in step with the server.
                            if(cgmData.gtagUserGoals != null){
                                GtagGoal gtagGoal = GtagGoalResponseModel.getGtagGoalFromGtagGoalResponseModel(cgmData.gtagUserGoals);
                                roomRepository.insertGtagGoal(gtagGoal);
    
                                // This flag goes through its own editor and apply, apart from the
                                // shared editor committed below.
                                context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).edit().putBoolean("GtagGoalSyncedToServer", true).apply();
                            }
    
                            // The device row and its preferences are built from cgmData after the
                            // EXPIRED adjustment, so the stored status reflects it.
                            GtagDevicePreferenceJoined gtagDevicePreferenceJoined = new GtagDevicePreferenceJoined(cgmData);
    
                            // The CGM device becomes current only when no ring or watch was
                            // chosen. Its MAC is written as null, which removes any MAC key left
                            // from an earlier device.
                            if(!isDateSet) {
                                prefEditor.putString("currentDeviceType", cgmData.deviceType);
                                prefEditor.putString("CurrentDeviceID", cgmData.deviceSerialID);
                                prefEditor.putString("CurrentDeviceMAC", null);
                            }
                            roomRepository.insertGtagDevicePreferencesJoined(gtagDevicePreferenceJoined);
    
                            isCGMAdded = true;
                        }
    
                        // commit writes synchronously, so the activity opened below reads the new
                        // login state and current device.
                        prefEditor.commit();
    
                        // Later requests made through RetrofitRequest pick up this token.
                        RetrofitRequest.setAccessToken(userData.getAuthToken());
    
                        // A running service only needs the new device user id; otherwise it is
                        // started, as a foreground service from API level O on and as a plain
                        // service before that.
                        if (BleService.serviceRunning) {
                            BleService.setDeviceUserID(userData.getUserIDMuseDevice());
                        } else {
                            Intent serviceIntent = new Intent(context, BleService.class);
                            if (!BleService.serviceRunning) {
                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                                    context.startForegroundService(serviceIntent);
                                } else {
                                    context.startService(serviceIntent);
                                }
                            }
                        }
                          
                        // Called whether the service was already running or just asked to start.
                        BleService.fetchSavedShippingAddresses();
                          
                        // No saved device of any kind sends the user to device setup with
                        // fromDevice set to NO_DEVICE; otherwise the device helper chooses the
                        // home screen.
                        if (!isMuseDeviceAdded && !isRingAdded && !isCGMAdded) {
                            Intent intent = new Intent(context, DeviceSetupActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("fromDevice", "NO_DEVICE");
                            startActivity(intent);
                        } else {
                            initializeBluetoothDevicesAndMoveToActivity(isCGMAdded, isRingAdded);
                        }
                        
                        
                    } else {
                        // Failure text falls back from the display message to the raw message to a
                        // generic one.
                        if (loginWithPasswordResponseModel.getDisplayMessage() != null) {
                            MuseBar.showMessage(binding.getRoot(), loginWithPasswordResponseModel.getDisplayMessage());
                        } else if (loginWithPasswordResponseModel.getMessage() != null) {
                            MuseBar.showMessage(binding.getRoot(), loginWithPasswordResponseModel.getMessage());
                        } else {
                            MuseBar.showMessage(binding.getRoot(), "Some Error Happened");
                        }
                    }
                } else {
                    MuseBar.showMessage(binding.getRoot(), "Some Error Happened");
                }
            });
        }
    }
    
    
    /**
     * roomRepository is set in onCreate and stores watch and CGM data; deviceInfoList holds the
     * devices of the latest login for the method below.
     */
    RoomRepository roomRepository;
    List<DeviceInfo> deviceInfoList;
    
    /**
     * Hands the saved devices to BleService and opens the matching home screen: RingHomeActivity
     * when a ring came back, else HomeActivity when the device list is not empty, GTagHomeActivity
     * when only a CGM device came back, device setup otherwise. deviceInfoList must be assigned
     * before this is called. Each intent uses CLEAR_TOP with NEW_TASK.
     */
    private void initializeBluetoothDevicesAndMoveToActivity(boolean isCGMAdded, boolean isRingAdded) {
        if(isCGMAdded){
            // Asks the service for all CGM devices before any activity starts.
            BleService.fetchAllCGMDevices();
        }
    
        // The list holds rings, ring cases and watches only; the CGM device is never added to it,
        // so it alone cannot take this branch.
        if(!deviceInfoList.isEmpty()){
            BleService.initializeBluetoothFromDeviceList(deviceInfoList);
    
            List<String> watchSerialIDList = new ArrayList<>();
            List<SerialIDAddressModel> ringSerialIDList = new ArrayList<>();
            for(DeviceInfo deviceInfo: deviceInfoList){
                // Watches are passed by serial id alone and rings by serial id with MAC; entries
                // of any other type reach initializeBluetoothFromDeviceList but neither sync.
                if(deviceInfo.deviceType.equalsIgnoreCase(DeviceType.museHybrid.name()) || deviceInfo.deviceType.equalsIgnoreCase(DeviceType.museGrandeur.name())) {
                    watchSerialIDList.add(deviceInfo.getDeviceSerialID());
                }else if(deviceInfo.deviceType.equalsIgnoreCase(DeviceType.museRingOne.name())){
                    ringSerialIDList.add(new SerialIDAddressModel(deviceInfo.deviceSerialID, deviceInfo.deviceMacID));
                }
            }
    
            // Both syncs are started before the activity starts, with possibly empty lists.
            BleService.syncWatchDataFromServer(watchSerialIDList);
            BleService.syncRingDataFromServer(ringSerialIDList);
    
            Intent intent;
            // A ring anywhere in the reply makes the ring home the target, even when watches came
            // back too.
            if(isRingAdded){
                intent = new Intent(context, RingHomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            }else {
                intent = new Intent(context, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            startActivity(intent);
        }else if(isCGMAdded){
            // Reached when the CGM device is the only device returned.
            Intent intent = new Intent(context, GTagHomeActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }else {
            // Same device-setup route as used when nothing at all was returned.
            Intent intent = new Intent(context, DeviceSetupActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("fromDevice", "NO_DEVICE");
            startActivity(intent);
        }
    }
    
    /**
     * Once the service is bound, goes straight to the device helper with both flags false, so the
     * next screen depends only on whether deviceInfoList is empty.
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            initializeBluetoothDevicesAndMoveToActivity(false, false);
        }
        
        @Override
        public void onServiceDisconnected(ComponentName className) {
        }
    };
    
    /**
     * Binds to BleService, creating it if needed; mServiceConnection then runs the device helper
     * when the binding is up.
     */
    private void initBindService() {
        Intent i = new Intent(context, BleService.class);
        context.bindService(i, mServiceConnection, Context.BIND_AUTO_CREATE);
    }
    
    
    /**
     * Makes no server call: it passes the id and password to the personal details screen as
     * "museID" and "password" and then empties the fields. Re-enabling the id box undoes the lock
     * set by stage one, so coming back here starts sign-up with blank inputs.
     */
    private void createNewMuseID(String museID, String password) {
        hideKeyboard(binding.getRoot());
        // Pass the new MuseID on to Personal Details
        if (!NetworkUtil.isInternetConnected(context)) {
            MuseBar.showMessage(binding.getRoot(), "No Internet Access");
        } else {
            // Values go to the next screen only through this Bundle; nothing is stored in
            // preferences here.
            Bundle bundle = new Bundle();
            bundle.putString("museID", museID);
            bundle.putString("password", password);
            navController.navigate(R.id.action_to_personal_details, bundle);
            binding.etSignupMuseId.setEnabled(true);
            binding.etSignupMuseId.setText("");
            binding.etSignupPassword.setText("");
            binding.etSignupConfirmPassword.setText("");
        }
    }
    
    /**
     * True for four or more characters after trimming: "abc" and "  abc  " both fail, "abcd"
     * passes.
     */
    private boolean checkMuseId(String museId) {
        return museId.trim().length() > 3;
    }
    
    /**
     * True for six or more characters with spaces counted: "12345" fails, "123456" and "12345 "
     * pass.
     */
    private boolean checkPasswordLength(String password) {
        return password.length() > 5;
    }
    
    /**
     * Enables the login button and whitens it only when both fields hold text; any empty field
     * disables it and greys it out.
     */
    private void checkFieldsAndEnableLoginButton(){
        if(!binding.etLoginMuseId.getText().toString().isEmpty() && !binding.etLoginPassword.getText().toString().isEmpty()){
            binding.tvLoginLogin.setTextColor(requireContext().getColor(R.color.white));
            binding.tvLoginLogin.setEnabled(true);
        }else {
            binding.tvLoginLogin.setTextColor(requireContext().getColor(R.color.grey_dark));
            binding.tvLoginLogin.setEnabled(false);
        }
    }
    
    
    /**
     * Asks the server about the typed sign-up id, showing a spinner on the proceed arrow until the
     * reply. When data.checkMuseId() is true the server's display message shows and the stage
     * stays put. When it is false the id box locks, the password field fades in while the arrow
     * slides down by that field's height, and the keyboard is forced open.
     */
    private void checkMuseIdExists() {
        hideKeyboard(binding.etSignupMuseId);
        if (!NetworkUtil.isInternetConnected(context)) {
            MuseBar.showMessage(binding.getRoot(), "No Internet Access");
        } else {
            // The arrow's spinner is stopped first thing in the observer, before any branch.
            binding.ivSignupProceed.showLoading();
            
            CheckMuseIDExistsRequestModel museIDExistRequestModel = new CheckMuseIDExistsRequestModel(binding.etSignupMuseId.getText().toString());
            retrofitViewModel.checkMuseIDExists(museIDExistRequestModel).observe(getViewLifecycleOwner(), museIDExistResponseModel -> {
                binding.ivSignupProceed.stopLoading();
                // Logs the whole reply as JSON under the tag API.
                Log.d("API", "museIdExistApi: " + new Gson().toJson(museIDExistResponseModel));
                if (museIDExistResponseModel != null) {
                    if (museIDExistResponseModel.getStatus().equalsIgnoreCase("success")) {
                        // A success reply without data throws here, since getData() is used
                        // without a null check.
                        if (museIDExistResponseModel.getData().checkMuseId()) {
                            MuseBar.showMessage(binding.getRoot(), museIDExistResponseModel.getDisplayMessage());
                        } else {
                            // Locking the id field stops it changing after the server has checked
                            // it.
                            binding.etSignupMuseId.setEnabled(false);
                            animateShowMove(binding.etSignupPassword, binding.ivSignupProceed);
                            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
                        }
                    } else {
                        if (museIDExistResponseModel.getDisplayMessage() != null) {
                            MuseBar.showMessage(binding.getRoot(), museIDExistResponseModel.getDisplayMessage());
                        } else if (museIDExistResponseModel.getMessage() != null) {
                            MuseBar.showMessage(binding.getRoot(), museIDExistResponseModel.getMessage());
                        } else {
                            MuseBar.showMessage(binding.getRoot(), "Some Error Happened");
                        }
                    }
                } else {
                    MuseBar.showMessage(binding.getRoot(), "Some Error Happened");
                }
            });
            
        }
    }
    
    /**
     * Only the view's window token is used, so any view in the same window works; callers pass a
     * field or the root.
     */
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    
    /**
     * Cross-fades from login to sign-up: login fades out over 600 ms and is removed when done,
     * sign-up fades in over 300 ms and is set visible when its fade ends, and the typed login id
     * is copied across with the password field shown.
     */
    private void showAnimateSignup() {
        binding.llLoginHolder.animate().alpha(0f).setDuration(600).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.llLoginHolder.setVisibility(View.GONE);
            }
        });
        binding.llSignUpHolder.animate().alpha(1).setDuration(300).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.llSignUpHolder.setVisibility(View.VISIBLE);
            }
        });
        // The id goes across as plain text; the login password is not carried over.
        binding.etSignupMuseId.setText(binding.etLoginMuseId.getText().toString());
        binding.etSignupPassword.setVisibility(View.VISIBLE);
    }
    
    /**
     * Fades view in from transparent over 400 ms and focuses it when done, while viewToMove slides
     * down by view's height over the same time.
     */
    public void animateShowMove(View view, View viewToMove) {
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0);
        view.animate().setDuration(400).alpha(1).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The listener is cleared because a view's ViewPropertyAnimator keeps it for later
                // animate() calls on that view, which would otherwise rerun this end handler.
                view.animate().setListener(null);
                view.requestFocus();
            }
        });
        // getHeight is read once, when the slide starts, so the distance is the field's laid-out
        // height at that moment.
        viewToMove.animate().setDuration(400).translationY(view.getHeight());
    }
    
    /**
     * Fades a view in from transparent over 400 ms and gives it focus when the fade ends, so a
     * revealed field gets the cursor once visible.
     */
    public void animateShow(View view) {
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0);
        view.animate().setDuration(400).alpha(1).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Cleared for the same reason as in animateShowMove.
                view.animate().setListener(null);
                view.requestFocus();
            }
        });
    }
    
    /**
     * Forces the view visible at full opacity so the fade always starts from fully shown, then
     * removes it from layout when the 400 ms fade ends.
     */
    public void animateHide(View view) {
        view.setVisibility(View.VISIBLE);
        view.setAlpha(1);
        view.animate().setDuration(400).alpha(0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                view.animate().setListener(null);
                view.setVisibility(View.GONE);
            }
        });
    }
    
    // region Forgot Password Dialog Setup
    
    private void showForgotPasswordDialog() {
        // Builds and shows the reset dialog. It opens on the code panel and asks for a code at
        // once; a verified code swaps in the new-password panel, and a changed password shows the
        // success panel, whose animation closes the dialog. It is not cancelable, so it closes
        // only through Cancel, the countdown ending, a failed first send or the success animation.
        Dialog dialog = new Dialog(context, R.style.DialogSlideAnim);
        // This local binding hides the fragment's field for the rest of the method; the fragment's
        // own views are reached through MuseIDFragment.this.binding.
        BottomSheetForgotPasswordBinding binding = BottomSheetForgotPasswordBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(false);
        binding.clEnterOtp.setVisibility(View.VISIBLE);
        binding.clEnterPassword.setVisibility(View.GONE);
        binding.clSuccessful.setVisibility(View.GONE);
    
        binding.etPassword.setFilters(InputTextFilters.getEmojiFilter());
        binding.etPasswordConfirm.setFilters(InputTextFilters.getEmojiFilter());
    
        // The description line shows the phone number the code goes to.
        binding.tvDescription.setText(getString(R.string.forgot_password_description, phoneNumber));
        binding.tvError.setText("");
        // The live flag and seconds are reset and any earlier timer cancelled before a new code is
        // asked for, so an old dialog's timer stops ticking and cannot run its end step.
        isActive = true;
        time = 180;
        if(countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The countdown starts only when this request succeeds, inside callSentOtp.
        callSentOtp(dialog, binding);
        // Each box's watcher re-checks whether Verify may be enabled, then moves focus: forward
        // when the box holds one character, back when it empties. Box 1 has no earlier box, so it
        // only moves forward.
        binding.otpEditText1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.d("TEXTCHANGE", "before change");
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkOtpLength(binding);
                if(binding.otpEditText1.getText().length() == 1) {
                    binding.otpEditText2.requestFocus();
                }
            }
            
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    
        // Boxes 2 to 5 follow one pattern: one character moves to the next box, an empty box
        // returns to the one before.
        binding.otpEditText2.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkOtpLength(binding);
                if(binding.otpEditText2.getText().length() == 1) {
                    binding.otpEditText3.requestFocus();
                }
                if(binding.otpEditText2.getText().length() == 0) {
                    binding.otpEditText1.requestFocus();
                }
            }
    
            @Override
            public void afterTextChanged(Editable s) {
    
            }
    
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    
            }
        });
    
        binding.otpEditText3.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkOtpLength(binding);
                if(binding.otpEditText3.getText().length() == 1) {
                    binding.otpEditText4.requestFocus();
                }
                if(binding.otpEditText3.getText().length() == 0) {
                    binding.otpEditText2.requestFocus();
                }
            }
        
            @Override
            public void afterTextChanged(Editable s) {
            
            }
        
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            
            }
        });
    
        binding.otpEditText4.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkOtpLength(binding);
                if(binding.otpEditText4.getText().length() == 1) {
                    binding.otpEditText5.requestFocus();
                }
                if(binding.otpEditText4.getText().length() == 0) {
                    binding.otpEditText3.requestFocus();
                }
            }
        
            @Override
            public void afterTextChanged(Editable s) {
            
            }
        
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            
            }
        });
    
        binding.otpEditText5.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkOtpLength(binding);
                if(binding.otpEditText5.getText().length() == 1) {
                    binding.otpEditText6.requestFocus();
                }
                if(binding.otpEditText5.getText().length() == 0) {
                    binding.otpEditText4.requestFocus();
                }
            }
        
            @Override
            public void afterTextChanged(Editable s) {
            
            }
        
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            
            }
        });
    
        // The last box has no next box: filling it sets isClear and drops focus, emptying it
        // clears isClear and returns to box 5.
        binding.otpEditText6.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkOtpLength(binding);
                if(binding.otpEditText6.getText().length() == 1) {
                    isClear = true;
                    binding.otpEditText6.clearFocus();
                }
                if(binding.otpEditText6.getText().length() == 0) {
                    isClear = false;
                    binding.otpEditText5.requestFocus();
                }
            }
        
            @Override
            public void afterTextChanged(Editable s) {
            
            }
        
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            
            }
        });
    
        // Box 1's focus listener is empty.
        binding.otpEditText1.setOnFocusChangeListener((view, hasFocus) -> {
        
        });
    
        // When boxes 2 to 6 lose focus their cursor is placed after their text.
        binding.otpEditText2.setOnFocusChangeListener((view, hasFocus) -> {
            if(!hasFocus) binding.otpEditText2.setSelection(binding.otpEditText2.getText().length());
        });
    
        binding.otpEditText3.setOnFocusChangeListener((view, hasFocus) -> {
            if(!hasFocus) binding.otpEditText3.setSelection(binding.otpEditText3.getText().length());
        });
    
        binding.otpEditText4.setOnFocusChangeListener((view, hasFocus) -> {
            if(!hasFocus) binding.otpEditText4.setSelection(binding.otpEditText4.getText().length());
        });
    
        binding.otpEditText5.setOnFocusChangeListener((view, hasFocus) -> {
            if(!hasFocus) binding.otpEditText5.setSelection(binding.otpEditText5.getText().length());
        });
    
        binding.otpEditText6.setOnFocusChangeListener((view, hasFocus) -> {
            if(!hasFocus) binding.otpEditText6.setSelection(binding.otpEditText6.getText().length());
        });
    
        // Key listeners cover what the watchers cannot: a digit typed into a box that is already
        // full goes on to the next box through cursorChanger. Each returns false so the normal key
        // handling still runs.
        binding.otpEditText1.setOnKeyListener((view, keyCode, keyEvent) -> {
            cursorChanger(binding.otpEditText1, keyEvent, binding.otpEditText2);
            return false;
        });
    
        // Delete in an empty box changes no text and fires no watcher, so this listener moves
        // focus back instead.
        binding.otpEditText2.setOnKeyListener((view, keyCode, keyEvent) -> {
            if(keyCode == KeyEvent.KEYCODE_DEL){
                if (binding.otpEditText2.getText().length() == 0 && binding.otpEditText2.hasFocus()) binding.otpEditText1.requestFocus();
            }else cursorChanger(binding.otpEditText2, keyEvent, binding.otpEditText3);
            return false;
        });
    
        binding.otpEditText3.setOnKeyListener((view, keyCode, keyEvent) -> {
            if(keyCode == KeyEvent.KEYCODE_DEL){
                if (binding.otpEditText3.getText().length() == 0 && binding.otpEditText3.hasFocus()) binding.otpEditText2.requestFocus();
            }else cursorChanger(binding.otpEditText3, keyEvent, binding.otpEditText4);
            return false;
        });
    
        binding.otpEditText4.setOnKeyListener((view, keyCode, keyEvent) -> {
            if(keyCode == KeyEvent.KEYCODE_DEL){
                if (binding.otpEditText4.getText().length() == 0 && binding.otpEditText4.hasFocus()) binding.otpEditText3.requestFocus();
            }else cursorChanger(binding.otpEditText4, keyEvent, binding.otpEditText5);
            return false;
        });
    
        binding.otpEditText5.setOnKeyListener((view, keyCode, keyEvent) -> {
            if(keyCode == KeyEvent.KEYCODE_DEL){
                if (binding.otpEditText5.getText().length() == 0 && binding.otpEditText5.hasFocus()) binding.otpEditText4.requestFocus();
            }else cursorChanger(binding.otpEditText5, keyEvent, binding.otpEditText6);
            return false;
        });
    
        // Any key other than Delete on the last box hides the keyboard; Delete in an empty last
        // box clears isClear and returns to box 5.
        binding.otpEditText6.setOnKeyListener((view, keyCode, keyEvent) -> {
            if(keyCode == KeyEvent.KEYCODE_DEL){
                if (binding.otpEditText6.getText().length() == 0 && binding.otpEditText6.hasFocus()) {
                    isClear = false;
                    binding.otpEditText5.requestFocus();
                }
            }else {
                hideKeyboard(binding.otpEditText6);
            }
            return false;
        });
        
        // Focuses box 1 and forces the keyboard open so the code can be typed at once.
        binding.otpEditText1.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    
    
        // Resend is made clickable or not by each countdown tick; resendOTP starts its spinner in
        // yellow.
        btLoaderForgotResend = new LoaderButton(getViewLifecycleOwner(), binding.tvOtpResend, 0);
        binding.tvOtpResend.setOnClickListener(view -> {
            hideKeyboard(binding.getRoot());
            resendOTP(binding, dialog);
        });
        
        // Dismissing runs the dismiss listener below, which clears isDialogShow and the overlay.
        binding.llCancel.setOnClickListener(view -> dialog.dismiss());
    
        // The Verify button's enabled state is managed by checkOtpLength.
        btLoaderForgotVerify = new LoaderButton(getViewLifecycleOwner(), binding.tvVerifyOtp);
        binding.tvVerifyOtp.setOnClickListener(view -> {
            hideKeyboard(binding.getRoot());
            verifyOtp(binding);
        });
    
        // The Change button's enabled state is managed by checkEnableChangeButton.
        btLoaderForgotChange = new LoaderButton(getViewLifecycleOwner(), binding.tvChangePassword);
        binding.tvChangePassword.setOnClickListener(view -> {
            hideKeyboard(binding.getRoot());
            changePassword(binding, dialog);
        });
        
        // One watcher on both new-password fields re-evaluates the Change button after every edit.
        TextWatcher passwordWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    
            }
    
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
    
            }
    
            @Override
            public void afterTextChanged(Editable s) {
                checkEnableChangeButton(binding);
            }
        };
        
        binding.etPassword.addTextChangedListener(passwordWatcher);
        binding.etPasswordConfirm.addTextChangedListener(passwordWatcher);
        
        // The white overlay over the fragment fades in over 400 ms while the dialog is up.
        dialog.setOnShowListener(dialogInterface -> {
            isDialogShow = true;
            MuseIDFragment.this.binding.whiteOverlay.setVisibility(View.VISIBLE);
            MuseIDFragment.this.binding.whiteOverlay.animate().setDuration(400).alpha(1).start();
        });
    
        // The overlay is cleared at once with a zero-length fade and removed from layout, and
        // isDialogShow is cleared so Forgot Password can open a fresh dialog.
        dialog.setOnDismissListener(dialogInterface -> {
            isDialogShow = false;
            MuseIDFragment.this.binding.whiteOverlay.animate().setDuration(0).alpha(0).start();
            MuseIDFragment.this.binding.whiteOverlay.setVisibility(View.GONE);
        });
        
        dialog.show();
        
    }
    
    /**
     * Cross-fades two panels over 400 ms: right fades in from transparent at once, left fades out
     * and is removed when its fade ends.
     */
    private void fadeToggle(View left, View right) {
        right.setAlpha(0);
        right.setVisibility(View.VISIBLE);
        right.animate().setDuration(400).alpha(1);
        
        left.animate().alpha(0).setDuration(400).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                left.setVisibility(View.GONE);
            }
        });
    }
    
    /**
     * Same cross-fade, then plays the success animation and dismisses the dialog when that
     * animation ends.
     */
    private void fadeToggleWithLottie(View left, View right, LottieAnimationView changeAnimation, Dialog dialog){
        right.setAlpha(0);
        right.setVisibility(View.VISIBLE);
        right.animate().setDuration(400).alpha(1);
        
        left.animate().alpha(0).setDuration(400).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                left.setVisibility(View.GONE);
                
                // The listener is added right after playAnimation, in the same main-thread step,
                // so the animation's end is still caught.
                changeAnimation.playAnimation();
                changeAnimation.addAnimatorListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    
                    }
                    
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        dialog.dismiss();
                    }
                    
                    @Override
                    public void onAnimationCancel(Animator animation) {
                    
                    }
                    
                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    
                    }
                });
            }
        });
    }
    
    // Forgot Password Dialog Setup Logic
    
    private void callSentOtp(Dialog dialog, BottomSheetForgotPasswordBinding binding) {
        // Asks for the first reset code for the stored phone and zone. Success keeps the log id,
        // marks the window live and starts the countdown. No connection or any failure shows a
        // message on the fragment's screen and closes the dialog, since nothing can be verified
        // without a code.
        if(!NetworkUtil.isInternetConnected(context)){
            MuseBar.showMessage(this.binding.getRoot(), "No Internet Access");
            dialog.dismiss();
        } else {
            SendOTPToNumberRequestModel otpToNumberRequestModel = new SendOTPToNumberRequestModel(phoneNumber, countryCode, TimeZone.getDefault().getID());
            retrofitViewModel.sendForgotOTPToNumber(otpToNumberRequestModel).observe(getViewLifecycleOwner(), sendOTPToNumberResponseModel -> {
                Log.d("API", "forgot Otp : " + new Gson().toJson(sendOTPToNumberResponseModel));
                if (sendOTPToNumberResponseModel != null) {
                    if (sendOTPToNumberResponseModel.getStatus().equalsIgnoreCase("success")) {
                        // The log id is needed by verifyOtp; a success reply without data throws
                        // here.
                        logID = sendOTPToNumberResponseModel.getData().getLogID();
                        isActive = true;
                        initCountDown(binding, dialog);
                    } else {
                        if (sendOTPToNumberResponseModel.getDisplayMessage() != null) {
                            MuseBar.showMessage(this.binding.getRoot(), sendOTPToNumberResponseModel.getDisplayMessage());
                        } else if (sendOTPToNumberResponseModel.getMessage() != null) {
                            MuseBar.showMessage(this.binding.getRoot(), sendOTPToNumberResponseModel.getMessage());
                        } else {
                            MuseBar.showMessage(this.binding.getRoot(), "Some Error Happened");
                        }
                        dialog.dismiss();
                    }
                } else {
                    MuseBar.showMessage(this.binding.getRoot(), "Some Error Happened");
                    dialog.dismiss();
                }
            });
        }
    }
    
    /**
     * Asks for a fresh code but leaves the dialog open on failure. On success the old timer is
     * cancelled, the error text cleared, Resend greyed out, a new countdown started and the log id
     * replaced. time is reset after initCountDown, which still precedes the first tick because
     * CountDownTimer sends its first tick through the main-thread Handler after this callback
     * returns.
     */
    private void resendOTP(BottomSheetForgotPasswordBinding binding, Dialog dialog) {
        if(!NetworkUtil.isInternetConnected(context)){
            // The no-connection message goes to the dialog's root, while server errors below go to
            // the fragment's root.
            MuseBar.showMessage(binding.getRoot(), "No Internet Access");
        } else {
    
            if(btLoaderForgotResend != null){
                btLoaderForgotResend.start(getContext().getColor(R.color.yellow));
            }
            
            SendOTPToNumberRequestModel otpToNumberRequestModel = new SendOTPToNumberRequestModel(phoneNumber, countryCode, TimeZone.getDefault().getID());
            retrofitViewModel.sendForgotOTPToNumber(otpToNumberRequestModel).observe(getViewLifecycleOwner(), sendOTPToNumberResponseModel -> {
    
                if(btLoaderForgotResend != null){
                    btLoaderForgotResend.stop();
                }
    
                if (sendOTPToNumberResponseModel != null) {
                    if (sendOTPToNumberResponseModel.getStatus().equalsIgnoreCase("success")) {
                        MuseBar.showMessage(binding.getRoot(), "OTP Resent");
                        // Cancelled before a new timer is assigned, so only one timer updates the
                        // display.
                        countDownTimer.cancel();
                        binding.tvError.setText("");
                        isActive = true;
                        binding.tvOtpResend.setClickable(false);
                        binding.tvOtpResend.setTextColor(context.getColor(R.color.grey));
                        initCountDown(binding, dialog);
                        // Back to 180, so Resend stays grey until the new countdown reaches 150
                        // again.
                        time = 180;
                        logID = sendOTPToNumberResponseModel.getData().getLogID();
                    } else {
                        MuseBar.showMessage(this.binding.getRoot(), "Something went wrong");
                    }
                } else {
                    MuseBar.showMessage(this.binding.getRoot(), "Something went wrong");
                }
            });
        }
    }
    
    /**
     * Sends the entered code with the phone, zone, log id and this phone's ANDROID_ID. Errors are
     * written to the dialog's error line instead of a bar message, and the dialog stays on the
     * code panel so the user can retry.
     */
    private void verifyOtp(BottomSheetForgotPasswordBinding binding) {
        hideKeyboard(binding.getRoot());
        if(!NetworkUtil.isInternetConnected(context)){
            MuseBar.showMessage(binding.getRoot(), "No Internet Access");
        } else {
    
            if(btLoaderForgotVerify != null){
                btLoaderForgotVerify.start();
            }
            
            // The ANDROID_ID is also committed as DeviceID, which loginWithMuseIdAndPassword later
            // reads and sends.
            String deviceId = Settings.Secure.getString(context.getContentResolver(),Settings.Secure.ANDROID_ID);
            SharedPreferences preferences = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE);
            preferences.edit().putString("DeviceID", deviceId).commit();
    
            // The code is the text of boxes 1 to 4 joined in order: boxes holding 4, 8, 1 and 5
            // give "4815".
            String otp = binding.otpEditText1.getText().toString() + binding.otpEditText2.getText().toString() + binding.otpEditText3.getText().toString() + binding.otpEditText4.getText().toString();
            
            VerifyOTPRequestModel verifyOTPRequestModel = new VerifyOTPRequestModel(phoneNumber, countryCode, TimeZone.getDefault().getID(), logID, deviceId, otp);
            
            retrofitViewModel.verifyForgotOTP(verifyOTPRequestModel).observe(getViewLifecycleOwner(), verifyOTPResponseModel -> {
    
                if(btLoaderForgotVerify != null){
                    btLoaderForgotVerify.stop();
                }
                
                if (verifyOTPResponseModel != null) {
                    if (verifyOTPResponseModel.getStatus().equalsIgnoreCase("success")) {
                        // Success stops the code countdown and swaps the code panel for the
                        // password panel. The new password is sent separately by changePassword.
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        fadeToggle(binding.clEnterOtp, binding.clEnterPassword);
                    } else {
                        // Error text falls back from the display message to the raw message to the
                        // string resource.
                        if (verifyOTPResponseModel.getDisplayMessage() != null) {
                            binding.tvError.setText(verifyOTPResponseModel.getDisplayMessage());
                        } else if (verifyOTPResponseModel.getMessage() != null) {
                            binding.tvError.setText(verifyOTPResponseModel.getMessage());
                        } else {
                            binding.tvError.setText(R.string.some_error_happened);
                        }
                    }
                } else {
                    binding.tvError.setText(R.string.some_error_happened);
                }
            });
        }
    }
    
    /**
     * Checks the new password locally before calling the server: both fields filled, at least six
     * characters, and both equal, in that order, with a message for the first rule broken. The
     * request sends the phone, zone, both passwords and a vitals object with OS level, app
     * version, maker and model.
     */
    private void changePassword(BottomSheetForgotPasswordBinding binding, Dialog dialog) {
        hideKeyboard(binding.getRoot());
        if(!NetworkUtil.isInternetConnected(context)){
            MuseBar.showMessage(binding.getRoot(), "No Internet Access");
        } else {
            String pass = binding.etPassword.getText().toString();
            String confirmPass = binding.etPasswordConfirm.getText().toString();
    
            // An empty field is reported before length, so a blank confirm shows "Please enter
            // passwords" rather than the length message.
            if(pass.isEmpty() || confirmPass.isEmpty()){
                MuseBar.showMessage(binding.getRoot(), "Please enter passwords");
            }else if(!checkPasswordLength(pass)){
                MuseBar.showMessage(binding.getRoot(), "Password is very small");
            }else if(!pass.equals(confirmPass)){
                MuseBar.showMessage(binding.getRoot(), "Passwords do not match");
            }else {

                if(btLoaderForgotChange != null){
                    btLoaderForgotChange.start();
                }
                
                // SDK level goes in as a number here, while the login request sends it as text.
                JsonObject vitals = new JsonObject();
                vitals.addProperty("phoneOSVersion", android.os.Build.VERSION.SDK_INT);
                vitals.addProperty("appVersion", "3.1.2");
                vitals.addProperty("phoneBrand",android.os.Build.MANUFACTURER);
                vitals.addProperty("phoneModel",android.os.Build.MODEL);
    
                ChangeForgotPasswordRequestModel changeForgotPasswordRequestModel = new ChangeForgotPasswordRequestModel(phoneNumber, countryCode, TimeZone.getDefault().getID(), pass, confirmPass, vitals);
    
                retrofitViewModel.changeForgotPassword(changeForgotPasswordRequestModel).observe(getViewLifecycleOwner(), sendOTPToNumberResponseModel -> {
    
                    if(btLoaderForgotChange != null){
                        btLoaderForgotChange.stop();
                    }
                    
                    Log.d("API", "forgot Otp : " + new Gson().toJson(sendOTPToNumberResponseModel));
                    if (sendOTPToNumberResponseModel != null) {
                        // Success cross-fades to the success panel, whose animation then closes
                        // the dialog; the title fades out and the cancel text reads Close.
                        if (sendOTPToNumberResponseModel.getStatus().equalsIgnoreCase("success")) {
                            fadeToggleWithLottie(binding.clEnterPassword, binding.clSuccessful, binding.changedAnimation, dialog);
                            animateHide(binding.tvTitle);
                            binding.tvCancel.setText("Close");
                        } else {
                            // Failures keep the dialog on the password panel and show the server's
                            // text on the fragment's screen.
                            if (sendOTPToNumberResponseModel.getDisplayMessage() != null) {
                                MuseBar.showMessage(this.binding.getRoot(), sendOTPToNumberResponseModel.getDisplayMessage());
                            } else if (sendOTPToNumberResponseModel.getMessage() != null) {
                                MuseBar.showMessage(this.binding.getRoot(), sendOTPToNumberResponseModel.getMessage());
                            } else {
                                MuseBar.showMessage(this.binding.getRoot(), "Some Error Happened");
                            }
                        }
                    } else {
                        MuseBar.showMessage(this.binding.getRoot(), "Something went wrong");
                    }
                });
            }
    
           
        }
    }
    
    // Count Down Logic
        private void initCountDown(BottomSheetForgotPasswordBinding binding, Dialog bottomSheetDialog) {
            // Runs a 180-second timer ticking each second. Each tick lowers remainingMilli and
            // time, enables Resend once time is at most 150 during a live window, and shows
            // remainingMilli as minutes and seconds. If the window is still live when the timer
            // ends, it shows 00 : 00 and the timeout text, relabels Resend as retry and dismisses
            // the dialog.
            remainingMilli = (180) * 1000;
            Log.d("muse_log", "initCountDown: ");
            // Any exception while creating or starting the timer is logged and the dialog carries
            // on without a countdown.
            try {
            countDownTimer = new CountDownTimer(remainingMilli, 1000) {
                
                @Override
                public void onTick(long millisUntilFinished) {
                    remainingMilli -= 1000;
                    
                    time--;
                    // time starts at 180 and drops by one each tick, so the thirtieth tick brings
                    // it to 150 and makes Resend clickable.
                    if (time <= 150 && isActive) {
                        binding.tvOtpResend.setClickable(true);
                        binding.tvOtpResend.setTextColor(context.getColor(R.color.sub_action_text_color));
                    } else {
                        binding.tvOtpResend.setClickable(false);
                        binding.tvOtpResend.setTextColor(context.getColor(R.color.grey));
                    }
                    // Two-digit minutes and seconds: 125000 ms gives 125 / 60 = 2 and 125 % 60 =
                    // 5, shown as "02 : 05".
                    DecimalFormat f = new DecimalFormat("00");
                    String countDown = f.format(remainingMilli / 1000 / 60) + " : " + f.format(remainingMilli / 1000 % 60);
                    if(isActive)binding.tvCountdownTimer.setText(countDown);
                    
                }
                
                @Override
                public void onFinish() {
                    try {
                        // Only a live window is closed, so a window already ended or cancelled is
                        // not dismissed twice; any exception in this block is caught and dropped.
                        if (isActive) {
                            isActive = false;
                            binding.tvCountdownTimer.setText("00 : 00");
                            binding.tvError.setText(getString(R.string.time_out));
                            binding.tvOtpResend.setText(R.string.retry);
                            bottomSheetDialog.dismiss();
                        }
                    } catch (Exception ignored) {
                        
                    }
                }
                
            }.start();
            }catch (Exception e){
                Log.d("TAG", "initCountDown: "+e.getMessage());
            }
        }
        
        /**
         * Toggles the soft keyboard in forced-show mode for the window the given view belongs to.
         */
        public void showKeyboard(View v) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInputFromWindow(v.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
        }
        
        /**
         * Moves a digit typed into an already full box on to the next box. It acts only when the
         * box holds exactly one character and the key's character is 0 to 9; the next box is
         * focused and its text replaced by that digit, so the full box keeps its own. Other keys
         * are just logged.
         */
        public void cursorChanger(EditText editText, KeyEvent keyEvent, EditText newEdt) {
            if (editText.getText().length() == 1 && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                switch ((char) keyEvent.getUnicodeChar()) {
                    case '0':
                    case '1':
                    case '2':
                    case '3':
                    case '4':
                    case '5':
                    case '6':
                    case '7':
                    case '8':
                    case '9':
                        Log.d("TRY", (char) keyEvent.getUnicodeChar() + "");
                        newEdt.requestFocus();
                        // Only key down acts: the key up reaches the box focused next, which
                        // would get the digit again.
                        newEdt.setText((char) keyEvent.getUnicodeChar() + "");
                        break;
                }
                Log.d("KEYTRY", ((char) keyEvent.getUnicodeChar() + ""));
            }
        }
        
        /**
         * Verify is enabled and white only when boxes 1 to 4 each hold exactly one character;
         * otherwise it is disabled and grey.
         */
        private void checkOtpLength(BottomSheetForgotPasswordBinding binding){
            if(binding.otpEditText1.getText().toString().length() == 1 && binding.otpEditText2.getText().toString().length() == 1 && binding.otpEditText3.getText().toString().length() == 1 &&binding.otpEditText4.getText().toString().length() == 1){
                binding.tvVerifyOtp.setEnabled(true);
                binding.tvVerifyOtp.setTextColor(context.getColor(R.color.white));
            }else {
                binding.tvVerifyOtp.setEnabled(false);
                binding.tvVerifyOtp.setTextColor(context.getColor(R.color.grey_dark));
            }
        }
        
        /**
         * Change is enabled when both fields are filled and the confirm field has six or more
         * characters; whether the two match is checked only on tap in changePassword.
         */
        private void checkEnableChangeButton(BottomSheetForgotPasswordBinding binding){
            if(binding.etPassword.getText().toString().isEmpty() || binding.etPasswordConfirm.getText().toString().isEmpty() || !checkPasswordLength(binding.etPasswordConfirm.getText().toString())){
                binding.tvChangePassword.setTextColor(getContext().getColor(R.color.grey_dark));
                binding.tvChangePassword.setEnabled(false);
            }else {
                binding.tvChangePassword.setTextColor(getContext().getColor(R.color.white));
                binding.tvChangePassword.setEnabled(true);
            }
        }
    
    // endregion
}
