/*
 * Concrete binding for the step 3 Wi-Fi layout: it gathers the root and six identified views with
 * a single tree walk and hands them to the parent's fields in constructor order. It then keeps a
 * dirty flag, which invalidateAll sets and executeBindings clears, so ViewDataBinding can schedule
 * and track passes. It binds no variables and observes nothing, so no pass changes any view.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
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

public class FragmentInstallWifiStep3BindingImpl extends FragmentInstallWifiStep3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(R.id.illustration, 2);
        sViewsWithIds.put(R.id.edit_password, 3);
        sViewsWithIds.put(R.id.edit_password_display, 4);
        sViewsWithIds.put(R.id.edit_password_checkbox, 5);
        sViewsWithIds.put(R.id.btn_next, 6);
    }

    public FragmentInstallWifiStep3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One pass over the tree fills the array before the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentInstallWifiStep3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow sViewsWithIds: edit_password_checkbox is slot 5, so bindings[5] is cast
        // to CheckBox; changing either side alone breaks the cast or swaps views.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[6]
            , (EditText) bindings[3]
            , (CheckBox) bindings[5]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Records this binding on the root so it can be looked up from the view afterwards.
        setRootTag(root);
        // Starts with one pending pass, replacing the all-ones value the field held before this
        // call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever used, because there is no per-variable flag to combine it
                // with.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the lock that writers use, so the answer matches the latest
            // invalidateAll or executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so any id is answered with true and nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so the answer is always false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
