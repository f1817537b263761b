/*
 * Declares the typed view holder for the delivery screen layout, exposing each view in that layout
 * as a final field. It has no bindable variables and so no setters. All of its behaviour is
 * locating views and inflating the layout. Callers obtain an instance through the static inflate
 * or bind factories and then work with the views directly.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.privanix.musewatch.R;
import com.privanix.progressbar.RoundedProgressBar;

import eightbitlab.com.blurview.BlurView;

public abstract class ActivityDeliveryBinding extends ViewDataBinding {

    /**
     * Declared as a blur view rather than a plain layout, so its type depends on that view library
     * being present.
     */
    @NonNull
    public final BlurView blurMain;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final ConstraintLayout clResult;

    @NonNull
    public final LinearLayout componentBottomContainer;

    @NonNull
    public final LinearLayout componentContainer;

    @NonNull
    public final AppCompatButton continueButton;

    @NonNull
    public final ImageView ivProduct;

    /**
     * Typed as a ProgressBar, so callers use progress APIs on it rather than image APIs.
     */
    @NonNull
    public final ProgressBar ivRingStatus;

    @NonNull
    public final LinearLayout llGoBack;

    @NonNull
    public final LinearLayout llHeader;

    @NonNull
    public final LinearLayout llProgress;

    @NonNull
    public final LottieAnimationView lottieAnimationCompleted;

    /**
     * Uses a separate rounded progress bar class, distinct from the framework ProgressBar above.
     */
    @NonNull
    public final RoundedProgressBar pbProgress;

    @NonNull
    public final NestedScrollView scroll;

    @NonNull
    public final TextView tvDeliveryHead;

    /**
     * Typed as a button despite the text-view style prefix, so click handling applies to it
     * directly.
     */
    @NonNull
    public final AppCompatButton tvResultDone;

    @NonNull
    public final TextView tvResultStatus;

    @NonNull
    public final TextView tvStatusHead;

    @NonNull
    public final TextView tvStatusMessage;

    /**
     * A plain View with no more specific type, usable only through generic View methods such as
     * visibility.
     */
    @NonNull
    public final View whiteOverlay;

    /**
     * All twenty-one views are passed in this fixed order by the subclass, which casts each slot
     * of its bindings array. Any change to the parameter order must be mirrored there, or views
     * land in the wrong fields or a cast fails.
     */
    protected ActivityDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BlurView blurMain, Button cancelButton, ConstraintLayout clContainer
        , ConstraintLayout clResult, LinearLayout componentBottomContainer
        , LinearLayout componentContainer, AppCompatButton continueButton, ImageView ivProduct
        , ProgressBar ivRingStatus, LinearLayout llGoBack, LinearLayout llHeader
        , LinearLayout llProgress, LottieAnimationView lottieAnimationCompleted
        , RoundedProgressBar pbProgress, NestedScrollView scroll, TextView tvDeliveryHead
        , AppCompatButton tvResultDone, TextView tvResultStatus, TextView tvStatusHead
        , TextView tvStatusMessage, View whiteOverlay
    ) {
        // The view fields must be assigned after the superclass constructor, because they are
        // final and the superclass sets up the root and component first.
        super(_bindingComponent, _root, _localFieldCount);
        this.blurMain = blurMain;
        this.cancelButton = cancelButton;
        this.clContainer = clContainer;
        this.clResult = clResult;
        this.componentBottomContainer = componentBottomContainer;
        this.componentContainer = componentContainer;
        this.continueButton = continueButton;
        this.ivProduct = ivProduct;
        this.ivRingStatus = ivRingStatus;
        this.llGoBack = llGoBack;
        this.llHeader = llHeader;
        this.llProgress = llProgress;
        this.lottieAnimationCompleted = lottieAnimationCompleted;
        this.pbProgress = pbProgress;
        this.scroll = scroll;
        this.tvDeliveryHead = tvDeliveryHead;
        this.tvResultDone = tvResultDone;
        this.tvResultStatus = tvResultStatus;
        this.tvStatusHead = tvStatusHead;
        this.tvStatusMessage = tvStatusMessage;
        this.whiteOverlay = whiteOverlay;
    }

    /**
     * Uses the library's default binding component and inflates the delivery layout, optionally
     * attaching it to root.
     */
    @NonNull
    public static ActivityDeliveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeliveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityDeliveryBinding>inflateInternal(inflater, R.layout.activity_delivery, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates detached from any parent, leaving the caller to attach the returned root view.
     */
    @NonNull
    public static ActivityDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeliveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityDeliveryBinding>inflateInternal(inflater, R.layout.activity_delivery, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated view; the cast assumes the view came from the delivery layout.
     */
    @NonNull
    public static ActivityDeliveryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeliveryBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ActivityDeliveryBinding)bind(bindingComponent, view, R.layout.activity_delivery);
    }
}
