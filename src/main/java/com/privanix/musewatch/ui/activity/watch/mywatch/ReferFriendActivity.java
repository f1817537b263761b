/*
 * Shows the refer-a-friend screen. onCreate only inflates the data-bound layout and keeps its
 * binding, with no data loading or navigation of its own.
 */
package com.privanix.musewatch.ui.activity.watch.mywatch;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ActivityReferFriendBinding;

public class ReferFriendActivity extends AppCompatActivity {
    ActivityReferFriendBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,R.layout.activity_refer_friend);
    }
}
