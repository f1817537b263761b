/*
 * Declares the binding type for the activity_time layout, which holds its one
 * FragmentContainerView, and the static ways to get an instance. Overloads without a component
 * argument delegate with DataBindingUtil's default component. Those with one either inflate
 * R.layout.activity_time or bind an existing view, and cast the result to this type.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.privanix.musewatch.R;

/**
 * A Data Binding class for layout activity_time.xml
 */
public abstract class ActivityTimeBinding extends ViewDataBinding {

	@NonNull
	public final FragmentContainerView navHostTime;


    protected ActivityTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
		, FragmentContainerView navHostTime) {
		// The concrete subclass decides how many observer slots to reserve.
		super(_bindingComponent, _root, _localFieldCount);
		this.navHostTime = navHostTime;
	}


	@NonNull
	public static ActivityTimeBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Inflates with no parent and without attaching, so the root gets no layout params from a
		// parent.
		return (ActivityTimeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_time, null, false, bindingComponent);
	}

	@NonNull
	public static ActivityTimeBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityTimeBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (ActivityTimeBinding)androidx.databinding.ViewDataBinding.<ActivityTimeBinding>inflateInternal(inflater, R.layout.activity_time, root, attachToRoot, bindingComponent);
	}

	public static ActivityTimeBinding bind(@NonNull View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityTimeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// Binds a view that is already inflated as this layout, rather than inflating a new one.
		return (ActivityTimeBinding)bind(bindingComponent, view, R.layout.activity_time);
	}
}
