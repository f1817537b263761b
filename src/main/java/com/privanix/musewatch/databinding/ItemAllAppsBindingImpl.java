/*
 * Binds one app row. It shows an entity's name and icon and passes clicks on the row layout,
 * together with that entity, to a click listener. Each of the three setters stores its variable,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits under the object's lock and updates only the views whose inputs changed. The row's click
 * listener is attached once, on the full-refresh pass, and reads the current listener and entity
 * only when a click arrives.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;
import com.privanix.musewatch.generated.callback.OnClickListener;

public class ItemAllAppsBindingImpl extends ItemAllAppsBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Reserves slot 3 of the mapped views array for iv_checked, found by its id; slots 0 to 2
        // hold the other bound views, and the private constructor casts by these exact indices.
        sViewsWithIds.put(R.id.iv_checked, 3);
    }
    // listeners
    private OnClickListener mCallback239;

    public ItemAllAppsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates four slots, enough for indices 0 to 3 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAllAppsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.ivAppIcon.setTag(null);
        this.llSingleApp.setTag(null);
        this.tvAppName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback239 = new OnClickListener(this, 1);
        // Runs last, after every view field is assigned, so the first executeBindings pass finds
        // all views in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x8 alone stands for a full refresh and is
                // part of every mask tested in executeBindings.
                mDirtyFlags = 0x8L;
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
        // Each accepted id matches the one its setter passes to notifyPropertyChanged. Any other
        // id returns false and changes nothing, and an object of the wrong type fails with a
        // ClassCastException.
        if (13 == variableId) {
            setClickListener((com.privanix.musewatch.utils.listeners.AppClickListener) variable);
        }
        else if (8 == variableId) {
            setAllAppsModel((com.privanix.musewatch.room.entity.AppNotificationsEntity) variable);
        }
        else if (45 == variableId) {
            setPackageManager((android.content.pm.PackageManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable com.privanix.musewatch.utils.listeners.AppClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 is in none of the masks in executeBindings, so a new listener updates no
            // view. Clicks still use it, because the callback reads the field when it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setAllAppsModel(@Nullable com.privanix.musewatch.room.entity.AppNotificationsEntity AllAppsModel) {
        this.mAllAppsModel = AllAppsModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setPackageManager(@Nullable android.content.pm.PackageManager PackageManager) {
        this.mPackageManager = PackageManager;
        synchronized(this) {
            // Example: a lone 0x4 passes the 0xe test, so the icon is reloaded with this manager.
            // It fails both 0xa and 0x8, so the name and the row's click listener are left as they
            // were.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags together under the lock, so a setter that runs after
            // this point leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.utils.listeners.AppClickListener ClickListener = mClickListener;
        java.lang.String appName = null;
        com.privanix.musewatch.room.entity.AppNotificationsEntity AllAppsModel = mAllAppsModel;
        android.content.pm.PackageManager PackageManager = mPackageManager;
        android.graphics.drawable.Drawable appIcon = null;

        if ((dirtyFlags & 0xeL) != 0) {



                if (AllAppsModel != null) {
                    // read AllAppsModel.name
                    appName = AllAppsModel.name;
                }
                if (AllAppsModel != null) {
                    // read AllAppsModel::getAppIcon(PackageManager)
                    appIcon = AllAppsModel.getAppIcon(PackageManager);
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAppIcon, appIcon);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.llSingleApp.setOnClickListener(mCallback239);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppName, appName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ClickListener
        com.privanix.musewatch.utils.listeners.AppClickListener ClickListener = mClickListener;
        // AllAppsModel
        com.privanix.musewatch.room.entity.AppNotificationsEntity AllAppsModel = mAllAppsModel;

        boolean ClickListenerJavaLangObjectNull = false;

        // With no listener set, the click is dropped; the entity is passed as it stands, even when
        // null.
        ClickListenerJavaLangObjectNull = (ClickListener) != (null);
        if (ClickListenerJavaLangObjectNull) {


            ClickListener.onClick(AllAppsModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ClickListener
        flag 1 (0x2L): AllAppsModel
        flag 2 (0x4L): PackageManager
        flag 3 (0x8L): null
    flag mapping end*/
}
