/*
 * Declares the binding for the diagnostics log layout: nine typed view references, among them the
 * RecyclerView rvLogFiles and TextViews such as tvEmpty and tvSendLogs, plus a
 * DiagnosticsLogActivity variable that a subclass sets through setActivity. A subclass supplies
 * the views to the constructor in parameter order. Callers get an instance from the inflate
 * overloads, which all inflate R.layout.activity_diagnostics_log, or from bind on a view that is
 * already inflated. The default DataBindingUtil component is used when none is given.
 */
package com.privanix.musewatch.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class ActivityDiagnosticsLogBinding extends ViewDataBinding {
    @NonNull
        public final TextView diagnosticsFilesSummary;
    @NonNull
        public final TextView diagnosticsHeadSummary;
    @NonNull
        public final android.widget.LinearLayout llGoBack;
    @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout llTopBar;
    @NonNull
        public final androidx.recyclerview.widget.RecyclerView rvLogFiles;
    @NonNull
        public final TextView selectFilesHead;
    @NonNull
        public final TextView textView113;
    @NonNull
        public final TextView tvEmpty;
    @NonNull
        public final TextView tvSendLogs;
    /**
     * Null until setActivity runs; getActivity returns it as it is.
     */
    @Bindable
    protected com.privanix.musewatch.ui.activity.watch.DiagnosticsLogActivity mActivity;
    /**
     * Parameters are positional, and six of the nine are TextView. A subclass that swaps two of
     * them still compiles but puts the wrong view in the field.
     */
    protected ActivityDiagnosticsLogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView diagnosticsFilesSummary
        , TextView diagnosticsHeadSummary
        , android.widget.LinearLayout llGoBack
        , androidx.constraintlayout.widget.ConstraintLayout llTopBar
        , androidx.recyclerview.widget.RecyclerView rvLogFiles
        , TextView selectFilesHead
        , TextView textView113
        , TextView tvEmpty
        , TextView tvSendLogs
        ) {
        // _localFieldCount tells the parent how many observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.diagnosticsFilesSummary = diagnosticsFilesSummary;
        this.diagnosticsHeadSummary = diagnosticsHeadSummary;
        this.llGoBack = llGoBack;
        this.llTopBar = llTopBar;
        this.rvLogFiles = rvLogFiles;
        this.selectFilesHead = selectFilesHead;
        this.textView113 = textView113;
        this.tvEmpty = tvEmpty;
        this.tvSendLogs = tvSendLogs;
    }
    public abstract void setActivity(@Nullable com.privanix.musewatch.ui.activity.watch.DiagnosticsLogActivity activity);
    @Nullable
    public com.privanix.musewatch.ui.activity.watch.DiagnosticsLogActivity getActivity() {
        return mActivity;
    }
    @NonNull
    public static ActivityDiagnosticsLogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; the deprecated overload below accepts
        // an explicit one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDiagnosticsLogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDiagnosticsLogBinding>inflateInternal(inflater, R.layout.activity_diagnostics_log, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDiagnosticsLogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDiagnosticsLogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, so the returned root is not yet in any
        // hierarchy.
        return ViewDataBinding.<ActivityDiagnosticsLogBinding>inflateInternal(inflater, R.layout.activity_diagnostics_log, null, false, component);
    }
    public static ActivityDiagnosticsLogBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from activity_diagnostics_log; the view is not inflated
        // again.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDiagnosticsLogBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for the given view against this layout id and casts the result to
        // this type.
        return (ActivityDiagnosticsLogBinding)bind(component, view, R.layout.activity_diagnostics_log);
    }
}
