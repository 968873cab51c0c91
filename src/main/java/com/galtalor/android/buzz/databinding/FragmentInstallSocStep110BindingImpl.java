/*
 * Concrete binding for the step110 layout. The public constructor collects the root
 * ConstraintLayout and four id'd views in one mapBindings walk, and the private one casts them
 * into the superclass fields, clears the root's plain tag, stores the binding on the root and
 * marks it dirty. The layout binds no variables or observed fields, so the only state is
 * mDirtyFlags: it is set by invalidateAll, cleared by executeBindings and checked by
 * hasPendingBindings under the binding's monitor.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.sdk.CameraPlayerView;

public class FragmentInstallSocStep110BindingImpl extends FragmentInstallSocStep110Binding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root. camera_player_view is 1, soc_adjust_txt 2, soc_adjust_img 3 and
        // btn_next 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_player_view, 1);
        sViewsWithIds.put(R.id.soc_adjust_txt, 2);
        sViewsWithIds.put(R.id.soc_adjust_img, 3);
        sViewsWithIds.put(R.id.btn_next, 4);
    }

    public FragmentInstallSocStep110BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers the root plus four mapped views. The null argument means there are no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentInstallSocStep110BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If camera_player_view is not a CameraPlayerView, or any other mapped view has a
        // different class, the cast here throws ClassCastException.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[4]
            , (CameraPlayerView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones. This call replaces that
        // with 1 and requests a pass, so pending work is reported until executeBindings runs.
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
            // Returns true for any variable id and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass has no views to update from data, so it only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
