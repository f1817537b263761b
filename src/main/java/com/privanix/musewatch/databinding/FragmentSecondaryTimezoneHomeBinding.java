/*
 * Declares the binding type for the fragment_secondary_timezone_home layout. Twenty public final
 * fields expose its views, and the bindable mViewModel holds a TimeHomeViewModel. Static inflate
 * and bind methods produce instances for that layout. The constructor only stores the views the
 * subclass looks up. setViewModel is left abstract, so the subclass decides which views to rebind
 * when the view model changes.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class FragmentSecondaryTimezoneHomeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView addSecondaryTimeZone;
    @NonNull
    public final android.widget.ImageView imageView20;
    @NonNull
    public final android.widget.ImageView ivHourHand;
    @NonNull
    public final android.widget.ImageView ivMinHand;
    @NonNull
    public final android.widget.ImageView ivTimeZoneToggle;
    @NonNull
    public final android.widget.LinearLayout llAddTimeZone;
    @NonNull
    public final android.widget.LinearLayout llGoBack;
    @NonNull
    public final android.widget.LinearLayout llSelectedTimeZone;
    @NonNull
    public final android.widget.TextView reminderSummary5;
    @NonNull
    public final android.widget.TextView textView58;
    @NonNull
    public final android.widget.TextView tvChangeTimezone;
    @NonNull
    public final android.widget.TextView tvTimeAm;
    @NonNull
    public final android.widget.TextView tvTimeDot;
    @NonNull
    public final android.widget.TextView tvTimeHead;
    @NonNull
    public final android.widget.TextView tvTimeHour;
    @NonNull
    public final android.widget.TextView tvTimeLocation;
    @NonNull
    public final android.widget.TextView tvTimeMinute;
    @NonNull
    public final android.widget.TextView tvTimezoneCoutry;
    @NonNull
    public final android.widget.TextView tvTimezoneGmt;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Bindable
    protected com.privanix.musewatch.viewmodels.watch.mywatch.TimeHomeViewModel mViewModel;

    /**
     * The subclass must pass the views in this parameter order. _localFieldCount is the number of
     * observable slots it will watch, and the base constructor receives it unchanged.
     */
    protected FragmentSecondaryTimezoneHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView addSecondaryTimeZone
            , android.widget.ImageView imageView20
            , android.widget.ImageView ivHourHand
            , android.widget.ImageView ivMinHand
            , android.widget.ImageView ivTimeZoneToggle
            , android.widget.LinearLayout llAddTimeZone
            , android.widget.LinearLayout llGoBack
            , android.widget.LinearLayout llSelectedTimeZone
            , android.widget.TextView reminderSummary5
            , android.widget.TextView textView58
            , android.widget.TextView tvChangeTimezone
            , android.widget.TextView tvTimeAm
            , android.widget.TextView tvTimeDot
            , android.widget.TextView tvTimeHead
            , android.widget.TextView tvTimeHour
            , android.widget.TextView tvTimeLocation
            , android.widget.TextView tvTimeMinute
            , android.widget.TextView tvTimezoneCoutry
            , android.widget.TextView tvTimezoneGmt
            , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addSecondaryTimeZone = addSecondaryTimeZone;
        this.imageView20 = imageView20;
        this.ivHourHand = ivHourHand;
        this.ivMinHand = ivMinHand;
        this.ivTimeZoneToggle = ivTimeZoneToggle;
        this.llAddTimeZone = llAddTimeZone;
        this.llGoBack = llGoBack;
        this.llSelectedTimeZone = llSelectedTimeZone;
        this.reminderSummary5 = reminderSummary5;
        this.textView58 = textView58;
        this.tvChangeTimezone = tvChangeTimezone;
        this.tvTimeAm = tvTimeAm;
        this.tvTimeDot = tvTimeDot;
        this.tvTimeHead = tvTimeHead;
        this.tvTimeHour = tvTimeHour;
        this.tvTimeLocation = tvTimeLocation;
        this.tvTimeMinute = tvTimeMinute;
        this.tvTimezoneCoutry = tvTimezoneCoutry;
        this.tvTimezoneGmt = tvTimezoneGmt;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations store the view model and schedule a rebind. Null is accepted and clears the
     * reference.
     */
    public abstract void setViewModel(@Nullable com.privanix.musewatch.viewmodels.watch.mywatch.TimeHomeViewModel ViewModel);

    @Nullable
    public com.privanix.musewatch.viewmodels.watch.mywatch.TimeHomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSecondaryTimezoneHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. When attachToRoot is true, the inflated layout is
        // added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSecondaryTimezoneHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_secondary_timezone_home and returns its binding, using the
        // given component in place of the default.
        return ViewDataBinding.<FragmentSecondaryTimezoneHomeBinding>inflateInternal(inflater, R.layout.fragment_secondary_timezone_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSecondaryTimezoneHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent's layout params are applied
        // to the root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSecondaryTimezoneHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<FragmentSecondaryTimezoneHomeBinding>inflateInternal(inflater, R.layout.fragment_secondary_timezone_home, null, false, component);
    }

    public static FragmentSecondaryTimezoneHomeBinding bind(@NonNull View view) {
        // Binds an existing view tree with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSecondaryTimezoneHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of an inflated fragment_secondary_timezone_home layout, because
        // the lookup uses that layout id and the result is cast to this type.
        return (FragmentSecondaryTimezoneHomeBinding) bind(component, view, R.layout.fragment_secondary_timezone_home);
    }
}
