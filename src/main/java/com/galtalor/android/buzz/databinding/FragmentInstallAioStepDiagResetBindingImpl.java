/*
 * Looks up the reset layout's views by id and passes them to the abstract binding. Pending state
 * is the single dirtyFlags field, guarded by the instance lock. invalidateAll sets it to 1 and
 * asks for a rebind, executeBindings sets it to 0, and hasPendingBindings reads it. No variable or
 * observed field ever sets it.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public class FragmentInstallAioStepDiagResetBindingImpl extends FragmentInstallAioStepDiagResetBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Slot 0 is the root, so these views take slots 1 and 2 and the array passed to
        // mapBindings has 3 entries.
        viewIdMap.put(R.id.aio_reset_txt, 1);
        viewIdMap.put(R.id.btn_retry, 2);
    }

    public FragmentInstallAioStepDiagResetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private FragmentInstallAioStepDiagResetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot numbers above: 1 is the text view and 2 is the retry
        // button.
        super(bindingComponent, root, 0, (TextView) bindings[1], (AppCompatButton) bindings[2]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // After the tag is cleared, setRootTag stores this binding on the root view so it can be
        // found from there.
        setRootTag(root);
        // Replaces the -1 set just above with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // Writes happen inside the lock on this; requestRebind runs after the lock is released.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the value and returns true for any variable id.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever calls for a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // The layout has no expressions, so executing bindings only marks the binding as clean.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
