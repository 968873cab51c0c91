/*
 * Binds the CVR configuration screen. It shows a loading bar, a price and an after-price text
 * taken from the view model's observables, forwards clicks on the choose button to the view model,
 * and drives two included toolbar bindings. Setting the view model, or a change in one of its
 * observables, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock, re-reads only the affected observables, re-registers listeners
 * on them and pushes the values into the views. The child bindings are invalidated, given the
 * lifecycle owner and executed along with this one.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class ActivityConfigCvrV2BindingImpl extends ActivityConfigCvrV2Binding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: 0 is the root, 1 to 4 are the views with bound values, 5 and 6 are
        // the two included layouts under the root, and 7 and 8 are the plain id views from
        // sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"widget_alarm_toolbars", "toolbar"},
            new int[] {5, 6},
            new int[] {R.layout.widget_alarm_toolbars, R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.container_fix, 8);
    }
    // included layouts
    @Nullable
    public final WidgetAlarmToolbarsBinding widgetAlarmToolbars;
    @Nullable
    public final ToolbarBinding toolbarBinding;
    // click listener of btnChoose
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityConfigCvrV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityConfigCvrV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields tracked, matching the local ids 0 to 2 used in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.afterPrice.setTag(null);
        this.btnChoose.setTag(null);
        // Included bindings are registered as children so their pending state and lifecycle follow
        // this binding.
        this.widgetAlarmToolbars = (WidgetAlarmToolbarsBinding) bindings[5];
        setContainedBinding(this.widgetAlarmToolbars);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.toolbarBinding = (ToolbarBinding) bindings[6];
        setContainedBinding(this.toolbarBinding);
        this.price.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // Source id 1 is the value _internalCallbackOnClick receives when the choose button is
        // tapped.
        mCallback1 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh flag. Every mask in executeBindings includes it, so the
                // next pass reads all observables and also attaches the click listener.
                mDirtyFlags = 0x10L;
        }
        widgetAlarmToolbars.invalidateAll();
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, so the result covers the whole view
        // tree.
        if (widgetAlarmToolbars.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised. Any other id returns false and leaves the
        // binding unchanged.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigCVRActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigCVRActivityViewModel ViewModel) {
        // Flag 0x8 makes the next pass re-read all three observables from the new model, since
        // masks 0x19, 0x1a and 0x1c all contain 0x8.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to both included bindings so they use the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        widgetAlarmToolbars.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the progress state, 1 the
        // after-price and 2 the price.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressBarIsLoading((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelAfterPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarIsLoading(androidx.databinding.ObservableInt ViewModelProgressBarIsLoading, int fieldId) {
        // fieldId 0 is the whole-value change reported when the observable's set is called. Other
        // ids return false and set no flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAfterPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelAfterPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared in one locked step. A change that arrives during the pass
        // sets fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelProgressBarIsLoadingGet = 0;
        java.lang.String viewModelAfterPriceGet = null;
        java.lang.String viewModelPriceGet = null;
        com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigCVRActivityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelProgressBarIsLoading = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAfterPrice = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrice = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: after a price change only 0x4 is set. 0x4 & 0x19 and 0x4 & 0x1a are both 0,
            // so only the price block runs.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.progressBarIsLoading
                        viewModelProgressBarIsLoading = viewModel.getProgressBarIsLoading();
                    }
                    // Registration runs even when the observable is null, which drops any listener
                    // left on the previous model's observable.
                    updateRegistration(0, viewModelProgressBarIsLoading);


                    // If the model or the observable is null, the value stays 0, which is
                    // View.VISIBLE, so the progress bar shows.
                    if (viewModelProgressBarIsLoading != null) {
                        // read viewModel.progressBarIsLoading.get()
                        viewModelProgressBarIsLoadingGet = viewModelProgressBarIsLoading.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.afterPrice
                        viewModelAfterPrice = viewModel.getAfterPrice();
                    }
                    updateRegistration(1, viewModelAfterPrice);


                    if (viewModelAfterPrice != null) {
                        // read viewModel.afterPrice.get()
                        viewModelAfterPriceGet = viewModelAfterPrice.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.getPrice();
                    }
                    updateRegistration(2, viewModelPrice);


                    if (viewModelPrice != null) {
                        // read viewModel.price.get()
                        viewModelPriceGet = viewModelPrice.get();
                    }
            }
        }
        // View updates use the same masks as the reads, so each view is set only when its value
        // was re-read.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.afterPrice, viewModelAfterPriceGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full refresh. The listener needs no update when the model
            // changes, because the click handler reads mViewModel at click time.
            this.btnChoose.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The observable's int is used directly as the visibility constant.
            this.progress.setVisibility(viewModelProgressBarIsLoadingGet);
        }
        // Children run after this binding's own views, so the included toolbars update in the same
        // pass.
        executeBindingsOn(widgetAlarmToolbars);
        executeBindingsOn(toolbarBinding);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigCVRActivityViewModel viewModel = mViewModel;



        // The model is read once into a local, so it cannot change between the null check and the
        // call. A click with no model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onChooseBtnClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progressBarIsLoading
        flag 1 (0x2L): viewModel.afterPrice
        flag 2 (0x4L): viewModel.price
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
