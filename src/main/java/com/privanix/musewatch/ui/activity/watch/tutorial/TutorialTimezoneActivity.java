package com.privanix.musewatch.ui.activity.watch.tutorial;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ActivityTutorialTimezoneBinding;
import com.privanix.musewatch.ui.fragment.watch.tutorial.TutorialScreenSecondaryTimeZoneFourFragment;
import com.privanix.musewatch.ui.fragment.watch.tutorial.TutorialScreenSecondaryTimeZonesOneFragment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The secondary time zone tutorial, opened from the discover tab. Its pages are swiped in a
 * ViewPager2, and pageIndicatorsState holds one flag per indicator dot of the layout (true for the
 * page shown). The last page opens the secondary time zone screen.
 */
public class TutorialTimezoneActivity extends AppCompatActivity {

    ActivityTutorialTimezoneBinding binding;
    public MutableLiveData<ArrayList<Boolean>> pageIndicatorsState = new MutableLiveData<>(new ArrayList<>(Arrays.asList(true, false, false, false)));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tutorial_timezone);
        binding.setLifecycleOwner(this);
        binding.setActivity(this);

        binding.viewpager2.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                if (position == 0) return new TutorialScreenSecondaryTimeZonesOneFragment();
                return new TutorialScreenSecondaryTimeZoneFourFragment();
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        binding.viewpager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The layout reads four dots, so the list always keeps four entries.
                ArrayList<Boolean> states = new ArrayList<>(Arrays.asList(false, false, false, false));
                states.set(position, true);
                pageIndicatorsState.setValue(states);
            }
        });
    }
}
