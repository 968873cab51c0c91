/*
 * Binds one multi-assistance option row from a ConfigMultiAssistanceOptionItem. Two click
 * listeners forward taps on the views in slots 1 and 3 to onAddressClick and onCommentClick. The
 * ObservableInt warningVisibility drives the image's visibility, and the ObservableInt textInfo
 * supplies a string resource for the text in slot 4. Four dirty bits link these parts:
 * onFieldChange sets 0x1 or 0x2 when an observable changes, setViewModel sets 0x4 and
 * invalidateAll sets 0x8. executeBindings rereads only what the set bits require, re-registers the
 * observables it reads, and updates only those views.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * What the data binding compiler generates for recyclerview_multi_assistance_option_item. The root carries the tag
 * "layout/recyclerview_multi_assistance_option_item_0"; it is the only mapped view.
 */
@SuppressWarnings("unchecked")
public class RecyclerviewMultiAssistanceOptionItemBindingImpl extends RecyclerviewMultiAssistanceOptionItemBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * mCallback1 and mCallback2 are built once in the constructor with source ids 1 and 2.
     * _internalCallbackOnClick tells the two apart by that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public RecyclerviewMultiAssistanceOptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots. Slot 0 is the root, which is not kept, and slots 1 to 4
        // are the tagged child views stored below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecyclerviewMultiAssistanceOptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: 0 for warningVisibility and 1 for textInfo.
        // updateRegistration and onFieldChange use the same numbering.
        super(bindingComponent, root, 2
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        // Both listeners are final and exist before the first scheduled pass, which is the pass
        // that attaches them.
        mCallback2 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit. It is the only bit that reattaches the click
                // listeners, and through the 0xd and 0xe masks it also rereads both observables.
                mDirtyFlags = 0x8L;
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
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            // The cast accepts null and throws for any other type. Any other variable id returns
            // false.
            setViewModel((com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigMultiAssistanceOptionItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigMultiAssistanceOptionItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks a new model, and both observable masks include it, so the new model's
            // fields are re-registered and reread. The listeners are not reattached because they
            // read mViewModel at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is warningVisibility and 1 is
        // textInfo. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWarningVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTextInfo((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWarningVisibility(androidx.databinding.ObservableInt ViewModelWarningVisibility, int fieldId) {
        // Only fieldId 0, the whole-value change that BaseObservable reports when an ObservableInt
        // is set, marks bit 0x1. Returning true makes the library schedule a rebind, and any other
        // fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextInfo(androidx.databinding.ObservableInt ViewModelTextInfo, int fieldId) {
        // The same rule applies to textInfo, which marks bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are snapshot and cleared under the lock. A change that lands during the
            // pass sets its bit again and gets a later pass.
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigMultiAssistanceOptionItem viewModel = mViewModel;
        int viewModelWarningVisibilityGet = 0;
        int viewModelTextInfoGet = 0;

        // 0xf covers all four bits. When none is set, every read is skipped and both locals keep
        // 0.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1, 0x4 and 0x8: a warningVisibility change, a new model or invalidateAll.
            // For example, after setViewModel dirtyFlags is 0x4, and 0x4 & 0xd = 4, so this block
            // runs. A textInfo-only change gives 0x2 & 0xd = 0, so this block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.warningVisibility
                    androidx.databinding.ObservableInt viewModelWarningVisibility = null;
                    if (viewModel != null) {
                        viewModelWarningVisibility = viewModel.getWarningVisibility();
                    }
                    // Slot 0 is moved to the current ObservableInt, or unregistered when it is
                    // null. A replaced model's old field then no longer triggers rebinds.
                    updateRegistration(0, viewModelWarningVisibility);

                    if (viewModelWarningVisibility != null) {
                        // read viewModel.warningVisibility.get()
                        viewModelWarningVisibilityGet = viewModelWarningVisibility.get();
                    }
            }
            // 0xe is 0x2, 0x4 and 0x8, the textInfo counterpart of the mask above.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.textInfo
                    androidx.databinding.ObservableInt viewModelTextInfo = null;
                    if (viewModel != null) {
                        viewModelTextInfo = viewModel.getTextInfo();
                    }
                    // Slot 1 is re-registered the same way, so only the current model's textInfo
                    // can mark 0x2.
                    updateRegistration(1, viewModelTextInfo);

                    if (viewModelTextInfo != null) {
                        // read viewModel.textInfo.get()
                        viewModelTextInfoGet = viewModelTextInfo.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        // A null model or null field leaves the value at 0, which is View.VISIBLE, so the image
        // then shows.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setVisibility(viewModelWarningVisibilityGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // a string resource id: 0 (no view model) names none
            if (viewModelTextInfoGet != 0) {
                this.mboundView4.setText(viewModelTextInfoGet);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id the listener was built with. 1 belongs to the view in slot 1, and 2
        // to the view in slot 3, as attached in executeBindings.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigMultiAssistanceOptionItem viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // The model is read at click time, so a tap before any model is set, or after it
                // is set to null, does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onAddressClick();
                }
                break;
            }
            case 2: {
                // viewModel
                com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigMultiAssistanceOptionItem viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // The same null guard applies to the second listener, which reads mViewModel at
                // the moment of the tap.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onCommentClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.warningVisibility
        flag 1 (0x2L): viewModel.textInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
