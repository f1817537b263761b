/*
 * Form screen where the user types in a new shipping address, picks a state from a bottom-sheet
 * list, and saves the result to the local Room store. The form fields are held in the view model's
 * address LiveData, which the binding and view model share. The state picker writes straight into
 * that LiveData object and mirrors the choice into the state text view. Saving checks that every
 * required field is filled, stamps the time, upserts the address and returns to the previous
 * screen.
 */
package com.privanix.musewatch.ui.fragment.gtag.buyplan;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.gtag.StringSpinnerGtagAdapter;
import com.privanix.musewatch.databinding.BottomDialogGtagActivityTypeBinding;
import com.privanix.musewatch.databinding.FragmentGtagPlanAddAddressBinding;
import com.privanix.musewatch.retrofit.RetrofitRepository;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.gtag.SavedShippingAddress;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.gtag.buyplan.AddAddressGtagViewModel;
import com.privanix.musewatch.widget.MuseDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class PlanAddAddressGtagFragment extends Fragment {

    FragmentGtagPlanAddAddressBinding binding;
    RetrofitRepository retrofitRepository;
    NavController navController;
    RoomRepository roomRepository;
    AddAddressGtagViewModel viewModel;

    Context context;
    /**
     * Updated by MuseDialog's callback, so changeState can skip show() while a dialog is already
     * on screen.
     */
    boolean isDialogShow = false;
    /**
     * Replaced in onCreateView by the states string-array resource, so changeState must not run
     * before the view is built.
     */
    List<String> listStates = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        retrofitRepository = RetrofitRepository.getInstance();
        context = requireContext();
        roomRepository = RoomRepository.getInstanceWithApplication(requireActivity().getApplication());
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentGtagPlanAddAddressBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this).get(AddAddressGtagViewModel.class);
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        // Hands the binding to the view model so it can read and write the form views.
        viewModel.setBinding(binding);
        listStates = Arrays.asList(getResources().getStringArray(R.array.gtag_plan_address_states));
        return binding.getRoot();
    }

    /**
     * Bound from the layout. Each call inflates a new dialog and adapter, but show() is skipped
     * when isDialogShow is already true.
     */
    public void changeState(){
        BottomDialogGtagActivityTypeBinding dialogBinding = BottomDialogGtagActivityTypeBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = MuseDialog.create(context, dialogBinding.getRoot(),
                binding.whiteOverlay, newDialogShow -> isDialogShow = newDialogShow);
        dialogBinding.setDialog(dialog);
        // The callback gets the clicked view, and its tag holds the row index into listStates.
        StringSpinnerGtagAdapter adapter = new StringSpinnerGtagAdapter(listStates, pos -> {
            int position = (int) pos.getTag();
            SavedShippingAddress newAddress = viewModel.address.getValue();
            // If the form has no address object yet, the tap is ignored and the dialog stays open.
            if (newAddress == null) return;
            newAddress.state =  listStates.get(position);
            binding.tvState.setText(newAddress.state);
            // postValue hands the change to the main thread later. The same object was already
            // changed in place and tvState set directly, so the screen updates at once.
            viewModel.address.postValue(newAddress);
            dialog.dismiss();
        });
        dialogBinding.recyActivityType.setLayoutManager(new LinearLayoutManager(context));
        dialogBinding.recyActivityType.setAdapter(adapter);
        // Skipped while another dialog from this screen is showing, so repeated taps do not stack
        // sheets.
        if (!isDialogShow) dialog.show();
    }

    public void back(){
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Bound from the layout as the save action for the form.
     */
    public void addAddress(){
        SavedShippingAddress address = viewModel.address.getValue();
        // The checks run in order, so a null address stops at the first test. Every text field
        // must be non-empty and addressTag must be set, otherwise only a message is shown.
        if (address == null || address.pinCode.isEmpty() || address.addressTag == null ||
                address.addressLine2.isEmpty() || address.addressLine1.isEmpty() ||
                address.city.isEmpty() || address.state.isEmpty()){
            MuseBar.showMessage(binding.getRoot(), "Enter valid address");
            return;
        }
        // The timestamp is set just before the upsert, so each save records the time of that save.
        address.addressAddedAt = new Date();
        roomRepository.upsertSavedShippingAddress(address);
        // Goes back to the screen that opened this form, which reads the saved addresses from
        // Room.
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

}
