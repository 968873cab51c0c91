/*
 * Connects the three views of the two_buttons_row_cell layout to TwoButtonsRowCellBinding's
 * fields. A static table maps each view id to a slot, the public constructor fills a four-slot
 * array from the layout, and the private constructor casts the slots into the parent fields. The
 * lock-guarded dirtyFlags word records pending work. invalidateAll sets it and executeBindings
 * clears it, since no variables are bound.
 */
package com.lorvivik.protect.components.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.R;
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCell;

public class TwoButtonsRowCellBindingImpl extends TwoButtonsRowCellBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so startButton, spacer and endButton take slots 1, 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startButton, 1);
        sViewsWithIds.put(R.id.spacer, 2);
        sViewsWithIds.put(R.id.endButton, 3);
    }
    /**
     * Starts with all bits set, so the binding is pending from construction.
     */
    public long dirtyFlags = -1L;
    /**
     * Maps the views of the layout by id and passes them to the binding's fields.
     *
     * @param bindingComponent The component used by the bindings.
     * @param views            The root views of the layout.
     */
    public TwoButtonsRowCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        // Four slots are the root plus the three ids.
        this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 4, null, sViewsWithIds));
    }
    private TwoButtonsRowCellBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Slots are passed in reverse: slot 3 (endButton) first and slot 1 (startButton) last,
        // matching the parent's parameter order. A view of the wrong class makes its cast throw
        // ClassCastException.
        super(bindingComponent, root[0], 0
            , (PrimaryButtonCell) bindings[3]
            , (Space) bindings[2]
            , (AppCompatButton) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root so a later bind of the same view can find it.
        setRootTag(root);
        // Narrows the flags to one bit and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Runs outside the lock; it schedules executeBindings rather than calling it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count was zero, so no observed field exists to trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass; hasPendingBindings turns false until the next
        // invalidateAll.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
