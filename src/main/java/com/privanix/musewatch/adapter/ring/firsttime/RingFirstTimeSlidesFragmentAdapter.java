package com.privanix.musewatch.adapter.ring.firsttime;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.privanix.musewatch.ui.fragment.ring.firsttime.RingFirstTimeSlideEightFragment;
import com.privanix.musewatch.ui.fragment.ring.firsttime.RingFirstTimeSlideFiveFragment;
import com.privanix.musewatch.ui.fragment.ring.firsttime.RingFirstTimeSlideFourFragment;
import com.privanix.musewatch.ui.fragment.ring.firsttime.RingFirstTimeSlideOneFragment;
import com.privanix.musewatch.ui.fragment.ring.firsttime.RingFirstTimeSlideSevenFragment;
import com.privanix.musewatch.ui.fragment.ring.firsttime.RingFirstTimeSlideSixFragment;
import com.privanix.musewatch.ui.fragment.ring.firsttime.RingFirstTimeSlideThreeFragment;
import com.privanix.musewatch.ui.fragment.ring.firsttime.RingFirstTimeSlideTwoFragment;

import java.util.ArrayList;

public class RingFirstTimeSlidesFragmentAdapter extends FragmentStateAdapter {

    public ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Slide order is the order of these adds: slide one is at position 0 and slide eight at
     * position 7.
     */
    public RingFirstTimeSlidesFragmentAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        fragments.add(new RingFirstTimeSlideOneFragment());
        fragments.add(new RingFirstTimeSlideTwoFragment());
        fragments.add(new RingFirstTimeSlideThreeFragment());
        fragments.add(new RingFirstTimeSlideFourFragment());
        fragments.add(new RingFirstTimeSlideFiveFragment());
        fragments.add(new RingFirstTimeSlideSixFragment());
        fragments.add(new RingFirstTimeSlideSevenFragment());
        fragments.add(new RingFirstTimeSlideEightFragment());
    }

    /**
     * Returns the instance built in the constructor, not a new one, so the same fragment object is
     * handed out every time a position is asked for.
     */
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
