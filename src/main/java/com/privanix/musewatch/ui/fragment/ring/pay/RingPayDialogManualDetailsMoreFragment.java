/*
 * Collects the last manual card details (number, expiry, CVC) plus any extra fields the host
 * activity supplies, and hands them to the activity's response handler as one map. The fragment
 * shares the activity's GalmevexProps and the activity-scoped RingPayAddCardViewModel with the
 * other add-card screens. Before sending, it registers a result callback on the activity. Later
 * delivery updates drive navigation to the verify screen, a reset back to card-type selection, or
 * a toast. The host activity must be a RingMusePayHomeActivity, since every step casts the context
 * to it.
 */
package com.privanix.musewatch.ui.fragment.ring.pay;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentRingPayDialogManualDetailsMoreBinding;
import com.privanix.musewatch.enums.ring.pay.PayDeliveryState;
import com.privanix.musewatch.models.ring.galmevex.GalmevexProps;
import com.privanix.musewatch.utils.GalmevexComponents.PaymentCardGalmevexUi.PaymentCard;
import com.privanix.musewatch.ui.activity.ring.pay.RingMusePayHomeActivity;
import com.privanix.musewatch.utils.GalmevexComponents.GalmevexUi;
import com.privanix.musewatch.utils.widgets.LoaderButton;
import com.privanix.musewatch.utils.widgets.MonthYearPickerDialog;
import com.privanix.musewatch.viewmodels.ring.pay.RingPayAddCardViewModel;
import com.galmevex.sec.delivery.models.DeliveryUpdate;
import com.galmevex.sec.delivery.models.ServiceStatus;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class RingPayDialogManualDetailsMoreFragment extends Fragment {
    FragmentRingPayDialogManualDetailsMoreBinding binding;
    RingPayAddCardViewModel addCardViewModel;
    NavController navController;
    MonthYearPickerDialog monthDialog;
    Context mContext;
    /**
     * Set only by showCVCHelp; it lets the first result branch accept a successful Finished
     * update.
     */
    boolean isTest = false;

    /**
     * Taken from the host activity in onCreateView, so changes here, such as clearing viewsMap,
     * are seen by the activity too.
     */
    GalmevexProps galmevexProps;
    LoaderButton btLoader;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        // Scoped to the activity, so the card fields typed on earlier add-card screens are read
        // from the same instance here.
        addCardViewModel = new ViewModelProvider(requireActivity()).get(RingPayAddCardViewModel.class);
        mContext = getContext();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRingPayDialogManualDetailsMoreBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        binding.setViewModel(addCardViewModel);
        // Reads the activity's current props each time the view is created, so the dynamic fields
        // built for this service are the ones submitted.
        this.galmevexProps = ((RingMusePayHomeActivity) mContext).galmevexProps;
        btLoader = new LoaderButton(getViewLifecycleOwner(), binding.btAddCard);
        monthDialog = new MonthYearPickerDialog();
        // Writes the numeric month, two-digit year and display text together. The code adds 1 to
        // month, treating it as zero-based. For example, year 2027 and month 2 give expiry month
        // 3, year 27 and text "03/27".
        monthDialog.setListener((view, year, month, dayOfMonth) -> {
            addCardViewModel.cardExpiryMonth.setValue(month + 1);
            addCardViewModel.cardExpiryYear.setValue(year % 100);
            addCardViewModel.cardExpiry.setValue(String.format(Locale.ENGLISH, "%02d/%02d", month + 1, year % 100));
        });
        return binding.getRoot();
    }

    public void showMonthPicker() {
        monthDialog.show(getChildFragmentManager(), "MonthYearPickerDialog");
    }

    public void showCVCHelp() {
        isTest = true;
    }

    public void back() {
        navController.popBackStack();
    }

    public void next() {
        // Hides the keyboard first, so it does not cover the loader or the next screen.
        hideKeyboard(binding.getRoot());
        setPaymentCardDetails();
    }

    public void setPaymentCardDetails() {
        Map<String, String> userResponses = new HashMap<>();
        String cardNumber = addCardViewModel.cardNumber.getValue();
        if (cardNumber == null) return;
        // Zero counts as "not chosen", so a missing month or year stops the submit silently, as a
        // null number or CVC does.
        int expiryMonth = addCardViewModel.cardExpiryMonth.getValue();
        if (expiryMonth == 0) return;
        int expiryYear = addCardViewModel.cardExpiryYear.getValue();
        if (expiryYear == 0) return;
        String cvc = addCardViewModel.cardCVC.getValue();
        if (cvc == null) return;
        Log.d("Galmevex", "All items are not null");
        PaymentCard cardDetails = new PaymentCard(cardNumber, expiryMonth, expiryYear, cvc);

        Gson gson = new GsonBuilder().create();

        boolean canContinue = false;
        boolean anyInvalid = false;

        // The "card" entry gets the card as JSON and always passes. Each other entry contributes
        // its own value and must pass validateInput. anyInvalid keeps a failure even when later
        // entries pass.
        for (Map.Entry<String, GalmevexUi> entry : this.galmevexProps.viewsMap.entrySet()) {
            if (entry.getKey().equals("card")) {
                userResponses.put(entry.getKey(), gson.toJson(cardDetails));
                canContinue = true;
            } else {
                userResponses.put(entry.getKey(), entry.getValue().getValue());
                canContinue = entry.getValue().validateInput();
                if (!canContinue) anyInvalid = true;
            }
        }
        // With an empty viewsMap canContinue stays false, so nothing is sent.
        if (!canContinue || anyInvalid) return;
        if (btLoader != null) {
            btLoader.startCenter(mContext.getColor(R.color.white));
        }
        ((RingMusePayHomeActivity) mContext).setServiceResult(new RingMusePayHomeActivity.onServiceResult() {
            @Override
            public void onResult(DeliveryUpdate update) {
                Log.d("Galmevex", "hi update " + update);
                // After showCVCHelp has run, a successful Finished update goes to the verify screen.
                if (update instanceof DeliveryUpdate.Finished && isTest
                        && ((DeliveryUpdate.Finished) update).getStatus().getSuccess()) {
                    if (btLoader != null) btLoader.stop();
                    ((RingMusePayHomeActivity) mContext).setServiceResult(null);
                    navController.navigate(R.id.action_fragmentRingPayManualDetailsMore_to_fragmentRingPayVerifyCard);
                } else {
                    if (update instanceof DeliveryUpdate.NeedsUserActionUsingHandler) {
                        if (btLoader != null) btLoader.stop();
                        ((RingMusePayHomeActivity) mContext).setServiceResult(null);
                        navController.navigate(R.id.action_fragmentRingPayManualDetailsMore_to_fragmentRingPayVerifyCard);
                    } else if (update instanceof DeliveryUpdate.NeedsUserInteractionUsingHandler) {
                        ((RingMusePayHomeActivity) mContext).sendUserAnswers();
                    } else if (update instanceof DeliveryUpdate.Finished) {
                        ServiceStatus status = ((DeliveryUpdate.Finished) update).getStatus();
                        if (status.getSuccess()) {
                            Toast.makeText(mContext, "delivery status success", Toast.LENGTH_SHORT).show();
                        } else {
                            if (btLoader != null) btLoader.stop();
                            ((RingMusePayHomeActivity) mContext).deliveryState = PayDeliveryState.NotStarted;
                            galmevexProps.viewsMap.clear();
                            galmevexProps.initialUserResponse = new HashMap<>();
                            galmevexProps.deviceDescription = null;
                            galmevexProps.serviceDescriptionResponse = null;
                            ((RingMusePayHomeActivity) mContext).galmevexProps = galmevexProps;
                            navController.popBackStack(R.id.fragmentRingPayCardType, false);
                            Toast.makeText(mContext, status.getMessage().toString() + " ", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                if (btLoader != null) btLoader.stop();
                Log.d("Galmevex", "Error " + throwable.getMessage());
                Toast.makeText(mContext, "error : " + throwable.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        // The responses were already copied into userResponses, so clearing the views here does
        // not empty what is sent.
        galmevexProps.viewsMap.clear();
        ((RingMusePayHomeActivity) mContext).galmevexProps = galmevexProps;
        ((RingMusePayHomeActivity) mContext).galmevexProps.userResponseHandler.invoke(userResponses);
    }

    /**
     * Uses the given view's window token, so any view in this window's hierarchy works.
     */
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
