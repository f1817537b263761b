package com.privanix.musewatch.adapter.gtag.fuel;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.privanix.musewatch.R;

import java.util.ArrayList;

/**
 * The three pages of the fuel learn-more sheet: log the meal, sync the sensor after it, read the
 * fuel score. Each page only shows its layout, so it is a plain Fragment over that layout. The
 * sheet moves between them with its arrows (page 1 at position 0).
 */
public class GtagFuelLearnMoreFragmentAdapter extends FragmentStateAdapter {

    public ArrayList<Fragment> fragments = new ArrayList<>();

    public GtagFuelLearnMoreFragmentAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        fragments.add(new Fragment(R.layout.fragment_muse_gtag_tutorial_sync_info_page_one));
        fragments.add(new Fragment(R.layout.fragment_muse_gtag_tutorial_sync_info_page_two));
        fragments.add(new Fragment(R.layout.fragment_muse_gtag_tutorial_sync_info_page_three));
    }

    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
