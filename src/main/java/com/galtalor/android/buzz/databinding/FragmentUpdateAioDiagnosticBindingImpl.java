/*
 * Concrete binding for the update diagnostic layout. It finds the retry button under a
 * LinearLayout root and tracks pending rebinds with a dirty-flag word that a rebind simply clears.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class FragmentUpdateAioDiagnosticBindingImpl extends FragmentUpdateAioDiagnosticBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only btn_retry is mapped, to slot 1; slot 0 holds the root.
        sViewsWithIds.put(R.id.btn_retry, 1);
    }

    public FragmentUpdateAioDiagnosticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the retry button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FragmentUpdateAioDiagnosticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Keeps this binding on the root so the view can return it. A non-LinearLayout root fails
        // the cast above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the invalidate-all bit, then schedules a rebind.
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
            // True for every id, with nothing stored.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so this only resets the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the local field count is 0.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
