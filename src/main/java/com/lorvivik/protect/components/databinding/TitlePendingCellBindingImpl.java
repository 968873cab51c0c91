/*
 * Connects the six views of the title pending cell layout to the fields declared in
 * TitlePendingCellBinding. A static id table assigns each view a slot, the public constructor maps
 * the layout into a slot array, and the private constructor casts the slots into the parent
 * fields. A long dirtyFlags, guarded by the object lock, decides whether a rebind is pending. No
 * variables are bound, so a rebind only clears the flags.
 */
package com.lorvivik.protect.components.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.R;
import com.lorvivik.protect.components.common.TintableImageView;

public class TitlePendingCellBindingImpl extends TitlePendingCellBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the six ids take slots 1 to 6; tpcChevron, for instance, goes to
        // slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tpcTitle, 1);
        sViewsWithIds.put(R.id.tpcSubtitle, 2);
        sViewsWithIds.put(R.id.tpcBarrier, 3);
        sViewsWithIds.put(R.id.tpcIcon, 4);
        sViewsWithIds.put(R.id.tpcProgress, 5);
        sViewsWithIds.put(R.id.tpcChevron, 6);
    }
    /**
     * Starts at all bits set, so the binding is pending until the first executeBindings clears it.
     */
    public long dirtyFlags = -1L;
    /**
     * Maps the views of the layout by id and passes them to the binding's fields.
     *
     * @param bindingComponent The component used by the bindings.
     * @param views            The root views of the layout.
     */
    public TitlePendingCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        // Seven slots are the root plus the six ids above.
        this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 7, null, sViewsWithIds));
    }
    private TitlePendingCellBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Arguments follow the parent's parameter order: slot 3 (tpcBarrier) comes first, and slot
        // 1 (tpcTitle) comes last. The root in slot 0 is not kept as a field; only its tag is
        // cleared. A view of the wrong class makes the cast throw ClassCastException.
        super(bindingComponent, root[0], 0
            , (Barrier) bindings[3]
            , (TintableImageView) bindings[6]
            , (TintableImageView) bindings[4]
            , (ProgressBar) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so later binds of the same view can find it.
        setRootTag(root);
        // Sets the flag and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it, and runs outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial all-ones value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing them, and always returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count given was zero, so
        // nothing triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, resetting the flags completes the pass.
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
