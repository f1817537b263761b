/*
 * Sets up a ViewPager2 of tour slides under one button whose label and action follow the current
 * page, plus a skip link. The page callback relabels the button, the button either advances one
 * page or ends the tour, and both exits go through finishTour, which writes the first-time flag
 * before closing the activity.
 */
package com.privanix.musewatch.ui.fragment.ring.firsttime;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.ring.firsttime.RingFirstTimeSlidesFragmentAdapter;
import com.privanix.musewatch.config.SharedPrefKeys;

/**
 * Start of ring_firsttime_nav: pages the eight slides of RingFirstTimeSlidesFragmentAdapter. "Skip",
 * or "Get started" on the last slide, ends the tour: RingAppFirstTime turns false, so RingHomeFragment
 * opens it no more, and the activity closes.
 */
public class RingFirstTimeSlidesFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ring_first_time_slides, container, false);
        ViewPager2 vpSlides = view.findViewById(R.id.vp_slides);
        TextView btNext = view.findViewById(R.id.bt_next);
        RingFirstTimeSlidesFragmentAdapter adapter = new RingFirstTimeSlidesFragmentAdapter(requireActivity());
        vpSlides.setAdapter(adapter);
        vpSlides.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The last index is the count minus one: with eight pages, position 7 shows the
                // get-started label and every earlier position shows next, including when the user
                // swipes back.
                btNext.setText(position == adapter.getItemCount() - 1 ? R.string.label_get_started : R.string.label_next);
            }
        });
        btNext.setOnClickListener(v -> {
            // Advances by one page while not on the last; tapping on the last page is the only way
            // this button ends the tour.
            if (vpSlides.getCurrentItem() < adapter.getItemCount() - 1) {
                vpSlides.setCurrentItem(vpSlides.getCurrentItem() + 1);
            } else {
                finishTour();
            }
        });
        view.findViewById(R.id.tv_skip).setOnClickListener(v -> finishTour());
        return view;
    }

    void finishTour() {
        requireContext().getSharedPreferences("UserPreference", Context.MODE_PRIVATE).edit()
                .putBoolean(SharedPrefKeys.RING_APP_FIRST_TIME, false).apply();
        requireActivity().finish();
    }
}
