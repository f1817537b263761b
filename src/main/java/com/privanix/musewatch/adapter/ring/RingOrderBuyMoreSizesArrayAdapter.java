package com.privanix.musewatch.adapter.ring;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;
import com.privanix.musewatch.enums.ring.RingSize;
import com.privanix.musewatch.models.ring.RingSizeModel;

import java.util.List;

/**
 * Spinner adapter of the case sizes of a buy-more row. Position 0 is the NOT_SELECTED entry the
 * caller puts first; it shows only its name, the real sizes show name and diameter.
 */
public class RingOrderBuyMoreSizesArrayAdapter extends RingSpinnerArrayAdapter<RingSizeModel> {

    public RingOrderBuyMoreSizesArrayAdapter(@NonNull Context context, List<RingSizeModel> objects) {
        super(context, R.layout.text_ring_case_sizes, objects);
    }

    @Override
    protected CharSequence label(@Nullable RingSizeModel item) {
        if (item == null) return "";
        if (item.ringSize == RingSize.NOT_SELECTED) return item.name;
        return item.name + " (" + item.sizeMM + ")";
    }
}
