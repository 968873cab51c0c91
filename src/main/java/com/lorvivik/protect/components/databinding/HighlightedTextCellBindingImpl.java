/*
 * Resolves the three text views of the highlighted_text_cell layout into binding fields. The root
 * ConstraintLayout is used only to clear its tag and is not kept. The constructor maps the tree
 * into four slots, clears the root tag, records itself on the root and invalidates. mDirtyFlags,
 * updated under this object's lock, ties invalidateAll, hasPendingBindings and executeBindings
 * together.
 */
package com.lorvivik.protect.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvivik.protect.components.R;

public class HighlightedTextCellBindingImpl extends HighlightedTextCellBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow on-screen order: before is 1, highlighted is 2 and after is 3. Slot 0 is
        // the root, which gives the four slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.htcBefore, 1);
        sViewsWithIds.put(R.id.htcHighlighted, 2);
        sViewsWithIds.put(R.id.htcAfter, 3);
    }

    public HighlightedTextCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, null, sViewsWithIds));
    }
    private HighlightedTextCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The fields are given in alphabetical order, so the slots are read as 3, 1, 2. For
        // example, htcAfter receives bindings[3].
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Runs after the root tag is cleared, so the root then refers to this binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is no per-variable state.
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
        // Returns true for any id and keeps no value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so finishing a pass only means clearing the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
