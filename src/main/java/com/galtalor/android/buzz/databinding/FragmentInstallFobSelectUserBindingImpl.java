/*
 * Concrete binding for the select-user layout. The root is a FrameLayout, and the constructor
 * moves five id-mapped views into the base class. The layout has no variables and no observed
 * fields. mDirtyFlags holds one bit under the instance lock, and executeBindings only clears it.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class FragmentInstallFobSelectUserBindingImpl extends FragmentInstallFobSelectUserBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id is paired with its index in the mapBindings array, with index 0 reserved for the
        // root. For example, R.id.user_list maps to 4, which is cast to RecyclerView for userList.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.text, 3);
        sViewsWithIds.put(R.id.user_list, 4);
        sViewsWithIds.put(R.id.progress, 5);
    }

    public FragmentInstallFobSelectUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 6 is the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentInstallFobSelectUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer has already run, so this sets mDirtyFlags to 0x1 in place of all
        // ones and requests a rebind.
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
        // No variable exists for this layout, so nothing is kept and every id yields true.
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
    //dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
