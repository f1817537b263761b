/*
 * Shows the time-calibration navigation graph, handing the launching intent's extras to the graph
 * as arguments for its start destination, and logs those extras.
 */
package com.privanix.musewatch.ui.activity.watch.mywatch;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ActivityTimeBinding;

public class TimeActivity extends AppCompatActivity {

    ActivityTimeBinding binding;
    NavController navController;

    String TAG = "TimeActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_time);
        Bundle the_bundle =  getIntent().getExtras();


        NavHostFragment navHostFragment= (NavHostFragment)getSupportFragmentManager().findFragmentById(R.id.nav_host_time);

        navController = navHostFragment.getNavController();
        // Setting the graph here, rather than from the layout, lets the intent extras reach the
        // start destination as its arguments.
        navController.setGraph(R.navigation.time_calibration_navigation,the_bundle);

        Log.d(TAG, the_bundle.toString());
    }

}
