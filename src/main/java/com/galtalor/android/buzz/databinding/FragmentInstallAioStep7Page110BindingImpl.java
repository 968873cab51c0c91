/*
 * Wires the page110 layout, which has no variables or observable fields, to its view fields. The
 * public constructor walks the inflated tree into seven slots, the private one casts them to the
 * base class's views, and every binding pass just clears the dirty flag.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.lorvivik.protect.sdk.CameraPlayerView;

public class FragmentInstallAioStep7Page110BindingImpl extends FragmentInstallAioStep7Page110Binding {

    /**
     * The constructor's casts read these same indices, so renumbering one side alone misassigns
     * views; for example, btn_next must stay at 5 for the AppCompatButton cast.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aio_install_congrats, 1);
        sViewsWithIds.put(R.id.camera_player_view, 2);
        sViewsWithIds.put(R.id.aio_install_txt, 3);
        sViewsWithIds.put(R.id.aio_install_congrats_txt, 4);
        sViewsWithIds.put(R.id.btn_next, 5);
        sViewsWithIds.put(R.id.progress, 6);
    }

    /**
     * All bits are set at creation, so hasPendingBindings is true at once; invalidateAll narrows
     * this to 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentInstallAioStep7Page110BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentInstallAioStep7Page110BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (AppCompatButton) bindings[5]
            , (CameraPlayerView) bindings[2]
            , (ProgressWheel) bindings[6]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so it can be found again from the view, then
        // schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
            mDirtyFlags = 0;
        }
    }
}
