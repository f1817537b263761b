/*
 * Runs the step where the user types a six-digit one-time code that was sent to their email, then
 * loads that user's ring orders into the local database. The email and logID come in as arguments.
 * Six single-character fields pass focus back and forth through text watchers and key listeners,
 * and getOTP joins their text so the verify button is enabled only once six characters are
 * present. verifyOtp posts email, code and logID; on success it turns each returned order into a
 * joined entity of order, perk and ring rows, upserts it through RoomRepository, saves the email
 * in preferences and moves to the orders screen. A fifteen-minute CountDownTimer updates the timer
 * text, enables resend after the first minute and opens a timeout dialog when it runs out, while
 * resendOtp swaps in a fresh logID.
 */
package com.privanix.musewatch.ui.fragment.ring.buy;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.BottomDialogRingEmailOtpFaqBinding;
import com.privanix.musewatch.databinding.BottomDialogRingOtpTimeoutBinding;
import com.privanix.musewatch.databinding.FragmentRingVerifyOtpBinding;
import com.privanix.musewatch.enums.ring.IndiegogoOrderPerks;
import com.privanix.musewatch.enums.ring.PaymentStatus;
import com.privanix.musewatch.enums.ring.RingColor;
import com.privanix.musewatch.enums.ring.RingPurchasePlatform;
import com.privanix.musewatch.enums.ring.RingPurchaseType;
import com.privanix.musewatch.enums.ring.RingSelectionType;
import com.privanix.musewatch.enums.ring.RingSize;
import com.privanix.musewatch.enums.ring.RingVariant;
import com.privanix.musewatch.models.ring.LinkedOrderPaymentModel;
import com.privanix.musewatch.models.ring.RingOrderAddonModel;
import com.privanix.musewatch.models.ring.RingOrderCaseModel;
import com.privanix.musewatch.models.ring.RingOrderCouponCodeModel;
import com.privanix.musewatch.models.ring.UserSpecificPurchaseAddOnModel;
import com.privanix.musewatch.retrofit.RetrofitRepository;
import com.privanix.musewatch.retrofit.models.RingOrderDetailsModel;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.ring.IndiegogoOrderDetailsEntity;
import com.privanix.musewatch.room.entity.ring.OrderDetailsEntity;
import com.privanix.musewatch.room.entity.ring.RingDetailsEntity;
import com.privanix.musewatch.room.entity.ring.relations.OrderRingDetailsJoined;
import com.privanix.musewatch.utils.FireBaseUtils;
import com.privanix.musewatch.utils.widgets.LoaderButton;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.ring.sizeSelection.RingVerifyOTPViewModel;
import com.privanix.musewatch.widget.MuseDialog;
import com.google.gson.JsonObject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Keeps all of the flow's state in plain fields, so the timer, key listeners and network callbacks
 * all read and write the same email, logID, otp and countdown values.
 */
public class RingVerifyOtpFragment extends Fragment {
    String TAG = "RingVerifyOtpFragment";
    FragmentRingVerifyOtpBinding binding;
    NavController navController;
    Context context;
    RetrofitRepository retrofitRepository;
    /**
     * Both are read from the arguments in onCreate; resendOtp later overwrites logID, so a verify
     * after a resend sends the newest ID.
     */
    String email, logID;

    /**
     * Rebuilt by getOTP on every key event and on resume, so verifyOtp sends whatever the six
     * fields held the last time a key was pressed.
     */
    String otp;
    /**
     * Created in onCreateView against the view lifecycle, and null-checked before each use in
     * verifyOtp.
     */
    LoaderButton btLoader;
    RingVerifyOTPViewModel viewModel;
    RoomRepository roomRepository;

    //countdown variables
    CountDownTimer countDownTimer;
    /**
     * 1 * 15 * 60 * 1000 = 900,000 ms, or fifteen minutes. onTick lowers it by 1000 on each tick,
     * and the timer text is worked out from it.
     */
    long remainingMilli = 1 * 15 * 60 * 1000;
    /**
     * The same fifteen minutes counted in seconds (900). onTick lowers it by one, and resend is
     * enabled once it reaches 840, that is after sixty ticks.
     */
    int time = 1 * 15 * 60;
    /**
     * Set true when the view is created and false when the countdown finishes. While it is false,
     * ticks leave the views alone, and it makes sure the timeout dialog opens only once.
     */
    boolean isActive = false;

    public boolean setBorderColor = true;
    /**
     * Kept up to date by the callback handed to MuseDialog.create; while it is true,
     * showTimeoutDialog does not show a second dialog. isFaqDialogShow does the same for the FAQ
     * dialog.
     */
    boolean isDialogShow = false;
    boolean isFaqDialogShow = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Context is the host activity, and it is used later for resources, system services and
        // preferences.
        navController = NavHostFragment.findNavController(this);
        context = requireActivity();
        retrofitRepository = RetrofitRepository.getInstance();
        roomRepository = RoomRepository.getInstance();
        // The view model is scoped to this fragment and is given the email in onCreateView for the
        // layout to show.
        viewModel = new ViewModelProvider(this).get(RingVerifyOTPViewModel.class);
        Bundle args = getArguments();
        // With no arguments, email and logID stay null and are sent that way in the request
        // bodies.
        if (args == null) return;
        email = args.getString("email");
        logID = args.getString("logID");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ring_verify_otp, container, false);
        // Hands the fragment, the view model and the view lifecycle owner to the layout's binding
        // expressions, so LiveData in the view model is observed only while the view exists.
        binding.setFragment(this);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        // The overlay starts hidden and fully transparent; the dialogs receive it through
        // MuseDialog.create.
        binding.whiteOverlay.setVisibility(View.GONE);
        binding.whiteOverlay.setAlpha(0f);
        // Must be set before the timer starts so the first tick is allowed to update the timer
        // text and the resend link.
        isActive = true;
        viewModel.setEmailText(email);
        btLoader = new LoaderButton(getViewLifecycleOwner(), binding.btButtonVerify);
        // remainingMilli is a fragment field that onTick lowers, so when the view is rebuilt the
        // countdown picks up from the time that was left instead of starting fifteen minutes
        // again.
        initCountDown(remainingMilli);
        binding.tvOtpResend2.setOnClickListener(v -> {
            resendOtp();
        });
        setOtpEnterView();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the button check on resume, so with empty fields the verify button begins disabled
        // and grey.
        getOTP();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the ticks so they no longer write into the binding of a destroyed view.
        if (countDownTimer != null) countDownTimer.cancel();
    }

    public void verifyOtp() {
        hideKeyboard(binding.otpEditText6);
        JsonObject params = new JsonObject();
        params.addProperty("email", email);
        params.addProperty("otp", otp);
        params.addProperty("logID", logID);
        // The button shows a spinner until the response arrives, and stop is the first thing the
        // observer calls.
        if (btLoader != null) btLoader.startCenter(Color.BLACK);
        // The request's LiveData is observed with the view lifecycle owner, so nothing below runs
        // once the view has been destroyed.
        retrofitRepository.ringOrderDetails(params).observe(getViewLifecycleOwner(), model -> {
            if (btLoader != null) btLoader.stop();
            if (model != null && model.getCode() != null) {
                // "0000" is the success code. Any other code turns the six fields red and disables
                // verify until the next key event lets getOTP enable it again.
                if ("0000".equals(model.getCode())) {
                    if (model.getData() != null && model.getData().getOrderDetails() != null) {
                        List<RingOrderDetailsModel> ringOrderDetails = model.getData().getOrderDetails();
                        for (int i = 0; i < ringOrderDetails.size(); i++) {
                            // An order with no platform is skipped completely, so no order, perk
                            // or ring rows are stored for it.
                            if (ringOrderDetails.get(i).platform == null) continue;
                            RingPurchasePlatform platform = ringOrderDetails.get(i).platform;
                            OrderRingDetailsJoined joined = new OrderRingDetailsJoined();
                            LinkedOrderPaymentModel linkedPayment = ringOrderDetails.get(i).linkedOrderPayments;
                            // The entity copies the order model, and totalItems on it decides
                            // below how many placeholder ring rows are added.
                            OrderDetailsEntity entity = new OrderDetailsEntity(ringOrderDetails.get(i), false, new Date());
                            // Both Indiegogo and website orders are marked paid; for any other
                            // platform the payment status is left as the constructor set it.
                            if (platform.equals(RingPurchasePlatform.INDIEGOGO)) {
                                entity.ringPaymentStatus = PaymentStatus.COMPLETED;
                            } else if (platform.equals(RingPurchasePlatform.WEBSITE)) {
                                entity.ringPaymentStatus = PaymentStatus.COMPLETED;
                            }
                            // Shipping, amount and discount fields are copied only when the linked
                            // payment exists and has a status.
                            if (linkedPayment != null && linkedPayment.paymentStatus != null) {
                                entity.shippingFeeStatus = linkedPayment.paymentStatus;
                                entity.shippingFeeAmount = linkedPayment.totalShippingCost;
                                entity.shippingFeeCurrency = linkedPayment.currency;
                                entity.shippingFeePaidAt = linkedPayment.paidAt;
                                entity.actualAmount = linkedPayment.totalAmountWithoutDiscount;
                                entity.itemTotal = linkedPayment.payableAmount;
                                entity.discountAmount = linkedPayment.totalDiscountApplied;
                                // A coupon is recorded only when a code is present and the
                                // discount is above zero; with a zero discount couponCode stays
                                // unset.
                                if (linkedPayment.couponApplied != null && linkedPayment.totalDiscountApplied > 0)
                                {
                                    entity.couponCode = new RingOrderCouponCodeModel(linkedPayment.couponApplied, linkedPayment.totalDiscountApplied);
                                    entity.couponCode.isValid = true;
                                }
                            }
                            entity.currencySymbol = ringOrderDetails.get(i).currencySymbol;
                            List<UserSpecificPurchaseAddOnModel> addons = ringOrderDetails.get(i).addOnModel;
                            List<RingOrderDetailsModel.OrderedRingCaseDetails> casesDetails = ringOrderDetails.get(i).OrderedRingCaseDetails;
                            // Counts how many extra rings were bought for each product type; later
                            // it is reduced by the add-on rings the server already returned, and
                            // whatever remains becomes placeholder rows.
                            HashMap<String, Integer> addonsCountMap = new HashMap<>();
                            // When there are no add-ons, entity.addons and entity.cases are not
                            // assigned here at all.
                            if (addons != null && addons.size() > 0) {
                                entity.addons = new ArrayList<>();
                                entity.cases = new ArrayList<>();
                                // shared across add-ons, so the case details are added only once
                                int caseIndex = 0;
                                for (UserSpecificPurchaseAddOnModel x : addons) {
                                    // GTAG add-ons take their type text from planName, while ring
                                    // add-ons below use itemName; every add-on row gets "$" as its
                                    // symbol and a null creation time.
                                    if ("GTAG".equals(x.productType)) {
                                        entity.addons.add(new RingOrderAddonModel(
                                                x.addOnID, x.itemID, x.productType,   // addonSet
                                                x.planName,     // addonType
                                                x.description,  //addonDesc
                                                x.itemAmount,    // price
                                                "$",            // currency symbol
                                                0,              // addons boolean,
                                                null,           // created at
                                                x.imageLinkOriginal,
                                                x.imageLinkCompressed
                                        ));
                                    } else if ("ADD_ONE_RING".equals(x.productType) || "ADD_TWO_RING".equals(x.productType)) {
                                        entity.addons.add(new RingOrderAddonModel(
                                                x.addOnID, x.itemID, x.productType,   // addonSet
                                                x.itemName,     // addonType
                                                x.description,  //addonDesc
                                                x.itemAmount,    // price
                                                "$",            // currency symbol
                                                0,              // addons boolean,
                                                null,           // created at
                                                x.imageLinkOriginal,
                                                x.imageLinkCompressed
                                        ));
                                        // Adds up itemCount for each product type. For example,
                                        // two ADD_ONE_RING entries with counts 1 and 2 give
                                        // ADD_ONE_RING = 3.
                                        Integer xCount = addonsCountMap.get(x.productType);
                                        if (xCount != null) {
                                            addonsCountMap.put(x.productType, x.itemCount + xCount);
                                        } else {
                                            addonsCountMap.put(x.productType, x.itemCount);
                                        }
                                    } else if ("RING_ONE_CASE".equals(x.productType) && casesDetails != null && casesDetails.size() > 0) {
                                        // The first case add-on uses up every case detail and
                                        // leaves caseIndex at the list size, so any later case
                                        // add-on adds no more cases. Each case model joins the
                                        // add-on's item data with one case detail.
                                        for (; caseIndex < casesDetails.size(); caseIndex++) {
                                            RingOrderDetailsModel.OrderedRingCaseDetails caseDetailsService = casesDetails.get(caseIndex);
                                            RingOrderCaseModel caseModel =
                                                    new RingOrderCaseModel(
                                                            x.itemID, x.addOnID, caseDetailsService.id, caseDetailsService.ringCaseVariant,
                                                            caseDetailsService.ringVariantColor, caseDetailsService.sizeType, caseDetailsService.orderType,
                                                            x.imageLinkCompressed, x.itemName, x.description, x.itemAmount, x.productType
                                                    );
                                            entity.cases.add(caseModel);
                                        }
                                    }
                                }
                            }
                            joined.orderDetailsEntity = entity;
                            // A missing perk is replaced with UNKNOWN_PERK so that the perk row
                            // and the valueOf call on the perk's name below always have a value.
                            if (ringOrderDetails.get(i).orderPerk.perk == null) {
                                ringOrderDetails.get(i).orderPerk.perk = IndiegogoOrderPerks.UNKNOWN_PERK;
                            }
                            IndiegogoOrderPerks perk = ringOrderDetails.get(i).orderPerk.perk;
                            // Because of the replacement above, perk is not null here, so the
                            // platform alone decides; Indiegogo and website orders both get the
                            // same perk row with a random ID.
                            if (platform.equals(RingPurchasePlatform.INDIEGOGO) && perk != null) {
                                joined.indiegogoOrderDetailsEntity = new IndiegogoOrderDetailsEntity(UUID.randomUUID().toString(), ringOrderDetails.get(i).orderID, perk);
                            } else if (platform.equals(RingPurchasePlatform.WEBSITE) && perk != null) {
                                joined.indiegogoOrderDetailsEntity = new IndiegogoOrderDetailsEntity(UUID.randomUUID().toString(), ringOrderDetails.get(i).orderID, perk);
                            }
                            List<RingOrderDetailsModel.RingDetails> allRings = ringOrderDetails.get(i).ringDetailsList;
                            ArrayList<RingDetailsEntity> ringDetailsEntityList = new ArrayList<>();
                            // Counts the returned rings bought as ORIGINAL, so the placeholder
                            // loop adds only the original rings the server has not listed yet.
                            int originalRingCountInResponse = 0;
                            if (allRings != null && allRings.size() > 0) {
                                // Each ring the server returned is stored with its own ID,
                                // variant, size and color.
                                for (RingOrderDetailsModel.RingDetails x : allRings) {
                                    ringDetailsEntityList.add(new RingDetailsEntity(
                                            x.ringID, ringOrderDetails.get(i).orderID, "RingOne",
                                            x.ringSelectionType, x.ringPurchaseType,
                                            x.ringVariant, x.sizeType, x.ringVariantColor,
                                            true, new Date()
                                    ));
                                    if (x.ringPurchaseType == RingPurchaseType.ORIGINAL) {
                                        originalRingCountInResponse++;
                                    } else {
                                        // An add-on ring reduces the count for the key that
                                        // matches its selection type's name. For example,
                                        // ADD_ONE_RING = 3 with one such ring returned leaves 2 to
                                        // add as placeholders.
                                        Integer value = addonsCountMap.get(x.ringSelectionType.name());
                                        if (value != null) {
                                            addonsCountMap.put(x.ringSelectionType.name(), value - 1);
                                        }
                                    }
                                }
                            }
                            // Adds NOT_SELECTED rows for original rings that are not yet
                            // configured. With totalItems 3 and 1 original returned, it adds 2
                            // rows; when the difference is zero or less it adds none. The perk's
                            // name has to match a RingSelectionType constant, because valueOf
                            // throws otherwise.
                            for (int j = 0; j < (entity.totalItems - originalRingCountInResponse); j++) {
                                ringDetailsEntityList.add(new RingDetailsEntity(
                                        UUID.randomUUID().toString(), ringOrderDetails.get(i).orderID, "RingOne",
                                        RingSelectionType.valueOf(ringOrderDetails.get(i).orderPerk.perk.name()),
                                        RingPurchaseType.ORIGINAL,
                                        RingVariant.NOT_SELECTED, RingSize.NOT_SELECTED, RingColor.NOT_SELECTED,
                                        true, new Date()
                                ));
                            }
                            // Whatever count is left for each add-on type becomes that many ADDONS
                            // placeholder rows; a count of zero or less adds none, and each key
                            // has to be a RingSelectionType name.
                            Set<String> keys = addonsCountMap.keySet();
                            for (String key : keys) {
                                Integer count = addonsCountMap.get(key);
                                for (int n = 0; count != null && n < count; n++) {
                                    ringDetailsEntityList.add(new RingDetailsEntity(
                                            UUID.randomUUID().toString(), ringOrderDetails.get(i).orderID, "RingOne",
                                            RingSelectionType.valueOf(key),
                                            RingPurchaseType.ADDONS,
                                            RingVariant.NOT_SELECTED, RingSize.NOT_SELECTED, RingColor.NOT_SELECTED,
                                            true, new Date()
                                    ));
                                }
                            }
                            joined.ringDetailsEntityList = ringDetailsEntityList;
                            // Each order is upserted on its own inside the loop, so orders handled
                            // before a failure are already saved.
                            roomRepository.upsertOrderRingDetailsEntityJoined(joined);
                        }
                    }
                    // Stopping the timer here keeps the timeout dialog from opening after the user
                    // has left this screen.
                    countDownTimer.cancel();
                    // The verified email is stored under RingUserEmail; apply writes it in the
                    // background, and navigation does not wait for the write.
                    SharedPreferences.Editor editor = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).edit();
                    editor.putString("RingUserEmail", email);
                    editor.apply();
                    // Pops back to ringWelcomeFragment but keeps that screen, so Back from the
                    // orders list lands on the welcome screen and not on this one.
                    NavOptions navOptions = new NavOptions.Builder()
                            .setPopUpTo(R.id.ringWelcomeFragment, false)
                            .setEnterAnim(R.anim.slide_in_right)
                            .setExitAnim(R.anim.slide_out_left)
                            .setPopEnterAnim(R.anim.slide_in_left)
                            .setPopExitAnim(R.anim.slide_out_right)
                            .build();
                    navController.navigate(R.id.action_ringVerifyOtp_to_ringYourOrders, null, navOptions);
                } else {
                    binding.otpEditText1.setBackground(AppCompatResources.getDrawable(context, R.drawable.otp_edit_text_unit_red_background));
                    binding.otpEditText2.setBackground(AppCompatResources.getDrawable(context, R.drawable.otp_edit_text_unit_red_background));
                    binding.otpEditText3.setBackground(AppCompatResources.getDrawable(context, R.drawable.otp_edit_text_unit_red_background));
                    binding.otpEditText4.setBackground(AppCompatResources.getDrawable(context, R.drawable.otp_edit_text_unit_red_background));
                    binding.otpEditText5.setBackground(AppCompatResources.getDrawable(context, R.drawable.otp_edit_text_unit_red_background));
                    binding.otpEditText6.setBackground(AppCompatResources.getDrawable(context, R.drawable.otp_edit_text_unit_red_background));
                    // Only disables the button; the next key event runs getOTP, which enables it
                    // again if six characters are still present.
                    binding.btButtonVerify.setEnabled(false);
                    MuseBar.showMessage(binding.getRoot(), model.getDisplayMessage());
                }
            } else {
                // This covers a null response or one without a code.
                MuseBar.showMessage(binding.getRoot(), "Something went wrong. Please try again.");
            }
        });
    }

    /**
     * The timer is cancelled before popping so that no tick or timeout dialog runs against the
     * view that is leaving.
     */
    public void backPress() {
        countDownTimer.cancel();
        navController.popBackStack();
    }

    /**
     * Links the six fields into one code entry: text watchers move focus when a field fills or
     * empties, focus listeners put the cursor at the end, and key listeners handle delete,
     * overflow and refreshing the button.
     */
    private void setOtpEnterView() {//setting some customization with softkeyboards acc for OTP
        binding.otpEditText1.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The check reads the field's whole text, not the change, so a field holding one
                // character sends focus on. The first field has no step back because there is
                // nothing before it.
                if (binding.otpEditText1.getText().length() == 1) {
                    binding.otpEditText2.requestFocus();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.d("TEXTCHANGE", "before change");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.otpEditText2.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.otpEditText2.getText().length() == 1) {
                    binding.otpEditText3.requestFocus();
                }
                // After a deletion empties this field, focus goes back to the field before it.
                if (binding.otpEditText2.getText().length() == 0) {
                    binding.otpEditText1.requestFocus();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.otpEditText3.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.otpEditText3.getText().length() == 1) {
                    binding.otpEditText4.requestFocus();
                }
                if (binding.otpEditText3.getText().length() == 0) {
                    binding.otpEditText2.requestFocus();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.otpEditText4.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.otpEditText4.getText().length() == 1) {
                    binding.otpEditText5.requestFocus();
                }
                if (binding.otpEditText4.getText().length() == 0) {
                    binding.otpEditText3.requestFocus();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.otpEditText5.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.otpEditText5.getText().length() == 1) {
                    binding.otpEditText6.requestFocus();
                }
                if (binding.otpEditText5.getText().length() == 0) {
                    binding.otpEditText4.requestFocus();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The last field's watcher does nothing; its own key listener hides the keyboard instead.
        binding.otpEditText6.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.otpEditText1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        binding.otpEditText2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // When a field loses focus, the cursor is put after its character, so coming back
                // to it continues from the end.
                if (!hasFocus) binding.otpEditText2.setSelection(binding.otpEditText2.getText().length());
            }
        });
        binding.otpEditText3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) binding.otpEditText3.setSelection(binding.otpEditText3.getText().length());
            }
        });
        binding.otpEditText4.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) binding.otpEditText4.setSelection(binding.otpEditText4.getText().length());
            }
        });
        binding.otpEditText5.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) binding.otpEditText5.setSelection(binding.otpEditText5.getText().length());
            }
        });
        binding.otpEditText6.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) binding.otpEditText6.setSelection(binding.otpEditText6.getText().length());
            }
        });
        // A key listener gets both down and up events, but cursorChanger acts only on down. getOTP
        // runs on every event to refresh the button, and returning false lets the field handle the
        // key as usual.
        binding.otpEditText1.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                cursorChanger(binding.otpEditText1, event, binding.otpEditText2);
                getOTP();
                return false;
            }
        });
        binding.otpEditText2.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Delete on a field that is already empty and focused changes no text, so the
                // watcher never fires; this step moves focus back in its place.
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (binding.otpEditText2.getText().length() == 0 && binding.otpEditText2.hasFocus()) {
                        binding.otpEditText1.requestFocus();
                    }
                } else {
                    cursorChanger(binding.otpEditText2, event, binding.otpEditText3);
                }
                getOTP();
                return false;
            }
        });
        binding.otpEditText3.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (binding.otpEditText3.getText().length() == 0 && binding.otpEditText3.hasFocus()) {
                        binding.otpEditText2.requestFocus();
                    }
                } else {
                    cursorChanger(binding.otpEditText3, event, binding.otpEditText4);
                }
                getOTP();
                return false;
            }
        });
        binding.otpEditText4.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (binding.otpEditText4.getText().length() == 0 && binding.otpEditText4.hasFocus()) {
                        binding.otpEditText3.requestFocus();
                    }
                } else {
                    cursorChanger(binding.otpEditText4, event, binding.otpEditText5);
                }
                getOTP();
                return false;
            }
        });
        binding.otpEditText5.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (binding.otpEditText5.getText().length() == 0 && binding.otpEditText5.hasFocus()) {
                        binding.otpEditText4.requestFocus();
                    }
                } else {
                    cursorChanger(binding.otpEditText5, event, binding.otpEditText6);
                }
                getOTP();
                return false;
            }
        });
        binding.otpEditText6.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (binding.otpEditText6.getText().length() == 0 && binding.otpEditText6.hasFocus()) {
                        binding.otpEditText5.requestFocus();
                    }
                } else if (isValidOTPCharacter(binding.otpEditText6, event)) {
                    hideKeyboard(binding.otpEditText6);
                }
                getOTP();
                return false;
            }
        });
        // Puts focus in the first field and forces the soft keyboard up so typing can begin
        // straight away.
        binding.otpEditText1.requestFocus();
        //to show softkeyboard
        InputMethodManager inputMethod = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethod.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Any view attached to the window will do, since only its window token is used; clickFaq
     * passes the root view.
     */
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Forces the soft keyboard open for the window of the given view.
     */
    public void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInputFromWindow(view.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Returns true only when the box already holds exactly one character and the key's character
     * is a digit. A box holding "4" with key '7' gives true; an empty box gives false whatever the
     * key; any other character is logged.
     */
    public boolean isValidOTPCharacter(EditText edtBox, KeyEvent event) {
        if (edtBox.getText().length() == 1) {
            switch ((char) event.getUnicodeChar()) {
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
                    return true;
                default:
                    Log.d("KEYTRY", (char) event.getUnicodeChar() + "");
            }
        }
        return false;
    }

    /**
     * Typing a digit into a full box sends the digit into the next box. If box 2 holds "5" and 8
     * is pressed, box 3 becomes "8", and box 3's watcher then moves focus on to box 4.
     */
    public void cursorChanger(EditText edtBox, KeyEvent event, EditText outBox) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && isValidOTPCharacter(edtBox, event)) {
            char charOfOTP = (char) event.getUnicodeChar();
            Log.d("TRY", "otp digit entered");
            outBox.requestFocus();
            outBox.setText(charOfOTP + "");
        }
    }

    /**
     * Starts a one-second-tick countdown of distance milliseconds and keeps it in countDownTimer
     * so that verify, back and destroy can cancel it.
     */
    private void initCountDown(long distance) {
        remainingMilli = distance;
        Log.d("muse_log", "initCountDown: ");
        try {
            //initializing count down
            countDownTimer = new CountDownTimer(remainingMilli, 1000) {
                public void onTick(long millisUntilFinished) {
                    Log.d("muse_log", "onTick:");
                    // remainingMilli is lowered by hand instead of being read from
                    // millisUntilFinished, so the field always holds the time left for a later
                    // restart.
                    remainingMilli = remainingMilli - 1000;
                    time--;
                    // Resend is enabled once 60 seconds have gone by (900 down to 840); before
                    // that, or once the screen is no longer active, it is grey and disabled.
                    if (time <= 840 && isActive) {
                        binding.tvOtpResend2.setEnabled(true);
                        binding.tvOtpResend2.setTextColor(context.getColor(R.color.ring_action_color));
                    } else {
                        binding.tvOtpResend2.setEnabled(false);
                        binding.tvOtpResend2.setTextColor(context.getColor(R.color.grey));
                    }
                    //countdown timer here to show timer
                    DecimalFormat format = new DecimalFormat("00");
                    // Splits the seconds left into minutes and seconds. For example, 839,000 ms is
                    // 839 s, which shows as "13 : 59".
                    String countTimer = format.format((remainingMilli / 1000) / 60) + " : " + format.format((remainingMilli / 1000) % 60);
                    if (isActive) binding.tvTimer.setText(countTimer);
                }

                public void onFinish() {
                    try {
                        //when the countdown is over show the timeout dialog
                        if (isActive) {
                            isActive = false;
                            binding.tvTimer.setText("00 : 00");
                            countDownTimer.cancel();//stoping timer
                            hideKeyboard(binding.otpEditText1);
                            showTimeoutDialog();
                        }
                    } catch (Exception exception) {
                    }
                }
            }.start();
        } catch (Exception exception) {
            Log.d("TIMER_TAG", "initCountDown: " + exception.getMessage());
        }
    }

    /**
     * Joins the six fields in order. A result shorter than six characters disables verify with the
     * grey background; otherwise verify is enabled with the action background.
     */
    void getOTP() {
        otp = binding.otpEditText1.getText().toString();
        otp += binding.otpEditText2.getText().toString();
        otp += binding.otpEditText3.getText().toString();
        otp += binding.otpEditText4.getText().toString();
        otp += binding.otpEditText5.getText().toString();
        otp += binding.otpEditText6.getText().toString();
        if (otp.length() < 6) {
            binding.btButtonVerify.setEnabled(false);
            binding.btButtonVerify.setBackground(AppCompatResources.getDrawable(context, R.drawable.button_ring_deactivated_button));
        } else {
            binding.btButtonVerify.setEnabled(true);
            binding.btButtonVerify.setBackground(AppCompatResources.getDrawable(context, R.drawable.button_ring_action_button));
        }
    }

    /**
     * ResendOTP call for a new OTP
     */
    public void resendOtp() {
        // Only the email is sent. On success the new logID replaces the old one for the next
        // verify call; the countdown itself is not restarted.
        JsonObject params = new JsonObject();
        params.addProperty("email", email);
        retrofitRepository.ringOrderOTPSend(params).observe(getViewLifecycleOwner(), x -> {
            if (x == null || x.getCode() == null) {
                MuseBar.showMessage(binding.getRoot(), "Something went wrong");
            } else {
                if ("0000".equals(x.getCode())) {
                    logID = x.getData().getLogID();
                    MuseBar.showMessage(binding.getRoot(), "OTP Resend");
                } else {
                    MuseBar.showMessage(binding.getRoot(), x.getDisplayMessage());
                }
            }
        });
    }

    /**
     * Try again closes the dialog and goes back to the previous screen; the contact button closes
     * it and opens an email to support.
     */
    public void showTimeoutDialog() {
        BottomDialogRingOtpTimeoutBinding dialogBinding = BottomDialogRingOtpTimeoutBinding.inflate(LayoutInflater.from(context));
        // MuseDialog reports the dialog's showing state through this callback, which keeps
        // isDialogShow current.
        Dialog dialog = MuseDialog.create(context, dialogBinding.getRoot(), binding.whiteOverlay, x -> isDialogShow = x);
        dialogBinding.setDialog(dialog);
        dialogBinding.btTryAgain.setOnClickListener(v -> {
            dialog.dismiss();
            navController.popBackStack();
        });
        dialogBinding.btContactCustomer.setOnClickListener(vs -> {
            dialog.dismiss();
            //sent mail to customer care
            supportEmail();
        });
        if (!isDialogShow) dialog.show();
    }

    /**
     * sent mail to support Team of Ring One
     */
    private void supportEmail() {

        // ACTION_SENDTO with a bare mailto: URI is answered only by email apps, and
        // resolveActivity checks that one exists before startActivity, which would otherwise
        // throw.
        final String[] supportEmail = {context.getString(R.string.ring_support_email)};
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, supportEmail);
        intent.putExtra(Intent.EXTRA_SUBJECT, "help need about ringone");
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            startActivity(intent);
        } else {
            Toast.makeText(context, "Couldn't find app to sent mail to support team", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Hides the keyboard before the FAQ sheet opens and records an analytics event for the tap.
     */
    public void clickFaq() {
        hideKeyboard(binding.getRoot());
        showFAQDialog();
        FireBaseUtils.sendCustomEvent(context, "ring_otp_faq_click");
    }

    private void showFAQDialog() {
        BottomDialogRingEmailOtpFaqBinding dialogBinding = BottomDialogRingEmailOtpFaqBinding.inflate(LayoutInflater.from(context));
        // Works like the timeout dialog: the callback keeps isFaqDialogShow current, and the sheet
        // is shown only while no FAQ dialog is up.
        Dialog dialog = MuseDialog.create(context, dialogBinding.getRoot(), binding.whiteOverlay, x -> isFaqDialogShow = x);
        dialogBinding.setDialog(dialog);
        if (!isFaqDialogShow) dialog.show();
    }
}
