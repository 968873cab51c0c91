/*
 * Concrete binding for the setup layout, which has no variables. sViewsWithIds assigns six view
 * ids to slots 1 to 6 of the array that mapBindings fills. The private constructor reorders those
 * slots into the parent's constructor arguments. The dirty flag marks only that a first rebind is
 * pending, and executeBindings clears it without touching any view.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.R;

public class FragmentGoogleSetupBindingImpl extends FragmentGoogleSetupBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 hold text1 to text4, 5 holds btn_google_app and 6 holds
        // btn_discover_commands; slot 0 is the root ScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text1, 1);
        sViewsWithIds.put(R.id.text2, 2);
        sViewsWithIds.put(R.id.text3, 3);
        sViewsWithIds.put(R.id.text4, 4);
        sViewsWithIds.put(R.id.btn_google_app, 5);
        sViewsWithIds.put(R.id.btn_discover_commands, 6);
    }

    public FragmentGoogleSetupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentGoogleSetupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[6] comes first because the parent lists btnDiscoverCommands first; swapping 5
        // and 6 would bind each button field to the other view.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[6]
            , (AppCompatButton) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        ((ScrollView) bindings[0]).setTag(null);
        // Tags the root with this binding after its own layout tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole flag and means a rebind is pending.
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
        // Accepts every variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, running the bindings only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at first so the binding counts as pending until invalidateAll narrows the
     * value to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
