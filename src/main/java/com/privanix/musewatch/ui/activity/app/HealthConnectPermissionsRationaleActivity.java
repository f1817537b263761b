/*
 * Shows the activity_health_connect_permissions_rationale layout and adds no behaviour of its own.
 */
package com.privanix.musewatch.ui.activity.app;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.privanix.musewatch.R;

public class HealthConnectPermissionsRationaleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_connect_permissions_rationale);
    }
}
