/*
 * Binds a heart-rate-range row to a RingHeartRateRangesModel and a Clicker; the row is a
 * ConstraintLayout root holding two TextViews. setModel and setClicker store their value, set a
 * dirty bit and request a rebind. executeBindings later takes and clears those bits under the
 * object's lock, reads the title, heart rate and selected flag from the model, and writes the
 * texts, the text colours and the background tint. A tap on the root goes through mCallback601 to
 * _internalCallbackOnClick, which hands the current model to the clicker when one is set.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class ItemRingRecyHeartRateRangesBindingImpl extends ItemRingRecyHeartRateRangesBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemRingRecyHeartRateRangesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: the root at index 0 and the two text views at 1
        // and 2. No included layouts or id-only views are declared, so both static tables are
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRingRecyHeartRateRangesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback601 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass, which attaches the click listener and fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, and the 0x4 bit alone is enough.
                // executeBindings tests it in both its 0x4 check and its 0x5 check, so one pass
                // re-attaches the listener and rewrites all views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by a setter whose pass has not run yet counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 39 and 14 are the same ids the setters pass to notifyPropertyChanged. Any other
        // id returns false, so the caller learns this layout has no such variable.
        if (39 == variableId) {
            setModel((com.privanix.musewatch.models.ring.home.RingHeartRateRangesModel) variable);
        }
        else if (14 == variableId) {
            setClicker((com.privanix.musewatch.adapter.ring.home.RingHeartRateRangesAdapter.Clicker) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.privanix.musewatch.models.ring.home.RingHeartRateRangesModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 lies inside the 0x5 mask, so the next pass rewrites the texts, the colours
            // and the tint.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setClicker(@Nullable com.privanix.musewatch.adapter.ring.home.RingHeartRateRangesAdapter.Clicker Clicker) {
        this.mClicker = Clicker;
        synchronized(this) {
            // Bit 0x2 drives no view. The click handler reads mClicker when the tap happens, so a
            // new clicker takes effect on the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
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
            // The bits are read and zeroed under the same lock the setters use. A setter that runs
            // during the pass therefore leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.models.ring.home.RingHeartRateRangesModel model = mModel;
        java.lang.String modelHeartRate = null;
        java.lang.String modelTitle = null;
        boolean modelIsSelected = false;
        com.privanix.musewatch.adapter.ring.home.RingHeartRateRangesAdapter.Clicker clicker = mClicker;

        int colorStateListAndroidColorModelIsSelectedMboundView0AndroidColorRingGraphHeartRateLine_0 = 0;
        int androidColorModelIsSelectedMboundView2AndroidColorBlackAndroidColorWhite = 0;
        int androidColorModelIsSelectedMboundView1AndroidColorBlackAndroidColorWhite = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model, both texts stay null and isSelected stays false, so the row
                // gets the unselected colours and empty text.
                if (model != null) {
                    // read model.heartRate
                    modelHeartRate = model.getHeartRate();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.isSelected
                    modelIsSelected = model.isSelected;
                }
            if((dirtyFlags & 0x5L) != 0) {
                // Example: a selected model tints the background with ring_graph_heart_rate_line
                // and makes both texts black. An unselected one gives a tint of colour 0, which is
                // fully transparent, and white texts.
                if(modelIsSelected) {
                        dirtyFlags |= 0x150L;
                }
                else {
                        dirtyFlags |= 0xa8L;
                }
            }


                // read model.isSelected ? @color/ring_graph_heart_rate_line : 0
                colorStateListAndroidColorModelIsSelectedMboundView0AndroidColorRingGraphHeartRateLine_0 = ((modelIsSelected) ? (getColorFromResource(mboundView0, R.color.ring_graph_heart_rate_line)) : (0));
                // read model.isSelected ? @color/black : @color/white
                androidColorModelIsSelectedMboundView2AndroidColorBlackAndroidColorWhite = ((modelIsSelected) ? (getColorFromResource(mboundView2, R.color.black)) : (getColorFromResource(mboundView2, R.color.white)));
                // read model.isSelected ? @color/black : @color/white
                androidColorModelIsSelectedMboundView1AndroidColorBlackAndroidColorWhite = ((modelIsSelected) ? (getColorFromResource(mboundView1, R.color.black)) : (getColorFromResource(mboundView1, R.color.white)));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The callback object never changes, so it is attached only when the invalidate-all
            // bit is set.
            this.mboundView0.setOnClickListener(mCallback601);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Tint lists need API 21. On older devices the tint step is skipped, while the text
            // colours and texts are still written.
            if (getBuildSdkInt() >= 21) {
                this.mboundView0.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorStateListAndroidColorModelIsSelectedMboundView0AndroidColorRingGraphHeartRateLine_0));
            }
            this.mboundView1.setTextColor(androidColorModelIsSelectedMboundView1AndroidColorBlackAndroidColorWhite);
            // A null title or heart rate leaves that TextView empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTitle);
            this.mboundView2.setTextColor(androidColorModelIsSelectedMboundView2AndroidColorBlackAndroidColorWhite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelHeartRate);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clicker != null
        boolean clickerJavaLangObjectNull = false;
        // clicker
        com.privanix.musewatch.adapter.ring.home.RingHeartRateRangesAdapter.Clicker clicker = mClicker;
        // model
        com.privanix.musewatch.models.ring.home.RingHeartRateRangesModel model = mModel;



        // A null model is still passed on; only a missing clicker makes the tap do nothing.
        clickerJavaLangObjectNull = (clicker) != (null);
        if (clickerJavaLangObjectNull) {




            clicker.onClick(model);
        }
    }
    // callback
    @Nullable
    private final android.view.View.OnClickListener mCallback601;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): clicker
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
