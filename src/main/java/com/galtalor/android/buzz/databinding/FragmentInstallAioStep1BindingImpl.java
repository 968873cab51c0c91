/*
 * Builds the concrete binding for fragment_install_aio_step1 by mapping the root view's tree once
 * into an eight-slot array and casting each slot into the parent's fields. The layout defines no
 * variables or expressions, so invalidateAll only sets a dirty flag and schedules a rebind.
 * executeBindings then merely clears that flag, leaving every view as inflated.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public class FragmentInstallAioStep1BindingImpl extends FragmentInstallAioStep1Binding  {

    /**
     * Maps view ids to array slots 1 to 7; slot 0 is kept for the root RelativeLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aio_install_space_top, 1);
        sViewsWithIds.put(R.id.aio_install_image, 2);
        sViewsWithIds.put(R.id.aio_install_light_btm, 3);
        sViewsWithIds.put(R.id.aio_install_txt, 4);
        sViewsWithIds.put(R.id.btns, 5);
        sViewsWithIds.put(R.id.btn_no, 6);
        sViewsWithIds.put(R.id.btn_yes, 7);
    }

    public FragmentInstallAioStep1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 equals the highest slot, 7, plus one for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentInstallAioStep1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots out of order to match the parent's parameters: for example slot 2
        // becomes aioInstallImage and slot 1 aioInstallSpaceTop. A view type changed in the layout
        // would make its cast fail here.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[3]
            , (View) bindings[1]
            , (TextView) bindings[4]
            , (AppCompatButton) bindings[6]
            , (AppCompatButton) bindings[7]
            , (LinearLayout) bindings[5]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Before this line the root's layout tag is cleared; setRootTag then stores this binding
        // on the root so it can be found from the view.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 1 and schedules the first executeBindings.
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
        // Returns true from construction until the first executeBindings, because only that call
        // brings the flags to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; any id is reported as set and the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
