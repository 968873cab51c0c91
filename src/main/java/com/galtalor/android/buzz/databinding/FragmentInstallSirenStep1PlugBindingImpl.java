/*
 * Binds the step-one plug layout by finding its four child views once, storing them in the
 * superclass fields, and then tracking only a dirty flag, because no variables or observed fields
 * exist. Construction maps the views through the id table, tags the root and marks the binding
 * dirty; executeBindings only clears that flag.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class FragmentInstallSirenStep1PlugBindingImpl extends FragmentInstallSirenStep1PlugBinding  {

    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        // Each id gets a slot in the array that mapBindings fills; slot 0 stays free for the root,
        // which the constructor casts to FrameLayout.
        viewIdToIndex.put(R.id.content_container, 1);
        viewIdToIndex.put(R.id.text, 2);
        viewIdToIndex.put(R.id.progress_wheel, 3);
        viewIdToIndex.put(R.id.progress, 4);
    }

    /**
     * Starts non-zero, so hasPendingBindings is true before invalidateAll sets it to 1; only
     * executeBindings brings it to 0.
     */
    public long dirtyFlags = -1;
    /**
     * constructor
     *
     * @param bindingComponent The bindingComponent associated with the DataBindingComponent.
     * @param root         The root view of an inflated layout.  Cannot be {@code null}.
     */
    public FragmentInstallSirenStep1PlugBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 5 has to exceed the largest index in viewIdToIndex, which is 4 for
        // progress.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdToIndex));
    }

    // Takes the views already mapped from the layout by their index
    private FragmentInstallSirenStep1PlugBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Views are passed in the superclass parameter order, not the slot order, so progress
        // comes from slot 4 and text from slot 2.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1], (ProgressBar) bindings[4], (ProgressWheel) bindings[3], (TextView) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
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

    /**
     * Accepts every variable id and stores nothing.
     */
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
    public void executeBindings(){
        synchronized (this) {
            // Clearing the flag is all a rebind does, because no view is bound to any expression.
            this.dirtyFlags = 0;
        }
    }
}
