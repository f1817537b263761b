/*
 * Hosts the ring-one setup flow inside a navigation host fragment. startSetup moves on to the ring
 * scan screen with a slide transition, and saveDataToServer sends body metrics and unit
 * preferences through RetrofitRepository as two separate upserts. Back presses go to the
 * quick-setup fragment when it is showing. retrofitRepository is only set in onCreate, so
 * saveDataToServer relies on onCreate having run.
 */
package com.privanix.musewatch.ui.activity.ring.setup;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ActivityRingoneSetupBinding;
import com.privanix.musewatch.retrofit.RetrofitRepository;
import com.privanix.musewatch.retrofit.models.DefaultResponseModel;
import com.privanix.musewatch.ui.fragment.ring.ringone.RingOneQuickSetupFragment;
import com.google.gson.JsonObject;

public class RingOneSetupActivity extends AppCompatActivity {

    ActivityRingoneSetupBinding binding;
    RetrofitRepository retrofitRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ringone_setup);
        retrofitRepository = RetrofitRepository.getInstance();
    }

    public void startSetup(){
        startActivity(new Intent(this, ScanRingOneActivity.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Builds {"updateData":{"height":h,"weight":w}} for metrics and
     * {"updateData":{"unitPreferences":{"length":lengthUnit,"weight":weightUnit}}} for
     * preferences. The two requests are independent.
     */
    public void saveDataToServer(float h, float w, String lengthUnit, String weightUnit){
        JsonObject userMetrics = new JsonObject();
        JsonObject updateData = new JsonObject();
        updateData.addProperty("height",h);
        updateData.addProperty("weight",w);
        userMetrics.add("updateData",updateData);
        // The observer is bound to this activity's lifecycle, and its empty body means the metrics
        // response is not acted on.
        retrofitRepository.upsertUserMetrics(userMetrics).observe(this, defaultResponseModel -> {

        });


        JsonObject appPreferences = new JsonObject();
        JsonObject updateAppData = new JsonObject();
        JsonObject unitPreferences = new JsonObject();
        unitPreferences.addProperty("length", lengthUnit);
        unitPreferences.addProperty("weight", weightUnit);
        updateAppData.add("unitPreferences",unitPreferences);

        appPreferences.add("updateData",updateAppData);

        retrofitRepository.upsertAppPreferences(appPreferences).observe(this, new Observer<DefaultResponseModel>() {
            @Override
            public void onChanged(DefaultResponseModel defaultResponseModel) {

            }
        });

    }

    @Override
    public void onBackPressed() {
        try {
            // Get the current fragment
            Fragment navHostFragment = binding.navHostFragmentUserDetail.getFragment();
            // The first child of the nav host is taken as the visible fragment. With no children,
            // get(0) throws and the catch falls back to default back handling.
            Fragment currentFragment = navHostFragment.getChildFragmentManager().getFragments().get(0);

            if (currentFragment instanceof RingOneQuickSetupFragment) {
                // Call the onBackPress method if the current fragment is RingOneQuickSetupFragment
                ((RingOneQuickSetupFragment) currentFragment).onBackPress(currentFragment.getView());
                // super is not called here, so the quick-setup fragment alone decides what back
                // does.
                Log.d("PREVENT", "Back press prevented");

            } else {
                // Default behavior if not the desired fragment
                super.onBackPressed();
            }
        }catch (Exception ex){
            super.onBackPressed();
        }
    }

}
