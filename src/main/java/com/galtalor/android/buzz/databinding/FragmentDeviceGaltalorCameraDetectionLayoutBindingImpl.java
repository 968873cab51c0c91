/*
 * Concrete binding for the camera detection layout. Its constructor locates every view once with
 * mapBindings and hands the views to the abstract parent; after that, nothing in the layout is
 * bound to data. With no variables and no observed fields, the dirty-flag cycle reduces to
 * invalidateAll setting bit 0x1 and executeBindings clearing it, and hasPendingBindings reports
 * true in between.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.widget.CameraDetectionRegionsWidget;
import com.galtalor.android.buzz.common.widget.DiscreteSeekBar;

public class FragmentDeviceGaltalorCameraDetectionLayoutBindingImpl extends FragmentDeviceGaltalorCameraDetectionLayoutBinding  {

    /**
     * Maps each id-only view's resource id to its slot in the bindings array, using slots 1 to 10.
     * Slot 0 holds the ScrollView that the parent stores as container.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.install_camera_first_text, 1);
        sViewsWithIds.put(R.id.detection_know_more, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.switch_motion, 4);
        sViewsWithIds.put(R.id.motion_optional_settings, 5);
        sViewsWithIds.put(R.id.cat, 6);
        sViewsWithIds.put(R.id.fish, 7);
        sViewsWithIds.put(R.id.sensitivity2, 8);
        sViewsWithIds.put(R.id.detection_zones_container, 9);
        sViewsWithIds.put(R.id.btn_ok, 10);
    }

    public FragmentDeviceGaltalorCameraDetectionLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover index 0 plus the ten ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentDeviceGaltalorCameraDetectionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this binding registers no observables. Each array
        // slot is cast to the type the parent constructor expects; for example, slot 10 becomes
        // btnOk.
        super(bindingComponent, root, 0
            , (Button) bindings[10]
            , (ImageView) bindings[6]
            , (ScrollView) bindings[0]
            , (TextView) bindings[2]
            , (CameraDetectionRegionsWidget) bindings[9]
            , (ImageView) bindings[7]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[5]
            , (ProgressBar) bindings[3]
            , (DiscreteSeekBar) bindings[8]
            , (SwitchCompat) bindings[4]
            );
        // Clears the tag used to locate the container view, then tags the root with this binding
        // so the binding can be found again from the view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single bit that executeBindings
                // later clears.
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
        // Reports success for any id without storing the value.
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
            // There is nothing to apply, so a pass only clears the pending flag, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
