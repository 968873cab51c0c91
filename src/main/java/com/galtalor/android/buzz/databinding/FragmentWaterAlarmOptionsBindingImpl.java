/*
 * Connects a WaterAlarmOptionsFragmentViewModel to the alarm banner views through a four-bit dirty
 * mask. Two ObservableFields on the model are watched in registration slots 0 and 1; their changes
 * set bits 0x1 and 0x2, setViewModel sets 0x4 and invalidateAll sets 0x8. executeBindings takes
 * and clears the mask, re-reads only the fields that a set bit calls for, and writes the alert
 * time and the localised sentence into their TextViews. Clicks on the cancel button and the
 * chevron container reach _internalCallbackOnClick, which calls cancelAlarm or minimizeAlarm on
 * whichever model is current at click time.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.helper.formatter.StringReplaceFormatter;

public class FragmentWaterAlarmOptionsBindingImpl extends FragmentWaterAlarmOptionsBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    /**
     * Only three views are looked up by id here; mapBindings fills slots 1 to 4 without this
     * table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressLayout, 5);
        sViewsWithIds.put(R.id.alertProgress, 6);
        sViewsWithIds.put(R.id.alertChevron, 7);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentWaterAlarmOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0, four views at 1 to 4 and the three id-mapped views at 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentWaterAlarmOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves the observable slots that updateRegistration uses for the two text fields.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // This tag is set to a string resource rather than cleared, so getTag on the chevron
        // container returns that text.
        this.alertChevronContainer.setTag(alertChevronContainer.getResources().getString(R.string.water_alarm_banner_drag_down_image));
        this.alertTime.setTag(null);
        this.cancelButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.sentenceWater.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        // The source ids cross the field names: mCallback2 carries id 1 and goes on cancelButton,
        // so it reaches cancelAlarm; mCallback1 carries id 2 and goes on the chevron container, so
        // it reaches minimizeAlarm.
        mCallback1 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x8 and queues the first pass, which attaches both listeners and reads both
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough because it lies in both masks 0xd and 0xe, so every branch
                // of executeBindings runs.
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.common.wateralarm.WaterAlarmOptionsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.common.wateralarm.WaterAlarmOptionsFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new model makes both text fields be re-read and
            // re-registered: 0x4 & 0xd = 0x4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for alarmLocalisationText and 1
        // for alertTimeText.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAlarmLocalisationText((ObservableField<StringReplaceFormatter>) object, fieldId);
            case 1 :
                return onChangeViewModelAlertTimeText((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAlarmLocalisationText(ObservableField<StringReplaceFormatter> ViewModelAlarmLocalisationText, int fieldId) {
        // fieldId 0 is the whole-object change that an ObservableField sends on set; returning
        // true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlertTimeText(ObservableField<java.lang.String> ViewModelAlertTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives mid-pass sets fresh
            // bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StringReplaceFormatter viewModelAlarmLocalisationTextGet = null;
        java.lang.String viewModelAlertTimeTextGet = null;
        com.galtalor.android.buzz.common.wateralarm.WaterAlarmOptionsFragmentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers bits 0, 2 and 3, so a lone alert-time change (0x2 & 0xd = 0) skips
            // re-reading the sentence.
            if ((dirtyFlags & 0xdL) != 0) {
                    ObservableField<StringReplaceFormatter> viewModelAlarmLocalisationText = null;

                    if (viewModel != null) {
                        // read viewModel.alarmLocalisationText
                        viewModelAlarmLocalisationText = viewModel.getAlarmLocalisationText();
                    }
                    // Moves the slot-0 listener to the current field; with a null model it
                    // receives null and the old listener is dropped.
                    updateRegistration(0, viewModelAlarmLocalisationText);


                    if (viewModelAlarmLocalisationText != null) {
                        // read viewModel.alarmLocalisationText.get()
                        viewModelAlarmLocalisationTextGet = viewModelAlarmLocalisationText.get();
                    }
            }
            // 0xe covers bits 1, 2 and 3, so a sentence-only change (0x1) leaves the alert time
            // alone.
            if ((dirtyFlags & 0xeL) != 0) {
                    ObservableField<java.lang.String> viewModelAlertTimeText = null;

                    if (viewModel != null) {
                        // read viewModel.alertTimeText
                        viewModelAlertTimeText = viewModel.getAlertTimeText();
                    }
                    updateRegistration(1, viewModelAlertTimeText);

                    if (viewModelAlertTimeText != null) {
                        // read viewModel.alertTimeText.get()
                        viewModelAlertTimeTextGet = viewModelAlertTimeText.get();
                    }
            }
        }
        // Listeners are attached only on full invalidation; a new model needs no re-attach because
        // clicks read mViewModel when they happen.
        if ((dirtyFlags & 0x8L) != 0) {

            this.alertChevronContainer.setOnClickListener(mCallback1);
            this.cancelButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alertTime, viewModelAlertTimeTextGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.sentenceWater, viewModelAlarmLocalisationTextGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.galtalor.android.buzz.common.wateralarm.WaterAlarmOptionsFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click before any model is set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.cancelAlarm();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.galtalor.android.buzz.common.wateralarm.WaterAlarmOptionsFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.minimizeAlarm();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.alarmLocalisationText
        flag 1 (0x2L): viewModel.alertTimeText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
