/*
 * Runs the screen where the user types the one-time code sent to a secondary phone number, using
 * the phone, country and logId passed in the fragment arguments. Six single-character boxes pass
 * focus forward and backward through text watchers, key listeners and cursorChanger. A 180-second
 * CountDownTimer shares remainingMilli, time and isActive with resendOTP: the timer unlocks
 * resend, and resend restarts the timer. Submit sends the code through RetrofitViewModel. On
 * success it stores the combined number in Room and navigates to contact details; on failure it
 * shows the error and clears the boxes.
 */
package com.privanix.musewatch.ui.fragment.app.profile;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentMyProfileVerifyPhoneBinding;
import com.privanix.musewatch.retrofit.RetrofitViewModel;
import com.privanix.musewatch.retrofit.models.SecondaryPhoneVerifyOTPRequestModel;
import com.privanix.musewatch.retrofit.models.SendOTPToNumberRequestModel;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.SecondaryContactDetails;
import com.privanix.musewatch.utils.NetworkUtil;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.TimeZone;

public class MyProfileVerifyPhoneFragment extends Fragment {

    FragmentMyProfileVerifyPhoneBinding binding;
    NavController navController;
    EditText etOtp1, etOtp2, etOtp3, etOtp4, etOtp5, etOtp6;
    /**
     * Set true when box six gets a character and false when box six is emptied or deleted back.
     */
    boolean isClear = false;
    CountDownTimer countDownTimer;
    /**
     * Milliseconds left on the current code. onTick lowers it by 1000 per tick, and a successful
     * resend puts it back to 180000.
     */
    long remainingMilli = 180 * 1000;
    /**
     * Seconds counter lowered once per tick; it decides when resend becomes available and is reset
     * to 180 on resend.
     */
    int time = 180;
    /**
     * True while a sent code is live. It gates the resend button, the countdown text and the
     * timeout handling in onFinish. The arguments or a successful resend set it true, and the
     * first onFinish clears it.
     */
    boolean isActive = false;
    String phone = "";
    String logId = "";
    String countryCode = "";

    RoomRepository roomRepository;

    private Context context;
    private RetrofitViewModel retrofitViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        context = getActivity();
        // The repository is initialised with the activity before getInstance is called, so the
        // singleton exists when it is fetched.
        RoomRepository.init(getActivity());
        roomRepository = RoomRepository.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentMyProfileVerifyPhoneBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);

        // The ViewModel is scoped to this fragment, so it lasts only as long as this fragment
        // does.
        retrofitViewModel = new ViewModelProvider(this).get(RetrofitViewModel.class);
        retrofitViewModel.init(context);

        Bundle bundle = getArguments();
        // With no arguments a back press is issued, but setup still continues with phone,
        // countryCode and logId left as empty strings and isActive false. The timer then never
        // updates its text, resend stays disabled and onFinish does nothing.
        if (bundle == null) {
            getActivity().onBackPressed();
        } else {
            phone = bundle.getString("phone");
            countryCode = bundle.getString("country");
            logId = bundle.getString("logId");
            isActive = true;
        }

        // The countdown starts as soon as the view is created, using the full 180000 ms.
        initCountDown(remainingMilli);
        // Submit starts disabled and greyed until checkOtpLength finds the required boxes filled.
        binding.tvOtpSubmit.setEnabled(false);
        binding.tvOtpSubmit.setTextColor(context.getColor(R.color.grey_dark));

        etOtp1 = binding.otpEditText1;
        etOtp2 = binding.otpEditText2;
        etOtp3 = binding.otpEditText3;
        etOtp4 = binding.otpEditText4;
        etOtp5 = binding.otpEditText5;
        etOtp6 = binding.otpEditText6;
        setOtpEnterView();

        binding.tvOtpResend.setOnClickListener(view -> {
            resendOTP();
        });

        binding.tvOtpSubmit.setOnClickListener(view -> {
            verifyOtp();
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Cancelling here stops onTick from touching the binding, and onFinish from navigating,
        // after the view is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroyView();
    }

    public void back() {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Asks the server for a new code for the same phone, country and device time zone id. On
     * success it cancels the old timer and restarts the 180-second window, resetting time and
     * isActive. Otherwise it shows displayMessage, then message, then a generic text, in that
     * order of preference.
     */
    private void resendOTP() {
        if (!NetworkUtil.isInternetConnected(context)) {
            MuseBar.showMessage(binding.getRoot(), "No Internet Access");
            return;
        }

        hideKeyboard(binding.otpEditText6);
        retrofitViewModel.updateSecondaryPhone(new SendOTPToNumberRequestModel(phone, countryCode, TimeZone.getDefault().getID()))
                .observe(getViewLifecycleOwner(), response -> {
                    Log.d("API", "callApi: " + new Gson().toJson(response));
                    if (response == null) {
                        MuseBar.showMessage(binding.getRoot(), "Some Error Happened");
                    } else if (response.getStatus().equalsIgnoreCase("success")) {
                        MuseBar.showMessage(binding.getRoot(), "OTP Resend");
                        countDownTimer.cancel();
                        binding.tvError.setText("");
                        remainingMilli = 180 * 1000;
                        initCountDown(remainingMilli);
                        time = 180;
                        isActive = true;
                    } else {
                        if (response.getDisplayMessage() != null) {
                            MuseBar.showMessage(binding.getRoot(), response.getDisplayMessage());
                        } else if (response.getMessage() != null) {
                            MuseBar.showMessage(binding.getRoot(), response.getMessage());
                        } else {
                            MuseBar.showMessage(binding.getRoot(), "Some Error Happened");
                        }
                    }
                });
    }

    private void setOtpEnterView() {

        etOtp1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.d("TEXTCHANGE", "before change");
            }

            // Each edit re-checks whether submit can be enabled; once box one holds a character,
            // focus moves on to box two.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkOtpLength();
                if (etOtp1.getText().length() == 1) {
                    etOtp2.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etOtp2.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Boxes two to five move forward when they hold one character and back one box
                // when emptied, so deleting walks left through the row.
                checkOtpLength();
                if (etOtp2.getText().length() == 1) {
                    etOtp3.requestFocus();
                }
                if (etOtp2.getText().length() == 0) {
                    etOtp1.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
        });

        etOtp3.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkOtpLength();
                if (etOtp3.getText().length() == 1) {
                    etOtp4.requestFocus();
                }
                if (etOtp3.getText().length() == 0) {
                    etOtp2.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
        });

        etOtp4.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkOtpLength();
                if (etOtp4.getText().length() == 1) {
                    etOtp5.requestFocus();
                }
                if (etOtp4.getText().length() == 0) {
                    etOtp3.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
        });

        etOtp5.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkOtpLength();
                if (etOtp5.getText().length() == 1) {
                    etOtp6.requestFocus();
                }
                if (etOtp5.getText().length() == 0) {
                    etOtp4.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
        });

        etOtp6.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Box six is last, so filling it clears focus instead of moving on; emptying it
                // sends focus back to box five.
                checkOtpLength();
                if (etOtp6.getText().length() == 1) {
                    isClear = true;
                    etOtp6.clearFocus();
                }
                if (etOtp6.getText().length() == 0) {
                    isClear = false;
                    etOtp5.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
        });

        etOtp1.setOnFocusChangeListener((v, hasFocus) -> {
        });

        etOtp2.setOnFocusChangeListener((v, hasFocus) -> {
            // On losing focus, the cursor is moved to the end of the box's text.
            if (!hasFocus) {
                etOtp2.setSelection(etOtp2.getText().length());
            }
        });

        etOtp3.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                etOtp3.setSelection(etOtp3.getText().length());
            }
        });

        etOtp4.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                etOtp4.setSelection(etOtp4.getText().length());
            }
        });

        etOtp5.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                etOtp5.setSelection(etOtp5.getText().length());
            }
        });

        etOtp6.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                etOtp6.setSelection(etOtp6.getText().length());
            }
        });

        etOtp6.setOnFocusChangeListener((v, hasFocus) -> {
        });

        // Every key listener returns false, so the key is still handled by the EditText after
        // these checks run.
        etOtp1.setOnKeyListener((v, keyCode, event) -> {
            cursorChanger(etOtp1, event, etOtp2);
            return false;
        });

        etOtp2.setOnKeyListener((v, keyCode, event) -> {
            // Delete on a box that is already empty changes no text, so no text watcher fires;
            // this handler moves focus back one box for that case.
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (etOtp2.getText().length() == 0 && etOtp2.hasFocus()) {
                    etOtp1.requestFocus();
                }
            } else {
                cursorChanger(etOtp2, event, etOtp3);
            }
            return false;
        });

        etOtp3.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (etOtp3.getText().length() == 0 && etOtp3.hasFocus()) {
                    etOtp2.requestFocus();
                }
            } else {
                cursorChanger(etOtp3, event, etOtp4);
            }
            return false;
        });

        etOtp4.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (etOtp4.getText().length() == 0 && etOtp4.hasFocus()) {
                    etOtp3.requestFocus();
                }
            } else {
                cursorChanger(etOtp4, event, etOtp5);
            }
            return false;
        });

        etOtp5.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (etOtp5.getText().length() == 0 && etOtp5.hasFocus()) {
                    etOtp4.requestFocus();
                }
            } else {
                cursorChanger(etOtp5, event, etOtp6);
            }
            return false;
        });

        etOtp6.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (etOtp6.getText().length() == 0 && etOtp6.hasFocus()) {
                    isClear = false;
                    etOtp5.requestFocus();
                }
            } else {
                // Any key other than delete in box six hides the keyboard.
                hideKeyboard(etOtp6);
            }
            return false;
        });

        // Focus starts on box one, and the soft keyboard is forced open so typing can begin at
        // once.
        etOtp1.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);}

    private void checkOtpLength() {
        // Submit is enabled only when boxes one to four each hold exactly one character; any other
        // state disables it and greys it out.
        if (etOtp1.getText().toString().length() == 1 && etOtp2.getText().toString().length() == 1 && etOtp3.getText().toString().length() == 1 && etOtp4.getText().toString().length() == 1) {
            binding.tvOtpSubmit.setEnabled(true);
            binding.tvOtpSubmit.setTextColor(context.getColor(R.color.white));
        } else {
            binding.tvOtpSubmit.setEnabled(false);
            binding.tvOtpSubmit.setTextColor(context.getColor(R.color.grey_dark));
        }
    }

    /**
     * Sends phone, countryCode, logId, the typed code and "android" metadata. On success the error
     * is cleared, the server's display message is shown, the country code and phone are stored
     * joined with no separator under kind "phone", and the screen moves to contact details. On
     * failure the error text follows the same displayMessage, message, generic order as resend,
     * then the boxes are cleared.
     */
    private void verifyOtp() {
        if (!NetworkUtil.isInternetConnected(context)) {
            MuseBar.showMessage(binding.getRoot(), "No Internet Access");
            return;
        }

        hideKeyboard(binding.otpEditText6);
        retrofitViewModel.verifySecondaryPhoneOTP(new SecondaryPhoneVerifyOTPRequestModel(phone, countryCode, logId, getOtp(), new SecondaryPhoneVerifyOTPRequestModel.MetaData("android"))).observe(getViewLifecycleOwner(), response -> {
            hideKeyboard(binding.otpEditText6);
            if (response == null) {
                binding.tvError.setText(R.string.some_error_happened);
                resetValue();
            } else if (response.getStatus().equalsIgnoreCase("success")) {
                binding.tvError.setText("");
                MuseBar.showMessage(binding.getRoot(), response.getDisplayMessage());
                roomRepository.insertSecondaryContactDetails(new SecondaryContactDetails(countryCode + phone, "phone"));
                navController.navigate(R.id.action_myProfileVerifyPhoneFragment_to_myProfileContactDetailsFragment);
            } else {
                if (response.getDisplayMessage() != null) {
                    binding.tvError.setText(response.getDisplayMessage());
                } else if (response.getMessage() != null) {
                    binding.tvError.setText(response.getMessage());
                } else {
                    binding.tvError.setText(R.string.some_error_happened);
                }
                resetValue();
            }
        });
    }

    /**
     * Clearing the boxes fires their text watchers, which pull focus backward one box at a time.
     * The explicit requestFocus afterwards leaves focus on box one whatever those watchers did.
     */
    private void resetValue() {
        etOtp1.setText("");
        etOtp2.setText("");
        etOtp3.setText("");
        etOtp4.setText("");
        etOtp5.setText("");
        etOtp6.setText("");
        etOtp1.requestFocus();
        showKeyboard(etOtp1);
    }

    private String getOtp() {
        // Joins the text of boxes one to four in order, with no separator.
        return etOtp1.getText().toString() + etOtp2.getText().toString() + etOtp3.getText().toString() + etOtp4.getText().toString();
    }

    /**
     * remainingMilli is counted down by hand in onTick instead of reading millisUntilFinished, so
     * the shown time depends on how many ticks have fired. Any exception while building or
     * starting the timer is only logged.
     */
    private void initCountDown(long milli) {
        remainingMilli = milli;
        Log.d("muse_log", "initCountDown: ");
        try {
            countDownTimer = new CountDownTimer(remainingMilli, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // Example: starting at 180000, the first tick makes remainingMilli 179000 and
                    // time 179.
                    remainingMilli -= 1000;
                    time -= 1;
                    // Resend unlocks when time reaches 150, which is 30 ticks after a full 180
                    // start, and only while a code is active. Before that point, or once inactive,
                    // resend stays unclickable and grey.
                    if (time <= 150 && isActive) {
                        binding.tvOtpResend.setClickable(true);
                        binding.tvOtpResend.setTextColor(context.getColor(R.color.sub_action_text_color));
                    } else {
                        binding.tvOtpResend.setClickable(false);
                        binding.tvOtpResend.setTextColor(context.getColor(R.color.grey));
                    }
                    // Used for formatting digit to be in 2 digits only
                    DecimalFormat f = new DecimalFormat("00");
                    // Example: 179000 ms is 179 s, so min = 2 and sec = 59, and the "00" format
                    // shows "02 : 59".
                    long min = (remainingMilli / 1000) / 60;
                    long sec = (remainingMilli / 1000) % 60;
                    String timeVal = f.format(min) + " : " + f.format(sec);
                    if (isActive) {
                        binding.tvCountdownTimer.setText(timeVal);
                    }
                }

                @Override
                public void onFinish() {
                    try {
                        // Only the first finish while active acts. It clears isActive so a later
                        // finish cannot navigate again, shows the timeout text and the retry
                        // label, then moves to the failure screen. Exceptions are logged rather
                        // than thrown.
                        if (isActive) {
                            isActive = false;
                            binding.tvCountdownTimer.setText("00 : 00");
                            binding.tvError.setText(R.string.time_out);
                            binding.tvOtpResend.setText(R.string.retry);
                            navController.navigate(R.id.action_otp_verify_number_fail);
                        }
                    } catch (Exception ex) {
                        Log.e("TAG", "onFinish: " + ex.getMessage(), ex);
                    }
                }
            };countDownTimer.start();
        } catch (Exception ex) {
            Log.d("TAG", "initCountDown: " + ex.getMessage());
        }

    }

    public void hideKeyboard(View view) {
        // Hides the soft keyboard using the given view's window token.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void showKeyboard(View view) {
        // Toggles the keyboard with SHOW_FORCED against the view's application window token.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInputFromWindow(view.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
    }

    public void cursorChanger(EditText edtBox, KeyEvent keyEvent, EditText outBox) {
        // Acts only on key-down, and only when the box already holds one character, so typing a
        // digit into a full box spills over into the next one.
        if (edtBox.getText().length() == 1 && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            char condition = ((char) (keyEvent.getUnicodeChar()));
            switch (condition) {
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
                    Log.d("TRY", condition + "");
                    // Example: box two holds "4" and the user presses 7. Box three gets focus and
                    // the text "7", and box three's text watcher then moves focus on to box four.
                    // Non-digit keys leave focus where it is.
                    outBox.requestFocus();
                    outBox.setText(condition + "");
                    break;
            }
            Log.d("KEYTRY", ((char) (keyEvent.getUnicodeChar())) + "");
        }
    }
}
