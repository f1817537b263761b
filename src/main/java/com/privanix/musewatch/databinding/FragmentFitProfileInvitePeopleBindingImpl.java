/*
 * Connects the invite-people layout to its fragment. When a fragment is set, etSearch gets a text
 * watcher whose after-text-changed step calls the fragment's searchTextChangeListener, and a click
 * on tvSkip calls the fragment's skip. No observable data is watched, so rebinds come only from
 * setFragment (bit 0x1) and invalidateAll (bit 0x2). One AfterTextChangedImpl instance is kept and
 * re-pointed at each new fragment instead of being rebuilt.
 */
package com.privanix.musewatch.databinding;

import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileInvitePeopleFragment;

public class FragmentFitProfileInvitePeopleBindingImpl extends FragmentFitProfileInvitePeopleBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without binding expressions are listed here. The root, tvSkip and etSearch
        // come from layout tags at indices 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.heading, 3);
        sViewsWithIds.put(R.id.summary, 4);
        sViewsWithIds.put(R.id.rv_invite_people, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback786;
    /**
     * Created on the first bind that has a non-null fragment and reused afterwards.
     */
    private AfterTextChangedImpl mFragmentSearchTextChangeListenerAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

    public FragmentFitProfileInvitePeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFitProfileInvitePeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means this binding observes nothing, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.etSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSkip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback786 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets 0x2, which lies in both masks, so the first pass sets the text
        // watcher and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 28, the fragment variable, is accepted; any other id returns false.
        boolean variableSet = true;
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileInvitePeopleFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileInvitePeopleFragment Fragment) {
        // Bit 0x1 lies in the 0x3 mask, so the text watcher is rebuilt for the new fragment. The
        // click listener is not reattached because it reads mFragment at click time.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps changes made during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileInvitePeopleFragment fragment = mFragment;
        AfterTextChangedImpl fragmentSearchTextChangeListenerAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;

        if ((dirtyFlags & 0x3L) != 0) {
                    // read fragment::searchTextChangeListener
                    if (fragment != null) {
                        if (mFragmentSearchTextChangeListenerAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                            mFragmentSearchTextChangeListenerAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl();
                        }
                        // setValue returns the adapter itself for a non-null fragment, so the same
                        // object is reused with only its target swapped.
                        fragmentSearchTextChangeListenerAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = mFragmentSearchTextChangeListenerAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(fragment);
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, fragmentSearchTextChangeListenerAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
        }
        // mCallback786 is final, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvSkip.setOnClickListener(mCallback786);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileInvitePeopleFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            fragment.skip();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Adapts TextViewBindingAdapter.AfterTextChanged to a fragment method. setValue returns null
     * for a null fragment, so its result can be passed straight to setTextWatcher.
     */
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
        private FitProfileInvitePeopleFragment value;

        public AfterTextChangedImpl setValue(FitProfileInvitePeopleFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable arg0) {
            // Forwards the edited text unchanged to the fragment last given to setValue.
            value.searchTextChangeListener(arg0);
        }
    }
}
