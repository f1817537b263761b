/*
 * Collects an email address, checks its format and requests a one-time code for a ring order, then
 * moves to the code-entry screen. Typing only recolors the send button, using the same email test
 * that sendOtp repeats before sending. sendOtpWithInternet hides the keyboard and starts the
 * button loader. It then checks connectivity on a single worker thread and returns to the UI
 * thread to call sendOtp. sendOtp posts the address and, when the reply code is "0000", navigates
 * on with the email and the returned logID.
 */
package com.privanix.musewatch.ui.fragment.ring.buy;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentRingVerifyEmailBinding;
import com.privanix.musewatch.retrofit.RetrofitRepository;
import com.privanix.musewatch.retrofit.models.ring.RingOrderSendOTPResponseModel;
import com.privanix.musewatch.utils.NetworkUtil;
import com.privanix.musewatch.utils.widgets.LoaderButton;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.google.gson.JsonObject;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RingVerifyEmailFragment extends Fragment {


    FragmentRingVerifyEmailBinding binding;
    /**
     * A single worker thread runs the connectivity check off the UI thread. After the shutdown in
     * onDestroy, execute would throw RejectedExecutionException, so sends are only possible while
     * the fragment lives.
     */
    ExecutorService executor = Executors.newSingleThreadExecutor();
    NavController navController;

    RetrofitRepository retrofitRepository;

    String TAG = "RingVerifyEmailFragment";

    Context context;

    LoaderButton btLoader;


    /**
     * Set in sendOtp from the field at send time and read by the response observer. The email
     * passed on therefore matches the one sent, even if the text changes while waiting.
     */
    String email;

    public RingVerifyEmailFragment() {

    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        // The hosting activity is the Context that hideKeyboard uses to reach the input-method
        // service.
        context = requireActivity();

        retrofitRepository = RetrofitRepository.getInstance();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ring_verify_email, container, false);
        binding.setFragment(this);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // The overlay starts hidden and fully transparent.
        binding.whiteOverlay.setVisibility(View.GONE);
        binding.whiteOverlay.setAlpha(0.0f);

        // Created with each new view and tied to the view lifecycle owner.
        btLoader = new LoaderButton(getViewLifecycleOwner(), binding.btSend);




        binding.etEmail2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (isValidEmail(charSequence)) {
                    binding.btSend.setBackgroundResource(R.drawable.button_ring_action_button);
                } else {
                    binding.btSend.setBackgroundResource(R.drawable.button_ring_deactivated_button);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        return binding.getRoot();
    }

    public void onBackPress(){
        navController.popBackStack();
    }

    @Override
    public void onDestroy() {
        // Tasks already submitted still run, but their getActivity and getView checks keep them
        // from touching a detached fragment.
        executor.shutdown();
        super.onDestroy();
    }
    public void sendOtpWithInternet(){
        hideKeyboard(binding.etEmail2);
        if (btLoader!=null){
            btLoader.startCenter(Color.BLACK);
        }
        // The loader started above is stopped by the offline branch here, or by sendOtp on an
        // invalid address or on a reply.
        executor.execute(() -> {
            boolean available = NetworkUtil.isInternetAvailable();
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }
            if(available) {
                activity.runOnUiThread(() -> {
                    // Skips the send if the view was destroyed while the check ran, since sendOtp
                    // reads the binding and observes with the view lifecycle owner.
                    if (getView() != null) {
                        sendOtp();
                    }
                });
            } else { // Inform the user
                activity.runOnUiThread(() -> {
                    if (getView() == null) {
                        return;
                    }
                    if (btLoader!=null) {
                        btLoader.stop();
                    }
                    MuseBar.showMessage(binding.getRoot(), "Internet is not available");
                });
            }
        });
    }

    public void sendOtp(){

        email = binding.etEmail2.getText().toString();


        // The same pattern test used for the button.
        if (!isValidEmail(email)){
            if (btLoader!=null){
                btLoader.stop();
            }
            MuseBar.showMessage(binding.getRoot(),"Enter a valid email");
            return;
        }


        JsonObject body = new JsonObject();

        body.addProperty("email", email);

        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a late reply does not touch the binding.
        retrofitRepository.ringOrderOTPSend(body).observe(getViewLifecycleOwner(), new Observer<RingOrderSendOTPResponseModel>() {
            @Override
            public void onChanged(RingOrderSendOTPResponseModel model) {
                if (btLoader!=null){
                    btLoader.stop();
                }
                if (model != null && model.getCode() != null) {
                    // Any code other than "0000" is treated as a failure and shows the server's
                    // display message; only "0000" goes on to navigate.
                    if (!"0000".equals(model.getCode())) {
                        MuseBar.showMessage(binding.getRoot(), model.getDisplayMessage());
                        return;
                    }
                    Bundle bundle =  new Bundle();
                    bundle.putString("email",email);
                    // The logID from the reply travels with the email to the code-entry screen.
                    bundle.putString("logID",model.getData().getLogID());
                    navController.navigate(R.id.action_ringVerifyEmail_to_ringVerifyOtp, bundle);
                } else {
                    // A null reply, or a reply without a code, gets a generic message.
                    MuseBar.showMessage(binding.getRoot(), "Something went wrong");
                }
            }
        });
    }


    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view supplies the window token, and flag 0 hides the keyboard without extra
        // conditions.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    boolean isValidEmail(CharSequence target) {
        // Null or empty input returns false before the pattern is applied.
        return !TextUtils.isEmpty(target) && android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }
}
