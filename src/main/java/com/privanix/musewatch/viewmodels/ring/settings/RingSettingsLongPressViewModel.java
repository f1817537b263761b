/*
 * Holds the hand and finger chosen for a long-press ring setting and keeps them in step with a
 * FingerPreference. setFingerHand seeds both LiveData values from a preference. setHand switches
 * hands and restores the stored finger only when the new hand matches the preference. clickFinger
 * maps a tapped position to a finger number for the current hand and rebuilds the preference from
 * it. The time fields and entity references are plain holders that these methods do not touch.
 */
package com.privanix.musewatch.viewmodels.ring.settings;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.privanix.musewatch.enums.ring.FingerPreference;
import com.privanix.musewatch.room.entity.ring.RingCaseSettingEntity;
import com.privanix.musewatch.room.entity.ring.RingSettingEntity;
import com.privanix.musewatch.utils.RingUtils;

@SuppressWarnings("unused")
public class RingSettingsLongPressViewModel extends ViewModel {

    public MutableLiveData<String> hand = new MutableLiveData<>("L");
    public MutableLiveData<Integer> finger = new MutableLiveData<>(1);


    public MutableLiveData<Integer> hours = new MutableLiveData<>(0);
    public MutableLiveData<Integer> minutes = new MutableLiveData<>(0);

    public MutableLiveData<Integer> seconds = new MutableLiveData<>(0);

    public MutableLiveData<Integer> totalSeconds = new MutableLiveData<>(0);

    public MutableLiveData<Integer> timerSeconds = new MutableLiveData<>(0);

    public MutableLiveData<String> timeText = new MutableLiveData<>("0");


    FingerPreference fingerPreference;
    public RingSettingEntity ringSettingEntity;
    public RingCaseSettingEntity caseSettingEntity;

    public RingSettingsLongPressViewModel() {
    }


    /**
     * Stores the preference first so later setHand calls can compare against it.
     */
    public void setFingerHand(FingerPreference f) {
        fingerPreference=f;
        hand.postValue(RingUtils.getHandFromFingerPreference(f));
        finger.postValue(RingUtils.getFingerFromFingerPreference(f));
    }

    /**
     * @param hand is the input that our data classes LiveData hand will be set with
     */
    public void setHand(String hand) {
        this.hand.postValue(hand);
        String setFingerPreferenceHand = RingUtils.getHandFromFingerPreference(fingerPreference);
        int setFingerPreferenceFinger = RingUtils.getFingerFromFingerPreference(fingerPreference);
        // Switching to the other hand clears the selection with -1, and switching back restores
        // the saved finger; setHand never changes the preference itself. Example: with a
        // preference on L finger 2, setHand("R") posts -1 and setHand("L") posts 2.
        if (!hand.equals(setFingerPreferenceHand)) {
            finger.postValue(-1);
        } else {
            finger.postValue(setFingerPreferenceFinger);
        }
    }

    /**
     * @param finger is the input that our data classes LiveData finger will be set with
     */
    public void clickFinger(int finger) {
        String hand = this.hand.getValue();
        // The hand is read from LiveData, so a hand posted by setHand counts only once the posted
        // value has been applied on the main thread.
        if (hand == null) return;
        int fing = constFinger(hand, finger);
        this.finger.postValue(fing);
        // The preference is built from the converted finger number, which setHand later restores
        // when the same hand is chosen.
        fingerPreference = RingUtils.getRingHandFingerPreference(hand, fing);
    }

    // The right hand numbers its fingers in the opposite order
    private int constFinger(String hand, int finger) {
        if (hand.equals("L")) {
            return finger;
        }
        // Any hand other than "L" is mirrored. Example: on the right hand a tap at 1 becomes 5 and
        // a tap at 4 becomes 2.
        return 6 - finger;
    }

    public FingerPreference getFingerPreference() {
        return fingerPreference;
    }
}
