/*
 * Keeps the views of this settings layout in step with a LorvivikAroundSettingsFragmentViewModel
 * and sends two button clicks back to it. A change can come from setViewModel, from invalidateAll,
 * or from an observable reporting through onFieldChange. Each of these only ORs bits into
 * mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes and clears
 * those bits in one locked step, re-reads only the observables whose bits are set, registers them
 * again and writes only the views they affect. Clicks reach _internalCallbackOnClick through
 * listeners numbered 1 and 2, which call the view model held at click time.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

/**
 * Binds LorvivikAroundSettingsFragmentViewModel to this layout. Each of its 13 observables owns one
 * dirty bit (0x1 to 0x1000), 0x2000 marks a new view model and 0x4000 marks a full rebind.
 */
public class FragmentSettingsSomfyaroundBindingImpl extends FragmentSettingsSomfyaroundBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    /**
     * Maps view ids to slots in the bindings array for views that are found by id rather than by
     * binding tag; btn_mfa_container lands in slot 10, which the constructor passes to the super
     * class as the LinearLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 10 is the highest index here, which is why mapBindings below is asked for 11 slots
        // (0 to 10).
        sViewsWithIds.put(R.id.btn_mfa_container, 10);
    }
    // views
    @NonNull
    public final com.lorvivik.protect.components.cell.titlepending.TitlePendingCell statusCell;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener launchTestClickListener;
    /**
     * Both listeners are built once in the constructor and never replaced, so they stay valid when
     * the view model changes; they look up mViewModel only when clicked.
     */
    @Nullable
    public final android.view.View.OnClickListener cancelTestClickListener;

    /**
     * mapBindings walks the inflated tree and fills an 11-slot array, slot 0 being the root
     * LinearLayout, before the private constructor casts each slot to its view type.
     */
    public FragmentSettingsSomfyaroundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentSettingsSomfyaroundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed here is the count of local observable fields, matching the 13 cases that
        // onFieldChange and updateRegistration use (ids 0 to 12).
        super(bindingComponent, root, 13
            , (com.lorvivik.protect.components.cell.titleswitch.TitleWeldeVia) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ProgressBar) bindings[1]
            , (com.lorvivik.protect.components.cell.simplelinkbuttoncell.SimpleLinkButtonCell) bindings[2]
            );
        // Clearing each tag removes the binding tag that mapBindings used to find the view, so the
        // views no longer carry layout lookup tags.
        this.accessAllowedWeldeVia.setTag(null);
        this.btnMfa.setTag(null);
        this.btnMfa2.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // statusCell is declared in this class rather than handed to the super class, so it is
        // assigned and untagged here.
        this.statusCell = (com.lorvivik.protect.components.cell.titlepending.TitlePendingCell) bindings[4];
        this.statusCell.setTag(null);
        this.mfaLorawanTxt.setTag(null);
        this.mfaStatusInfo.setTag(null);
        this.mfaTestProgress.setTag(null);
        this.progress.setTag(null);
        this.simpleTextCell.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from the root
        // later.
        setRootTag(root);
        // listeners
        launchTestClickListener = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1
        // launches the test, 2 cancels it.
        cancelTestClickListener = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; without it the views would show layout defaults until
        // some observable changed.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs, leaving only the 0x4000 bit; every block in executeBindings
     * tests a mask that includes 0x4000, so all views are rewritten and all observables registered
     * again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Reports true from any invalidation or change until the next executeBindings clears
     * mDirtyFlags.
     */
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
     * Returns false for any id other than BR.viewModel so the caller knows this layout has no such
     * variable; a value of the wrong type for viewModel fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.settings.somfyaround.LorvivikAroundSettingsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.settings.somfyaround.LorvivikAroundSettingsFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells anything observing this binding's viewModel property that it changed, then
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration in executeBindings and maps to bit 1 <<
     * localFieldId; for example a change reported for field 3 (buttonProgressText) sets 0x8.
     * Returning true asks for a rebind; any other field id, or a local field above 12, returns
     * false and nothing is redrawn.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // only a change of the whole observable (field id 0) marks its flag dirty
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            case 8 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            case 9 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            case 10 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            case 11 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            case 12 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each observable has a holder and a value; when the view model or the observable is null
        // the value keeps its default, and a visibility of 0 is View.VISIBLE.
        int viewModelStatusInfoVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelStatusInfoVisibility = null;
        int viewModelTestProgressVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelTestProgressVisibility = null;
        int viewModelTestButtonVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelTestButtonVisibility = null;
        int viewModelButtonProgressTextGet = 0;
        androidx.databinding.ObservableInt viewModelButtonProgressText = null;
        int viewModelLorvivikAroundWeldeViaVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelLorvivikAroundWeldeViaVisibility = null;
        com.lorvivik.protect.components.cell.simplelinkbuttoncell.SimpleLinkButtonCellViewModel viewModelLearnMoreViewModel = null;
        int viewModelButtonProgressVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelButtonProgressVisibility = null;
        float viewModelLorvivikAroundWeldeViaAlphaValue = 0.0F;
        androidx.databinding.ObservableField<java.lang.Float> viewModelLorvivikAroundWeldeViaAlpha = null;
        int viewModelLorawanInfoVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelLorawanInfoVisibility = null;
        int viewModelStatusInfoGet = 0;
        androidx.databinding.ObservableInt viewModelStatusInfo = null;
        int viewModelProgressVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelProgressVisibility = null;
        int viewModelLorvivikAroundTestProgressGet = 0;
        androidx.databinding.ObservableInt viewModelLorvivikAroundTestProgress = null;
        com.lorvivik.protect.components.cell.titlepending.TitlePendingCellViewModel viewModelStatusCellViewModel = null;
        int viewModelTestContainerVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelTestContainerVisibility = null;
        // Reading mViewModel once keeps the whole pass on one object even if setViewModel runs on
        // another thread meanwhile.
        com.galtalor.android.buzz.activity.dashboard.settings.somfyaround.LorvivikAroundSettingsFragmentViewModel viewModel = mViewModel;
        boolean viewModelButtonProgressIsClickableGet = false;
        androidx.databinding.ObservableBoolean viewModelButtonProgressIsClickable = null;
        com.lorvivik.protect.components.cell.titleswitch.TitleWeldeViaViewModel viewModelLorvivikAroundWeldeViaViewModel = null;

        // 0x7fff covers all 15 bits (13 observables, the view model bit and the full-rebind bit);
        // with none set, the reads are skipped.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each mask is the observable's own bit plus 0x6000, so it is read again when it
            // changed, when the view model was replaced or on a full rebind; for example a change
            // to testButtonVisibility alone sets 0x4, so only the 0x6004 blocks run and only
            // btnMfa's visibility is written.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusInfoVisibility
                        viewModelStatusInfoVisibility = viewModel.getStatusInfoVisibility();
                    }
                    // Registers local field 0 to the observable the current view model returns, so
                    // later changes to it come back through onFieldChange case 0.
                    updateRegistration(0, viewModelStatusInfoVisibility);


                    if (viewModelStatusInfoVisibility != null) {
                        // read viewModel.statusInfoVisibility.get()
                        viewModelStatusInfoVisibilityGet = viewModelStatusInfoVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.testProgressVisibility
                        viewModelTestProgressVisibility = viewModel.getTestProgressVisibility();
                    }
                    updateRegistration(1, viewModelTestProgressVisibility);


                    if (viewModelTestProgressVisibility != null) {
                        // read viewModel.testProgressVisibility.get()
                        viewModelTestProgressVisibilityGet = viewModelTestProgressVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.testButtonVisibility
                        viewModelTestButtonVisibility = viewModel.getTestButtonVisibility();
                    }
                    updateRegistration(2, viewModelTestButtonVisibility);


                    if (viewModelTestButtonVisibility != null) {
                        // read viewModel.testButtonVisibility.get()
                        viewModelTestButtonVisibilityGet = viewModelTestButtonVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonProgressText
                        viewModelButtonProgressText = viewModel.getButtonProgressText();
                    }
                    updateRegistration(3, viewModelButtonProgressText);


                    if (viewModelButtonProgressText != null) {
                        // read viewModel.buttonProgressText.get()
                        viewModelButtonProgressTextGet = viewModelButtonProgressText.get();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lorvivikAroundWeldeViaVisibility
                        viewModelLorvivikAroundWeldeViaVisibility = viewModel.getLorvivikAroundWeldeViaVisibility();
                    }
                    updateRegistration(4, viewModelLorvivikAroundWeldeViaVisibility);


                    if (viewModelLorvivikAroundWeldeViaVisibility != null) {
                        // read viewModel.lorvivikAroundWeldeViaVisibility.get()
                        viewModelLorvivikAroundWeldeViaVisibilityGet = viewModelLorvivikAroundWeldeViaVisibility.get();
                    }
            }
            // These two are plain getters, not observables, so they are re-read only when the view
            // model is replaced or on a full rebind; a getter returning a different object later
            // is not picked up otherwise.
            if ((dirtyFlags & 0x6000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lorvivikAroundWeldeViaViewModel
                        viewModelLorvivikAroundWeldeViaViewModel = viewModel.getLorvivikAroundWeldeViaViewModel();
                        // read viewModel.learnMoreViewModel
                        viewModelLearnMoreViewModel = viewModel.getLearnMoreViewModel();
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonProgressVisibility
                        viewModelButtonProgressVisibility = viewModel.getButtonProgressVisibility();
                    }
                    updateRegistration(5, viewModelButtonProgressVisibility);


                    if (viewModelButtonProgressVisibility != null) {
                        // read viewModel.buttonProgressVisibility.get()
                        viewModelButtonProgressVisibilityGet = viewModelButtonProgressVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lorvivikAroundWeldeViaAlpha
                        viewModelLorvivikAroundWeldeViaAlpha = viewModel.getLorvivikAroundWeldeViaAlpha();
                    }
                    // Registered as local field 6, which maps to the 0x40 bit.
                    updateRegistration(6, viewModelLorvivikAroundWeldeViaAlpha);

                    // read viewModel.lorvivikAroundWeldeViaAlpha.get()
                    viewModelLorvivikAroundWeldeViaAlphaValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLorvivikAroundWeldeViaAlpha != null ? viewModelLorvivikAroundWeldeViaAlpha.get() : null);
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lorawanInfoVisibility
                        viewModelLorawanInfoVisibility = viewModel.getLorawanInfoVisibility();
                    }
                    updateRegistration(7, viewModelLorawanInfoVisibility);


                    if (viewModelLorawanInfoVisibility != null) {
                        // read viewModel.lorawanInfoVisibility.get()
                        viewModelLorawanInfoVisibilityGet = viewModelLorawanInfoVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusInfo
                        viewModelStatusInfo = viewModel.getStatusInfo();
                    }
                    updateRegistration(8, viewModelStatusInfo);


                    if (viewModelStatusInfo != null) {
                        // read viewModel.statusInfo.get()
                        viewModelStatusInfoGet = viewModelStatusInfo.get();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelProgressVisibility = viewModel.getProgressVisibility();
                    }
                    updateRegistration(9, viewModelProgressVisibility);


                    if (viewModelProgressVisibility != null) {
                        // read viewModel.progressVisibility.get()
                        viewModelProgressVisibilityGet = viewModelProgressVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lorvivikAroundTestProgress
                        viewModelLorvivikAroundTestProgress = viewModel.getLorvivikAroundTestProgress();
                    }
                    updateRegistration(10, viewModelLorvivikAroundTestProgress);


                    if (viewModelLorvivikAroundTestProgress != null) {
                        // read viewModel.lorvivikAroundTestProgress.get()
                        viewModelLorvivikAroundTestProgressGet = viewModelLorvivikAroundTestProgress.get();
                    }
            }
            // Same rule as the other sub-view-model reads: only the 0x2000 and 0x4000 bits make
            // statusCellViewModel be read again.
            if ((dirtyFlags & 0x6000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusCellViewModel
                        viewModelStatusCellViewModel = viewModel.getStatusCellViewModel();
                    }
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.testContainerVisibility
                        viewModelTestContainerVisibility = viewModel.getTestContainerVisibility();
                    }
                    updateRegistration(11, viewModelTestContainerVisibility);


                    if (viewModelTestContainerVisibility != null) {
                        // read viewModel.testContainerVisibility.get()
                        viewModelTestContainerVisibilityGet = viewModelTestContainerVisibility.get();
                    }
            }
            // 0x7000 is 0x1000 for buttonProgressIsClickable plus the view-model and full-rebind
            // bits.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonProgressIsClickable
                        viewModelButtonProgressIsClickable = viewModel.getButtonProgressIsClickable();
                    }
                    updateRegistration(12, viewModelButtonProgressIsClickable);


                    if (viewModelButtonProgressIsClickable != null) {
                        // read viewModel.buttonProgressIsClickable.get()
                        viewModelButtonProgressIsClickableGet = viewModelButtonProgressIsClickable.get();
                    }
            }
        }
        // Passes the sub view models on to the three nested cells; with a null view model each
        // cell receives null.
        if ((dirtyFlags & 0x6000L) != 0) {

            this.accessAllowedWeldeVia.setViewModel(viewModelLorvivikAroundWeldeViaViewModel);
            this.statusCell.setViewModel(viewModelStatusCellViewModel);
            this.simpleTextCell.setViewModel(viewModelLearnMoreViewModel);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            // View.setAlpha exists only from API 11, so older platforms skip the alpha.
            if (getBuildSdkInt() >= 11) {
                this.accessAllowedWeldeVia.setAlpha(viewModelLorvivikAroundWeldeViaAlphaValue);
            }
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            this.accessAllowedWeldeVia.setVisibility(viewModelLorvivikAroundWeldeViaVisibilityGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            this.btnMfa.setVisibility(viewModelTestButtonVisibilityGet);
        }
        // The launch listener is fixed, so it is attached only on a full rebind and not again for
        // view-model or field changes.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.btnMfa.setOnClickListener(launchTestClickListener);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            // The int is passed as a string resource id, so buttonProgressText holds a resource
            // id, not a count.
            this.btnMfa2.setText(viewModelButtonProgressTextGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            this.btnMfa2.setVisibility(viewModelButtonProgressVisibilityGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            // The adapter sets the cancel listener and then the clickable state from
            // buttonProgressIsClickable, so a false value leaves btnMfa2 not clickable even though
            // it has a listener.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnMfa2, cancelTestClickListener, viewModelButtonProgressIsClickableGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            this.statusCell.setVisibility(viewModelTestContainerVisibilityGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            this.mfaLorawanTxt.setVisibility(viewModelLorawanInfoVisibilityGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            // As with btnMfa2, statusInfo holds a string resource id.
            this.mfaStatusInfo.setText(viewModelStatusInfoGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            this.mfaStatusInfo.setVisibility(viewModelStatusInfoVisibilityGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            this.mfaTestProgress.setVisibility(viewModelTestProgressVisibilityGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            // The int from lorvivikAroundTestProgress goes straight into setProgress; ProgressBar
            // clamps it to the bar's range.
            this.mfaTestProgress.setProgress(viewModelLorvivikAroundTestProgressGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            this.progress.setVisibility(viewModelProgressVisibilityGet);
        }
    }

    /**
     * The source id comes from the listeners built in the constructor.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // source 1: launch test button, source 2: cancel test button
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.galtalor.android.buzz.activity.dashboard.settings.somfyaround.LorvivikAroundSettingsFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The view model is copied into a local first, so a null view model makes the
                // click do nothing instead of throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Called on the view model held at click time, so replacing it needs no new
                    // listener.
                    viewModel.launchTest();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.galtalor.android.buzz.activity.dashboard.settings.somfyaround.LorvivikAroundSettingsFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Like case 1, this does nothing while no view model is set.
                    viewModel.cancelTest();
                }
                break;
            }
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.statusInfoVisibility
        flag 1 (0x2L): viewModel.testProgressVisibility
        flag 2 (0x4L): viewModel.testButtonVisibility
        flag 3 (0x8L): viewModel.buttonProgressText
        flag 4 (0x10L): viewModel.lorvivikAroundWeldeViaVisibility
        flag 5 (0x20L): viewModel.buttonProgressVisibility
        flag 6 (0x40L): viewModel.lorvivikAroundWeldeViaAlpha
        flag 7 (0x80L): viewModel.lorawanInfoVisibility
        flag 8 (0x100L): viewModel.statusInfo
        flag 9 (0x200L): viewModel.progressVisibility
        flag 10 (0x400L): viewModel.lorvivikAroundTestProgress
        flag 11 (0x800L): viewModel.testContainerVisibility
        flag 12 (0x1000L): viewModel.buttonProgressIsClickable
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
