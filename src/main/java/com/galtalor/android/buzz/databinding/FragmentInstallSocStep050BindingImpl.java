/*
 * Concrete binding for the step050 layout. The public constructor has mapBindings collect the root
 * and five id'd views in one walk of the tree. The private constructor then casts them into the
 * superclass fields, clears the root's plain tag, registers the binding on the root and marks it
 * dirty. With no variables or observed fields, the only state is mDirtyFlags, read and written
 * under the binding's monitor: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings tests it.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.camera.CameraRecyclerView;
import com.pnikosis.materialishprogress.ProgressWheel;

public class FragmentInstallSocStep050BindingImpl extends FragmentInstallSocStep050Binding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root RelativeLayout. After that, text gets slot 1, progress
        // 2, swipe_refresh 3, list_camera 4 and text_info 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.list_camera, 4);
        sViewsWithIds.put(R.id.text_info, 5);
    }

    public FragmentInstallSocStep050BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 counts the root plus the five mapped views. The null argument means no
        // included layouts are described.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentInstallSocStep050BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields. The casts throw ClassCastException if a mapped view has
        // another class, for example if list_camera is not a CameraRecyclerView.
        super(bindingComponent, root, 0
            , (CameraRecyclerView) bindings[4]
            , (ProgressWheel) bindings[2]
            , (SwipeRefreshLayout) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule a pass that ends in executeBindings, rather than
        // binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings to consult, so the dirty flag alone decides the answer.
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
            // A pass has nothing to bind, so it only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
