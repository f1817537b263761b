package com.privanix.musewatch.adapter.ring;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

import java.util.List;

/**
 * Spinner adapter of the straps offered with a watch add-on ("Leather", "Nato", "Chain"); each row
 * shows the name as given.
 */
public class RingAddonWatchVariantsArrayAdapter extends RingSpinnerArrayAdapter<String> {

    public RingAddonWatchVariantsArrayAdapter(@NonNull Context context, List<String> objects) {
        super(context, R.layout.text_ring_variants, objects);
    }

    @Override
    protected CharSequence label(@Nullable String item) {
        return item;
    }
}
