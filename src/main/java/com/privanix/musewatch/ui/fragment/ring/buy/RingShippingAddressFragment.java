/*
 * Runs the shipping-and-payment screen of a ring order. It shows the address, the cart lines and
 * the chosen extras, and lets the user edit the address, add or remove addons and cases, change
 * quantities and apply a coupon before paying through a Stripe PaymentSheet. There are two start
 * paths: an orderID argument loads a saved order from Room, while cart items plus a latestOrder
 * build a fresh OrderDetailsEntity in memory. Every dialog changes the shared orderDetails field,
 * and most changes then post it to viewModel.orderItem and call loadShippingFee, whose reply fills
 * the totals and sets shippingFeeFetched. startPayment needs that flag and a valid address, and it
 * hands the sheet's result to updatePaymentDetails, which reports it and records it in Room.
 */
package com.privanix.musewatch.ui.fragment.ring.buy;

import android.animation.LayoutTransition;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.ring.RingAddonWatchVariantsArrayAdapter;
import com.privanix.musewatch.adapter.ring.RingOrderAddonsAdapter;
import com.privanix.musewatch.adapter.ring.RingOrderAddonsPlansAdapter;
import com.privanix.musewatch.adapter.ring.RingOrderCartProductsAdapter;
import com.privanix.musewatch.adapter.ring.RingOrderColorAdapter;
import com.privanix.musewatch.adapter.ring.RingOrderExtrasAdapter;
import com.privanix.musewatch.adapter.ring.RingOrderProductsSizesDialogAdapter;
import com.privanix.musewatch.adapter.ring.RingOrderSizesAdapter;
import com.privanix.musewatch.databinding.BottomDialogRingBuyAddonBinding;
import com.privanix.musewatch.databinding.BottomDialogRingBuyCaseSizeBinding;
import com.privanix.musewatch.databinding.BottomDialogRingOrderAddressEditBinding;
import com.privanix.musewatch.databinding.FragmentRingShippingAddressBinding;
import com.privanix.musewatch.enums.ring.CouponCodeStatus;
import com.privanix.musewatch.enums.ring.PaymentGateway;
import com.privanix.musewatch.enums.ring.PaymentStatus;
import com.privanix.musewatch.enums.ring.RingCaseOrderType;
import com.privanix.musewatch.enums.ring.RingCaseVariant;
import com.privanix.musewatch.enums.ring.RingCaseVariantColor;
import com.privanix.musewatch.enums.ring.RingColor;
import com.privanix.musewatch.enums.ring.RingOrderStatus;
import com.privanix.musewatch.enums.ring.RingSize;
import com.privanix.musewatch.models.ring.RingAddonPlan;
import com.privanix.musewatch.models.ring.RingAddonShippingModel;
import com.privanix.musewatch.models.ring.RingColorModel;
import com.privanix.musewatch.models.ring.RingOrderAddonModel;
import com.privanix.musewatch.models.ring.RingOrderCaseModel;
import com.privanix.musewatch.models.ring.RingOrderCouponCodeModel;
import com.privanix.musewatch.models.ring.RingOrderExtrasModel;
import com.privanix.musewatch.models.ring.RingOrderProductModel;
import com.privanix.musewatch.models.ring.RingProductsCartModel;
import com.privanix.musewatch.models.ring.RingSizeModel;
import com.privanix.musewatch.retrofit.RetrofitRepository;
import com.privanix.musewatch.retrofit.models.ring.RingOrderAddonResponseModel;
import com.privanix.musewatch.retrofit.models.ring.RingPaymentIntentRequestModel;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.ring.OrderDetailsEntity;
import com.privanix.musewatch.utils.NetworkUtil;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.widgets.LoaderButton;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.ring.buy.RingOrderShippingAddressViewModel;
import com.privanix.musewatch.widget.MuseDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.stripe.android.paymentsheet.PaymentSheetResultCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class RingShippingAddressFragment extends Fragment {

    //Loader button
    LoaderButton btLoader, btCouponLoader;

    //Adapters

    RingOrderExtrasAdapter addonAdapter;
    /**
     * The plan list of the addon dialog. It is rebuilt each time Select plan is tapped, and its
     * own click handler reads this field to resubmit the plans after a selection toggles.
     */
    RingOrderAddonsPlansAdapter adapter;

    /**
     * Read from the arguments and used only to hide tv0 for shipped or delivered orders.
     */
    RingOrderStatus orderStatus;
    RetrofitRepository retrofitRepository;
    RoomRepository roomRepository;
    SharedPreferences userPreferences;
    FragmentRingShippingAddressBinding binding;
    RingOrderShippingAddressViewModel viewModel;
    /**
     * In the cart path, the source of the new OrderDetailsEntity. updateAddress also falls back to
     * its orderID when orderDetails has none.
     */
    OrderDetailsEntity latestOrder;
    Context context;
    String TAG = "RingShippingAddressFragment";
    /**
     * A non-null value selects the saved-order branch of loadOrders. It is also sent as orderNo in
     * the addon, shipping fee and payment-status requests.
     */
    String orderID;
    /**
     * Cart lines passed in. getCartItems, getCartItemsSummary and upsertCartItems read this field,
     * not viewModel.cartItems.
     */
    List<RingOrderProductModel> cartItems;
    /**
     * Set by each MuseDialog's show/hide callback. A newly built dialog is shown only while this
     * is false, so a second tap while one dialog is open builds a dialog that never appears.
     */
    boolean isDialogShow = false;
    /**
     * The plan picked in the open addon dialog. showAddonDialog resets it to null, and the plan
     * buy button refuses to proceed while it is null.
     */
    RingAddonPlan selectedPlan = null;
    NavController navController;
    /**
     * Central state that every handler mutates. It is null until loadOrders assigns it: at once in
     * the cart path, and on the first Room emission in the saved-order path. The handlers
     * dereference it without a check.
     */
    OrderDetailsEntity orderDetails;
    /**
     * True from a tap on apply until the code is removed. loadShippingFee adds couponName only
     * while this is set and couponCode is non-null.
     */
    boolean isCouponApplied = false;
    /**
     * Cleared at the start of every loadShippingFee and set only when a reply carries a cost.
     * startPayment refuses to pay while a fee request is pending or after one failed.
     */
    boolean shippingFeeFetched = false;
    /**
     * The case size last tapped in the sizes grid. It is reset to NOT_SELECTED each time the case
     * buy button opens the grid.
     */
    RingSize ringCaseSize = RingSize.NOT_SELECTED;
    String userRingEmail = "";
    PaymentSheet paymentSheet;
    /**
     * The intent id from the payment reply. It is kept so that updatePaymentDetails can send it
     * back together with the sheet's result.
     */
    String paymentIntent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        // The hosting activity is kept as the context for toasts, dialogs, preferences and colours
        // throughout the fragment.
        context = requireActivity();

        Bundle bundle = getArguments();
        if (bundle != null) {
            orderStatus = (RingOrderStatus) bundle.getSerializable("orderStatus");
            orderID = bundle.getString("orderID");
            cartItems = bundle.getParcelableArrayList("cartItems");
            latestOrder = bundle.getParcelable("latestOrder");
            userRingEmail = bundle.getString("email");
            // The empty-list default applies only when arguments exist. Without a bundle, orderID
            // and cartItems both stay null, and loadOrders then sets up neither branch.
            if (cartItems == null) {
                cartItems = new ArrayList<>();
            }
        }

        retrofitRepository = RetrofitRepository.getInstance();
        roomRepository = RoomRepository.getInstance();
        // This preferences file supplies the fallback shipping name and phone used in startPayment
        // and onEdit.
        userPreferences = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_ring_shipping_address, viewGroup, false);
        // A new view model is made on every onCreateView, so its cartItems and orderItem start
        // empty each time the view is recreated.
        viewModel = new RingOrderShippingAddressViewModel();
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.llGoBack.setOnClickListener(v -> navController.popBackStack());

        Log.d(TAG, "orderStatus");

        // tv0 is hidden only for SHIPPED and DELIVERED. Every other status, and a missing status,
        // shows it.
        if (orderStatus == RingOrderStatus.SHIPPED || orderStatus == RingOrderStatus.DELIVERED) {
            binding.tv0.setVisibility(View.GONE);
        } else {
            binding.tv0.setVisibility(View.VISIBLE);
        }
        btLoader = new LoaderButton(getViewLifecycleOwner(), binding.btPaynow);
        btCouponLoader = new LoaderButton(getViewLifecycleOwner(), binding.tvApplyCode);

        // The addons are priced in the order's currency, so they load once the order is known:
        // their reply may come before the order's.
        viewModel.orderItem.observe(getViewLifecycleOwner(), new Observer<OrderDetailsEntity>() {
            @Override
            public void onChanged(OrderDetailsEntity order) {
                if (order == null) return;
                // The observer detaches on the first non-null order. Later posts of orderItem,
                // from every fee reply and every addon change, do not reload the addon catalogue.
                viewModel.orderItem.removeObserver(this);
                loadAddons();
            }
        });
        loadOrders();
        // Animates the appearance and removal of the root layout's children, such as the sections
        // whose visibility the code toggles.
        binding.llAnimateRoot.setLayoutTransition(new LayoutTransition());
        paymentSheet = new PaymentSheet(this, new PaymentSheetResultCallback() {
            @Override
            public void onPaymentSheetResult(@NonNull PaymentSheetResult paymentSheetResult) {
                PaymentStatus paymentStatus;
                // Completed maps to COMPLETED and Canceled to CANCELED. Any other result,
                // including PaymentSheetResult.Failed, is reported as FAILED.
                if (paymentSheetResult instanceof PaymentSheetResult.Completed) {
                    paymentStatus = PaymentStatus.COMPLETED;
                } else if (paymentSheetResult instanceof PaymentSheetResult.Canceled) {
                    paymentStatus = PaymentStatus.CANCELED;
                } else {
                    paymentStatus = PaymentStatus.FAILED;
                }
                updatePaymentDetails(paymentStatus);
            }
        });
        binding.etCoupon.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString().trim();
                // The apply button appears only for a trimmed code longer than three characters.
                // For example, "SAVE" (4) shows it, while "ABC" or "  AB " hides it.
                if (code.length() > 3) {
                    binding.tvApplyCode.setVisibility(View.VISIBLE);
                } else {
                    binding.tvApplyCode.setVisibility(View.GONE);
                }
            }
        });
        binding.tvApplyCode.setOnClickListener(v -> {
            String code = binding.etCoupon.getText().toString().trim();
            hideKeyboard(binding.etCoupon);
            // The same length rule is checked again on tap. A coupon is then attached with a
            // discount of 0, and its validity and discount are set only by the fee reply in
            // loadShippingFee.
            if (code.length() > 3) {
                isCouponApplied = true;
                orderDetails.couponCode = new RingOrderCouponCodeModel(code, 0);
                loadShippingFee();
            } else {
                isCouponApplied = false;
                binding.tvCodeError.setText("Code is too short");
                binding.tvCodeError.setVisibility(View.VISIBLE);
            }
        });
        binding.ivRemoveCode.setOnClickListener(v -> {
            // Undoing the coupon unlocks the field, clears it and drops couponCode. The order is
            // posted so observers redraw without it, and the fee is refetched with no couponName.
            isCouponApplied = false;
            binding.etCoupon.setEnabled(true);
            binding.etCoupon.setText("");
            binding.tvApplyCode.setVisibility(View.GONE);
            binding.ivRemoveCode.setVisibility(View.GONE);
            orderDetails.couponCode = null;
            viewModel.orderItem.postValue(orderDetails);
            loadShippingFee();
        });
        return binding.getRoot();
    }

    void updatePaymentDetails(PaymentStatus paymentStatus) {
        JsonObject body = new JsonObject();
        // orderNo goes in only for a saved order. In the cart path the backend receives just the
        // payment status, the intent, the addons and the cart ids.
        if (orderID != null) {
            body.addProperty("orderNo", orderID);
        }
        body.addProperty("paymentStatus", paymentStatus.toString());
        body.addProperty("paymentIntent", paymentIntent);
        Gson gson = new Gson();
        List<RingPaymentIntentRequestModel.Addons> addons = new ArrayList<>();
        // Each addon is sent with its per-add addonID, its itemID and its type, so two copies of
        // the same addon appear as two entries.
        if (orderDetails.addons != null) {
            for (RingOrderAddonModel addon : orderDetails.addons) {
                addons.add(new RingPaymentIntentRequestModel.Addons(addon.addonID, addon.itemID, addon.type));
            }
        }
        body.add("userAddOns", gson.toJsonTree(addons));
        List<String> cartIds = new ArrayList<>();
        // Cart ids come from the view model's current list and not from the cartItems field. A
        // null list yields an empty array.
        List<RingOrderProductModel> value = viewModel.cartItems.getValue();
        if (value == null) value = new ArrayList<>();
        for (RingOrderProductModel item : value) {
            cartIds.add(item.cartUUiD);
        }
        body.add("cartItems", gson.toJsonTree(cartIds));
        retrofitRepository.ringShipmentComplete(body).observe(getViewLifecycleOwner(), response -> {
            // Only a reply with code "0000" branches on the sheet status. Every other reply,
            // including null, shows an error and records FAILED.
            if (response != null && "0000".equals(response.getCode())) {
                if (paymentStatus == PaymentStatus.COMPLETED) {
                    // The payment status, the time, the itemTotal and the fee currency are written
                    // to the local order row before navigating to the paid screen.
                    roomRepository.updatePaymentDetailsForRingOrder(orderID, PaymentStatus.COMPLETED, new Date(), orderDetails.itemTotal, orderDetails.shippingFeeCurrency);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("order", orderDetails);
                    // putParcelableArrayList requires an ArrayList, so the cart list is wrapped in
                    // a new one.
                    bundle.putParcelableArrayList("cartItems", new ArrayList<>(cartItems));


                    // setPopUpTo(ringYourOrders, false) clears every screen above the orders list
                    // but keeps that list. Back from the paid screen therefore returns to the
                    // orders and not here.
                    NavOptions navOptions = new NavOptions.Builder()
                            .setPopUpTo(R.id.ringYourOrders, false)
                            .setEnterAnim(R.anim.slide_in_right)
                            .setExitAnim(R.anim.slide_out_left)
                            .setPopEnterAnim(R.anim.slide_in_left)
                            .setPopExitAnim(R.anim.slide_out_right)
                            .build();
                    navController.navigate(R.id.action_ringShippingAddress_to_ringOrderPaid, bundle, navOptions);
                } else if (paymentStatus == PaymentStatus.CANCELED) {
                    roomRepository.updatePaymentDetailsForRingOrder(orderID, PaymentStatus.CANCELED, new Date(), orderDetails.itemTotal, orderDetails.shippingFeeCurrency);
                    MuseBar.showMessage(binding.getRoot(), "Payment cancelled");
                } else {
                    roomRepository.updatePaymentDetailsForRingOrder(orderID, PaymentStatus.FAILED, new Date(), orderDetails.itemTotal, orderDetails.shippingFeeCurrency);
                    MuseBar.showMessage(binding.getRoot(), "Payment failed");
                }

            } else {
                // Reached when the status report fails. For example, a sheet result of COMPLETED
                // with a failed report is still stored locally as FAILED.
                MuseBar.showMessage(binding.getRoot(), "Something went wrong");
                roomRepository.updatePaymentDetailsForRingOrder(orderID, PaymentStatus.FAILED, new Date(), orderDetails.itemTotal, orderDetails.shippingFeeCurrency);
            }
        });
    }


    private void loadOrders() {
        if (orderID != null) {
            // In the saved-order path, removing an extra only rewrites the Room row. This handler
            // posts nothing and refetches nothing itself; any refresh comes from the
            // fetchOrderDetails observer below.
            addonAdapter = new RingOrderExtrasAdapter(model -> {
                if (model.type == RingOrderExtrasModel.ExtraType.ADDON) {
                    orderDetails.addons.remove(model.addonModel);
                } else {
                    orderDetails.cases.remove(model.caseModel);
                }
                roomRepository.upsertOrderDetailsEntity(orderDetails);
            });
            binding.recyAddedAddons.setAdapter(addonAdapter);
            binding.recyAddedAddons.setLayoutManager(new LinearLayoutManager(getContext()));
            // Each delivered row replaces orderDetails entirely, refetches the fee and rebuilds
            // the extras list. In this path, in-memory edits last only if they were saved first.
            roomRepository.fetchOrderDetails(orderID).observe(getViewLifecycleOwner(), order -> {
                if (order == null) {
                    return;
                }
                orderDetails = order;
                binding.tvAddress.setText(orderDetails.getAddressFormatted());
                viewModel.orderItem.postValue(order);
                loadShippingFee();
                List<RingOrderExtrasModel> extrasModels = RingOrderExtrasModel.getExtrasListCombined(orderDetails.addons, orderDetails.cases, orderDetails.currencySymbol);
                // An empty extras list only hides the section. submitList is not called, so the
                // adapter keeps its previous rows until a non-empty list arrives.
                if (extrasModels == null || extrasModels.isEmpty()) {
                    binding.llExtras.setVisibility(View.GONE);
                } else {
                    addonAdapter.submitList(extrasModels);
                    binding.llExtras.setVisibility(View.VISIBLE);
                }
            });
        } else if (cartItems != null && latestOrder != null) {
            // In the cart path nothing is in Room yet. Removing an extra reposts the order for the
            // extras observer and refetches the fee.
            addonAdapter = new RingOrderExtrasAdapter(model -> {
                if (model.type == RingOrderExtrasModel.ExtraType.ADDON) {
                    orderDetails.addons.remove(model.addonModel);
                } else {
                    orderDetails.cases.remove(model.caseModel);
                }
                viewModel.orderItem.postValue(orderDetails);
                loadShippingFee();
            });
            binding.recyAddedAddons.setAdapter(addonAdapter);
            binding.recyAddedAddons.setLayoutManager(new LinearLayoutManager(getContext()));

            RingOrderCartProductsAdapter cartProductsAdapter = new RingOrderCartProductsAdapter(new RingOrderCartProductsAdapter.Clicker() {
                @Override
                public void lessQty(RingOrderProductModel item) {
                    List<RingOrderProductModel> list = viewModel.cartItems.getValue();
                    if (list == null) return;
                    // Decreasing a quantity of 1 removes the line instead. When the last line
                    // goes, the screen pops back, and the cart observer then sees an empty list
                    // and sends nothing.
                    if (item.productQty == 1) {
                        list.remove(item);
                        viewModel.cartItems.postValue(list);
                        if (list.isEmpty()) {
                            navController.popBackStack();
                        }
                        return;
                    }
                    // The quantity changes on the item itself before any dialog. For case items
                    // the list is reposted only when the size dialog confirms, so a dismissed
                    // dialog leaves the new quantity unposted.
                    item.productQty--;
                    if (item.itemType.equalsIgnoreCase("RINGONE_CASE")) {
                        showProductSizeDialog(item);
                    } else {
                        // The same item is set back at its index and the list is reposted. This
                        // gives the cart observer a new delivery that re-renders the adapter,
                        // upserts the cart and refetches the fee.
                        int pos = list.indexOf(item);
                        if (pos == -1) return;
                        list.set(pos, item);
                        viewModel.cartItems.postValue(list);
                    }
                }

                @Override
                public void addQty(RingOrderProductModel item) {
                    List<RingOrderProductModel> list = viewModel.cartItems.getValue();
                    if (list == null) return;
                    // Mirrors lessQty without a lower bound. Case items again wait for the size
                    // dialog, which needs a size for each of the now larger number of units.
                    item.productQty++;
                    if (item.itemType.equalsIgnoreCase("RINGONE_CASE")) {
                        showProductSizeDialog(item);
                    } else {
                        int pos = list.indexOf(item);
                        if (pos == -1) return;
                        list.set(pos, item);
                        viewModel.cartItems.postValue(list);
                    }
                }
            });
            binding.recyProducts.setAdapter(cartProductsAdapter);
            binding.recyProducts.setLayoutManager(new LinearLayoutManager(context));
            // Every non-empty delivery pushes the whole cart to the backend and then asks for a
            // new fee. An empty list only clears the adapter.
            viewModel.cartItems.observe(getViewLifecycleOwner(), list -> {
                cartProductsAdapter.submitList(list);
                if (!list.isEmpty()) {
                    upsertCartItems();
                    loadShippingFee();
                }
            });
            // Starts the cart flow. The first delivery of this list triggers the first cart upsert
            // and fee request.
            viewModel.cartItems.postValue(cartItems);

            // The new in-memory order combines latestOrder's details with the user's email. It has
            // no Room row until a dialog action or a payment step saves it.
            orderDetails = new OrderDetailsEntity(latestOrder, userRingEmail);
            binding.tvAddress.setText(orderDetails.getAddressFormatted());
            viewModel.orderItem.postValue(orderDetails);

            // Redraws the extras on each orderItem post. It reads the orderDetails field rather
            // than the posted value, which in this path is the same object that every handler
            // posts.
            viewModel.orderItem.observe(
                    getViewLifecycleOwner(),
                    orderItem -> {

                        List<RingOrderExtrasModel> extrasModels = RingOrderExtrasModel.getExtrasListCombined(orderDetails.addons, orderDetails.cases, orderDetails.currencySymbol);
                        if (extrasModels == null || extrasModels.isEmpty()) {
                            binding.llExtras.setVisibility(View.GONE);
                        } else {
                            addonAdapter.submitList(extrasModels);
                            binding.llExtras.setVisibility(View.VISIBLE);
                        }
                    });
            // Sends the current address of the new order without a dialog. When cartItems is
            // non-empty, updateAddress skips the Room write.
            updateAddress(null);

        }
    }

    private void loadAddons() {
        JsonObject jsonObject = new JsonObject();
        // A saved order is identified by its number and a new one by the user's email. Exactly one
        // of the two keys is sent.
        if (orderID != null) {
            jsonObject.addProperty("orderNo", orderID);
        } else {
            jsonObject.addProperty("email", userRingEmail);
        }
        jsonObject.addProperty("version", 4);
        // The empty-state text is shown before the request and hidden only when the reply holds at
        // least one addon, so it stays visible after a failed request.
        binding.tvNoAddons.setVisibility(View.VISIBLE);
        retrofitRepository.getRingOrderAddons(jsonObject).observe(
                getViewLifecycleOwner(),
                response -> {
                    if (response != null
                            && "0000".equals(response.getCode())
                            && response.data != null) {
                        List<RingOrderAddonModel> addons = new ArrayList<>();

                        // Addons without plans are built with their own itemID, and the buy button
                        // adds them directly.
                        for (int i = 0; i < response.data.addOnsData.addOnsWithoutPlans.size(); i++) {
                            RingOrderAddonResponseModel.Data.RingAddonsNoPlans addon = response.data.addOnsData.addOnsWithoutPlans.get(i);
                            // Prices carry the order's currencySymbol rather than the addon's own
                            // symbol. This is why loading waits for orderDetails, as the observer
                            // in onCreateView arranges.
                            addons.add(new RingOrderAddonModel(addon.itemID, addon.itemType, addon.itemName, addon.description, addon.originalAmount, orderDetails.currencySymbol, addon.shippingCost, addon.websiteLink, addon.imageLinkOriginal, addon.imageLinkCompressed));
                            String s = addon.currencySymbol;
                        }
                        for (int i = 0; i < response.data.addOnsData.addOnsWithPlans.size(); i++) {
                            RingOrderAddonResponseModel.Data.RingAddonsWithPlan addon = response.data.addOnsData.addOnsWithPlans.get(i);
                            // Addons with plans get their plan list tagged with the order's
                            // currency symbol. Their itemID is set later from the chosen plan when
                            // it is bought.
                            addons.add(new RingOrderAddonModel(addon.itemName, addon.itemType, addon.description, addon.originalAmount, orderDetails.currencySymbol, addon.websiteLink, addon.imageLinkOriginal, addon.imageLinkCompressed, RingOrderAddonModel.addWithCurrencyIcon(addon.plans, orderDetails.currencySymbol)));
                            String s = addon.currencySymbol;
                        }

                        RingOrderAddonsAdapter adapterRec = new RingOrderAddonsAdapter(
                                addons,
                                model -> {
                                    Log.d("Clicked", model.itemName);
                                    showAddonDialog(model);
                                });
                        binding.recyAddons.setAdapter(adapterRec);

                        if (addons.size() > 0) {
                            binding.tvNoAddons.setVisibility(View.GONE);
                        }

                        binding.recyAddons.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
                            // Each addon card takes nine tenths of the list width
                            @Override
                            public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
                                // Integer division truncates before the multiplication. A width of
                                // 1080 gives 108 × 9 = 972, and 1085 also gives 972.
                                lp.width = getWidth() / 10 * 9;
                                return true;
                            }
                        });
                    } else {
                        // A failed or empty reply shows a connectivity message when there is no
                        // network, and a generic error otherwise.
                        if (!NetworkUtil.isInternetConnected(getContext())) {
                            MuseBar.showMessage(binding.getRoot(), "No Internet access");
                            return;
                        }
                        MuseBar.showMessage(binding.getRoot(), "Something went wrong");
                    }
                });
    }

    public void startPayment() {
        // Validation runs on the stored address before the fee flag is checked, so an invalid
        // address is reported even while a fee is still loading.
        if (!addressValid()) {
            return;
        }
        if (!shippingFeeFetched) {
            MuseBar.showMessage(binding.getRoot(), "Unable to fetch shipping fee");
            return;
        }
        // itemTotal is the value the last fee reply wrote. The cast to int below truncates it, so
        // 49.99 is sent as 49.
        float total = orderDetails.itemTotal;
        if (orderDetails.shippingName == null || orderDetails.shippingName.isEmpty()) {
            // A missing name becomes the stored first and last name joined by a space. With
            // neither stored, the name is a single space.
            orderDetails.shippingName = userPreferences.getString("UserFirstName", "") + " " + userPreferences.getString("UserLastName", "");
        }
        if (orderDetails.shippingPhoneNumber == null || orderDetails.shippingPhoneNumber.isEmpty()) {
            // A missing phone number is rebuilt as the stored code followed by the stored number,
            // and the separate code is cleared. For example, "91" and "12345" give "9112345" with
            // an empty code.
            orderDetails.shippingPhoneCode = "";
            orderDetails.shippingPhoneNumber = userPreferences.getString("UserPhoneCode", "") + userPreferences.getString("UserPhoneNumber", "");
        }
        List<RingOrderProductModel> items = viewModel.cartItems.getValue();
        // A null cart stops here silently, but only after the name and phone defaults above have
        // been written into orderDetails.
        if (items == null) return;
        RingPaymentIntentRequestModel bodyModel = new RingPaymentIntentRequestModel((int) total, orderDetails.shippingFeeCurrency, orderDetails, userRingEmail, items);
        if (btLoader != null) {
            // The loader is given the button's current label, so the button shows the same label
            // again when it stops.
            btLoader.setButtonText(binding.btPaynow.getText().toString());
            btLoader.startCenter(requireContext().getColor(R.color.black));
        }
        // This request is observed with the fragment as lifecycle owner, whereas the other
        // requests in this class use the view's lifecycle.
        retrofitRepository.startStripePayment(bodyModel).observe(
                this,
                ringStripeResponseModel -> {
                    if (btLoader != null) {
                        btLoader.stop();
                    }
                    if (ringStripeResponseModel == null) {
                        MuseBar.showMessage(binding.getRoot(), "Something went wrong");
                        return;
                    }
                    if (!"0000".equals(ringStripeResponseModel.getCode())) {
                        MuseBar.showMessage(binding.getRoot(), ringStripeResponseModel.getDisplayMessage());
                        return;
                    }
                    // When the reply's gateway is NEGLECT_PAY, the fee is marked paid locally, the
                    // order is saved, and the paid screen opens without a sheet and without the
                    // cart list in its bundle.
                    if (ringStripeResponseModel.data.paymentGateway == PaymentGateway.NEGLECT_PAY) {
                        //No need to pay
                        orderDetails.shippingFeePaidAt = new Date();
                        orderDetails.shippingFeeStatus = PaymentStatus.COMPLETED;
                        roomRepository.upsertOrderDetailsEntity(orderDetails);
                        Bundle bundleToSend = new Bundle();
                        bundleToSend.putParcelable("order", orderDetails);
                        NavOptions navOptions = new NavOptions.Builder()
                                .setPopUpTo(R.id.ringYourOrders, false)
                                .setEnterAnim(R.anim.slide_in_right)
                                .setExitAnim(R.anim.slide_out_left)
                                .setPopEnterAnim(R.anim.slide_in_left)
                                .setPopExitAnim(R.anim.slide_out_right)
                                .build();
                        navController.navigate(R.id.action_ringShippingAddress_to_ringOrderPaid, bundleToSend, navOptions);
                    } else {
                        // Kept for updatePaymentDetails, which reports this id together with the
                        // sheet's outcome.
                        paymentIntent = ringStripeResponseModel.data.paymentIntent;
                        // The publishable key comes from each payment reply, and the SDK is
                        // initialised with it right before the sheet opens.
                        PaymentConfiguration.init(requireContext(), ringStripeResponseModel.data.publishableKey);
                        PaymentSheet.Configuration configuration;
                        // Customer details, the customer id with its ephemeral key, are attached
                        // only when the reply includes a customer. Otherwise the sheet opens
                        // without them.
                        if (ringStripeResponseModel.data.customer != null) {
                            PaymentSheet.CustomerConfiguration customerConfig = new PaymentSheet.CustomerConfiguration(
                                    ringStripeResponseModel.data.customer, ringStripeResponseModel.data.ephemeralKey);
                            configuration = new PaymentSheet.Configuration.Builder("Sample Shop")
                                    .customer(customerConfig)
                                    .allowsDelayedPaymentMethods(true)
                                    .build();
                        } else {
                            configuration = new PaymentSheet.Configuration.Builder("Sample Shop")
                                    .allowsDelayedPaymentMethods(true)
                                    .build();
                        }
                        // The order, including the defaults filled in above, is saved before the
                        // sheet opens, so Room holds it whatever the sheet's outcome.
                        roomRepository.upsertOrderDetailsEntity(orderDetails);
                        paymentSheet.presentWithPaymentIntent(ringStripeResponseModel.data.paymentIntent, configuration);
                    }
                }
        );
    }

    public void onEdit() {
        // The local binding belongs to the dialog and shadows the fragment's field, so the
        // screen's overlay is reached through this.binding.
        BottomDialogRingOrderAddressEditBinding binding = BottomDialogRingOrderAddressEditBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = MuseDialog.create(context, binding.getRoot(), this.binding.blackOverlay, result -> isDialogShow = result);
        binding.setDialog(dialog);
        if (orderDetails.shippingID == null) {
            // A shipment id is created once and kept on the order, so later updateAddress calls
            // reuse it instead of making a new one.
            orderDetails.shippingID = UUID.randomUUID().toString();
        }
        String[] countries = getResources()
                .getStringArray(R.array.countries);
        final ArrayAdapter arrayAdapter = new ArrayAdapter(context,
                R.layout.text_ring_address_grey, countries);
        binding.edtAddressCountry.setAdapter(arrayAdapter);
        // With threshold 1, country suggestions appear after one typed character, and picking one
        // hides the keyboard.
        binding.edtAddressCountry.setThreshold(1);
        binding.edtAddressCountry.setOnItemClickListener((adapterView, view, i, l) -> hideKeyboard(binding.edtAddressCountry));


        // Null fields are shown as empty text, so the dialog always opens with the stored values
        // or blanks.
        binding.edtAddressAddress1.setText(orderDetails.shippingAddress1 == null ? "" : orderDetails.shippingAddress1);
        binding.edtAddressAddress2.setText(orderDetails.shippingAddress2 == null ? "" : orderDetails.shippingAddress2);
        binding.edtAddressPhone.setText(orderDetails.shippingPhoneNumber == null ? "" : orderDetails.shippingPhoneNumber);
        binding.edtAddressCity.setText(orderDetails.shippingCity == null ? "" : orderDetails.shippingCity);
        binding.edtAddressPincode.setText(orderDetails.shippingPostalCode == null ? "" : orderDetails.shippingPostalCode);
        binding.edtAddressState.setText(orderDetails.shippingProvince == null ? "" : orderDetails.shippingProvince);
        binding.edtAddressCountry.setText(orderDetails.shippingCountry == null ? "" : orderDetails.shippingCountry);
        binding.tvUpdate.setOnClickListener(v -> {
            String addressLine1 = binding.edtAddressAddress1.getText().toString().trim();
            String addressLine2 = binding.edtAddressAddress2.getText().toString().trim();
            String phone = binding.edtAddressPhone.getText().toString().trim();
            String city = binding.edtAddressCity.getText().toString().trim();
            String pincode = binding.edtAddressPincode.getText().toString().trim();
            String state = binding.edtAddressState.getText().toString().trim();
            String country = binding.edtAddressCountry.getText().toString().trim();

            // The dialog's own length rules run here. The stricter stored-field check in
            // addressValid() runs later, at payment.
            if (addressValid(addressLine1, addressLine2, phone, city, pincode, state, country)) {
                orderDetails.shippingAddress1 = addressLine1;
                orderDetails.shippingAddress2 = addressLine2;
                orderDetails.shippingCity = city;
                orderDetails.shippingPostalCode = pincode;
                orderDetails.shippingProvince = state;
                orderDetails.shippingCountry = country;
                // As in startPayment, a missing name falls back to the stored first and last name.
                // The phone is taken from the dialog as typed.
                if (orderDetails.shippingName == null || orderDetails.shippingName.isEmpty()) {
                    orderDetails.shippingName = userPreferences.getString("UserFirstName", "") + " " + userPreferences.getString("UserLastName", "");
                }
                orderDetails.shippingPhoneNumber = phone;
                // The address is sent, and the dialog closes right away without waiting for the
                // reply. On success in the saved-order path, updateAddress calls dismiss a second
                // time.
                updateAddress(dialog);
                dialog.dismiss();
            }

        });
        // Guarded by isDialogShow, so no second dialog is stacked over one that is already open.
        if (!isDialogShow) {
            dialog.show();
        }
    }

    private boolean addressValid(
            String addressLine1,
            String addressLine2,
            String phone,
            String city,
            String pinCode,
            String state,
            String country) {

        if (addressLine1.length() <= 2) {
            Toast.makeText(context, "Invalid address Line 1", Toast.LENGTH_SHORT).show();
            return false;
        } else if (city.length() <= 1) {
            Toast.makeText(context, "Invalid shipping city", Toast.LENGTH_SHORT).show();
            return false;
        } else if (phone.length() <= 3) {
            Toast.makeText(context, "Invalid shipping phone number", Toast.LENGTH_SHORT).show();
            return false;
        } else if (pinCode.length() <= 2) {
            Toast.makeText(context, "Invalid shipping pincode", Toast.LENGTH_SHORT).show();
            return false;
        } else if (country.length() <= 1) {
            Toast.makeText(context, "Invalid shipping country", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private boolean addressValid() {
        if (orderDetails.shippingAddress1 == null || orderDetails.shippingAddress1.isEmpty()) {
            MuseBar.showMessage(binding.getRoot(), "Address Line 1 cannot be empty");
            return false;
        } else if (orderDetails.shippingCity == null || orderDetails.shippingCity.isEmpty()) {
            MuseBar.showMessage(binding.getRoot(), "Shipping city cannot be empty");
            return false;
        } else if (orderDetails.shippingPostalCode == null || orderDetails.shippingPostalCode.isEmpty()) {
            MuseBar.showMessage(binding.getRoot(), "Shipping postal code cannot be empty");
            return false;
        } else if (orderDetails.shippingCountry == null || orderDetails.shippingCountry.isEmpty()) {
            MuseBar.showMessage(binding.getRoot(), "Shipping country cannot be empty");
            return false;
        } else if (orderDetails.shippingAddress1.length() <= 2) {
            MuseBar.showMessage(binding.getRoot(), "Invalid address Line 1");
            return false;
        } else if (orderDetails.shippingCity.length() == 1) {
            MuseBar.showMessage(binding.getRoot(), "Invalid shipping city");
            return false;
        } else if (orderDetails.shippingPostalCode.length() <= 2) {
            MuseBar.showMessage(binding.getRoot(), "Invalid shipping postal code");
            return false;
        } else if (orderDetails.shippingCountry.length() <= 2) {
            MuseBar.showMessage(binding.getRoot(), "Invalid shipping country");
            return false;
        }
        return true;
    }

    private void loadShippingFee() {
        // The flag is cleared first, so a payment attempt made while this request is in flight is
        // refused.
        shippingFeeFetched = false;
        // Without a postal code, no request is made, the flag stays false and payment stays
        // blocked until the address is set.
        if (orderDetails.shippingPostalCode != null) {
            Gson gson = new Gson();
            JsonObject requestModel = new JsonObject();
            requestModel.addProperty("emailID", orderDetails.email);
            // Cart lines are grouped per product with their units summed, and addons and cases are
            // grouped per item id. See getCartItems and getAddonShippingModels.
            requestModel.add("cartItems", gson.toJsonTree(getCartItems()));
            // A new order sends an empty order number, and it is identified by emailID.
            requestModel.addProperty("orderNo", (orderID == null ? "" : orderID));
            requestModel.addProperty("version", 4);
            requestModel.add("items", gson.toJsonTree(getAddonShippingModels()));
            // The coupon name is sent only when both the flag and the code object are set. Only
            // then does the coupon loader start.
            if (isCouponApplied && orderDetails.couponCode != null) {
                requestModel.addProperty("couponName", orderDetails.couponCode.name);
                if (btCouponLoader != null) {
                    btCouponLoader.startCenter(context.getColor(R.color.ring_action_color));
                }
            }
            retrofitRepository.fetchShippingCharge(requestModel).observe(
                    getViewLifecycleOwner(),
                    fetchShippingChargesModelModuleResponse -> {
                        // The coupon loader is stopped when the flag is set at reply time. Without
                        // this, the apply text would keep spinning after a coupon-bearing request
                        // finished.
                        if (btCouponLoader != null && isCouponApplied) {
                            btCouponLoader.stop();
                        }
                        if (fetchShippingChargesModelModuleResponse == null ||
                                !"0000".equals(fetchShippingChargesModelModuleResponse.getCode())) {
                            MuseBar.showMessage(binding.getRoot(), "Something went wrong try again later");
                            return;
                        }
                        // A reply without a cost object leaves shippingFeeFetched false, so
                        // payment stays blocked until another fee request succeeds.
                        if (fetchShippingChargesModelModuleResponse.getData().cost == null) {
                            MuseBar.showMessage(binding.getRoot(), "please try again");
                            return;
                        }
                        shippingFeeFetched = true;
                        // The reply's item total, actual amount, currency and shipping cost
                        // overwrite the order's values. startPayment sends itemTotal and the
                        // currency.
                        orderDetails.itemTotal = fetchShippingChargesModelModuleResponse.getData().cost.totalItemCost;
                        orderDetails.actualAmount = fetchShippingChargesModelModuleResponse.getData().cost.actualAmount;
                        orderDetails.shippingFeeCurrency = fetchShippingChargesModelModuleResponse.getData().cost.currency;
                        orderDetails.shippingFeeAmount = fetchShippingChargesModelModuleResponse.getData().cost.totalShippingCost;
                        if (isCouponApplied) {
                            // A valid coupon stores its discount on both the order and the coupon,
                            // then locks the field and swaps the apply text for the remove icon.
                            if (fetchShippingChargesModelModuleResponse.getData().cost.couponCode == CouponCodeStatus.VALID) {
                                orderDetails.discountAmount = fetchShippingChargesModelModuleResponse.getData().cost.discountAmount;
                                orderDetails.couponCode.isValid = true;
                                orderDetails.couponCode.discountAmount = fetchShippingChargesModelModuleResponse.getData().cost.discountAmount;
                                binding.etCoupon.setEnabled(false);
                                binding.tvApplyCode.setVisibility(View.GONE);
                                binding.ivRemoveCode.setVisibility(View.VISIBLE);
                                binding.tvCodeError.setVisibility(View.GONE);
                            } else {
                                // An expired or invalid coupon stays attached but is marked
                                // invalid, and the field remains editable. discountAmount on the
                                // order is left as it was.
                                orderDetails.couponCode.isValid = false;
                                binding.tvCodeError.setVisibility(View.VISIBLE);
                                if (fetchShippingChargesModelModuleResponse.getData().cost.couponCode == CouponCodeStatus.EXPIRED) {
                                    binding.tvCodeError.setText("Coupon code is expired");
                                } else {
                                    binding.tvCodeError.setText("Coupon code is invalid");
                                }
                            }
                        }
                        // Posting the updated order lets every orderItem observer redraw the
                        // totals and extras from the new values.
                        viewModel.orderItem.postValue(orderDetails);
                    }
            );
        } else {
            MuseBar.showMessage(binding.getRoot(), "Shipping address is invalid");
        }
    }

    private void upsertCartItems() {
        // Nothing is sent for a null or empty cart. The request takes its currency from the first
        // line, so all lines are sent under that line's currency.
        if (cartItems == null || cartItems.isEmpty()) {
            return;
        }
        Gson gson = new Gson();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("email", orderDetails.email);
        jsonObject.add("updateData", gson.toJsonTree(getCartItemsSummary()));
        // Lines are summarised by getCartItemsSummary, one entry per line, without grouping.
        jsonObject.addProperty("currency", cartItems.get(0).currency);
        jsonObject.addProperty("version", 4);
        retrofitRepository.addItemstoCart(jsonObject).observe(
                getViewLifecycleOwner(),
                response -> {
                    if (response != null && "0000".equals(response.getCode())) {
                        Log.d("Success", response.getDisplayMessage());
                    } else {
                        MuseBar.showMessage(binding.getRoot(), "Something went wrong try again later");
                    }
                }
        );
    }

    public void showAddonDialog(RingOrderAddonModel model) {
        View overlay = binding.whiteOverlay;
        int color = context.getColor(R.color.black);
        // GTAG addons use the dark overlay and a grey dialog tint. Every other type uses the light
        // overlay with a black tint.
        if (model.type.equals("GTAG")) {
            overlay = binding.blackOverlay;
            color = context.getColor(R.color.ring_grey_dialog);
        }
        BottomDialogRingBuyAddonBinding binding = BottomDialogRingBuyAddonBinding.inflate(LayoutInflater.from(getContext()));
        Dialog dialog = MuseDialog.create(getContext(), binding.getRoot(), overlay, isShowing -> isDialogShow = isShowing);
        binding.setDialog(dialog);
        binding.setModel(model);
        binding.llDialogContainer.setBackgroundTintList(ColorStateList.valueOf(color));
        // Cleared on every open, so a plan picked in an earlier dialog cannot be bought from this
        // one.
        selectedPlan = null;
        String websiteLink = model.websiteLink;
        binding.btAddonSelectPlan.setOnClickListener(v -> {
            binding.llAddonPlans.setVisibility(View.VISIBLE);
            adapter = new RingOrderAddonsPlansAdapter(selectedPlan -> {
                // Selection toggles: tapping Q while P is selected clears P and sets Q. Tapping P
                // again flips it off and then back on, so it stays selected.
                if (this.selectedPlan != null) {
                    this.selectedPlan.isSelected = !this.selectedPlan.isSelected;
                }
                selectedPlan.isSelected = !selectedPlan.isSelected;
                this.selectedPlan = selectedPlan;
                // The same plan list is resubmitted so that the rows rebind with their changed
                // isSelected flags.
                adapter.submitList(model.plans);
            });
            binding.recyPlans.setLayoutManager(new LinearLayoutManager(context));
            binding.recyPlans.setAdapter(adapter);
            adapter.submitList(model.plans);
        });
        binding.btBuyAddonPlan.setOnClickListener(v -> {
            if (selectedPlan == null) {
                Toast.makeText(context, "please choose a plan", Toast.LENGTH_SHORT).show();
                return;
            }
            RingOrderAddonModel finalModel = model.copy();
            // The bought copy takes the plan's item id, name, price and shipping cost. The fresh
            // addonID lets two purchases of one plan stay separate order entries.
            finalModel.itemID = selectedPlan.itemID;
            finalModel.addonID = UUID.randomUUID().toString();
            finalModel.description = selectedPlan.planName;
            finalModel.price = selectedPlan.originalAmount;
            finalModel.shippingCost = selectedPlan.shippingCost;
            // The plan's flag is cleared before closing, so the shared plan list shows nothing
            // selected when the dialog reopens.
            selectedPlan.isSelected = false;
            if (orderDetails.addons == null) {
                orderDetails.addons = new ArrayList<>();
            }
            orderDetails.addons.add(finalModel);
            viewModel.orderItem.postValue(orderDetails);
            // The order is posted, the fee refetched and the row saved, so the new addon is
            // counted in both the cart and saved-order paths.
            loadShippingFee();
            roomRepository.upsertOrderDetailsEntity(orderDetails);
            dialog.dismiss();
        });

        binding.tvAddonPlanMore.setOnClickListener(v -> {
            if (websiteLink != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(websiteLink));
                startActivity(intent);
            }
        });
        binding.btBuyAddon.setOnClickListener(v -> {
            // Case addons open the size grid first, and watch addons open the variant picker.
            // Every other type is added straight away.
            if (model.type.equals("RING_ONE_CASE")) {
                binding.llAddonSizes.setVisibility(View.VISIBLE);
                ringCaseSize = RingSize.NOT_SELECTED;
                loadSizes(binding);
            } else if (model.type.equals("MUSE_WATCH")) {
                binding.llWatchVariants.setVisibility(View.VISIBLE);
                binding.tvDialogTitle.setText("Select watch");
                loadVariants(binding);
            } else {
                RingOrderAddonModel finalModel = model.copy();
                finalModel.addonID = UUID.randomUUID().toString();
                if (orderDetails.addons == null) {
                    orderDetails.addons = new ArrayList<>();
                }
                orderDetails.addons.add(finalModel);
                viewModel.orderItem.postValue(orderDetails);
                // For a plain addon, the fee is refetched only for a new, unsaved order. For a
                // saved order the row is written to Room below.
                if (orderID == null) {
                    loadShippingFee();
                }
                roomRepository.upsertOrderDetailsEntity(orderDetails);
                dialog.dismiss();
            }
        });
        binding.btBuyAddonSize.setOnClickListener(v -> {
            // The case is always built as RING_CASE_1 in WHITE, with whatever size the grid last
            // set. That is NOT_SELECTED if no cell was tapped after the grid opened.
            RingOrderCaseModel finalModel = new RingOrderCaseModel(model.itemID, RingCaseVariant.RING_CASE_1, RingCaseVariantColor.WHITE, ringCaseSize, RingCaseOrderType.ADDONS,
                    model.thumbUrl, model.itemName, model.description, model.price, model.type, model.currencyIcon);
            if (orderDetails.cases == null) {
                orderDetails.cases = new ArrayList<>();
            }
            orderDetails.cases.add(finalModel);
            viewModel.orderItem.postValue(orderDetails);
            loadShippingFee();
            roomRepository.upsertOrderDetailsEntity(orderDetails);
            dialog.dismiss();
        });
        if (!isDialogShow) {
            dialog.show();
        }
    }

    private void loadSizes(BottomDialogRingBuyAddonBinding dialogBinding) {
        // With 3 columns, these 12 cells form four rows. The last row is NOT_SELECTED, SIZE_15,
        // NOT_SELECTED, so SIZE_15 sits in the middle column. Tapping one of the outer cells sets
        // ringCaseSize back to NOT_SELECTED.
        List<RingSizeModel> sizes = new ArrayList<>();
        sizes.add(new RingSizeModel(RingSize.SIZE_6));
        sizes.add(new RingSizeModel(RingSize.SIZE_7));
        sizes.add(new RingSizeModel(RingSize.SIZE_8));
        sizes.add(new RingSizeModel(RingSize.SIZE_9));
        sizes.add(new RingSizeModel(RingSize.SIZE_10));
        sizes.add(new RingSizeModel(RingSize.SIZE_11));
        sizes.add(new RingSizeModel(RingSize.SIZE_12));
        sizes.add(new RingSizeModel(RingSize.SIZE_13));
        sizes.add(new RingSizeModel(RingSize.SIZE_14));
        sizes.add(new RingSizeModel(RingSize.NOT_SELECTED));
        sizes.add(new RingSizeModel(RingSize.SIZE_15));
        sizes.add(new RingSizeModel(RingSize.NOT_SELECTED));
        RingOrderSizesAdapter adapter = new RingOrderSizesAdapter(sizes, new RingOrderSizesAdapter.Clicker() {
            @Override
            public void sizeClick(RingSizeModel item) {
                ringCaseSize = item.ringSize;
            }
        }, -1);
        dialogBinding.recySizes.setAdapter(adapter);
        dialogBinding.recySizes.setLayoutManager(new GridLayoutManager(context, 3));
        ((SimpleItemAnimator) Objects.requireNonNull(dialogBinding.recySizes.getItemAnimator())).setSupportsChangeAnimations(false);
        dialogBinding.recySizes.setVisibility(sizes.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void loadVariants(BottomDialogRingBuyAddonBinding dialogBinding) {
        // The variant names are fixed in code and are only displayed. The selection listener
        // stores nothing.
        List<String> variants = new ArrayList<>();
        variants.add("Leather");
        variants.add("Nato");
        variants.add("Chain");

        RingAddonWatchVariantsArrayAdapter arrayAdapter = new RingAddonWatchVariantsArrayAdapter(requireActivity(), variants);
        dialogBinding.spVariant.setAdapter(arrayAdapter);
        dialogBinding.spVariant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        List<RingColorModel> colors = new ArrayList<>();
        SharedPreferences preferences = requireActivity().getSharedPreferences("RingImagePreference", Context.MODE_PRIVATE);
        // One swatch is made for each entry of RingUtils.ALL_TITANIUM_COLORS, and each model reads
        // this preference file when it is built.
        for (RingColor color : RingUtils.ALL_TITANIUM_COLORS) {
            colors.add(new RingColorModel(color, preferences));
        }
        RingOrderColorAdapter adapter = new RingOrderColorAdapter(colors, new RingOrderColorAdapter.Clicker() {
            @Override
            public void sizeClick(RingColorModel item) {
                // A colour tap clears any preview background, loads that colour's image with Glide
                // and shows its name.
                clearPreviewImage(dialogBinding);
                Glide.with(requireContext())
                        .load(item.imageUrl)
                        .into(dialogBinding.ivPreview);
                dialogBinding.tvPreview.setText(item.name);
            }
        }, -1);
        dialogBinding.recyColors.setAdapter(adapter);
        ((SimpleItemAnimator) Objects.requireNonNull(dialogBinding.recyColors.getItemAnimator())).setSupportsChangeAnimations(false);
        dialogBinding.recyColors.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    private void clearPreviewImage(BottomDialogRingBuyAddonBinding dialogBinding) {
        // Runs only when a background exists. Resource 0 removes it, and the alpha is restored to
        // fully opaque.
        if (dialogBinding.ivPreview.getBackground() != null) {
            dialogBinding.ivPreview.setBackgroundResource(0);
            dialogBinding.ivPreview.setAlpha(1.0f);
        }
    }

    void updateAddress(Dialog dialog) {
        JsonObject jsonObject = new JsonObject();
        // Uses the shipment id from onEdit or from the loaded order. When the order has no
        // orderID, the number is taken from latestOrder.
        jsonObject.addProperty("shipmentID", orderDetails.shippingID);
        jsonObject.addProperty("orderNo", (orderDetails.orderID == null ? latestOrder : orderDetails).orderID);
        JsonObject update = new JsonObject();
        update.addProperty("shippingName", orderDetails.shippingName);
        update.addProperty("shippingPhoneCode", orderDetails.shippingPhoneCode);
        update.addProperty("shippingPhoneNumber", orderDetails.shippingPhoneNumber);
        update.addProperty("shippingAddress", orderDetails.shippingAddress1);
        update.addProperty("shippingAddress2", orderDetails.shippingAddress2);
        update.addProperty("shippingCity", orderDetails.shippingCity);
        update.addProperty("shippingStateOrProvince", orderDetails.shippingProvince);
        update.addProperty("shippingPostalCode", orderDetails.shippingPostalCode);
        update.addProperty("shippingCountry", orderDetails.shippingCountry);
        // All shipping fields are sent together under updateData, including the name and phone
        // defaults written by onEdit or startPayment.
        jsonObject.add("updateData", update);
        retrofitRepository.upsertShippingAddress(jsonObject).observe(
                getViewLifecycleOwner(),
                response -> {
                    if (response == null) {
                        Toast.makeText(requireContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!response.getCode().equals("0000")) {
                        Toast.makeText(requireContext(), response.getDisplayMessage(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The order is saved locally, and the dialog closed, only when there are no
                    // cart items, as in the saved-order path. With a non-empty cart the reply
                    // changes nothing locally.
                    if (cartItems == null || cartItems.isEmpty()) {
                        roomRepository.upsertOrderDetailsEntity(orderDetails);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                }
        );
    }

    public void hideKeyboard(View etMessage) {
        // The keyboard is hidden for the window that holds the given view, using that view's
        // window token.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etMessage.getWindowToken(), 0);
    }


    private List<RingAddonShippingModel> getAddonShippingModels() {
        // Groups addons and cases by item id with one shared id list. For addons A, A, B the
        // result is entry A, bumped once, and entry B. A case whose id matches an addon's id adds
        // to that addon's entry.
        List<RingAddonShippingModel> models = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        if (orderDetails.addons != null) {
            for (int i = 0; i < orderDetails.addons.size(); i++) {
                RingOrderAddonModel orderAddonModel = orderDetails.addons.get(i);
                int indexofAddonItem = ids.indexOf(orderAddonModel.itemID);
                if (indexofAddonItem > -1) {
                    models.get(indexofAddonItem).count++;
                } else {
                    RingAddonShippingModel ringAddonShippingModel = new RingAddonShippingModel(orderAddonModel.itemID);
                    models.add(ringAddonShippingModel);
                    ids.add(orderAddonModel.itemID);
                }
            }
        }
        if (orderDetails.cases != null) {
            for (int i = 0; i < orderDetails.cases.size(); i++) {
                RingOrderCaseModel orderItem = orderDetails.cases.get(i);
                int indexOfItem = ids.indexOf(orderItem.itemId);
                if (indexOfItem > -1) {
                    models.get(indexOfItem).count++;
                } else {
                    RingAddonShippingModel ringAddonShippingModel = new RingAddonShippingModel(orderItem.itemId);
                    models.add(ringAddonShippingModel);
                    ids.add(orderItem.itemId);
                }
            }
        }
        return models;
    }

    /**
     * This groups by product ID and counts units: an entry counts its line's productQty and each
     * further line of that product adds its own. One line with productQty 3 gives count 3.
     */
    private List<RingAddonShippingModel> getCartItems() {
        // Grouped product counts for the fee request, built from the cartItems field as passed in
        // and changed by the quantity handlers.
        List<RingAddonShippingModel> models = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        if (cartItems != null) {
            for (int i = 0; i < cartItems.size(); i++) {
                RingOrderProductModel product = cartItems.get(i);
                int indexOfItem = ids.indexOf(product.productID);
                if (indexOfItem > -1) {
                    models.get(indexOfItem).count += product.productQty;
                } else {
                    RingAddonShippingModel ringAddonShippingModel = new RingAddonShippingModel(product.productID);
                    ringAddonShippingModel.count = product.productQty;
                    models.add(ringAddonShippingModel);
                    ids.add(product.productID);
                }
            }
        }
        return models;
    }

    private List<RingProductsCartModel> getCartItemsSummary() {
        List<RingProductsCartModel> items = new ArrayList<>();
        if (cartItems != null) {
            for (int i = 0; i < cartItems.size(); i++) {
                RingOrderProductModel product = cartItems.get(i);
                // One entry per cart line, with its line total as quantity × unit price. For
                // example, 2 × 15.5 gives 31.0, and two lines of one product stay separate
                // entries.
                items.add(new RingProductsCartModel(product.cartUUiD, product.productID, product.itemName, product.productQty, product.productQty * product.originalAmount));
            }
        }
        return items;
    }

    public void showProductSizeDialog(RingOrderProductModel model) {
        BottomDialogRingBuyCaseSizeBinding binding = BottomDialogRingBuyCaseSizeBinding.inflate(LayoutInflater.from(getContext()));
        // Uses the same isDialogShow guard and callback as the other dialogs, with the light
        // overlay behind it.
        Dialog dialog = MuseDialog.create(getContext(), binding.getRoot(), this.binding.whiteOverlay, isShowing -> isDialogShow = isShowing);
        binding.setDialog(dialog);
        // A fresh array with one null slot per unit, so every unit needs a size picked again,
        // including units whose sizes were set before the quantity changed.
        model.caseSizes = new RingSize[model.productQty];
        binding.btBuyAddon.setText("Update size");
        // The adapter shows productQty rows, and each tap stores that row's size at its own index.
        RingOrderProductsSizesDialogAdapter adapter = new RingOrderProductsSizesDialogAdapter(model.productQty, new RingOrderProductsSizesDialogAdapter.Clicker() {
            @Override
            public void onClick(int pos, RingSizeModel caseSize) {
                if (model.caseSizes == null) {
                    Log.d("CaseSizeSelection", pos + " seleceted " + caseSize.ringSize.toString());
                    return;
                }
                model.caseSizes[pos] = caseSize.ringSize;
            }
        });
        binding.recyCaseSizes.setAdapter(adapter);
        binding.btBuyAddon.setOnClickListener(v -> {
            // Confirming is refused while any slot is null or NOT_SELECTED. With a quantity of 3
            // and only slots 0 and 2 picked, slot 1 is still null and the toast appears.
            if (model.caseSizes == null || Arrays.asList(model.caseSizes).contains(RingSize.NOT_SELECTED)
                    || Arrays.asList(model.caseSizes).contains(null)) {
                Toast.makeText(context, "please choose all cases size", Toast.LENGTH_SHORT).show();
            } else {
                List<RingOrderProductModel> items = viewModel.cartItems.getValue();
                if (items == null) return;
                // An item no longer in the list is appended rather than replaced. Reposting the
                // list starts the cart observer's upsert and fee refresh.
                int pos = items.indexOf(model);
                if (pos == -1) {
                    items.add(model);
                } else {
                    items.set(pos, model);
                }
                viewModel.cartItems.postValue(items);
                dialog.dismiss();
            }
        });
        if (!isDialogShow) {
            dialog.show();
        }
    }
}
