/*
 * Implements the day-slider binding with one dirty bit per setter: today sets 0x1, futureDate 0x2,
 * selecetd 0x4, and invalidateAll 0x8. Each setter requests a rebind, and executeBindings
 * recomputes only the view properties that depend on the bits set. bottomText colour follows
 * futureDate, and topText background follows selecetd. topText colour is white when selecetd or
 * today is true, and otherwise follows futureDate. A null Boolean is read as false through
 * safeUnbox. Higher bits are set only on the local copy of the flags, to record which branch was
 * taken; later blocks use them to skip reads they do not need.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class ItemRingDaysSliderBindingImpl extends ItemRingDaysSliderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // month_text has no bound expression and is found by its id into slot 3; the root and the
        // two bound TextViews fill slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.month_text, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRingDaysSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRingDaysSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These indexes must match mapBindings: slot 1 is bottomText, 3 is monthText and 2 is
        // topText. Swapping them would send colours to the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.bottomText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topText.setTag(null);
        setRootTag(root);
        // First pass with all variables null: every value reads as false, so both texts get the
        // normal date colour and topText gets no background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Any id other than 59, 29 or 50 returns false. A non-Boolean value throws
            // ClassCastException at the cast.
            if (59 == variableId) {
                setToday((Boolean) variable);
        }
        else if (29 == variableId) {
                setFutureDate((Boolean) variable);
        }
        else if (50 == variableId) {
                setSelecetd((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToday(@Nullable Boolean Today) {
        this.mToday = Today;
        synchronized(this) {
            // 0x1 falls inside the mask 0xf but not inside 0xa or 0xc, so a change to today alone
            // can only recolour topText.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setFutureDate(@Nullable Boolean FutureDate) {
        this.mFutureDate = FutureDate;
        synchronized(this) {
            // 0x2 falls inside 0xa and 0xf, so a change to futureDate touches the colours of both
            // texts but never the background.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setSelecetd(@Nullable Boolean Selecetd) {
        this.mSelecetd = Selecetd;
        synchronized(this) {
            // 0x4 falls inside 0xc and 0xf, so a change to selecetd updates the topText background
            // and colour but leaves bottomText alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under one lock, so a setter racing with this pass
        // sets a fresh bit instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean toddayDate = mToday;
        java.lang.Boolean futureDate = mFutureDate;
        java.lang.Boolean selecetd = mSelecetd;
        int bottomTextColor = 0;
        boolean selecetdUnboxed = false;
        int futureDateTopTextColor = 0;
        int topTextColor = 0;
        boolean toddayDateUnboxed = false;
        boolean selecetdOrToddayDate = false;
        android.graphics.drawable.Drawable topTextBackground = null;
        boolean futureDateUnboxed = false;

        // Example for setFutureDate(true) alone: the flags are 0x2, futureDate unboxes to true,
        // and bottomTextColor becomes the disabled date colour.
        if ((dirtyFlags & 0xaL) != 0) {



                    // read futureDate, null as false
                    futureDateUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(futureDate);
            if((dirtyFlags & 0x10L) != 0) {
                if(futureDateUnboxed) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(futureDateUnboxed) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                    // read futureDate ? disabled date color : date color
                    bottomTextColor = ((futureDateUnboxed) ? (getColorFromResource(bottomText, R.color.ring_home_slider_date_color_disabled)) : (getColorFromResource(bottomText, R.color.ring_home_slider_date_color)));
        }
        if ((dirtyFlags & 0xfL) != 0) {



                    // read selecetd, null as false
                    selecetdUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(selecetd);
            // 0x40 records that selecetd is false. Only then is today read in the 0x40 block,
            // because a selected day turns topText white whatever today holds.
            if((dirtyFlags & 0xfL) != 0) {
                if(selecetdUnboxed) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(selecetdUnboxed) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // An unselected day gets a null background, which clears a rounded background set by an
        // earlier pass.
        if ((dirtyFlags & 0xcL) != 0) {

                    // rounded background only for the selected day
                    topTextBackground = selecetdUnboxed ? androidx.appcompat.content.res.AppCompatResources.getDrawable(topText.getContext(), R.drawable.ring_home_slider_rounded_bg) : null;
        }
        if ((dirtyFlags & 0x40L) != 0) {



                    // read toddayDate, null as false
                    toddayDateUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(toddayDate);
        }
        // Example for setToday(true) with selecetd null: the flags are 0x1, selecetd reads false
        // and sets 0x40, today reads true, so this result is true, 0x20 is set, and topText turns
        // white.
        if ((dirtyFlags & 0xfL) != 0) {



                    // read selecetd ? true : toddayDate
                    selecetdOrToddayDate = (selecetdUnboxed) ? (true) : (toddayDateUnboxed);
            if((dirtyFlags & 0xfL) != 0) {
                if(selecetdOrToddayDate) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // This block is reached only when the day is neither selected nor today (bit 0x10).
        // futureDate is read again here because the 0xa block is skipped when only today or
        // selecetd changed.
        if ((dirtyFlags & 0x10L) != 0) {



                    // read futureDate, null as false
                    futureDateUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(futureDate);
            if((dirtyFlags & 0x10L) != 0) {
                if(futureDateUnboxed) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(futureDateUnboxed) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                    // read futureDate ? disabled date color : date color
                    futureDateTopTextColor = ((futureDateUnboxed) ? (getColorFromResource(topText, R.color.ring_home_slider_date_color_disabled)) : (getColorFromResource(topText, R.color.ring_home_slider_date_color)));
        }
        // When 0x10 is clear, futureDateTopTextColor stays 0, but it is not used, because
        // selecetdOrToddayDate is then true and white is chosen.
        if ((dirtyFlags & 0xfL) != 0) {

                    // read selecetd or toddayDate ? white : future date color
                    topTextColor = ((selecetdOrToddayDate) ? (getColorFromResource(topText, R.color.white)) : (futureDateTopTextColor));
        }

        // Each view property is written under the same mask that produced its value, so properties
        // that do not depend on the changed variables keep their current values.
        if ((dirtyFlags & 0xaL) != 0) {

            this.bottomText.setTextColor(bottomTextColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.topText, topTextBackground);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.topText.setTextColor(topTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
