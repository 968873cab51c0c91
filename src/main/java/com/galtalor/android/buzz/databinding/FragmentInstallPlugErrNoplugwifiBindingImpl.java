/*
 * Binds a layout with one text view and one button. The static table tells the base class which
 * views to collect, and the private constructor casts them into the parent's fields. This binding
 * declares no expressions or observed fields, so a rebind only resets the dirty flags that
 * invalidateAll sets.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public class FragmentInstallPlugErrNoplugwifiBindingImpl extends FragmentInstallPlugErrNoplugwifiBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so text takes 1 and btn_next takes 2. The constructor
        // passes slot 2 first because the parent expects the button before the text.
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(R.id.btn_next, 2);
    }

    public FragmentInstallPlugErrNoplugwifiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentInstallPlugErrNoplugwifiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[2]
            , (TextView) bindings[1]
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
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass here, which makes hasPendingBindings false
            // until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
