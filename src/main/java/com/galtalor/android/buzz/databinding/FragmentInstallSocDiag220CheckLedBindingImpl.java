/*
 * Finds the illustration and the no and yes buttons under the LED check layout's ConstraintLayout
 * root and hands them to the base binding. There are no variables, so executeBindings only resets
 * mDirtyFlags.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public class FragmentInstallSocDiag220CheckLedBindingImpl extends FragmentInstallSocDiag220CheckLedBinding  {

    /**
     * Gives the illustration slot 1, btn_no slot 2 and btn_yes slot 3 in the mapBindings array;
     * slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.illustration, 1);
        sViewsWithIds.put(R.id.btn_no, 2);
        sViewsWithIds.put(R.id.btn_yes, 3);
    }

    public long mDirtyFlags = -1L;

    public FragmentInstallSocDiag220CheckLedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and the three views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentInstallSocDiag220CheckLedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor's no, yes, illustration order: 2, 3,
        // 1.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[2], (AppCompatButton) bindings[3], (ImageView) bindings[1]);


        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The flags become 0x1 and a pass is requested; that pass only clears them.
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
            // Reports pending bindings from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every id reports true.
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
}
