/*
 * Concrete PIR step 1 binding that only finds views. A static id-to-slot table covers six views,
 * the root RelativeLayout takes slot 0, and the constructor casts each slot into the matching
 * base-class field. Nothing is bound to data, so the dirty flag only signals a pending rebind, and
 * executeBindings only clears it.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class FragmentInstallPirStep1BindingImpl extends FragmentInstallPirStep1Binding {

    /**
     * Values are slot indexes in the array returned by mapBindings. For example, R.id.progress
     * maps to 6, which the constructor casts to ProgressWheel.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_next, 1);
        sViewsWithIds.put(R.id.text_top, 2);
        sViewsWithIds.put(R.id.img_pir, 3);
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.text2, 5);
        sViewsWithIds.put(R.id.progress, 6);
    }

    public long mDirtyFlags = -1L;

    public FragmentInstallPirStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 plus the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentInstallPirStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slots in sViewsWithIds. If a slot number changes there without
        // a change here, the wrong view lands in a field or the cast throws.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because no variable needs its own flag.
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
        // No variable exists to store, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flag is the entire rebind, so hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
