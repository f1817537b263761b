/*
 * Shows the watch notification setup screen and keeps the "from" intent extra in a public field.
 * It also offers public methods to set or read the window's status bar color, and both turn on
 * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS first.
 */
package com.privanix.musewatch.ui.activity.watch;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.privanix.musewatch.databinding.ActivityWatchSetupNotificationsBinding;

public class WatchSetupNotificationsActivity extends AppCompatActivity {

	ActivityWatchSetupNotificationsBinding binding;
	public String from;
	String macAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWatchSetupNotificationsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

	    Intent intent = getIntent();
	    if(intent == null) return;
	    // Stays null when the extra is absent.
	    from = intent.getStringExtra("from");
    }

    public void updateStatusBarColor(int color){
        Window window = getWindow();
        // This flag must be set for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    public int getStatusBarColor() {
	    Window window = getWindow();
	    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		return window.getStatusBarColor();
    }
}
