/*
 * Shows every ring of one order, read from the local database by the orderID argument, and opens
 * the size picker for the ring tapped. The joined order and ring query is observed. On each
 * emission the list models are rebuilt, a check is made whether every ring has a size, and the
 * order may be moved to PREPARING_TO_SHIP locally. A new adapter is built on each emission and
 * given the previous emission's list, kept in oldOrderItems.
 */
package com.privanix.musewatch.ui.fragment.ring.buy;

import android.content.Context;
import android.os.Bundle;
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.ring.RingOrderSizeSelectionAdapter;
import com.privanix.musewatch.databinding.FragmentRingSizeSelectionBinding;
import com.privanix.musewatch.enums.ring.RingOrderStatus;
import com.privanix.musewatch.enums.ring.RingSize;
import com.privanix.musewatch.models.ring.RingListModel;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.ring.OrderDetailsEntity;
import com.privanix.musewatch.room.entity.ring.RingDetailsEntity;

import java.util.ArrayList;
import java.util.List;

public class RingSizeSelectionFragment extends Fragment {
    NavController navController;
    FragmentRingSizeSelectionBinding binding;
    RoomRepository roomRepository;
    String TAG = "RingSizeSelectionFragment";
    String orderID;

    List<RingListModel> oldOrderItems;

    Context context;

    RingOrderStatus orderStatus;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        context = requireActivity();
        Bundle arguments = getArguments();
        if (arguments != null) {
            orderID = arguments.getString("orderID");
            // Status passed in by the caller, handed unchanged to the adapter; the promotion check
            // instead reads the status stored in the database on each emission.
            orderStatus = (RingOrderStatus) arguments.getSerializable("orderStatus");
        }
        roomRepository = RoomRepository.getInstance();
        // Null until the first emission, so the first adapter gets no previous list.
        oldOrderItems = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ring_size_selection, container, false);
        binding.setFragment(this);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        binding.llGoBack.setOnClickListener(view -> {
            navController.popBackStack();
        });

        loadOrders();

        return binding.getRoot();
    }

    private void loadOrders() {
        // Without an orderID nothing is observed and the list is never filled.
        if (orderID != null) {
            roomRepository.fetchOrderDetailsJoinedFromOrderID(orderID).observe(getViewLifecycleOwner(), (joined) -> {
                if (joined == null) return;

                List<RingListModel> ringListModels = new ArrayList<>();
                List<RingDetailsEntity> ringDetailsEntityList = joined.ringDetailsEntityList;
                OrderDetailsEntity orderDetailsEntity = joined.orderDetailsEntity;

                boolean isAllSizeSelected = true;

                for (RingDetailsEntity ring : ringDetailsEntityList) {
                    // Example: three rings with one NOT_SELECTED gives false. An order with no
                    // rings leaves it true, so the promotion below can still run.
                    isAllSizeSelected = isAllSizeSelected && ring.ringSize != RingSize.NOT_SELECTED;
                    ringListModels.add(new RingListModel(
                            orderID,
                            ring.ringID,
                            ring.ringSelectionType,
                            ring.ringVariant,
                            ring.color,
                            ring.ringSize
                    ));
                }

                RingOrderStatus status = joined.orderDetailsEntity.orderStatus;

                // Once every ring has a size, the order moves on to shipping
                if (isAllSizeSelected && (status == RingOrderStatus.AWAITING_SIZE_CONFIRMATION || status == RingOrderStatus.PLACED)) {
                    orderDetailsEntity.orderStatus = RingOrderStatus.PREPARING_TO_SHIP;
                    roomRepository.upsertOrderDetailsEntity(orderDetailsEntity);
                }

                RingOrderSizeSelectionAdapter ringOrdersAdapter = new RingOrderSizeSelectionAdapter(
                        ringListModels,
                        (ring) -> {
                            Bundle bundle = new Bundle();
                            // Uses the "ring" key that RingSelectSizeFragment reads in onCreate.
                            bundle.putParcelable("ring", ring);
                            navController.navigate(R.id.action_ringSizeSelection_to_ringSelectSize, bundle);
                        },
                        orderStatus,
                        requireContext()
                );

                // The adapter receives the previous emission's list before oldOrderItems is
                // replaced with the current one.
                ringOrdersAdapter.setOldOrderItems(oldOrderItems);

                oldOrderItems = ringListModels;

                binding.recyOrders.setAdapter(ringOrdersAdapter);
                binding.recyOrders.setLayoutManager(new LinearLayoutManager(context));
                binding.llEmptyOrders.setVisibility(ringListModels.isEmpty() ? View.VISIBLE : View.GONE);
                binding.recyOrders.setVisibility(ringListModels.isEmpty() ? View.GONE : View.VISIBLE);
            });
        }
    }

    public void completeOrder() {
        navController.navigate(R.id.action_ringWelcomeFragment_to_ringVerifyEmail);
    }

    public void setVisibilityGone() {
    }

    public void setupRing() {
        Toast.makeText(context, "will come soon", Toast.LENGTH_SHORT).show();
    }
}
