package com.privanix.musewatch.ui.fragment.ring.firsttime;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.privanix.musewatch.R;

/**
 * Slide 2 of the ring's first-time tour (RingFirstTimeSlidesFragmentAdapter, position 1). It only
 * shows its picture; paging is done by the pager that hosts it.
 */
public class RingFirstTimeSlideTwoFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ring_first_time_slide_two, container, false);
    }
}
