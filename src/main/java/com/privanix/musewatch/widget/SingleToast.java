/*
 * Shows short toasts one at a time, cancelling the previous one before the next is shown.
 */
package com.privanix.musewatch.widget;

import android.content.Context;
import android.widget.Toast;

public class SingleToast {
    private static Toast toast;

    public static void show(Context mcontext, String text) {
        if (toast != null) toast.cancel();
        toast = Toast.makeText(mcontext, text, Toast.LENGTH_SHORT);
        toast.show();
    }
}
