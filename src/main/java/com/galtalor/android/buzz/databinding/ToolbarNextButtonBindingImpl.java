/*
 * Binding for toolbar_next_button that finds its three views through a tagged root and an
 * id-to-slot table, then registers itself and marks itself dirty. The root LinearLayout fills slot
 * 0, and the label and image are matched by view id into slots 1 and 2. The binding holds no
 * variables or observables, so dirtyFlags is its only state: set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.common.TintableImageView;

public class ToolbarNextButtonBindingImpl extends ToolbarNextButtonBinding {

    /**
     * Maps the ids of the two non-root views to array slots; slot 0 is not listed because
     * mapBindings fills it with the tagged root.
     */
    @Nullable
    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.toolbar_next_label, 1);
        viewIdToIndex.put(R.id.toolbar_next, 2);
    }

    public long dirtyFlags = -1L;

    public ToolbarNextButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Requests three slots, enough for the root plus the two indices in viewIdToIndex; a view
        // that is missing leaves its slot null.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, null, viewIdToIndex));
    }

    private ToolbarNextButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots,
            Object[] bindings) {
        // Slots are passed in the super constructor's parameter order, not slot order: 2 is the
        // image, 0 the container and 1 the label.
        super(bindingComponent, roots[0], 0
                , (TintableImageView) bindings[2]
                , (LinearLayout) bindings[0]
                , (AppCompatTextView) bindings[1]);
        // Only the root was found by its tag, so only its tag is cleared; the label and image were
        // matched by id.
        this.toolbarNextContainer.setTag(null);
        setRootTag(roots);
        // Runs after the fields and root tag are in place, so the scheduled rebind sees a finished
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and returns true, but nothing is stored, since the class has no variable
     * fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        // With nothing to apply to the views, executing bindings only resets the dirty bit to 0.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        return false;
    }

}
