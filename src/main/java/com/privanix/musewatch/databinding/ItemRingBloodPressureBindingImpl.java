/*
 * Fills one blood pressure reading card from a BloodPressureData model. The systolic and diastolic
 * values set the bar's two ends and, through RingUtils, a level text, a level color and an
 * indicator circle. The logged time is formatted as hours and minutes. setModel sets bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings copies and clears the flags under the lock, then
 * rewrites every bound view when either bit is set. No listeners or observable fields are
 * involved.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

public class ItemRingBloodPressureBindingImpl extends ItemRingBloodPressureBinding {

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
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemRingBloodPressureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 7 tagged views. Slot 4 is the bar, which is passed up to the
        // abstract base. The card, the image and the four text views in slots 0, 1, 2, 3, 5 and 6
        // are kept in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemRingBloodPressureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.privanix.bpprogressbar.BpProgressBar) bindings[4]
        );
        // Setting each tag to null drops the binding marker once the view is held in a field.
        this.barBp.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // The first pass is scheduled only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidate bit, and assigning it replaces the initial all-ones
            // value.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 39 is the id setModel announces. Any other id returns false so the caller knows nothing
        // was set.
        if (39 == variableId) {
            setModel((com.privanix.musewatch.models.ring.health.BloodPressureData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.privanix.musewatch.models.ring.health.BloodPressureData Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields, so nothing is observed here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setModel call during this pass starts
            // another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.models.ring.health.BloodPressureData model = mModel;

        // With a null model both pressures stay 0 and loggedAt stays null, and those defaults are
        // still passed to RingUtils and TimeUtils below.
        int modelDiastolicBloodPressure = 0;
        java.util.Date modelLoggedAt = null;
        int bloodPressureLevelColor = 0;
        java.lang.String modelDiastolicBloodPressureJavaLangString = null;
        java.lang.String bloodPressureLevelText = null;
        android.graphics.drawable.Drawable bloodPressureLevelCircle = null;
        java.lang.String modelSystolicBloodPressureJavaLangString = null;
        java.lang.String modelLoggedAtTime = null;
        int modelSystolicBloodPressure = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            if (model != null) {
                // read model.diastolicBloodPressure
                modelDiastolicBloodPressure = model.diastolicBloodPressure;
                // read model.loggedAt
                modelLoggedAt = model.loggedAt;
                // read model.systolicBloodPressure
                modelSystolicBloodPressure = model.systolicBloodPressure;
            }


            // The level text, color and circle all come from the same systolic and diastolic pair,
            // so the three stay consistent with each other.
            bloodPressureLevelText = com.privanix.musewatch.utils.RingUtils.getBloodPressureLevelText(modelSystolicBloodPressure, modelDiastolicBloodPressure);
            // RingUtils returns a color resource id, and getColor turns it into the color int the
            // bar paints with.
            bloodPressureLevelColor = getRoot().getContext().getColor(com.privanix.musewatch.utils.RingUtils.getBloodPressureLevelColor(modelSystolicBloodPressure, modelDiastolicBloodPressure));
            // read model.diastolicBloodPressure + ""
            modelDiastolicBloodPressureJavaLangString = modelDiastolicBloodPressure + "";
            // In SimpleDateFormat terms "hh:mm aa" is a 12-hour time with an AM/PM marker. For
            // example, a reading at 14:05 would show as 02:05 PM.
            modelLoggedAtTime = com.privanix.musewatch.utils.TimeUtils.getCustomTimeFormat(modelLoggedAt, "hh:mm aa");
            // The circle helper also returns a resource id, which getDrawable resolves into the
            // drawable used as the image background.
            bloodPressureLevelCircle = getRoot().getContext().getDrawable(com.privanix.musewatch.utils.RingUtils.getBloodPressureLevelCircle(modelSystolicBloodPressure, modelDiastolicBloodPressure));
            // read model.systolicBloodPressure + ""
            modelSystolicBloodPressureJavaLangString = modelSystolicBloodPressure + "";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Diastolic sets the bar's bottom end and systolic its top. For example, a 120/80
            // reading gives top 120 and bottom 80, and the two text views show "120" and "80".
            this.barBp.setBottomProgress(modelDiastolicBloodPressure);
            this.barBp.setProgressColor(bloodPressureLevelColor);
            this.barBp.setTopProgress(modelSystolicBloodPressure);
            ViewBindingAdapter.setBackground(this.mboundView1, bloodPressureLevelCircle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bloodPressureLevelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelLoggedAtTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelSystolicBloodPressureJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelDiastolicBloodPressureJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
