/*
 * Collects the fields of a payment card form as LiveData, with strings starting empty and the
 * expiry month and year starting at 0. The three Changed methods match the signature of a text
 * watcher's onTextChanged callback, so a layout can bind them directly. Each copies the whole
 * current text and ignores the position arguments.
 */
package com.privanix.musewatch.viewmodels.ring.pay;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

@SuppressWarnings("unused")
public class RingPayAddCardViewModel extends ViewModel {

    public MutableLiveData<String> cardType = new MutableLiveData<>("");
    public MutableLiveData<String> cardNumber = new MutableLiveData<>("");
    public MutableLiveData<String> cardHolder = new MutableLiveData<>("");
    public MutableLiveData<String> cardExpiry = new MutableLiveData<>("");
    public MutableLiveData<Integer> cardExpiryMonth = new MutableLiveData<>(0);
    public MutableLiveData<Integer> cardExpiryYear = new MutableLiveData<>(0);
    public MutableLiveData<String> cardCVC = new MutableLiveData<>("");


    public MutableLiveData<String> verifyingBy = new MutableLiveData<>("");
    public MutableLiveData<String> verificationCodeSentTo = new MutableLiveData<>("");

    public void cardNumberChanged(CharSequence s, int start, int before, int count) {
        // setValue is used rather than postValue, so this must run on the main thread, which is
        // where text change callbacks arrive.
        cardNumber.setValue(s.toString());
    }

    public void cardHolderChanged(CharSequence s, int start, int before, int count) {
        cardHolder.setValue(s.toString());
    }

    public void cardCVCChanged(CharSequence s, int start, int before, int count) {
        cardCVC.setValue(s.toString());
    }
}
