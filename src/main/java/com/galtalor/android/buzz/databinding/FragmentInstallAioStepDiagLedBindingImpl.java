/*
 * Looks up the LED layout's views by id, hands them to the abstract binding, and keeps pending
 * work in dirtyFlags. The layout binds no variables and observes no fields, so a rebind does no
 * view work. Construction leaves the flag at 1 through invalidateAll, executeBindings sets it to
 * 0, and hasPendingBindings reports whether it is nonzero.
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

public class FragmentInstallAioStepDiagLedBindingImpl extends FragmentInstallAioStepDiagLedBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Slot 0 of the bindings array holds the root, so view slots start at 1; mapBindings is
        // therefore asked for 4 slots, one more than the largest index here.
        viewIdMap.put(R.id.aio_install_txt, 1);
        viewIdMap.put(R.id.btn_no, 2);
        viewIdMap.put(R.id.btn_yes, 3);
    }

    public FragmentInstallAioStepDiagLedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private FragmentInstallAioStepDiagLedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slots above (1 text, 2 no button, 3 yes button) in the order the
        // abstract constructor declares them, so changing either side means changing both.
        super(bindingComponent, root, 0, (TextView) bindings[1], (AppCompatButton) bindings[2], (AppCompatButton) bindings[3]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's tag is cleared and then setRootTag records this binding on the root, so a
        // later lookup on that view finds it.
        setRootTag(root);
        // Overwrites the -1 set above with 1 and schedules a rebind.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // The flag is written while holding the lock on this; requestRebind runs after the lock is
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

    /**
     * Accepts any variable id, ignores the value and reports it as set.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * With zero observed fields, no field change can trigger a rebind.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions to apply, so this only marks the binding clean; hasPendingBindings stays
     * false until the next invalidateAll.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
