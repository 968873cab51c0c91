/*
 * Binds the recent-activity dashboard views to a SiteHistoryFragmentViewModel. The view model
 * exposes two ObservableInts, for the progress bar's visibility and the empty-state image's
 * visibility. Each mutator sets a bit in mDirtyFlags under this instance's lock: setViewModel sets
 * 0x4, invalidateAll sets 0x8, and the two observed ints set 0x1 and 0x2 through onFieldChange.
 * executeBindings takes and clears the flags atomically, then re-reads and re-registers only the
 * observables whose bits are set. It updates only the matching views.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class FragmentDashboardRecentActivityBindingImpl extends FragmentDashboardRecentActivityBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list has an id; the progress bar in slot 1 and the image in slot 2 are located
        // by their binding tags.
        sViewsWithIds.put(R.id.listEvents, 3);
    }
    @NonNull
    public final android.widget.ProgressBar mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;

    public FragmentDashboardRecentActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentDashboardRecentActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 gives two local observer slots: slot 0 watches progress visibility and slot 1
        // watches the empty-image visibility.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        // Clearing the marker tag after lookup leaves these views with null tags.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.swipeToRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is covered by both masks in executeBindings, so an invalidate refreshes
                // both views.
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
        // Returns false for any other variable id, so a caller can tell that this layout does not
        // declare it.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.sitehistory.SiteHistoryFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.sitehistory.SiteHistoryFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x4 so that bits already pending are kept.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        // Only schedules the rebind; views change when executeBindings runs later.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelGetDashboardEmptyImgVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetProgressVisibility(androidx.databinding.ObservableInt ViewModelGetProgressVisibility, int fieldId) {
        // fieldId 0 is the id an ObservableInt reports when its value changes; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetDashboardEmptyImgVisibility(androidx.databinding.ObservableInt ViewModelGetDashboardEmptyImgVisibility, int fieldId) {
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
            // The copy and reset happen under the lock, so a change that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelGetProgressVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewModelGetDashboardEmptyImgVisibility = null;
        com.galtalor.android.buzz.activity.dashboard.sitehistory.SiteHistoryFragmentViewModel viewModel = mViewModel;
        int viewModelGetDashboardEmptyImgVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewModelGetProgressVisibility = null;

        // 0xf covers all four flag bits.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 | 0x4 | 0x8, so the progress value is re-read on its own change, a new
            // view model or a full invalidate.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getProgressVisibility()
                        viewModelGetProgressVisibility = viewModel.getProgressVisibility();
                    }
                    // Swaps the observer in slot 0 to the current ObservableInt; passing null
                    // drops the previous registration.
                    updateRegistration(0, viewModelGetProgressVisibility);


                    // A null view model or observable leaves the value at 0, which is
                    // View.VISIBLE.
                    if (viewModelGetProgressVisibility != null) {
                        // read viewModel.getProgressVisibility().get()
                        viewModelGetProgressVisibilityViewVISIBLEViewGONE = viewModelGetProgressVisibility.get();
                    }
            }
            // 0xe = 0x2 | 0x4 | 0x8; a change flagged only as 0x1 skips this block.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDashboardEmptyImgVisibility()
                        viewModelGetDashboardEmptyImgVisibility = viewModel.getDashboardEmptyImgVisibility();
                    }
                    updateRegistration(1, viewModelGetDashboardEmptyImgVisibility);


                    if (viewModelGetDashboardEmptyImgVisibility != null) {
                        // read viewModel.getDashboardEmptyImgVisibility().get()
                        viewModelGetDashboardEmptyImgVisibilityViewVISIBLEViewGONE = viewModelGetDashboardEmptyImgVisibility.get();
                    }
            }
        }
        // For example, a progress-only change (flags 0x1) passes this test but not the 0xe test,
        // so mboundView2 keeps its visibility.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setVisibility(viewModelGetProgressVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The value is passed unchanged, so the view model must supply a valid View visibility
            // constant.
            this.mboundView2.setVisibility(viewModelGetDashboardEmptyImgVisibilityViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progressVisibility
        flag 1 (0x2L): viewModel.dashboardEmptyImgVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
