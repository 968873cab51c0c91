/*
 * Binds one layout with no data expressions. A static table maps view IDs to slots, the base class
 * fills an array with the root and three views, and the private constructor casts those entries
 * and passes them to the parent binding. The dirty flags, guarded by this object's lock, only
 * record that a rebind was requested, and executing the bindings just clears them.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public class FragmentInstallPlugDiagUpdatePlugBindingImpl extends FragmentInstallPlugDiagUpdatePlugBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 of the bindings array holds the root, so mapped IDs start at 1. These indices
        // must match the casts in the private constructor; for example, btn_retry lands in slot 3
        // and is cast to AppCompatButton.
        sViewsWithIds.put(R.id.illustration, 1);
        sViewsWithIds.put(R.id.textView2, 2);
        sViewsWithIds.put(R.id.btn_retry, 3);
    }

    public FragmentInstallPlugDiagUpdatePlugBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 is the root plus the three mapped views, so it must grow with the
        // table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentInstallPlugDiagUpdatePlugBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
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
            // There are no expressions to apply, so a pass only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
