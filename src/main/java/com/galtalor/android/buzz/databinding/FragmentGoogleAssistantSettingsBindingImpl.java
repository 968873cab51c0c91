/*
 * Concrete binding for the assistant settings layout, which has no bound variables or expressions.
 * The sViewsWithIds table places three views by id into slots 1 to 3 of the array that mapBindings
 * fills, and the private constructor passes those slots to the parent's final fields. mDirtyFlags
 * records only whether a first rebind is pending, and executeBindings just clears it.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.R;

public class FragmentGoogleAssistantSettingsBindingImpl extends FragmentGoogleAssistantSettingsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the casts in the private constructor: 1 is googleMoreInfo, 2 is
        // googleContainerSetup and 3 is googleContainerHowto, while slot 0 is the root ScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.googleMoreInfo, 1);
        sViewsWithIds.put(R.id.googleContainerSetup, 2);
        sViewsWithIds.put(R.id.googleContainerHowto, 3);
    }

    public FragmentGoogleAssistantSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentGoogleAssistantSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[1]
            );
        ((ScrollView) bindings[0]).setTag(null);
        // Clears the root ScrollView's tag, then tags the root with this binding so that a later
        // bind on the same view can find this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole flag; a nonzero value makes hasPendingBindings true until
                // executeBindings runs.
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
        // Returns true for every variableId even though nothing is stored.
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
    /**
     * The field starts with all bits set, so between the super call and invalidateAll the binding
     * counts as pending; invalidateAll then narrows it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
