/*
 * Keeps the fire-alarm options screen in step with its view model. Four observable values from
 * FireAlarmOptionsFragmentViewModel drive the call button text visibility, the call progress
 * visibility, the alarm start time text and the localisation sentence, and two click handlers
 * forward taps to cancelAlarm and minimizeAlarm. A new view model or a firing observable only sets
 * a bit in mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes
 * and clears those bits and updates just the views whose masks they hit. The constructor calls
 * invalidateAll so the first pass reads every value and attaches the click listeners.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.alarm.AbstractAlarmOptionsFragmentViewModel;
import com.galtalor.android.buzz.common.firealarm.FireAlarmOptionsFragmentViewModel;
import com.galtalor.android.buzz.generated.callback.OnClickListener;

/**
 * Receives clicks from both listener fields through _internalCallbackOnClick, telling them apart
 * by the id each listener was built with.
 */
public class FragmentFireAlarmOptionsBindingImpl extends FragmentFireAlarmOptionsBinding implements OnClickListener.Listener {

    /**
     * Maps view ids to binding slots 7 to 16 for views found by id rather than by tag, so
     * mapBindings can place them in the 17-slot array that the private constructor unpacks.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.illustrationFire, 7);
        sViewsWithIds.put(R.id.recommandationAlarm1, 8);
        sViewsWithIds.put(R.id.recommandationAlarm2, 9);
        sViewsWithIds.put(R.id.buttonsContainer, 10);
        sViewsWithIds.put(R.id.callLayout, 11);
        sViewsWithIds.put(R.id.btnCallImg, 12);
        sViewsWithIds.put(R.id.btnCancelImg, 13);
        sViewsWithIds.put(R.id.warningPresence, 14);
        sViewsWithIds.put(R.id.alertPresence, 15);
        sViewsWithIds.put(R.id.bottomLayout, 16);
    }
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;
    /**
     * Attached to cancelLayout on a full rebind; its id 1 routes the tap to cancelAlarm.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Dispatches a click by source id: 1 calls cancelAlarm and 2 calls minimizeAlarm. The view
     * model is read once into a local, so a concurrent setViewModel cannot swap it between the
     * null check and the call. With no view model set the tap is ignored, and any other id does
     * nothing.
     */
    @Override
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel.cancelAlarm()
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                FireAlarmOptionsFragmentViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.cancelAlarm();
                }
                break;
            }
            // The local is typed as the abstract base, which compiles because minimizeAlarm is
            // reachable through that type.
            case 2: {
                // localize variables for thread safety
                // viewModel
                AbstractAlarmOptionsFragmentViewModel viewModel = mViewModel;
                // viewModel.minimizeAlarm()
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.minimizeAlarm();
                }
                break;
            }
        }
    }

    /**
     * mapBindings walks root and fills a 17-element array, slots 0 to 6 from tagged views and 7 to
     * 16 from sViewsWithIds.
     */
    public FragmentFireAlarmOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private FragmentFireAlarmOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding watches, matching local field ids 0
        // to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            );
        // The tags only served to locate these views during mapBindings, so they are cleared once
        // the views are stored.
        this.alertChevron.setTag(null);
        this.btnCallProgress.setTag(null);
        this.btnCallText.setTag(null);
        this.cancelLayout.setTag(null);
        this.contentAlarm.setTag(null);
        this.hourFireAlarm.setTag(null);
        this.sentenceFire.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        // Runs only after both listeners exist, because the first executeBindings attaches them.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x20. That single bit falls inside all four
     * per-value masks (0x31, 0x32, 0x34, 0x38) and the listener mask 0x20, so the next pass redoes
     * every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any change has been recorded but not yet applied by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the viewModel variable id and returns false for any other, so callers can tell
     * the value was not taken. A value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of viewModel
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((FireAlarmOptionsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in every per-value mask but is not 0x20. A new view model therefore re-reads and
     * re-registers all four observables without reattaching the click listeners.
     * notifyPropertyChanged tells observers of this binding that viewModel changed.
     */
    @Override
    public void setViewModel(@Nullable FireAlarmOptionsFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a watched observable fires. localFieldId is the slot given to updateRegistration
     * in executeBindings, so 0 to 3 map to btnCallVisibility, alarmLocalisationText,
     * alarmStartTime and callProgressVisibility; any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBtnCallVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelAlarmLocalisationText((androidx.databinding.ObservableField<java.util.List<java.lang.Object>>) object, fieldId);
            case 2 :
                return onChangeViewModelAlarmStartTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCallProgressVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelBtnCallVisibility(androidx.databinding.ObservableBoolean ViewModelBtnCallVisibility, int fieldId) {
        // Only a whole-value change (fieldId 0) sets the bit. The return value tells the caller
        // whether a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, marking bit 0x2 so that only the sentenceFire text is redone.
     */
    private boolean onChangeViewModelAlarmLocalisationText(androidx.databinding.ObservableField<java.util.List<java.lang.Object>> ViewModelAlarmLocalisationText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlarmStartTime(androidx.databinding.ObservableField<java.lang.String> ViewModelAlarmStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCallProgressVisibility(androidx.databinding.ObservableBoolean ViewModelCallProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so changes arriving mid-pass set new bits for
     * the next pass instead of being lost. For example, if only alarmStartTime fired, the flags
     * are 0x4. Then 0x4 & 0x31, 0x4 & 0x32 and 0x4 & 0x38 are all zero while 0x4 & 0x34 is not, so
     * only hourFireAlarm gets new text.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.Object> viewModelAlarmLocalisationTextGet = null;
        boolean viewModelBtnCallVisibilityGet = false;
        boolean viewModelCallProgressVisibilityGet = false;
        java.lang.String viewModelAlarmStartTimeGet = null;
        androidx.databinding.ObservableBoolean viewModelBtnCallVisibility = null;
        androidx.databinding.ObservableField<java.util.List<java.lang.Object>> viewModelAlarmLocalisationText = null;
        int viewModelCallProgressVisibilityViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelCallProgressVisibility = null;
        // Read once so the whole pass uses one view model, even if setViewModel runs meanwhile.
        FireAlarmOptionsFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAlarmStartTime = null;
        int viewModelBtnCallVisibilityViewVISIBLEViewINVISIBLE = 0;

        // 0x3f covers bits 0 to 5. Each inner mask combines one observable's bit with 0x10 (new
        // view model) and 0x20 (full rebind).
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnCallVisibility
                        viewModelBtnCallVisibility = viewModel.getBtnCallVisibility();
                    }
                    // Registering on every pass keeps slot 0 pointing at the current view model's
                    // observable. With no view model, null is passed here and the value below
                    // stays false.
                    updateRegistration(0, viewModelBtnCallVisibility);


                    if (viewModelBtnCallVisibility != null) {
                        // read viewModel.btnCallVisibility.get()
                        viewModelBtnCallVisibilityGet = viewModelBtnCallVisibility.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelBtnCallVisibilityGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.btnCallVisibility.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelBtnCallVisibilityViewVISIBLEViewINVISIBLE = ((viewModelBtnCallVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.alarmLocalisationText
                        viewModelAlarmLocalisationText = viewModel.getAlarmLocalisationText();
                    }
                    updateRegistration(1, viewModelAlarmLocalisationText);


                    if (viewModelAlarmLocalisationText != null) {
                        // read viewModel.alarmLocalisationText.get()
                        viewModelAlarmLocalisationTextGet = viewModelAlarmLocalisationText.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.alarmStartTime
                        viewModelAlarmStartTime = viewModel.getAlarmStartTime();
                    }
                    updateRegistration(2, viewModelAlarmStartTime);


                    if (viewModelAlarmStartTime != null) {
                        // read viewModel.alarmStartTime.get()
                        viewModelAlarmStartTimeGet = viewModelAlarmStartTime.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.callProgressVisibility
                        viewModelCallProgressVisibility = viewModel.getCallProgressVisibility();
                    }
                    updateRegistration(3, viewModelCallProgressVisibility);


                    if (viewModelCallProgressVisibility != null) {
                        // read viewModel.callProgressVisibility.get()
                        viewModelCallProgressVisibilityGet = viewModelCallProgressVisibility.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelCallProgressVisibilityGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.callProgressVisibility.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelCallProgressVisibilityViewVISIBLEViewINVISIBLE = ((viewModelCallProgressVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // Listeners are attached only on a full rebind, since both callback fields are final and
        // never change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.alertChevron.setOnClickListener(mCallback2);
            this.cancelLayout.setOnClickListener(mCallback1);
        }
        // False maps to INVISIBLE rather than GONE, so the progress view keeps its space in the
        // layout. With no view model set it stays invisible.
        if ((dirtyFlags & 0x38L) != 0) {

            this.btnCallProgress.setVisibility(viewModelCallProgressVisibilityViewVISIBLEViewINVISIBLE);
        }
        // btnCallText follows btnCallVisibility the same way, invisible when false or when no view
        // model is set.
        if ((dirtyFlags & 0x31L) != 0) {

            this.btnCallText.setVisibility(viewModelBtnCallVisibilityViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A null start time, as when no view model is set, is handed to the adapter as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hourFireAlarm, viewModelAlarmStartTimeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The list is passed as a raw List; turning it into text is left to setTextArray.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setTextArray(this.sentenceFire, (java.util.List)viewModelAlarmLocalisationTextGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.btnCallVisibility
        flag 1 (0x2L): viewModel.alarmLocalisationText
        flag 2 (0x4L): viewModel.alarmStartTime
        flag 3 (0x8L): viewModel.callProgressVisibility
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.btnCallVisibility.get() ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): viewModel.btnCallVisibility.get() ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): viewModel.callProgressVisibility.get() ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): viewModel.callProgressVisibility.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
