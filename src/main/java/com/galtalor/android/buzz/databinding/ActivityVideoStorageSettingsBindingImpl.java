/*
 * Keeps the video storage settings screen in step with a VideoStorageSettingsActivityViewModel and
 * two included toolbars. setViewModel and the observable-change handlers set bits in mDirtyFlags
 * and schedule a rebind. executeBindings then copies and clears those bits under the object lock.
 * It re-reads only the view-model observables whose bits are set, moves its listeners onto them,
 * and pushes their values into the three storage cells and the progress bar. The included toolbar
 * bindings are invalidated, rebound and given the lifecycle owner together with this binding. A
 * click on the text view in slot 3 goes through a numbered callback to the view model's
 * onClickLearnMore.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters;

/**
 * Implements the click callback interface so that mCallback1, created with source id 1, can report
 * clicks back into _internalCallbackOnClick.
 */
public class ActivityVideoStorageSettingsBindingImpl extends ActivityVideoStorageSettingsBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Sized for the nine binding slots that mapBindings fills; the entry for slot 1 records
        // that the LinearLayout there holds the widget_alarm_toolbars and toolbar includes, whose
        // bindings land in slots 7 and 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"widget_alarm_toolbars", "toolbar"},
            new int[] {7, 8},
            new int[] { R.layout.widget_alarm_toolbars,
                R.layout.toolbar});
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Binding of the widget_alarm_toolbars include from slot 7; it is invalidated, checked for
     * pending work, given the lifecycle owner and rebound together with this binding.
     */
    @Nullable
    public final com.galtalor.android.buzz.databinding.WidgetAlarmToolbarsBinding mboundView1;
    /**
     * Binding of the toolbar include from slot 8, handled the same way as mboundView1.
     */
    @Nullable
    public final com.galtalor.android.buzz.databinding.ToolbarBinding mboundView11;

    public ActivityVideoStorageSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a nine-element array whose indices match
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, null));
    }
    private ActivityVideoStorageSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding listens on, numbered 0 to 3 in
        // onFieldChange and updateRegistration; slot 0 holds the coordinator root, slot 2 the
        // progress bar and slots 4 to 6 the three storage cells.
        super(bindingComponent, root, 4
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.lorvivik.protect.components.cell.icontitle.IconTitleCell) bindings[5]
            , (com.lorvivik.protect.components.cell.icontitle.IconTitleCell) bindings[4]
            , (com.lorvivik.protect.components.cell.icontitle.IconTitleCell) bindings[6]
            , (android.widget.ProgressBar) bindings[2]
            );
        // Tags that marked these views for mapping are cleared once the views are held in fields.
        this.coordinatorLayout.setTag(null);
        this.dropboxCell.setTag(null);
        this.googleDriveCell.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.mboundView1 = (com.galtalor.android.buzz.databinding.WidgetAlarmToolbarsBinding) bindings[7];
        // Registers the include's binding as a child of this one, so the include is handled
        // through this binding instead of on its own.
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.galtalor.android.buzz.databinding.ToolbarBinding) bindings[8];
        setContainedBinding(this.mboundView11);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.oneDriveCell.setTag(null);
        this.progress.setTag(null);
        // Attaches this binding to root, so a later lookup of the binding for that view returns
        // this object.
        setRootTag(root);
        // listeners
        mCallback1 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        // Must come after mCallback1 is created: invalidateAll sets flag 0x20, and the first
        // executeBindings pass attaches mCallback1 under that flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x20 instead of OR-ing it in, and no pending work is lost because 0x20 lies in
        // every mask executeBindings tests: 0x20 & 0x31 = 0x20, so dropboxCell is rebound, and the
        // same holds for 0x32, 0x34 and 0x38.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated as well, so a full refresh covers the toolbars too.
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        // Schedules an executeBindings pass instead of binding right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work counts as pending if this binding or either include still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on to both includes so they use the same lifecycle as this binding.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewModel; any other id leaves the state as it is and returns
        // false, so the caller can tell that the variable does not belong to this layout.
        boolean variableSet = true;
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.videostorage.VideoStorageSettingsActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.videostorage.VideoStorageSettingsActivityViewModel ViewModel) {
        // Flag 0x10 is part of all four masks 0x31, 0x32, 0x34 and 0x38, so a new view model, or
        // null, makes the next pass re-read and re-register every observable. With null, the cells
        // receive null and the progress bar becomes INVISIBLE.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners on this binding that the viewModel property changed, then schedules
        // the rebind.
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // dropboxCellVM, 1 googleDriveCellVM, 2 oneDriveCellVM, 3 isLoading. A true result means a
        // dirty bit was set, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDropboxCellVM((androidx.databinding.ObservableField<com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelGoogleDriveCellVM((androidx.databinding.ObservableField<com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelOneDriveCellVM((androidx.databinding.ObservableField<com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observable
    private boolean onChangeViewModelDropboxCellVM(androidx.databinding.ObservableField<com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel> ViewModelDropboxCellVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the dropbox handler, with bit 0x2, which feeds mask 0x32 in executeBindings.
     */
    private boolean onChangeViewModelGoogleDriveCellVM(androidx.databinding.ObservableField<com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel> ViewModelGoogleDriveCellVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule with bit 0x4, which feeds mask 0x34.
     */
    private boolean onChangeViewModelOneDriveCellVM(androidx.databinding.ObservableField<com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel> ViewModelOneDriveCellVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule with bit 0x8, which feeds mask 0x38 and so both the isLoading read and the
     * progress bar visibility.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a change that arrives while this
        // pass runs sets fresh bits and leads to another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoadingGet = false;
        int viewModelIsLoadingViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableField<com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel> viewModelDropboxCellVM = null;
        androidx.databinding.ObservableField<com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel> viewModelGoogleDriveCellVM = null;
        androidx.databinding.ObservableField<com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel> viewModelOneDriveCellVM = null;
        com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel viewModelDropboxCellVMGet = null;
        com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel viewModelGoogleDriveCellVMGet = null;
        com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel viewModelOneDriveCellVMGet = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        // The view model is read once, so the whole pass works on one object even if setViewModel
        // runs meanwhile.
        com.galtalor.android.buzz.activity.videostorage.VideoStorageSettingsActivityViewModel viewModel = mViewModel;

        // 0x3f covers bits 0 to 5, the only ones that lead to reads; if none of them is set, no
        // view below is touched and only the includes are rebound.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 joins the dropboxCellVM bit 0x1, the view model bit 0x10 and the full refresh
            // bit 0x20; after setViewModel alone the flags are 0x10, and 0x10 & 0x31 is nonzero,
            // so this block runs.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dropboxCellVM
                        viewModelDropboxCellVM = viewModel.getDropboxCellVM();
                    }
                    // Moves slot 0's listener to the observable just returned, so a later set on
                    // it reaches onFieldChange with id 0; this runs even when that observable is
                    // null.
                    updateRegistration(0, viewModelDropboxCellVM);


                    // With a null view model or a null observable the value stays null, and null
                    // is what the dropboxCell receives below.
                    if (viewModelDropboxCellVM != null) {
                        // read viewModel.dropboxCellVM.get()
                        viewModelDropboxCellVMGet = viewModelDropboxCellVM.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.googleDriveCellVM
                        viewModelGoogleDriveCellVM = viewModel.getGoogleDriveCellVM();
                    }
                    updateRegistration(1, viewModelGoogleDriveCellVM);


                    if (viewModelGoogleDriveCellVM != null) {
                        // read viewModel.googleDriveCellVM.get()
                        viewModelGoogleDriveCellVMGet = viewModelGoogleDriveCellVM.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.oneDriveCellVM
                        viewModelOneDriveCellVM = viewModel.getOneDriveCellVM();
                    }
                    updateRegistration(2, viewModelOneDriveCellVM);


                    if (viewModelOneDriveCellVM != null) {
                        // read viewModel.oneDriveCellVM.get()
                        viewModelOneDriveCellVMGet = viewModelOneDriveCellVM.get();
                    }
            }
            // 0x38 joins the isLoading bit 0x8 with the view model bit 0x10 and the full refresh
            // bit 0x20.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateRegistration(3, viewModelIsLoading);


                    // A missing isLoading leaves the value false, which maps to INVISIBLE below.
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }


                // Records on the local copy which side of the visibility choice was taken: 0x80
                // when loading, 0x40 otherwise. For example, true gives VISIBLE and false gives
                // INVISIBLE, which hides the bar but keeps its layout space.
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read viewModel.isLoading.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelIsLoadingViewVISIBLEViewINVISIBLE = ((viewModelIsLoadingGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // The click listener never changes, so it is attached only on a full refresh (0x20),
            // which the constructor's invalidateAll ensures for the first pass.
            this.mboundView3.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Each cell write is guarded by the same mask as its read above, so the value pushed
            // through setItcViewModel is the one read in this pass.
            LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.dropboxCell, viewModelDropboxCellVMGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.googleDriveCell, viewModelGoogleDriveCellVMGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.oneDriveCell, viewModelOneDriveCellVMGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Applies the VISIBLE or INVISIBLE value chosen above.
            this.progress.setVisibility(viewModelIsLoadingViewVISIBLEViewINVISIBLE);
        }
        // The includes are bound after this layout's own views on every pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.galtalor.android.buzz.activity.videostorage.VideoStorageSettingsActivityViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback1, with id 1, is the only callback this class
        // creates; a click before any view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickLearnMore();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dropboxCellVM
        flag 1 (0x2L): viewModel.googleDriveCellVM
        flag 2 (0x4L): viewModel.oneDriveCellVM
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isLoading.get() ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): viewModel.isLoading.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
