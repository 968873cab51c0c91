/*
 * Binds the terms screen, whose root LinearLayout holds an included toolbar layout, a progress bar
 * and a WebView. The static tables tell mapBindings where each view goes in a four-slot array. The
 * private constructor then hands those slots to the superclass fields and to the contained toolbar
 * binding. No expression reads the view model, so executeBindings only clears the dirty mask
 * before running the toolbar's bindings. invalidateAll, hasPendingBindings and setLifecycleOwner
 * also pass through to the toolbar, so the child stays in step with this parent.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLorvivikTermsBindingImpl extends ActivityLorvivikTermsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 4 matches the slot count given to mapBindings. The include declared on slot
        // 0, the root, puts the toolbar binding in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.galtalor.android.buzz.R.layout.toolbar});
        // Views that have ids but no expressions: progress goes to slot 2 and webview to slot 3,
        // matching the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.progress, 2);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.webview, 3);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    public final com.galtalor.android.buzz.databinding.ToolbarBinding toolbar;

    public ActivityLorvivikTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLorvivikTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        this.toolbar = (com.galtalor.android.buzz.databinding.ToolbarBinding) bindings[1];
        setContainedBinding(this.toolbar);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks this binding and the toolbar dirty and asks for a rebind, so the first pass runs
        // without any variable being set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // After this binding's own mask, the toolbar is checked, so work pending only in the child
        // still reports true.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, telling the caller this
        // layout has no such variable.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.startup.TermsActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.startup.TermsActivityViewModel ViewModel) {
        // Stores the model and nothing more: no flag is set and no rebind is requested, because no
        // expression in this layout reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification returns false and none
        // schedules a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
