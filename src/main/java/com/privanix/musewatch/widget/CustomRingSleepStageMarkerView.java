package com.privanix.musewatch.widget;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.privanix.mfmeter.sleepgraph.SleepEntry;
import com.privanix.mfmeter.sleepgraph.SleepMarker;
import com.privanix.musewatch.R;

/**
 * Sleep stage graph marker that shows two text lines for the selected stage, either from a
 * supplier or defaulting to its x then its stage.
 */
public class CustomRingSleepStageMarkerView extends SleepMarker {

    supplier mSupplier;
    boolean isSupplied = false;

    private final TextView tvContent = findViewById(R.id.tvContent);
    private final TextView tvContent2 = findViewById(R.id.tvContent2);
    View llRoot = findViewById(R.id.ll_root);

    public CustomRingSleepStageMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    public void setMarkerBg(int color) {
        llRoot.setBackgroundColor(color);
    }

    @Override
    public void refreshContent(SleepEntry e, float xValue) {
        // The graph also refreshes over gaps between stages, where there is no entry; the last
        // texts then stay.
        if (e != null) {
            String[] arr = new String[]{e.xValue + "", e.yValue + ""};
            if (isSupplied)
                arr = mSupplier.onValueSupply(e, xValue);
            tvContent.setText(Html.fromHtml(arr[0]));
            // An empty second string keeps the previous text in tvContent2.
            if (!arr[1].isEmpty())
                tvContent2.setText(Html.fromHtml(arr[1]));
        }
        super.refreshContent(e, xValue);
    }

    public interface supplier {
        String[] onValueSupply(SleepEntry e, float xValue);
    }

    public void setSupplier(supplier mSupplier) {
        this.mSupplier = mSupplier;
        isSupplied = true;
    }
}
