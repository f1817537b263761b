/*
 * Lists RingAddonPlan entries through ListAdapter with the shared add-on plan diff callback. Each
 * row binding receives its plan, this adapter and the click listener, which lets the row layout
 * call toggleDescription to show or hide a plan's description. The toggle edits the flag on the
 * item in the current list and submits that same list again. The submitList override is what makes
 * that redraw.
 */
package com.privanix.musewatch.adapter.ring;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemRingAddonsPlansBinding;
import com.privanix.musewatch.models.ring.RingAddonPlan;
import com.privanix.musewatch.utils.DiffUtils;

import java.util.List;

public class RingOrderAddonsPlansAdapter extends ListAdapter<RingAddonPlan, RingOrderAddonsPlansAdapter.MyHolder> {

    ItemClickListener clickListener;

    public RingOrderAddonsPlansAdapter(ItemClickListener clickListener) {
        super(DiffUtils.RING_ADDON_PLAN_CALLBACK);
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRingAddonsPlansBinding binding = ItemRingAddonsPlansBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        holder.binding.setModel(this.getCurrentList().get(position));
        holder.binding.setAdapter(this);
        holder.binding.setClickListener(clickListener);
    }

    @Override
    public void submitList(@Nullable List<RingAddonPlan> list) {
        super.submitList(list);
        // Submitting the list instance ListAdapter already holds does nothing on its own. This
        // refresh rebinds every row, including after toggleDescription.
        notifyDataSetChanged();
    }

    public void toggleDescription(RingAddonPlan selected) {
        List<RingAddonPlan> models = this.getCurrentList();
        // The index comes from indexOf and the plan's equals. A plan not in the list yields -1,
        // and get throws.
        models.get(models.indexOf(selected)).showDescription = !models.get(models.indexOf(selected)).showDescription;
        submitList(models);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        ItemRingAddonsPlansBinding binding;

        public MyHolder(ItemRingAddonsPlansBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ItemClickListener {
        void onItemClick(RingAddonPlan model);
    }
}
