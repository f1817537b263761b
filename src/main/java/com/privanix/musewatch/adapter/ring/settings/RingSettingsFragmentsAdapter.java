package com.privanix.musewatch.adapter.ring.settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/**
 * Pages of the ring settings: the Ring page first, then one page per case, in the order they are
 * added (the same order as the tabs).
 */
public class RingSettingsFragmentsAdapter extends FragmentStateAdapter {

    public ArrayList<Fragment> fragments = new ArrayList<>();

    public RingSettingsFragmentsAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    /**
     * Appends a page at the end and tells the pager about it.
     */
    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
        notifyItemInserted(fragments.size() - 1);
    }

    /**
     * Returns the instance that was added, not a new one, so callers can ask which kind of page a
     * position holds.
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
