/*
 * Finds the twelve camera-row views by id in one pass over the inflated tree and hands them to the
 * base class. The row has no variables or observables: setVariable stores nothing, onFieldChange
 * never reports a change, and executeBindings only clears the single dirty bit. As a result,
 * hasPendingBindings turns false after the first pass and no view is ever written from here.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class RecyclerviewCameraItemBindingImpl extends RecyclerviewCameraItemBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root LinearLayout, which
     * is reached without an id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_camera, 1);
        sViewsWithIds.put(R.id.pic_camera, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.pic_play, 4);
        sViewsWithIds.put(R.id.layout_privacy, 5);
        sViewsWithIds.put(R.id.container_offline, 6);
        sViewsWithIds.put(R.id.motion_detection_indicator, 7);
        sViewsWithIds.put(R.id.container_toggle_light, 8);
        sViewsWithIds.put(R.id.toggle_light_on, 9);
        sViewsWithIds.put(R.id.toggle_light_off, 10);
        sViewsWithIds.put(R.id.progress_toggle_light, 11);
        sViewsWithIds.put(R.id.text_title, 12);
    }

    public RecyclerviewCameraItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus the twelve ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private RecyclerviewCameraItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots; the array entries are reordered to match the base
        // constructor's parameter order, for example progress sits at bindings[3] but is the
        // eighth view argument.
        super(bindingComponent, root, 0
            , (com.galtalor.android.buzz.common.widget.SquareFrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (com.lorvivik.protect.components.common.TintableImageView) bindings[4]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[3]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root so it can be looked up again from that view later.
        setRootTag(root);
        // Sets bit 0x1, the only flag, so a pass is still scheduled even though it writes nothing.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is all a pass does, since no view here depends on a variable.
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
