/*
 * Lets the user browse extra ring products fetched from the server for their email and collect
 * them in the view model's cart list, which is then passed on to the shipping address screen.
 * onCreateView reads the email and the latest order from the arguments and calls loadOrders, whose
 * list taps open showProductDialog. For case items, that dialog hands off to showProductSizeDialog
 * so one size is picked per unit. Both dialogs add or replace the product in viewModel.cartItems
 * through indexOf, so the model's equals decides whether a product is new or an update. goToCart
 * copies that list into navigation arguments together with the latest order and the email.
 */
package com.privanix.musewatch.ui.fragment.ring.buy;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.ring.RingOrderProductsAdapter;
import com.privanix.musewatch.adapter.ring.RingOrderProductsSizesDialogAdapter;
import com.privanix.musewatch.databinding.BottomDialogRingBuyCaseSizeBinding;
import com.privanix.musewatch.databinding.BottomDialogRingProductBinding;
import com.privanix.musewatch.databinding.FragmentRingBuyMoreBinding;
import com.privanix.musewatch.enums.ring.RingSize;
import com.privanix.musewatch.models.ring.RingOrderProductModel;
import com.privanix.musewatch.models.ring.RingSizeModel;
import com.privanix.musewatch.retrofit.RetrofitRepository;
import com.privanix.musewatch.retrofit.models.ring.RingMoreProductsRequestModel;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.ring.OrderDetailsEntity;
import com.privanix.musewatch.utils.NetworkUtil;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.ring.buy.RingOrderBuyMoreViewModel;
import com.privanix.musewatch.widget.MuseDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RingBuyMoreFragment extends Fragment {
    FragmentRingBuyMoreBinding binding;
    NavController navController;
    String TAG="RingYourOrdersFragment";
    Context context;
    RingOrderProductsAdapter adapterProducts;
    RingOrderBuyMoreViewModel viewModel;
    /**
     * Set by the visibility callback given to MuseDialog.create; while it is true,
     * showProductDialog builds a dialog but skips show().
     */
    boolean isDialogShow=false;
    boolean isSizeDialogShow=false;
    String userRingEmail="";
    RoomRepository roomRepository;
    RetrofitRepository retrofitRepository;
    OrderDetailsEntity latestOrder;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        context=requireActivity();
        roomRepository=RoomRepository.getInstance();
        retrofitRepository=RetrofitRepository.getInstance();
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_ring_buy_more, container, false);
        binding.setFragment(this);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        viewModel=new RingOrderBuyMoreViewModel();
        binding.setViewModel(viewModel);

        // Without arguments there is no email to query with, so the screen pops itself and returns
        // the view without loading anything.
        Bundle bundle=getArguments();
        if(bundle==null)
        {
            navController.popBackStack();
            return binding.getRoot();
        }
        // getString returns null when the key is absent, which replaces the empty default.
        userRingEmail=bundle.getString("userEmail");
        latestOrder=bundle.getParcelable("latestOrder");
        loadOrders();

        return binding.getRoot();
    }

    /**
     * Goes through the back-press dispatcher rather than popping directly, so any registered back
     * callbacks run as they would for the system back key.
     */
    public void back() {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
    private void loadOrders(){
        // The loading overlay stays visible until the request's LiveData emits a value.
        binding.clLoadingParent.setVisibility(View.VISIBLE);
        RingMoreProductsRequestModel reqModel=new RingMoreProductsRequestModel(userRingEmail);
        retrofitRepository.fetchBuyMoreProducts(reqModel).observe(getViewLifecycleOwner(),(model)->{
            binding.clLoadingParent.setVisibility(View.GONE);
            // Only code "0000" with non-null data counts as success; anything else shows a message
            // chosen by whether the device is online, and the list is left unchanged.
            if(model == null || !"0000".equals(model.getCode()) || model.data==null){
                if(!NetworkUtil.isInternetConnected(getContext())){
                    MuseBar.showMessage(binding.getRoot(),"No Internet access");
                }else {
                    MuseBar.showMessage(binding.getRoot(),"Something went wrong");
                }
                return;
            }

            // A new adapter is built for each emission, and a tap on any product opens the product
            // dialog for that item.
            adapterProducts=new RingOrderProductsAdapter(model.data.products, new RingOrderProductsAdapter.Clicker() {
                @Override
                public void onClick(RingOrderProductModel item) {
                    Log.d("Clicked",item.itemName);
                    showProductDialog(item);
                }
            });
            binding.recyProducts.setAdapter(adapterProducts);
            // An empty product list shows the empty-state view and hides the recycler; a non-empty
            // list does the reverse.
            binding.llEmptyOrders.setVisibility(model.data.products.isEmpty()?View.VISIBLE:View.GONE);
            binding.recyProducts.setVisibility(!model.data.products.isEmpty()?View.VISIBLE:View.GONE);
        });
    }
    public void showProductDialog(RingOrderProductModel model)
    {
        // A quantity of 0 is raised to 1 so the dialog never opens with zero units; a quantity of
        // 3 stays 3.
        model.productQty=(model.productQty==0)?1:model.productQty;
        model.checkCartUUiD();
        BottomDialogRingProductBinding buyAddonBinding = BottomDialogRingProductBinding.inflate(LayoutInflater.from(getContext()));
        @SuppressLint("NonConstantResourceId") Dialog buyAddOnDialog= MuseDialog.create(getContext(),buyAddonBinding.getRoot(), binding.whiteOverlay,dialogShow -> isDialogShow= dialogShow);
        buyAddonBinding.setDialog(buyAddOnDialog);
        buyAddonBinding.setModel(model);
        List<RingOrderProductModel> currentCartItems=viewModel.cartItems.getValue();
        // With no cart list in the view model the method returns before the dialog is shown.
        if(currentCartItems==null)return;
        // Case items continue to size selection, so their button talks about size; other items
        // talk about the cart. Whether "Update" is used depends on contains, which relies on the
        // model's equals.
        if(model.itemType.equalsIgnoreCase("RINGONE_CASE"))
         buyAddonBinding.btBuyAddon.setText(currentCartItems.contains(model)?"Update Size":"Select size");
        else
         buyAddonBinding.btBuyAddon.setText(currentCartItems.contains(model)?"Update Cart":"Add to Cart");

        // The plus and minus buttons change productQty on the model object itself, before the cart
        // button is pressed.
        buyAddonBinding.ivAddQty.setOnClickListener(v -> {
            model.productQty++;
            buyAddonBinding.tvQty.setText(""+model.productQty);
        });
        buyAddonBinding.ivLessQty.setOnClickListener(v -> {
            // The quantity never drops below 1; at 1, pressing minus leaves it at 1.
            model.productQty=(model.productQty>1)?model.productQty-1:model.productQty;
            buyAddonBinding.tvQty.setText(""+model.productQty);
        });
        buyAddonBinding.btBuyAddon.setOnClickListener(v -> {
         // Case items are not added here; this dialog closes and the size dialog adds them once
         // every unit has a size.
         if(model.itemType.equalsIgnoreCase("RINGONE_CASE"))
         {
             buyAddOnDialog.dismiss();
             showProductSizeDialog(model);
             return;
         }
            // An equal item already in the cart is replaced in place; otherwise the model is
            // appended, so the same product does not appear twice.
            int index=currentCartItems.indexOf(model);
            if(index==-1)
            currentCartItems.add(model);
            else currentCartItems.set(index,model);
            // postValue hands the same list instance back to observers; the change is delivered on
            // the main thread.
            viewModel.cartItems.postValue(currentCartItems);
            buyAddOnDialog.dismiss();
        });
       if(!isDialogShow)
        buyAddOnDialog.show();
    }
    public void showProductSizeDialog(RingOrderProductModel model)
    {

        BottomDialogRingBuyCaseSizeBinding buyAddOnDialogBinding= BottomDialogRingBuyCaseSizeBinding.inflate(LayoutInflater.from(getContext()));
        @SuppressLint("NonConstantResourceId")
        Dialog buyAddOnDialog= MuseDialog.create(getContext(),buyAddOnDialogBinding.getRoot(), binding.whiteOverlay,dialogShow -> isSizeDialogShow= dialogShow);
        buyAddOnDialogBinding.setDialog(buyAddOnDialog);

        // A new array is made on every open, one slot per unit, and is stored on the model only when
        // confirmed. For example, quantity 3 gives slots 0 to 2, filled by position from the adapter.
        RingSize[] caseSizes=new RingSize[model.productQty];
        Arrays.fill(caseSizes,RingSize.NOT_SELECTED);
        // With no cart list in the view model the method returns before the size dialog is shown.
        List<RingOrderProductModel> currentCartItems=viewModel.cartItems.getValue();
        if(currentCartItems==null)return;

        buyAddOnDialogBinding.btBuyAddon.setText(currentCartItems.contains(model)?"Update Cart":"Add to Cart");
        // The adapter is given productQty, the same count as the length of caseSizes, and reports
        // each choice with its row position.
        RingOrderProductsSizesDialogAdapter adapter=new RingOrderProductsSizesDialogAdapter(model.productQty, new RingOrderProductsSizesDialogAdapter.Clicker() {
            @Override
            public void onClick(int position,RingSizeModel selectedSize) {
                if(caseSizes==null)
                {
                    Log.d("CaseSizeSelection",position+" seleceted "+selectedSize.ringSize.toString());
                    return;
                }
                // Each pick overwrites the slot for that unit, so choosing again for one row only
                // keeps the last size.
                caseSizes[position]=selectedSize.ringSize;
            }
        });
        buyAddOnDialogBinding.recyCaseSizes.setAdapter(adapter);

        buyAddOnDialogBinding.btBuyAddon.setOnClickListener(v -> {
            // Confirmation is refused while any slot is still NOT_SELECTED; with a quantity of 2
            // and only slot 0 chosen, a toast appears and the dialog stays open.
            if(caseSizes==null || Arrays.asList(caseSizes).contains(RingSize.NOT_SELECTED)){
                Toast.makeText(context, "please choose all cases size", Toast.LENGTH_SHORT).show();
                return;
            }else{
                // The chosen sizes are attached to the model only after every unit has one, and
                // the cart is then updated the same way as in the product dialog.
                model.caseSizes=caseSizes;
                int index=currentCartItems.indexOf(model);
                if(index==-1)
                currentCartItems.add(model);
                else currentCartItems.set(index,model);
                viewModel.cartItems.postValue(currentCartItems);
                buyAddOnDialog.dismiss();
            }
        });

        // Same guard as the product dialog, driven by its own flag.
        if(!isSizeDialogShow)
        buyAddOnDialog.show();
    }
    public void goToCart() {
        // Nothing happens when the view model holds no cart list.
        List<RingOrderProductModel> currentCartItems=viewModel.cartItems.getValue();
        if(currentCartItems==null)return;
        Bundle bundle=new Bundle();
        // The cart is copied into an ArrayList because the bundle only takes that type; the
        // receiver reads the keys "cartItems", "latestOrder" and "email".
        bundle.putParcelableArrayList("cartItems",new ArrayList<>(currentCartItems));
        bundle.putParcelable("latestOrder",latestOrder);
        bundle.putString("email",userRingEmail);
        navController.navigate(R.id.action_ringBuyMore_to_ringShippingAddress,bundle);
    }
}
