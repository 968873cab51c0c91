/*
 * Binds the account-linked screen's views to an AccountLinkedActivityViewModel. The title text and
 * color follow its titleMessage and hasError observables, the progress bar's visibility follows
 * loading, and three buttons send their clicks back to the view model. A new view model, an
 * observable change or invalidateAll each sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose masks
 * match. Click listeners read the current view model when clicked, so they are attached once and
 * keep working after the view model is swapped.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.galtalor.android.mss.R;

public class ActivityAccountLikedBindingImpl extends ActivityAccountLikedBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id and stored at the given slot; animation_view lands in
        // slot 7 of the eight slots that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.animation_view, 7);
    }
    // views
    @NonNull
    private final LinearLayout buttonContainer;
    @NonNull
    private final AppCompatButton deactivateButton;
    @NonNull
    private final AppCompatButton testButton;
    @NonNull
    private final AppCompatButton openAppButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Bits: 0x1 titleMessage, 0x2 hasError, 0x4 loading, 0x8 viewModel, 0x10 full invalidate.
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityAccountLikedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAccountLikedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots registered through updateRegistration, ids 0 to
        // 2, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (ProgressBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Tags are cleared once the views have been mapped into fields.
        this.coordinatorLayout.setTag(null);
        this.buttonContainer = (LinearLayout) bindings[1];
        this.buttonContainer.setTag(null);
        this.deactivateButton = (AppCompatButton) bindings[6];
        this.deactivateButton.setTag(null);
        this.testButton = (AppCompatButton) bindings[4];
        this.testButton.setTag(null);
        this.openAppButton = (AppCompatButton) bindings[5];
        this.openAppButton.setTag(null);
        this.progress.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first pass attaches the listeners and reads all three
        // observables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 alone is enough because every mask tested in executeBindings
                // includes 0x10.
                mDirtyFlags = 16L;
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

    /**
     * Returns false for any id other than viewModel, telling the caller this binding has no such
     * variable; the cast throws if an object of another type is passed for viewModel.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.videostorage.AccountLinkedActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.videostorage.AccountLinkedActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of all three field masks, so swapping the view model re-reads title,
            // error and loading on the next pass.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable fires; localFieldId is the slot passed to
        // updateRegistration in executeBindings, and returning true has the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleMessage((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeHasError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleMessage(androidx.databinding.ObservableInt ViewModelTitleMessage, int fieldId) {
        // Only fieldId 0, the id an ObservableInt reports for a whole-value change, marks the
        // title dirty; any other id returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasError(androidx.databinding.ObservableBoolean ViewModelHasError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingGet = false;
        androidx.databinding.ObservableInt viewModelTitleMessage = null;
        boolean viewModelHasErrorGet = false;
        int viewModelTitleMessageGet = 0;
        int viewModelHasErrorColor = 0;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        androidx.databinding.ObservableBoolean viewModelHasError = null;
        int viewModelLoadingVisibility = 0;
        // Read once into a local so a concurrent setViewModel cannot swap it partway through the
        // pass.
        com.galtalor.android.buzz.activity.videostorage.AccountLinkedActivityViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a loading change sets only 0x4; 0x4 & 0x19 and 0x4 & 0x1a are both 0, so
            // only the 0x1c branch runs and only the progress bar is touched.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleMessage
                        viewModelTitleMessage = viewModel.getTitleMessage();
                    }
                    // Moves slot 0's listener to the current titleMessage observable, dropping any
                    // left from an earlier view model; with no view model it registers null and
                    // the text resource id stays 0.
                    updateRegistration(0, viewModelTitleMessage);


                    if (viewModelTitleMessage != null) {
                        // read viewModel.titleMessage.get()
                        viewModelTitleMessageGet = viewModelTitleMessage.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hasError
                        viewModelHasError = viewModel.getHasError();
                    }
                    updateRegistration(1, viewModelHasError);


                    // With no view model or no hasError observable the flag stays false, so the
                    // title falls back to the primary color rather than red.
                    if (viewModelHasError != null) {
                        // read viewModel.hasError.get()
                        viewModelHasErrorGet = viewModelHasError.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelHasErrorGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read viewModel.hasError.get() ? @color/red : @color/primary
                viewModelHasErrorColor = viewModelHasErrorGet ? getColorFromResource(textViewTitle, com.galtalor.android.buzz.R.color.red) : getColorFromResource(textViewTitle, com.galtalor.android.buzz.R.color.primary);
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.isLoading();
                    }
                    updateRegistration(2, viewModelLoading);


                    // With no view model or no loading observable the flag stays false, giving
                    // INVISIBLE rather than GONE, so the bar keeps its space in the layout.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read viewModel.loading.get() ? android.view.View.VISIBLE : android.view.View.INVISIBLE
                viewModelLoadingVisibility = viewModelLoadingGet ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
        }
        // Set only by invalidateAll and the initial all-ones value, so listeners are attached in
        // the first pass and a later view model swap does not reattach them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.deactivateButton.setOnClickListener(mCallback3);
            this.testButton.setOnClickListener(mCallback1);
            this.openAppButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.progress.setVisibility(viewModelLoadingVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.textViewTitle.setText(viewModelTitleMessageGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setTextColor(this.textViewTitle, viewModelHasErrorColor);
        }
    }

    /**
     * Reached from the generated OnClickListener instances by their source id; the view model is
     * read at click time, and when it is null every click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelNotNull = false;
        // viewModel
        com.galtalor.android.buzz.activity.videostorage.AccountLinkedActivityViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {

                    viewModel.onClickTest();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {

                    viewModel.onClickOpenApp();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {

                    viewModel.onClickDeactivate();
                }
                break;
            }
        }
    }
}
