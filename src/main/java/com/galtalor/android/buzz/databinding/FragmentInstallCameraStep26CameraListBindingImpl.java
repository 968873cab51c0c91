/*
 * Concrete binding for the camera-list layout, with no variables and no binding expressions. The
 * constructor maps the root into five slots through sViewsWithIds and hands slots 1 to 4 to the
 * parent as its view fields. It then invalidates, so the only work a rebind does is clear the
 * dirty flag.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public class FragmentInstallCameraStep26CameraListBindingImpl extends FragmentInstallCameraStep26CameraListBinding  {

    /**
     * Maps each view id to its slot in the mapBindings array, with slot 0 holding the root
     * RelativeLayout. For example, R.id.list_camera at slot 3 becomes bindings[3] and then
     * listCamera.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.list_camera, 3);
        sViewsWithIds.put(R.id.text_info, 4);
    }

    public FragmentInstallCameraStep26CameraListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 5 covers the root plus four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentInstallCameraStep26CameraListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.galtalor.android.buzz.activity.installation.camera.CameraRecyclerView) bindings[3]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        // Accepts any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to apply, so executing only clears the flag that invalidateAll
        // set to 0x1.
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
