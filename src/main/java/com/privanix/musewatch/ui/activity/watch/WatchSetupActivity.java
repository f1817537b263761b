/*
 * Hosts the watch setup flow. It opens the device scan screen with a slide transition, sends
 * height and weight to the user metrics endpoint and the units as app preferences in two separate
 * upserts, and hands back presses to QuickSetupFragment when that is the first fragment in the nav
 * host.
 */
package com.privanix.musewatch.ui.activity.watch;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ActivityWatchSetupBinding;
import com.privanix.musewatch.retrofit.RetrofitRepository;
import com.privanix.musewatch.ui.activity.watch.scanningDevice.ScanDeviceActivity;
import com.privanix.musewatch.ui.fragment.watch.watchSetup.QuickSetupFragment;
import com.google.gson.JsonObject;

import java.util.List;

public class WatchSetupActivity extends AppCompatActivity {

	ActivityWatchSetupBinding binding;
	RetrofitRepository retrofitRepository;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_watch_setup);
		// One shared repository instance, used by both upserts.
		retrofitRepository = RetrofitRepository.getInstance();
	}

	public void startSetup() {
		// This activity is not finished, so back from the scan screen returns here.
		startActivity(new Intent(WatchSetupActivity.this, ScanDeviceActivity.class));
		// Must follow startActivity to apply to that transition.
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}

	/**
	 * Saves Height, Weight, the units into the user metrics in the server
	 *
	 * @param heightValue - height value
	 * @param weightValue - weight value
	 * @param heightUnit - height unit
	 * @param weightUnit - weight unit
	 */
	public void saveDataToServer(float heightValue, float weightValue, String heightUnit, String weightUnit) {
		//### 1. saving user metrics - height and weight
		JsonObject data= new JsonObject();
		// Body sent: {"updateData":{"height":h,"weight":w}}; units are not included here.
		JsonObject fields = new JsonObject();
		fields.addProperty("height",heightValue);
		fields.addProperty("weight",weightValue);
		data.add("updateData",fields);
		// Observing with this activity ties the request to its lifecycle; the response is not
		// used.
		retrofitRepository.upsertUserMetrics(data).observe(this, defaultResponseModel -> {});

		//### 2. saving data to app preferences
		JsonObject data2= new JsonObject();
		JsonObject fields2 = new JsonObject();
		// Body sent: {"updateData":{"unitPreferences":{"length":heightUnit,"weight":weightUnit}}},
		// with the height unit stored under "length".
		JsonObject subFields2 = new JsonObject();

		subFields2.addProperty("length",heightUnit);
		subFields2.addProperty("weight",weightUnit);

		fields2.add("unitPreferences",subFields2);
		data2.add("updateData",fields2);
		retrofitRepository.upsertAppPreferences(data2).observe(this, defaultResponseModel -> {});

	}

	@Override
	public void onBackPressed() {
		try {
			Fragment navHostFragment = binding.navHostFragmentUserDetail.getFragment();
			List<Fragment> fragmentList = navHostFragment.getChildFragmentManager().getFragments();
			// Only the first child fragment is checked. An empty list throws, and the catch below
			// falls back to default back handling.
			Fragment fragment = fragmentList.get(0);
			if (fragment instanceof QuickSetupFragment) {
				((QuickSetupFragment) fragment).onBackPress(fragment.getView());
				Log.d("PREVENT", "Back press prevented");
			} else super.onBackPressed();
		} catch (Exception e) {
			// Any failure in the lookup falls back to the normal back behavior.
			Log.d("EXCEP", e.toString());
			super.onBackPressed();
		}
	}
}
