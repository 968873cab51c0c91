/*
 * Turns the plug-assembly layout into a binding object with typed view fields. The static id map
 * tells mapBindings which views to collect, and the private constructor casts them into the parent
 * constructor. mDirtyFlags records whether a rebind is pending. Nothing is observed and no
 * variable is kept, so executeBindings only clears that flag.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public class FragmentInstallPlugPlugAssemblyBindingImpl extends FragmentInstallPlugPlugAssemblyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot in the bindings array, so the four views fill slots 1 to 4, and slot
        // 0 is left for the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.socket_type, 1);
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.btn_retry, 3);
        sViewsWithIds.put(R.id.btn_quit, 4);
    }

    public FragmentInstallPlugPlugAssemblyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is slot 0 for the root plus slots 1 to 4 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentInstallPlugPlugAssemblyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot set above; for example, btn_quit was given 4, so bindings[4]
        // becomes the first button argument. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[4]
            , (AppCompatButton) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's tag is cleared, then this binding is stored on the root view so it can be
        // found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set, so hasPendingBindings reports true until executeBindings
                // resets the flag to 0.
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
}
