/*
 * Shows the foods chosen for saving, each with a serving-unit spinner and a calorie total. The
 * calorie label is rewritten in two cases: by the spinner's listener when a unit is picked, and by
 * onQtyChanged when the quantity text changes. Both apply the same formula to the row's model.
 * removeItem removes rows by id and also tells the hosting GTagLogFoodActivity, so the context
 * given to the constructor must be that activity.
 */
package com.privanix.musewatch.adapter.gtag.foodlog;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ItemGtagLogSaveFoodFoodListBinding;
import com.privanix.musewatch.models.gtag.FoodLogSaveListModel;
import com.privanix.musewatch.models.gtag.SupportedUnits;
import com.privanix.musewatch.ui.activity.gtag.GTagLogFoodActivity;

import java.util.List;

public class GtagFoodLogSaveFoodListAdapter extends RecyclerView.Adapter<GtagFoodLogSaveFoodListAdapter.MyHolder> {
    List<FoodLogSaveListModel> items;
    Context context;
    foodItemClicker itemClicker;
    RemoveItemClicker removeItemClicker;

    public GtagFoodLogSaveFoodListAdapter(List<FoodLogSaveListModel> items, Context context, RemoveItemClicker removeItemClicker) {
        this.items = items;
        this.context = context;
        this.removeItemClicker = removeItemClicker;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGtagLogSaveFoodFoodListBinding binding = ItemGtagLogSaveFoodFoodListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        holder.binding.setFoodListSaveModel(items.get(position));
        holder.binding.setAdapter(this);
        // The binding gets this adapter and the row's holder, the same objects onQtyChanged takes
        // along with the model and the typed text.
        holder.binding.setViewHolder(holder);
        // A new ArrayAdapter over the model's own unit list is built on each bind, so the spinner
        // lists the units of the food now in this row.
        ArrayAdapter<SupportedUnits> adapter = new ArrayAdapter<SupportedUnits>(holder.itemView.getContext(), R.layout.text_item_gtag_food_units, items.get(position).supported_serving_units);
        holder.binding.spUnits.setAdapter(adapter);
        // The listener reads the row index from the holder's current adapter position.
        holder.binding.spUnits.setTag(position);
        // The match uses SupportedUnits equality. When selectedUnit is null or not in the list,
        // indexOf gives -1 and the spinner's selection is left as it is.
        int index = items.get(position).supported_serving_units.indexOf(items.get(position).selectedUnit);
        if (index > -1) {
            holder.binding.spUnits.setSelection(index);
        }
        holder.binding.spUnits.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                int position = holder.getAdapterPosition();
                // A holder that is no longer tied to a row reports NO_POSITION, and indexing items
                // with it would throw.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                FoodLogSaveListModel model = items.get(position);
                model.selectedUnit = (SupportedUnits) adapterView.getSelectedItem();
                // Calories = energyDensity × unit grams × typed quantity, as onQtyChanged and the save
                // count them, rounded to 2 decimals by ×100, round, ÷100. For example, 1.5 × 30 × 1 =
                // 45.0, shown as "45.0kcal".
                float cal = Math.round(model.energyDensity * model.selectedUnit.weightInGrams * model.quantity * 100.0) / 100f;
                holder.binding.tvTotalCal.setText(String.valueOf(cal) + "kcal");
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        holder.binding.setCloseClickListener(removeItemClicker);
    }

    public void removeItem(FoodLogSaveListModel model) {
        // Rows are found by id, not by object identity. A null model, a null id or an id not in
        // the list changes nothing.
        if (model != null && model.id != null) {
            int position = -1;
            // The loop runs to the end, so if two items share the id, the last one is removed.
            for (int i = 0; i < items.size(); i++) {
                if (model.id.equals(items.get(i).id)) {
                    position = i;
                }
            }
            if (position < 0) {
                return;
            }
            // The item leaves the list before notifyItemRemoved, so the adapter's count already
            // matches when RecyclerView asks for it.
            items.remove(position);
            ((GTagLogFoodActivity) context).removeItemFromListWithID(model.id);
            notifyItemRemoved(position);
        }
    }

    public void updateList(List<FoodLogSaveListModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setClickListener(foodItemClicker mListener) {
        this.itemClicker = mListener;
    }

    public void onQtyChanged(FoodLogSaveListModel model, MyHolder holder, CharSequence charSequence) {
        int qty = 0;
        // Blank or non-integer text sets the quantity to 0. "" and "2.5" both give 0, and so does
        // " 3", because the trim is used only for the emptiness check and parseInt rejects the
        // spaces.
        if (!charSequence.toString().trim().isEmpty()) {
            try {
                qty = Integer.parseInt(charSequence.toString());
            } catch (Exception e) {
                Log.d("TAG", e.toString());
            }
        }
        model.quantity = qty;
        // The quantity is stored even when the model is no longer in the list, but the label is
        // rewritten only for a listed model, whose selectedUnit must be set. For example, 2
        // servings of 30 g at 1.5 give 90.0kcal.
        if (items.indexOf(model) > -1) {
            float cal = Math.round(model.energyDensity * model.selectedUnit.weightInGrams * model.quantity * 100.0) / 100f;
            holder.binding.tvTotalCal.setText(String.valueOf(cal) + "kcal");
        }
    }

    public interface foodItemClicker {
        public void onClick(FoodLogSaveListModel item, MyHolder holder);
    }

    public interface RemoveItemClicker {
        public void onClick(FoodLogSaveListModel item);
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        public ItemGtagLogSaveFoodFoodListBinding binding;

        public MyHolder(ItemGtagLogSaveFoodFoodListBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
