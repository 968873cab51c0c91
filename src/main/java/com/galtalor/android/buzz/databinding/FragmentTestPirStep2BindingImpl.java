/*
 * Concrete binding for the step-2 PIR layout. It resolves four id-marked children of a
 * LinearLayout root, accepts a view model through setVariable or setViewModel, and keeps a
 * dirty-flag word that says whether a rebind is pending. Executing bindings only clears that word;
 * no method here reads the stored view model.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class FragmentTestPirStep2BindingImpl extends FragmentTestPirStep2Binding  {

    /**
     * Slot 0 is the root. The ids text, img_pir, progress and btn_next take slots 1 to 4.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(R.id.img_pir, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.btn_next, 4);
    }

    public FragmentTestPirStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentTestPirStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is btnNext, imgPir, progress, text. So btnNext gets bindings[4],
        // the slot mapped from R.id.btn_next.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view. If the root is not a LinearLayout, the cast
        // before this throws.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This class uses bit 0x2 to mean invalidate-all.
                mDirtyFlags = 0x2L;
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
        // Only BR.viewModel is accepted. A value of another type throws ClassCastException, and
        // null clears the model.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.pir.pages.Page050_TestProgress1ViewModel) variable);
        }
        else {
            // Any other id returns false, which tells the caller the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.pir.pages.Page050_TestProgress1ViewModel ViewModel) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: no observable fields are registered, since the local field count is 0.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
