/*
 * Binds the step-four layout and exposes five child views: the two buttons, the congratulation
 * text, the body text and the illustration container. The views are located once through the id
 * table, then the root is tagged and the binding is marked dirty. Later calls only set or clear
 * that flag, because the binding has no variables and observes no fields.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public class FragmentInstallSirenStep4BindingImpl extends FragmentInstallSirenStep4Binding  {

    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        // Indices 1 to 5 name the array slots; slot 0 holds the root RelativeLayout.
        viewIdToIndex.put(R.id.install_congrats, 1);
        viewIdToIndex.put(R.id.text, 2);
        viewIdToIndex.put(R.id.btn_test, 3);
        viewIdToIndex.put(R.id.btn_next, 4);
        viewIdToIndex.put(R.id.siren_illustration, 5);
    }

    /**
     * Any non-zero value counts as pending. Only executeBindings writes 0.
     */
    public long dirtyFlags = -1;
    /**
     * constructor
     *
     * @param bindingComponent The bindingComponent associated with the DataBindingComponent.
     * @param root         The root view of an inflated layout.  Cannot be {@code null}.
     */
    public FragmentInstallSirenStep4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 6 must be larger than 5, the index of siren_illustration, or that view
        // would not fit.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdToIndex));
    }

    // Takes the views already mapped from the layout by their index
    private FragmentInstallSirenStep4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The arguments are reordered to match the superclass parameters. For example, btnNext is
        // taken from slot 4 and installCongrats from slot 1.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[4], (AppCompatButton) bindings[3], (AppCompatTextView) bindings[1], (RelativeLayout) bindings[5], (TextView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // The root is tagged first, and only then is the binding marked dirty and a rebind
        // requested.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the local field count passed to the superclass is 0.
        return false;
    }

    @Override
    public void executeBindings(){
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
