/*
 * Hosts a data-bound screen for editing a sleep event's timings. It reads a start and end time in
 * epoch milliseconds from the launching intent's extras, wraps them as Dates, and hands them to a
 * new RingSleepEventEditViewModel that the layout binds to.
 */
package com.privanix.musewatch.ui.activity.ring.sleep;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ActivityRingSleepEventTimingsEditBinding;
import com.privanix.musewatch.viewmodels.ring.health.sleep.RingSleepEventEditViewModel;

import java.util.Date;

public class RingSleepEventTimingsEditActivity extends AppCompatActivity {

    ActivityRingSleepEventTimingsEditBinding binding ;

    /**
     * Both bounds default to the moment the activity object is created, so a missing "startTime"
     * or "endTime" extra, or no extras at all, leaves that bound at the current time.
     */
    Date startDate = new Date();
    Date endDate = new Date();

    RingSleepEventEditViewModel viewModel ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_ring_sleep_event_timings_edit);
        binding.setLifecycleOwner(this);
        binding.setActivity(this);
        Bundle b = getIntent().getExtras();
        if(b!=null){
            startDate = new Date(b.getLong("startTime",startDate.getTime()));
            endDate = new Date(b.getLong("endTime",endDate.getTime()));
        }
        viewModel = new RingSleepEventEditViewModel(getApplication(),startDate,endDate);
        binding.setViewModel(viewModel);
    }

    public void saveAndExit() {
        finish();
    }
}
