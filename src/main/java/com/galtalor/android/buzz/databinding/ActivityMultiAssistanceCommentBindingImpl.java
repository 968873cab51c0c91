/*
 * Concrete binding for the comment screen. It shows the view model's progressBarIsLoading value as
 * the progress bar's visibility, keeps the EditText and the model's editText field in sync in both
 * directions, and drives two included layouts, the alarm toolbars and the toolbar. Model-to-view
 * changes go through dirty bits set by setViewModel, invalidateAll and the onChange handlers and
 * applied by executeBindings. View-to-model changes go through editTextAndroidTextAttrChanged,
 * which the first binding pass attaches to the EditText. Full invalidation, pending-work checks,
 * the lifecycle owner and each execution pass are forwarded to both included bindings.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMultiAssistanceCommentBindingImpl extends ActivityMultiAssistanceCommentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Five slots: the root at slot 0 includes widget_alarm_toolbars into slot 3 and toolbar
        // into slot 4, and no view is located by id alone.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"widget_alarm_toolbars", "toolbar"},
            new int[] {3, 4},
            new int[] {com.galtalor.android.buzz.R.layout.widget_alarm_toolbars,
                com.galtalor.android.buzz.R.layout.toolbar});
    }
    /**
     * Bit 0x1 is the progress observable, 0x2 the editText observable, 0x4 view model replaced and
     * 0x8 full refresh.
     */
    public long mDirtyFlags = -1L;
    // views
    @Nullable
    public final com.galtalor.android.buzz.databinding.WidgetAlarmToolbarsBinding mboundView3;
    @Nullable
    public final com.galtalor.android.buzz.databinding.ToolbarBinding mboundView4;
    @NonNull
    public final android.widget.EditText mboundView2;
    // Pushes text typed in the EditText back into viewModel.editText
    public androidx.databinding.InverseBindingListener editTextAndroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change the watcher reports, reading the current text as a String
            // before looking up the model.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEditText()
            androidx.databinding.ObservableField<java.lang.String> viewModelEditText = null;
            // viewModel
            com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigCommentActivityViewModel viewModel = mViewModel;



            // The model is read at call time, so the listener follows whichever model is set now;
            // with no model or a null editText field the typed text is not stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEditText = viewModel.getEditText();

                if (viewModelEditText != null) {
                    // Setting the field can notify this binding through slot 1, marking 0x2 for
                    // the next pass.
                    viewModelEditText.set(callbackArg_0);
                }
            }
        }
    };

    public ActivityMultiAssistanceCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is passed, since every needed view is reached by tag or through an include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }
    private ActivityMultiAssistanceCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields (slot 0 progressBarIsLoading, slot 1 editText); bindings 0 to 2 are
        // the root, progress bar and EditText.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.coordinatorLayout.setTag(null);
        this.mboundView3 = (com.galtalor.android.buzz.databinding.WidgetAlarmToolbarsBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.galtalor.android.buzz.databinding.ToolbarBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        // The EditText has no public field, so it is kept here for the text binding and the
        // watcher.
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // The first pass, driven by the 0x8 bit, sets the text and attaches the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone selects every block, including the one-time watcher installation.
                mDirtyFlags = 0x8L;
        }
        // Both included bindings are refreshed as well.
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigCommentActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigCommentActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the model bit; both observable blocks re-read through it, but the watcher
            // block, gated on 0x8 alone, does not run again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration: 0 progressBarIsLoading, 1
        // editText.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressBarIsLoading((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelEditText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarIsLoading(androidx.databinding.ObservableInt ViewModelProgressBarIsLoading, int fieldId) {
        // fieldId 0 is the whole-value change these observables report; true asks the base class
        // to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditText(androidx.databinding.ObservableField<java.lang.String> ViewModelEditText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then clear under the lock, so a concurrent change lands in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelProgressBarIsLoadingGet = 0;
        java.lang.String viewModelEditTextGet = null;
        androidx.databinding.ObservableInt viewModelProgressBarIsLoading = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEditText = null;
        com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigCommentActivityViewModel viewModel = mViewModel;

        // 0xf covers all four bits.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is full refresh, new model or progress change; a lone editText change (0x2)
            // skips it because 0x2 & 0xd = 0.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getProgressBarIsLoading()
                        viewModelProgressBarIsLoading = viewModel.getProgressBarIsLoading();
                    }

                    // Re-points slot 0's listener at the current observable; null leaves the slot
                    // unwatched.
                    updateRegistration(0, viewModelProgressBarIsLoading);

                    if (viewModelProgressBarIsLoading != null) {
                        // read viewModel.progressBarIsLoading.get()
                        viewModelProgressBarIsLoadingGet = viewModelProgressBarIsLoading.get();
                    }
            }
            // 0xe is full refresh, new model or editText change.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEditText()
                        viewModelEditText = viewModel.getEditText();
                    }

                    updateRegistration(1, viewModelEditText);


                    if (viewModelEditText != null) {
                        // read viewModel.editText.get()
                        viewModelEditTextGet = viewModelEditText.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Pushes the model text into the EditText; the value is null when there is no model or
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEditTextGet);
        }
        // Only the full-refresh bit installs the watcher, so the constructor's first pass attaches
        // it and later model changes leave it in place.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextAndroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The observable's int becomes the visibility directly; without a model it stays 0,
            // which is View.VISIBLE.
            this.progress.setVisibility(viewModelProgressBarIsLoadingGet);
        }
        // The included layouts run their own pending bindings after this screen's views are
        // updated.
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
    }
}
