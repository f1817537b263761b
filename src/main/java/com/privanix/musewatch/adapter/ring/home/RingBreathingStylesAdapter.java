/*
 * Lists breathing styles through a diffed ListAdapter, marks one as selected and lets each row
 * toggle a glyph flag on its model. The selected index lives in selectedStyle and is pushed into
 * each model's isSelected during binding. A row click moves the selection, rebinds the old and new
 * rows and reports the new index to the styleSelector. submitList also copies the committed list
 * into modelList, which the click handler reads to fill selectedModel, and each row nests a
 * horizontal focus adapter for its style.
 */
package com.privanix.musewatch.adapter.ring.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemRingBreathStyleBinding;
import com.privanix.musewatch.models.MuseRingCase;
import com.privanix.musewatch.models.ring.home.RingBreathingStyleModel;
import com.privanix.musewatch.utils.DiffUtils;

import java.util.ArrayList;
import java.util.List;

public class RingBreathingStylesAdapter extends ListAdapter<RingBreathingStyleModel, RingBreathingStylesAdapter.MyHolder> {

    Context mContext;
    /**
     * Starts at 0, so the first row is drawn as selected before any click; selectedModel, however,
     * stays null until a different row is clicked.
     */
    public int selectedStyle = 0;
    List<RingBreathingStyleModel> modelList = new ArrayList<>();
    public RingBreathingStyleModel selectedModel;

    MuseRingCase primaryCase;

    public RingBreathingStylesAdapter() {
        super(DiffUtils.RING_BREATHING_STYLE_MODEL_ITEM_CALLBACK);
    }

    public List<RingBreathingStyleModel> getModelList() {
        return modelList;
    }

    public interface styleSelector {
        void onSelect(int position);
    }

    styleSelector selector;

    public void setPrimaryCase(MuseRingCase primaryCase) {
        this.primaryCase = primaryCase;
    }


    public void setStyleSelector(styleSelector mSelector) {
        this.selector = mSelector;
    }

    @Override
    public RingBreathingStylesAdapter.MyHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        mContext = viewGroup.getContext();
        ItemRingBreathStyleBinding binding = ItemRingBreathStyleBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(RingBreathingStylesAdapter.MyHolder holder, int position) {
        // isSelected is recomputed from selectedStyle on every bind, which is what lets the two
        // notifyItemChanged calls in the click handler move the highlight.
        getItem(position).isSelected = position == selectedStyle;
        holder.binding.setModel(getItem(position));
        holder.binding.getRoot().setTag(position);
        holder.itemView.setTag(position);
        RingBreathingStyleFocusAdapter adapter = new RingBreathingStyleFocusAdapter(getItem(position).focuses);
        holder.binding.recyFocuses.setAdapter(adapter);
        holder.binding.recyFocuses.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        holder.itemView.setOnClickListener(view -> {
            int clickedPosition = (int) view.getTag();
            // For example, with row 0 selected, a click on row 2 sets selectedModel to modelList
            // item 2, rebinds row 0 with isSelected false, sets selectedStyle to 2, rebinds row 2
            // with isSelected true and calls onSelect(2); clicking the row that is already
            // selected does nothing.
            if (clickedPosition != selectedStyle) {
                selectedModel = modelList.get(clickedPosition);
                notifyItemChanged(selectedStyle);
                selectedStyle = clickedPosition;
                notifyItemChanged(selectedStyle);
                if (selector != null)
                    selector.onSelect(selectedStyle);
            }
        });
        holder.binding.swGlyph.setTag(position);
        holder.binding.swGlyph.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (primaryCase != null)
                    holder.binding.tvCaseNotConnected.setVisibility(primaryCase.isDeviceConnected() ? View.GONE : View.VISIBLE);
                // Writes to the model of this row.
                getItem(position).isGlyphEnabled = isChecked;
            }
        });
    }

    @Override
    public void submitList(@Nullable List<RingBreathingStyleModel> list) {
        // modelList and the full redraw are set only once the diff has been committed, so between
        // submitList and that callback modelList still holds the previous list.
        super.submitList(list, () -> {
            this.modelList = list;
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }


    public class MyHolder extends RecyclerView.ViewHolder {
        ItemRingBreathStyleBinding binding;

        public MyHolder(ItemRingBreathStyleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
