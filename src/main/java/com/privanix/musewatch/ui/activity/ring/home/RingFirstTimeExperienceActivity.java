/*
 * Inflates the ring first-time experience layout through data binding and does nothing else. It
 * reads no extras and sets no binding variables, so everything on screen comes from the layout
 * itself.
 */
package com.privanix.musewatch.ui.activity.ring.home;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ActivityRingFirstTimeExperienceBinding;

public class RingFirstTimeExperienceActivity extends AppCompatActivity {
    ActivityRingFirstTimeExperienceBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(RingFirstTimeExperienceActivity.this, R.layout.activity_ring_first_time_experience);
    }
}
