/*
 * Holds a feedback screen's rating and six label strings, one for each whole rating from 1 to 6,
 * along with a heading, connection flag and name. When the bound RatingBar reports a change, the
 * rating is posted and only the label matching its whole part receives text, so the view shows at
 * most one label.
 */
package com.privanix.musewatch.viewmodels.ring.setup;

import android.widget.RatingBar;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

@SuppressWarnings("unused")
public class RingScoreFeedbackViewModel extends ViewModel {

    public MutableLiveData<String> heading = new MutableLiveData<>("");
    public MutableLiveData<Boolean> isConnected = new MutableLiveData<>(false);
    public MutableLiveData<String> name = new MutableLiveData<>("");
    public MutableLiveData<Float> rating = new MutableLiveData<>((float) 0);
    public MutableLiveData<String> ratingText1 = new MutableLiveData<>("");
    public MutableLiveData<String> ratingText2 = new MutableLiveData<>("");
    public MutableLiveData<String> ratingText3 = new MutableLiveData<>("");
    public MutableLiveData<String> ratingText4 = new MutableLiveData<>("");
    public MutableLiveData<String> ratingText5 = new MutableLiveData<>("");
    public MutableLiveData<String> ratingText6 = new MutableLiveData<>("");

    /**
     * Replaces the LiveData object rather than its value, so observers of the old heading get no
     * later updates.
     */
    public void setHeading(MutableLiveData<String> heading) {
        this.heading = heading;
    }

    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        this.rating.postValue(rating);
        // The cast drops the fraction: 3.5 stars selects label 3.
        setRatingText((int) rating);
    }

    private void setRatingText(int rate) {
        // All six labels are cleared first so the previous one disappears, and a rating outside 1
        // to 6, such as 0, leaves them all empty.
        ratingText1.postValue(""); ratingText2.postValue(""); ratingText3.postValue(""); ratingText4.postValue(""); ratingText5.postValue(""); ratingText6.postValue("");
        switch (rate) {
            case 1:
                ratingText1.postValue("Very Tired");
                break;
            case 2:
                ratingText2.postValue("Tired");
                break;
            case 3:
                ratingText3.postValue("Feeling ok");
                break;
            case 4:
                ratingText4.postValue("Somewhat energised");
                break;
            case 5:
                ratingText5.postValue("Mostly recovered");
                break;
            case 6:
                ratingText6.postValue("Fully recovered");
                break;
        }
    }
}
