/*
 * Connects a layout's root and four child views to the view fields of its parent binding. The
 * layout has no variables and no observed fields. The constructor maps the view tree once, casts
 * each slot into the parent constructor, records the binding on the root, and then marks
 * everything dirty. The dirty-flag word is the only mutable state, and every access to it holds
 * the instance lock.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public class FragmentInstallPlugStepFindLinkWifiBindingImpl extends FragmentInstallPlugStepFindLinkWifiBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers set here decide which bindings[] index the private constructor casts,
        // so a changed slot needs the matching cast changed too.
        sViewsWithIds.put(R.id.wifiSettingsTextview, 1);
        sViewsWithIds.put(R.id.wifiSettingsImageview, 2);
        sViewsWithIds.put(R.id.wifiSettingsSubtextTextview, 3);
        sViewsWithIds.put(R.id.wifiSettingsButton, 4);
    }

    public FragmentInstallPlugStepFindLinkWifiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length of 5 covers slot 0 for the root plus the four id slots 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentInstallPlugStepFindLinkWifiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so the button
        // in slot 4 comes first. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so it replaces the all-ones start value with bit
        // 0 and requests the first pass.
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
            // Nothing is bound, so a pass only clears the flags, and hasPendingBindings then
            // reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
