/*
 * Finds the five views of the ask-why rating dialog by id and hands them to the base class. The
 * layout declares no variables, so binding reduces to bookkeeping on the dirty mask. The id table
 * fixes each view's slot, and slot 0 is the root LinearLayout. Construction clears the root tag
 * and calls invalidateAll, and executeBindings only zeroes the mask.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class DialogRateAskWhyBindingImpl extends DialogRateAskWhyBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One static table serves every instance.
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 5 in order, leaving slot 0 for the root.
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.message, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.btn_send, 4);
        sViewsWithIds.put(R.id.btn_close, 5);
    }

    public DialogRateAskWhyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogRateAskWhyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the argument order: slot 5 is btnClose, 4 is btnSend, 1 is
        // imageView, 2 is message and 3 is progress.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the all-ones field initializer, leaving the mask at 0x1 until the first pass.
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
            // Nonzero only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist, yet true is returned for every call and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Zeroing the mask under the lock is all a pass does here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
