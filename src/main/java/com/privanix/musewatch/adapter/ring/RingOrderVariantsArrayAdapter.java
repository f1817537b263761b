package com.privanix.musewatch.adapter.ring;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;
import com.privanix.musewatch.enums.ring.RingVariant;
import com.privanix.musewatch.utils.RingUtils;

import java.util.List;

/**
 * Spinner adapter of the ring variants offered for a ring's selection type. Each row shows the
 * variant's display name; the position is the index into the caller's list.
 */
public class RingOrderVariantsArrayAdapter extends RingSpinnerArrayAdapter<RingVariant> {

    public RingOrderVariantsArrayAdapter(@NonNull Context context, List<RingVariant> objects) {
        super(context, R.layout.text_ring_variants, objects);
    }

    @Override
    protected CharSequence label(@Nullable RingVariant item) {
        return RingUtils.getRingVariant(item);
    }
}
