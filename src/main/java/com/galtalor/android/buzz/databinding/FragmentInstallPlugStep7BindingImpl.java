/*
 * Connects the step-7 layout's LinearLayout root and its four id-tagged views to the parent
 * binding's fields. The public constructor maps the tree into a five-slot array. The private one
 * casts slots 3, 1, 2 and 4 to the progress bar and to the text, text_above_2 and text_below_2
 * fields. Pending state is a single dirty bit: set at construction, cleared by executeBindings,
 * and read under the same lock by hasPendingBindings.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.R;

public class FragmentInstallPlugStep7BindingImpl extends FragmentInstallPlugStep7Binding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The text views take ids 1, 2 and 4 and the progress bar takes 3. These numbers are the
        // array indexes cast in the private constructor, so changing one without the other mixes
        // up the fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(R.id.text_above_2, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.text_below_2, 4);
    }

    public FragmentInstallPlugStep7BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size, 5, must exceed the highest index, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentInstallPlugStep7BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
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
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
