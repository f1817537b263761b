/*
 * Lets the user pick or enter a shipping address for the plan passed in from the plan screen, then
 * moves to checkout. The saved addresses are observed from Room. If any exist, a selectable list
 * is shown with the first one selected. If none exist, an inline form backed by the view model is
 * shown instead. saveAddressFromViewModel records which of the two modes is active, and buyNow
 * uses it to decide where the address comes from and whether to store it. The state picker works
 * the same way as on the add-address screen, writing into the view model's address.
 */
package com.privanix.musewatch.ui.fragment.gtag.buyplan;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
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
import com.privanix.musewatch.adapter.gtag.buyplan.GtagShippingAddressAdapter;
import com.privanix.musewatch.databinding.BottomDialogGtagActivityTypeBinding;
import com.privanix.musewatch.databinding.FragmentGtagPlanSetAddressBinding;
import com.privanix.musewatch.retrofit.RetrofitRepository;
import com.privanix.musewatch.retrofit.models.GtagPlanModel;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.gtag.SavedShippingAddress;
import com.privanix.musewatch.utils.PixelUtils;
import com.privanix.musewatch.utils.widgets.LoaderButton;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.gtag.buyplan.SetAddressGtagViewModel;
import com.privanix.musewatch.widget.MuseDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class PlanSetAddressGtagFragment extends Fragment {

    FragmentGtagPlanSetAddressBinding binding;
    RetrofitRepository retrofitRepository;
    RoomRepository roomRepository;
    GtagShippingAddressAdapter adapter;
    NavController navController;
    /**
     * The list item currently chosen. Its isSelected flag is kept in step with the adapter's click
     * callback.
     */
    SavedShippingAddress selectedAddress;
    SharedPreferences userPreferences;
    Context context;
    LoaderButton btJoin;

    boolean isDialogShow = false;
    List<String> listStates = new ArrayList<>();
    SetAddressGtagViewModel viewModel;

    /**
     * True once Room has returned no addresses. After that the inline form is the address source,
     * and later Room emissions are ignored for this fragment instance.
     */
    boolean saveAddressFromViewModel = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        retrofitRepository = RetrofitRepository.getInstance();
        roomRepository = RoomRepository.getInstanceWithApplication(requireActivity().getApplication());
        context = getActivity();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentGtagPlanSetAddressBinding.inflate(inflater, container, false);
        userPreferences = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE);
        viewModel = new ViewModelProvider(this).get(SetAddressGtagViewModel.class);
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        // Needed so the layout's bindings to view model LiveData, such as the selected plan,
        // refresh as values arrive.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        viewModel.setBinding(binding);
        Bundle bundle = getArguments();
        // With no arguments there is no plan, so the screen leaves the back stack and returns the
        // view without any further setup.
        if (bundle == null){
            navController.popBackStack();
            return binding.getRoot();
        }
        // Reads the "plan" key written by BuyPlansGtagFragment.buyNow.
        GtagPlanModel selectedPlan = bundle.getParcelable("plan");
        // Stored in the view model so both the layout and buyNow read the plan from one place.
        viewModel.selectedPlan.postValue(selectedPlan);
        listStates = Arrays.asList(getResources().getStringArray(R.array.gtag_plan_address_states));
        btJoin = new LoaderButton(getViewLifecycleOwner(), binding.btJoin);
        loadAddresses();
        return binding.getRoot();
    }

    /**
     * Observes the Room query for the view's lifetime, so a list change after an insert or update
     * runs this callback again.
     */
    void loadAddresses(){
        roomRepository.fetchAllSavedShippingAddress().observe(getViewLifecycleOwner(), addresses -> {
            // Once the form mode is chosen, this guard keeps later emissions from switching back
            // to the list.
            if (saveAddressFromViewModel) return;
            if (addresses != null && !addresses.isEmpty()){
                saveAddressFromViewModel = false;
                // Selects the first address by default, so buyNow has an address even if the user
                // never taps the list.
                selectedAddress = addresses.get(0);
                selectedAddress.isSelected =true;
                binding.llAddAddress.setVisibility(View.GONE);
                binding.llListAddresses.setVisibility(View.VISIBLE);
                // Flips the old selection off and the tapped one on, then resubmits the same Room
                // list so the rows redraw with the new flags.
                adapter = new GtagShippingAddressAdapter(address -> {
                    if (selectedAddress!= null) selectedAddress.isSelected=!selectedAddress.isSelected;
                    address.isSelected = ! address.isSelected;
                    selectedAddress = address;
                    adapter.submitList(addresses);
                });
                binding.rvAddresses.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.rvAddresses.setAdapter(adapter);
                adapter.submitList(addresses);
            }else {
                // Empty or null results switch to form mode, and buyNow will then read the address
                // from the view model.
                saveAddressFromViewModel = true;
                binding.llAddAddress.setVisibility(View.VISIBLE);
                binding.llListAddresses.setVisibility(View.GONE);
            }
        });
    }

    public void addAddress(){
        navController.navigate(R.id.action_museGTagSetAddress_to_museGTagAddAddress);
    }

    /**
     * Same state picker as the add-address screen. It writes into the view model's address, which
     * buyNow uses only in form mode.
     */
    public void changeState(){
        BottomDialogGtagActivityTypeBinding dialogBinding = BottomDialogGtagActivityTypeBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = MuseDialog.create(context, dialogBinding.getRoot(),
                binding.whiteOverlay, newDialogShow -> isDialogShow = newDialogShow);
        dialogBinding.setDialog(dialog);
        StringSpinnerGtagAdapter adapter = new StringSpinnerGtagAdapter(listStates, pos -> {
            int position = (int) pos.getTag();
            SavedShippingAddress newAddress = viewModel.address.getValue();
            if (newAddress == null) return;
            newAddress.state =  listStates.get(position);
            binding.tvState.setText(newAddress.state);
            viewModel.address.postValue(newAddress);
            dialog.dismiss();
        });
        dialogBinding.recyActivityType.setLayoutManager(new LinearLayoutManager(context));
        dialogBinding.recyActivityType.setAdapter(adapter);
        if (!isDialogShow) dialog.show();
    }

    /**
     * The analytics event is sent before any checks, so it is logged even when buyNow returns
     * early.
     */
    public void buyNow(){

        PixelUtils.sendEvent(context, "buy_address");

        GtagPlanModel selectedPlan = viewModel.selectedPlan.getValue();
        SavedShippingAddress address;

        // Form mode takes the address being typed. List mode takes the tapped or default saved
        // address.
        if (saveAddressFromViewModel){
            address = viewModel.address.getValue();
        }else {
            address = selectedAddress;
        }

        // A missing plan stops here silently, with no message to the user.
        if (selectedPlan == null) return;

        // Each text field must be non-empty and addressTag non-null. The same rule is used by
        // PlanAddAddressGtagFragment.addAddress.
        if (address == null || address.pinCode.isEmpty() || address.addressTag == null ||
                address.addressLine2.isEmpty() || address.addressLine1.isEmpty() ||
                address.city.isEmpty() || address.state.isEmpty()){
            MuseBar.showMessage(binding.getRoot(), "Enter valid address");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("plan", selectedPlan);
        bundle.putParcelable("address", address);
        // Passes both the plan and the address under the keys "plan" and "address" to the checkout
        // destination.
        navController.navigate(R.id.action_museGTagSetAddress_to_museGTagCheckout, bundle);

        // Only an address typed into the form is stored. It is stored after navigation is started,
        // with the current time as its added date.
        if (saveAddressFromViewModel){
            address.addressAddedAt = new Date();
            roomRepository.upsertSavedShippingAddress(address);
        }

        // Finishes the hosting activity after starting navigation and saving.
        requireActivity().finish();
    }

    public void back(){
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

}
