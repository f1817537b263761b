// Stand-in for eightbitlab.com.blurview.BlurView of the BlurView library (Dimezis), which no
// registry here serves. Only the members the app calls.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A FrameLayout that draws its children unblurred. Once set up, and while blur is enabled, the
 * overlay colour is drawn under its background and children, where the blurred frame would be.
 * The blur radius and the frame clear drawable have nothing to act on and are ignored.
 */
public class BlurView extends FrameLayout implements BlurViewFacade {

    private boolean setUp = false;
    private boolean blurEnabled = true;
    private int overlayColor = 0;

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * rootView is the view the blur would be taken from; nothing is taken from it here.
     */
    public BlurViewFacade setupWith(ViewGroup rootView, RenderScriptBlur algorithm) {
        setUp = true;
        setWillNotDraw(false);
        invalidate();
        return this;
    }

    public BlurViewFacade setBlurEnabled(boolean enabled) {
        blurEnabled = enabled;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable) {
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        return this;
    }

    @Override
    public BlurViewFacade setOverlayColor(int overlayColor) {
        this.overlayColor = overlayColor;
        invalidate();
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        if (setUp && blurEnabled && overlayColor != 0) {
            canvas.drawColor(overlayColor);
        }
        super.draw(canvas);
    }
}
