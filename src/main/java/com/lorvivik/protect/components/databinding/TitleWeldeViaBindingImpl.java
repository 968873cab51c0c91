/*
 * Connects the four views of the title_switch_cell layout to the fields of TitleWeldeViaBinding. A
 * static table sends each view id to a slot, the public constructor maps the layout into a slot
 * array, and the private constructor casts the slots into the parent fields. A dirtyFlags word,
 * guarded by the object lock, tells the library whether a rebind is pending. No variables are
 * bound, so a rebind only resets that word.
 */
package com.lorvivik.protect.components.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.R;
import com.lorvivik.protect.components.common.QuietSwitchCompat;

public class TitleWeldeViaBindingImpl extends TitleWeldeViaBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the four ids take slots 1 to 4; tscSwitchRight goes to slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tscTitle, 1);
        sViewsWithIds.put(R.id.tscSubtitle, 2);
        sViewsWithIds.put(R.id.barrier, 3);
        sViewsWithIds.put(R.id.tscSwitchRight, 4);
    }
    /**
     * All bits are set at first, so hasPendingBindings is true before the first bind pass.
     */
    public long dirtyFlags = -1L;
    /**
     * Maps the views of the layout by id and passes them to the binding's fields.
     *
     * @param bindingComponent The component used by the bindings.
     * @param views            The root views of the layout.
     */
    public TitleWeldeViaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        // Five slots are the root plus the four ids.
        this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 5, null, sViewsWithIds));
    }
    private TitleWeldeViaBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Slots are reordered into the parent's parameter order: slot 3 (barrier), slot 2, slot 4
        // (the switch), then slot 1. A view of a different class in a slot makes its cast throw
        // ClassCastException.
        super(bindingComponent, root[0], 0
            , (Barrier) bindings[3]
            , (TextView) bindings[2]
            , (QuietSwitchCompat) bindings[4]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root view for later lookups.
        setRootTag(root);
        // Replaces the all-ones start value with one bit and schedules a bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Runs outside the synchronized block; it schedules executeBindings rather than calling
        // it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag bit remains set.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; any id and value give true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The zero local field count means no observable field is watched here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a bind pass does.
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
