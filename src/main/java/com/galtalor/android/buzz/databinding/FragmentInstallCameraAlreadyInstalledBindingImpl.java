/*
 * Finds the already-installed layout's views by id and passes them to the abstract binding. Unlike
 * the other layouts here, its root is a ConstraintLayout. The layout has no variables or observed
 * fields. dirtyFlags is 1 after construction and 0 after executeBindings, and that flag is all
 * that hasPendingBindings reports.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public class FragmentInstallCameraAlreadyInstalledBindingImpl extends FragmentInstallCameraAlreadyInstalledBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        // The root takes slot 0, so views are numbered 1 to 3 and mapBindings needs 4 slots.
        viewIdMap.put(R.id.illustration, 1);
        viewIdMap.put(R.id.textView6, 2);
        viewIdMap.put(R.id.btn_quit, 3);
    }

    public FragmentInstallCameraAlreadyInstalledBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private FragmentInstallCameraAlreadyInstalledBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The map gives illustration 1, textView6 2 and btn_quit 3, but the constructor wants
        // button, image, text, so the arguments are bindings[3], bindings[1] and bindings[2].
        super(bindingComponent, root, 0, (AppCompatButton) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's tag is cleared first; setRootTag then stores this binding on the root for
        // later lookups.
        setRootTag(root);
        // Changes the -1 set above to 1 and requests a rebind.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // The flag is changed under the lock on this; the rebind request is made outside the lock.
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
        // Any variable id is accepted and reported as set; the value is not stored.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // No expressions to evaluate; clearing the flag is the whole rebind.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
