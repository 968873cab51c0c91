/*
 * Binds one camera-config list row: mapBindings finds an image, the container layout and two text
 * views once and hands them to the parent binding. No variables or observables are attached, so a
 * rebind only clears the pending flag.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class RecyclerviewServiceConfigCameraBindingImpl extends RecyclerviewServiceConfigCameraBinding {

    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is the root layout, which
     * needs no entry here. Example: R.id.name resolves to bindings[2], which is cast to TextView.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.check, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
    }

    public RecyclerviewServiceConfigCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root plus the three ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private RecyclerviewServiceConfigCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The container's plain tag is cleared before setRootTag ties this binding to root, and
        // invalidateAll then sets 0x1 and requests a rebind.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Reports any id as set without storing it, since this binding holds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // 0x1: full rebind pending
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
