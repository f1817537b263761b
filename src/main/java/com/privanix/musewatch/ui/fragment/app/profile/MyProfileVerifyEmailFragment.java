/*
 * Confirms a new email address with a six-digit one-time code. The address comes from the fragment
 * arguments, a three-minute countdown starts, and the user types one digit per box. Six EditText
 * boxes are chained by text watchers and key listeners that move focus forward on a digit and
 * backward on delete, and checkOtpLength enables submit only when each box holds one character.
 * Submitting joins the boxes into one code for verifyEmailOTP; on success the address is stored
 * locally as a secondary email contact and the screen navigates to contact details. Resending
 * calls updateEmail again and restarts the countdown; when the countdown ends while active, the
 * screen backs out.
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
import com.privanix.musewatch.databinding.FragmentMyProfileVerifyEmailBinding;
import com.privanix.musewatch.retrofit.RetrofitViewModel;
import com.privanix.musewatch.retrofit.models.UpdateEmailRequestModel;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.SecondaryContactDetails;
import com.privanix.musewatch.utils.NetworkUtil;
import com.privanix.musewatch.utils.widgets.LoaderButton;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.text.DecimalFormat;

public class MyProfileVerifyEmailFragment extends Fragment {
    NavController navController;

    FragmentMyProfileVerifyEmailBinding binding;
    private Context context;
    EditText etOtp1;
    EditText etOtp2;
    EditText etOtp3;
    EditText etOtp4;
    EditText etOtp5;
    EditText etOtp6;
    /**
     * Set true when etOtp6 gets its one character and false when it empties or a delete on it
     * moves focus back.
     */
    boolean isClear = false;
    private RetrofitViewModel retrofitViewModel;
    RoomRepository roomRepository;
    LoaderButton btLoader;
    LoaderButton btLoaderRetry;
    CountDownTimer countDownTimer;
    /**
     * Milliseconds shown on the timer: starts at 180000, drops by 1000 on each tick and goes back
     * to 180000 after a successful resend.
     */
    long remainingMilli = 3 * 60 * 1000;
    /**
     * Seconds counter that is decremented on each tick alongside remainingMilli and gates the
     * resend button; it starts at 180.
     */
    int time = 3 * 60;
    /**
     * Gates timer text updates, resend enabling and the timeout handling in onFinish; onFinish
     * sets it false so the timeout path runs once.
     */
    boolean isActive = false;
    /**
     * Address under verification, read from the "email" argument, sent again on resend and saved
     * after a successful verify.
     */
    String email = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The nav controller and activity context are taken once here and reused by every handler
        // below.
        navController = NavHostFragment.findNavController(this);
        context = requireActivity();
        // The repository is initialised with the activity before its shared instance is fetched.
        RoomRepository.init(getActivity());
        roomRepository = RoomRepository.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = FragmentMyProfileVerifyEmailBinding.inflate(layoutInflater, viewGroup, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);

        // The view model is scoped to this fragment and initialised with the activity context
        // before any request is made.
        retrofitViewModel = new ViewModelProvider(this).get(RetrofitViewModel.class);
        retrofitViewModel.init(context);

        // Both loader buttons are bound to the view lifecycle, so they are recreated with each new
        // view.
        btLoader = new LoaderButton(getViewLifecycleOwner(), binding.tvOtpSubmit);
        btLoaderRetry = new LoaderButton(getViewLifecycleOwner(), binding.tvOtpResend);

        Bundle bundle1 = getArguments();
        // With no arguments the screen backs out at once, but setup below still runs and email
        // keeps its empty default.
        if (bundle1 == null) {
            getActivity().onBackPressed();
        } else {
            email = bundle1.getString("email");
        }

        // The countdown starts as soon as the view exists; submit stays disabled until all six
        // boxes are filled.
        isActive = true;
        initCountDown(remainingMilli);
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
        // Cancelling here stops onTick and onFinish from touching the binding after the view is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroyView();
    }


    public void back() {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Needs a connection. The names come from the "UserPreference" store, defaulting to empty
     * strings, and are sent with the stored email to request a new code.
     */
    private void resendOTP() {
        if (!NetworkUtil.isInternetConnected(context)) {
            MuseBar.showMessage(binding.getRoot(), "No Internet Access");
            return;
        }
        hideKeyboard(binding.otpEditText6);
        String u_fName = requireActivity().getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("UserFirstName", "");
        String u_lName = requireActivity().getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("UserLastName", "");
        if (btLoaderRetry != null) {
            btLoaderRetry.start(requireContext().getColor(R.color.yellow));
        }
        // Each resend registers a new observer on the returned data, tied to the view lifecycle so
        // it stops when the view is destroyed.
        retrofitViewModel.updateEmail(new UpdateEmailRequestModel(email, u_fName, u_lName)).observe(getViewLifecycleOwner(), model -> {
            btLoaderRetry.stop();
            binding.tvOtpResend.setTextColor(context.getColor(R.color.grey));
            Log.d("API", "Email Update Api: " + new Gson().toJson(model));
            if (model == null) {
                MuseBar.showMessage(binding.getRoot(), "Some Error happened");
                return;
            }
            // On any other status the server's message shows and the old timer keeps running.
            if (model.getStatus().equalsIgnoreCase("success")) {
                MuseBar.showMessage(binding.getRoot(), "OTP Resend");
                // The old timer must be cancelled first; otherwise two timers would each decrement
                // remainingMilli and time, and the display would drop two seconds per second.
                countDownTimer.cancel();
                binding.tvError.setText("");
                remainingMilli = 3 * 60 * 1000;
                initCountDown(remainingMilli);
                // Resetting time after initCountDown is still in time, because the new timer's
                // first tick runs later on the same thread.
                time = 3 * 60;
                isActive = true;
            } else {
                MuseBar.showMessage(binding.getRoot(), model.getDisplayMessage() != null ? model.getDisplayMessage() : "Some Error happened");
            }
        });
    }

    /**
     * Wires the six boxes into one code field: text watchers move focus by the box's length, focus
     * listeners keep the cursor at the end, and key listeners handle delete on empty boxes and
     * digits typed into filled ones.
     */
    private void setOtpEnterView() {
        etOtp1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.d("TEXTCHANGE", "before change");
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every text change re-evaluates the submit button before moving focus, so
                // clearing any box disables submit at once.
                checkOtpLength();
                // The first box has no backward move, since there is no box before it.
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
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkOtpLength();
                if (etOtp2.getText().length() == 1) {
                    etOtp3.requestFocus();
                }
                // A box that becomes empty, as after a delete, hands focus back to the previous
                // box.
                if (etOtp2.getText().length() == 0) {
                    etOtp1.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etOtp3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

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
        });

        etOtp4.addTextChangedListener((new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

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
        }));

        etOtp5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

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
        });

        etOtp6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkOtpLength();
                if (etOtp6.getText().length() == 1) {
                    // The last box has no next box, so filling it only clears focus.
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
        });

        etOtp1.setOnFocusChangeListener((view, b) -> {
        });
        // On losing focus the cursor is put after the box's digit, so a later delete removes it.
        etOtp2.setOnFocusChangeListener((view, b) -> {
            if (!b) {
                etOtp2.setSelection(etOtp2.getText().length());
            }
        });
        etOtp3.setOnFocusChangeListener((view, b) -> {
            if (!b) {
                etOtp3.setSelection(etOtp3.getText().length());
            }
        });
        etOtp4.setOnFocusChangeListener((view, b) -> {
            if (!b) {
                etOtp4.setSelection(etOtp4.getText().length());
            }
        });
        etOtp5.setOnFocusChangeListener((view, b) -> {
            if (!b) {
                etOtp5.setSelection(etOtp5.getText().length());
            }
        });
        etOtp6.setOnFocusChangeListener((view, b) -> {
            if (!b) {
                etOtp6.setSelection(etOtp6.getText().length());
            }
        });
        etOtp6.setOnFocusChangeListener((view, b) -> {
        });

        // Every key listener returns false, so the box still handles the key itself after the
        // focus logic runs.
        etOtp1.setOnKeyListener((view, keyCode, event) -> {
            cursorChanger(etOtp1, event, etOtp2);
            return false;
        });
        etOtp2.setOnKeyListener((view, keyCode, event) -> {
            // Delete on an already empty box produces no text change, so the watcher cannot move
            // focus; this listener moves it back instead.
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (etOtp2.getText().length() == 0 && etOtp2.hasFocus()) {
                    etOtp1.requestFocus();
                }
            } else {
                cursorChanger(etOtp2, event, etOtp3);
            }
            return false;
        });
        etOtp3.setOnKeyListener((view, keyCode, event) -> {

            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (etOtp3.getText().length() == 0 && etOtp3.hasFocus()) {
                    etOtp2.requestFocus();
                }
            } else {
                cursorChanger(etOtp3, event, etOtp4);
            }
            return false;
        });
        etOtp4.setOnKeyListener((view, keyCode, event) -> {


            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (etOtp4.getText().length() == 0 && etOtp4.hasFocus()) {
                    etOtp3.requestFocus();
                }
            } else {
                cursorChanger(etOtp4, event, etOtp5);
            }

            return false;
        });
        etOtp5.setOnKeyListener((view, keyCode, event) -> {

            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (etOtp5.getText().length() == 0 && etOtp5.hasFocus()) {
                    etOtp4.requestFocus();
                }
            } else {
                cursorChanger(etOtp5, event, etOtp6);
            }

            return false;
        });
        etOtp6.setOnKeyListener((view, keyCode, event) -> {

            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (etOtp6.getText().length() == 0 && etOtp6.hasFocus()) {
                    isClear = false;
                    etOtp5.requestFocus();
                }
            } else {
                // Any non-delete key on the last box hides the keyboard, since there is no further
                // box to type into.
                hideKeyboard(etOtp6);
            }

            return false;
        });


        // The first box gets focus and the soft keyboard is forced open so typing can begin
        // immediately.
        etOtp1.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

    }

    /**
     * Submit is enabled only when each box holds exactly one character. For example, five filled
     * boxes and an empty sixth leave it disabled and grey_dark.
     */
    private void checkOtpLength() {

        if (etOtp1.getText().toString().length() == 1 && etOtp2.getText().toString().length() == 1 && etOtp3.getText().toString().length() == 1 && etOtp4.getText().toString().length() == 1
                && etOtp5.getText().toString().length() == 1 && etOtp6.getText().toString().length() == 1) {
            binding.tvOtpSubmit.setEnabled(true);
            binding.tvOtpSubmit.setTextColor(context.getColor(R.color.white));
        } else {
            binding.tvOtpSubmit.setEnabled(false);
            binding.tvOtpSubmit.setTextColor(context.getColor(R.color.grey_dark));
        }
    }

    /**
     * Needs a connection. The code is sent as a JSON object with one "otp" property built from the
     * six boxes, for example {"otp":"123456"}.
     */
    private void verifyOtp() {

        if (!NetworkUtil.isInternetConnected(context)) {
            MuseBar.showMessage(binding.getRoot(), "No Internet Access");
            return;
        }
        hideKeyboard(binding.otpEditText6);
        if (btLoader != null) {
            btLoader.start();
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("otp", getOtp());
        retrofitViewModel.verifyEmailOTP(jsonObject).observe(getViewLifecycleOwner(), model -> {
            hideKeyboard(binding.otpEditText6);
            if (btLoader != null) {
                btLoader.stop();
            }
            // A null result or any non-success status shows an error and clears all boxes so the
            // user can type the code again.
            if (model == null) {
                binding.tvError.setText(R.string.some_error_happened);
                resetValue();
                return;
            }

            if (!model.getStatus().equalsIgnoreCase("success")) {
                // The error text is chosen in order: displayMessage, then message, then the
                // generic string resource.
                if (model.getDisplayMessage() != null) {
                    binding.tvError.setText(model.getDisplayMessage());
                } else {
                    if (model.getMessage() != null) {
                        binding.tvError.setText(model.getMessage());
                    } else {
                        binding.tvError.setText(R.string.some_error_happened);
                    }
                }
                resetValue();
                return;
            }
            binding.tvError.setText("");
            // Only after a success status is the address saved as a secondary email contact and
            // the screen moved on.
            roomRepository.insertSecondaryContactDetails(new SecondaryContactDetails(email, "email"));
            navController.navigate(R.id.action_myProfileVerifyEmailFragment_to_myProfileContactDetailsFragment);
        });
    }


    /**
     * Each setText("") fires that box's text watcher, which disables submit and may pull focus
     * backward; the final requestFocus puts the cursor back on the first box after all of those
     * shifts.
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

    /**
     * Boxes are joined in order with no separator, so boxes holding 1 through 6 give "123456".
     */
    private String getOtp() {
        return etOtp1.getText().toString() + etOtp2.getText().toString() + etOtp3.getText().toString() + etOtp4.getText().toString() + etOtp5.getText().toString() + etOtp6.getText().toString();
    }


    /**
     * Stores the given duration in remainingMilli and starts a timer that ticks once per second.
     * With 180000, the first tick lowers remainingMilli to 179000 and time to 179, showing "02 :
     * 59".
     */
    private void initCountDown(long sec) {
        remainingMilli = sec;
        Log.d("muse_log", "initCountDown: ");
        try {
            countDownTimer = new CountDownTimer(remainingMilli, 1000L) { // adjust the milli seconds here
                public void onTick(long millisUntilFinished) {
                    remainingMilli = remainingMilli - 1000;
                    time--;
                    // Resend becomes clickable once time reaches 150, that is on the thirtieth
                    // tick after a start from 180, and only while the screen is active.
                    if (time <= 150 && isActive) {
                        binding.tvOtpResend.setClickable(true);
                        binding.tvOtpResend.setTextColor(context.getColor(R.color.sub_action_text_color));
                    } else {
                        binding.tvOtpResend.setClickable(false);
                        binding.tvOtpResend.setTextColor(context.getColor(R.color.grey));
                    }
                    // The "00" pattern pads minutes and seconds to two digits, so 65 seconds left
                    // shows "01 : 05".
                    DecimalFormat f = new DecimalFormat("00");
                    String timer = f.format(((remainingMilli / 1000) / 60)) + " : " + f.format((remainingMilli / 1000) % 60);
                    if (isActive) {
                        binding.tvCountdownTimer.setText(timer);
                    }
                }

                // Runs the timeout path only while active: it shows zero, the time-out message and
                // a retry label, then backs out. If the fragment has no activity by then, the
                // resulting exception is caught and logged.
                public void onFinish() {
                    try {
                        if (isActive) {
                            isActive = false;
                            binding.tvCountdownTimer.setText("00 : 00");
                            binding.tvError.setText(R.string.time_out);
                            binding.tvOtpResend.setText(R.string.retry);
                            getActivity().onBackPressed();
                        }
                    } catch (Exception e) {
                        Log.d("Excep", e.toString());
                    }
                }
            }.start();
        } catch (Exception e) {
            Log.d("TAG", "initCountDown: " + e);
        }
    }

    /**
     * Hides the soft keyboard for the window that holds the given view.
     */
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Forces the soft keyboard open through the given view's application window token.
     */
    public void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInputFromWindow(view.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Acts only on key-down in a box that already holds one character. A digit key moves focus to
     * the next box and sets its text to that digit; other keys are ignored. For example, box 2
     * holding "4" and a press of '7' put "7" in box 3 and focus it.
     */
    public void cursorChanger(EditText edtBox, KeyEvent keyEvent, EditText outBox) {

        if (edtBox.getText().length() == 1 && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            char c = (char) keyEvent.getUnicodeChar();

            switch (c) {
                case '1':
                case '2':
                case '3':
                case '4':
                case '5':
                case '6':
                case '7':
                case '8':
                case '9':
                case '0': {
                    Log.d("TRY", c + "");
                    outBox.requestFocus();
                    outBox.setText(c + "");
                    break;
                }
            }
            Log.d("KEYTRY", "" + (char) keyEvent.getUnicodeChar());
        }
    }

}
