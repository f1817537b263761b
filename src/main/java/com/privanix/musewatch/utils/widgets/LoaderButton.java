/*
 * Wraps a TextView with the progressbutton library: it binds the button to a lifecycle owner and
 * attaches a text fade animator. Each start variant shows a progress indicator and disables the
 * button. stop re-enables it, restores the saved text and puts back any compound drawables saved
 * by startCenter. startDelay also posts a runnable after a delay, which destroyDelay can cancel.
 * buttonText is read once at construction and can be replaced later through setButtonText.
 */
package com.privanix.musewatch.utils.widgets;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.github.razir.progressbutton.ButtonTextAnimatorExtensionsKt;
import com.github.razir.progressbutton.DrawableButton;
import com.github.razir.progressbutton.DrawableButtonExtensionsKt;
import com.github.razir.progressbutton.ProgressButtonHolderKt;
import com.github.razir.progressbutton.ProgressParams;
import com.github.razir.progressbutton.TextChangeAnimatorParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class LoaderButton {
    String buttonText;
    Handler mHandler;
    TextView button;
    Drawable[] drawables;

    public LoaderButton(LifecycleOwner owner, TextView button) {
        // Captured once; stop restores this text unless setButtonText has replaced it.
        this.buttonText = button.getText().toString();
        this.button=button;
        // Registers the button with the library against the owner's lifecycle, which the progress
        // and text-change calls below rely on.
        ProgressButtonHolderKt.bindProgressButton(owner, button);
        ButtonTextAnimatorExtensionsKt.attachTextChangeAnimator(button, new Function1<TextChangeAnimatorParams, Unit>() {
            @Override
            public Unit invoke(TextChangeAnimatorParams textChangeAnimatorParams) {
                // Text changes fade out and in over 300 ms each.
                textChangeAnimatorParams.setFadeInMills(300);
                textChangeAnimatorParams.setFadeOutMills(300);
                return Unit.INSTANCE;
            }
        });
    }

    public LoaderButton(LifecycleOwner owner, TextView button, int fadeTime) {
        this.buttonText = button.getText().toString();
        this.button=button;
        ProgressButtonHolderKt.bindProgressButton(owner, button);
        ButtonTextAnimatorExtensionsKt.attachTextChangeAnimator(button, new Function1<TextChangeAnimatorParams, Unit>() {
            @Override
            public Unit invoke(TextChangeAnimatorParams textChangeAnimatorParams) {
                textChangeAnimatorParams.setFadeInMills(fadeTime);
                textChangeAnimatorParams.setFadeOutMills(fadeTime);
                return Unit.INSTANCE;
            }
        });
    }

    public void start() {
        if(button==null){
            Log.d("LoaderButton","Start - Button is null");
            return;
        }
        DrawableButtonExtensionsKt.showProgress(button, new Function1<ProgressParams, Unit>() {
            @Override
            public Unit invoke(ProgressParams progressParams) {
                progressParams.setProgressColor(Color.WHITE);
                // Centred progress with no buttonText given, unlike start(int), which passes the
                // saved text.
                progressParams.setGravity(DrawableButton.GRAVITY_CENTER);
                return Unit.INSTANCE;
            }
        });
        // Disabled so the button cannot be clicked again while progress is shown.
        button.setEnabled(false);
    }

    public void stop() {
        if(button==null){
            Log.d("LoaderButton","Stop - Button is null");
            return;
        }
        button.setEnabled(true);
        // Replaces the progress with the saved buttonText.
        DrawableButtonExtensionsKt.hideProgress(button, buttonText);
        // drawables is only set by startCenter, so icons are restored only after that variant.
        if(drawables!=null) {
            button.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
        }
    }

    public void startDelay(Runnable mRunnable,long milliSeconds) {
        if(button==null){
            Log.d("LoaderButton","Start - Button is null");
            return;
        }
        DrawableButtonExtensionsKt.showProgress(button, new Function1<ProgressParams, Unit>() {
            @Override
            public Unit invoke(ProgressParams progressParams) {
                progressParams.setProgressColor(Color.WHITE);
                progressParams.setGravity(DrawableButton.GRAVITY_CENTER);
                return Unit.INSTANCE;
            }
        });
        button.setEnabled(false);
        // A new Handler on the calling thread's looper replaces the field, so destroyDelay cancels
        // only what the latest call posted.
        mHandler=new Handler();
        // The runnable only runs after the delay; it does not stop the progress, so stop must
        // still be called.
        mHandler.postDelayed(mRunnable,milliSeconds);
    }
    public void startDelay(Runnable mRunnable, long milliSeconds, int color) {
        if(button==null){
            Log.d("LoaderButton","Start - Button is null");
            return;
        }
        DrawableButtonExtensionsKt.showProgress(button, new Function1<ProgressParams, Unit>() {
            @Override
            public Unit invoke(ProgressParams progressParams) {
                progressParams.setProgressColor(color);
                // The saved text is shown together with the progress using the library's default
                // gravity.
                progressParams.setButtonText(buttonText);
                return Unit.INSTANCE;
            }
        });
        button.setEnabled(false);
        mHandler=new Handler();
        mHandler.postDelayed(mRunnable,milliSeconds);

    }

    public void start(int color) {
        if(button==null){
            Log.d("LoaderButton","Start - Button is null");
            return;
        }
        DrawableButtonExtensionsKt.showProgress(button, new Function1<ProgressParams, Unit>() {
            @Override
            public Unit invoke(ProgressParams progressParams) {
                progressParams.setProgressColor(color);
                progressParams.setButtonText(buttonText);
                return Unit.INSTANCE;
            }
        });
        button.setEnabled(false);
    }

    public void startCenter(int color) {
        if(button==null){
            Log.d("LoaderButton","Start - Button is null");
            return;
        }
        // Icons are saved and removed so the centred progress is not drawn beside them; stop
        // restores them.
        drawables=button.getCompoundDrawables();
        button.setCompoundDrawables(null,null,null,null);
        DrawableButtonExtensionsKt.showProgress(button, new Function1<ProgressParams, Unit>() {
            @Override
            public Unit invoke(ProgressParams progressParams) {
                progressParams.setProgressColor(color);
                progressParams.setButtonText(buttonText);
                progressParams.setGravity(DrawableButton.GRAVITY_CENTER);
                return Unit.INSTANCE;
            }
        });
        button.setEnabled(false);
    }

    public void destroyDelay(){
        // A null token removes every pending callback and message on this handler.
        if(mHandler!=null)
            mHandler.removeCallbacksAndMessages(null);
    }

    public void setButtonText(String text){
        // Affects only later stop calls; the text on the button does not change here.
        buttonText=text;
    }
}
