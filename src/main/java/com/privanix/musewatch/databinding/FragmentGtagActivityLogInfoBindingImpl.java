/*
 * Connects an activity-log detail layout to an ActivityLogInfoGtagFragment and an
 * ActivityLogInfoGtagViewModel, copying the view model's LiveData values into texts, progress
 * bars, a seek bar and visibility settings, and forwarding three clicks to the fragment. Setters
 * and LiveData change callbacks only set bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings later takes and clears those bits, then recomputes and writes just the
 * views whose bits are set. Each LiveData is observed through a numbered local field slot from 0
 * to 9, with slot 6 being the included notification layout, and its bit in mDirtyFlags is 1
 * shifted left by that slot number. The included layout is invalidated, given the lifecycle owner
 * and executed together with this binding.
 */
package com.privanix.musewatch.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.privanix.charts.charts.LineChart;
import com.privanix.musewatch.R;
import com.privanix.musewatch.generated.callback.OnClickListener;
import com.privanix.musewatch.models.gtag.ActivityLogGraphSummaryModel;
import com.privanix.musewatch.models.gtag.ActivityLogInfoModel;
import com.privanix.musewatch.ui.fragment.gtag.activitylog.ActivityLogInfoGtagFragment;
import com.privanix.musewatch.viewmodels.gtag.log.ActivityLogInfoGtagViewModel;
import com.privanix.musewatch.widget.ViewVisibleAnims;
import com.privanix.progressbar.RoundedProgressBar;
import com.factor.bouncy.BouncyNestedScrollView;

/**
 * Also serves as the click target: each OnClickListener built in the constructor calls back into
 * _internalCallbackOnClick with its own source id.
 */
public class FragmentGtagActivityLogInfoBindingImpl extends FragmentGtagActivityLogInfoBinding implements OnClickListener.Listener {

    /**
     * Describes the single include: the root view at index 0 holds the notification nudges layout,
     * whose binding lands at index 25 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 36 is the number of slots in the bindings array, indexes 0 to 35, the same count passed
        // to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // setIncludes takes parallel arrays: the include's name, its slot in the bindings array,
        // and the layout resource it is inflated from.
        sIncludes.setIncludes(0, 
            new String[] {"custom_notification_gtag_nudges"},
            new int[] {25},
            new int[] {R.layout.custom_notification_gtag_nudges});
        // Views that carry an id but no bound expression are found by resource id and placed at
        // fixed indexes 26 to 35; the super constructor reads several of them from those slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout15, 26);
        sViewsWithIds.put(R.id.textView88, 27);
        sViewsWithIds.put(R.id.tv_cancel, 28);
        sViewsWithIds.put(R.id.scrollView4, 29);
        sViewsWithIds.put(R.id.imageView28, 30);
        sViewsWithIds.put(R.id.imageView27, 31);
        sViewsWithIds.put(R.id.status, 32);
        sViewsWithIds.put(R.id.graph, 33);
        sViewsWithIds.put(R.id.line_chart, 34);
        sViewsWithIds.put(R.id.white_overlay, 35);
    }

    /**
     * Starting at -1 marks every bit dirty until the constructor's invalidateAll narrows it to
     * 0x1000. Bits 0x400 and 0x800 belong to the fragment and view model variables, and 0x1000
     * means a full rebind.
     */
    private long mDirtyFlags = -1;

    /**
     * Views with bound expressions that this class holds directly; the number in each name is the
     * view's slot in the bindings array.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    private final TextView mboundView10;

    @NonNull
    private final CardView mboundView11;

    @NonNull
    private final TextView mboundView13;

    @NonNull
    private final TextView mboundView18;

    @NonNull
    private final TextView mboundView20;

    @NonNull
    private final CardView mboundView23;

    @NonNull
    private final TextView mboundView24;

    @NonNull
    private final TextView mboundView6;

    @NonNull
    private final TextView mboundView8;

    @NonNull
    private final TextView mboundView9;

    /**
     * Created once in the constructor and attached to their views in executeBindings only when bit
     * 0x1000 is set.
     */
    @Nullable
    private final View.OnClickListener mCallbackEdit;

    @Nullable
    private final View.OnClickListener mCallbackScoreInfo;

    @Nullable
    private final View.OnClickListener mCallbackBack;

    /**
     * Maps all 36 views under root into one array, honouring sIncludes and sViewsWithIds, then
     * hands that array to the private constructor.
     */
    public FragmentGtagActivityLogInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Pulls each view out of its slot and casts it to the type the layout declares; a view of
     * another type at a slot would throw ClassCastException here.
     */
    private FragmentGtagActivityLogInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observed local fields, matching the slots 0 to 9 handled in
        // onFieldChange.
        super(bindingComponent, root, 10
            , (ConstraintLayout) bindings[26]
            , (LinearLayout) bindings[33]
            , (ImageView) bindings[31]
            , (ImageView) bindings[30]
            , (CustomNotificationGtagNudgesBinding) bindings[25]
            , (LineChart) bindings[34]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[7]
            , (RoundedProgressBar) bindings[15]
            , (RoundedProgressBar) bindings[14]
            , (RoundedProgressBar) bindings[12]
            , (RoundedProgressBar) bindings[19]
            , (RoundedProgressBar) bindings[17]
            , (RoundedProgressBar) bindings[16]
            , (BouncyNestedScrollView) bindings[29]
            , (SeekBar) bindings[22]
            , (TextView) bindings[32]
            , (TextView) bindings[27]
            , (TextView) bindings[21]
            , (TextView) bindings[5]
            , (TextView) bindings[28]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[35]
            );
        // Registers the included notification binding as contained in this one, so
        // executeBindingsOn at the end of executeBindings can run it within this binding's pass.
        setContainedBinding(this.includedLayout);
        // Clears the tag on each view that mapping located through a tag, once the view is stored
        // in a field.
        this.llEdit.setTag(null);
        this.llGoBack.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (CardView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView23 = (CardView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.message.setTag(null);
        this.pb100.setTag(null);
        this.pb110.setTag(null);
        this.pb120.setTag(null);
        this.pb70.setTag(null);
        this.pb80.setTag(null);
        this.pb90.setTag(null);
        this.seekRecovery.setTag(null);
        this.textView92.setTag(null);
        this.textView94.setTag(null);
        this.tvTimeRange.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallbackEdit = new OnClickListener(this, 2);
        // The second argument is the source id switched on in _internalCallbackOnClick: 1 is back,
        // 2 is edit, 3 is score info.
        mCallbackScoreInfo = new OnClickListener(this, 3);
        mCallbackBack = new OnClickListener(this, 1);
        // Must come after the listeners exist, because the first executeBindings pass attaches
        // them under bit 0x1000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, since 0x1000 alone already drives every
                // section of executeBindings: it is part of every mask tested there, and the
                // 0x4000 and 0x40000 branch bits are derived from masks that include it.
                mDirtyFlags = 4096L;
        }
        // The included layout keeps its own flags, so it has to be invalidated separately.
        includedLayout.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    /**
     * Reports pending work when either this binding's flags or the included binding's are
     * non-zero; the lock is released before the included binding is asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Untyped entry point: id 28 routes to setFragment and id 65 to setViewModel; the casts throw
     * ClassCastException if the object has the wrong type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setFragment((ActivityLogInfoGtagFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((ActivityLogInfoGtagViewModel) variable);
        }
        else {
            // Any other id leaves state untouched and returns false, so the caller can tell that
            // this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing the fragment changes no view. Its bit 0x400 is in none of executeBindings' masks,
     * and the click handlers read mFragment at click time, so a new fragment takes effect on the
     * next click.
     */
    @Override
    public void setFragment(@Nullable ActivityLogInfoGtagFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Sets bit 0x800, which is part of every LiveData mask, so a new view model is re-read and
     * re-registered slot by slot on the next pass. With null, each slot is registered with null,
     * and the views get the null, zero and false defaults declared at the top of executeBindings.
     */
    @Override
    public void setViewModel(@Nullable ActivityLogInfoGtagViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so that its own LiveData observers follow the
        // same lifecycle.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed LiveData or the included binding reports a change. localFieldId is
     * the slot given to updateLiveDataRegistration (slot 3 is dataAvailability, for example).
     * Returning true asks for a rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotificationVisibility((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelNotificationDescription((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelActivityScore((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelDataAvailability((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelNotificationHead((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelActivityScoreColor((MutableLiveData<Integer>) object, fieldId);
            case 6 :
                // Slot 6 is the included binding itself. Its bit 0x40 is outside every mask in
                // executeBindings, so the resulting pass only reaches the final executeBindingsOn
                // call.
                return onChangeIncludedLayout((CustomNotificationGtagNudgesBinding) object, fieldId);
            case 7 :
                return onChangeViewModelGlucoseVariability((MutableLiveData<Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelLogGraph((MutableLiveData<ActivityLogGraphSummaryModel>) object, fieldId);
            case 9 :
                return onChangeViewModelLogModel((MutableLiveData<ActivityLogInfoModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-value change that LiveData reports, marks the slot dirty; other
     * ids return false. The following handlers repeat this pattern with bits 0x2 up to 0x200.
     */
    private boolean onChangeViewModelNotificationVisibility(MutableLiveData<Integer> ViewModelNotificationVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotificationDescription(MutableLiveData<String> ViewModelNotificationDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivityScore(MutableLiveData<Integer> ViewModelActivityScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataAvailability(MutableLiveData<Boolean> ViewModelDataAvailability, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotificationHead(MutableLiveData<String> ViewModelNotificationHead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivityScoreColor(MutableLiveData<Integer> ViewModelActivityScoreColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedLayout(CustomNotificationGtagNudgesBinding IncludedLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGlucoseVariability(MutableLiveData<Integer> ViewModelGlucoseVariability, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogGraph(MutableLiveData<ActivityLogGraphSummaryModel> ViewModelLogGraph, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogModel(MutableLiveData<ActivityLogInfoModel> ViewModelLogModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works against one view model even if
        // setViewModel runs at the same time.
        ActivityLogInfoGtagViewModel viewModel = mViewModel;
        MutableLiveData<Integer> viewModelNotificationVisibility = null;
        int viewModelNotificationVisibilityGetValue = 0;
        MutableLiveData<String> viewModelNotificationDescription = null;
        String viewModelNotificationDescriptionGetValue = null;
        MutableLiveData<Boolean> viewModelDataAvailability = null;
        boolean viewModelDataAvailabilityGetValue = false;
        int dataVisibility = 0;
        MutableLiveData<String> viewModelNotificationHead = null;
        String viewModelNotificationHeadGetValue = null;
        MutableLiveData<Integer> viewModelGlucoseVariability = null;
        String glucoseVariabilityText = null;
        MutableLiveData<ActivityLogGraphSummaryModel> viewModelLogGraph = null;
        ActivityLogGraphSummaryModel viewModelLogGraphGetValue = null;
        String rangePercentageString = null;
        String percentageString70 = null;
        String percentageString120 = null;
        String belowRangeText = null;
        String aboveRangeText = null;
        double rpbProgress70 = 0;
        double rpbProgress80 = 0;
        double rpbProgress90 = 0;
        double rpbProgress100 = 0;
        double rpbProgress110 = 0;
        double rpbProgress120 = 0;
        MutableLiveData<ActivityLogInfoModel> viewModelLogModel = null;
        ActivityLogInfoModel viewModelLogModelGetValue = null;
        int recoveryPercentage = 0;
        String activityTime = null;
        String recoveryPercentageString = null;
        String activityName = null;
        Drawable recoveryBackground = null;
        MutableLiveData<Integer> viewModelActivityScore = null;
        String activityScoreText = null;
        MutableLiveData<Integer> viewModelActivityScoreColor = null;
        Integer viewModelActivityScoreColorGetValue = null;
        String scoreText = null;
        int scoreTextColor = 0;

        // 0x1bbf covers every LiveData bit, the view model and the full rebind, but not the
        // fragment (0x400) or the included layout (0x40), so those two skip all view-model reads.
        if ((dirtyFlags & 0x1bbfL) != 0) {


                // Each block pairs a LiveData bit with 0x1800, which stands for a swapped view
                // model or a full rebind. safeUnbox turns a null value into 0, which equals
                // View.VISIBLE, so a missing visibility value shows the message.
                if ((dirtyFlags & 0x1801L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.notificationVisibility
                            viewModelNotificationVisibility = viewModel.notificationVisibility;
                        }
                        updateLiveDataRegistration(0, viewModelNotificationVisibility);


                        // read viewModel.notificationVisibility.getValue()
                        viewModelNotificationVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelNotificationVisibility != null ? viewModelNotificationVisibility.getValue() : null);
                }
                // String LiveData are read without unboxing, so a null value reaches setText as
                // null.
                if ((dirtyFlags & 0x1802L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.notificationDescription
                            viewModelNotificationDescription = viewModel.notificationDescription;
                        }
                        updateLiveDataRegistration(1, viewModelNotificationDescription);


                        if (viewModelNotificationDescription != null) {
                            // read viewModel.notificationDescription.getValue()
                            viewModelNotificationDescriptionGetValue = viewModelNotificationDescription.getValue();
                        }
                }
                // 0x182c is 0x1800 plus availability (0x8), score (0x4) and score colour (0x20).
                // Availability is re-read when any of the three changes, because the score text
                // and its colour both depend on it. A null value unboxes to false.
                if ((dirtyFlags & 0x182cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.dataAvailability
                            viewModelDataAvailability = viewModel.dataAvailability;
                        }
                        updateLiveDataRegistration(3, viewModelDataAvailability);


                        // read viewModel.dataAvailability.getValue()
                        viewModelDataAvailabilityGetValue = ViewDataBinding.safeUnbox(viewModelDataAvailability != null ? viewModelDataAvailability.getValue() : null);
                    // Availability picks a branch bit for each dependent value: 0x4000 means the
                    // score colour must be read and 0x40000 means the score number must be read.
                    // These bits live only in the local copy and never reach mDirtyFlags.
                    if((dirtyFlags & 0x1828L) != 0) {
                        if(viewModelDataAvailabilityGetValue) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    if((dirtyFlags & 0x1808L) != 0) {
                        if(viewModelDataAvailabilityGetValue) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    if((dirtyFlags & 0x180cL) != 0) {
                        if(viewModelDataAvailabilityGetValue) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    // For example, true gives View.VISIBLE to the three data views, and false
                    // gives View.GONE, which also removes them from the layout.
                    if ((dirtyFlags & 0x1808L) != 0) {
                        // read viewModel.dataAvailability.getValue() ? View.VISIBLE : View.GONE
                        dataVisibility = ((viewModelDataAvailabilityGetValue) ? (View.VISIBLE) : (View.GONE));
                    }
                }
                if ((dirtyFlags & 0x1810L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.notificationHead
                            viewModelNotificationHead = viewModel.notificationHead;
                        }
                        updateLiveDataRegistration(4, viewModelNotificationHead);


                        if (viewModelNotificationHead != null) {
                            // read viewModel.notificationHead.getValue()
                            viewModelNotificationHeadGetValue = viewModelNotificationHead.getValue();
                        }
                }
                // String.valueOf of a boxed Integer: 42 gives "42 mg/Dl", while a null LiveData or
                // a null value gives "null mg/Dl".
                if ((dirtyFlags & 0x1880L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.glucoseVariability
                            viewModelGlucoseVariability = viewModel.glucoseVariability;
                        }
                        updateLiveDataRegistration(7, viewModelGlucoseVariability);


                        // read ((String.valueOf(viewModel.glucoseVariability.getValue())) + (" mg/Dl"))
                        glucoseVariabilityText = String.valueOf(viewModelGlucoseVariability != null ? viewModelGlucoseVariability.getValue() : null) + " mg/Dl";
                }
                // The graph summary supplies six progress values keyed 70 to 120 and three
                // strings; each getter receives the same key that the matching pb field is named
                // after.
                if ((dirtyFlags & 0x1900L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.logGraph
                            viewModelLogGraph = viewModel.logGraph;
                        }
                        updateLiveDataRegistration(8, viewModelLogGraph);


                        if (viewModelLogGraph != null) {
                            // read viewModel.logGraph.getValue()
                            viewModelLogGraphGetValue = viewModelLogGraph.getValue();
                        }


                        // When the graph value is null, every field keeps its default of progress
                        // 0 and null strings, so the two sentences below become "null of time
                        // below range" and "null of time above range".
                        if (viewModelLogGraphGetValue != null) {
                            // read viewModel.logGraph.getValue().getRangePercentageString()
                            rangePercentageString = viewModelLogGraphGetValue.getRangePercentageString();
                            // read viewModel.logGraph.getValue().getRpbProgress(100)
                            rpbProgress100 = viewModelLogGraphGetValue.getRpbProgress(100);
                            // read viewModel.logGraph.getValue().getRpbProgress(110)
                            rpbProgress110 = viewModelLogGraphGetValue.getRpbProgress(110);
                            // read viewModel.logGraph.getValue().getRpbProgress(120)
                            rpbProgress120 = viewModelLogGraphGetValue.getRpbProgress(120);
                            // read viewModel.logGraph.getValue().getRpbProgress(80)
                            rpbProgress80 = viewModelLogGraphGetValue.getRpbProgress(80);
                            // read viewModel.logGraph.getValue().getPercentageString(70)
                            percentageString70 = viewModelLogGraphGetValue.getPercentageString(70);
                            // read viewModel.logGraph.getValue().getRpbProgress(70)
                            rpbProgress70 = viewModelLogGraphGetValue.getRpbProgress(70);
                            // read viewModel.logGraph.getValue().getPercentageString(120)
                            percentageString120 = viewModelLogGraphGetValue.getPercentageString(120);
                            // read viewModel.logGraph.getValue().getRpbProgress(90)
                            rpbProgress90 = viewModelLogGraphGetValue.getRpbProgress(90);
                        }


                        // read ((viewModel.logGraph.getValue().getPercentageString(70)) + (" of time below range"))
                        belowRangeText = ((percentageString70) + (" of time below range"));
                        // read ((viewModel.logGraph.getValue().getPercentageString(120)) + (" of time above range"))
                        aboveRangeText = ((percentageString120) + (" of time above range"));
                }
                // logModel feeds the recovery views: an int percentage for the seek bar, a
                // drawable for its progress, and strings for the percentage, time range and title.
                if ((dirtyFlags & 0x1a00L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.logModel
                            viewModelLogModel = viewModel.logModel;
                        }
                        updateLiveDataRegistration(9, viewModelLogModel);


                        if (viewModelLogModel != null) {
                            // read viewModel.logModel.getValue()
                            viewModelLogModelGetValue = viewModelLogModel.getValue();
                        }


                        // With a null model, the seek bar gets 0, the drawable null and every text
                        // null.
                        if (viewModelLogModelGetValue != null) {
                            // read viewModel.logModel.getValue().recoveryPercentage
                            recoveryPercentage = viewModelLogModelGetValue.recoveryPercentage;
                            // read viewModel.logModel.getValue().getActivityTime()
                            activityTime = viewModelLogModelGetValue.getActivityTime();
                            // read viewModel.logModel.getValue().getRecoveryPercentageString()
                            recoveryPercentageString = viewModelLogModelGetValue.getRecoveryPercentageString();
                            // read viewModel.logModel.getValue().activityName
                            activityName = viewModelLogModelGetValue.activityName;
                            // read viewModel.logModel.getValue().getRecoveryBackground()
                            recoveryBackground = viewModelLogModelGetValue.getRecoveryBackground();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x40000L) != 0) {

                // Reached only when availability is true (0x40000), so slot 2 is registered and
                // read only in that case. "" + String.valueOf gives text such as "85", or "null"
                // for a null value.
                if (viewModel != null) {
                    // read viewModel.activityScore
                    viewModelActivityScore = viewModel.activityScore;
                }
                updateLiveDataRegistration(2, viewModelActivityScore);


                // read ("" + (String.valueOf(viewModel.activityScore.getValue())))
                activityScoreText = "" + String.valueOf(viewModelActivityScore != null ? viewModelActivityScore.getValue() : null);
        }

            // Likewise, only when availability is true (0x4000) is slot 5 registered and the
            // colour read; the colour may still be null here.
            if ((dirtyFlags & 0x4000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.activityScoreColor
                    viewModelActivityScoreColor = viewModel.activityScoreColor;
                }
                updateLiveDataRegistration(5, viewModelActivityScoreColor);


                if (viewModelActivityScoreColor != null) {
                    // read viewModel.activityScoreColor.getValue()
                    viewModelActivityScoreColorGetValue = viewModelActivityScoreColor.getValue();
                }
            }

        // Availability true uses the view model's colour and false uses the grey_dark resource. If
        // availability is true but the colour is null, safeUnbox yields 0.
        if ((dirtyFlags & 0x1828L) != 0) {

                // read viewModel.dataAvailability.getValue() ? viewModel.activityScoreColor.getValue() : grey_dark
                scoreTextColor = ViewDataBinding.safeUnbox((viewModelDataAvailabilityGetValue) ? (viewModelActivityScoreColorGetValue) : ((Integer) getColorFromResource(textView94, R.color.grey_dark)));
        }
        // batch finished
        if ((dirtyFlags & 0x180cL) != 0) {

                // read viewModel.dataAvailability.getValue() ? ("" + (String.valueOf(viewModel.activityScore.getValue()))) : "--"
                scoreText = ((viewModelDataAvailabilityGetValue) ? (activityScoreText) : ("--"));
        }

        // Listeners are attached only on a full rebind, since they never change after
        // construction; mboundView6 opens the score info.
        if ((dirtyFlags & 0x1000L) != 0) {
            // api target 1

            this.llEdit.setOnClickListener(mCallbackEdit);
            this.llGoBack.setOnClickListener(mCallbackBack);
            this.mboundView6.setOnClickListener(mCallbackScoreInfo);
        }
        // The three views share one visibility value computed from availability.
        if ((dirtyFlags & 0x1808L) != 0) {
            // api target 1

            this.mboundView10.setVisibility(dataVisibility);
            this.mboundView11.setVisibility(dataVisibility);
            this.mboundView23.setVisibility(dataVisibility);
        }
        // Every graph text and bar updates together when the logGraph value changes;
        // setRpbProgress receives the raw double from getRpbProgress.
        if ((dirtyFlags & 0x1900L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView13, aboveRangeText);
            TextViewBindingAdapter.setText(this.mboundView18, rangePercentageString);
            TextViewBindingAdapter.setText(this.mboundView20, belowRangeText);
            ViewVisibleAnims.setRpbProgress(this.pb100, rpbProgress100);
            ViewVisibleAnims.setRpbProgress(this.pb110, rpbProgress110);
            ViewVisibleAnims.setRpbProgress(this.pb120, rpbProgress120);
            ViewVisibleAnims.setRpbProgress(this.pb70, rpbProgress70);
            ViewVisibleAnims.setRpbProgress(this.pb80, rpbProgress80);
            ViewVisibleAnims.setRpbProgress(this.pb90, rpbProgress90);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView24, glucoseVariabilityText);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView8, viewModelNotificationHeadGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView9, viewModelNotificationDescriptionGetValue);
        }
        // The integer goes straight from the LiveData into setVisibility, so the view model has to
        // supply View.VISIBLE, INVISIBLE or GONE.
        if ((dirtyFlags & 0x1801L) != 0) {
            // api target 1

            this.message.setVisibility(viewModelNotificationVisibilityGetValue);
        }
        // The seek bar progress, its progress drawable and the three texts all come from the same
        // logModel snapshot.
        if ((dirtyFlags & 0x1a00L) != 0) {
            // api target 1

            SeekBarBindingAdapter.setProgress(this.seekRecovery, recoveryPercentage);
            this.seekRecovery.setProgressDrawable(recoveryBackground);
            TextViewBindingAdapter.setText(this.textView92, recoveryPercentageString);
            TextViewBindingAdapter.setText(this.tvTimeRange, activityTime);
            TextViewBindingAdapter.setText(this.tvTitle, activityName);
        }
        // Shows the score, for example "85", when data is available, and otherwise the placeholder
        // "--".
        if ((dirtyFlags & 0x180cL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.textView94, scoreText);
        }
        // Colour and text use separate masks: the colour depends on score colour and availability
        // (0x1828), the text on score and availability (0x180c).
        if ((dirtyFlags & 0x1828L) != 0) {
            // api target 1

            this.textView94.setTextColor(scoreTextColor);
        }
        // Runs the included binding's pending work last in the same pass, whether or not any bit
        // here was set.
        executeBindingsOn(includedLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The source id picks the fragment action. The fragment is copied to a local once, so a
        // concurrent setFragment cannot null it between the check and the call; a null fragment
        // makes the click do nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                ActivityLogInfoGtagFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.edit();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ActivityLogInfoGtagFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.showScoreInfo();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                ActivityLogInfoGtagFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.back();
                }
                break;
            }
        }
    }
}
