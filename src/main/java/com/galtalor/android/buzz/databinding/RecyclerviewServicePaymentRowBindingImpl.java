/*
 * Binds the payment row layout, which declares no variables or observables. The binding locates
 * the title and the two cells by id and keeps a single dirty flag, so hasPendingBindings reports
 * true until the first executeBindings, and that pass only clears the flag.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class RecyclerviewServicePaymentRowBindingImpl extends RecyclerviewServicePaymentRowBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // title, invoice_cell and payment_cell map to slots 1, 2 and 3, so mapBindings finds these
        // views by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.invoice_cell, 2);
        sViewsWithIds.put(R.id.payment_cell, 3);
    }
    public long mDirtyFlags = -1L;
    public RecyclerviewServicePaymentRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 is the root LinearLayout, slots 1 to 3 hold the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private RecyclerviewServicePaymentRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots; the casts follow the superclass order invoiceCell, invoiceContainer,
        // paymentCell, title.
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.components.cell.title.TitleCell) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.lorvivik.protect.components.cell.title.TitleCell) bindings[3]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[1]
            );
        // Only the root's tag is cleared here; the other three views were found by id.
        this.invoiceContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag, set here and cleared by executeBindings.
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
        // No observables are registered, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
