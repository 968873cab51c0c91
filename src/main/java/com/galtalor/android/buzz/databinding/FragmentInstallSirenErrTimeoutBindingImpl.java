/*
 * Builds the siren timeout error binding. The constructor resolves title, text, retry and quit by
 * id into slots 1 to 4, passes them to the base class and clears the root LinearLayout's tag. No
 * expressions are bound, so invalidateAll, hasPendingBindings and executeBindings only cycle one
 * dirty bit.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.R;

public class FragmentInstallSirenErrTimeoutBindingImpl extends FragmentInstallSirenErrTimeoutBinding  {
    /**
     * Slot numbers must match the indexes cast in the private constructor; for example, btn_retry
     * at 3 ends up in btnRetry.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.btn_retry, 3);
        sViewsWithIds.put(R.id.btn_quit, 4);
    }
    public FragmentInstallSirenErrTimeoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 plus four views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentInstallSirenErrTimeoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, because no field is watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; setting it marks a pass as pending.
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
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A pass only clears the mask, since no view depends on any variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
