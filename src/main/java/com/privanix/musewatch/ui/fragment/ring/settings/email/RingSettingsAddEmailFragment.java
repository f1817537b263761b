/*
 * Collects a new email address, checks it locally and asks the server through RetrofitViewModel to
 * update it, then opens the verification screen with the address under "email". A text watcher
 * keeps the send button enabled and white only while the field holds a valid address.
 * sendVerificationCode runs callApi, which checks connectivity and the address again, reads the
 * stored first and last names, starts the button's loader and observes the update response. A null
 * response or a non-success status shows a message and keeps the user on this screen.
 */
package com.privanix.musewatch.ui.fragment.ring.settings.email;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentRingSettingsAddEmailBinding;
import com.privanix.musewatch.retrofit.RetrofitViewModel;
import com.privanix.musewatch.retrofit.models.DefaultResponseModel;
import com.privanix.musewatch.retrofit.models.UpdateEmailRequestModel;
import com.privanix.musewatch.utils.InputTextFilters;
import com.privanix.musewatch.utils.MuseTextWatcher;
import com.privanix.musewatch.utils.NetworkUtil;
import com.privanix.musewatch.utils.widgets.LoaderButton;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.google.gson.Gson;

public class RingSettingsAddEmailFragment extends Fragment {

    FragmentRingSettingsAddEmailBinding binding;
    NavController navController;
    Context context;
    /**
     * Loader tied to the send button and the view's lifecycle, rebuilt with each new view.
     */
    LoaderButton btLoader;
    RetrofitViewModel retrofitViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        navController = NavHostFragment.findNavController(this);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        binding = FragmentRingSettingsAddEmailBinding.inflate(inflater, container, false);

        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);

        retrofitViewModel = new ViewModelProvider(this).get(RetrofitViewModel.class);
        // The view model is fetched for this fragment and initialised with the activity context on
        // every view creation.
        retrofitViewModel.init(context);

        btLoader=new LoaderButton(getViewLifecycleOwner(),binding.btSendOtp);

        // The button starts in text_color until the watcher first sees a valid address.
        binding.btSendOtp.setTextColor(context.getColor(R.color.text_color));
        binding.etEmail.setFilters(InputTextFilters.getEmojiFilter());
        binding.etEmail.addTextChangedListener(new MuseTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.btSendOtp.setTextColor(context.getColor(isValidEmail(s) ? R.color.white : R.color.text_color));
                binding.btSendOtp.setEnabled(isValidEmail(s));
            }
        });

        return binding.getRoot();
    }

    public void sendVerificationCode(){
        callApi();
    }
    public void back(){
        // Going through the dispatcher lets any registered back callbacks run before the default
        // back behaviour.
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }


    private void callApi() {

        // Connectivity is checked first, so with no network the keyboard stays up and the address
        // is not validated.
        if (!NetworkUtil.isInternetConnected(context)){
            MuseBar.showMessage(binding.getRoot(),"No Internet Access");
            return;
        }
        hideKeyboard(binding.etEmail);

        String email = binding.etEmail.getText().toString();
        // The address is checked again at send time rather than trusting the button's enabled
        // state.
        if (!isValidEmail(email)){
            MuseBar.showMessage(binding.getRoot(),"Enter a valid email");
            return;
        }

        // Both names come from "UserPreference"; a missing key yields an empty string, which is
        // sent as is.
        String fName = getContext().getSharedPreferences("UserPreference", Context.MODE_PRIVATE)
                .getString("UserFirstName", "");
        String lName = getContext().getSharedPreferences("UserPreference", Context.MODE_PRIVATE)
                .getString("UserLastName", "");

        // The loader starts only after every local check passes and stops at the top of the
        // observer, whatever the response.
        if (btLoader!=null) btLoader.start();

        UpdateEmailRequestModel obj = new UpdateEmailRequestModel(email, fName, lName);
        LiveData<DefaultResponseModel> responseModelLiveData = retrofitViewModel.updateEmail(obj);
        // The observer is bound to the view lifecycle, so a response that arrives after the view
        // is destroyed is not delivered.
        responseModelLiveData.observe(getViewLifecycleOwner(), responseModel -> {
            if (btLoader!=null) btLoader.stop();
            Log.d("API","Email Update Api: "+new Gson().toJson(responseModel));
            if (responseModel==null){
                MuseBar.showMessage(binding.getRoot(),"Some Error Happened");
                return;
            }
            // Any status other than "success" (ignoring case) shows the server's message and ends
            // with no navigation.
            if (!responseModel.getStatus().equalsIgnoreCase("success")){
                MuseBar.showMessage(binding.getRoot(),responseModel.getDisplayMessage() != null ? responseModel.getDisplayMessage() : "Some Error Happened");
                return;
            }

            Bundle bundle = new Bundle();
            // The address captured before the call is passed on, not a later edit of the field.
            bundle.putString("email", email);
            navController.navigate(
                    R.id.action_AddEmailFragment_to_VerifyEmailFragment, bundle);
        });
    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // Flag 0 requests no special hide conditions; the EditText's window token picks the window
        // whose keyboard closes.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Null or empty input returns false before the pattern runs; otherwise the whole sequence must
     * match Patterns.EMAIL_ADDRESS.
     */
    boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }
}
