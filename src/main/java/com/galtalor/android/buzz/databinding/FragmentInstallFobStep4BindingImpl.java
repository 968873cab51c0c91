/*
 * Connects the step 4 layout's six views to the binding fields. The root is a LinearLayout. The
 * layout has no variables or observables, so the binding keeps only one pending-refresh flag, and
 * a binding pass writes nothing to the views.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.R;

public class FragmentInstallFobStep4BindingImpl extends FragmentInstallFobStep4Binding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.fob_name, 2);
        sViewsWithIds.put(R.id.user_pic_container, 3);
        sViewsWithIds.put(R.id.pic_user, 4);
        sViewsWithIds.put(R.id.fob_assign, 5);
        sViewsWithIds.put(R.id.btn_done, 6);
    }

    public FragmentInstallFobStep4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root LinearLayout, and 1 to 6 come from sViewsWithIds by view id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentInstallFobStep4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved. The arguments follow the base constructor's order, not
        // slot order: bindings[6] becomes btnDone and bindings[1] becomes txtTitle.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[6]
            , (TextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (ImageView) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (LinearLayout) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single flag 0x1.
                // hasPendingBindings reports true until it is cleared.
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
        // No variables exist; any id gets true and nothing is stored.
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
        // A pass has no data to apply and only clears the flags under the lock.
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
