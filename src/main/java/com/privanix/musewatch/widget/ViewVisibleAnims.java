/*
 * Static helpers that fade, flash and rotate views, set a progress bar's percentage and load a
 * Lottie animation. The only shared state is the interpolator used by the rotation builder.
 */
package com.privanix.musewatch.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.RotateAnimation;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.airbnb.lottie.LottieAnimationView;
import com.privanix.progressbar.RoundedProgressBar;

public class ViewVisibleAnims {

    private static final Interpolator INTERPOLATOR = new FastOutSlowInInterpolator();
    /**
     * Fades the view from half to full opacity over 200 ms on each call.
     */
    public static void setAnimVisibility(View view, boolean animVisibility) {
        startAnim(view);
    }

    /**
     * Rotates from -45 degrees when the flag is true, or from 45 when false, back to 0 over 200
     * ms.
     */
    public static void setRotateVisibility(View view, boolean animVisibility) {
        startRoateAnim(view,animVisibility);
    }

    public static void setRpbProgress(RoundedProgressBar progressBar, double progress) {
        progressBar.setProgressPercentage(progress, true);
    }

    /**
     * ViewPropertyAnimator starts on its own, so no start() call is needed. Both branches make the
     * view visible first, so a fade-out is seen before the view goes GONE.
     */
    public static void setFadeVisibility(View view,boolean isVisible){
        if (isVisible){
            view.setVisibility(View.VISIBLE);
            view.setAlpha(0);
            view.animate().setDuration(400).alpha(1).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Clearing the listener stops it from running again on later animate() calls
                    // for this view.
                    view.animate().setListener(null);
                }
            });
        }else{
            // The fade-out always starts from full opacity, so a view caught mid-fade jumps to
            // alpha 1 first.
            view.setVisibility(View.VISIBLE);
            view.setAlpha(1);
            view.animate().setDuration(400).alpha(0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    view.animate().setListener(null);
                    view.setVisibility(View.GONE);
                }
            });;
        }
    }

    public static void setRawFile(LottieAnimationView view,Integer rawFile){
        view.setAnimation(rawFile);
    }

    private static Animation createAnimation() {
        // A full turn around the view's center, easing in and out over 400 ms.
        final RotateAnimation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setInterpolator(INTERPOLATOR);
        animation.setDuration(400);

        return animation;
    }

    private static void startAnim(View view){
        view.setAlpha(0.5f);
        view.animate().alpha(1).setDuration(200).start();
    }
    private static void startRoateAnim(View view,boolean rotateForward){
        view.setRotation(rotateForward?-45:45);
        // Setting this listener replaces any listener left on the view's animator, such as one
        // from setFadeVisibility that has not yet finished.
        view.animate().rotation(0).setDuration(200).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        }).start();
    }
    /**
     * Same half-to-full fade as the single-argument form, with the duration given by the caller in
     * ms.
     */
    private static void startAnim(View view,int duration){
        view.setAlpha(0.5f);
        view.animate().alpha(1).setDuration(duration).start();
    }

}
