/*
 * Builds the users item binding by mapping the view tree into a nine-slot array. Slot 0 is the
 * root FrameLayout and slots 1 to 8 are the views listed in the id map. The constructor passes the
 * eight child views to the parent in the parent's parameter order and keeps the root. Nothing in
 * this layout is bound to data, so there are no variables or observed fields, and the single dirty
 * bit only records that a rebind was requested. executeBindings clears it without changing any
 * view.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

@SuppressWarnings("unchecked")
public class RecyclerviewUsersItemBindingImpl extends RecyclerviewUsersItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this map, and slot 0 is left for the root, so 8 ids need 9 slots.
        sViewsWithIds.put(R.id.pic_user, 1);
        sViewsWithIds.put(R.id.text_name, 2);
        sViewsWithIds.put(R.id.pic_indicator_phone, 3);
        sViewsWithIds.put(R.id.pic_indicator_keyfob, 4);
        sViewsWithIds.put(R.id.text_profile, 5);
        sViewsWithIds.put(R.id.text_warning, 6);
        sViewsWithIds.put(R.id.img_warning, 7);
        sViewsWithIds.put(R.id.switch_activation, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public RecyclerviewUsersItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the highest slot, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RecyclerviewUsersItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields. The slots are reordered to match the parent's parameters; for example,
        // imgWarning comes first but is read from slot 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.lorvivik.protect.components.common.QuietSwitchCompat) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag after mapping.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so that a later bind call returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, meaning that a rebind is pending.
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
        // Reports success for any id, although the layout has no variables and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on data, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
