/*
 * Static helpers that animate Android views: crossfading images in an ImageView, fading, scaling
 * and swapping views, tweening a DropletSeekBar's progress or a TextView's color, and installing
 * LayoutTransitions on containers. Most two-phase helpers start their second phase from the first
 * phase's end listener on view.animate(). That call returns the same animator object for a view
 * each time, so they reset its listener to null to keep it from firing again. Durations, start
 * delays and interpolators set through view.animate() likewise stay on that view for later
 * animations unless changed. The one instance method needs an object because it posts through the
 * Handler field.
 */
package com.privanix.musewatch.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Handler;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.privanix.circleseekbar.DropletSeekBar;

public class AnimationUtils {

    /**
     * Milliseconds; switchView reads it at each call, and because it is not final, reassigning it
     * changes the length of later switches.
     */
    public static int SHORT_DURATION = 400;
    public static int VERY_SHORT_DURATION = 200;

    /**
     * Builds a full AnimatorListener, since the interface requires all four callbacks, that runs r
     * in the end callback and ignores start, cancel and repeat.
     */
    public static Animator.AnimatorListener onEnd(Runnable r){
        return new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                r.run();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        };
    }

    /**
     * Crossfades the ImageView from its current drawable to toDrawable over duration milliseconds;
     * with no current drawable the new one is shown at once. After the call the view holds the
     * TransitionDrawable itself, so a later call crossfades from that combined drawable as a
     * whole.
     */
    public static void TransitionImages(ImageView view, Drawable toDrawable,  int duration){
        Drawable fromDrawable = view.getDrawable();
        if(fromDrawable == null){
            view.setImageDrawable(toDrawable);
            return;
        }
        TransitionDrawable td = new TransitionDrawable(new Drawable[] {fromDrawable, toDrawable});
        // Without crossfade the first layer would stay fully drawn beneath the second while it
        // fades in, instead of fading out at the same time.
        td.setCrossFadeEnabled(true);
        view.setImageDrawable(td);
        td.startTransition(duration);
    }

    /**
     * Crossfades to a drawable resource after drawing both the current drawable and the resource
     * into ARGB_8888 bitmaps of their own intrinsic sizes, so both layers of the
     * TransitionDrawable are BitmapDrawables. Bitmap.createBitmap throws when a width or height is
     * zero or negative, so both drawables need a positive intrinsic size; a plain ColorDrawable,
     * for example, reports -1.
     */
    public static void TransitionImages(Context context, ImageView view, int toVectorImage,  int duration){
        Drawable fromDrawable = view.getDrawable();
        // With no current image the resource is set as the image and the method returns
        // without animating.
        if(fromDrawable == null){
            view.setImageResource(toVectorImage);
            return;
        }
        Bitmap firstBitmap = Bitmap.createBitmap(
                fromDrawable.getIntrinsicWidth(),
                fromDrawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(firstBitmap);
        // Bounds are set to the whole bitmap so the drawable is drawn at its intrinsic size,
        // filling the canvas from the top-left corner.
        fromDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        fromDrawable.draw(canvas);

        BitmapDrawable firstDrawable = new BitmapDrawable(context.getResources(),firstBitmap);

        // ContextCompat loads the resource through the given context, including vector drawables.
        Drawable drawable = ContextCompat.getDrawable(context, toVectorImage);
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas2 = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas2.getWidth(), canvas2.getHeight());
        drawable.draw(canvas2);
        BitmapDrawable secondDrawable = new BitmapDrawable(context.getResources(),bitmap);

        TransitionDrawable td = new TransitionDrawable(new Drawable[] {firstDrawable, secondDrawable});
        td.setCrossFadeEnabled(true);
        view.setImageDrawable(td);
        td.startTransition(duration);
    }

    /**
     * Created on the thread that constructs this object and bound to that thread's Looper, so
     * mRunner later runs on that thread; constructing the object on a thread without a Looper
     * throws.
     */
    Handler mHandler = new Handler();
    /**
     * Same bitmap crossfade as the static overload, then posts mRunner to run duration
     * milliseconds after the crossfade starts, which is about when it finishes.
     */
    public void TransitionImages(Context context, ImageView view, int toVectorImage, int duration, Runnable mRunner) {
        Drawable fromDrawable = view.getDrawable();
        // With no current drawable the resource becomes the view's background rather than its
        // image, and mRunner is never posted.
        if(fromDrawable == null){
            view.setBackgroundResource(toVectorImage);
            return;
        }
        Bitmap firstBitmap = Bitmap.createBitmap(
                fromDrawable.getIntrinsicWidth(),
                fromDrawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(firstBitmap);
        fromDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        fromDrawable.draw(canvas);

        BitmapDrawable firstDrawable = new BitmapDrawable(context.getResources(),firstBitmap);

        Drawable drawable = ContextCompat.getDrawable(context, toVectorImage);
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas2 = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas2.getWidth(), canvas2.getHeight());
        drawable.draw(canvas2);
        BitmapDrawable secondDrawable = new BitmapDrawable(context.getResources(),bitmap);

        TransitionDrawable td = new TransitionDrawable(new Drawable[] {firstDrawable, secondDrawable});
        td.setCrossFadeEnabled(true);
        view.setImageDrawable(td);
        td.startTransition(duration);
        mHandler.postDelayed(mRunner, duration);
    }

    /**
     * Fades firstView out over 400 ms, applies firstViewsetVisibility to it, then fades secondView
     * in over 400 ms, so the swap takes about 800 ms and the two never fade at the same time. Both
     * views are made visible first so both fades are drawn, and secondView starts at alpha 0 so it
     * stays unseen during the first phase.
     */
    public static void TransitionViews(View firstView, View secondView, Integer firstViewsetVisibility) {
        firstView.setAlpha(1f);
        firstView.setVisibility(View.VISIBLE);
        secondView.setAlpha(0f);
        secondView.setVisibility(View.VISIBLE);
        firstView.animate().setDuration(400).alpha(0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Cleared before the next phase because firstView.animate() keeps this
                        // listener on the same animator and would run it again at the end of any
                        // later animation on firstView.
                        firstView.animate().setListener(null);
                        // For example View.GONE removes firstView from layout, while
                        // View.INVISIBLE keeps its space.
                        firstView.setVisibility(firstViewsetVisibility);
                        secondView.animate().setDuration(400).alpha(1f)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        // firstView is restored to full opacity so that making it
                                        // visible later shows it without another fade.
                                        firstView.setAlpha(1f);
                                        secondView.animate().setListener(null);
                                    }
                                });
                    }
                });
    }


    /**
     * Tweens the seek bar's progress from start to end over duration milliseconds with
     * ValueAnimator's default accelerate-decelerate timing, and returns the running animator so
     * the caller can cancel it or add listeners. With start 0, end 100 and duration 1000, progress
     * passes 50 at about 500 ms.
     */
    public static ValueAnimator AnimateDropletSeekbar(DropletSeekBar seekBar, float start, float end, int duration){
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(duration);
        animator.addUpdateListener(valueAnimator -> {
            float value = (float) valueAnimator.getAnimatedValue();
            seekBar.setProgress(value);
        });
        animator.start();
        return animator;
    }

    /**
     * Animates the text color from colorFrom to colorTo over duration milliseconds; ArgbEvaluator
     * blends alpha and each color channel between the two packed ARGB ints, so both arguments must
     * be color values such as 0xFF000000, not color resource ids.
     */
    public static void AnimateTextColor(TextView textView, int colorFrom, int colorTo, int duration){
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Reads the captured colorAnimation, which is the same object passed in as
                // animation.
                textView.setTextColor((int) colorAnimation.getAnimatedValue());
            }

        });
        colorAnimation.setDuration(duration);
        colorAnimation.start();
    }

    /**
     * Dims the text to half opacity over 400 ms, swaps in toText while it is dim, then returns it
     * to full opacity over 400 ms, so the change takes about 800 ms. Alpha is forced to 1 first so
     * a call made mid-fade still starts from full opacity.
     */
    public static void TransitionTextChange(final TextView tvHolder, String toText) {
        tvHolder.setAlpha(1f);
        tvHolder.animate().setDuration(400).alpha(0.5f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Cleared before the fade-back starts so this same listener does not run
                        // again when that phase ends, set the text and fade once more.
                        tvHolder.animate().setListener(null);
                        tvHolder.setText(toText);
                        tvHolder.animate().setDuration(400).alpha(1f)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        // Cleared so no listener stays on the view's shared
                                        // animator after the change.
                                        tvHolder.animate().setListener(null);
                                    }
                                });
                    }
                });
    }

    /**
     * Installs a LayoutTransition on the container in which removed children shrink from full size
     * to nothing in 300 ms and added children grow from nothing to full size in 300 ms, replacing
     * any transition the container had. The targets are null because LayoutTransition applies each
     * animator to the child being added or removed. OvershootInterpolator runs past the end value
     * before settling.
     */
    public static void setLayoutTransitionScales(ViewGroup llContainer) {
        Animator disappearAnimator = ObjectAnimator.ofPropertyValuesHolder((Object) null,
                PropertyValuesHolder.ofFloat("scaleX", 1.0F, 0.0F),
                PropertyValuesHolder.ofFloat("scaleY", 1.0F, 0.0F)
        );
        disappearAnimator.setDuration(300);
        disappearAnimator.setInterpolator(new OvershootInterpolator());

        Animator appearAnimator = ObjectAnimator.ofPropertyValuesHolder((Object) null,
                PropertyValuesHolder.ofFloat("scaleX", 0.0F, 1.0F),
                PropertyValuesHolder.ofFloat("scaleY", 0.0F, 1.0F)
        );
        appearAnimator.setDuration(300);
        // The 300 ms delay matches the disappear duration, so when one child is swapped for
        // another, the new one starts growing only after the old one has shrunk.
        appearAnimator.setStartDelay(300);
        appearAnimator.setInterpolator(new OvershootInterpolator());

        LayoutTransition layoutTransition = new LayoutTransition();
        layoutTransition.setAnimator(LayoutTransition.APPEARING, appearAnimator);
        layoutTransition.setAnimator(LayoutTransition.DISAPPEARING, disappearAnimator);
        llContainer.setLayoutTransition(layoutTransition);
    }

    /**
     * Measures the default display's width in pixels and installs a slide transition: added
     * children enter from one screen width off the left edge and removed children leave toward it.
     * On a display 1080 pixels wide, an added child starts at translationX -1080 and moves to 0 in
     * 300 ms.
     */
    public static void setLayoutTransitionSlide(ViewGroup llContainer, WindowManager windowManager) {
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;

        Animator appearAnimator = ObjectAnimator.ofPropertyValuesHolder((Object) null,
                PropertyValuesHolder.ofFloat("translationX", -width, 0.0f)
        );
        appearAnimator.setDuration(300);
        appearAnimator.setInterpolator(new OvershootInterpolator());

        Animator disappearAnimator = ObjectAnimator.ofPropertyValuesHolder((Object) null,
                PropertyValuesHolder.ofFloat("translationX", 0.0f, -width)
        );
        disappearAnimator.setDuration(300);
        // Here the delay is on the disappear animator, unlike setLayoutTransitionScales, so an
        // added child slides in first and a removed one starts leaving 300 ms later.
        disappearAnimator.setStartDelay(300);
        disappearAnimator.setInterpolator(new OvershootInterpolator());

        LayoutTransition layoutTransition = new LayoutTransition();
        layoutTransition.setAnimator(LayoutTransition.APPEARING, appearAnimator);
        layoutTransition.setAnimator(LayoutTransition.DISAPPEARING, disappearAnimator);
        llContainer.setLayoutTransition(layoutTransition);
    }

    /**
     * Same left-edge slide as the WindowManager overload but with a width from the caller and
     * decelerating rather than overshooting motion, so children stop at their place without
     * passing it.
     */
    public static void setLayoutTransitionSlide(ViewGroup llContainer, int width) {
        Animator appearAnimator = ObjectAnimator.ofPropertyValuesHolder((Object) null,
                PropertyValuesHolder.ofFloat("translationX", -width, 0.0f)
        );
        appearAnimator.setDuration(300);
        appearAnimator.setInterpolator(new DecelerateInterpolator());

        Animator disappearAnimator = ObjectAnimator.ofPropertyValuesHolder((Object) null,
                PropertyValuesHolder.ofFloat("translationX", 0.0f, -width)
        );
        disappearAnimator.setDuration(300);
        disappearAnimator.setStartDelay(300);
        disappearAnimator.setInterpolator(new DecelerateInterpolator());

        LayoutTransition layoutTransition = new LayoutTransition();
        layoutTransition.setAnimator(LayoutTransition.APPEARING, appearAnimator);
        layoutTransition.setAnimator(LayoutTransition.DISAPPEARING, disappearAnimator);
        llContainer.setLayoutTransition(layoutTransition);
    }

    /**
     * Vertical variant: removed children move up by height pixels at once, and added children rise
     * from height pixels below their place after a 300 ms delay. With height 200, a removed child
     * goes from translationY 0 to -200, then an added one goes from 200 to 0.
     */
    public static void setLayoutTransitionSlideTop(ViewGroup llContainer, int height) {
        Animator appearAnimator = ObjectAnimator.ofPropertyValuesHolder((Object) null,
                PropertyValuesHolder.ofFloat("translationY", (float)height, 0.0f)
        );
        appearAnimator.setDuration(300);
        appearAnimator.setStartDelay(300);
        appearAnimator.setInterpolator(new DecelerateInterpolator());

        Animator disappearAnimator = ObjectAnimator.ofPropertyValuesHolder((Object) null,
                PropertyValuesHolder.ofFloat("translationY", 0.0f, (float)-height)
        );
        disappearAnimator.setDuration(300);
        disappearAnimator.setInterpolator(new DecelerateInterpolator());

        LayoutTransition layoutTransition = new LayoutTransition();
        layoutTransition.setAnimator(LayoutTransition.APPEARING, appearAnimator);
        layoutTransition.setAnimator(LayoutTransition.DISAPPEARING, disappearAnimator);
        llContainer.setLayoutTransition(layoutTransition);
    }

    /**
     * Reveals the view by fading it in from transparent while growing it from 70 percent to full
     * size over 400 ms with decelerating motion. It is made visible first, at alpha 0, so it is
     * laid out and drawn during the animation.
     */
    public static void TransitionViewShowingPan(View view) {
        view.setAlpha(0);
        view.setScaleX(0.7f);
        view.setScaleY(0.7f);
        view.setVisibility(View.VISIBLE);
        view.animate().setDuration(400).alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .setInterpolator(new DecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }
                });
    }

    /**
     * Same reveal after startDelay milliseconds. Because view.animate() returns one animator per
     * view, this delay and the interpolator stay set on it and also apply to later view.animate()
     * calls on this view that do not reset them.
     */
    public static void TransitionViewShowingPan(View view, int startDelay) {
        view.setAlpha(0);
        view.setScaleX(0.7f);
        view.setScaleY(0.7f);
        view.setVisibility(View.VISIBLE);
        view.animate().setDuration(400)
                .alpha(1f)
                .setStartDelay(startDelay)
                .scaleX(1f)
                .scaleY(1f)
                .setInterpolator(new DecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }
                });
    }



    /**
     * Like TransitionViews but with a zoom: firstView shrinks to half size while fading out over
     * 400 ms, then secondView grows from half size to full while fading in over 400 ms.
     */
    public static void TransitionViewsZoomPan(View firstView, View secondView, Integer firstViewsetVisibility) {
        firstView.setAlpha(1f);
        firstView.setVisibility(View.VISIBLE);
        secondView.setAlpha(0f);
        secondView.setScaleX(0.5f);
        secondView.setScaleY(0.5f);
        secondView.setVisibility(View.VISIBLE);
        firstView.animate().setDuration(400)
                .alpha(0f)
                .scaleX(0.5f)
                .scaleY(0.5f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        firstView.animate().setListener(null);
                        firstView.setVisibility(firstViewsetVisibility);
                        secondView.animate().setDuration(400)
                                .alpha(1f)
                                .scaleX(1f)
                                .scaleY(1f)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        // firstView's alpha and scale are reset so it appears at
                                        // full size and opacity when shown again.
                                        firstView.setAlpha(1f);
                                        firstView.setScaleX(1f);
                                        firstView.setScaleY(1f);
                                        secondView.animate().setListener(null);
                                    }
                                });
                    }
                });
    }

    /**
     * Fades the view out over half of duration, applies visibility v, then fades it back in over
     * the other half. Integer division rounds down, so duration 401 gives two 200 ms phases. When
     * v is View.GONE or View.INVISIBLE the fade-in runs on a hidden view, which ends hidden with
     * alpha 1.
     */
    public static void TransitionView(View firstView, Integer v, int duration) {
        firstView.setAlpha(1f);
        firstView.setVisibility(View.VISIBLE);
        firstView.animate().setDuration(duration/2).alpha(0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        firstView.animate().setListener(null);
                        firstView.setVisibility(v);
                        firstView.animate().setDuration(duration/2).alpha(1f)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        firstView.setAlpha(1f);
                                        firstView.animate().setListener(null);
                                    }
                                });
                    }
                });
    }

    /**
     * Fades the view out over duration milliseconds and then sets it to View.GONE. Its alpha
     * remains 0 afterwards, so showing it again needs an alpha reset as AnimShowView does.
     */
    public static void AnimHideView(View firstView, int duration) {
        firstView.setAlpha(1f);
        firstView.setVisibility(View.VISIBLE);
        firstView.animate().setDuration(duration).alpha(0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        firstView.animate().setListener(null);
                        firstView.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Starts from alpha 0, so a view left transparent by AnimHideView fades back into sight over
     * duration milliseconds.
     */
    public static void AnimShowView(View firstView, int duration) {
        firstView.setAlpha(0f);
        firstView.setVisibility(View.VISIBLE);
        firstView.animate().setDuration(duration).alpha(1f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        firstView.animate().setListener(null);
                        firstView.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Crossfades two views at the same time over SHORT_DURATION, unlike TransitionViews, which
     * fades them one after the other. view1 ends INVISIBLE, so it keeps its layout space, and
     * view2 ends fully opaque.
     */
    public static void switchView(View view1,View view2) {
        view1.setVisibility(View.VISIBLE);
        view1.setAlpha(1);
        view2.setVisibility(View.VISIBLE);
        view2.setAlpha(0);
        view1.animate()
                .alpha(0)
                .setDuration(SHORT_DURATION)
                .setListener(onEnd(() -> {
                    view1.setVisibility(View.INVISIBLE);
                    view1.clearAnimation();
                }))
                .start();

        view2
                .animate()
                .alpha(1)
                .setDuration(SHORT_DURATION)
                .setListener(onEnd(view2::clearAnimation))
                .start();
    }

    /**
     * Scales the view to scaleProportion over duration milliseconds and back to normal size over
     * another duration; for example 1.2 and 150 grow it to 120 percent and return it within about
     * 300 ms.
     */
    public static void bounceScaleView(View view1,float scaleProportion, int duration) {
        view1.animate()
                .scaleX(scaleProportion).scaleY(scaleProportion)
                .setDuration(duration)
                .setListener(onEnd(() -> {
                    view1.animate()
                            .scaleX(1.0f).scaleY(1.0f)
                            .setDuration(duration)
                            .setListener(null)
                            .start();
                    view1.clearAnimation();
                }))
                .start();
    }
}
