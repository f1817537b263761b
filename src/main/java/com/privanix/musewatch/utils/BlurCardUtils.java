/*
 * Exposes one dimension resource id, not a resolved pixel size.
 */
package com.privanix.musewatch.utils;

import com.privanix.musewatch.R;

public class BlurCardUtils {

    public static int CardRadius = R.dimen.bg_card_radius;

}
