/*
 * Fills the three view fields of the Wi-Fi change success binding by looking up their ids in a
 * static table. It keeps one dirty bit, and since no view takes data, each binding pass only
 * clears that bit.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class FragmentChangeWifiAioSuccessBindingImpl extends FragmentChangeWifiAioSuccessBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The map goes from view id to array slot. Slots 1 to 3 are listed here, and slot 0 stays
        // reserved for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.aio_install_congrats, 1);
        sViewsWithIds.put(R.id.aio_install_image, 2);
        sViewsWithIds.put(R.id.btn_finish, 3);
    }

    public FragmentChangeWifiAioSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root plus three ids. The private constructor then casts each slot to
        // the declared field type, for example slot 3 to the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentChangeWifiAioSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root so it can be looked up later from the view.
        setRootTag(root);
        // Runs last, after every field and tag is set, to queue the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones value set by the field initializer with only the
                // full-refresh bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is still set.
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
            // There are no expressions to evaluate, so the pass just marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
