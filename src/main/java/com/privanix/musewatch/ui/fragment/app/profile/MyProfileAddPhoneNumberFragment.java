/*
 * Collects a phone number and its country code and asks the server to send a code to it.
 * onCreateView builds the binding and view model, then sets up two length rules that depend on the
 * picked country. The country listener and the text watcher both share countryCodeLength and
 * update the button with it. The picker is set to the saved country, if any. sendOTP posts the
 * number, the country code with its plus sign and the time zone. A success status moves on to the
 * verify screen, and any other outcome shows a message.
 */
package com.privanix.musewatch.ui.fragment.app.profile;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.countrypicker.CountryCodePicker;
import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentMyProfileAddPhoneNumberBinding;
import com.privanix.musewatch.retrofit.RetrofitViewModel;
import com.privanix.musewatch.retrofit.models.SendOTPToNumberRequestModel;
import com.privanix.musewatch.utils.CountryUtils;
import com.privanix.musewatch.utils.NetworkUtil;
import com.privanix.musewatch.utils.widgets.LoaderButton;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.google.gson.Gson;

import java.util.TimeZone;

/**
 * Takes a second phone number for the profile and asks the server to send it a code. On success it
 * opens the verify screen with the number, its country code and the server's log id.
 */
public class MyProfileAddPhoneNumberFragment extends Fragment {

    /**
     * Set in onCreateView, and used by the listeners and handlers afterwards.
     */
    FragmentMyProfileAddPhoneNumberBinding binding;
    NavController navController;
    Context context;
    LoaderButton btLoader;
    RetrofitViewModel retrofitViewModel;
    /**
     * The minimum digit count before Send OTP is enabled: 10 for country code 91, 8 for any other.
     */
    int countryCodeLength = 10;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resolved once; both the success path and back navigate with it.
        navController = NavHostFragment.findNavController(this);
        context = requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyProfileAddPhoneNumberBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);

        // Scoped to this fragment; init must come before updateSecondaryPhone is called.
        retrofitViewModel = new ViewModelProvider(this).get(RetrofitViewModel.class);
        retrofitViewModel.init(context);

        btLoader = new LoaderButton(getViewLifecycleOwner(), binding.btSendOtp);

        // Disabled until enough digits are typed for the selected country.
        binding.btSendOtp.setEnabled(false);
        // The initial grey matches the disabled state, and both listeners switch to white when
        // enabled.
        binding.btSendOtp.setTextColor(context.getColor(R.color.grey_dark));

        // Starts with the code-91 limits: the filter caps input at 10 and countryCodeLength
        // requires 10, so exactly 10 digits are needed.
        binding.etPhoneNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        binding.countryCode.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                // For 91 the number must be exactly 10 digits. For any other code it may be 8 to
                // 12, from a minimum of 8 and a filter of 12.
                if (binding.countryCode.getSelectedCountryCode().equals("91")) {
                    countryCodeLength = 10;
                    binding.etPhoneNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                    String enterText = binding.etPhoneNumber.getText().toString();
                    // A new filter only limits later edits, so text already typed is cut here. For
                    // example, 12 digits under another country become their first 10 when 91 is
                    // picked.
                    if (enterText.length() > 10) {
                        binding.etPhoneNumber.setText(enterText.substring(0, 10));
                    }
                } else {
                    countryCodeLength = 8;
                    // Switching away from 91 keeps the text and only widens the limit.
                    binding.etPhoneNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
                }
                // Rechecked on a country change because the minimum may have moved. For example, 9
                // digits are enough for a code other than 91 but not for 91.
                boolean enough = binding.etPhoneNumber.getText().toString().length() >= countryCodeLength;
                binding.btSendOtp.setEnabled(enough);
                binding.btSendOtp.setTextColor(context.getColor(enough ? R.color.white : R.color.grey_dark));
            }
        });

        // The picker starts on the country saved at setup, when there is one.
        SharedPreferences sharedPreferences = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE);
        // A null value means no saved country, and the picker keeps its own default.
        String countryName = sharedPreferences.getString("UserCountry", null);
        if (countryName != null) {
            // The listener is already registered, so if the picker reports this change the length
            // rules follow it.
            try {
                binding.countryCode.setCountryForNameCode(CountryUtils.getCountryCode(context, countryName));
            } catch (Exception e) {
                // Any failure to map or set the country is only logged, and the picker stays as it
                // was.
                Log.d("Exception", "While country selecting " + e);
            }
        }

        binding.etPhoneNumber.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // The same rule as in the country listener, so the button follows both typing and
                // country changes.
                boolean enough = binding.etPhoneNumber.getText().toString().length() >= countryCodeLength;
                binding.btSendOtp.setEnabled(enough);
                binding.btSendOtp.setTextColor(context.getColor(enough ? R.color.white : R.color.grey_dark));
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        binding.headerImage.playAnimation();

        return binding.getRoot();
    }

    public void sendOTP() {
        if (!NetworkUtil.isInternetConnected(context)) {
            MuseBar.showMessage(binding.getRoot(), "No Internet Access");
            return;
        }
        // Hidden only after the network check passes.
        hideKeyboard(binding.etPhoneNumber);

        // There is no separate check here; the length rule on the button is the only limit on what
        // is sent.
        String phone = binding.etPhoneNumber.getText().toString();
        // The code includes the plus, for example "+91", and is sent and passed on in that form.
        String code = binding.countryCode.getSelectedCountryCodeWithPlus();
        if (btLoader != null) btLoader.start();
        // The device's time zone goes with the number, as the verify screen's resend sends it.
        retrofitViewModel.updateSecondaryPhone(new SendOTPToNumberRequestModel(phone, code, TimeZone.getDefault().getID()))
                .observe(getViewLifecycleOwner(), response -> {
                    // Stopped before the result is checked, so every outcome restores the button.
                    if (btLoader != null) btLoader.stop();
                    Log.d("API", "callApi: " + new Gson().toJson(response));
                    // A null response stands for a failed request.
                    if (response == null) {
                        MuseBar.showMessage(binding.getRoot(), "Some Error Happened");
                        return;
                    }
                    // The status is compared ignoring case. On failure the message shown is
                    // displayMessage, then message, then the generic text.
                    if (!response.getStatus().equalsIgnoreCase("success")) {
                        if (response.getDisplayMessage() != null) {
                            MuseBar.showMessage(binding.getRoot(), response.getDisplayMessage());
                        } else if (response.getMessage() != null) {
                            MuseBar.showMessage(binding.getRoot(), response.getMessage());
                        } else {
                            MuseBar.showMessage(binding.getRoot(), "Some Error Happened");
                        }
                        return;
                    }
                    // The verify screen reads these three keys.
                    Bundle bundle = new Bundle();
                    bundle.putString("phone", phone);
                    bundle.putString("country", code);
                    // If the reply has no data, an empty log id is passed on instead of null.
                    bundle.putString("logId", response.getData() != null ? response.getData().getLogID() : "");
                    navController.navigate(R.id.myProfileVerifyPhoneFragment, bundle);
                });
    }

    public void back() {
        // The keyboard is hidden first so it does not stay over the screen that is shown next.
        hideKeyboard(binding.etPhoneNumber);
        navController.popBackStack();
    }

    public void hideKeyboard(View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
