/*
 * Looks up the plug layout's text view and retry button by id and passes them to the abstract
 * binding. The only state is dirtyFlags: invalidateAll sets it to 1 and requests a rebind, and
 * executeBindings resets it to 0. With no variables or observed fields, a rebind only clears that
 * flag.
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

public class FragmentInstallAioStepDiagPlugBindingImpl extends FragmentInstallAioStepDiagPlugBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Index 0 is kept for the root, so these two views take slots 1 and 2 and mapBindings is
        // asked for 3 slots.
        viewIdMap.put(R.id.aio_install_txt, 1);
        viewIdMap.put(R.id.btn_retry, 2);
    }

    public FragmentInstallAioStepDiagPlugBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private FragmentInstallAioStepDiagPlugBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to the text view and slot 2 to the retry button, matching the abstract
        // constructor's order.
        super(bindingComponent, root, 0, (TextView) bindings[1], (AppCompatButton) bindings[2]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // setRootTag links this binding to the root after its tag has been cleared, so the binding
        // can be found from that view later.
        setRootTag(root);
        // Turns the -1 set above into 1 and queues a rebind.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // Updated under the lock on this; requestRebind is called only after the lock is released.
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
        // Any variable id is accepted, the value is ignored and true is returned.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the field count passed up is 0), so a change is never reported.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Only clears the flag, because this layout has no bound expressions to apply.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
