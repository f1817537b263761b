/*
 * Lets the user choose how to verify a card. Each choice writes a prompt and a masked destination
 * into the activity-scoped RingPayAddCardViewModel and then navigates to the code-entry screen.
 * Close dismisses the whole dialog through the host activity.
 */
package com.privanix.musewatch.ui.fragment.ring.pay;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentRingPayDialogVerifyCardBinding;
import com.privanix.musewatch.ui.activity.ring.pay.RingMusePayHomeActivity;
import com.privanix.musewatch.viewmodels.ring.pay.RingPayAddCardViewModel;

public class RingPayDialogVerifyCardFragment extends Fragment {

    NavController navController;
    FragmentRingPayDialogVerifyCardBinding binding;
    RingPayAddCardViewModel addCardViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        // Scoped to the activity, so the code-entry screen can read the values set here.
        addCardViewModel = new ViewModelProvider(requireActivity()).get(RingPayAddCardViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRingPayDialogVerifyCardBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        // The listener returns true only when the key is Back and popBackStack removed an entry.
        // Any other key is left unhandled.
        binding.getRoot().setOnKeyListener((v, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && navController.popBackStack());
        return binding.getRoot();
    }

    public void close() {
        ((RingMusePayHomeActivity) requireActivity()).dismissAddCardDialog();
    }

    public void verifyByPhone() {
        // LiveData.setValue must run on the main thread. Both values are set before navigating, so
        // they are in place when the next screen opens.
        addCardViewModel.verifyingBy.setValue("Please enter the otp sent to the number");
        addCardViewModel.verificationCodeSentTo.setValue("xxxxxxxx91");
        navController.navigate(R.id.action_fragmentRingPayVerifyCard_to_fragmentRingPayVerificationCard);
    }

    public void verifyByEmail() {
        // These are fixed strings for email verification, matching the phone variant above.
        addCardViewModel.verifyingBy.setValue("Please enter the otp sent to the email");
        addCardViewModel.verificationCodeSentTo.setValue("xxxxxxx@yyyyy.zzz");
        navController.navigate(R.id.action_fragmentRingPayVerifyCard_to_fragmentRingPayVerificationCard);
    }
}
