/*
 * Shows the find-phone screen by inflating its data-bound layout and taking the NavController from
 * the layout's nav host fragment. getNavController is called on the lookup result directly, so the
 * layout must contain a NavHostFragment with this id.
 */
package com.privanix.musewatch.ui.activity.watch.mywatch;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ActivityFindPhoneBinding;

public class FindPhoneActivity extends AppCompatActivity {
    ActivityFindPhoneBinding binding;
    NavController navController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_find_phone);

        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_find_phone);
        navController = navHostFragment.getNavController();
    }
}
