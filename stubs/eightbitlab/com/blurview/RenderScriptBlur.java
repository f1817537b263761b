// Stand-in for eightbitlab.com.blurview.RenderScriptBlur of the BlurView library (Dimezis), which
// no registry here serves. Only the members the app calls.
package eightbitlab.com.blurview;

import android.content.Context;

/**
 * The blur algorithm passed to BlurView.setupWith. The stand-in runs no blur: BlurView draws its
 * children unblurred.
 */
public class RenderScriptBlur {

    public RenderScriptBlur(Context context) {
    }
}
