/*
 * Binds one button-action preset row. It shows the preset title and styles the row from two entity
 * flags: isApplied picks the text color and the visibility of an image, and isChecked picks the
 * row background. Clicks on the row go to a click listener together with the current preset.
 * Setters store a variable, set a bit in mDirtyFlags and request a rebind. executeBindings takes
 * and clears the bits under the lock and refreshes the four styled view properties together
 * whenever the preset bit or the full-refresh bit is set.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;
import com.privanix.musewatch.generated.callback.OnClickListener;

public class ItemButtonActionPresetTitleBindingImpl extends ItemButtonActionPresetTitleBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, mapBindings fills only the tagged views: slot 0 is the root
        // layout, slot 1 the title and slot 2 the image.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private OnClickListener mCallback570;

    public ItemButtonActionPresetTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots match indices 0 to 2 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemButtonActionPresetTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Kept privately because the base class exposes only tvPresetName, yet the bindings still
        // need the root layout for its background and click listener, and the image for its
        // visibility.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvPresetName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback570 = new OnClickListener(this, 1);
        // Called after all view fields are set, so the first pass has every view available.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone marks a full refresh, and both masks in
                // executeBindings include it.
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
        // Each accepted id matches the one its setter passes to notifyPropertyChanged; any other
        // id returns false and stores nothing.
        if (13 == variableId) {
            setClickListener((com.privanix.musewatch.utils.listeners.ButtonActionPresetClickListener) variable);
        }
        else if (12 == variableId) {
            setButtonActionPreset((com.privanix.musewatch.room.entity.ButtonActionPresetEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable com.privanix.musewatch.utils.listeners.ButtonActionPresetClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 is in neither mask in executeBindings, so a new listener causes no view
            // update; the click callback reads the field at click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setButtonActionPreset(@Nullable com.privanix.musewatch.room.entity.ButtonActionPresetEntity ButtonActionPreset) {
        this.mButtonActionPreset = ButtonActionPreset;
        synchronized(this) {
            // Example: a lone 0x2 passes the 0x6 test, so background, image visibility, title and
            // color are all recomputed; it fails 0x4, so the click listener is not attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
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
            // Snapshots and clears the flags together under the lock, so a setter that runs
            // afterwards keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.utils.listeners.ButtonActionPresetClickListener ClickListener = mClickListener;
        int tvPresetNameAndroidColorColorSubActionTextGreyDarkView8 = 0;
        java.lang.String buttonActionPresettPresetTitle = null;
        android.graphics.drawable.Drawable mboundView0AndroidDrawableBackgroundButtonPresetSelectedMboundView0AndroidDrawableBackgroundButtonPreset = null;
        com.privanix.musewatch.room.entity.ButtonActionPresetEntity ButtonActionPreset = mButtonActionPreset;
        boolean buttonActionPresetIsApplied = false;
        int mboundView2AndroidVisibilityVISIBLEMboundView2AndroidVisibilityGONE = 0;
        boolean buttonActionPresetIsChecked = false;

        if ((dirtyFlags & 0x6L) != 0) {


            // With a null preset the title stays null and both flags stay false, giving grey_dark
            // text, a hidden image and the plain background.
            if (ButtonActionPreset != null) {
                // read ButtonActionPreset.presetTitle
                buttonActionPresettPresetTitle = ButtonActionPreset.presetTitle;
                // read ButtonActionPreset.isApplied
                buttonActionPresetIsApplied = ButtonActionPreset.isApplied;
                // read ButtonActionPreset.isChecked
                buttonActionPresetIsChecked = ButtonActionPreset.isChecked;
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(buttonActionPresetIsApplied) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(buttonActionPresetIsChecked) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read buttonActionPreset.isApplied ? @color/sub_action_text_color : @color/grey_dark
                tvPresetNameAndroidColorColorSubActionTextGreyDarkView8 = buttonActionPresetIsApplied ? getColorFromResource(tvPresetName, R.color.sub_action_text_color) : getColorFromResource(tvPresetName, R.color.grey_dark);
                // read buttonActionPreset.isApplied ? View.VISIBLE : View.GONE
                mboundView2AndroidVisibilityVISIBLEMboundView2AndroidVisibilityGONE = buttonActionPresetIsApplied ? android.view.View.VISIBLE : android.view.View.GONE;
                // read buttonActionPreset.isChecked ? @drawable/background_button_preset_selected : @drawable/background_button_preset
                mboundView0AndroidDrawableBackgroundButtonPresetSelectedMboundView0AndroidDrawableBackgroundButtonPreset = buttonActionPresetIsChecked ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.background_button_preset_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.background_button_preset);
        }
        // The same 0x6 mask guards all four updates, so title, color, image visibility and
        // background never fall out of step with one another.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0AndroidDrawableBackgroundButtonPresetSelectedMboundView0AndroidDrawableBackgroundButtonPreset);
            this.mboundView2.setVisibility(mboundView2AndroidVisibilityVISIBLEMboundView2AndroidVisibilityGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPresetName, buttonActionPresettPresetTitle);
            this.tvPresetName.setTextColor(tvPresetNameAndroidColorColorSubActionTextGreyDarkView8);
        }
        // Attached only on the full-refresh pass, because the single callback object reads the
        // listener and preset fresh on each click.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback570);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ClickListener
        com.privanix.musewatch.utils.listeners.ButtonActionPresetClickListener ClickListener = mClickListener;
        // ButtonActionPreset
        com.privanix.musewatch.room.entity.ButtonActionPresetEntity ButtonActionPreset = mButtonActionPreset;

        boolean ClickListenerJavaLangObjectNull = false;

        // With no listener set the click is ignored; the preset is passed as it stands, even when
        // null.
        ClickListenerJavaLangObjectNull = (ClickListener) != (null);
        if (ClickListenerJavaLangObjectNull) {


            ClickListener.onClick(ButtonActionPreset);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ClickListener
        flag 1 (0x2L): ButtonActionPreset
        flag 2 (0x4L): null
        flag 3 (0x8L): buttonActionPreset.isApplied ? @color/sub_action_text_color : @color/grey_dark
        flag 4 (0x10L): buttonActionPreset.isApplied ? @color/sub_action_text_color : @color/grey_dark
        flag 5 (0x20L): buttonActionPreset.isApplied ? View.VISIBLE : View.GONE
        flag 6 (0x40L): buttonActionPreset.isApplied ? View.VISIBLE : View.GONE
        flag 7 (0x80L): buttonActionPreset.isChecked ? @drawable/background_button_preset_selected : @drawable/background_button_preset
        flag 8 (0x100L): buttonActionPreset.isChecked ? @drawable/background_button_preset_selected : @drawable/background_button_preset
    flag mapping end*/
}
