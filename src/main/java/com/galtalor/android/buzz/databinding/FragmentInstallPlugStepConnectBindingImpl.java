/*
 * Creates the connect-step binding by letting mapBindings gather the LinearLayout root and five
 * id-tagged views into a six-slot array. Each slot is then cast to the parent's field type. The
 * array indexes come from sViewsWithIds, so the map and the cast order in the private constructor
 * must agree. The binding has one dirty bit that invalidateAll sets and executeBindings clears,
 * and no view values are computed.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.R;

public class FragmentInstallPlugStepConnectBindingImpl extends FragmentInstallPlugStepConnectBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The ids map to progress 1, aio_install_space_top 2, connect_anim 3, textView2 4 and
        // connect_status 5. The parent constructor takes spacer, image, status, progress, text, so
        // the casts read slots 2, 3, 5, 1, 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.aio_install_space_top, 2);
        sViewsWithIds.put(R.id.connect_anim, 3);
        sViewsWithIds.put(R.id.textView2, 4);
        sViewsWithIds.put(R.id.connect_status, 5);
    }

    public FragmentInstallPlugStepConnectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentInstallPlugStepConnectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (ProgressBar) bindings[1]
            , (TextView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
