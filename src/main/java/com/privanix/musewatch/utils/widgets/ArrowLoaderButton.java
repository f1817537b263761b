/*
 * A ConstraintLayout that inflates an arrow image with a progress bar over it and fades the
 * progress bar in or out. The isLoading flag makes repeated show or stop calls no-ops and blocks
 * new click listeners while loading.
 */
package com.privanix.musewatch.utils.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.privanix.musewatch.R;
import com.privanix.musewatch.utils.AnimationUtils;

/**************************************
 ** Custom Views
 *************************************/
public class ArrowLoaderButton extends ConstraintLayout {

    ConstraintLayout mParent;
    ImageView mImage;
    ProgressBar mLoader;
    View mView;
    boolean isLoading;

    public ArrowLoaderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mView = LayoutInflater.from(context).inflate(R.layout.custom_widget_arrow_loader, this);
        mParent = mView.findViewById(R.id.bt_arrow_loader);
        mImage = mView.findViewById(R.id.iv_arrow_image);
        mLoader = mView.findViewById(R.id.pb_arrow_loader);
        isLoading = false;
        mLoader.setVisibility(GONE);

        // inflate with this as root returns this layout, so any background set on it through XML
        // is copied onto the image.
        if (mView.getBackground() != null) {
            mImage.setBackground(mView.getBackground());
        }
    }

    public void showLoading() {
        if (mView != null && !isLoading) {
            // Starts fully transparent so the fade-in begins from zero.
            mLoader.setAlpha(0);
            mLoader.setVisibility(VISIBLE);
            mLoader
                    .animate()
                    .alpha(1)
                    .setDuration(AnimationUtils.SHORT_DURATION)
                    .setListener(AnimationUtils.onEnd(() -> {
                        mLoader.clearAnimation();
                    }))
                    .start();
            // Set at once rather than when the fade ends, so stopLoading during the fade-in starts
            // the fade-out right away.
            isLoading = true;
        }
    }

    public void stopLoading() {
        if (mView != null && isLoading) {
            mLoader.setAlpha(1);
            mLoader
                    .animate()
                    .alpha(0)
                    .setDuration(AnimationUtils.SHORT_DURATION)
                    .setListener(AnimationUtils.onEnd(() -> {
                        // Hidden only after the fade-out finishes, so the progress bar stays in
                        // place while it fades.
                        mLoader.setVisibility(GONE);
                        mLoader.clearAnimation();
                    }))
                    .start();
            isLoading = false;
        }
    }

    public boolean isLoading() {
        return isLoading;
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // While loading, the new listener is dropped, not deferred, and the previously set one
        // stays active.
        if (!isLoading)
            super.setOnClickListener(l);
    }
}
