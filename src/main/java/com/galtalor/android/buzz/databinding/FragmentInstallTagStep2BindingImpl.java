/*
 * Ties the views of the fragment_install_tag_step2 layout to typed fields. The public constructor
 * scans the inflated tree once and collects the root and four id-tagged views into a five-slot
 * array. It then hands those views to the superclass. The layout tracks no variables or observable
 * fields, so the dirty flag only records that a rebind was asked for, and executeBindings just
 * clears it.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public class FragmentInstallTagStep2BindingImpl extends FragmentInstallTagStep2Binding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is held for the
     * root, so the ids take slots 1 to 4; for example, the view with R.id.btn_next lands in
     * bindings[3].
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_stick_tag, 1);
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.btn_next, 3);
        sViewsWithIds.put(R.id.progress, 4);
    }

    public FragmentInstallTagStep2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the superclass expects and passed in that constructor's
     * parameter order, not slot order. Clearing the root's tag removes the marker that mapBindings
     * read, and setRootTag then stores this binding on the root.
     */
    private FragmentInstallTagStep2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[3]
            , (ImageView) bindings[1]
            , (ProgressBar) bindings[4]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough here, because any nonzero value keeps hasPendingBindings
                // true until executeBindings resets the flag to 0.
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
        // Stores nothing and reports success for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no binding expressions to evaluate, so clearing the flag is all this pass
        // does; the views keep whatever the layout set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
