/*
 * Supplies the eight first-time slides to a ViewPager2 as fragments. The constructor fills a
 * public list with one instance of each slide in order, and that list's size sets the page count
 * at eight. createFragment then builds a fresh instance for each requested position and swaps it
 * into that list slot. After a page is created, the list holds the instance the pager actually
 * shows, so code reading the fragments list sees the constructor's instances only for pages the
 * pager has not created yet.
 */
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
     * Returns a new instance of the slide at this position every time a position is asked for, and
     * keeps it in the list in place of the one before.
     */
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;
        // Positions 0 to 6 map to slides one to seven in order; the default branch covers position
        // 7, the last page given a count of eight.
        switch (position) {
            case 0: fragment = new RingFirstTimeSlideOneFragment(); break;
            case 1: fragment = new RingFirstTimeSlideTwoFragment(); break;
            case 2: fragment = new RingFirstTimeSlideThreeFragment(); break;
            case 3: fragment = new RingFirstTimeSlideFourFragment(); break;
            case 4: fragment = new RingFirstTimeSlideFiveFragment(); break;
            case 5: fragment = new RingFirstTimeSlideSixFragment(); break;
            case 6: fragment = new RingFirstTimeSlideSevenFragment(); break;
            default: fragment = new RingFirstTimeSlideEightFragment(); break;
        }
        // Using set rather than add keeps the list at eight entries; a position outside 0 to 7
        // would throw here because the list has no such index.
        fragments.set(position, fragment);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
