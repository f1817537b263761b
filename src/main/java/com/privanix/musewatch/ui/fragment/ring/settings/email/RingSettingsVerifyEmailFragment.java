/*
 * Runs the six-box one-time-code screen that confirms a new email address. The address comes in
 * through the fragment arguments. The typed digits are joined and posted to the server; on success
 * the address is stored locally as a secondary contact and the hosting activity closes. A
 * countdown started when the view is built disables resend for its first thirty ticks and backs
 * out of the screen when it ends. The countdown callbacks and the resend path share the
 * remainingMilli and time counters and the isActive flag.
 */
package com.privanix.musewatch.ui.fragment.ring.settings.email;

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
import com.privanix.musewatch.databinding.FragmentRingSettingsVerifyEmailBinding;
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

public class RingSettingsVerifyEmailFragment extends Fragment {

    FragmentRingSettingsVerifyEmailBinding binding;
    private RetrofitViewModel retrofitViewModel;
    private Context context;
    NavController navController;
    EditText etOtp1, etOtp2, etOtp3, etOtp4, etOtp5, etOtp6;
    LoaderButton btLoader;
    LoaderButton btLoaderRetry;
    /**
     * Set true when the last box gets its character and false when that box is emptied or deleted
     * back from.
     */
    boolean isClear = false;
    CountDownTimer countDownTimer;
    /**
     * Milliseconds left on the current countdown; each tick lowers it by 1000 and it is reset to
     * 180000 after a successful resend.
     */
    long remainingMilli = 180000;
    /**
     * Seconds counter kept in step with remainingMilli; onTick compares it with 150 to decide
     * whether resend may be pressed.
     */
    int time = 180;
    /**
     * Gates the countdown display and onFinish; it is cleared when the timer finishes and set
     * again on creation and after each successful resend.
     */
    boolean isActive = false;
    /**
     * Address being verified; it stays "" when no arguments were passed.
     */
    String email = "";
    RoomRepository roomRepository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        context = requireActivity();
        // The repository is initialised with the activity before its instance is fetched, and that
        // instance is used on the success path of verifyOtp.
        RoomRepository.init(getActivity());
        roomRepository = RoomRepository.getInstance();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRingSettingsVerifyEmailBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        // The view model is scoped to this fragment and given the context before any request is
        // made through it.
        retrofitViewModel = new ViewModelProvider(this).get(RetrofitViewModel.class);
        retrofitViewModel.init(context);
        // Both loaders are tied to the view lifecycle and wrap the submit and resend labels.
        btLoader = new LoaderButton(getViewLifecycleOwner(), binding.tvOtpSubmit);
        btLoaderRetry = new LoaderButton(getViewLifecycleOwner(), binding.tvOtpResend);


        Bundle bundle = getArguments();
        // With no arguments the screen asks to go back, but the rest of this method still runs
        // with email left as "".
        if (bundle == null) {
            getActivity().onBackPressed();
        } else {
            email = bundle.getString("email");

        }

        isActive = true;

        // The timer starts before the boxes are wired and counts down from 180000 ms.
        initCountDown(remainingMilli);
        // Submit starts disabled and grey; checkOtpLength enables it only once all six boxes are
        // filled.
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
        // Cancelling here stops ticks and onFinish from writing to binding views after the view is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroyView();
    }

    public void back() {
        // Goes through the back dispatcher, so any registered back callbacks receive the event.
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Asks the server to send a new code by repeating the email update request with the stored
     * first and last names.
     */
    private void resendOTP() {
        if (!NetworkUtil.isInternetConnected(context)) {
            MuseBar.showMessage(binding.getRoot(), "No Internet Access");
            return;
        }
        hideKeyboard(binding.otpEditText6);
        // Both names come from the "UserPreference" preferences and fall back to "" when they are
        // not stored.
        String firstName = requireActivity().getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("UserFirstName", "");
        String Lastname = requireActivity().getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("UserLastName", "");
        if (btLoaderRetry != null) {
            btLoaderRetry.start(requireContext().getColor(R.color.yellow));
        }
        // Observing with the view lifecycle owner ties the callback to the view, so it runs only
        // while the view exists.
        retrofitViewModel.updateEmail(new UpdateEmailRequestModel(email, firstName, Lastname)).observe(getViewLifecycleOwner(), defaultResponseModel -> {
            btLoaderRetry.stop();
            binding.tvOtpResend.setTextColor(context.getColor(R.color.grey));
            Log.d("API", "Email Update Api: " + new Gson().toJson(defaultResponseModel));
            if (defaultResponseModel == null) {
                MuseBar.showMessage(binding.getRoot(), "Some Error happened");
                return;
            }
            // A non-success status on resend stops the loader, shows the server's message and
            // leaves the running countdown untouched.
            if (!defaultResponseModel.getStatus().equalsIgnoreCase("success")) {
                MuseBar.showMessage(binding.getRoot(), defaultResponseModel.getDisplayMessage() != null ? defaultResponseModel.getDisplayMessage() : "Some Error happened");
                return;
            }
            MuseBar.showMessage(binding.getRoot(), "OTP Resend");
            // The old timer must be cancelled before the new one is made, or both would tick and
            // each would lower the shared remainingMilli and time counters.
            countDownTimer.cancel();
            binding.tvError.setText("");

            remainingMilli = 180000;
            initCountDown(remainingMilli);
            // Resetting time to 180 restarts the thirty-tick lock on resend, and isActive true
            // lets ticks update the display and onFinish act again.
            time = 180;
            isActive = true;
        });
    }

    /**
     * Wires each box so that typing one character moves focus forward and emptying a box moves it
     * back, then opens the keyboard on the first box.
     */
    private void setOtpEnterView() {
        etOtp1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.d("TEXTCHANGE", "before change");
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every watcher re-runs checkOtpLength so the submit state follows each edit; the
                // first box only moves forward because no box comes before it.
                checkOtpLength();
                if (etOtp1.getText().length() == 1) {
                    etOtp2.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(android.text.Editable editable) {

            }
        });
        etOtp2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkOtpLength();
                if (etOtp2.getText().length() == 1) {
                    etOtp3.requestFocus();
                }
                // Emptying a middle box, as happens on delete, sends focus to the previous box;
                // boxes three to five follow the same pattern.
                if (etOtp2.getText().length() == 0) {
                    etOtp1.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        etOtp3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkOtpLength();

                if (etOtp3.getText().length() == 1) {
                    etOtp4.requestFocus();
                }
                if (etOtp3.getText().length() == 0) {
                    etOtp2.requestFocus();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        etOtp4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkOtpLength();
                if (etOtp4.getText().length() == 1) {
                    etOtp5.requestFocus();
                }
                if (etOtp4.getText().length() == 0) {
                    etOtp3.requestFocus();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        etOtp5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkOtpLength();
                if (etOtp5.getText().length() == 1) {
                    etOtp6.requestFocus();
                }
                if (etOtp5.getText().length() == 0) {
                    etOtp4.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        etOtp6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkOtpLength();
                // The last box has no next box, so filling it clears focus instead.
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
            public void afterTextChanged(Editable s) {
            }
        });


        etOtp1.setOnFocusChangeListener((view, b) -> {
        });

        etOtp2.setOnFocusChangeListener((view, b) -> {
            // When a box loses focus its caret is put after its text, so a later edit lands at the
            // end.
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
        // replaces the listener above, so the last box does nothing on focus change
        etOtp6.setOnFocusChangeListener((view, b) -> {
        });


        // Each key listener returns false, so it does not consume the event and the box still
        // handles the key as usual.
        etOtp1.setOnKeyListener((view, i, keyEvent) -> {
            cursorChanger(etOtp1, keyEvent, etOtp2);
            return false;
        });

        etOtp2.setOnKeyListener((view, i, keyEvent) -> {
            // Delete in an already empty box that has focus moves back one box; the text watcher
            // covers the case where delete actually removes a character.
            if (i == KeyEvent.KEYCODE_DEL) {
                if (etOtp2.getText().length() == 0 && etOtp2.hasFocus()) {
                    etOtp1.requestFocus();
                }
            } else {
                cursorChanger(etOtp2, keyEvent, etOtp3);
            }
            return false;
        });
        etOtp3.setOnKeyListener((view, i, keyEvent) -> {
            if (i == KeyEvent.KEYCODE_DEL) {
                if (etOtp3.getText().length() == 0 && etOtp3.hasFocus()) {
                    etOtp2.requestFocus();
                }
            } else {
                cursorChanger(etOtp3, keyEvent, etOtp4);
            }
            return false;
        });
        etOtp4.setOnKeyListener((view, i, keyEvent) -> {
            if (i == KeyEvent.KEYCODE_DEL) {
                if (etOtp4.getText().length() == 0 && etOtp4.hasFocus()) {
                    etOtp3.requestFocus();
                }
            } else {
                cursorChanger(etOtp4, keyEvent, etOtp5);
            }
            return false;
        });
        etOtp5.setOnKeyListener((view, i, keyEvent) -> {
            if (i == KeyEvent.KEYCODE_DEL) {
                if (etOtp5.getText().length() == 0 && etOtp5.hasFocus()) {
                    etOtp4.requestFocus();
                }
            } else {
                cursorChanger(etOtp5, keyEvent, etOtp6);
            }
            return false;
        });
        etOtp6.setOnKeyListener((view, i, keyEvent) -> {
            if (i == KeyEvent.KEYCODE_DEL) {
                if (etOtp6.getText().length() == 0 && etOtp6.hasFocus()) {
                    isClear = false;
                    etOtp5.requestFocus();
                }
            } else {
                // Any key other than delete on the last box hides the keyboard.
                hideKeyboard(etOtp6);
            }
            return false;
        });
        // Focus goes to the first box and the soft keyboard is forced open, so entry can start
        // without a tap.
        etOtp1.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);

    }

    /**
     * Enables submit only when every box holds exactly one character; for example five filled
     * boxes and an empty sixth fail the innermost check and fall through to the disable branch.
     */
    private void checkOtpLength() {
        if (etOtp1.getText().toString().length() == 1) {
            if (etOtp2.getText().toString().length() == 1) {
                if (etOtp3.getText().toString().length() == 1) {
                    if (etOtp4.getText().toString().length() == 1) {
                        if (etOtp5.getText().toString().length() == 1) {
                            if (etOtp6.getText().toString().length() == 1) {
                                binding.tvOtpSubmit.setEnabled(true);
                                binding.tvOtpSubmit.setTextColor(context.getColor(R.color.white));
                                return;
                            }
                        }
                    }
                }
            }
        }
        binding.tvOtpSubmit.setEnabled(false);
        binding.tvOtpSubmit.setTextColor(context.getColor(R.color.grey_dark));
    }

    /**
     * Posts the joined code and either shows an error and clears the boxes or records the verified
     * email and closes the activity.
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
        // Boxes holding 4, 8, 1, 0, 2, 7 produce the body {"otp":"481027"}.
        jsonObject.addProperty("otp",getOtp());
        retrofitViewModel.verifyEmailOTP(jsonObject).observe(getViewLifecycleOwner(), defaultResponseModel -> {
            hideKeyboard(binding.otpEditText6);
            if (btLoader != null) {
                btLoader.stop();
            }
            if (defaultResponseModel == null) {
                binding.tvError.setText(R.string.some_error_happened);
                resetValue();
                return;
            }
            // For a non-success status the error text is the display message, then the plain
            // message, then the generic string, whichever is first to be non-null.
            if (!defaultResponseModel.getStatus().equalsIgnoreCase("success")) {
                if (defaultResponseModel.getDisplayMessage() != null) {
                    binding.tvError.setText(defaultResponseModel.getDisplayMessage());
                } else if (defaultResponseModel.getMessage() != null) {
                    binding.tvError.setText(defaultResponseModel.getMessage());
                } else {
                    binding.tvError.setText(R.string.some_error_happened);
                }
                resetValue();
                return;
            }
            binding.tvError.setText("");
            // The verified address is stored with type "email" before the activity finishes.
            roomRepository.insertSecondaryContactDetails(new SecondaryContactDetails(email, "email"));
            requireActivity().finish();


        });
    }

    /**
     * Each setText fires that box's watcher, so submit is disabled again and focus moves back
     * through the boxes; the final requestFocus leaves it on the first box.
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
     * Joins the boxes in order without checking them; the submit button can only be pressed after
     * checkOtpLength has seen six single characters.
     */
    private String getOtp() {
        return etOtp1.getText().toString() + etOtp2.getText().toString() + etOtp3.getText().toString() + etOtp4.getText().toString() + etOtp5.getText().toString() + etOtp6.getText().toString();
    }


    /**
     * Builds and starts a one-second timer for the given duration and stores the duration in
     * remainingMilli for the tick handler to count down.
     */
    private void initCountDown(long millis) {
        remainingMilli = millis;
        Log.d("muse_log", "initCountDown: ");
        try {
            countDownTimer = new CountDownTimer(remainingMilli, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The display is driven by the fragment's own counters rather than
                    // millisUntilFinished, which is why a successful resend resets both
                    // remainingMilli and time.
                    remainingMilli = remainingMilli - 1000;
                    time--;
                    // time starts at 180, so resend stays disabled and grey until the thirtieth
                    // tick brings it to 150, and it is disabled again once isActive is false.
                    if (time > 150 || !isActive) {
                        binding.tvOtpResend.setClickable(false);
                        binding.tvOtpResend.setTextColor(context.getColor(R.color.grey));
                    } else {
                        binding.tvOtpResend.setClickable(true);
                        binding.tvOtpResend.setTextColor(context.getColor(R.color.sub_action_text_color));

                    }
                    DecimalFormat decimalFormat = new DecimalFormat("00");
                    // Minutes and seconds come from whole seconds; for example 124000 ms gives 124
                    // / 60 = 2 and 124 % 60 = 4, shown as "02 : 04".
                    String remainingTime = decimalFormat.format(((remainingMilli / 1000) / 60)) + " : " + decimalFormat.format(((remainingMilli / 1000) % 60));
                    if (isActive) {
                        binding.tvCountdownTimer.setText(remainingTime);
                    }
                }

                @Override
                public void onFinish() {
                    try {
                        // Only the timer that ends while the screen is active shows the timeout,
                        // relabels resend as retry and backs out; clearing isActive first keeps
                        // this from running twice.
                        if (isActive) {
                            isActive = false;
                            binding.tvCountdownTimer.setText("00 : 00");
                            binding.tvError.setText(R.string.time_out);
                            binding.tvOtpResend.setText(R.string.retry);
                            getActivity().onBackPressed();
                        }
                    } catch (Exception e) {
                        // Any exception while updating views or going back is logged and
                        // swallowed, so the timer callback cannot crash the app.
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

    public void showKeyboard(View view) {
        // Toggles the keyboard with SHOW_FORCED, using the application window token of the given
        // view.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInputFromWindow(view.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);

    }


    /**
     * Handles typing into a box that is already full: on key down of a digit, focus jumps to the
     * next box and that digit is written there, e.g. box two holding "5" plus a key down of '3'
     * puts "3" in box three.
     */
    public void cursorChanger(EditText edtBox, KeyEvent keyEvent, EditText outBox) {
        if (edtBox.getText().length() == 1 && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            // Non-digit characters match no case, so they only reach the log line after the
            // switch.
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
                    Log.d("TRY", "" + (char) keyEvent.getUnicodeChar());
                    outBox.requestFocus();
                    outBox.setText((char) keyEvent.getUnicodeChar() + "");
                    break;
            }
            Log.d("KEYTRY", "" + (char) keyEvent.getUnicodeChar());
        }
    }

}
