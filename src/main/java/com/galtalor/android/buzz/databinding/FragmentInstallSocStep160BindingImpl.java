/*
 * Wires the five views with ids in the step 160 layout into the fields of its binding base class
 * and keeps a dirty flag for pending rebinds. The public constructor builds a six-slot array
 * through mapBindings using sViewsWithIds. The private constructor casts each slot to the base
 * field's type. No variables are bound, so setVariable, onFieldChange and executeBindings store
 * nothing, and executeBindings only clears the flag.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class FragmentInstallSocStep160BindingImpl extends FragmentInstallSocStep160Binding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are assigned in layout order starting at 1, because slot 0 holds the root
        // LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pic_ok, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.text, 3);
        sViewsWithIds.put(R.id.btn_ok, 4);
        sViewsWithIds.put(R.id.btn_ok_loader, 5);
    }

    public FragmentInstallSocStep160BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentInstallSocStep160BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor: button slot 4, loader slot 5, image slot 1,
        // text slot 3, title slot 2.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets dirty flag 0x1 and requests a rebind once the root has been tagged with this
        // binding.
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
        // Stores nothing and returns true for any variable id.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the work there is, because no view takes a value from a
            // variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
