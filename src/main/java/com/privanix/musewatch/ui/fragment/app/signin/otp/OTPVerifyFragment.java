/*
 * Runs the phone-number OTP step of sign-in. When the view is created, it reads the country code
 * and number from the fragment arguments, asks the server to send an OTP and starts a five-minute
 * countdown. The send response supplies logID, which both resend and verify require; without it,
 * either button goes to the failure destination. Six one-character boxes pass focus forward and
 * back as digits are typed or deleted, and submit is enabled once the first four boxes are filled.
 * A successful verify stores the auth token and navigates on. A timeout opens a bottom dialog
 * offering retry or a support mail.
 */
package com.privanix.musewatch.ui.fragment.app.signin.otp;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.BottomDialogRingOtpTimeoutBinding;
import com.privanix.musewatch.databinding.FragmentOtpVerifyBinding;
import com.privanix.musewatch.retrofit.RetrofitRequest;
import com.privanix.musewatch.retrofit.RetrofitViewModel;
import com.privanix.musewatch.retrofit.models.ResendOTPToNumberRequestModel;
import com.privanix.musewatch.retrofit.models.SendOTPToNumberRequestModel;
import com.privanix.musewatch.retrofit.models.VerifyOTPRequestModel;
import com.privanix.musewatch.utils.NetworkUtil;
import com.privanix.musewatch.utils.widgets.LoaderButton;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.widget.MuseDialog;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.TimeZone;

public class OTPVerifyFragment extends Fragment {

    /**
     * Set in onCreate from the hosting activity; every later step, timer callbacks included, reads
     * colours, strings and system services through it.
     */
    private Context context;
    public FragmentOtpVerifyBinding binding;
    private NavController navController;
    EditText editText1;
    EditText editText2;
    EditText editText3;
    EditText editText4;
    EditText editText5;
    EditText editText6;
    /**
     * Set to true when the sixth box receives its character, and to false when that box empties or
     * a delete moves focus back from it.
     */
    boolean isClear = false;
    /**
     * Milliseconds shown on the countdown label. initCountDown resets it to 300000, and each tick
     * subtracts 1000 on its own rather than using the timer's millisUntilFinished value.
     */
    long remainingMilli = 300000;
    LoaderButton loaderButton;
    private RetrofitViewModel modelCountryList;
    /**
     * Seconds counter that gates the resend link. Starting at 180, it reaches the 120 threshold
     * after 60 ticks. After a successful resend it is set to 300, so the link reopens after 180
     * ticks.
     */
    int time = 180;
    /**
     * True while a countdown is live. It gates the resend link and the label updates, and onFinish
     * clears it so the timeout handling runs only once per countdown.
     */
    boolean isActive = false;
    CountDownTimer countDownTimer;
    String countryCode = "";
    String phoneNumber = "";
    /**
     * Carries the delayed navigations posted after a failed send; onPause removes everything
     * queued on it.
     */
    Handler delayHandler;
    String action = "";
    LoaderButton loaderButton1;
    /**
     * Stays empty until the send request succeeds. Resend and verify both send it, and both click
     * handlers check it first.
     */
    String logID = "";
    /**
     * Kept in step with the dialog's visibility by the MuseDialog callback, so showTimeoutDialog
     * does not open a second dialog over a visible one.
     */
    boolean isDialogShow = false;

    public OTPVerifyFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken in onCreate so onCreateView and every later callback can navigate and resolve
        // resources without looking them up again.
        navController = NavHostFragment.findNavController(this);
        context = requireActivity();
        delayHandler = new Handler();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentOtpVerifyBinding.inflate(inflater, container, false);
        // The ViewModel is scoped to this fragment and is initialised with the context before
        // callApi issues the first request through it.
        modelCountryList = new ViewModelProvider(this).get(RetrofitViewModel.class);
        this.modelCountryList.init(this.context);
        // Uses a fresh Handler instead of delayHandler, so removing delayHandler's callbacks in
        // onPause does not cancel this 600 ms animation start.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.imageView2.playAnimation();
            }
        }, 600);
        Bundle arg = getArguments();
        // With no arguments the fragment navigates to the failure destination. callApi and
        // initCountDown below still run, with the empty default code and number.
        if (arg != null) {
            countryCode = arg.getString("code");
            phoneNumber = arg.getString("number");
            isActive = true;
        } else {
            navController.navigate(R.id.action_otp_verify_number_fail);

        }
        // The send request is observed with the view lifecycle owner, so it has to start here,
        // after the binding exists, and not in onCreate.
        callApi();
        initCountDown();
        // Submit starts disabled and greyed; checkOtpLength is the only place that enables it.
        binding.tvOtpSubmit.setEnabled(false);
        binding.tvOtpSubmit.setTextColor(context.getColor(R.color.grey_dark));
        // The box fields must be assigned before setOtpEnterView attaches its listeners to them.
        editText1 = binding.otpEditText1;
        editText2 = binding.otpEditText2;
        editText3 = binding.otpEditText3;
        editText4 = binding.otpEditText4;
        editText5 = binding.otpEditText5;
        editText6 = binding.otpEditText6;
        setOtpEnterView();

        binding.llGoBack.setOnClickListener(v -> {
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
        });
        loaderButton1 =new LoaderButton(getViewLifecycleOwner(),binding.tvOtpResend);
        binding.tvOtpResend.setOnClickListener(v ->
        {
            // A tap before the send response arrives, or after a failed send, finds logID empty
            // and leaves for the failure destination instead of resending.
            if (logID.isEmpty())
                navController.navigate(R.id.action_otp_verify_number_fail);
            else
                resendOTP();
        });
        loaderButton = new LoaderButton(getViewLifecycleOwner(),binding.tvOtpSubmit);
        binding.tvOtpSubmit.setOnClickListener(v -> {
            if (logID.isEmpty())
                navController.navigate(R.id.action_otp_verify_number_fail);
            else
                verifyOtp();
        });
        return binding.getRoot();
    }

    /**
     * Asks the server for a new OTP under the same logID. On success it restarts the countdown and
     * locks the resend link again; on failure it shows a short message.
     */
    private void resendOTP() {
        hideKeyboard(binding.otpEditText6);
        if (!NetworkUtil.isInternetConnected(context)){
            MuseBar.showMessage(binding.getRoot(),"No Internet Access");
            return;
        }
        if (loaderButton1 != null)
            loaderButton1.start(requireContext().getColor(R.color.yellow));
        // Runs only after the connectivity check above, and sends logID with the device's default
        // time-zone ID.
        modelCountryList.resendOTP(new ResendOTPToNumberRequestModel(logID,
                TimeZone.getDefault().getID())).observe(getViewLifecycleOwner(), model -> {
            if (loaderButton1 != null)
                loaderButton1.stop();
            if (model != null) {
                if (model.getStatus().equalsIgnoreCase("success")) {
                    MuseBar.showMessage(binding.getRoot(),"OTP Resend");
                    // The old timer is cancelled before initCountDown replaces countDownTimer.
                    // Otherwise both timers would tick and each would decrement the shared time
                    // and remainingMilli fields once a second.
                    countDownTimer.cancel();
                    binding.tvError.setText("");
                    binding.tvOtpResend.setClickable(false);
                    binding.tvOtpResend.setTextColor(context.getColor(R.color.grey));
                    initCountDown();
                    // The 300-second value plus the 120 threshold keeps resend locked for 180
                    // ticks. Setting isActive back to true lets the label update again after an
                    // earlier timeout.
                    time = 300;
                    isActive = true;
                } else {
                    MuseBar.showMessage(binding.getRoot(),"Something went wrong");
                }
            } else {
                MuseBar.showMessage(binding.getRoot(),"Something went wrong");
            }

        });
    }

    /**
     * Wires all six boxes so that entering a digit moves focus forward and deleting moves it back.
     * Every text change re-checks whether submit can be enabled, and the soft keyboard is forced
     * open on the first box.
     */
    private void setOtpEnterView() {
        editText1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(
                    CharSequence s,
                    int start,
                    int count,
                    int after
            ) {
                Log.d("TEXTCHANGE", "before change");
            }

            @Override
            public void onTextChanged(
                    CharSequence s,
                    int start,
                    int before,
                    int count
            ) {
                // checkOtpLength runs on every change, so the submit state always reflects the
                // current contents. One character in box one moves focus to box two.
                checkOtpLength();
                if (editText1.getText().length() == 1) {
                    editText2.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        editText2.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(
                    CharSequence s,
                    int start,
                    int before,
                    int count
            ) {
                checkOtpLength();
                if (editText2.getText().length() == 1) {
                    editText3.requestFocus();
                }

                // When this box empties, focus goes to the previous box, so repeated deletes walk
                // backward through the boxes.
                if (editText2.getText().length() == 0) {
                    editText1.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(
                    CharSequence s,
                    int start,
                    int count,
                    int after
            ) {
            }
        });
        editText3.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(
                    CharSequence s,
                    int start,
                    int before,
                    int count
            ) {
                checkOtpLength();
                if (editText3.getText().length() == 1) {
                    editText4.requestFocus();
                }

                if (editText3.getText().length() == 0) {
                    editText2.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(
                    CharSequence s,
                    int start,
                    int count,
                    int after
            ) {
            }
        });
        editText4.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(
                    CharSequence s,
                    int start,
                    int before,
                    int count
            ) {
                checkOtpLength();
                if (editText4.getText().length() == 1) {
                    editText5.requestFocus();
                }

                if (editText4.getText().length() == 0) {
                    editText3.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(
                    CharSequence s,
                    int start,
                    int count,
                    int after
            ) {
            }
        });
        editText5.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(
                    CharSequence s,
                    int start,
                    int before,
                    int count
            ) {
                checkOtpLength();
                if (editText5.getText().length() == 1) {
                    editText6.requestFocus();
                }

                if (editText5.getText().length() == 0) {
                    editText4.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(
                    CharSequence s,
                    int start,
                    int count,
                    int after
            ) {
            }
        });
        editText6.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(
                    CharSequence s,
                    int start,
                    int before,
                    int count
            ) {
                checkOtpLength();
                // The last box has no successor, so filling it clears focus instead of moving on.
                if (editText6.getText().length() == 1) {
                    isClear = true;
                    editText6.clearFocus();
                }

                if (editText6.getText().length() == 0) {
                    isClear = false;
                    editText5.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(
                    CharSequence s,
                    int start,
                    int count,
                    int after
            ) {
            }
        });
        editText1.setOnFocusChangeListener((v, hasFocus) ->
        {
        });
        editText2.setOnFocusChangeListener((v, hasFocus) ->
        {
            // On losing focus, the caret moves to the end of the box's text.
            if (!hasFocus) {
                editText2.setSelection(editText2.getText().length());
            }
        });
        editText3.setOnFocusChangeListener((v, hasFocus) ->
        {
            if (!hasFocus) {
                editText3.setSelection(editText3.getText().length());
            }
        });
        editText4.setOnFocusChangeListener((v, hasFocus) ->
        {
            if (!hasFocus) {
                editText4.setSelection(editText4.getText().length());
            }
        });
        editText5.setOnFocusChangeListener((v, hasFocus) ->
        {
            if (!hasFocus) {
                editText5.setSelection(editText5.getText().length());
            }
        });
        editText6.setOnFocusChangeListener((v, hasFocus) ->
        {
            if (!hasFocus) {
                editText6.setSelection(editText6.getText().length());
            }
        });
        editText6.setOnFocusChangeListener((v, hasFocus) ->
        {
        });
        // Each key listener returns false, so the key still reaches the EditText's normal
        // handling. cursorChanger handles typing into a box that is already filled.
        editText1.setOnKeyListener((v, keyCode, event) ->
        {
            cursorChanger(editText1,event,editText2);
            return false;
        });
        editText2.setOnKeyListener((v, keyCode, event) ->
        {
            // This covers pressing delete in a box that is already empty, where no text change
            // fires; the text watcher covers deleting the last character.
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (editText2.getText().length() == 0 && editText2.hasFocus()) {
                    editText1.requestFocus();
                }
            }else {
                cursorChanger(editText2,event,editText3);
            }

            return false;
        });
        editText3.setOnKeyListener((v, keyCode, event) ->
        {
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (editText3.getText().length() == 0) {
                    if (editText3.hasFocus()) {
                        editText2.requestFocus();
                    }
                }
            }else {
                cursorChanger(editText3,event,editText4);
            }
            return false;

        });
        editText4.setOnKeyListener((v, keyCode, event) ->
        {
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (editText4.getText().length() == 0) {
                    if (editText4.hasFocus()) {
                        editText3.requestFocus();
                    }
                }
            }else {
                cursorChanger(editText4,event,editText5);
            }
            return false;

        });
        editText5.setOnKeyListener((v, keyCode, event) ->
        {
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (editText5.getText().length() == 0) {
                    if (editText5.hasFocus()) {
                        editText4.requestFocus();
                    }
                }
            }else {
                cursorChanger(editText5,event,editText6);
            }
            return false;

        });
        editText6.setOnKeyListener((v, keyCode, event) ->
        {
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (editText6.getText().length() == 0) {
                    if (editText6.hasFocus()) {
                        isClear = false;
                        editText5.requestFocus();
                    }
                }
            }else {
                // Any key other than delete in the sixth box hides the soft keyboard.
                hideKeyboard(editText6);
            }
            return false;

        });

        // Box one takes focus and the keyboard is forced open as soon as the listeners are
        // attached.
        editText1.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Enables submit only when each of the first four boxes holds exactly one character; boxes
     * five and six are not checked. For example, "1","2","3","4" with the last two empty enables
     * it, and clearing any of the first four disables it again.
     */
    private void checkOtpLength() {
        if (editText1.getText().toString().length() == 1
                && editText2.getText().toString().length() == 1
                && editText3.getText().toString().length() == 1
                && editText4.getText().toString().length() == 1) {
            binding.tvOtpSubmit.setEnabled(true);

            binding.tvOtpSubmit.setTextColor(context.getColor(R.color.white));
        } else {
            binding.tvOtpSubmit.setEnabled(false);
            binding.tvOtpSubmit.setTextColor(context.getColor(R.color.grey_dark));
        }
    }


    /**
     * Sends the entered code for checking. On success it stores the auth token and navigates to
     * the verified destination; on failure it shows the server's message and clears the boxes for
     * another try.
     */
    private void verifyOtp() {
        hideKeyboard(binding.otpEditText6);
        if (!NetworkUtil.isInternetConnected(context)) {
            MuseBar.showMessage(binding.getRoot(),"No Internet Access");
            return;
        }
        if (loaderButton != null)
            loaderButton.start();

        // ANDROID_ID is saved as DeviceID in UserPreference with commit, which writes
        // synchronously, before the request that also carries it.
        String android_id = android.provider.Settings.Secure.getString(context.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);

        SharedPreferences sharedPreferences = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE);
        sharedPreferences.edit().putString("DeviceID", android_id).commit();
        modelCountryList.verifyOTP(new VerifyOTPRequestModel(phoneNumber,
                countryCode,TimeZone.getDefault().getID(),
                logID, android_id, getOtp())).observe(getViewLifecycleOwner(), model -> {
            // The loader is stopped on every outcome before the result is inspected, so the button
            // never stays in its loading state.
            hideKeyboard(binding.otpEditText6);


            if (loaderButton != null)
                loaderButton.stop();

            if (model != null) {
                if (model.getStatus().equalsIgnoreCase("success")) {
                    binding.tvError.setText("");
                    // The token is stored in the same preferences and handed to RetrofitRequest so
                    // later calls can carry it. The timer is cancelled so onFinish cannot show the
                    // timeout dialog after leaving this screen.
                    sharedPreferences.edit().putString("UserAuthCode", model.getData().getAuthToken()).commit();
                    RetrofitRequest.setAccessToken(model.getData().getAuthToken());
                    countDownTimer.cancel();
                    // Only a non-null, non-empty existing-accounts list makes the fragment pass
                    // the whole response data, serialised as JSON, together with the code and
                    // number. Otherwise it navigates with no arguments.
                    if (model.getData().getExistingAccounts() != null&& !model.getData().getExistingAccounts().isEmpty()){

                        Gson gson = new Gson();
                        Bundle bundle = new Bundle();
                        bundle.putString("existingAccounts",gson.toJson(model.getData()));
                        bundle.putString("code",countryCode);
                        bundle.putString("number",phoneNumber);
                        navController.navigate(R.id.action_otp_number_verified,bundle);
                    }else {
                        navController.navigate(R.id.action_otp_number_verified);
                    }
                } else {
                    // The error text comes from the display message if present, else the plain
                    // message, else the generic string resource. The boxes are then cleared.
                    if (model.getDisplayMessage() != null) {
                        binding.tvError.setText(model.getDisplayMessage());
                    } else {
                        if (model.getMessage() != null)
                            binding.tvError.setText(model.getMessage());
                        else
                            binding.tvError.setText(R.string.some_error_happened);
                    }

                    resetValue();
                }

            } else {
                binding.tvError.setText(R.string.some_error_happened);
                resetValue();
            }
        });

    }

    /**
     * Empties all six boxes and reopens the keyboard on box one. Each setText fires that box's
     * watcher, so the focus and submit state are recomputed along the way.
     */
    private void resetValue() {
        editText1.setText("");
        editText2.setText("");
        editText3.setText("");
        editText4.setText("");
        editText5.setText("");
        editText6.setText("");

        editText1.requestFocus();
        showKeyboard(editText1);
    }

    /**
     * Joins the first four boxes in order, so "1","2","3","4" gives "1234"; boxes five and six are
     * not included.
     */
    private String getOtp() {
        return editText1.getText().toString()
                + editText2.getText().toString()
                + editText3.getText().toString()
                + editText4.getText().toString();
    }

    /**
     * Sends the OTP request for the stored code and number, and keeps the returned logID that
     * resend and verify depend on.
     */
    private void callApi() {

        modelCountryList.sendOTPToNumber(new
                SendOTPToNumberRequestModel(phoneNumber,
                countryCode, TimeZone.getDefault().getID())).observe(getViewLifecycleOwner(), model -> {
            Log.d("API", "callApi: " + new Gson().toJson(model));
            if (model != null) {
                if (model.getStatus().equalsIgnoreCase("success")) {
                    // On success, action takes the response code and logID takes the server's log
                    // identifier.
                    action = model.getCode();
                    logID = model.getData().getLogID();
                } else {
                    if (model.getDisplayMessage() != null) {
                        MuseBar.showMessage(binding.getRoot(),model.getDisplayMessage());
                    } else {
                        if (model.getMessage() != null)
                            MuseBar.showMessage(binding.getRoot(),model.getMessage());
                        else
                            MuseBar.showMessage(binding.getRoot(),"Some Error Happened");
                    }
                    // On failure, the message is shown and the user is moved to the failure
                    // destination 2000 ms later through delayHandler. Any exception thrown by that
                    // navigation is ignored.
                    hideKeyboard(editText1);
                    delayHandler.postDelayed(() -> {
                        try {
                            navController.navigate(R.id.action_otp_verify_number_fail);
                        } catch (Exception e) {

                        }
                    }, 2000);

                }

            } else {
                MuseBar.showMessage(binding.getRoot(),"Some Error Happened");
                delayHandler.postDelayed(() -> {
                    try {
                        navController.navigate(R.id.action_otp_verify_number_fail);
                    } catch (Exception e) {

                    }
                }, 2000);
                hideKeyboard(editText1);
            }
        });

    }

    /**
     * Starts a 300000 ms timer that ticks once a second and shows minutes and seconds. It also
     * controls when resend becomes clickable. When the time runs out, it switches the screen to
     * its timeout state.
     */
    private void initCountDown() {
        remainingMilli = 5 * 60000;
        Log.d("muse_log", "initCountDown: ");

        try {

            countDownTimer = new CountDownTimer(remainingMilli, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                    // Worked example: the first tick turns 300000 into 299000, which is 299
                    // seconds and displays as "04 : 59". Sixty ticks later it shows "03 : 59".
                    remainingMilli = remainingMilli - 1000;
                    time--;
                    // The resend link becomes clickable only once time has fallen to 120 or below
                    // while a countdown is active; otherwise it is locked and greyed.
                    if (time <= 120 && isActive) {
                        binding.tvOtpResend.setClickable(true);
                        binding.tvOtpResend.setTextColor(context.getColor(R.color.sub_action_text_color));
                    } else {
                        binding.tvOtpResend.setClickable(false);
                        binding.tvOtpResend.setTextColor(context.getColor(R.color.grey));
                    }
                    // The "00" pattern pads to two digits, so 4 minutes and 5 seconds display as
                    // "04 : 05".
                    DecimalFormat decimalFormat = new DecimalFormat("00");
                    String timer =
                            decimalFormat.format(((remainingMilli / 1000) / 60))
                                    + " : " +
                                    decimalFormat.format((remainingMilli / 1000) % 60);

                    if (isActive) {
                        binding.tvCountdownTimer.setText(timer);
                    }

                }

                @Override
                public void onFinish() {
                    try {

                        // Runs only for a countdown that is still active. It marks it inactive,
                        // zeroes the label, shows the timeout text, relabels resend as retry and
                        // opens the timeout dialog. Exceptions thrown here are ignored.
                        if (isActive) {
                            isActive = false;
                            binding.tvCountdownTimer.setText("00 : 00");
                            binding.tvError.setText(getString(R.string.time_out));
                            binding.tvOtpResend.setText(R.string.retry);
                            hideKeyboard(binding.otpEditText1);
                            showTimeoutDialog();
                        }

                    } catch (Exception e) {

                    }

                }
            }.start();
        } catch (Exception e) {
            Log.d("TAG", "initCountDown: " + e.getMessage());
        }
    }

    /**
     * Hides the keyboard using the given view's window token.
     */
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) context.getSystemService(
                        Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(
                view.getWindowToken(), 0);
    }
    /**
     * Forces the keyboard open through the view's application window token.
     */
    public void showKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInputFromWindow(v.getApplicationWindowToken(),
                InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Acts only on key-down while edtBox already holds its one character. A digit key from 0 to 9
     * moves focus to outBox and replaces its text with that digit; other keys do nothing. For
     * example, with box one holding "7", pressing 3 sets box two to "3". Box two's watcher then
     * sees one character and moves focus on to box three.
     */
    public void cursorChanger(EditText edtBox, KeyEvent keyEvent,EditText outBox){
        if (edtBox.getText().length() == 1 && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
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
                    Log.d("TRY",""+((char) keyEvent.getUnicodeChar()));
                    outBox.requestFocus();
                    outBox.setText("" + (char) keyEvent.getUnicodeChar());
                    break;
                default:
                    break;
            }
            Log.d("KEYTRY",""+((char) keyEvent.getUnicodeChar()));

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling the timer here stops ticks from touching the binding once the view is gone.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops any failure navigation still queued, so it cannot fire while the fragment is
        // paused.
        delayHandler.removeCallbacksAndMessages(null);
    }
    /**
     * Builds the timeout bottom dialog over the white overlay. Try again leaves for the failure
     * destination and contact opens a support mail, and each closes the dialog first.
     */
    public void showTimeoutDialog(){
        String message = context.getString(R.string.sms_otp_timeout_msg);
        BottomDialogRingOtpTimeoutBinding dialogBinding =
                BottomDialogRingOtpTimeoutBinding.inflate(LayoutInflater.from(context));
        Dialog bottomSheetDialog = MuseDialog.create(context,
                dialogBinding.getRoot(),
                binding.whiteOverlay,
                show -> isDialogShow = show);
        dialogBinding.setDialog(bottomSheetDialog);
        dialogBinding.tvMessage.setText(message);
        dialogBinding.btTryAgain.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            navController.navigate(R.id.action_otp_verify_number_fail);
        });
        dialogBinding.btContactCustomer.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            supportEmail();
        });
        if (!isDialogShow)
            bottomSheetDialog.show();
    }
    /**
     * Opens a mail app addressed to the support team
     */
    private void supportEmail() {
        String support = context.getString(R.string.ring_support_email);
        String[] addresses = {support};
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // ACTION_SENDTO with a mailto URI limits the chooser to mail apps. If no activity
        // resolves, a toast is shown and startActivity is never called.
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, addresses);
        intent.putExtra(Intent.EXTRA_SUBJECT, "help need about login to app");
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            Toast.makeText(context, "Couldn't find app to sent mail to support team", Toast.LENGTH_SHORT).show();
            return;
        }
        startActivity(intent);
    }
}
