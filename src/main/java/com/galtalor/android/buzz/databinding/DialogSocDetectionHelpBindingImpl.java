/*
 * Concrete binding for dialog_soc_detection_help that maps only the root LinearLayout and tracks
 * pending rebinds with one dirty flag. The private constructor clears the root's tag, attaches the
 * binding and calls invalidateAll; with no variables or observed fields, executeBindings only
 * resets the flag.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DialogSocDetectionHelpBindingImpl extends DialogSocDetectionHelpBinding  {

    /**
     * -1 at creation, 1 after invalidateAll, 0 after executeBindings.
     */
    public long mDirtyFlags = -1L;

    public DialogSocDetectionHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot for the root and no id map, since no inner view is bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private DialogSocDetectionHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
        // Each variable id is accepted and ignored.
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
            mDirtyFlags = 0;
        }
    }
}
