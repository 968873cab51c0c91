/*
 * Concrete binding for dialog_users_help: mapBindings fills a four-slot array from sViewsWithIds,
 * and the private constructor passes the three mapped views to the base class, keeping slot 0 as
 * the root LinearLayout. invalidateAll and executeBindings set and clear a single dirty flag,
 * since no variables or observed fields exist.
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

public class DialogUsersHelpBindingImpl extends DialogUsersHelpBinding  {

    /**
     * owner_explain, kid_container and guest_container take slots 1, 2 and 3; the constructor
     * reverses that order to fit the base constructor's parameters.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.owner_explain, 1);
        sViewsWithIds.put(R.id.kid_container, 2);
        sViewsWithIds.put(R.id.guest_container, 3);
    }

    public long mDirtyFlags = -1L;

    public DialogUsersHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogUsersHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (LinearLayout) bindings[2],
            (TextView) bindings[1]);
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
            // The starting value -1 also counts as pending.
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
            // Resetting to 0 completes the rebind.
            mDirtyFlags = 0;
        }
    }
}
