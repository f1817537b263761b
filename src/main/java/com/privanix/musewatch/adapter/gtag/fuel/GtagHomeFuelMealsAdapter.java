/*
 * Lists meal log entries and, on a tap, navigates to the food log info screen with the tapped
 * entry's log id in a bundle under "log_id". The fromScreen value picks the navigation action:
 * "FuelGtagFragment" uses the action from the home fragment, and any other value uses the action
 * from the all-meals screen. The isSingleDay flag is passed to every row's binding.
 */
package com.privanix.musewatch.adapter.gtag.fuel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ItemMuseGtagFuelMealBinding;
import com.privanix.musewatch.room.entity.gtag.relations.FoodLogSimpleFuelScoreJoined;

import java.util.List;

public class GtagHomeFuelMealsAdapter extends RecyclerView.Adapter<GtagHomeFuelMealsAdapter.GtagHomeFuelMealsViewHolder> {

    List<FoodLogSimpleFuelScoreJoined> items;
    /**
     * These defaults apply to the one-argument constructor, which therefore acts as the
     * home-screen, single-day case.
     */
    boolean isSingleDay = true;
    String fromScreen = "FuelGtagFragment";

    public GtagHomeFuelMealsAdapter(List<FoodLogSimpleFuelScoreJoined> items) {
        this.items = items;
    }

    public GtagHomeFuelMealsAdapter(List<FoodLogSimpleFuelScoreJoined> items, boolean isSingleDay, String fromScreen) {
        this.items = items;
        this.isSingleDay = isSingleDay;
        this.fromScreen = fromScreen;
    }

    @NonNull
    @Override
    public GtagHomeFuelMealsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMuseGtagFuelMealBinding itemView = ItemMuseGtagFuelMealBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GtagHomeFuelMealsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull GtagHomeFuelMealsViewHolder holder, int position) {
        holder.binding.setModel(items.get(position));
        holder.binding.setIsSingleDay(isSingleDay);

        // Each bind sets a new listener on the root view, replacing the one a recycled row held
        // for its previous entry.
        holder.binding.getRoot().setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("log_id", items.get(position).foodLogSimple.logID);

            // Putting the literal first means a null fromScreen gives no NullPointerException and
            // instead selects the all-meals action.
            Navigation.findNavController(view).navigate("FuelGtagFragment".equals(fromScreen) ? R.id.action_museGTagHomeFragment_to_museGTagFoodLogInfoFragment : R.id.action_museGTagAllMeals_to_museGTagFoodLogInfoFragment, bundle);
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    // ViewHolder
    public static class GtagHomeFuelMealsViewHolder extends RecyclerView.ViewHolder {

        ItemMuseGtagFuelMealBinding binding;

        public GtagHomeFuelMealsViewHolder(ItemMuseGtagFuelMealBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
