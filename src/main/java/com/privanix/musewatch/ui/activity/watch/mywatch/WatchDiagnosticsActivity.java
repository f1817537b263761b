/*
 * Inflates the watch diagnostics layout through data binding and keeps the binding; it holds no
 * other state and does no work beyond setting the content view.
 */
package com.privanix.musewatch.ui.activity.watch.mywatch;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ActivityWatchDiagnosticsBinding;

public class WatchDiagnosticsActivity extends AppCompatActivity {

    ActivityWatchDiagnosticsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_watch_diagnostics);

    }
}
