/*
 * Binds the password-change layout to a ChangePasswordFragmentViewModel and keeps only the
 * progress bar's visibility in step with the model's ObservableInt. Changes arrive in two ways:
 * through setViewModel, or through onFieldChange when the registered ObservableInt fires. Each
 * change ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later copies and clears
 * those bits under the object lock before it touches the view. The constructor fills six
 * superclass view fields from a seven-slot array, then invalidates everything so the first binding
 * pass runs.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class FragmentPasswordEditingBindingImpl extends FragmentPasswordEditingBinding  {

    /**
     * Maps layout ids to slots in the array built by mapBindings, so accEditPwdCurrent lands in
     * slot 2 and becomes the first EditText passed to the superclass. The constructor reads slot 0
     * as the root LinearLayout and slot 1 as the ProgressBar.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.accEditPwdCurrent, 2);
        sViewsWithIds.put(R.id.accEditPwdNew1, 3);
        sViewsWithIds.put(R.id.accEditPwdNew2, 4);
        sViewsWithIds.put(R.id.editPasswordCheckbox, 5);
        sViewsWithIds.put(R.id.btnValidate, 6);
    }

    public FragmentPasswordEditingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array, one slot for each index from 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentPasswordEditingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched observable fields; field 0 is the progressVisibility
        // ObservableInt that executeBindings registers.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.progress.setTag(null);
        // Records this binding on the root view so that later lookups from that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the one the flag map names null; it lies inside the 0x7 mask that
                // executeBindings tests, so a full invalidate re-reads the model and resets the
                // visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings runs, because every change path only ORs bits in
            // and only executeBindings sets the field back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, and a
        // value of the wrong type fails the cast.
        boolean variableSet = true;
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.myaccount.ChangePasswordFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.myaccount.ChangePasswordFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new model; requestRebind only schedules executeBindings, so the view
            // is not updated inside this call.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; a change from any other slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.databinding.ObservableInt ViewModelProgress, int fieldId) {
        // Only fieldId 0 marks the view dirty, and returning true tells the caller that a rebind
        // is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelProgress = null;
        int viewModelProgressGet = 0;
        com.galtalor.android.buzz.activity.dashboard.myaccount.ChangePasswordFragmentViewModel viewModel = mViewModel;

        // The 0x7 mask covers all three bits, so a new value, a new model or a full invalidate
        // each cause the observable to be re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.progressVisibility
                    viewModelProgress = viewModel.getProgressVisibility();
                }
                // Moves the listener in slot 0 to the current ObservableInt; with a null model
                // this passes null and drops the listener.
                updateRegistration(0, viewModelProgress);


                // With no model or no observable the value stays 0, and 0 equals View.VISIBLE, so
                // the bar is shown.
                if (viewModelProgress != null) {
                    // read viewModel.progressVisibility.get()
                    viewModelProgressGet = viewModelProgress.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The int goes straight to setVisibility, so the model's value is expected to be
            // View.VISIBLE, INVISIBLE or GONE (0, 4 or 8).
            this.progress.setVisibility(viewModelProgressGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progressVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
