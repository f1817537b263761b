/*
 * Lists GtagPlanModel entries through ListAdapter, which compares submitted lists with the shared
 * plan-model diff callback. Each row binding gets its model, this adapter and the click listener,
 * so the row layout can call toggleDescription to expand or collapse a plan's description. That
 * toggle flips a flag on the item inside the current list and submits that same list again. The
 * submitList override is what makes the change redraw.
 */
package com.privanix.musewatch.adapter.gtag.landing;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemGtagPlansBinding;
import com.privanix.musewatch.retrofit.models.GtagPlanModel;
import com.privanix.musewatch.utils.DiffUtils;

import java.util.List;

public class GtagLandingPlansAdapter extends ListAdapter<GtagPlanModel, GtagLandingPlansAdapter.MyHolder> {

    ItemClickListener clickListener;

    public GtagLandingPlansAdapter(ItemClickListener clickListener) {
        super(DiffUtils.GTAG_PLAN_MODEL_ITEM_CALLBACK);
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGtagPlansBinding binding = ItemGtagPlansBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        holder.binding.setModel(this.getCurrentList().get(position));
        holder.binding.setAdapter(this);
        holder.binding.setClickListener(clickListener);
    }

    @Override
    public void submitList(@Nullable List<GtagPlanModel> list) {
        super.submitList(list);
        // ListAdapter skips a list instance it already holds, so without this full refresh the
        // resubmit in toggleDescription would not redraw the flipped row.
        notifyDataSetChanged();
    }

    public void toggleDescription(GtagPlanModel selected) {
        List<GtagPlanModel> models = this.getCurrentList();
        // The item is found by indexOf, which uses the model's equals. If no entry matches, the
        // index is -1 and get throws.
        models.get(models.indexOf(selected)).showDescription = !models.get(models.indexOf(selected)).showDescription;
        submitList(models);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        ItemGtagPlansBinding binding;

        public MyHolder(ItemGtagPlansBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ItemClickListener {
        void onItemClick(GtagPlanModel model);
    }
}
