/*
 * Shows a string resource id taken from the view model's ObservableInt information in the root
 * TextView, and shows it again whenever that value changes. Three dirty bits drive it: 0x1 when
 * the observable reports a change, 0x2 when setViewModel runs and 0x4 from invalidateAll.
 * executeBindings clears them under the lock and reads viewModel.getInformation(). It then
 * re-registers slot 0 on that observable, so later set calls come back through onFieldChange, and
 * calls setText only with a nonzero id.
 */
package com.lorvivik.protect.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * What the data binding compiler generates for recyclerview_information_text. The root carries the tag
 * "layout/recyclerview_information_text_0"; it is the only mapped view.
 */
public class RecyclerviewInformationTextBindingImpl extends RecyclerviewInformationTextBinding {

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
    private final android.widget.TextView mboundView0;

    public RecyclerviewInformationTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 1: the root TextView, stored at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RecyclerviewInformationTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable slot 0, which is used for viewModel.information.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the tag left for mapBindings; setRootTag then ties the root to this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first pass reads the observable and
        // registers on it.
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
        // BR.viewModel is the id of the viewModel variable
        if (com.lorvivik.protect.components.BR.viewModel == variableId) {
            setViewModel((com.lorvivik.protect.components.cell.recyclerviewadapter.InformationTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorvivik.protect.components.cell.recyclerviewadapter.InformationTextViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 alone triggers a full re-read, because every check in executeBindings uses
            // the 0x7 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.lorvivik.protect.components.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only one registered, through updateRegistration(0, ...) in
                // executeBindings.
                return onChangeViewModelInformation((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInformation(androidx.databinding.ObservableInt ViewModelInformation, int fieldId) {
        // fieldId 0 is what ObservableInt.set reports. Returning true lets the base class schedule
        // a rebind, and any other id is ignored by returning false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives mid-pass
        // leaves its bit set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvivik.protect.components.cell.recyclerviewadapter.InformationTextViewModel viewModel = mViewModel;
        int viewModelInformationGet = 0;

        // Both checks use the 0x7 mask, so any of the three bits re-reads the observable and
        // rebinds the text.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel.information
                    androidx.databinding.ObservableInt viewModelInformation = null;
                    if (viewModel != null) {
                        viewModelInformation = viewModel.getInformation();
                    }
                    // When viewModel or its information is null, updateRegistration drops the old
                    // listener, so a previous model's observable no longer triggers rebinds.
                    updateRegistration(0, viewModelInformation);

                    if (viewModelInformation != null) {
                        // read viewModel.information.get()
                        viewModelInformationGet = viewModelInformation.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // a string resource id: 0 (no view model) names none
            if (viewModelInformationGet != 0) {
                // setText(int) resolves a string resource. Example: if information holds a string
                // id, the view shows that string; a later set(0) leaves the previous text in
                // place.
                this.mboundView0.setText(viewModelInformationGet);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.information
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
