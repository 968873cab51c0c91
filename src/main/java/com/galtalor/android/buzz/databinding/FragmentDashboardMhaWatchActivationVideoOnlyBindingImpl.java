/*
 * Maps the watch-activation layout's views into nine binding slots and passes them to the parent's
 * typed fields; there are no variables, includes or observed fields. The constructor calls
 * invalidateAll after the fields are set, and executeBindings only clears the single dirty bit, so
 * a rebind pass does no view work.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDashboardMhaWatchActivationVideoOnlyBindingImpl extends FragmentDashboardMhaWatchActivationVideoOnlyBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives slots 1 to 8 to the views found by id; slot 0 is left for the root
        // ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.watch_activation_relative_layout, 1);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.btn_motion_halo1, 2);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.btn_motion_halo2, 3);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.btn_motion_halo3, 4);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.btn_motion_layout, 5);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.btn_motion_background, 6);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.btn_motion, 7);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.btn_motion_image, 8);
    }

    public FragmentDashboardMhaWatchActivationVideoOnlyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, no include data, and the table above, so the array holds the root plus the
        // eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentDashboardMhaWatchActivationVideoOnlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are tracked, which is why onFieldChange
        // can only return false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (com.galtalor.android.buzz.common.widget.MotionBackgroundView) bindings[6]
            , (com.galtalor.android.buzz.common.widget.MotionHaloView) bindings[2]
            , (com.galtalor.android.buzz.common.widget.MotionHaloView) bindings[3]
            , (com.galtalor.android.buzz.common.widget.MotionHaloView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // The root is both the ConstraintLayout field and bindings[0], so its tag is reset here
        // after mapping.
        this.watchActivationConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, set to mark that a full pass is due.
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
            // Accepts any variable id and stores nothing, because the layout declares no
            // variables.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed, so no change can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass, which makes hasPendingBindings false until
        // invalidateAll runs again.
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
