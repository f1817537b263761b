// Stand-in for me.sudodios.stepprogressbar.StepProgressBar of the StepProgressbar library
// (SudoDios), which no registry here serves. Only the members the app calls.
package me.sudodios.stepprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import kotlin.Pair;

/**
 * A ring cut into steps, drawn clockwise from the top. The steps before the current one are full,
 * the current one is filled to its percent, the rest show only the track. Drawn in the theme's
 * accent colour, the track at a quarter of its alpha.
 */
public class StepProgressBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();

    private int steps = 1;
    /** The current step, counted from 1; 0 means no step is reached. */
    private int currentStep = 0;
    /** How much of the current step is filled, 0 to 100. */
    private float currentStepPercent = 0f;

    public StepProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedValue accent = new TypedValue();
        int color = context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true)
                ? accent.data : Color.WHITE;
        progressPaint.setColor(color);
        trackPaint.setColor(color);
        trackPaint.setAlpha(Color.alpha(color) / 4);
        for (Paint paint : new Paint[]{trackPaint, progressPaint}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.BUTT);
        }
    }

    /**
     * progress: the current step (from 1; 0 for none) and the percent of it that is filled.
     */
    public void setProgress(Pair<Integer, Float> progress) {
        currentStep = Math.max(0, progress.getFirst());
        currentStepPercent = Math.max(0f, Math.min(100f, progress.getSecond()));
        invalidate();
    }

    public void setSteps(int steps) {
        this.steps = Math.max(1, steps);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(width, height);
        if (size <= 0) return;

        float stroke = size * 0.08f;
        trackPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeWidth(stroke);
        float left = getPaddingLeft() + (width - size) / 2f + stroke / 2f;
        float top = getPaddingTop() + (height - size) / 2f + stroke / 2f;
        arcBounds.set(left, top, left + size - stroke, top + size - stroke);

        float stepSweep = 360f / steps;
        float gap = steps > 1 ? Math.min(4f, stepSweep / 4f) : 0f;
        float sweep = stepSweep - gap;
        for (int i = 0; i < steps; i++) {
            float start = -90f + i * stepSweep + gap / 2f;
            canvas.drawArc(arcBounds, start, sweep, false, trackPaint);
            float filled;
            if (i < currentStep - 1) filled = sweep;
            else if (i == currentStep - 1) filled = sweep * currentStepPercent / 100f;
            else filled = 0f;
            if (filled > 0f) canvas.drawArc(arcBounds, start, filled, false, progressPaint);
        }
    }
}
