/*
 * Binds the step-three layout, whose text and next button are found once and exposed through
 * superclass fields. The only runtime state is a dirty flag: invalidateAll sets it and asks for a
 * rebind, and executeBindings clears it, with both steps guarded by the binding's own lock.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public class FragmentInstallSirenStep3BindingImpl extends FragmentInstallSirenStep3Binding  {

    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        // Slot 0 is left for the root, which the constructor casts to RelativeLayout.
        viewIdToIndex.put(R.id.text, 1);
        viewIdToIndex.put(R.id.btn_next, 2);
    }

    /**
     * Non-zero from the start, so pending bindings are reported even before the first
     * invalidateAll.
     */
    public long dirtyFlags = -1;
    /**
     * constructor
     *
     * @param bindingComponent The bindingComponent associated with the DataBindingComponent.
     * @param root         The root view of an inflated layout.  Cannot be {@code null}.
     */
    public FragmentInstallSirenStep3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 3 covers slots 0 to 2, where 2 is the largest index in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdToIndex));
    }

    // Takes the views already mapped from the layout by their index
    private FragmentInstallSirenStep3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The button comes from slot 2 and the text from slot 1, because the arguments follow the
        // superclass parameter order.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[2], (TextView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // This runs outside the lock, so the flag is already set when the rebind is scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as set, although nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings(){
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
