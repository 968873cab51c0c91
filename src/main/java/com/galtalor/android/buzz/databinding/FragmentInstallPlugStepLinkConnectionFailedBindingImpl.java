/*
 * Builds the connection-failed binding from an inflated view tree. Six ids map to slots 1 to 6,
 * the root sits in slot 0, and each slot is cast into a parent field. With no variables or
 * observed fields, the binding's only state is the dirty-flag word, guarded by the instance lock.
 * invalidateAll sets the flags, hasPendingBindings reads them, and executeBindings clears them.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galtalor.android.buzz.R;

public class FragmentInstallPlugStepLinkConnectionFailedBindingImpl extends FragmentInstallPlugStepLinkConnectionFailedBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wifiErrorSettingsCardview, 1);
        sViewsWithIds.put(R.id.wifiErrorSettingsImageview, 2);
        sViewsWithIds.put(R.id.textView5, 3);
        sViewsWithIds.put(R.id.sliderAnimated, 4);
        sViewsWithIds.put(R.id.wifiErrorSettingsSubtextTextview, 5);
        // Six id slots plus the root give the array length of 7 used in the constructor.
        sViewsWithIds.put(R.id.wifiErrorSettingsButton, 6);
    }

    public FragmentInstallPlugStepLinkConnectionFailedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentInstallPlugStepLinkConnectionFailedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order. For example, slot 1 (the
        // wifiErrorSettingsCardview id) goes in as a TextView and slot 2 as a CardView, matching
        // the parent's field types.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[4]
            , (TextView) bindings[3]
            , (Button) bindings[6]
            , (TextView) bindings[1]
            , (CardView) bindings[2]
            , (TextView) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so the view can be mapped back to this instance.
        // It runs before invalidateAll requests the first pass.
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
            // This layout has no variables, so nothing is stored, yet the method returns true for
            // any id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A pass only clears the flags because there is no expression to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
