/*
 * Shows the manual card-entry step of the add-card dialog, bound to the activity-scoped
 * RingPayAddCardViewModel so typed values land in the shared card fields. On view creation it
 * focuses the card number field. When the fragment was opened with arguments, it copies a given
 * card number into the ViewModel, moves focus to the name field, and splits a month/year expiry
 * string into the month, year and full-expiry fields. Back pops this step, and next moves to the
 * step with further details.
 */
package com.privanix.musewatch.ui.fragment.ring.pay;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentRingPayDialogManualDetailsBinding;
import com.privanix.musewatch.viewmodels.ring.pay.RingPayAddCardViewModel;

public class RingPayDialogManualDetailsFragment extends Fragment {

    FragmentRingPayDialogManualDetailsBinding binding;
    NavController navController;

    RingPayAddCardViewModel addCardViewModel; //for storing the shared data of pay cards


    public RingPayDialogManualDetailsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        addCardViewModel = new ViewModelProvider(requireActivity()).get(RingPayAddCardViewModel.class);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentRingPayDialogManualDetailsBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        binding.setViewModel(addCardViewModel);

        // Focus starts on the number field and moves to the name field below when a number is
        // already supplied.
        showKeyboard(binding.cardNumber);

        //getting the card details from the arguments and setting them in the viewmodel
        Bundle bundle = getArguments(); // Get the fragment arguments
        if (bundle != null) {
            String cardNumber = bundle.getString("card_number");
            if (cardNumber != null && !cardNumber.isEmpty()) {
                // postValue applies the value on a later pass of the main thread, so observers see
                // it after this method returns.
                addCardViewModel.cardNumber.postValue(cardNumber);
                showKeyboard(binding.cardName);
            }
            String cardYear = bundle.getString("card_year");
            // For example, "08/27" gives month 8, year 27 and expiry "08/27", while "2027" has one
            // part and is skipped. A missing card_year makes split throw on null and a non-numeric
            // part makes parseInt throw; both are caught and logged, and the expiry fields are
            // left as they were.
            try {
                String[] dateElements = cardYear.split("/");
                if (dateElements.length == 2) {
                    // Set card month and year
                    int month = Integer.parseInt(dateElements[0]);
                    int year = Integer.parseInt(dateElements[1]);
                    addCardViewModel.cardExpiryMonth.postValue(month);
                    addCardViewModel.cardExpiryYear.postValue(year);
                    addCardViewModel.cardExpiry.postValue(cardYear);
                }
            } catch (Exception e) {
                Log.d("CardException", e.toString());
            }

        }
        return binding.getRoot();
    }

    public void back() {
        navController.popBackStack();
    }

    public void next() {
        //the navigate
        navController.navigate(R.id.action_fragmentRingPayManualDetails_to_fragmentRingPayManualDetailsMore);
    }

    /**
     * Focuses the view and asks the input method to show the keyboard implicitly; requireContext
     * means it has to be called while the fragment is attached.
     */
    public void showKeyboard(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }


}
