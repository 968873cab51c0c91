/*
 * Shows a BodyBlockModel's text, an ObservableInt, in a single TextView. Setting the model, or a
 * change on that observable, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears the bits under the lock, re-reads the model's text observable, re-registers it
 * in slot 0 and writes the value to bodyText. Every bit is tested with the same mask 0x7, so any
 * pending change refreshes the whole view.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.BodyBlockModel;

public class RecyclerviewBodyBlockBindingImpl extends RecyclerviewBodyBlockBinding  {

    // views
    @NonNull
    public final android.widget.TextView bodyText;

    public RecyclerviewBodyBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the root LinearLayout and bodyText, both found by binding tag since no id map
        // is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private RecyclerviewBodyBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, used for the text registration in executeBindings.
        super(bindingComponent, root, 1);
        ((LinearLayout) bindings[0]).setTag(null);
        this.bodyText = (android.widget.TextView) bindings[1];
        this.bodyText.setTag(null);
        setRootTag(root);
        // Starts with bit 0x4 alone, so the first pass sets the text even with no model, using the
        // default 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only BR.viewModel; any other id returns false and changes nothing.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((BodyBlockModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BodyBlockModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a model swap; like 0x1 and 0x4 it falls under mask 0x7, so the text is
            // re-read from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableInt ViewModelText, int fieldId) {
        // Field id 0 is the whole-value change an ObservableInt reports when set, and it sets bit
        // 0x1; other ids return false.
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
            // Taking and clearing the bits in one locked step keeps any change that arrives
            // mid-run for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTextGet = 0;
        androidx.databinding.ObservableInt viewModelText = null;
        com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.BodyBlockModel viewModel = mViewModel;

        // The outer and inner checks use the same 0x7 mask, so once any bit is set the text is
        // re-read. Example: a text change gives dirtyFlags 0x1, and 0x1 & 0x7 = 0x1 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
                    // Moves slot 0's listener to the current text observable, or only removes it
                    // when the model or its text is null.
                    updateRegistration(0, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setText with an int treats the value as a string resource id.
            this.bodyText.setText(viewModelTextGet);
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
