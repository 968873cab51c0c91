/*
 * Concrete binding for the fourth step that finds its views and hands them to the parent. It keeps
 * a dirty-flag word even though the layout binds no variables or observables. The constructor maps
 * the tree once, marks it dirty and requests a rebind. executeBindings then only clears the word,
 * so hasPendingBindings reports false after that first pass until invalidateAll runs again.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class FragmentInstallCameraStep4BindingImpl extends FragmentInstallCameraStep4Binding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root
     * RelativeLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.install_congrats, 3);
        sViewsWithIds.put(R.id.progress, 4);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;
    public FragmentInstallCameraStep4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentInstallCameraStep4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for a full rebind, since there is nothing finer to
                // track here.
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
        return false ;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The lock matches invalidateAll and hasPendingBindings, which read and write the same
            // word.
            mDirtyFlags = 0;
        }
    }
}
