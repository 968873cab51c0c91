/*
 * Concrete binding for the PIR sensitivity layout. The constructor finds the root and nine views
 * by id and passes them to the parent. No variables or observables are bound, so flag handling
 * only sets and clears one initial-binding bit.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.common.TintableImageView;

public class FragmentDevicePirSensitivityBindingImpl extends FragmentDevicePirSensitivityBinding {

    /**
     * Every non-root view is found by id, and slot 0 is the root, so mapBindings needs 10 slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.container_no_dog, 2);
        sViewsWithIds.put(R.id.pirSensitivityText, 3);
        sViewsWithIds.put(R.id.container_dog_moins_10, 4);
        sViewsWithIds.put(R.id.pirSensitivityDogMoins10, 5);
        sViewsWithIds.put(R.id.pirSensitivityDogMoins10Txt, 6);
        sViewsWithIds.put(R.id.container_dog_plus_10, 7);
        sViewsWithIds.put(R.id.pirSensitivityDogPlus10, 8);
        sViewsWithIds.put(R.id.pirSensitivityDogPlus10Txt, 9);
    }

    // State field.
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDevicePirSensitivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentDevicePirSensitivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[2]
            , (TintableImageView) bindings[5]
            , (TextView) bindings[6]
            , (TintableImageView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (ProgressBar) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit used; it marks that the first binding pass has not run.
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
        // Nothing is stored, and the method returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, a pass only clears the flags, so hasPendingBindings
        // then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
