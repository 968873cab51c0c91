/*
 * Connects the code-entry screen's view tree to typed fields. The static table gives each view id
 * a slot in the array that mapBindings fills, and the private constructor passes those slots, cast
 * to their widget types, to the parent class. The screen has no bound expressions, so the
 * dirty-flag cycle only marks the binding stale, and executeBindings just clears the mark.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class ActivityCodeBindingImpl extends ActivityCodeBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is a slot index in the bindings array. Slot 0 is kept for the root view, so
        // slots 1 through 18 cover the listed ids and the array needs 19 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.container_rounds, 2);
        sViewsWithIds.put(R.id.pic_round1, 3);
        sViewsWithIds.put(R.id.pic_round2, 4);
        sViewsWithIds.put(R.id.pic_round3, 5);
        sViewsWithIds.put(R.id.pic_round4, 6);
        sViewsWithIds.put(R.id.error_msg, 7);
        sViewsWithIds.put(R.id.btn_n1, 8);
        sViewsWithIds.put(R.id.btn_n2, 9);
        sViewsWithIds.put(R.id.btn_n3, 10);
        sViewsWithIds.put(R.id.btn_n4, 11);
        sViewsWithIds.put(R.id.btn_n5, 12);
        sViewsWithIds.put(R.id.btn_n6, 13);
        sViewsWithIds.put(R.id.btn_n7, 14);
        sViewsWithIds.put(R.id.btn_n8, 15);
        sViewsWithIds.put(R.id.btn_n9, 16);
        sViewsWithIds.put(R.id.btn_n0, 17);
        sViewsWithIds.put(R.id.btn_back, 18);
    }

    public ActivityCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private ActivityCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Arguments follow the parent constructor's
        // order, not slot order: for example, the back button comes from slot 18 and the
        // coordinator layout root from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's tag after mapping. setRootTag then records this binding on the root
        // view so it can be looked up from there.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the only flag, 0x1, under the lock so a concurrent executeBindings sees either the
        // old value or the new one. requestRebind then schedules the pass.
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only resets the flags, and hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
