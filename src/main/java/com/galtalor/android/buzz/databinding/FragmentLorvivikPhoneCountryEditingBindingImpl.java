/*
 * Concrete binding for the country-list layout, with no variables and no observed fields.
 * Construction maps the root into a one-slot array, hands the list to the parent, tags the root
 * with this binding and schedules a first rebind. The dirty flags are the only state:
 * invalidateAll sets one bit and requests a rebind, executeBindings clears them under the same
 * lock, and hasPendingBindings reports whether any bit is set.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentLorvivikPhoneCountryEditingBindingImpl extends FragmentLorvivikPhoneCountryEditingBinding  {

    public FragmentLorvivikPhoneCountryEditingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no id table: slot 0 receives the layout root, which is the country list
        // itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    // Receives the mapped views so they can be handed to the super constructor.
    private FragmentLorvivikPhoneCountryEditingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        // Clears the tag that inflation left on the root so that setRootTag can store this binding
        // there.
        this.listCountries.setTag(null);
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
            return false;
        }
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
    /**
     * Starts with every bit set, so a new binding counts as pending until the first
     * executeBindings clears it.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
