/*
 * Concrete binding for the test-siren layout: the static sViewsWithIds table gives each id-bearing
 * view a slot in the array that ViewDataBinding.mapBindings fills from the inflated tree, and the
 * private constructor casts those slots into the parent's fields. With no variables or observed
 * fields, its rebind cycle only sets and clears mDirtyFlags: invalidateAll marks it dirty and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether that clear
 * is still pending.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class FragmentDeviceAioTestSirenBindingImpl extends FragmentDeviceAioTestSirenBinding {

    /**
     * Slot 0 is kept for the root ScrollView, so ids start at 1; the 9 passed to mapBindings is
     * these 8 ids plus the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.btn_activate, 2);
        sViewsWithIds.put(R.id.btn_deactivate, 3);
        sViewsWithIds.put(R.id.btn_warning, 4);
        sViewsWithIds.put(R.id.btn_loud, 5);
        sViewsWithIds.put(R.id.btnExtendedFireAlarm, 6);
        sViewsWithIds.put(R.id.btn_next, 7);
        sViewsWithIds.put(R.id.btn_new_loader, 8);
    }

    public FragmentDeviceAioTestSirenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentDeviceAioTestSirenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: btnActivate is slot 2,
        // btnNewLoader slot 8 sits fifth, and progress, slot 1, comes last. The 0 means no
        // observed fields.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[5]
            , (ProgressWheel) bindings[8]
            , (AppCompatButton) bindings[7]
            , (LinearLayout) bindings[4]
            , (ProgressBar) bindings[1]
            );
        ((ScrollView) bindings[0]).setTag(null);
        // Ties this binding to the root view's tag so it can be looked up from the view later.
        setRootTag(root);
        // Marks the binding dirty so a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1L is the only dirty bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use, so a concurrent executeBindings is not
            // half-seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variableId even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no view values to set, so a binding pass only clears the flags.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts all ones (-1) until the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
