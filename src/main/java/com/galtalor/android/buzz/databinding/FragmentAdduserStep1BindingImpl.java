/*
 * Fills the step-1 holder from an inflated LinearLayout. mapBindings reads the eight identified
 * views into slots 1 to 8, and the constructor passes them up in field order. There are no
 * variables, so invalidateAll and executeBindings only set and clear a single flag.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.R;

public class FragmentAdduserStep1BindingImpl extends FragmentAdduserStep1Binding  {

    /**
     * Owner views take slots 1 to 3, the kid container and title slots 4 and 5, and the guest
     * container, title and text slots 6 to 8.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_owner, 1);
        sViewsWithIds.put(R.id.title_owner, 2);
        sViewsWithIds.put(R.id.owner_desc, 3);
        sViewsWithIds.put(R.id.container_kid, 4);
        sViewsWithIds.put(R.id.title_kid, 5);
        sViewsWithIds.put(R.id.container_guest, 6);
        sViewsWithIds.put(R.id.title_guest, 7);
        sViewsWithIds.put(R.id.text_guest, 8);
    }

    public FragmentAdduserStep1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentAdduserStep1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called after all views are assigned, so the first pass can safely run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit marks a pending pass, which clears it without touching any view.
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
        // Returns true for every id, so the layout accepts any variable and ignores it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no bound expressions, so the pass only resets the flag that hasPendingBindings
        // checks.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
