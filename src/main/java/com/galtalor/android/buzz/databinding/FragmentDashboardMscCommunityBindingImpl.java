/*
 * Maps the community dashboard's views into twelve slots: slot 0 is the root FrameLayout and slots
 * 1 to 11 come from the id table. The slots are then passed to the parent constructor in its
 * parameter order. There are no variables or observed fields, so the dirty bit set by
 * invalidateAll is just cleared by executeBindings.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDashboardMscCommunityBindingImpl extends FragmentDashboardMscCommunityBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow this table, not the parent's parameter order; for example, text_as_a
        // is slot 9 but is passed as the sixth view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.progress, 1);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.swipe_to_refresh, 2);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.text_protect, 3);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.text_status, 4);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.list_camera, 5);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.pic_ok, 6);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.text_ok, 7);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.lyt_community, 8);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.text_as_a, 9);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.text_role1, 10);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.text_role2, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentDashboardMscCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 12 covers the root plus the eleven ids above; adding an id needs a new slot
        // and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentDashboardMscCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 leaves onFieldChange nothing to observe.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // The root FrameLayout has no public field, so it is held privately and its tag is reset
        // once it is found.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag so that the next scheduled pass sees work to do.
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
            // No variables exist, so any id is accepted without effect.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is all the pass does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
