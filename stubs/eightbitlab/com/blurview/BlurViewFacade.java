// Stand-in for eightbitlab.com.blurview.BlurViewFacade of the BlurView library (Dimezis), which
// no registry here serves. Only the members the app calls.
package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;

/**
 * Settings of a BlurView after setupWith. Each setter returns the facade so calls can be chained.
 */
public interface BlurViewFacade {

    /**
     * Drawable that fills the cleared areas of each blurred frame; may be null.
     */
    BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable);

    BlurViewFacade setBlurRadius(float radius);

    /**
     * Colour drawn over the blurred frame, under the view's own children.
     */
    BlurViewFacade setOverlayColor(int overlayColor);
}
