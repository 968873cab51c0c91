/*
 * Implements the title binding: the root SimpleTextCell is kept as mboundView0, and the row's
 * title view model is pushed into it on each rebind. setViewModel and invalidateAll set dirty bits
 * 0x1 and 0x2 under the lock on this and schedule a rebind. executeBindings takes and clears the
 * bits, reads getTitle() from the row when any bit in 0x3 is set, and hands a non-null title to
 * the cell. A null row or a null title leaves the cell as it was.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * What the data binding compiler generates for settings_section_title. The root carries the tag
 * "layout/settings_section_title_0"; it is the only mapped view.
 */
public class SettingsSectionTitleBindingImpl extends SettingsSectionTitleBinding {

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
    private final com.lorvivik.protect.components.cell.simpletext.SimpleTextCell mboundView0;

    public SettingsSectionTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view to map, the root, so the cell arrives in bindings[0]; no includes and no extra
        // id'd views, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SettingsSectionTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[0];
        // Clears the tag mapBindings used; setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, since bit 0x2 already forces everything under the 0x3 mask
                // to rebind.
                mDirtyFlags = 0x2L;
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
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            // A value of another type throws ClassCastException here, before anything is stored;
            // null passes the cast.
            setViewModel((com.galtalor.android.buzz.activity.dashboard.settings.SettingsTitleRowModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.settings.SettingsTitleRowModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on one value even if mViewModel is
        // reassigned meanwhile.
        com.galtalor.android.buzz.activity.dashboard.settings.SettingsTitleRowModel viewModel = mViewModel;
        com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel viewModelTitle = null;

        // The outer and inner checks test the same mask; both pass when either bit is set.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTitle()
                        viewModelTitle = viewModel.getTitle();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setViewModel(row) where row.getTitle() is null leaves the flags at 0x1.
            // getTitle is read, but the cell's setViewModel is skipped, so the cell keeps its
            // previous title.
            if (viewModelTitle != null) {
                this.mboundView0.setViewModel(viewModelTitle);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
