/*
 * Fills the three fields of AvatarListContentBinding from an inflated avatar_list_content tree.
 * mapBindings puts the LinearLayout root in slot 0 and the title cell and recycler view in the
 * slots viewIdIndexMap names, and the private constructor casts them in the order the super
 * constructor takes. mDirtyFlags is the only state: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reads it, and executeBindings clears it.
 */
package com.lorvivik.protect.templates.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvivik.protect.templates.R;

public class AvatarListContentBindingImpl extends AvatarListContentBinding {

    /**
     * Only two ids get slots, 1 and 2. Adding the root at slot 0 makes three slots, the size
     * passed below.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new android.util.SparseIntArray();
        viewIdIndexMap.put(R.id.titleContent, 1);
        viewIdIndexMap.put(R.id.flexibleHeaderRecyclerView, 2);
    }

    public AvatarListContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdIndexMap));
    }
    private AvatarListContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.lorvivik.protect.components.cell.titlecontent.TitleContentCell) bindings[1]
            );
        // The field is bindings[0], the root. Its plain tag is cleared before setRootTag records
        // this binding on that same view.
        this.flexibleHeaderScrollContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0, which keeps hasPendingBindings
                // true until the next executeBindings.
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
        // Reports true for any id and keeps no value.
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
            // Clears the flags only; this layout binds no expressions to its views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
