/*
 * Concrete binding for dialog_unsubscribe_service_v2 that maps the root and two TextViews into a
 * three-slot array and hands them to the base constructor. One dirty flag marks a pending rebind,
 * and executeBindings merely clears it because no variables exist.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.R;

public class DialogUnsubscribeServiceV2BindingImpl extends DialogUnsubscribeServiceV2Binding  {

    /**
     * container_immediate gets slot 1 and container_end_period slot 2; the constructor passes slot
     * 2 first because the base constructor takes containerEndPeriod before containerImmediate.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_immediate, 1);
        sViewsWithIds.put(R.id.container_end_period, 2);
    }

    public long mDirtyFlags = -1L;

    public DialogUnsubscribeServiceV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DialogUnsubscribeServiceV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1], (LinearLayout) bindings[0]);
        // popup is the root from slot 0, already stored by super, so its tag is cleared through
        // the field.
        this.popup.setTag(null);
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
            // Non-zero, including the starting -1, means a rebind is pending.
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
            mDirtyFlags = 0;
        }
    }
}
