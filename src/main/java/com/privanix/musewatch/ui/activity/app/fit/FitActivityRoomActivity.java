/*
 * Inflates the fit activity room layout through data binding and keeps the binding. No data,
 * listeners or logic are attached to the views here.
 */
package com.privanix.musewatch.ui.activity.app.fit;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ActivityFitActivityRoomBinding;

public class FitActivityRoomActivity extends AppCompatActivity {


    private ActivityFitActivityRoomBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fit_activity_room);
    }
}
