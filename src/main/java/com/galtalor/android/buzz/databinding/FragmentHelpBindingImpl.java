/*
 * Binds the help screen's layout to a HelpFragmentViewModel. Four ObservableBoolean flags from the
 * view model set the visibility of three buttons and one TitleWeldeVia cell, and that cell also
 * receives the view model's debugModeActivation as its own view model. Setting the view model, or
 * any of the flags changing, marks bits in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits, re-reads only the values whose bits are set, re-registers
 * listeners on the current observables and pushes the results to the views. Every read and write
 * of mDirtyFlags happens inside synchronized(this), so a change is not lost between marking and
 * binding.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.help.HelpFragmentViewModel;
import com.lorvivik.protect.components.cell.titleswitch.TitleWeldeVia;
import com.lorvivik.protect.components.cell.titleswitch.TitleWeldeViaViewModel;

public class FragmentHelpBindingImpl extends FragmentHelpBinding {

    /**
     * Maps view ids to slots 5 to 8 of the bindings array. Slots 0 to 4 hold the root and the four
     * views whose tags the constructor resets.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.btn_advices, 6);
        sViewsWithIds.put(R.id.btn_help, 7);
        sViewsWithIds.put(R.id.txt_version, 8);
    }
    @NonNull
    private final ScrollView mboundView0;
    // bits 0-3: observed visibility flags, bit 4: view model, bit 5: full rebind
    public long mDirtyFlags = -1L;

    public FragmentHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 9-slot array, indices 0 to 8, one slot per view the binding
        // holds. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots. It matches the registration ids 0 to 3 that
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 4
            , (AppCompatButton) bindings[6]
            , (AppCompatButton) bindings[2]
            , (AppCompatButton) bindings[7]
            , (AppCompatButton) bindings[3]
            , (AppCompatButton) bindings[1]
            , (TitleWeldeVia) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[8]
            );
        // Resets the tags of the views not listed in sViewsWithIds. The root's tag is then set by
        // setRootTag.
        this.btnAxa.setTag(null);
        this.btnLogcat.setTag(null);
        this.btnTuto.setTag(null);
        this.debugModeActivationWeldeVia.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first full bind. Without it the views keep their layout defaults until a flag
        // or the view model changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 alone satisfies every mask tested in
                // executeBindings, because each mask includes 0x20, so older bits would add
                // nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that executeBindings uses to clear the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; for any other id nothing changes and false is
        // returned. A value of the wrong type makes the cast throw ClassCastException.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((HelpFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HelpFragmentViewModel ViewModel) {
        // The field is written before the dirty bit is set, so a rebind triggered by that bit
        // reads the new view model. 0x10 is in every mask in executeBindings, so replacing the
        // view model refreshes all four visibilities and the cell's view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is isAxaAssistanceVisible, 1
        // isLogcatVisible, 2 isTutoVisible and 3 isDebugModeSwitchVisible. Returning true asks the
        // base class to schedule a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAxaAssistanceVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsLogcatVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsTutoVisible((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsDebugModeSwitchVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsAxaAssistanceVisible(ObservableBoolean ViewModelIsAxaAssistanceVisible, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableBoolean reports when its value is set.
        // Any other property id is ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLogcatVisible(ObservableBoolean ViewModelIsLogcatVisible, int fieldId) {
        // Same rule, but it marks 0x2 so only the isLogcatVisible section reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTutoVisible(ObservableBoolean ViewModelIsTutoVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDebugModeSwitchVisible(ObservableBoolean ViewModelIsDebugModeSwitchVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock. A flag that changes while the views
            // are being updated sets fresh bits and triggers another pass, instead of being wiped
            // by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsAxaAssistanceVisibleGet = false;
        int viewModelIsLogcatVisibleViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelIsLogcatVisible = null;
        int viewModelIsAxaAssistanceVisibleViewVISIBLEViewGONE = 0;
        TitleWeldeViaViewModel viewModelDebugModeActivation = null;
        ObservableBoolean viewModelIsAxaAssistanceVisible = null;
        int viewModelIsDebugModeSwitchVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelIsLogcatVisibleGet = false;
        ObservableBoolean viewModelIsTutoVisible = null;
        boolean viewModelIsDebugModeSwitchVisibleGet = false;
        ObservableBoolean viewModelIsDebugModeSwitchVisible = null;
        int viewModelIsTutoVisibleViewVISIBLEViewGONE = 0;
        HelpFragmentViewModel viewModel = mViewModel;
        boolean viewModelIsTutoVisibleGet = false;

        // 0x3f covers bits 0 to 5. With none of them set, nothing is read, and the apply steps
        // below are skipped as well.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Runs when bit 0 (this flag), 0x10 (new view model) or 0x20 (full rebind) is set.
            // Example: a change to isLogcatVisible sets only 0x2; since 0x2 & 0x31 is 0, this
            // section is skipped and only the 0x32 section runs.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isAxaAssistanceVisible
                    viewModelIsAxaAssistanceVisible = viewModel.isAxaAssistanceVisible();
                }
                // Points slot 0 at whatever observable the current view model returns, so later
                // changes to it reach onFieldChange as local field 0. It runs on every read
                // because a new view model may return a different observable.
                updateRegistration(0, viewModelIsAxaAssistanceVisible);


                // With no view model or no observable the value stays false, and the button ends
                // up View.GONE.
                if (viewModelIsAxaAssistanceVisible != null) {
                    // read viewModel.isAxaAssistanceVisible.get()
                    viewModelIsAxaAssistanceVisibleGet = viewModelIsAxaAssistanceVisible.get();
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsAxaAssistanceVisibleGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                viewModelIsAxaAssistanceVisibleViewVISIBLEViewGONE = viewModelIsAxaAssistanceVisibleGet ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLogcatVisible
                    viewModelIsLogcatVisible = viewModel.isLogcatVisible();
                }
                updateRegistration(1, viewModelIsLogcatVisible);


                if (viewModelIsLogcatVisible != null) {
                    // read viewModel.isLogcatVisible.get()
                    viewModelIsLogcatVisibleGet = viewModelIsLogcatVisible.get();
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsLogcatVisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                viewModelIsLogcatVisibleViewVISIBLEViewGONE = viewModelIsLogcatVisibleGet ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isTutoVisible
                    viewModelIsTutoVisible = viewModel.isTutoVisible();
                }
                // The read that follows uses a conditional wrapped in safeUnbox instead of a null
                // check. The result is the same: false, and so View.GONE, when the observable is
                // null.
                updateRegistration(2, viewModelIsTutoVisible);


                // read viewModel.isTutoVisible.get()
                viewModelIsTutoVisibleGet = ViewDataBinding.safeUnbox(Boolean.valueOf(viewModelIsTutoVisible != null ? viewModelIsTutoVisible.get() : false));
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelIsTutoVisibleGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                viewModelIsTutoVisibleViewVISIBLEViewGONE = viewModelIsTutoVisibleGet ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isDebugModeSwitchVisible
                    viewModelIsDebugModeSwitchVisible = viewModel.isDebugModeSwitchVisible();
                }
                updateRegistration(3, viewModelIsDebugModeSwitchVisible);


                if (viewModelIsDebugModeSwitchVisible != null) {
                    // read viewModel.isDebugModeSwitchVisible.get()
                    viewModelIsDebugModeSwitchVisibleGet = viewModelIsDebugModeSwitchVisible.get();
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsDebugModeSwitchVisibleGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                viewModelIsDebugModeSwitchVisibleViewVISIBLEViewGONE = viewModelIsDebugModeSwitchVisibleGet ? View.VISIBLE : View.GONE;
            }

            // debugModeActivation is read as a plain value with no registration. It is picked up
            // only when the view model is replaced or a full rebind runs, not when the value
            // behind getDebugModeActivation changes.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // read viewModel.debugModeActivation
                viewModelDebugModeActivation = viewModel.getDebugModeActivation();
            }
        }
        // Apply phase: each view is written only under the same mask that computed its value. A
        // variable left at its default 0 or null is therefore never pushed to a view whose section
        // was skipped.
        if ((dirtyFlags & 0x31L) != 0) {

            this.btnAxa.setVisibility(viewModelIsAxaAssistanceVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.btnLogcat.setVisibility(viewModelIsLogcatVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.btnTuto.setVisibility(viewModelIsTutoVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // This cell gets its visibility and its view model from different bits. 0x38 includes
            // the debug switch flag, while 0x30 does not.
            this.debugModeActivationWeldeVia.setVisibility(viewModelIsDebugModeSwitchVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Passes null when the view model is null.
            this.debugModeActivationWeldeVia.setViewModel(viewModelDebugModeActivation);
        }
    }
}
