/*
 * Wraps one callback in a MuseTextWatcher subclass whose afterTextChanged override passes each
 * edited Editable to it; the private constructor leaves after() as the only way to build one.
 */
package com.privanix.musewatch.utils;

import android.text.Editable;

/**
 * Builds a TextWatcher from a single lambda: TextChanger.after(editable -> ...) runs it after every
 * change.
 */
public class TextChanger extends MuseTextWatcher {

    public interface AfterTextChanged {
        void afterTextChanged(Editable editable);
    }

    private final AfterTextChanged afterTextChanged;

    private TextChanger(AfterTextChanged afterTextChanged) {
        this.afterTextChanged = afterTextChanged;
    }

    public static TextChanger after(AfterTextChanged afterTextChanged) {
        return new TextChanger(afterTextChanged);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A null callback given to after() is stored as is and throws a NullPointerException here
        // on the first edit.
        afterTextChanged.afterTextChanged(s);
    }
}
