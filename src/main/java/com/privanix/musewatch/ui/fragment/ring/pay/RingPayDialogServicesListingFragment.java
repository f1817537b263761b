/*
 * Shows the services-listing step of the add-card dialog inside the host activity. It shares the
 * activity's GalmevexProps and the activity-scoped add-card view model, and calls loadServices
 * each time the view is created. Cancelling asks the activity to close the whole add-card dialog,
 * not just this screen.
 */
package com.privanix.musewatch.ui.fragment.ring.pay;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.databinding.FragmentRingPayDialogServicesListingBinding;
import com.privanix.musewatch.models.ring.galmevex.GalmevexProps;
import com.privanix.musewatch.ui.activity.ring.pay.RingMusePayHomeActivity;
import com.privanix.musewatch.viewmodels.ring.pay.RingPayAddCardViewModel;

public class RingPayDialogServicesListingFragment extends Fragment {
    FragmentRingPayDialogServicesListingBinding binding;
    NavController navController;
    Context mContext;
    RingPayAddCardViewModel addCardViewModel;
    GalmevexProps galmevexProps;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        addCardViewModel = new ViewModelProvider(requireActivity()).get(RingPayAddCardViewModel.class);
        mContext = requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRingPayDialogServicesListingBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        // Assumes the host is a RingMusePayHomeActivity; the props are read anew whenever the view
        // is recreated.
        this.galmevexProps = ((RingMusePayHomeActivity) mContext).galmevexProps;
        loadServices();
        return binding.getRoot();
    }

    void loadServices() {
    }

    /**
     * Dismisses the dialog through the activity instead of popping the back stack, so all add-card
     * screens close together.
     */
    public void cancel() {
        ((RingMusePayHomeActivity) requireActivity()).dismissAddCardDialog();
    }
}
