/*
 * Binds the pick-username layout to its fragment. It observes the fragment's username LiveData and
 * switches btLoader's background to a disabled drawable while the trimmed name is empty. It
 * forwards etUsername's after-text-changed step to the fragment's userNameChanged, and a click on
 * btLoader calls the fragment's next. Dirty bit 0x1 marks a username change, 0x2 a new fragment
 * and 0x4 a full invalidation; executeBindings clears them and redoes only the affected steps.
 */
package com.privanix.musewatch.databinding;

import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfilePickUsernameFragment;

public class FragmentFitProfilePickUsernameBindingImpl extends FragmentFitProfilePickUsernameBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because every view here carries a binding tag, so mapBindings finds all
        // three by tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback823;
    /**
     * Created on the first bind that has a non-null fragment, then re-pointed at each new
     * fragment.
     */
    private AfterTextChangedImpl mFragmentUserNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

    public FragmentFitProfilePickUsernameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root ScrollView at 0, etUsername at 1 and btLoader at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFitProfilePickUsernameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is used for the username LiveData, registered as slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.btLoader.setTag(null);
        this.etUsername.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback823 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Sets 0x4, which lies in all three masks used by executeBindings, so the first pass sets
        // the background, the text watcher and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfilePickUsernameFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfilePickUsernameFragment Fragment) {
        // Bit 0x2 is in masks 0x7 and 0x6, so a new fragment re-reads username, moves the
        // observer, recomputes the background and rebuilds the text watcher.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the username LiveData, the only thing observed.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentUsername((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change of the whole value (fieldId 0) sets bit 0x1. That bit is outside 0x6, so a new
     * value refreshes the background but leaves the text watcher alone.
     */
    private boolean onChangeFragmentUsername(androidx.lifecycle.MutableLiveData<java.lang.String> FragmentUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfilePickUsernameFragment fragment = mFragment;
        android.graphics.drawable.Drawable viewBindingAdapterSetBackgroundFragmentUsernameBtLoaderViewCtx = null;
        boolean fragmentUsernameJavaLangObjectNullJavaLangStringIsEmpty = false;
        AfterTextChangedImpl fragmentUserNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> fragmentUsername = null;

        if ((dirtyFlags & 0x7L) != 0) {
                    // read fragment::username
                    fragmentUsername = fragment != null ? fragment.username : null;
                    // Moves the slot-0 observation to the current fragment's username LiveData, or
                    // drops it when there is no fragment.
                    updateLiveDataRegistration(0, fragmentUsername);

                    // read fragment.username.getValue().trim()
                    java.lang.String fragmentUsernameValue = fragmentUsername != null ? fragmentUsername.getValue() : null;
                    java.lang.String fragmentUsernameTrim = fragmentUsernameValue != null ? fragmentUsernameValue.trim() : null;

                    // a missing value does not count as empty
                    if (fragmentUsernameTrim != null) {
                        // Example: "  " trims to "", so isEmpty is true and the disabled drawable
                        // is picked. "abc" or a null value leaves the flag false and gives the
                        // normal background.
                        fragmentUsernameJavaLangObjectNullJavaLangStringIsEmpty = fragmentUsernameTrim.isEmpty();
                    }
                    dirtyFlags |= fragmentUsernameJavaLangObjectNullJavaLangStringIsEmpty ? 0x10L : 0x8L;

                    // disabled background while the trimmed username is empty
                    viewBindingAdapterSetBackgroundFragmentUsernameBtLoaderViewCtx = AppCompatResources.getDrawable(btLoader.getContext(), fragmentUsernameJavaLangObjectNullJavaLangStringIsEmpty ? R.drawable.background_profile_button_disabled : R.drawable.background_profile_button);

                // This block is nested under 0x7, but only a new fragment or a full invalidation
                // (0x6) rebuilds the watcher.
                if ((dirtyFlags & 0x6L) != 0) {
                        // read fragment::userNameChanged
                        if (fragment != null) {
                            if (mFragmentUserNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                                mFragmentUserNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl();
                            }
                            fragmentUserNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = mFragmentUserNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(fragment);
                        }
                }
        }
        // mCallback823 is final and reads mFragment when clicked, so it is attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btLoader.setOnClickListener(mCallback823);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Applies the drawable chosen above. A null fragment or null LiveData counts as
            // non-empty, so the normal background shows.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btLoader, viewBindingAdapterSetBackgroundFragmentUsernameBtLoaderViewCtx);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, fragmentUserNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfilePickUsernameFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            fragment.next();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Adapts TextViewBindingAdapter.AfterTextChanged to the fragment's userNameChanged. setValue
     * returns null for a null fragment, so its result can go straight to setTextWatcher.
     */
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
        private FitProfilePickUsernameFragment value;

        public AfterTextChangedImpl setValue(FitProfilePickUsernameFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable arg0) {
            // Passes the Editable unchanged to the fragment last given to setValue.
            value.userNameChanged(arg0);
        }
    }
}
