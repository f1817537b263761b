package com.privanix.musewatch.ui.fragment.ring.pay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.databinding.FragmentRingPayDialogVerificationCardBinding;
import com.privanix.musewatch.ui.activity.ring.pay.RingMusePayHomeActivity;
import com.privanix.musewatch.viewmodels.ring.pay.RingPayAddCardViewModel;

/**
 * Last page of the add-card dialog: the six-digit code sent to the phone or email that the verify
 * page chose. The prompt and the masked destination come from the shared view model.
 */
public class RingPayDialogVerificationFragment extends Fragment {

    NavController navController;
    FragmentRingPayDialogVerificationCardBinding binding;
    RingPayAddCardViewModel addCardViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        // Activity-scoped, so verifyingBy and verificationCodeSentTo are the values the verify
        // page set before navigating here.
        addCardViewModel = new ViewModelProvider(requireActivity()).get(RingPayAddCardViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRingPayDialogVerificationCardBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        binding.setViewModel(addCardViewModel);
        return binding.getRoot();
    }

    public void back() {
        navController.popBackStack();
    }

    /**
     * The code is taken only when all six boxes hold a digit; the dialog then closes through the
     * host activity.
     */
    public void verify() {
        String code = getCode();
        if (code.length() != 6) {
            Toast.makeText(requireContext(), "Please enter the 6 digit code", Toast.LENGTH_SHORT).show();
            return;
        }
        ((RingMusePayHomeActivity) requireActivity()).dismissAddCardDialog();
    }

    private String getCode() {
        EditText[] boxes = {binding.otpEditText1, binding.otpEditText2, binding.otpEditText3,
                binding.otpEditText4, binding.otpEditText5, binding.otpEditText6};
        StringBuilder code = new StringBuilder();
        for (EditText box : boxes) {
            code.append(box.getText().toString().trim());
        }
        return code.toString();
    }
}
