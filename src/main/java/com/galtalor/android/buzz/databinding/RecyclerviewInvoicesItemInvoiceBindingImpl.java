/*
 * Concrete binding for recyclerview_invoices_item_invoice that finds its views once and binds no
 * variables. mapBindings fills three slots: the root FrameLayout in slot 0, and the views whose
 * ids sViewsWithIds lists in slots 1 and 2. mDirtyFlags is held under the instance lock.
 * invalidateAll sets it to 1 and requests a rebind, and executeBindings clears it without writing
 * anything into the views.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.common.TintableImageView;

public class RecyclerviewInvoicesItemInvoiceBindingImpl extends RecyclerviewInvoicesItemInvoiceBinding {

    // Maps view ids to their index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text, 1);
        // Here text takes slot 1 and pic_chevron takes slot 2, the reverse of the field order in
        // the base class.
        sViewsWithIds.put(R.id.pic_chevron, 2);
    }

    public long mDirtyFlags = -1L;

    public RecyclerviewInvoicesItemInvoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private RecyclerviewInvoicesItemInvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slot 2 goes first as picChevron.
        super(bindingComponent, root, 0
            , (TintableImageView) bindings[2]
            , (TextView) bindings[1]
            );
        ((FrameLayout) bindings[0]).setTag(null);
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
        // No field is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
