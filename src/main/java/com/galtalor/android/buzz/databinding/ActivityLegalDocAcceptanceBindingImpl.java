/*
 * Concrete binding for the legal-document acceptance screen. It watches three observables on the
 * view model (title text, progress visibility, tab bar visibility) and pushes their values into
 * the title, progress bar and tab bar; it also wires the view model's page-change listener onto
 * the pager. setViewModel, invalidateAll and the onChange handlers record changes as bits in
 * mDirtyFlags, and executeBindings later consumes those bits and updates only the views whose
 * inputs changed. Flag reads and writes happen under the binding's own lock, while view updates
 * run outside it.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class ActivityLegalDocAcceptanceBindingImpl extends ActivityLegalDocAcceptanceBinding {

    /**
     * Views that carry an id but no binding expression, keyed to their slot in the bindings array;
     * only legalDocsImage, at slot 5, is found this way.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.legalDocsImage, 5);
    }
    /**
     * Bit 0x1 is title text, 0x2 progress visibility, 0x4 tab bar visibility, 0x8 view model
     * replaced and 0x10 full refresh; the constructor's invalidateAll overwrites the initial
     * all-ones value with 0x10.
     */
    public long mDirtyFlags = -1L;

    public ActivityLegalDocAcceptanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree into a six-slot array so the private constructor can pick views
        // out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityLegalDocAcceptanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields, matching localFieldId 0 to 2 in onFieldChange; slots
        // 0 to 5 hold the root, title, progress bar, pager, tab bar and image.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate these views; legalDocsImage is
        // absent because it was found by id, not by tag.
        this.legalDocsViewPager.setTag(null);
        this.progress.setTag(null);
        this.root.setTag(null);
        this.tabLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first pass so every bound view receives its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x10 alone already selects every block in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; this binding has no included
            // layouts to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.common.rgpd.LegalDocAcceptanceActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.common.rgpd.LegalDocAcceptanceActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the model bit; executeBindings still re-reads all three observables and
            // the listener, because each of their masks contains 0x8.
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of this binding hear about the new model before the rebind is queued.
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 title text, 1
        // progress visibility, 2 tab bar visibility.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModelProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelTabLayoutVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.Object> ViewModelTitleText, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField and ObservableInt report;
        // returning true tells the base class a rebind is needed, and other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(androidx.databinding.ObservableInt ViewModelProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTabLayoutVisibility(androidx.databinding.ObservableInt ViewModelTabLayoutVisibility, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelProgressVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelTabLayoutVisibility = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelTitleText = null;
        androidx.databinding.ObservableInt viewModelProgressVisibility = null;
        com.galtalor.android.buzz.common.rgpd.LegalDocAcceptanceActivityViewModel viewModel = mViewModel;
        int viewModelTabLayoutVisibilityGet = 0;
        androidx.viewpager.widget.ViewPager.OnPageChangeListener viewModelOnPageChange = null;
        java.lang.Object viewModelTitleTextGet = null;

        // 0x1f is the union of all five bits; with none set, no getter is called.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is full refresh, new model or title change; for example a lone progress change
            // (0x2) gives 0x2 & 0x19 = 0 and skips this block.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.titleText
                    if (viewModel != null) {
                        // read viewModel.getTitleText()
                        viewModelTitleText = viewModel.getTitleText();
                    }

                    // Moves slot 0's listener onto the observable just read, dropping the one on
                    // any previous model's field; a null observable leaves the slot unwatched.
                    updateRegistration(0, viewModelTitleText);

                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.progressVisibility
                    if (viewModel != null) {
                        // read viewModel.getProgressVisibility()
                        viewModelProgressVisibility = viewModel.getProgressVisibility();
                    }

                    updateRegistration(1, viewModelProgressVisibility);

                    if (viewModelProgressVisibility != null) {
                        // read viewModel.progressVisibility.get()
                        viewModelProgressVisibilityGet = viewModelProgressVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.tabLayoutVisibility
                    if (viewModel != null) {
                        // read viewModel.getTabLayoutVisibility()
                        viewModelTabLayoutVisibility = viewModel.getTabLayoutVisibility();
                    }

                    updateRegistration(2, viewModelTabLayoutVisibility);

                    if (viewModelTabLayoutVisibility != null) {
                        // read viewModel.tabLayoutVisibility.get()
                        viewModelTabLayoutVisibilityGet = viewModelTabLayoutVisibility.get();
                    }
            }
            // The listener is not observable, so it is re-read only on a full refresh or a new
            // model (0x18).
            if ((dirtyFlags & 0x18L) != 0) {

                // read viewModel.onPageChange
                if (viewModel != null) {
                    // read viewModel.onPageChange()
                    viewModelOnPageChange = viewModel.onPageChange();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Installs the view model's listener as the pager's page-change listener; with no view
            // model the value passed is null.
            this.legalDocsViewPager.setOnPageChangeListener(viewModelOnPageChange);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The observable's int is used directly as the visibility; with no view model or
            // observable it stays 0, which is View.VISIBLE.
            this.progress.setVisibility(viewModelProgressVisibilityGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.tabLayout.setVisibility(viewModelTabLayoutVisibilityGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The title text goes to the app's setText adapter as an Object, and is null when
            // there is no view model or observable.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.title, viewModelTitleTextGet);
        }
    }
}
