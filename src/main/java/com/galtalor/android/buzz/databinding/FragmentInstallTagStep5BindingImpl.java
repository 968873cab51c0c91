/*
 * Concrete binding for fragment_install_tag_step5. The constructor gathers the root, the text and
 * the wheel into a three-slot array and forwards them to the parent. It then tags the root with
 * this binding and marks it dirty. Because no variables or observed fields exist, a binding pass
 * only clears that mark.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class FragmentInstallTagStep5BindingImpl extends FragmentInstallTagStep5Binding  {

    /**
     * The root takes slot 0, so the ids start at 1, giving text in slot 1 and progress_wheel in
     * slot 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(R.id.progress_wheel, 2);
    }

    public FragmentInstallTagStep5BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    /**
     * The slots are reordered to match the parent's progressWheel, text parameter order.
     */
    private FragmentInstallTagStep5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressWheel) bindings[2]
            , (TextView) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets one bit rather than all of them; hasPendingBindings only checks for
                // nonzero.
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
        // Accepts any id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, the pass only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
