/*
 * Concrete binding that shows the view model's icon in the root ImageView. State lives in
 * mDirtyFlags, a bit set guarded by synchronized(this). setViewModel and icon changes set bits in
 * it, and invalidateAll sets bit 0x4. requestRebind then schedules executeBindings, which takes
 * and clears the flags and reapplies the icon. The icon is an ObservableInt registered as local
 * field 0, so its changes come back through onFieldChange.
 */
package com.lorvivik.protect.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * What the data binding compiler generates for recyclerview_header_image. The root carries the tag
 * "layout/recyclerview_header_image_0"; it is the only mapped view.
 */
public class RecyclerviewHeaderImageBindingImpl extends RecyclerviewHeaderImageBinding {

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
    private final android.widget.ImageView mboundView0;

    public RecyclerviewHeaderImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings puts the root into bindings[0]; the 1 is the number of bound views, with no
        // includes and no id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RecyclerviewHeaderImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 here is the count of observable local fields, the icon alone, which
        // updateRegistration(0, ...) uses as slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        // Clears the layout tag that mapBindings matched on; setRootTag then links the root view
        // back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings applies the icon even if no view
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; any bit inside mask 0x7 makes executeBindings reread
                // everything, so 0x4 alone forces a full refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, including the all-ones initial value, counts as work still to bind.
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
            setViewModel((com.lorvivik.protect.components.cell.recyclerviewadapter.HeaderImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorvivik.protect.components.cell.recyclerviewadapter.HeaderImageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as replaced, so executeBindings fetches its icon again
            // and moves the registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.lorvivik.protect.components.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the icon registered in executeBindings; no other local field is
                // observed, so every other id returns false.
                return onChangeViewModelIcon((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIcon(androidx.databinding.ObservableInt ViewModelIcon, int fieldId) {
        // fieldId 0 equals BR._all, the id an ObservableInt reports when its value changes. Only
        // then is bit 0x1 set, and returning true asks for a rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvivik.protect.components.cell.recyclerviewadapter.HeaderImageViewModel viewModel = mViewModel;
        int viewModelIconGet = 0;

        // Every flag lies within 0x7, so any pending change rereads the icon; the nested check
        // repeats the same test.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel.icon
                    androidx.databinding.ObservableInt viewModelIcon = null;
                    if (viewModel != null) {
                        viewModelIcon = viewModel.getIcon();
                    }
                    // Called even with null: it moves the listener from a previous icon to the
                    // current one, or drops it when there is none.
                    updateRegistration(0, viewModelIcon);

                    if (viewModelIcon != null) {
                        // read viewModel.icon.get()
                        viewModelIconGet = viewModelIcon.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // a drawable resource id: 0 (no view model) names none
            if (viewModelIconGet != 0) {
                // Skipped when the value is 0. With a null view model or icon, viewModelIconGet
                // stays 0 and the image already shown is kept.
                this.mboundView0.setImageResource(viewModelIconGet);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.icon
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
