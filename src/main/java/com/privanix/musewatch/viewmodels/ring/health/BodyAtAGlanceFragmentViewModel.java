/*
 * Supplies five fixed body-vital cards for a pager, plus the help and summary text that follow the
 * selected page. The constructor fills bodyAtAGlanceUnitModels, and the order of that list is the
 * page order. pageChangeCallback reads the list by position to set topHelpText and
 * bottomSummaryText, so it must be registered on a ViewPager2 whose pages line up with the list.
 */
package com.privanix.musewatch.viewmodels.ring.health;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.viewpager2.widget.ViewPager2;

import com.privanix.musewatch.R;
import com.privanix.musewatch.components.models.BodyAtAGlanceUnitModel;

import java.util.ArrayList;

public class BodyAtAGlanceFragmentViewModel extends ViewModel {

    public MutableLiveData<String> topHelpText = new MutableLiveData<>("");
    public MutableLiveData<String> bottomSummaryText = new MutableLiveData<>("");
    /**
     * Filled only in the constructor, and every entry holds fixed display text, including the
     * readings.
     */
    public ArrayList<BodyAtAGlanceUnitModel> bodyAtAGlanceUnitModels = new ArrayList<>();

    public ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // A position at or past the list size, such as 5 with five cards, is treated as an
            // extra page that shows a general heading and an empty summary.
            if (position < bodyAtAGlanceUnitModels.size()) {
                topHelpText.setValue(bodyAtAGlanceUnitModels.get(position).helpText);
                bottomSummaryText.setValue(bodyAtAGlanceUnitModels.get(position).helpSummary);
            } else {
                topHelpText.setValue("Here’s a look at all your body vitals");
                bottomSummaryText.setValue("");
            }
        }
    };

    public BodyAtAGlanceFragmentViewModel() {

        // Entries are added in page order, from heart rate at position 0 to HRV at position 4.
        bodyAtAGlanceUnitModels.add(new BodyAtAGlanceUnitModel("Heart rate",
                "73 bpm",
                "Sit back and relax while we paint a complete picture of your body",
                "Your heart rate is a representation of how blood is pumped through your body ",
                R.drawable.ic_vitals_heart_rate));

        bodyAtAGlanceUnitModels.add(new BodyAtAGlanceUnitModel("Temperature",
                "98.6°F",
                "Try and be at rest",
                "Temperature is a measure of how well your body can make and get rid of heat",
                R.drawable.ic_vitals_temperature));

        bodyAtAGlanceUnitModels.add(new BodyAtAGlanceUnitModel("SpO2",
                "98%",
                "Try and be at rest",
                "SpO2 is a measure of how much oxygen is absorbed in your blood ",
                R.drawable.ic_vitals_spo2));
        bodyAtAGlanceUnitModels.add(new BodyAtAGlanceUnitModel("Respiratory rate",
                "21 BPM",
                "Take a deep breathe",
                "Respiratory rate is the number of breaths a person takes per minute",
                R.drawable.ic_vitals_respiratory_rate));
        bodyAtAGlanceUnitModels.add(new BodyAtAGlanceUnitModel("HRV",
                "23 ms",
                "Try breathing slowly",
                "Heart Rate Variation is the variation in the time interval between heartbeats",
                R.drawable.ic_vitals_hrv));
    }
}
