/*
 * Shows the ring home cards in a reorderable list and saves the chosen order. loadCards reads the
 * stored order from the UserPreference store under RingHomeCardOrder, turns it into a list of card
 * types through RingUtils, and hands it to an adapter whose rows can be dragged through an
 * ItemTouchHelper. The adapter's change callback enables the Save label only when the current
 * order differs from the initial one. clickSave writes the new order back as JSON under the same
 * key and then navigates to the ring home screen.
 */
package com.privanix.musewatch.ui.fragment.ring.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.ring.home.RingCardsArrangeAdapter;
import com.privanix.musewatch.databinding.FragmentRingCardArrangeBinding;
import com.privanix.musewatch.enums.ring.home.RingHomeCardTypes;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.VibrationUtils;
import com.privanix.musewatch.utils.ring.RingCardArrangeItemTouchHelper;
import com.google.gson.Gson;

import java.util.List;

public class RingCardArrangeFragment extends Fragment {

    Context context;
    Vibrator mVibrator;

    private FragmentRingCardArrangeBinding binding;

    NavController navController;
    RingCardsArrangeAdapter adapter;


    /**
     * The nav controller is looked up here so clickSave can navigate later; context is the host
     * activity, used for preferences, colours and the vibrator.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = requireActivity();
        navController = NavHostFragment.findNavController(this);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRingCardArrangeBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);

        mVibrator = VibrationUtils.getVibrator(context);

        // Runs on every view creation, so each recreated view gets a fresh adapter and touch
        // helper built from the stored order.
        loadCards();

        return binding.getRoot();
    }

    void loadCards() {
        SharedPreferences userPreference = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE);
        // An empty string is the default when no order has been saved yet, and
        // RingUtils.getCardOrderList turns the stored string into the list shown.
        String initialOrderJson = userPreference.getString("RingHomeCardOrder", "");

        List<RingHomeCardTypes> arrayItems = RingUtils.getCardOrderList(initialOrderJson);
        adapter = new RingCardsArrangeAdapter(arrayItems);
        binding.recyArrange.setAdapter(adapter);
        binding.recyArrange.setLayoutManager(new LinearLayoutManager(context));

        // The callback gets the adapter so drag gestures can move rows inside it, and it gets its
        // own vibrator instance.
        ItemTouchHelper.Callback callback = new RingCardArrangeItemTouchHelper(adapter, VibrationUtils.getVibrator(context));
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(binding.recyArrange);

        adapter.setCallBack(new RingCardsArrangeAdapter.CallBack() {
            @Override
            public void onChanged(List<RingHomeCardTypes> oldItems, List<RingHomeCardTypes> items) {
                // List.equals compares element by element in order, so dragging a card away and
                // back to its old slot disables Save again.
                if(oldItems.equals(items)) {
                    binding.tvSave.setTextColor(context.getColor(R.color.ring_text_dark_grey));
                    binding.tvSave.setEnabled(false);
                }
                else {
                    binding.tvSave.setTextColor(context.getColor(R.color.ring_text_blue));
                    binding.tvSave.setEnabled(true);
                }
            }
        });

    }

    /**
     * Returns early if loadCards has not run yet or if the order matches the initial list, so an
     * unchanged order is never written.
     */
    public void clickSave() {
        if(adapter == null || adapter.items.equals(adapter.initialList))
            return;

        Gson gson = new Gson();
        // Serialises the current adapter list into the same preference slot that loadCards reads
        // from.
        String json = gson.toJson(adapter.items);

        SharedPreferences userPreference = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE);
        // apply writes in the background, so navigation does not wait for the disk write.
        userPreference.edit().putString("RingHomeCardOrder", json).apply();

        navController.navigate(R.id.action_ring_card_arrange_to_ring_home_fragment);
    }

    /**
     * Goes through the activity's back dispatcher, so any registered back callbacks run before the
     * default back handling.
     */
    public void backPressed() {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

}
