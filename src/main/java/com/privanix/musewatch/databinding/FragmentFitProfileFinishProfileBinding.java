/*
 * Declares the view fields and two bindable variables, a FitProfileFinishFragment and a
 * FitProfileFinishViewModel, for the fragment_fit_profile_finish_profile layout. Static inflate
 * and bind factories all go through ViewDataBinding with that layout id. The constructor only
 * stores the view references it is handed; the subclass decides which inflated view fills each
 * field and implements the two setters that write mFragment and mViewModel. The getters return
 * those fields directly and give null until a setter has run.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileFinishFragment;
import com.privanix.musewatch.viewmodels.app.profile.FitProfileFinishViewModel;

public abstract class FragmentFitProfileFinishProfileBinding extends ViewDataBinding {
    @NonNull
    public final AutoCompleteTextView autoProfession;
    @NonNull
    public final ConstraintLayout clImage;
    @NonNull
    public final EditText etBio;
    @NonNull
    public final EditText etFirstName;
    @NonNull
    public final EditText etSecondName;
    @NonNull
    public final EditText etStatus;
    @NonNull
    public final TextView heading2;
    @NonNull
    public final ImageView imageView35;
    @NonNull
    public final ImageView imageView36;
    @NonNull
    public final ImageView imageView38;
    @NonNull
    public final ImageView ivProfile;
    @NonNull
    public final RecyclerView rvInterest;
    @NonNull
    public final TextView textView109;
    @NonNull
    public final ConstraintLayout titleHolder;
    @NonNull
    public final TextView tvNoInterests;
    /**
     * Written by the subclass setter and read by the click handling when a tap arrives, so it can
     * change after the views are bound.
     */
    @Bindable
    protected FitProfileFinishFragment mFragment;
    /**
     * Holds the LiveData shown in the form; replacing it makes the subclass re-read and re-observe
     * those values.
     */
    @Bindable
    protected FitProfileFinishViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass will register and goes
     * straight to ViewDataBinding. The views arrive already cast and are stored without checks.
     */
    protected FragmentFitProfileFinishProfileBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AutoCompleteTextView autoProfession, ConstraintLayout clImage,
        EditText etBio, EditText etFirstName, EditText etSecondName, EditText etStatus,
        TextView heading2, ImageView imageView35, ImageView imageView36, ImageView imageView38,
        ImageView ivProfile, RecyclerView rvInterest, TextView textView109,
        ConstraintLayout titleHolder, TextView tvNoInterests) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoProfession = autoProfession;
        this.clImage = clImage;
        this.etBio = etBio;
        this.etFirstName = etFirstName;
        this.etSecondName = etSecondName;
        this.etStatus = etStatus;
        this.heading2 = heading2;
        this.imageView35 = imageView35;
        this.imageView36 = imageView36;
        this.imageView38 = imageView38;
        this.ivProfile = ivProfile;
        this.rvInterest = rvInterest;
        this.textView109 = textView109;
        this.titleHolder = titleHolder;
        this.tvNoInterests = tvNoInterests;
    }

    public abstract void setFragment(@Nullable FitProfileFinishFragment fragment);

    @Nullable
    public FitProfileFinishFragment getFragment() {
        return mFragment;
    }

    public abstract void setViewModel(@Nullable FitProfileFinishViewModel viewModel);

    @Nullable
    public FitProfileFinishViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentFitProfileFinishProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default DataBindingComponent from DataBindingUtil, which is null if
        // none was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFitProfileFinishProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed through unchanged, so with true the inflated layout is added to
        // root.
        return ViewDataBinding.<FragmentFitProfileFinishProfileBinding>inflateInternal(inflater, R.layout.fragment_fit_profile_finish_profile, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFitProfileFinishProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFitProfileFinishProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return ViewDataBinding.<FragmentFitProfileFinishProfileBinding>inflateInternal(inflater, R.layout.fragment_fit_profile_finish_profile, null, false, component);
    }

    @NonNull
    public static FragmentFitProfileFinishProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFitProfileFinishProfileBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view already inflated from this layout rather than inflating a new one; the cast
        // assumes the view came from fragment_fit_profile_finish_profile.
        return (FragmentFitProfileFinishProfileBinding)bind(component, view, R.layout.fragment_fit_profile_finish_profile);
    }
}
