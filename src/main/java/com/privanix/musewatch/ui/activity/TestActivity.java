/*
 * Shows the test layout through data binding and passes this activity to the layout as its
 * activity variable.
 */
package com.privanix.musewatch.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ActivityTestBinding;

public class TestActivity extends AppCompatActivity {
    String TAG = "TEST_ACTIVITY";
    ActivityTestBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_test);
        binding.setActivity(this);
    }

}
