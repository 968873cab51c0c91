/*
 * Concrete presentation-cell binding that shows a string resource id, taken from the model's
 * ObservableInt text, in its one TextView. Three dirty bits track invalidateAll (0x4), a new model
 * (0x2) and a change of the observed int (0x1). Any of them makes executeBindings re-read the
 * model, re-register the observer and set the text. Example: setViewModel with a model whose text
 * holds resource id R1 sets 0x2. The rebind reads text, registers it as field 0 and calls
 * setText(R1). A later change of that ObservableInt arrives through onFieldChange, sets 0x1, and
 * the text is refreshed.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerviewPresentationCellBindingImpl extends RecyclerviewPresentationCellBinding  {

    /**
     * The only child view, found through its binding tag because the layout gives it no id.
     */
    @NonNull
    public final android.widget.TextView mboundView1;

    public RecyclerviewPresentationCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, 0 for the root and 1 for the TextView. The id map is null because the views
        // are located by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private RecyclerviewPresentationCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observer slot, used as local field 0 for viewModel.text.
        super(bindingComponent, root, 1
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the tag that mapBindings used to find the view, so it no longer looks like a
        // bound view.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the initial-bind bit, and it falls within the 0x7 mask checked in
                // executeBindings.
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
        // Only the viewModel id is accepted. Any other id leaves the binding untouched and returns
        // false.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.PresentationCellModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.PresentationCellModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed in so that a pending text-change bit (0x1) survives until the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Lets listeners on this binding see that the viewModel property was replaced.
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableInt ViewModelText, int fieldId) {
        // Only fieldId 0 marks the text dirty. That id is the one an ObservableInt reports for a
        // change of its whole value.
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
        // Copies and clears the flags under the lock, so changes arriving during the pass set
        // fresh bits for the next rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelText = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelText = 0;
        com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.PresentationCellModel viewModel = mViewModel;

        // All three bits lead to the same full recompute, so the mask 0x7 is used instead of
        // testing each bit.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model, viewModelText stays null and the unboxed value stays 0.
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
                // Re-registering on each pass moves the listener to the current ObservableInt. It
                // is passed null when there is no model or no text, which drops the previous
                // registration.
                updateRegistration(0, viewModelText);


                if (viewModelText != null) {
                    // read viewModel.text.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelText = viewModelText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // the observed value is a string resource id
            this.mboundView1.setText(androidxDatabindingViewDataBindingSafeUnboxViewModelText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
