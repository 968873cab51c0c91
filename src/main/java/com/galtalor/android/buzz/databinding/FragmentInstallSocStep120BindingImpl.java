/*
 * Connects the five views with ids in the step 120 layout to the typed fields of its binding base
 * class, and tracks whether a rebind is pending. The public constructor walks the inflated tree
 * once with mapBindings, which uses sViewsWithIds to place each view in a fixed array slot. The
 * private constructor then casts those slots into the base fields. The layout binds no variables,
 * so executeBindings only clears the dirty flag.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class FragmentInstallSocStep120BindingImpl extends FragmentInstallSocStep120Binding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root
        // LinearLayout, so the indexes run from 1 to 5 and mapBindings is given an array size of
        // 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.update_title, 1);
        sViewsWithIds.put(R.id.update_img, 2);
        sViewsWithIds.put(R.id.update_progress, 3);
        sViewsWithIds.put(R.id.update_text_2, 4);
        sViewsWithIds.put(R.id.btn_next, 5);
    }

    public FragmentInstallSocStep120BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentInstallSocStep120BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the slots in the base constructor's parameter order rather than in id order. A
        // slot whose view type does not match its cast fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so the first pass clears it even though
        // nothing is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class uses. hasPendingBindings reports true while it
                // is set, until executeBindings resets it to 0.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
