/*
 * Pages meal log entries into a RecyclerView through PagedListAdapter, which uses the DiffUtils
 * callback to work out row changes when new pages or lists arrive. Each row gets its entry and a
 * false single-day flag. A tap navigates from the all-meals screen to the food log info screen,
 * passing the entry's log id under "log_id".
 */
package com.privanix.musewatch.adapter.gtag.fuel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ItemMuseGtagFuelMealBinding;
import com.privanix.musewatch.room.entity.gtag.relations.FoodLogSimpleFuelScoreJoined;
import com.privanix.musewatch.utils.DiffUtils;

public class GtagHomeFuelMealsPagedAdapter extends PagedListAdapter<FoodLogSimpleFuelScoreJoined, GtagHomeFuelMealsPagedAdapter.GtagHomeFuelMealsViewHolder> {

    public GtagHomeFuelMealsPagedAdapter() {
        super(DiffUtils.GTAG_FUEL_MEALS_ITEM_CALLBACK);
    }

    @NonNull
    @Override
    public GtagHomeFuelMealsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMuseGtagFuelMealBinding item = ItemMuseGtagFuelMealBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GtagHomeFuelMealsViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull GtagHomeFuelMealsViewHolder holder, int position) {
        // When the paged list uses placeholders, getItem returns null for a row that is not loaded
        // yet, and the binding then receives null.
        holder.binding.setModel(getItem(position));
        holder.binding.setIsSingleDay(false);


        // The click handler calls getItem again when tapped, so it reads whatever the paged list
        // holds at this position at that moment, not the object bound above.
        holder.binding.getRoot().setOnClickListener(view -> {

            Bundle bundle = new Bundle();
            bundle.putString("log_id", getItem(position).foodLogSimple.logID);
            Navigation.findNavController(view).navigate(R.id.action_museGTagAllMeals_to_museGTagFoodLogInfoFragment, bundle);
        });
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
