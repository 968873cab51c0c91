/*
 * Binds a DateRowModel onto a single SimpleTextCell that is the layout's root. Setting the model
 * raises a dirty bit and requests a rebind; executeBindings later reads the model's eventDateCell
 * and passes it to the cell. Two dirty bits exist: 0x1 for the model and 0x2 for a full
 * invalidation. Every bind step checks both through the mask 0x3.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.activity.dashboard.sitehistory.rowmodel.DateRowModel;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel;

public class RecyclerviewSiteEventsDateBindingImpl extends RecyclerviewSiteEventsDateBinding  {

    @NonNull
    public final SimpleTextCell mboundView0;

    public RecyclerviewSiteEventsDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot, the root cell at index 0, with no include layouts and no id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private RecyclerviewSiteEventsDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (SimpleTextCell) bindings[0];
        // The root's tag is emptied once its slot has been mapped, and setRootTag then records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the starting all-ones mDirtyFlags is replaced by
        // 0x2 and the first executeBindings pushes the model, or null, into the cell.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((DateRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DateRowModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone still falls within mask 0x3, so the next pass reads eventDateCell
            // again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout watches no observable fields (the local field count passed up is 0), so no
        // field change ever triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setViewModel arriving during the
            // pass sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        DateRowModel viewModel = mViewModel;
        SimpleTextCellViewModel viewModelEventDateCell = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the cell receives null rather than keeping the previous cell
                // model.
                if (viewModel != null) {
                    // read viewModel.eventDateCell
                    viewModelEventDateCell = viewModel.getEventDateCell();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setViewModel(viewModelEventDateCell);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
