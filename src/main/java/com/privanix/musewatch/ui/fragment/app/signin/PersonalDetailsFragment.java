/*
 * Collects first name, last name, gender and date of birth for a new account, then registers it
 * once the user agrees to the terms. The museID and password come in as fragment arguments.
 * Tapping submit runs checkFormItems, which also fills dobFormatted; only when that passes does
 * the terms sheet open, and its agree button calls registerUser. On a successful reply the
 * returned profile is committed to the "UserPreference" preferences, the auth token is handed to
 * RetrofitRequest, and navigation moves to the account-created screen. Several boolean flags, each
 * reset in its dialog's dismiss listener, keep the terms sheet and the web sheet from opening
 * twice.
 */
package com.privanix.musewatch.ui.fragment.app.signin;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.BottomDialogWebviewBinding;
import com.privanix.musewatch.databinding.BottomSheetTermsAndConditionsBinding;
import com.privanix.musewatch.databinding.FragmentPersonalDetailsBinding;
import com.privanix.musewatch.retrofit.RetrofitRequest;
import com.privanix.musewatch.retrofit.RetrofitViewModel;
import com.privanix.musewatch.retrofit.models.CreateMuseUserRequestModel;
import com.privanix.musewatch.retrofit.models.CreateMuseUserResponseModel;
import com.privanix.musewatch.retrofit.models.UserData;
import com.privanix.musewatch.utils.InputTextFilters;
import com.privanix.musewatch.utils.NetworkUtil;
import com.privanix.musewatch.utils.PixelUtils;
import com.privanix.musewatch.utils.widgets.Loader;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.app.signin.PersonalDetailsFragmentViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class PersonalDetailsFragment extends Fragment {


    FragmentPersonalDetailsBinding binding;
    NavController navController;
    RetrofitViewModel retrofitViewModel;
    Dialog loader;
    Context context;
    SharedPreferences preferences;
    SharedPreferences.Editor prefEditor;
    PersonalDetailsFragmentViewModel personalDetailsFragmentViewModel;
    /**
     * Read from the arguments in onCreateView and sent unchanged in the registration request; both
     * stay null when no arguments arrive.
     */
    String museId, password;

    /**
     * gender starts as "male" to match the male box checked in onCreateView. dobFormatted is
     * written by both form checks and read by registerUser. Language and country come from
     * preferences and default to empty strings.
     */
    String
            gender = "male",
            dobFormatted = "",
            userLanguage = "",
            userCountry = "";

    SimpleDateFormat
            sdfDmy, sdfYmdSlash, sdfTYmd, sdfZone;


    /**
     * isTermsDialog and isWebDialog guard the click handlers, while the two ...SheetActive flags
     * guard the show methods themselves.
     */
    boolean isTermsDialog = false, isWebDialog = false, isTermsAndConditionSheetActive = false, isWebViewSheetSheetActive = false;

    /**
     * Holds the last picked date so the picker reopens on it; it starts at the current date and
     * time.
     */
    Calendar tempDobCalendar;
    String termsUrl, policyUrl;
    /**
     * Shared by both name fields, so every edit re-evaluates the submit button colour.
     */
    TextWatcher twButtonSetup;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        context = requireActivity();

        // dd/MM/yyyy is the shown date, yyyy-MM-dd the sent date, yyyy-MM-dd:HH:mm:ss the
        // current-time prefix, and the zone pattern appends the device's current offset.
        sdfDmy = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        sdfYmdSlash = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        sdfTYmd = new SimpleDateFormat("yyyy-MM-dd:HH:mm:ss", Locale.US);
        sdfZone = new SimpleDateFormat("ZZZZZ", Locale.ENGLISH);
        sdfZone.setTimeZone(TimeZone.getDefault());

        personalDetailsFragmentViewModel = new ViewModelProvider(this).get(PersonalDetailsFragmentViewModel.class);

        preferences = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE);
        // A single editor is reused; registerUser puts all profile values on it and commits them
        // together.
        prefEditor = preferences.edit();
        userCountry = preferences.getString("UserCountry", "");
        userLanguage = preferences.getString("UserLanguage", "");

        tempDobCalendar = Calendar.getInstance();
        termsUrl = getString(R.string.url_terms_and_conditions);
        policyUrl = getString(R.string.url_data_privacy_policy);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPersonalDetailsBinding.inflate(inflater, container, false);

        binding.llGoBack.setOnClickListener(v -> navController.popBackStack());

        binding.whiteOverlay.setVisibility(View.GONE);
        binding.whiteOverlay.setAlpha(0);

        // Without arguments the screen navigates straight to the failure destination, and museId
        // and password stay null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            museId = bundle.getString("museID");
            password = bundle.getString("password");
        } else navController.navigate(R.id.action_account_creation_fail);

        // The header animation starts 600 ms after the view is built; the Handler is created on
        // the main thread, so the runnable runs there.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                binding.headerImage.playAnimation();
            }
        }, 600);


        retrofitViewModel = new ViewModelProvider(this).get(RetrofitViewModel.class);
        retrofitViewModel.init(context);


        // A failing loud check shows its message and stops. The sheet opens only while
        // isTermsDialog is false, so a second tap while it is up does nothing.
        binding.tvDetailsSubmit.setOnClickListener(v -> {
            if (!checkFormItems()) return;
            if (!isTermsDialog) {
                isTermsDialog = true;
                showTermsAndConditionsDialog();
            }

        });

        // Called once so the button colour matches the empty form before any typing.
        setupButton();

        twButtonSetup = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) { setupButton(); }
        };

        binding.etDetailFirstName.addTextChangedListener(twButtonSetup);
        binding.etDetailLastName.addTextChangedListener(twButtonSetup);


        // Each box sets gender only when it becomes checked; unchecking one leaves the last value
        // in place.
        binding.cbGenderMale.setChecked(true);
        binding.cbGenderMale.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) gender = "male";
        });
        binding.cbGenderFemale.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) gender = "female";
        });
        binding.cbGenderOthers.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) gender = "others";
        });


        // Not focusable, so a tap opens the date picker instead of the keyboard, and the text is
        // set only in onDateSet.
        binding.etDetailDob.setFocusable(false);
        binding.etDetailDob.setClickable(true);

        binding.etDetailDob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(binding.etDetailLastName);
                // Opens on tempDobCalendar's date. Picking writes the day back to it, shows it as
                // dd/MM/yyyy and rechecks the button; for example, 5 March 1990 arrives with month
                // index 2 and shows as 05/03/1990.
                DatePickerDialog dialog = new DatePickerDialog(context,
                        R.style.DatePickerTheme,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                                tempDobCalendar.set(Calendar.YEAR, year);
                                tempDobCalendar.set(Calendar.MONTH, month);
                                tempDobCalendar.set(Calendar.DAY_OF_MONTH, day);
                                binding.etDetailDob.setText(sdfDmy.format(tempDobCalendar.getTime()));
                                setupButton();
                            }
                        },
                        tempDobCalendar.get(Calendar.YEAR),
                        tempDobCalendar.get(Calendar.MONTH),
                        tempDobCalendar.get(Calendar.DAY_OF_MONTH));
                // Dates after the current moment are blocked in the picker.
                dialog.getDatePicker().setMaxDate(new Date().getTime());
                dialog.show();
            }
        });

        setupEditTextFilters();

        return binding.getRoot();
    }

    private void setupEditTextFilters() {
        // setFilters replaces any filters the field had with the array from
        // InputTextFilters.getEmojiFilter().
        binding.etDetailFirstName.setFilters(InputTextFilters.getEmojiFilter());
        binding.etDetailLastName.setFilters(InputTextFilters.getEmojiFilter());
    }


    private void setupButton() {
        // White when the silent check passes and dark grey otherwise; the button stays clickable
        // either way, and checkFormItems decides on tap.
        if (checkFormItemsSilent()) binding.tvDetailsSubmit.setTextColor(context.getColor(R.color.white));
        else binding.tvDetailsSubmit.setTextColor(context.getColor(R.color.grey_dark));
    }


    public void showTermsAndConditionsDialog() {
        // Returns while a terms sheet is already showing, so a second sheet is never stacked.
        if (isTermsAndConditionSheetActive) return;
        final Dialog dialog = new Dialog(context, R.style.DialogSlideAnim);
        final BottomSheetTermsAndConditionsBinding termsBinding = BottomSheetTermsAndConditionsBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(termsBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Agreeing closes the sheet and starts registration; the flag is cleared here as well as
        // in the dismiss listener.
        termsBinding.tvAgree.setOnClickListener(v -> {
            isTermsAndConditionSheetActive = false;
            dialog.dismiss();
            registerUser();

        });
        termsBinding.tvDisagree.setOnClickListener(v -> {
            isTermsAndConditionSheetActive = false;
            dialog.dismiss();
        });
        // The web sheet opens over the terms sheet and dims it through that sheet's own overlay;
        // isWebDialog blocks a second open until the web sheet is dismissed.
        termsBinding.llTermsNConditions.setOnClickListener(v -> {
            if (isWebDialog) return;
            isWebDialog = true;
            showWebViewDialog(termsUrl, termsBinding.whiteOverlay);
        });
        termsBinding.llPrivacyPolicy.setOnClickListener(v -> {
            if (isWebDialog) return;
            isWebDialog = true;
            showWebViewDialog(policyUrl, termsBinding.whiteOverlay);
        });
        // Fades in this screen's white overlay over 400 ms behind the sheet; the dismiss listener
        // hides it at once.
        dialog.setOnShowListener(dialog1 -> {
            isTermsDialog = true;
            binding.whiteOverlay.setVisibility(View.VISIBLE);
            binding.whiteOverlay.animate().setDuration(400).alpha(1f).start();
        });

        dialog.setOnDismissListener(dialogInterface -> {
            isTermsDialog = false;
            isTermsAndConditionSheetActive = false;
            binding.whiteOverlay.animate().setDuration(0).alpha(0f).start();
            binding.whiteOverlay.setVisibility(View.GONE);
        });

        // Set before show(), so a call arriving before the show listener fires is already refused.
        isTermsAndConditionSheetActive = true;
        dialog.show();
    }

    /**
     * coverView is the overlay of the sheet that opened this one; it fades in over 100 ms on show
     * and is hidden at once on dismiss.
     */
    public void showWebViewDialog(String url, final View coverView) {
        if (isWebViewSheetSheetActive) return;
        final Dialog dialog = new Dialog(context, R.style.DialogSlideAnim);
        final BottomDialogWebviewBinding termsBinding = BottomDialogWebviewBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(termsBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        termsBinding.tvClose.setOnClickListener(v -> {
            isWebViewSheetSheetActive = false;
            dialog.dismiss();
        });
        // The page starts loading as soon as the sheet is built, before it is shown.
        termsBinding.wbContent.loadUrl(url);

        dialog.setOnShowListener(dialog1 -> {
            isWebDialog = true;
            coverView.setVisibility(View.VISIBLE);
            coverView.animate().setDuration(100).alpha(1f).start();
        });

        dialog.setOnDismissListener(dialogInterface -> {
            isWebDialog = false;
            isWebViewSheetSheetActive = false;
            coverView.animate().setDuration(0).alpha(0f).start();
            coverView.setVisibility(View.GONE);
        });

        isWebViewSheetSheetActive = true;
        dialog.show();
    }

    /**
     * Returns true only when the trimmed first name has at least three characters, the trimmed
     * last name is not empty, and the date parses and is not in the future; the first rule that
     * fails shows its message.
     */
    private boolean checkFormItems() {
        String
                firstName = binding.etDetailFirstName.getText().toString(),
                lastName = binding.etDetailLastName.getText().toString(),
                dob = binding.etDetailDob.getText().toString();

        boolean isValid = false;

        if (firstName.trim().length() <= 2) MuseBar.showMessage(binding.getRoot(), "first name is too short");
        else if (lastName.trim().isEmpty()) MuseBar.showMessage(binding.getRoot(), "last name can't be empty");
        else {
            isValid = true;
            try {
                // An empty date field fails to parse and lands in the catch.
                Date dobDate = sdfDmy.parse(dob);
                if (dobDate.after(new Date())) {
                    MuseBar.showMessage(binding.getRoot(), "Invalid dob entered");
                    isValid = false;
                }
                // Example: 05/03/1990 becomes 1990-03-05:00:00:00 followed by the zone offset of
                // the current moment, not of the birth date. This runs even for a future date, but
                // isValid is already false then.
                dobFormatted = sdfYmdSlash.format(dobDate) + ":00:00:00" + sdfZone.format(new Date());
            } catch (ParseException e) {
                MuseBar.showMessage(binding.getRoot(), "Invalid dob format");
                isValid = false;
            }
        }

        return isValid;
    }

    /**
     * Applies the same rules without messages, to set the button colour. Here a two-character
     * first name already passes, while checkFormItems needs three. It also rewrites dobFormatted
     * on every call.
     */
    private boolean checkFormItemsSilent() {
        String
                firstName = binding.etDetailFirstName.getText().toString(),
                lastName = binding.etDetailLastName.getText().toString(),
                dob = binding.etDetailDob.getText().toString();

        boolean isValid = false;

        if (firstName.trim().length() <= 1) isValid = false;
        else if (lastName.trim().isEmpty()) isValid = false;
        else {
            isValid = true;
            try {
                Date dobDate = sdfDmy.parse(dob);
                if (dobDate.after(new Date())) isValid = false;
                dobFormatted = sdfYmdSlash.format(dobDate) + ":00:00:00" + sdfZone.format(new Date());
            } catch (ParseException e) {
                isValid = false;
            }
        }

        return isValid;
    }


    /**
     * Stops with a message when there is no connection; this happens before the loader is shown,
     * so no loader is left open on that path.
     */
    private void registerUser() {
        if (!NetworkUtil.isInternetConnected(context)) {
            MuseBar.showMessage(binding.getRoot(), "No Internet Access");
            return;
        }

        loader = Loader.show(getContext());
        hideKeyboard(binding.getRoot());

        // A missing device id is sent as an empty string.
        String deviceId = preferences.getString("DeviceID", "");
        // The current local time as yyyy-MM-dd:HH:mm:ss, with the device's zone offset appended
        // directly after the seconds.
        String timezone = sdfTYmd.format(new Date()) + sdfZone.format(new Date());

        retrofitViewModel.createMuseUser(
                new CreateMuseUserRequestModel(
                        museId,
                        password,
                        binding.etDetailFirstName.getText().toString(),
                        binding.etDetailLastName.getText().toString(),
                        null,
                        dobFormatted,
                        userLanguage,
                        userCountry,
                        gender,
                        timezone,
                        new CreateMuseUserRequestModel.MetaData(
                                deviceId,
                                "android",
                                "" + Build.VERSION.SDK_INT,
                                "3.1.2",
                                Build.MANUFACTURER,
                                Build.MODEL)
                )
        ).observe(getViewLifecycleOwner(), new Observer<CreateMuseUserResponseModel>() {
            @Override
            public void onChanged(CreateMuseUserResponseModel model) {

                // Logs the status, or null when no model came back.
                Log.d("API", "registerApi: " + (model == null ? null : model.getStatus()));

                // Closed before any outcome is handled, so the loader also closes on failures.
                if (loader != null) loader.dismiss();

                if (model == null) {
                    MuseBar.showMessage(binding.getRoot(), "Some Error Happened");
                    return;
                }

                // Error text prefers displayMessage, then message, then a generic line.
                if (!model.getStatus().equalsIgnoreCase("success")) {
                    if (model.getDisplayMessage() != null)
                        MuseBar.showMessage(binding.getRoot(), model.getDisplayMessage());
                    else if (model.getMessage() != null)
                        MuseBar.showMessage(binding.getRoot(), model.getMessage());
                    else MuseBar.showMessage(binding.getRoot(), "Some Error Happened");
                    return;
                }

                // Case is ignored here too, matching the check above.
                if (model.getStatus().equalsIgnoreCase("success")) {
                    UserData userData = model.getData();

                    // Every profile value is written through the shared editor; commit() saves
                    // synchronously, so the values are stored before navigation moves on.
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
                    prefEditor.commit();

                    RetrofitRequest.setAccessToken(userData.getAuthToken());

                    PixelUtils.sendEvent(context, "account_create");

                    // Navigation comes first; the message after it is attached to this fragment's
                    // root view.
                    navController.navigate(R.id.action_personalDetailsFragment_to_accountCreatedFragment);

                    MuseBar.showMessage(binding.getRoot(), model.getDisplayMessage());
                }
            }
        });

    }

    /**
     * Hides the soft keyboard for the window that holds the given view, so any attached view of
     * this screen works.
     */
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


}
