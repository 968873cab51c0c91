/*
 * Turns an inflated update-success layout, whose root is a LinearLayout, into a binding. It finds
 * four views by id, hands them to the parent constructor and marks the binding dirty. There are no
 * variables or observed fields, so each pass only clears the dirty flags under the instance lock.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public class FragmentInstallPlugStepUpdateSuccessBindingImpl extends FragmentInstallPlugStepUpdateSuccessBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.text_above, 3);
        // The slot chosen here is the bindings[] index the private constructor casts to
        // AppCompatButton.
        sViewsWithIds.put(R.id.btn_next, 4);
    }

    public FragmentInstallPlugStepUpdateSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 5 is the root in slot 0 plus the four id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentInstallPlugStepUpdateSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. Slot 4 (btn_next) comes first, then slots
        // 1, 2 and 3.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[4]
            , (ProgressBar) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // By now the field initializer has already set all flag bits, so this narrows them to bit
        // 0 and requests the first pass.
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
            // Returns true for every id even though nothing is stored, because the layout declares
            // no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, which leaves hasPendingBindings false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
