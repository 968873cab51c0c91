/*
 * Finds the camera LED layout's views by id and passes them to the abstract binding. dirtyFlags is
 * the only state and is guarded by the instance lock. Construction leaves it at 1 through
 * invalidateAll, and executeBindings sets it back to 0. The layout has no variables or observed
 * fields, so nothing else marks it dirty.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public class FragmentInstallCameraCheckLedBindingImpl extends FragmentInstallCameraCheckLedBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Slot 0 is the root; text, yes and no take slots 1 to 3, so mapBindings is asked for 4
        // slots.
        viewIdMap.put(R.id.text, 1);
        viewIdMap.put(R.id.btn_yes, 2);
        viewIdMap.put(R.id.btn_no, 3);
    }

    public FragmentInstallCameraCheckLedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private FragmentInstallCameraCheckLedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor wants no, yes, text, so the arguments are bindings[3], bindings[2] and
        // bindings[1], the reverse of the slot order.
        super(bindingComponent, root, 0, (Button) bindings[3], (Button) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Once the root's tag is cleared, setRootTag records this binding on the root so it can be
        // found from that view.
        setRootTag(root);
        // Replaces the -1 set above with 1 and schedules a rebind.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // The flag is written under the lock on this; requestRebind is called after the lock is
        // released.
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
        // Returns true for any id without keeping the value.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always answers false.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // With nothing to bind, this only clears the pending flag.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
