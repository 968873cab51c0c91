/*
 * Connects the calendar row layout to its parent binding class without binding any data. Every
 * view except the root is found by id, and the dirty flag exists only to meet ViewDataBinding's
 * contract. executeBindings just clears that flag, so the views keep whatever the calling code
 * writes into them.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.widget.SeparatorView;
import com.lorvivik.protect.components.common.QuietSwitchCompat;

public class RecyclerViewCalendarItemBindingImpl extends RecyclerViewCalendarItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each row view is located by id into slots 1 to 6. Slot 0 holds the root, the only view
        // found through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_time, 1);
        sViewsWithIds.put(R.id.text_days, 2);
        sViewsWithIds.put(R.id.pic_lock, 3);
        sViewsWithIds.put(R.id.text_status, 4);
        sViewsWithIds.put(R.id.switch_enabled, 5);
        sViewsWithIds.put(R.id.separatorView, 6);
    }

    public RecyclerViewCalendarItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses seven slots: the root plus the six ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RecyclerViewCalendarItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because the row has no observables to register.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (SeparatorView) bindings[6]
            , (QuietSwitchCompat) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        // Clears the root's binding tag after mapBindings has used it.
        this.relativeLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no variables or expressions to apply, binding only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flags: bit 0 initial binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
