/*
 * Shows the user's ring orders as a list, first from the local Room store and then, when needed,
 * from the server, and sends taps on an order to the address, paid-order or size-selection
 * screens. loadOrders builds RingOrderItemModel rows on a single-thread executor from the joined
 * order and ring rows, and posts them to the adapter on the UI thread. It asks the server only
 * when at least one stored order is neither shipped nor delivered. The server reply is rebuilt
 * into joined order, perk and ring rows, including placeholder rings for sizes not yet chosen,
 * then written through RoomRepository and shown in place of the stored rows. The row list, the
 * order email and the latest order entry are shared across these steps, and buyMore later reads
 * the last two.
 */
package com.privanix.musewatch.ui.fragment.ring.buy;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.ring.RingOrderItemsAdapter;
import com.privanix.musewatch.databinding.FragmentRingYourOrdersBinding;
import com.privanix.musewatch.enums.ring.IndiegogoOrderPerks;
import com.privanix.musewatch.enums.ring.PaymentStatus;
import com.privanix.musewatch.enums.ring.RingColor;
import com.privanix.musewatch.enums.ring.RingOrderStatus;
import com.privanix.musewatch.enums.ring.RingPurchasePlatform;
import com.privanix.musewatch.enums.ring.RingPurchaseType;
import com.privanix.musewatch.enums.ring.RingSelectionType;
import com.privanix.musewatch.enums.ring.RingSize;
import com.privanix.musewatch.enums.ring.RingVariant;
import com.privanix.musewatch.models.ring.LinkedOrderPaymentModel;
import com.privanix.musewatch.models.ring.RingOrderAddonModel;
import com.privanix.musewatch.models.ring.RingOrderCaseModel;
import com.privanix.musewatch.models.ring.RingOrderCouponCodeModel;
import com.privanix.musewatch.models.ring.RingOrderItemModel;
import com.privanix.musewatch.models.ring.UserSpecificPurchaseAddOnModel;
import com.privanix.musewatch.retrofit.RetrofitRepository;
import com.privanix.musewatch.retrofit.models.RingOrderDetailsModel;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.ring.IndiegogoOrderDetailsEntity;
import com.privanix.musewatch.room.entity.ring.OrderDetailsEntity;
import com.privanix.musewatch.room.entity.ring.RingDetailsEntity;
import com.privanix.musewatch.room.entity.ring.relations.OrderRingDetailsJoined;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Fragment that lists ring orders and is handed to its data-binding layout through setFragment, so
 * the layout can reach its public methods.
 */
public class RingYourOrdersFragment extends Fragment {

    String TAG = "RingYourOrdersFragment";


    /**
     * Inflated in onCreateView; loadOrders and initOnClick both need it set before they run.
     */
    FragmentRingYourOrdersBinding binding;
    NavController navController;
    /**
     * Holds the hosting activity, taken in onCreate, and is used for preferences, the layout
     * manager and the support email intent.
     */
    Context context;
    /**
     * Created anew on every loadOrders call around the same list object that the background and
     * server steps later fill.
     */
    RingOrderItemsAdapter adapterOrder;
    RoomRepository roomRepository;
    RetrofitRepository retrofitRepository;
    /**
     * Starts from the "RingUserEmail" preference; when that is empty it takes the email of the
     * first order that carries one, from either the stored or the server rows.
     */
    String userRingOrderEmail = "";
    /**
     * Set to each order in turn while rows are built, so it ends as the last order in iteration
     * order, or stays null if none was loaded.
     */
    OrderDetailsEntity latestOrderEntry;
    /**
     * One background thread, so loadOrders tasks run one after another and never touch the shared
     * list at the same time.
     */
    ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resolved once here and reused by every navigation call, including the ones inside
        // LiveData observers.
        navController = NavHostFragment.findNavController(this);
        context = requireActivity();

        roomRepository = RoomRepository.getInstance();
        retrofitRepository = RetrofitRepository.getInstance();
    }

    @Override
    public void onDestroy() {
        // Stops new tasks from being accepted once the fragment is destroyed; a task already
        // running still finishes and then bails out on the null-activity check.
        executor.shutdown();
        super.onDestroy();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The binding must exist before initOnClick and loadOrders, which both reach into its
        // views.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_ring_your_orders, container, false);
        binding.setFragment(this);
        // Ties binding updates to the view lifecycle, so they stop when the view is destroyed
        // while the fragment stays on the back stack.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // An empty default means no stored email, which lets the order loops fill it in later.
        userRingOrderEmail = context.getSharedPreferences("UserPreference",
                Context.MODE_PRIVATE).getString("RingUserEmail", "");

        initOnClick();
        loadOrders();
        return binding.getRoot();
    }

    private void loadOrders() {

        // The same list object is given to the adapter now, filled off the main thread, and later
        // cleared and refilled by the server observer, so it must only be submitted from the UI
        // thread.
        List<RingOrderItemModel> list = new ArrayList<>();
        adapterOrder = new RingOrderItemsAdapter(list, new RingOrderItemsAdapter.Clicker() {
            @Override
            public void addressClick(RingOrderItemModel ringOrderItemModel) {
                Bundle bundle = new Bundle();
                // Paid orders open the paid-order screen with the full stored entity, and unpaid
                // ones open the address screen with just the status and ID.
                if (ringOrderItemModel.paymentStatus == PaymentStatus.COMPLETED) {

                    // Observing LiveData means the callback can fire again whenever the stored row
                    // changes, not just once per tap.
                    roomRepository.fetchOrderDetails(ringOrderItemModel.orderID)
                            .observe(getViewLifecycleOwner(), orderDetailsEntity -> {

                                if (orderDetailsEntity == null) return;
                                // A second tap's observer finds the paid screen already shown.
                                if (navController.getCurrentDestination() == null || navController.getCurrentDestination().getId() != R.id.ringYourOrders) return;

                                // The bundle is captured by the lambda, so every firing writes the
                                // same key again before navigating.
                                bundle.putParcelable("order", orderDetailsEntity);
                                navController.navigate(R.id.action_ringYourOrders_to_ringOrderPaid, bundle);
                            });
                } else {
                    bundle.putSerializable("orderStatus", ringOrderItemModel.orderStatus);
                    bundle.putString("orderID", ringOrderItemModel.orderID);
                    navController.navigate(R.id.action_ringYourOrders_to_ringShippingAddress, bundle);
                }
            }

            @Override
            public void sizeClick(RingOrderItemModel ringOrderItemModel) {
                // Size selection needs the perk as well as the ID and status, since the perk comes
                // from the order's platform rules built below.
                Bundle bundle = new Bundle();
                bundle.putString("orderID", ringOrderItemModel.orderID);
                bundle.putSerializable("orderStatus", ringOrderItemModel.orderStatus);
                bundle.putSerializable("perk", ringOrderItemModel.perk);
                navController.navigate(R.id.action_ringYourOrders_to_ringSizeSelection, bundle);
            }
        }, requireContext());

        binding.recyOrders.setAdapter(adapterOrder);
        binding.recyOrders.setLayoutManager(new LinearLayoutManager(context));
        // Before the background load finishes the list is empty, so the empty-state view shows
        // first and the list stays hidden.
        binding.llEmptyOrders.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        binding.recyOrders.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);

        executor.execute(() -> {
            // Runs on the executor thread because the repository call returns rows directly
            // instead of LiveData.
            List<OrderRingDetailsJoined> orderRingJoinedDetailsAsPojo = roomRepository.fetchMultipleOrderRingJoinedDetailsAsPojo();
            // A null result ends the task and leaves the empty-state view showing.
            if (orderRingJoinedDetailsAsPojo == null) return;

            // stays true only while every stored order is shipped or delivered
            boolean callServer = true;
            for (OrderRingDetailsJoined pojoItem : orderRingJoinedDetailsAsPojo) {

                OrderDetailsEntity orderDetailsEntity = pojoItem.orderDetailsEntity;
                List<RingDetailsEntity> ringDetailsEntityList = pojoItem.ringDetailsEntityList;

                // An order is "Pending" as soon as any one of its rings still has no size, and
                // "Done" only when every ring has one.
                String ringSizePending = "Done";
                for (RingDetailsEntity item : ringDetailsEntityList) {
                    if (item.ringSize == RingSize.NOT_SELECTED) {
                        ringSizePending = "Pending";
                        break;
                    }
                }

                RingOrderStatus orderStatus = orderDetailsEntity.orderStatus;


                String id = orderDetailsEntity.orderID;
                RingPurchasePlatform platform = orderDetailsEntity.platform;
                // Operator precedence makes this ((not INDIEGOGO and not WEBSITE) or no perk row)
                // ? EARLY_BIRD_SPECIAL : stored perk; so a WEBSITE order with a perk row shows
                // that perk, while an order from any other platform, or one missing the row, shows
                // EARLY_BIRD_SPECIAL.
                IndiegogoOrderPerks perk = (!platform.equals(RingPurchasePlatform.INDIEGOGO) && !platform.equals(RingPurchasePlatform.WEBSITE) ||
                        pojoItem.indiegogoOrderDetailsEntity == null ?
                        IndiegogoOrderPerks.EARLY_BIRD_SPECIAL : pojoItem.indiegogoOrderDetailsEntity.perk);
                // The shipped flag is true only for SHIPPED, not DELIVERED, and the ring count
                // includes both real and placeholder rings.
                RingOrderItemModel orderItem = new RingOrderItemModel(id, perk, orderStatus, orderDetailsEntity.shippingFeeStatus, ringSizePending,
                        ringDetailsEntityList.size(), orderStatus == RingOrderStatus.SHIPPED, orderDetailsEntity.couponCode
                        , orderDetailsEntity.deliveryStatus, orderDetailsEntity.contentColor
                );
                list.add(orderItem);

                // Once one order is neither shipped nor delivered the flag goes false and can
                // never turn true again; for example, SHIPPED, PENDING, DELIVERED gives true,
                // false, false.
                if (callServer && (orderStatus == RingOrderStatus.SHIPPED || orderStatus == RingOrderStatus.DELIVERED)) {
                    callServer = true;
                } else {
                    callServer = false;
                }

                if (userRingOrderEmail.isEmpty()) userRingOrderEmail = orderDetailsEntity.email;
                latestOrderEntry = orderDetailsEntity;
            }

            // getActivity is null once the fragment is detached, and then the task quits without
            // touching views.
            FragmentActivity activity = getActivity();
            if (activity == null) return;
            activity.runOnUiThread(() -> {
                // Stored rows are shown before any server call, so the user sees cached orders
                // while the request is pending.
                adapterOrder.submitList(list);
                binding.llEmptyOrders.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                binding.recyOrders.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
            });

            // With no stored orders the loop never runs and the flag stays true, so no server
            // request is made; a request is made only when some stored order is still open.
            if (callServer) return;

            activity.runOnUiThread(() -> {
                // getViewLifecycleOwner throws when there is no view, so a view destroyed between
                // posting and running skips the request.
                if (getView() == null) return;
                retrofitRepository.getRingOrderDetailsWithUserID()
                            .observe(getViewLifecycleOwner(), ringOrderDetailsModelBaseModel -> {
                                if (ringOrderDetailsModelBaseModel == null) return;

                                // Only a reply whose code equals "0000" is handled; any other
                                // reply leaves the stored rows on screen.
                                if (!"0000".equals(ringOrderDetailsModelBaseModel.getCode())) return;

                                List<RingOrderDetailsModel> orderDetails = ringOrderDetailsModelBaseModel.getData().getOrderDetails();
                                // The server list replaces the stored rows entirely rather than
                                // merging with them.
                                list.clear();

                                List<OrderRingDetailsJoined> orderRingDetailsJoineds = new ArrayList<>();
                                for (int i = 0; i < orderDetails.size(); i++) {
                                    RingPurchasePlatform platform = orderDetails.get(i).platform;
                                    LinkedOrderPaymentModel linkedOrderPaymentModel =
                                            orderDetails.get(i).linkedOrderPayments;
                                    // Orders without a platform are not shown or stored; only
                                    // their email can still fill an empty user email.
                                    if (platform == null) {
                                        if (userRingOrderEmail.isEmpty()) userRingOrderEmail = orderDetails.get(i).email;
                                        continue;
                                    }

                                    OrderRingDetailsJoined ringDetailsJoined = new OrderRingDetailsJoined();

                                    OrderDetailsEntity orderDetailsEntity = new OrderDetailsEntity(orderDetails.get(i), false, new Date());
                                    // INDIEGOGO and WEBSITE orders are marked paid here; orders
                                    // from other platforms keep whatever status the entity
                                    // constructor set.
                                    if (platform.equals(RingPurchasePlatform.INDIEGOGO)) {
                                        orderDetailsEntity.ringPaymentStatus = PaymentStatus.COMPLETED;
                                    } else if (platform.equals(RingPurchasePlatform.WEBSITE)) {
                                        orderDetailsEntity.ringPaymentStatus = PaymentStatus.COMPLETED;
                                    }
                                    // Shipping-fee, total and discount figures are copied only
                                    // when the linked payment carries a status, so otherwise they
                                    // keep the constructor's values.
                                    if (linkedOrderPaymentModel != null && linkedOrderPaymentModel.paymentStatus != null) {
                                        orderDetailsEntity.shippingFeeStatus = linkedOrderPaymentModel.paymentStatus;
                                        orderDetailsEntity.shippingFeeAmount = linkedOrderPaymentModel.totalShippingCost;
                                        orderDetailsEntity.shippingFeeCurrency = linkedOrderPaymentModel.currency;
                                        orderDetailsEntity.shippingFeePaidAt = linkedOrderPaymentModel.paidAt;
                                        orderDetailsEntity.actualAmount = linkedOrderPaymentModel.totalAmountWithoutDiscount;
                                        orderDetailsEntity.itemTotal = linkedOrderPaymentModel.payableAmount;
                                        orderDetailsEntity.discountAmount = linkedOrderPaymentModel.totalDiscountApplied;
                                        // A coupon is recorded only when one was applied and it
                                        // actually gave a discount above zero.
                                        if (linkedOrderPaymentModel.couponApplied != null && linkedOrderPaymentModel.totalDiscountApplied > 0) {
                                            orderDetailsEntity.couponCode = new RingOrderCouponCodeModel(linkedOrderPaymentModel.couponApplied, linkedOrderPaymentModel.totalDiscountApplied);
                                            orderDetailsEntity.couponCode.isValid=true;
                                        }
                                    }
                                    orderDetailsEntity.currencySymbol=orderDetails.get(i).currencySymbol;
                                    List<UserSpecificPurchaseAddOnModel> addOnModel = orderDetails.get(i).addOnModel;
                                    List<RingOrderDetailsModel.OrderedRingCaseDetails> orderedRingCaseDetails = orderDetails.get(i).OrderedRingCaseDetails;
                                    // Counts add-on rings by product type; entries are later
                                    // lowered for each add-on ring the server already lists, and
                                    // whatever remains becomes placeholder rings.
                                    Map<String, Integer> map = new HashMap<>();
                                    if (addOnModel != null && addOnModel.size() > 0) {

                                        // The addon and case lists are created only when the order
                                        // has add-ons, so an order without add-ons keeps whatever
                                        // the constructor gave them.
                                        orderDetailsEntity.addons = new ArrayList<>();
                                        orderDetailsEntity.cases = new ArrayList<>();
                                        // Shared by every RING_ONE_CASE item, so the first such
                                        // item takes all ordered cases and any later one adds
                                        // none.
                                        int j = 0;
                                        for (UserSpecificPurchaseAddOnModel item : addOnModel) {
                                            if ("GTAG".equals(item.productType)) {
                                                // GTAG items use planName as the title, while ring
                                                // add-ons use itemName; every add-on gets the "$"
                                                // symbol with a zero and a null in the same slots.
                                                orderDetailsEntity.addons.add(new RingOrderAddonModel(item.addOnID, item.itemID
                                                        , item.productType, item.planName, item.description, item.itemAmount, "$"
                                                        , 0, null, item.imageLinkOriginal, item.imageLinkCompressed));
                                            } else if ("ADD_ONE_RING".equals(item.productType) || "ADD_TWO_RING".equals(item.productType)) {

                                                orderDetailsEntity.addons.add(new RingOrderAddonModel(item.addOnID, item.itemID,
                                                        item.productType, item.itemName, item.description, item.itemAmount, "$"
                                                        , 0, null, item.imageLinkOriginal, item.imageLinkCompressed));
                                                //updating addon Map
                                                Integer integer = map.get(item.productType);
                                                // Counts for the same type add up; for example, two
                                                // ADD_ONE_RING items with itemCount 1 and 2 give
                                                // ADD_ONE_RING=3.
                                                if (integer != null) {
                                                    map.put(item.productType, item.itemCount + integer);
                                                } else {
                                                    map.put(item.productType, item.itemCount);
                                                }


                                            } else if ("RING_ONE_CASE".equals(item.productType) &&
                                                    orderedRingCaseDetails != null && orderedRingCaseDetails.size() > 0) {

                                                while (j < orderedRingCaseDetails.size()) {
                                                    RingOrderDetailsModel.OrderedRingCaseDetails caseDetails = orderedRingCaseDetails.get(j);

                                                    orderDetailsEntity.cases.add(new RingOrderCaseModel(item.itemID,
                                                            item.addOnID, caseDetails.id, caseDetails.ringCaseVariant, caseDetails.ringVariantColor,
                                                            caseDetails.sizeType, caseDetails.orderType, item.imageLinkCompressed,
                                                            item.itemName, item.description, item.itemAmount, item.productType));
                                                    j++;
                                                }
                                            }
                                        }
                                    }
                                    Log.d(TAG, "loadOrders: " + map);

                                    ringDetailsJoined.orderDetailsEntity = orderDetailsEntity;

                                    // Replacing a null perk with UNKNOWN_PERK means the later perk
                                    // != null checks always pass, and it keeps name() below from
                                    // failing on null.
                                    if(orderDetails.get(i).orderPerk.perk==null){
                                        orderDetails.get(i).orderPerk.perk=IndiegogoOrderPerks.UNKNOWN_PERK;
                                    }

                                    IndiegogoOrderPerks perk = orderDetails.get(i).orderPerk.perk;
                                    // INDIEGOGO and WEBSITE orders both get a perk row with a
                                    // fresh random ID; orders from other platforms get none, which
                                    // makes them show EARLY_BIRD_SPECIAL below.
                                    if (platform.equals(RingPurchasePlatform.INDIEGOGO) && perk != null) {
                                        IndiegogoOrderDetailsEntity indiegogoOrderDetailsEntity = new IndiegogoOrderDetailsEntity(UUID.randomUUID().toString(), orderDetails.get(i).orderID, perk);
                                        ringDetailsJoined.indiegogoOrderDetailsEntity = indiegogoOrderDetailsEntity;

                                    } else if (platform.equals(RingPurchasePlatform.WEBSITE) && perk != null) {
                                        IndiegogoOrderDetailsEntity indiegogoOrderDetailsEntity = new IndiegogoOrderDetailsEntity(UUID.randomUUID().toString(), orderDetails.get(i).orderID, perk);
                                        ringDetailsJoined.indiegogoOrderDetailsEntity = indiegogoOrderDetailsEntity;
                                    }

                                    //Ring details
                                    List<RingOrderDetailsModel.RingDetails> ringDetailsList = orderDetails.get(i).ringDetailsList;
                                    List<RingDetailsEntity> ringDetailsEntityList = new ArrayList<>();
                                    // Counts rings the server lists as ORIGINAL, so only the
                                    // missing base rings get placeholders below.
                                    int limit = 0;
                                    if (ringDetailsList != null && ringDetailsList.size() > 0) {
                                        for (RingOrderDetailsModel.RingDetails item : ringDetailsList) {
                                            // A null selection type is stored as UNKNOWN_PERK, yet
                                            // the map lowering below uses the raw value and so
                                            // skips such rings.
                                            RingDetailsEntity entity = new RingDetailsEntity(item.ringID, orderDetails.get(i).orderID,
                                                    "RingOne", item.ringSelectionType == null ? RingSelectionType.UNKNOWN_PERK : item.ringSelectionType,
                                                    item.ringPurchaseType, item.ringVariant,
                                                    item.sizeType, item.ringVariantColor, true, new Date()
                                            );
                                            ringDetailsEntityList.add(entity);

                                            if (item.ringPurchaseType == RingPurchaseType.ORIGINAL) {
                                                limit++;
                                            } else if (item.ringSelectionType != null) {
                                                // Each add-on ring already sent by the server lowers
                                                // the count under its selection type's name; for
                                                // example, ADD_ONE_RING=3 with one listed
                                                // ADD_ONE_RING ring drops to 2.
                                                Integer integer = map.get(item.ringSelectionType.name());
                                                if (integer != null)
                                                    map.put(item.ringSelectionType.name(),integer-1);
                                            }
                                        }
                                    }


                                    // Adds one unsized ORIGINAL placeholder per base ring not yet
                                    // returned; for example, totalItems 3 with one ORIGINAL ring
                                    // gives two placeholders, and a limit at or above totalItems
                                    // adds none.
                                    for (int j = 0; j < orderDetailsEntity.totalItems - limit; j++) {
                                        ringDetailsEntityList.add(
                                                new RingDetailsEntity(UUID.randomUUID().toString(), orderDetails.get(i).orderID,
                                                        "RingOne", RingSelectionType.valueOf(orderDetails.get(i).orderPerk.perk.name()),
                                                        RingPurchaseType.ORIGINAL, RingVariant.NOT_SELECTED, RingSize.NOT_SELECTED,
                                                        RingColor.NOT_SELECTED, true, new Date()));
                                    }
                                    // Every leftover count becomes that many unsized ADDONS
                                    // placeholders; a count at or below zero adds none, and each
                                    // key must also be a RingSelectionType constant name.
                                    for (String key : map.keySet()) {
                                        Integer integer = map.get(key);
                                        for (int j = 0; integer!=null && j < integer; j++) {
                                            ringDetailsEntityList.add(
                                                    new RingDetailsEntity(UUID.randomUUID().toString(), orderDetails.get(i).orderID,
                                                            "RingOne", RingSelectionType.valueOf(key),
                                                            RingPurchaseType.ADDONS, RingVariant.NOT_SELECTED, RingSize.NOT_SELECTED,
                                                            RingColor.NOT_SELECTED, true, new Date()));
                                        }

                                    }
                                    RingOrderStatus orderStatus = orderDetailsEntity.orderStatus;
                                    String id = orderDetailsEntity.orderID;
                                    // Same fallback as for stored rows: with no perk row the order
                                    // shows EARLY_BIRD_SPECIAL.
                                    IndiegogoOrderPerks perk1 = ringDetailsJoined.indiegogoOrderDetailsEntity == null ?
                                            IndiegogoOrderPerks.EARLY_BIRD_SPECIAL : ringDetailsJoined.indiegogoOrderDetailsEntity.perk;
                                    // Placeholders always have NOT_SELECTED size, so any order
                                    // that got one reads "Pending".
                                    String ringSizePending = "Done";
                                    for (RingDetailsEntity item : ringDetailsEntityList) {
                                        if (item.ringSize == RingSize.NOT_SELECTED) {
                                            ringSizePending = "Pending";
                                            break;
                                        }
                                    }
                                    ringDetailsJoined.ringDetailsEntityList = ringDetailsEntityList;
                                    orderRingDetailsJoineds.add(ringDetailsJoined);

                                    RingOrderItemModel orderItem = new RingOrderItemModel(id, perk1, orderStatus, orderDetailsEntity.shippingFeeStatus, ringSizePending,
                                            ringDetailsEntityList.size(), orderStatus == RingOrderStatus.SHIPPED
                                            , orderDetailsEntity.couponCode, orderDetailsEntity.deliveryStatus, orderDetailsEntity.contentColor);

                                    list.add(orderItem);
                                    latestOrderEntry = orderDetailsEntity;

                                    if (userRingOrderEmail.isEmpty()) userRingOrderEmail = orderDetails.get(i).email;
                                }
                                // Hands every rebuilt joined row to the repository's
                                // delete-and-upsert call, so the next stored load starts from the
                                // server's view of the orders.
                                roomRepository.deleteAndUpsertOrderRingDetailsEntityJoined(orderRingDetailsJoineds);
                                // Already on the main thread inside the observer, so the list can
                                // be submitted directly; the empty-state view is not toggled again
                                // here.
                                adapterOrder.submitList(list);
                            });
            });
        });


    }

    /**
     * Opens the buy-more screen with the order email and the last loaded order, which is null if
     * nothing has loaded yet.
     */
    public void buyMore() {
        Bundle bundle = new Bundle();
        bundle.putString("userEmail", userRingOrderEmail);
        bundle.putParcelable("latestOrder", latestOrderEntry);
        navController.navigate(R.id.action_ringYourOrders_to_ringBuyMore, bundle);
    }

    public void changeEmail() {

        // Goes back to the previous destination instead of changing any stored email here.
        navController.popBackStack();
    }

    public void buyRing() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The purchase address comes from a string resource and opens in whatever app handles
        // ACTION_VIEW.
        intent.setData(Uri.parse(getString(R.string.ring_buy_url)));
        startActivity(intent);
    }

    public void initOnClick() {
        // The back control pops the back stack, the same as changeEmail.
        binding.llGoBack.setOnClickListener(v -> {

            navController.popBackStack();
        });

    }

    public void supportEmail() {
        String[] to = {context.getString(R.string.ring_support_email)};
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:")); // only email apps should handle this
        intent.putExtra(Intent.EXTRA_EMAIL, to);
        // EXTRA_EMAIL takes an array, so the single support address is wrapped in one.
        intent.putExtra(Intent.EXTRA_SUBJECT, "help need about ringone");

        // Starting the intent only when some activity resolves it avoids a crash on devices with
        // no email app; otherwise a toast tells the user.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            startActivity(intent);
        } else {
            Toast.makeText(context, "Couldn't find app to sent mail to support team", Toast.LENGTH_SHORT).show();
        }
    }


}
