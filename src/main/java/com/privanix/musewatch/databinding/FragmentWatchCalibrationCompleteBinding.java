/*
 * Declares the typed view holder for the calibration complete layout. Twelve views with ids are
 * exposed as final fields. Two bindable variables, a view model and a fragment, are held for a
 * subclass to assign and read when binding. The inflate and bind methods all target
 * fragment_watch_calibration_complete and return the binding cast to this type. The two deprecated
 * overloads take an explicit binding component, while the others use the default one.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.watch.watchSetup.calibration.WatchCalibrationCompleteFragment;
import com.privanix.musewatch.viewmodels.watch.watchSetup.calibration.WatchCalibrationCompleteViewModel;

public abstract class FragmentWatchCalibrationCompleteBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final android.widget.ImageView imageView3;
    @NonNull
    public final android.widget.ImageView ivHourHand;
    @NonNull
    public final android.widget.ImageView ivMinHand;
    @NonNull
    public final android.widget.LinearLayout linearLayout13;
    @NonNull
    public final android.widget.LinearLayout llGoBack;
    @NonNull
    public final android.widget.TextView textView18;
    @NonNull
    public final android.widget.TextView textView19;
    @NonNull
    public final android.widget.TextView tvTimeAm;
    @NonNull
    public final android.widget.TextView tvTimeDot;
    @NonNull
    public final android.widget.TextView tvTimeHour;
    @NonNull
    public final android.widget.TextView tvTimeMinute;
    /**
     * Assigned only through the abstract setViewModel; protected so the implementing subclass can
     * read it while binding.
     */
    @Bindable
    protected WatchCalibrationCompleteViewModel mViewModel;
    /**
     * Assigned only through the abstract setFragment, and read by the subclass when wiring click
     * handlers.
     */
    @Bindable
    protected WatchCalibrationCompleteFragment mFragment;

    /**
     * Only subclasses call this, passing views already resolved from the inflated tree in this
     * fixed parameter order; _localFieldCount is the number of observable slots they track.
     */
    protected FragmentWatchCalibrationCompleteBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.constraintlayout.widget.Guideline guideline,
        android.widget.ImageView imageView3, android.widget.ImageView ivHourHand,
        android.widget.ImageView ivMinHand, android.widget.LinearLayout linearLayout13,
        android.widget.LinearLayout llGoBack, android.widget.TextView textView18,
        android.widget.TextView textView19, android.widget.TextView tvTimeAm,
        android.widget.TextView tvTimeDot, android.widget.TextView tvTimeHour,
        android.widget.TextView tvTimeMinute) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.imageView3 = imageView3;
        this.ivHourHand = ivHourHand;
        this.ivMinHand = ivMinHand;
        this.linearLayout13 = linearLayout13;
        this.llGoBack = llGoBack;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.tvTimeAm = tvTimeAm;
        this.tvTimeDot = tvTimeDot;
        this.tvTimeHour = tvTimeHour;
        this.tvTimeMinute = tvTimeMinute;
    }

    /**
     * Implementations must store the value so getViewModel can return it; null is accepted.
     */
    public abstract void setViewModel(@Nullable WatchCalibrationCompleteViewModel ViewModel);

    @Nullable
    public WatchCalibrationCompleteViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations must store the value so getFragment can return it; null is accepted.
     */
    public abstract void setFragment(@Nullable WatchCalibrationCompleteFragment Fragment);

    @Nullable
    public WatchCalibrationCompleteFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentWatchCalibrationCompleteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot true the tree is added to root,
        // otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWatchCalibrationCompleteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_watch_calibration_complete and creates the binding for
        // it; component lets custom binding adapters be supplied.
        return ViewDataBinding.<FragmentWatchCalibrationCompleteBinding>inflateInternal(inflater, R.layout.fragment_watch_calibration_complete, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentWatchCalibrationCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the tree is not attached and gets no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWatchCalibrationCompleteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentWatchCalibrationCompleteBinding>inflateInternal(inflater, R.layout.fragment_watch_calibration_complete, null, false, component);
    }
    @NonNull
    public static FragmentWatchCalibrationCompleteBinding bind(@NonNull View view) {
        // Wraps an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWatchCalibrationCompleteBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only when view is the root of a tree inflated from
        // fragment_watch_calibration_complete.
        return (FragmentWatchCalibrationCompleteBinding)bind(component, view, R.layout.fragment_watch_calibration_complete);
    }
}
