/*
 * Concrete binding for spinner_item_editmode that locates the root LinearLayout, the text and the
 * arrow in one pass over the view tree and keeps a dirty-flag word for the rebind cycle. The
 * layout has no variables or observed fields, so a rebind only clears the flag and writes no view.
 * Construction ends with invalidateAll, which marks the binding dirty and asks the library to
 * schedule executeBindings.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.common.TintableImageView;

public class SpinnerItemEditmodeBindingImpl extends SpinnerItemEditmodeBinding  {

    /**
     * Maps view ids to slots of the array that mapBindings fills; slot 0 holds the root, so
     * spinner_text lands at 1 and spinner_arrow at 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinner_text, 1);
        sViewsWithIds.put(R.id.spinner_arrow, 2);
    }
    /**
     * Starts with all bits set (-1), then invalidateAll narrows it to the single bit 0x1; zero
     * means nothing is pending.
     */
    public long mDirtyFlags = -1L;

    public SpinnerItemEditmodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 3 covers the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // The views are mapped first so they can be handed to the superclass constructor.
    private SpinnerItemEditmodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TintableImageView) bindings[2], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // After the root's layout tag is cleared, the root is tagged with this binding so later
        // lookups on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock is held only for the flag write; requestRebind runs outside it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // Only resets the flag, under the same lock that invalidateAll and hasPendingBindings
            // use; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
