/*
 * Handles the first step of the add-card dialog, where the user picks debit or credit. The choice
 * is stored in a RingPayAddCardViewModel scoped to the host activity, so later steps that read the
 * same ViewModel see it. next then blanks every other card field and navigates to the card-info
 * step, and cancel closes the dialog through RingMusePayHomeActivity.
 */
package com.privanix.musewatch.ui.fragment.ring.pay;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentRingPayDialogCardTypeBinding;
import com.privanix.musewatch.models.ring.galmevex.GalmevexProps;
import com.privanix.musewatch.ui.activity.ring.pay.RingMusePayHomeActivity;
import com.privanix.musewatch.viewmodels.ring.pay.RingPayAddCardViewModel;

public class RingPayDialogCardTypeFragment extends Fragment {

    FragmentRingPayDialogCardTypeBinding binding;
    NavController navController;

    RingPayAddCardViewModel addCardViewModel; //for storing the shared data of pay cards

    Context mContext;

    //galmevex props
    GalmevexProps galmevexProps;

    public RingPayDialogCardTypeFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        // Scoping to the activity rather than to this fragment is what lets every step of the
        // dialog share one set of card fields.
        addCardViewModel = new ViewModelProvider(requireActivity()).get(RingPayAddCardViewModel.class);

        //getting the context
        mContext = this.requireActivity();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentRingPayDialogCardTypeBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);

        // mContext was set to the activity in onCreate, so this cast assumes
        // RingMusePayHomeActivity hosts the fragment.
        galmevexProps = ((RingMusePayHomeActivity) mContext).galmevexProps;

        return binding.getRoot();
    }

    public void cancel() {
        ((RingMusePayHomeActivity)requireActivity()).dismissAddCardDialog();
    }


    /**
     * The type is stored before next runs, and next leaves cardType untouched while it clears the
     * rest.
     */
    public void debitCard() {
        addCardViewModel.cardType.setValue("debit");
        next();
    }

    public void creditCard() {
        addCardViewModel.cardType.setValue("credit");
        next();
    }

    /**
     * Text fields go back to empty and the expiry month and year go back to 0, so details from an
     * earlier card in the same activity do not carry over.
     */
    public void next() {
        //the reset all the card details
        addCardViewModel.cardNumber.setValue("");
        addCardViewModel.cardHolder.setValue("");
        addCardViewModel.cardExpiry.setValue("");
        addCardViewModel.cardExpiryMonth.setValue(0);
        addCardViewModel.cardExpiryYear.setValue(0);
        addCardViewModel.cardCVC.setValue("");

        //the navigate
        navController.navigate(R.id.action_fragmentRingPayCardType_to_fragmentRingPayStartCardInfo);
    }


}
