/*
 * Shows the confirmation for a paid ring order: the shipping address, the purchased products and a
 * combined list of addon and case extras. onCreate reads the order and cart items from the
 * arguments. onCreateView binds the layout and calls loadOrders, which posts both into a
 * shipping-address view model. That view model's cartItems LiveData then feeds the products
 * adapter, while the extras list is built directly from the order.
 */
package com.privanix.musewatch.ui.fragment.ring.buy;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.ring.RingOrderPaidCartProductsAdapter;
import com.privanix.musewatch.adapter.ring.RingOrderPaidExtrasAdapter;
import com.privanix.musewatch.databinding.FragmentRingOrderPaidBinding;
import com.privanix.musewatch.models.ring.RingOrderExtrasModel;
import com.privanix.musewatch.models.ring.RingOrderProductModel;
import com.privanix.musewatch.room.entity.ring.OrderDetailsEntity;
import com.privanix.musewatch.viewmodels.ring.buy.RingOrderShippingAddressViewModel;

import java.util.List;

public class RingOrderPaidFragment extends Fragment {
    FragmentRingOrderPaidBinding binding;
    NavController navController;
    String TAG="RingOrderPaidFragment";
    Context context;
    RingOrderPaidExtrasAdapter addonAdapter;
    RingOrderShippingAddressViewModel viewModel;
    OrderDetailsEntity orderDetails;
    List<RingOrderProductModel> cartItems;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        context=requireActivity();
        Bundle bundle=getArguments();
        // When there are no arguments at all, orderDetails and cartItems both stay null.
        if(bundle != null)
        {
            orderDetails=bundle.getParcelable("order");
            cartItems=bundle.getParcelableArrayList("cartItems");
            // The screen is left only when both values are missing; either one alone keeps it
            // open.
            if(orderDetails==null && cartItems==null) {
                navController.popBackStack();
            }
        }
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_ring_order_paid, container, false);
        viewModel=new RingOrderShippingAddressViewModel();
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The go-back link pops this screen directly instead of going through the back dispatcher.
        binding.llGoBack.setOnClickListener(v -> navController.popBackStack());
        loadOrders();

        return binding.getRoot();
    }
    /**
     * Places the paid seal 500 px to the right and 100 px down, then after a 500 ms delay slides
     * it back to its laid-out position over 800 ms while fading it to full opacity.
     */
    void startAnim()
    {
        binding.ivPaidSeal
                .setTranslationX(500f);
        binding.ivPaidSeal
                .setTranslationY(100f);
        binding.ivPaidSeal
                .animate()
                .translationX(0)
                .setDuration(800)
                .alpha(1.0f)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .translationY(0)
                .setStartDelay(500)
                .start();
    }

    private void loadOrders(){
        RingOrderPaidCartProductsAdapter ringDealsBeautyProductsAdapter = new RingOrderPaidCartProductsAdapter();
        binding.recyProducts.setAdapter(ringDealsBeautyProductsAdapter);
        binding.recyProducts.setLayoutManager(new LinearLayoutManager(context));
        // The products adapter is not given a list directly; it receives whatever the view model's
        // cartItems emits while the view is alive.
        viewModel.cartItems.observe(getViewLifecycleOwner(), ringDealsBeautyProductsAdapter::submitList);
        addonAdapter=new RingOrderPaidExtrasAdapter();
        binding.recyAddedAddons.setAdapter(addonAdapter);
        binding.recyAddedAddons.setLayoutManager(new LinearLayoutManager(getContext()));


        // The address is read from orderDetails directly, so this step needs a non-null order.
        binding.tvAddress.setText(orderDetails.getAddressFormatted());
        viewModel.orderItem.postValue(orderDetails);
        viewModel.cartItems.postValue(cartItems);

        // Addons and cases from the order are merged into one extras list, formatted with the
        // order's currency symbol.
        List<RingOrderExtrasModel> currentCartItems = RingOrderExtrasModel.getExtrasListCombined(orderDetails.addons,orderDetails.cases,orderDetails.currencySymbol);

        // With no extras, the section is hidden and the extras adapter gets no list.
        if(currentCartItems.isEmpty())
        {
            binding.llExtras.setVisibility(View.GONE);
            return;
        }
        addonAdapter.submitList(currentCartItems);
        binding.llExtras.setVisibility(View.VISIBLE);
    }
}
