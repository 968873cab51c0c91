/*
 * Concrete binding for the step 2 Wi-Fi layout: it finds the root and eight identified views in
 * one pass over the tree and passes them up to the parent's final fields. It then keeps only the
 * dirty-flag bookkeeping that ViewDataBinding drives through requestRebind, hasPendingBindings and
 * executeBindings. This binding holds no variables and observes no fields, so executeBindings
 * never writes to a view and only clears the flags.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public class FragmentInstallWifiStep2BindingImpl extends FragmentInstallWifiStep2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(R.id.edit_ssid, 2);
        sViewsWithIds.put(R.id.spinner_security, 3);
        sViewsWithIds.put(R.id.edit_password, 4);
        sViewsWithIds.put(R.id.warning_icon, 5);
        sViewsWithIds.put(R.id.warning_message, 6);
        sViewsWithIds.put(R.id.warning_link, 7);
        sViewsWithIds.put(R.id.btn_next, 8);
    }

    public FragmentInstallWifiStep2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and places each view whose id appears in
        // sViewsWithIds at the mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentInstallWifiStep2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match sViewsWithIds: btn_next was put at 8, so bindings[8] becomes
        // btnNext; a mismatch would throw ClassCastException or wire the wrong view.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[8]
            , (EditText) bindings[4]
            , (EditText) bindings[2]
            , (Spinner) bindings[3]
            , (TextView) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so DataBindingUtil can return it from that view
        // later.
        setRootTag(root);
        // Replaces the all-ones initial flags with the invalidate bit and schedules a pass, so the
        // binding starts out with one pending rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because no variable has its own flag; hasPendingBindings treats
                // any nonzero value as pending.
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
            // There are no variables to store, so the id and value are ignored and the call always
            // reports true.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is ever registered, so there is no change
        // to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll means hasPendingBindings returns false
            // until the next invalidation.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
