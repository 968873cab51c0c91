/*
 * Connects the two views of the title_switch_cell_description layout to
 * TitleWeldeViaDescriptionBinding's fields. A static table gives each view id a slot, the public
 * constructor maps the layout into a three-slot array, and the private constructor casts the slots
 * into the fields. A dirtyFlags word, guarded by the object lock, is the only state. It is set by
 * invalidateAll and cleared by executeBindings, since no variables are bound.
 */
package com.lorvivik.protect.components.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.R;
import com.lorvivik.protect.components.cell.titleswitch.TitleWeldeVia;

public class TitleWeldeViaDescriptionBindingImpl extends TitleWeldeViaDescriptionBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; tsc takes slot 1 and tscdDescription takes slot 2.
        sViewsWithIds.put(R.id.tsc, 1);
        sViewsWithIds.put(R.id.tscdDescription, 2);
    }
    /**
     * All ones at the start, so the binding counts as pending until the first pass.
     */
    public long dirtyFlags = -1L;
    /**
     * Maps the views of the layout by id and passes them to the binding's fields.
     *
     * @param bindingComponent The component used by the bindings.
     * @param views            The root views of the layout.
     */
    public TitleWeldeViaDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        // Three slots are the root plus the two ids.
        this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 3, null, sViewsWithIds));
    }
    private TitleWeldeViaDescriptionBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Slot 1 becomes the TitleWeldeVia field and slot 2 the text field. If a view in the
        // layout has a different class, the cast throws ClassCastException. The zero means no
        // observable fields are tracked.
        super(bindingComponent, root[0], 0
            , (TitleWeldeVia) bindings[1]
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so binding the same view again can find it.
        setRootTag(root);
        // Sets a single flag bit and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it, outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // Any remaining bit, including the initial all-ones value, counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing them.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags completes the pass because nothing else is bound.
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
