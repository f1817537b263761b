package com.privanix.musewatch.adapter.gtag.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.privanix.musewatch.ui.fragment.gtag.home.EventsGtagFragment;
import com.privanix.musewatch.ui.fragment.gtag.home.FuelGtagFragment;
import com.privanix.musewatch.ui.fragment.gtag.home.GlucoseGtagFragment;

import java.util.ArrayList;

/**
 * Tabs of the GTag home: Glucose, Fuel and Events, in the order of GtagTabs and of the tab layout.
 */
public class GtagHomeFragmentAdapter extends FragmentStateAdapter {

    public ArrayList<Fragment> fragments = new ArrayList<>();

    public GtagHomeFragmentAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        fragments.add(new GlucoseGtagFragment());
        fragments.add(new FuelGtagFragment());
        fragments.add(new EventsGtagFragment());
    }

    /**
     * Builds a new instance and records it in the list, so callers can ask which tab a position holds.
     */
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;
        if (position == 0) {
            fragment = new GlucoseGtagFragment();
        } else if (position == 1) {
            fragment = new FuelGtagFragment();
        } else {
            fragment = new EventsGtagFragment();
        }
        fragments.set(position, fragment);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
