/*
 * Keeps the account-linked screen's views in step with its AccountLinkedActivityViewModel and
 * routes the three button clicks back to that model. Changes arrive in two ways: setViewModel
 * replaces the model, and three observables read from the model (title message, error flag and
 * loading flag) report through onFieldChange. Each path ORs one bit into mDirtyFlags and asks for
 * a rebind. executeBindings then takes and clears those bits under the lock, updates only the
 * views whose inputs changed, and finishes by running the two included toolbar bindings. Clicks go
 * through _internalCallbackOnClick, which reads the model again at click time.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.videostorage.AccountLinkedActivityViewModel;

public class ActivityAccountLinkedBindingImpl extends ActivityAccountLinkedBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has ten slots. The LinearLayout at index 1 hosts the
        // widget_alarm_toolbars include at index 7 and the toolbar include at index 8. The view
        // with id animation_view lands at index 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"widget_alarm_toolbars", "toolbar"},
            new int[] {7, 8},
            new int[] {R.layout.widget_alarm_toolbars,
                R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.animation_view, 9);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @Nullable
    public final com.galtalor.android.buzz.databinding.WidgetAlarmToolbarsBinding mboundView2;
    /**
     * Holds the toolbar include taken from bindings index 8, while mboundView2 holds the
     * widget_alarm_toolbars include from index 7.
     */
    @Nullable
    public final com.galtalor.android.buzz.databinding.ToolbarBinding mboundView9;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton buttonTest;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton buttonOpenApp;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton buttonDeactivate;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public ActivityAccountLinkedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 10-entry array, laid out as
        // sIncludes and sViewsWithIds describe. The private constructor then picks each view out
        // of that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAccountLinkedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 3 reserves registration slots 0 to 2, for the title message, error and loading
        // observables. These match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.coordinatorLayout.setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Each included layout comes back as its own binding, and setContainedBinding links it to
        // this binding as its parent.
        this.mboundView2 = (com.galtalor.android.buzz.databinding.WidgetAlarmToolbarsBinding) bindings[7];
        setContainedBinding(this.mboundView2);
        this.mboundView9 = (com.galtalor.android.buzz.databinding.ToolbarBinding) bindings[8];
        setContainedBinding(this.mboundView9);
        this.buttonTest = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.buttonTest.setTag(null);
        this.buttonOpenApp = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.buttonOpenApp.setTag(null);
        this.buttonDeactivate = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.buttonDeactivate.setTag(null);
        this.progress.setTag(null);
        this.textViewTitle.setTag(null);
        // Associates the root view with this binding, so the binding can be found again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 3);
        // Each listener is built with this binding and the source id that _internalCallbackOnClick
        // switches on. Id 1 (mCallback2) is wired to buttonTest, id 2 (mCallback3) to
        // buttonOpenApp, and id 3 (mCallback4) to buttonDeactivate.
        mCallback2 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings attaches the click listeners and
        // fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is the full-refresh bit, and every mask tested in
                // executeBindings includes it (0x1f, 0x19, 0x1a, 0x1c, 0x10), so no other bit is
                // needed.
                mDirtyFlags = 0x10L;
        }
        // The included bindings keep their own dirty flags, so each one is invalidated separately.
        mboundView2.invalidateAll();
        mboundView9.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A rebind is pending if this binding or either include still has dirty bits. The lock
            // guards only the read of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false and leaves the binding
        // unchanged, and a value of the wrong type fails the cast.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.videostorage.AccountLinkedActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.videostorage.AccountLinkedActivityViewModel ViewModel) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 appears in the title-text, title-color and progress masks (0x19, 0x1a, 0x1c). A
            // new model therefore refreshes all three and re-registers all three observables
            // against it. It does not re-run the click-listener block, which needs 0x10.
            mDirtyFlags |= 0x8L;
        }
        // Notifies anyone observing this binding's @Bindable viewModel property.
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to both includes, so they share this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is the title
        // message, 1 the error flag and 2 the loading flag. Returning true tells the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleMessage((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelHasError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleMessage(androidx.databinding.ObservableInt ViewModelTitleMessage, int fieldId) {
        // Field id 0 is the whole-value change an observable raises on set, and any other id is
        // ignored. Bit 0x1 appears only in mask 0x19, so just the title text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasError(androidx.databinding.ObservableBoolean ViewModelHasError, int fieldId) {
        // Bit 0x2 appears only in mask 0x1a, so a change to the error flag refreshes just the
        // title color.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Bit 0x4 appears only in mask 0x1c, so a change to the loading flag refreshes just the
        // progress bar's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits in mDirtyFlags are: 0x1 title message changed, 0x2 error flag changed, 0x4 loading
     * flag changed, 0x8 new view model and 0x10 full refresh. The flags are copied and cleared
     * under the lock. A change that arrives while the views are being updated therefore sets a
     * fresh bit for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults when the model or an observable is null: false for both flags,
        // which gives the primary color and an invisible progress bar.
        int viewModelTitleMessage = 0;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        androidx.databinding.ObservableInt viewModelTitleMessageAndroidDatabindingObservableObjectObservableInt = null;
        AccountLinkedActivityViewModel viewModel = mViewModel;
        int androidx_databinding_ViewDataBinding_D_viewModelHasErrorViewModelIsLoadingViewModelIsLoadingViewColorPrimaryViewColorRed = 0;
        androidx.databinding.ObservableBoolean viewModelHasError = null;
        boolean viewModelHasErrorViewModelIsLoading = false;
        int viewModelIsLoadingViewVISIBLEViewINVISIBLE = 0;

        // 0x1f is the union of all five bits. This section only reads values and registers
        // observables; the views are written further down.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a change to the error flag leaves dirtyFlags at 0x2. That fails 0x19 and
            // 0x1c and passes only 0x1a, so the title text and the progress bar are left alone.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getTitleMessage()
                        viewModelTitleMessageAndroidDatabindingObservableObjectObservableInt = viewModel.getTitleMessage();
                    }
                    // Re-points slot 0 at the current model's observable. A replaced model then
                    // stops driving the title, and changes from the new model reach onFieldChange
                    // with id 0.
                    updateRegistration(0, viewModelTitleMessageAndroidDatabindingObservableObjectObservableInt);


                    if (viewModelTitleMessageAndroidDatabindingObservableObjectObservableInt != null) {
                        // read viewModel.getTitleMessage().get()
                        viewModelTitleMessage = viewModelTitleMessageAndroidDatabindingObservableObjectObservableInt.get();
                    }
            }
            // The shared boolean first holds the error flag; the 0x1c block below overwrites it
            // with the loading flag, so each block reads it right after setting it. The error flag
            // picks red, and otherwise primary, both resolved through textViewTitle's resources.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHasError()
                        viewModelHasError = viewModel.getHasError();
                    }
                    updateRegistration(1, viewModelHasError);


                    // read viewModel.getHasError().get()
                    viewModelHasErrorViewModelIsLoading = (viewModelHasError != null) ? viewModelHasError.get() : false;
                if ((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelHasErrorViewModelIsLoading) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read (viewModel.getHasError()) ? (@color/red) : (@color/primary)
                    androidx_databinding_ViewDataBinding_D_viewModelHasErrorViewModelIsLoadingViewModelIsLoadingViewColorPrimaryViewColorRed = ((viewModelHasErrorViewModelIsLoading) ? (getColorFromResource(textViewTitle, R.color.red)) : (getColorFromResource(textViewTitle, R.color.primary)));
            }
            // When loading is true, the progress bar is shown. When it is false or there is no
            // observable, the bar is set to INVISIBLE, which keeps its layout space.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateRegistration(2, viewModelIsLoading);


                    // read viewModel.isLoading().get()
                    viewModelHasErrorViewModelIsLoading = (viewModelIsLoading != null) ? viewModelIsLoading.get() : false;
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelHasErrorViewModelIsLoading) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.isLoading() ? View.VISIBLE : View.INVISIBLE
                    viewModelIsLoadingViewVISIBLEViewINVISIBLE = ((viewModelHasErrorViewModelIsLoading) ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
            }
        }
        // Listeners are attached only on a full refresh. They read mViewModel at click time, so a
        // later model change needs no re-wiring.
        if ((dirtyFlags & 0x10L) != 0) {

            this.buttonTest.setOnClickListener(mCallback2);
            this.buttonOpenApp.setOnClickListener(mCallback3);
            this.buttonDeactivate.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.progress.setVisibility(viewModelIsLoadingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // setText with an int treats viewModelTitleMessage as a string resource id.
            this.textViewTitle.setText(viewModelTitleMessage);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The color was already resolved above, so the adapter receives the final color value
            // rather than a resource id.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setTextColor(this.textViewTitle, androidx_databinding_ViewDataBinding_D_viewModelHasErrorViewModelIsLoadingViewModelIsLoadingViewColorPrimaryViewColorRed);
        }
        // The included bindings run last, each against its own dirty flags.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView9);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was given in the constructor: 1 for test, 2 for open
        // app and 3 for deactivate. In each case the model is read once into a local, and if no
        // model is set the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                AccountLinkedActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickTest();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                AccountLinkedActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickOpenApp();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                AccountLinkedActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickDeactivate();
                }
                break;
            }
        }
    }
}
