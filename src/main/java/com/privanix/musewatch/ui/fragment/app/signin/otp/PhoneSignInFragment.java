/*
 * Collects a phone number and country code, then moves to the OTP verification screen with both
 * values in a Bundle. The country picker listener sets the minimum length `countryCodeLength` and
 * the input's maximum length filter. The text watcher compares typed length against that minimum
 * to enable or disable the send button. Pressing send runs a reachability check on the
 * single-thread executor, then returns to the UI thread, where `callApi` checks connectivity again
 * before navigating. The executor is shut down in `onDestroy`.
 */
package com.privanix.musewatch.ui.fragment.app.signin.otp;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.countrypicker.CountryCodePicker;
import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentPhoneSigninBinding;
import com.privanix.musewatch.retrofit.RetrofitViewModel;
import com.privanix.musewatch.utils.CountryUtils;
import com.privanix.musewatch.utils.NetworkUtil;
import com.privanix.musewatch.utils.widgets.LoaderButton;
import com.privanix.musewatch.utils.widgets.MuseBar;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PhoneSignInFragment extends Fragment {

    NavController navController;
    FragmentPhoneSigninBinding binding;
    RetrofitViewModel retrofitViewModel;
    Context context;
    LoaderButton btLoader;
    /**
     * Minimum digits needed before the send button enables: 10 while the country code is 91, 8 for
     * any other code. It starts at 10 to match the initial length filter.
     */
    int countryCodeLength = 10;

    /**
     * One background thread runs the blocking internet check, so repeated taps queue and run in
     * order.
     */
    ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        // Held as the activity context for system services, colours and preferences; set here
        // because `onCreate` runs before `onCreateView` uses it.
        context = requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPhoneSigninBinding.inflate(inflater, container, false);

        retrofitViewModel = new ViewModelProvider(this).get(RetrofitViewModel.class);
        retrofitViewModel.init(context);

        btLoader = new LoaderButton(getViewLifecycleOwner(), binding.btSendOtp);

        // The button starts disabled and grey; only the text watcher enables it once enough digits
        // are typed.
        binding.btSendOtp.setEnabled(false);
        binding.btSendOtp.setTextColor(context.getColor(R.color.grey_dark));

        binding.etPhoneNumber.requestFocus();
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

        binding.llGoBack.setOnClickListener(v -> {
            hideKeyboard(binding.etPhoneNumber);
            requireActivity().finish();
        });

        // Posted to the main thread's looper, so the header animation starts 600 ms after the view
        // is built.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.headerImage.playAnimation();
            }
        }, 600);

        // The default maximum of 10 digits pairs with the default minimum of 10, so only exactly
        // 10 digits enable sending.
        binding.etPhoneNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});

        binding.countryCode.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {

                // For code 91 both the minimum and maximum are 10. A new length filter only limits
                // later edits, so longer text, such as 12 digits typed under another code, is cut
                // to its first 10 here.
                if (binding.countryCode.getSelectedCountryCode().equals("91")) {
                    countryCodeLength = 10;
                    binding.etPhoneNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                    String enterText = binding.etPhoneNumber.getText().toString();
                    if (enterText.length() > 10) {
                        enterText = enterText.substring(0, 10);
                        binding.etPhoneNumber.setText(enterText);
                    }
                } else {
                    // Any other code accepts 8 to 12 digits: the button enables at 8 and input
                    // stops at 12.
                    countryCodeLength = 8;
                    binding.etPhoneNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
                }
            }
        });

        // Preselects the country saved under "UserCountry" if one exists. Any failure converting
        // or applying it is only logged, leaving the picker's own default country.
        SharedPreferences sharedPreferences = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE);
        String countryCode = sharedPreferences.getString("UserCountry", null);
        if (countryCode != null) {
            try {
                binding.countryCode.setCountryForNameCode(CountryUtils.getCountryCode(context, countryCode));
            } catch (Exception e) {
                Log.d("Exception", "While country selecting " + e);
            }
        }

        binding.btSendOtp.setOnClickListener(v -> {
            callApiWithInternet();
        });


        binding.etPhoneNumber.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                // Example: with code 91, 9 digits keep the button disabled and 10 enable it; with
                // another code, 8 already enable it.
                if (binding.etPhoneNumber.getText().toString().length() >= countryCodeLength) {
                    binding.btSendOtp.setEnabled(true);
                    binding.btSendOtp.setTextColor(context.getColor(R.color.white));
                } else {
                    binding.btSendOtp.setEnabled(false);
                    binding.btSendOtp.setTextColor(context.getColor(R.color.grey_dark));
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });

        return binding.getRoot();
    }

    /**
     * Hides the keyboard and starts the loader, then checks reachability on the executor, which
     * can block, and posts the outcome back to the UI thread.
     */
    public void callApiWithInternet() {

        hideKeyboard(binding.etPhoneNumber);
        if (btLoader != null) btLoader.start();
        executor.execute(() -> {
            boolean available = NetworkUtil.isInternetAvailable();
            FragmentActivity activity = getActivity();
            // If the fragment has detached while the check ran, there is no activity to post to,
            // so the result is dropped.
            if (activity == null) return;
            if (available) {
                activity.runOnUiThread(() -> {
                    // The view may be destroyed by the time the post runs; touching the binding
                    // then would act on a dead layout.
                    if (getView() == null) return;
                    if (btLoader != null) btLoader.stop();
                    callApi();
                });
            } else {
                activity.runOnUiThread(() -> {
                    if (getView() == null) return;
                    if (btLoader != null) btLoader.stop();
                    MuseBar.showMessage(binding.getRoot(), "Internet is not available");
                });
            }
        });
    }

    private void callApi() {
        // A second, context-based connectivity check with its own message, run just before
        // navigating.
        if (!NetworkUtil.isInternetConnected(context)) {
            MuseBar.showMessage(binding.getRoot(), "No Internet Access");
            return;
        }

        Bundle bundle = new Bundle();
        // The code is passed with its leading plus, for example "+91", separately from the digits
        // typed.
        bundle.putString("code", binding.countryCode.getSelectedCountryCodeWithPlus());
        bundle.putString("number", binding.etPhoneNumber.getText().toString());
        navController.navigate(R.id.action_navigation_phone_no_to_otp_verify, bundle);
    }

    public void showKeyboard(View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInputFromWindow(view.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
    }

    public void hideKeyboard(View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the executor from accepting new checks without interrupting one already running;
        // the activity and view null guards keep that leftover task away from the UI.
        executor.shutdown();
    }

}
