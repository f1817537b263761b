/*
 * Keeps a sleep journal's seven answers and a sleep rating in LiveData, posting a change only when
 * a value actually differs.
 */
package com.privanix.musewatch.viewmodels.ring.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Arrays;
import java.util.List;

public class RingHomeSleepJournalViewModel extends ViewModel {
    public MutableLiveData<List<Integer>> journalAnswers;
    public MutableLiveData<Integer> sleepRating;

    public RingHomeSleepJournalViewModel() {
        journalAnswers = new MutableLiveData<>(Arrays.asList(0, 0, 0, 0, 0, 0, 0));
        sleepRating = new MutableLiveData<>(0);
    }

    /**
     * Positions past the last index are ignored; the list from Arrays.asList allows set but not
     * add, and the same list instance is posted back.
     */
    public void setJournalAnswers(int pos, int value) {
        List<Integer> journalValues = journalAnswers.getValue();
        if (journalValues != null && pos <= journalValues.size() - 1) {
            if (journalValues.get(pos) == value) {
                return;
            }
            journalValues.set(pos, value);
            journalAnswers.postValue(journalValues);
        }
    }

    /**
     * The comparison unboxes the current value, so a null rating throws, is caught, and leaves the
     * rating unposted.
     */
    public void setSleepRating(int value) {
        try {
            if (sleepRating.getValue() == value)
                return;

        } catch (Exception e) {
            return;
        }
        sleepRating.postValue(value);
    }
}
