/*
 * Gives typed access to the views of the button-controls new-preset bottom sheet. It also holds
 * four bound variables: an isNew flag, a ButtonControlsHomeFragmentViewModel, a
 * ButtonControlsHomeFragment and a Dialog. The views cover a preset name input, an apply switch,
 * create, remove and cancel controls, and a row with an icon for each press type of a top and a
 * bottom button. Instances come from the inflate overloads or bind, all tied to
 * bottom_sheet_button_controls_new_preset. Views are fixed at construction, while the variables
 * are set later through abstract setters and read back through the getters.
 */
package com.privanix.musewatch.databinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.watch.mywatch.buttoncontrols.ButtonControlsHomeFragment;
import com.privanix.musewatch.viewmodels.watch.mywatch.button_controls.ButtonControlsHomeFragmentViewModel;

public abstract class BottomSheetButtonControlsNewPresetBinding extends ViewDataBinding {
    @NonNull
    public final SwitchCompat applyPreset;
    @NonNull
    public final LinearLayout bottomButtonHolder;
    @NonNull
    public final TextView btCreate;
    @NonNull
    public final TextView btRemove;
    /**
     * Each of the six press rows (single, double and long press for the top and the bottom button)
     * has a matching ImageView field whose name adds the Icon suffix.
     */
    @NonNull
    public final LinearLayout llBottomButtonDoublePress;
    @NonNull
    public final ImageView llBottomButtonDoublePressIcon;
    @NonNull
    public final LinearLayout llBottomButtonLongPress;
    @NonNull
    public final ImageView llBottomButtonLongPressIcon;
    @NonNull
    public final LinearLayout llBottomButtonSinglePress;
    @NonNull
    public final ImageView llBottomButtonSinglePressIcon;
    @NonNull
    public final LinearLayout llTopButtonDoublePress;
    @NonNull
    public final ImageView llTopButtonDoublePressIcon;
    @NonNull
    public final LinearLayout llTopButtonLongPress;
    @NonNull
    public final ImageView llTopButtonLongPressIcon;
    @NonNull
    public final LinearLayout llTopButtonSinglePress;
    @NonNull
    public final ImageView llTopButtonSinglePressIcon;
    @NonNull
    public final EditText presetName;
    @NonNull
    public final LinearLayout topButtonHolder;
    @NonNull
    public final TextView tvBottomButton;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTopButton;
    /**
     * A plain boolean, so it reads false until setIsNew is called, while the three object
     * variables below read null until set.
     */
    @Bindable
    protected boolean mIsNew;
    @Bindable
    protected ButtonControlsHomeFragmentViewModel mViewModel;
    @Bindable
    protected ButtonControlsHomeFragment mFragment;
    @Bindable
    protected Dialog mDialog;

    /**
     * All 22 views arrive already resolved and are stored once; because the fields are final, no
     * view of the sheet can be swapped after construction.
     */
    protected BottomSheetButtonControlsNewPresetBinding(Object _bindingComponent, View _root,
            int _localFieldCount, SwitchCompat applyPreset, LinearLayout bottomButtonHolder,
            TextView btCreate, TextView btRemove, LinearLayout llBottomButtonDoublePress,
            ImageView llBottomButtonDoublePressIcon, LinearLayout llBottomButtonLongPress,
            ImageView llBottomButtonLongPressIcon, LinearLayout llBottomButtonSinglePress,
            ImageView llBottomButtonSinglePressIcon, LinearLayout llTopButtonDoublePress,
            ImageView llTopButtonDoublePressIcon, LinearLayout llTopButtonLongPress,
            ImageView llTopButtonLongPressIcon, LinearLayout llTopButtonSinglePress,
            ImageView llTopButtonSinglePressIcon, EditText presetName, LinearLayout topButtonHolder,
            TextView tvBottomButton, TextView tvCancel, TextView tvTitle, TextView tvTopButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyPreset = applyPreset;
        this.bottomButtonHolder = bottomButtonHolder;
        this.btCreate = btCreate;
        this.btRemove = btRemove;
        this.llBottomButtonDoublePress = llBottomButtonDoublePress;
        this.llBottomButtonDoublePressIcon = llBottomButtonDoublePressIcon;
        this.llBottomButtonLongPress = llBottomButtonLongPress;
        this.llBottomButtonLongPressIcon = llBottomButtonLongPressIcon;
        this.llBottomButtonSinglePress = llBottomButtonSinglePress;
        this.llBottomButtonSinglePressIcon = llBottomButtonSinglePressIcon;
        this.llTopButtonDoublePress = llTopButtonDoublePress;
        this.llTopButtonDoublePressIcon = llTopButtonDoublePressIcon;
        this.llTopButtonLongPress = llTopButtonLongPress;
        this.llTopButtonLongPressIcon = llTopButtonLongPressIcon;
        this.llTopButtonSinglePress = llTopButtonSinglePress;
        this.llTopButtonSinglePressIcon = llTopButtonSinglePressIcon;
        this.presetName = presetName;
        this.topButtonHolder = topButtonHolder;
        this.tvBottomButton = tvBottomButton;
        this.tvCancel = tvCancel;
        this.tvTitle = tvTitle;
        this.tvTopButton = tvTopButton;
    }

    /**
     * Abstract so the concrete binding decides how storing the flag schedules a rebind; getIsNew
     * only returns the field as last stored.
     */
    public abstract void setIsNew(boolean isNew);

    public boolean getIsNew() {
        return mIsNew;
    }

    /**
     * The view model, fragment and dialog setters follow the same pattern, each paired with a
     * getter that returns its protected field without side effects.
     */
    public abstract void setViewModel(@Nullable ButtonControlsHomeFragmentViewModel viewModel);

    @Nullable
    public ButtonControlsHomeFragmentViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setFragment(@Nullable ButtonControlsHomeFragment fragment);

    @Nullable
    public ButtonControlsHomeFragment getFragment() {
        return mFragment;
    }

    public abstract void setDialog(@Nullable Dialog dialog);

    @Nullable
    public Dialog getDialog() {
        return mDialog;
    }

    @NonNull
    public static BottomSheetButtonControlsNewPresetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the process-wide default component so callers need not pass one; with
        // attachToRoot true the inflated view is added to root, otherwise root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetButtonControlsNewPresetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, which the cast narrows to
        // this type.
        return (BottomSheetButtonControlsNewPresetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_button_controls_new_preset, root, attachToRoot, component);
    }

    @NonNull
    public static BottomSheetButtonControlsNewPresetBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view, for example as the content of the bottom sheet dialog.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetButtonControlsNewPresetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root means any layout parameters declared on the root element are not
        // applied until the view is added to a parent.
        return (BottomSheetButtonControlsNewPresetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_button_controls_new_preset, null, false, component);
    }

    public static BottomSheetButtonControlsNewPresetBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetButtonControlsNewPresetBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks up the binding for this layout id against the given view and narrows it to this
        // type.
        return (BottomSheetButtonControlsNewPresetBinding)bind(component, view, R.layout.bottom_sheet_button_controls_new_preset);
    }
}
