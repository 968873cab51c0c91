/*
 * Pushes five observable values from the subscription view model onto the screen: button text,
 * title text and image as resource ids, body text through a formatter, and progress bar
 * visibility. Each observable owns one dirty bit: text 0x1, textButton 0x2, progressBarIsLoading
 * 0x4, title 0x8 and image 0x10. Bit 0x20 marks a new view model and 0x40 a full invalidation.
 * Field callbacks and setViewModel only set bits and request a rebind. executeBindings then
 * re-reads, re-registers and sets just the views whose masks match, and finally runs the two
 * included toolbar bindings.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityServiceSubscriptionBindingImpl extends ActivityServiceSubscriptionBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Eight slots: 0 root, 1 progress, 2 image, 3 title, 4 body text, 5 button, and 6 and 7
        // for the layouts included inside the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"widget_alarm_toolbars", "toolbar"},
            new int[] {6, 7},
            new int[] {com.galtalor.android.buzz.R.layout.widget_alarm_toolbars,
                com.galtalor.android.buzz.R.layout.toolbar});
    }
    @Nullable
    public final WidgetAlarmToolbarsBinding alarmToolbars;
    @Nullable
    public final ToolbarBinding toolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.ImageView mboundView2;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x40, which every
     * mask in executeBindings includes.
     */
    public long mDirtyFlags0 = -1L;

    public ActivityServiceSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, null));
    }
    private ActivityServiceSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, ids 0 to 4, one for each observable read in executeBindings.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.btn.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.alarmToolbars = (WidgetAlarmToolbarsBinding) bindings[6];
        setContainedBinding(this.alarmToolbars);
        this.toolbar = (ToolbarBinding) bindings[7];
        setContainedBinding(this.toolbar);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough: every mask in executeBindings contains it, so every value
                // is re-read and every view is set.
                mDirtyFlags0 = 0x40L;
        }
        // The included bindings are invalidated as well so a full refresh also covers the
        // toolbars.
        alarmToolbars.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags0 != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here too.
        if (alarmToolbars.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted; any other id returns false, and a value of the wrong type
        // fails the cast.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceSubscriptionActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceSubscriptionActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every per-value mask, so a new view model re-reads all five observables
            // and moves each registration onto the new objects.
            mDirtyFlags0 |= 0x20L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        alarmToolbars.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration calls in executeBindings: 0 text, 1
        // textButton, 2 progressBarIsLoading, 3 title, 4 image.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringReplaceFormatter>) object, fieldId);
            case 1 :
                return onChangeViewModelTextButton((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelProgressBarIsLoading((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelImage((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringReplaceFormatter> ViewModelText, int fieldId) {
        // Field id 0 is the whole-value change that set reports; returning true makes the runtime
        // request a rebind, which picks up bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags0 |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextButton(androidx.databinding.ObservableInt ViewModelTextButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags0 |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarIsLoading(androidx.databinding.ObservableInt ViewModelProgressBarIsLoading, int fieldId) {
        // Bit 0x4 leads only to the progress bar's visibility being re-read and reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags0 |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableInt ViewModelTitle, int fieldId) {
        // Of the five value masks, only 0x68 contains 0x8, so a title change re-reads and sets
        // just the title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags0 |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage(androidx.databinding.ObservableInt ViewModelImage, int fieldId) {
        // Bit 0x10 is matched only by the 0x70 mask, which sets the image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags0 |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and resets them under the lock; a change arriving during the pass
            // sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags0;
            mDirtyFlags0 = 0;
        }
        com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceSubscriptionActivityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelTextButton = null;
        androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringReplaceFormatter> viewModelText = null;
        androidx.databinding.ObservableInt viewModelProgressBarIsLoading = null;
        // The int values stay 0 when the view model or its field is null.
        int viewModelProgressBarIsLoadingGet = 0;
        androidx.databinding.ObservableInt viewModelTitle = null;
        com.lorvivik.protect.components.helper.formatter.StringReplaceFormatter viewModelTextGet = null;
        androidx.databinding.ObservableInt viewModelImage = null;
        int viewModelTextButtonGet = 0;
        int viewModelTitleGet = 0;
        int viewModelImageGet = 0;

        // 0x7f covers every bit, so this outer check skips the reads only when nothing at all is
        // dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each block is gated by its own bit plus 0x20 and 0x40. For example, a title change
            // leaves 0x8, and 0x8 & 0x61 = 0 skips this block while 0x8 & 0x68 = 0x8 runs the
            // title block.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
                    // Called even with null so the listener leaves any earlier observable; with a
                    // non-null field, later changes come back as local field 0.
                    updateRegistration(0, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }

            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textButton
                        viewModelTextButton = viewModel.getTextButton();
                    }
                    updateRegistration(1, viewModelTextButton);


                    if (viewModelTextButton != null) {
                        // read viewModel.textButton.get()
                        viewModelTextButtonGet = viewModelTextButton.get();
                    }
            }

            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressBarIsLoading
                        viewModelProgressBarIsLoading = viewModel.getProgressBarIsLoading();
                    }
                    updateRegistration(2, viewModelProgressBarIsLoading);


                    if (viewModelProgressBarIsLoading != null) {
                        // read viewModel.progressBarIsLoading.get()
                        viewModelProgressBarIsLoadingGet = viewModelProgressBarIsLoading.get();
                    }
            }

            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }

            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.image
                        viewModelImage = viewModel.getImage();
                    }
                    updateRegistration(4, viewModelImage);


                    if (viewModelImage != null) {
                        // read viewModel.image.get()
                        viewModelImageGet = viewModelImage.get();
                    }
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The int is passed to TextView.setText as a string resource id.
            this.btn.setText(viewModelTextButtonGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The image int goes through the app's binding adapter instead of straight onto the
            // ImageView.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageResource(this.mboundView2, viewModelImageGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView3.setText(viewModelTitleGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The formatter object, possibly null, is handed to the adapter, which produces the
            // text.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.mboundView4, viewModelTextGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The int is applied directly as a View visibility constant; the default 0 equals
            // View.VISIBLE.
            this.progress.setVisibility(viewModelProgressBarIsLoadingGet);
        }
        // The included toolbar bindings run after this layout's own views are set.
        executeBindingsOn(alarmToolbars);
        executeBindingsOn(toolbar);
    }
}
