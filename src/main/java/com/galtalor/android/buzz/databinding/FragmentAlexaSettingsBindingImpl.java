/*
 * Finds the five containers of its layout by id and passes them to the base class. Nothing is
 * bound from code, so a binding pass only clears the single dirty bit set during construction.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class FragmentAlexaSettingsBindingImpl extends FragmentAlexaSettingsBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns slots 1 to 5 to the container ids. Slot 0 is the root ScrollView, hence the 6
        // entries requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.alexa_container_setup, 1);
        sViewsWithIds.put(R.id.alexa_container_howto, 2);
        sViewsWithIds.put(R.id.alexa_container_settings, 3);
        sViewsWithIds.put(R.id.alexa_container_passcode, 4);
        sViewsWithIds.put(R.id.alexa_container_change_site, 5);
    }

    public FragmentAlexaSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentAlexaSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order. bindings[5] (alexa_container_change_site)
        // becomes alexaContainerChangeSite, and bindings[1] (alexa_container_setup) is passed last
        // as alexaContainerSetup.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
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
        // No variable is stored; true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass, after which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
