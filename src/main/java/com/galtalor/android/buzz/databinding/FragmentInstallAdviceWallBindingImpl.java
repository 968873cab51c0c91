/*
 * Finds the wall-advice views once and passes them to the parent class, binding no variables or
 * observables. sViewsWithIds gives each view with an id its array slot, and the root ScrollView,
 * doubling as adviceContent, is slot 0. The dirty-flag methods still report and clear a pending
 * pass, but executeBindings writes nothing.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class FragmentInstallAdviceWallBindingImpl extends FragmentInstallAdviceWallBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve ids take slots 1 to 12, so mapBindings is asked for 13 entries including the
        // root. Field order differs from slot order: pic1 is slot 6 and btnNext is slot 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pic2, 1);
        sViewsWithIds.put(R.id.text2, 2);
        sViewsWithIds.put(R.id.pic3, 3);
        sViewsWithIds.put(R.id.pic4, 4);
        sViewsWithIds.put(R.id.pic5, 5);
        sViewsWithIds.put(R.id.pic1, 6);
        sViewsWithIds.put(R.id.text1, 7);
        sViewsWithIds.put(R.id.pic6, 8);
        sViewsWithIds.put(R.id.pic7, 9);
        sViewsWithIds.put(R.id.pic8, 10);
        sViewsWithIds.put(R.id.pic9, 11);
        sViewsWithIds.put(R.id.btn_next, 12);
    }

    public FragmentInstallAdviceWallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FragmentInstallAdviceWallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, matching onFieldChange, which ignores every event.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Only the root carries a tag to clear; every other view was matched by id.
        this.adviceContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidation sets only 0x1, the sole flag, which schedules an empty pass.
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
        // No variable is kept; for every id the method stores nothing and returns true.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
