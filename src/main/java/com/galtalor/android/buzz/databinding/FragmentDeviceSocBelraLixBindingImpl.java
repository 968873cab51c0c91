/*
 * Keeps two views in step with a BelraLixViewModel. The empty-list text shows only while the
 * snapshot count is zero, and the progress bar is made visible or invisible from a boolean.
 * Observable changes and setViewModel only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose bits are set. Bit 0x1 is the snapshot count, 0x2 the progress flag, 0x4 the view
 * model and 0x8 a full invalidation.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

/**
 * Binds BelraLixViewModel to the empty-list text and the progress bar. The recycler view is
 * only exposed, never bound here.
 */
public class FragmentDeviceSocBelraLixBindingImpl extends FragmentDeviceSocBelraLixBinding  {

    /**
     * Maps the recycler view's id to slot 3 of the bindings array so mapBindings can find it by
     * id. Slots 0 to 2 hold the root and the two views marked by tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.snapshots_recycler_view, 3);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any binding runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentDeviceSocBelraLixBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array, one slot per located view, and the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentDeviceSocBelraLixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields this binding registers, matching local field ids 0
        // and 1 in onFieldChange and executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.emptyList.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.progress.setTag(null);
        // Attaches this binding to the root so it can be retrieved from that view later.
        setRootTag(root);
        // Queues a first full pass, so the views show the view model's state, or the defaults if
        // no view model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is none of the single-source bits but lies inside both masks 0xd and 0xe, so
                // the next pass recomputes both views.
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
        // Only the viewModel variable is accepted. Any other id returns false and changes nothing,
        // and a value of another type fails the cast.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.myinstallation.belralix.BelraLixViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.myinstallation.belralix.BelraLixViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in both masks 0xd and 0xe, so a new view model causes both of its
            // observables to be read and registered again.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of the bindable viewModel property; this is separate from the view
        // rebind requested next.
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 for the snapshot count and 1
        // for the progress flag. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSnapshotListSize((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelProgressBarVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelSnapshotListSize(androidx.databinding.ObservableInt ViewModelSnapshotListSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisibility(androidx.databinding.ObservableBoolean ViewModelProgressBarVisibility, int fieldId) {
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
            // Copying and then zeroing the field under the lock means that a change arriving while
            // the views are being set adds fresh bits, and those are kept for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or an observable is null: a count of 0 makes
        // the empty text VISIBLE, and false makes the progress bar INVISIBLE.
        int viewModelSnapshotListSizeGetViewGONEViewVISIBLE = 0;
        int viewModelProgressBarVisibilityGetViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableInt viewModelSnapshotListSize = null;
        int viewModelSnapshotListSizeGet = 0;
        boolean viewModelSnapshotListSizeGetInt0 = false;
        androidx.databinding.ObservableBoolean viewModelProgressBarVisibility = null;
        com.galtalor.android.buzz.activity.dashboard.myinstallation.belralix.BelraLixViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibilityGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers the snapshot count, the view model and full invalidation. For example, a
            // count change to 3 sets only 0x1, so this block yields GONE and the 0xe block below
            // is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.snapshotListSize
                        viewModelSnapshotListSize = viewModel.getSnapshotListSize();
                    }
                    // Ties the current snapshot-count observable to local field 0, so later count
                    // changes reach onFieldChange.
                    updateRegistration(0, viewModelSnapshotListSize);


                    if (viewModelSnapshotListSize != null) {
                        // read viewModel.snapshotListSize.get()
                        viewModelSnapshotListSizeGet = viewModelSnapshotListSize.get();
                    }


                    // read (viewModel.snapshotListSize.get()) == (0)
                    viewModelSnapshotListSizeGetInt0 = ((viewModelSnapshotListSizeGet) == (0));
                // Records the chosen branch in the local copy only; mDirtyFlags itself is not
                // touched here.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelSnapshotListSizeGetInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read ((viewModel.snapshotListSize.get()) == (0)) ? View.VISIBLE : View.GONE
                    viewModelSnapshotListSizeGetViewGONEViewVISIBLE = ((viewModelSnapshotListSizeGetInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressBarVisibility
                        viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                    }
                    updateRegistration(1, viewModelProgressBarVisibility);


                    if (viewModelProgressBarVisibility != null) {
                        // read viewModel.progressBarVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibilityGet = viewModelProgressBarVisibility.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibilityGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.progressBarVisibility.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelProgressBarVisibilityGetViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // Views are written only after all values are computed, and only for paths whose bits were
        // dirty.
        if ((dirtyFlags & 0xdL) != 0) {

            this.emptyList.setVisibility(viewModelSnapshotListSizeGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // INVISIBLE rather than GONE keeps the progress bar's space in the layout while it is
            // hidden.
            this.progress.setVisibility(viewModelProgressBarVisibilityGetViewVISIBLEViewINVISIBLE);
        }
    }
}
