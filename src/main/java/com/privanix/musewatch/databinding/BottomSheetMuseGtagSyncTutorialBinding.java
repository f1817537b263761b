/*
 * Defines the binding type for the sync-tutorial bottom sheet layout. It exposes twenty view
 * references: nine TextViews, three ImageViews, five LinearLayouts, two ConstraintLayouts and one
 * LottieAnimationView. It also holds a bindable Dialog and offers static factories that inflate
 * bottom_sheet_muse_gtag_sync_tutorial or bind a view already inflated from it. The factories
 * without a component argument delegate to the deprecated overloads, passing
 * DataBindingUtil.getDefaultComponent(), and those call inflateInternal or the base bind with the
 * layout id. Every view field is final and set only once, by the constructor, while setDialog is
 * left to a subclass.
 */
package com.privanix.musewatch.databinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.privanix.musewatch.R;

public abstract class BottomSheetMuseGtagSyncTutorialBinding extends ViewDataBinding {
    /**
     * Each view field is non-null and final, so callers can use it directly without checks; the
     * constructor is the only place that assigns these fields.
     */
    @NonNull
    public final TextView activatedText;
    @NonNull
    public final TextView btOk;
    @NonNull
    public final TextView btRetry;
    @NonNull
    public final ImageView imgSyncHint;
    @NonNull
    public final ImageView ivGlucoseTrend;
    @NonNull
    public final ImageView ivScoreTrend;
    @NonNull
    public final LinearLayout linearLayout19;
    @NonNull
    public final LinearLayout llCancel;
    @NonNull
    public final LinearLayout llFirstFail;
    @NonNull
    public final LinearLayout llGlucoseContainer;
    @NonNull
    public final LinearLayout llScoreInfo;
    @NonNull
    public final ConstraintLayout llSyncFailed;
    @NonNull
    public final ConstraintLayout llSyncing;
    @NonNull
    public final LottieAnimationView lottieAnimation;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvGlucose;
    @NonNull
    public final TextView tvHead;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvMetabolicScore;
    @NonNull
    public final TextView tvScoreChange;

    /**
     * Stored by the subclass's setDialog and may be null; getDialog returns it as it stands.
     */
    @Bindable
    protected Dialog mDialog;

    /**
     * All twenty views are taken positionally in this order. Many arguments share a type (nine
     * TextViews, five LinearLayouts), so a subclass that swaps two of the same type still compiles
     * but points the fields at the wrong views.
     */
    protected BottomSheetMuseGtagSyncTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                     TextView activatedText, TextView btOk, TextView btRetry,
                                                     ImageView imgSyncHint, ImageView ivGlucoseTrend, ImageView ivScoreTrend,
                                                     LinearLayout linearLayout19, LinearLayout llCancel,
                                                     LinearLayout llFirstFail, LinearLayout llGlucoseContainer,
                                                     LinearLayout llScoreInfo, ConstraintLayout llSyncFailed,
                                                     ConstraintLayout llSyncing, LottieAnimationView lottieAnimation,
                                                     TextView tvCancel, TextView tvGlucose, TextView tvHead,
                                                     TextView tvHint, TextView tvMetabolicScore, TextView tvScoreChange) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activatedText = activatedText;
        this.btOk = btOk;
        this.btRetry = btRetry;
        this.imgSyncHint = imgSyncHint;
        this.ivGlucoseTrend = ivGlucoseTrend;
        this.ivScoreTrend = ivScoreTrend;
        this.linearLayout19 = linearLayout19;
        this.llCancel = llCancel;
        this.llFirstFail = llFirstFail;
        this.llGlucoseContainer = llGlucoseContainer;
        this.llScoreInfo = llScoreInfo;
        this.llSyncFailed = llSyncFailed;
        this.llSyncing = llSyncing;
        this.lottieAnimation = lottieAnimation;
        this.tvCancel = tvCancel;
        this.tvGlucose = tvGlucose;
        this.tvHead = tvHead;
        this.tvHint = tvHint;
        this.tvMetabolicScore = tvMetabolicScore;
        this.tvScoreChange = tvScoreChange;
    }

    public abstract void setDialog(@Nullable Dialog Dialog);

    @Nullable
    public Dialog getDialog() {
        return mDialog;
    }

    @NonNull
    public static BottomSheetMuseGtagSyncTutorialBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched on each call, so this overload behaves like the
        // deprecated one given that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetMuseGtagSyncTutorialBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the layout is added under root; with false, root only supplies
        // layout parameters and may be null.
        return ViewDataBinding.<BottomSheetMuseGtagSyncTutorialBinding>inflateInternal(inflater, R.layout.bottom_sheet_muse_gtag_sync_tutorial, root, attachToRoot, component);
    }

    @NonNull
    public static BottomSheetMuseGtagSyncTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetMuseGtagSyncTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller must place the
        // returned root view itself.
        return ViewDataBinding.<BottomSheetMuseGtagSyncTutorialBinding>inflateInternal(inflater, R.layout.bottom_sheet_muse_gtag_sync_tutorial, null, false, component);
    }

    public static BottomSheetMuseGtagSyncTutorialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetMuseGtagSyncTutorialBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds using the sync-tutorial layout id and casts the result to this type.
        return (BottomSheetMuseGtagSyncTutorialBinding) bind(component, view, R.layout.bottom_sheet_muse_gtag_sync_tutorial);
    }
}
