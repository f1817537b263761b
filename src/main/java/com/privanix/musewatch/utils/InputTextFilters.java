package com.privanix.musewatch.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filters for the name, id, email and password fields.
 */
public class InputTextFilters {

    /**
     * Drops emoji and other symbol characters (surrogate pairs, other symbols, dingbats) from
     * typed or pasted text.
     */
    public static InputFilter[] getEmojiFilter() {
        return new InputFilter[]{emojiFilter};
    }

    /**
     * Same as getEmojiFilter and also drops whitespace, for ids that may not contain spaces.
     */
    public static InputFilter[] getEmojiAndSpaceFilter() {
        return new InputFilter[]{emojiFilter, spaceFilter};
    }

    private static final InputFilter emojiFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder builder = new StringBuilder();
            boolean changed = false;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                int type = Character.getType(c);
                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL || type == Character.PRIVATE_USE
                        || (c >= 0x2700 && c <= 0x27BF) || c == 0xFE0F || c == 0x200D) {
                    changed = true;
                } else {
                    builder.append(c);
                }
            }
            // null keeps the source as typed
            return changed ? builder.toString() : null;
        }
    };

    private static final InputFilter spaceFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder builder = new StringBuilder();
            boolean changed = false;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (Character.isWhitespace(c)) {
                    changed = true;
                } else {
                    builder.append(c);
                }
            }
            return changed ? builder.toString() : null;
        }
    };
}
