package com.privanix.charts.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.privanix.charts.data.Entry;
import com.privanix.charts.highlight.Highlight;
import com.privanix.charts.utils.MPPointF;

/**
 * A view, inflated from a layout, that a chart draws at its highlighted entry. Subclasses fill
 * it in refreshContent and place it with getOffset.
 */
public class MarkerView extends RelativeLayout {

    private final MPPointF mOffset = new MPPointF(0f, 0f);

    public MarkerView(Context context, int layoutResource) {
        super(context);
        View inflated = LayoutInflater.from(getContext()).inflate(layoutResource, this);
        inflated.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        measureAndLayout(inflated);
    }

    private static void measureAndLayout(View view) {
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /**
     * Called before each draw with the highlighted entry; measures the marker again, so
     * subclasses set their texts first and then call this.
     */
    public void refreshContent(Entry e, Highlight highlight) {
        measureAndLayout(this);
    }

    /**
     * Where the marker's top left goes relative to the highlighted point; (0, 0) by default.
     */
    public MPPointF getOffset() {
        return mOffset;
    }

    /**
     * Draws the marker with its offset from posX, posY.
     */
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffset();
        int saveId = canvas.save();
        canvas.translate(posX + offset.x, posY + offset.y);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }
}
