/*
 * Marker for a circular seek bar that shows the current and goal strain in two HTML text fields. A
 * supplier callback can replace the default text.
 */
package com.privanix.musewatch.widget;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.privanix.circleseekbar.marker.Marker;
import com.privanix.musewatch.R;

public class CustomRingStrainGoalMarkerView extends Marker {

    supplier mSupplier;
    boolean isSupplied = false;

    private final TextView tvHead1 = findViewById(R.id.tvContent);
    private final TextView tvHead2 = findViewById(R.id.tvContent2);
    View llRoot = findViewById(R.id.ll_root);

    public CustomRingStrainGoalMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    public void setMarkerBg(int color) {
        llRoot.setBackgroundColor(color);
    }

    // runs every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(float currentStrain, float goalStrain) {
        // The default shows the current strain followed by " : " and then the goal. For example,
        // 12.5 and 18.0 give "12.5 : " and "18.0". A supplier must return at least two strings.
        String[] arr = new String[]{currentStrain + " : ", goalStrain + ""};
        if (isSupplied)
            arr = mSupplier.onValueSupply(currentStrain, goalStrain);
        tvHead1.setText(Html.fromHtml(arr[0]));
        tvHead2.setText(Html.fromHtml(arr[1]));

        super.refreshContent(currentStrain, goalStrain);
    }

    public interface supplier {
        String[] onValueSupply(float currentStrain, float goalStrain);
    }

    /**
     * Once any supplier is set, refreshContent always uses it in place of the default text.
     */
    public void setSupplier(supplier mSupplier) {
        this.mSupplier = mSupplier;
        isSupplied = true;
    }
}
