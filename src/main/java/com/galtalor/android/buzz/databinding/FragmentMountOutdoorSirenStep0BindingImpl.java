/*
 * Keeps the step-zero mount screen in sync with a PageOutdoorSiren_Mount1ViewModel. Three views
 * show two picture resources, one text resource and two test-identifier values, read from five
 * observables on the view model. Setters and observable callbacks only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits under the object's lock,
 * re-reads just the observables whose bits are set, re-registers listeners on them and pushes the
 * values into the views. The constructor must end with invalidateAll so that the first pass reads
 * everything.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class FragmentMountOutdoorSirenStep0BindingImpl extends FragmentMountOutdoorSirenStep0Binding {

    /**
     * Views that have an id but no bound expression, keyed by id to their slot in the bindings
     * array. btnNext lands in slot 4, which the constructor passes up as the button field.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnNext, 4);
    }

    /**
     * Bit set of pending work, read and written only inside synchronized(this). It starts with
     * every bit set until the constructor's invalidateAll narrows it to 0x40.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final ImageView mboundView3;

    public FragmentMountOutdoorSirenStep0BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: slot 0 is the ScrollView root, slots 1 to 3 are the
        // bound views, and slot 4 is the button listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentMountOutdoorSirenStep0BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 5 is the count of observable slots, one for each updateRegistration index 0 to 4
        // used in executeBindings, and it must match the cases handled in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // The layout tags let mapBindings find each bound view; once a view is stored in its
        // field, its tag is reset to null.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it no view would get a value until some
        // observable or the view model changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 alone is enough because every mask tested in
                // executeBindings (0x61, 0x62, 0x64, 0x68, 0x70) includes it; for example 0x40 &
                // 0x61 is 0x40, so all five observables are read on the next pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including bits added while a pass is running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known. Any other id returns false and leaves state
        // unchanged, and a value of another type fails the cast.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.PageOutdoorSiren_Mount1ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.PageOutdoorSiren_Mount1ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask of executeBindings, so swapping the view model re-reads
            // all five observables and moves the listeners from the old model's fields to the new
            // one's.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: case 0 is testIdentifier2, case 1
        // testIdentifier1, 2 pictoMasterDevice, 3 adviceRangeForMaster, 4 pictoMountSiren.
        // Returning true reports a relevant change; false ignores it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTestIdentifier2((androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier>) object, fieldId);
            case 1 :
                return onChangeViewModelTestIdentifier1((androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier>) object, fieldId);
            case 2 :
                return onChangeViewModelPictoMasterDevice((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelAdviceRangeForMaster((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelPictoMountSiren((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTestIdentifier2(androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier> ViewModelTestIdentifier2, int fieldId) {
        // fieldId 0 means the observable as a whole changed; any other field id is ignored. The
        // four handlers below repeat this shape, each setting its own bit: 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTestIdentifier1(androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier> ViewModelTestIdentifier1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPictoMasterDevice(androidx.databinding.ObservableInt ViewModelPictoMasterDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdviceRangeForMaster(androidx.databinding.ObservableInt ViewModelAdviceRangeForMaster, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPictoMountSiren(androidx.databinding.ObservableInt ViewModelPictoMountSiren, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change that arrives while views are being updated
        // sets fresh bits and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.PageOutdoorSiren_Mount1ViewModel viewModel = mViewModel;
        // Defaults for when the view model or an observable is null: 0 for the int values and null
        // for the identifiers. These defaults are still passed to the views.
        int viewModelPictoMasterDeviceGet = 0;
        com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier viewModelTestIdentifier2Get = null;
        int viewModelAdviceRangeForMasterGet = 0;
        com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier viewModelTestIdentifier1Get = null;
        androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier> viewModelTestIdentifier2 = null;
        androidx.databinding.ObservableInt viewModelPictoMasterDevice = null;
        androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier> viewModelTestIdentifier1 = null;
        androidx.databinding.ObservableInt viewModelAdviceRangeForMaster = null;
        androidx.databinding.ObservableInt viewModelPictoMountSiren = null;
        int viewModelPictoMountSirenGet = 0;

        // Mask 0x61 is testIdentifier2's own bit plus the view-model and full-invalidate bits.
        // Example: after a pictoMasterDevice change dirtyFlags is 0x4, and 0x4 & 0x61 is 0, so
        // this block is skipped and only the two 0x64 blocks run.
        if ((dirtyFlags & 0x61L) != 0) {


                if (viewModel != null) {
                    // read viewModel.testIdentifier2
                    viewModelTestIdentifier2 = viewModel.getTestIdentifier2();
                }
                // Runs even when the observable is null, so a listener left on an earlier
                // observable is dropped and later changes there stop marking this binding dirty.
                updateRegistration(0, viewModelTestIdentifier2);


                if (viewModelTestIdentifier2 != null) {
                    // read viewModel.testIdentifier2.get()
                    viewModelTestIdentifier2Get = viewModelTestIdentifier2.get();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    // read viewModel.testIdentifier1
                    viewModelTestIdentifier1 = viewModel.getTestIdentifier1();
                }
                updateRegistration(1, viewModelTestIdentifier1);


                if (viewModelTestIdentifier1 != null) {
                    // read viewModel.testIdentifier1.get()
                    viewModelTestIdentifier1Get = viewModelTestIdentifier1.get();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel.pictoMasterDevice
                    viewModelPictoMasterDevice = viewModel.getPictoMasterDevice();
                }
                updateRegistration(2, viewModelPictoMasterDevice);


                if (viewModelPictoMasterDevice != null) {
                    // read viewModel.pictoMasterDevice.get()
                    viewModelPictoMasterDeviceGet = viewModelPictoMasterDevice.get();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // read viewModel.adviceRangeForMaster
                    viewModelAdviceRangeForMaster = viewModel.getAdviceRangeForMaster();
                }
                updateRegistration(3, viewModelAdviceRangeForMaster);


                if (viewModelAdviceRangeForMaster != null) {
                    // read viewModel.adviceRangeForMaster.get()
                    viewModelAdviceRangeForMasterGet = viewModelAdviceRangeForMaster.get();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {


                if (viewModel != null) {
                    // read viewModel.pictoMountSiren
                    viewModelPictoMountSiren = viewModel.getPictoMountSiren();
                }
                updateRegistration(4, viewModelPictoMountSiren);


                if (viewModelPictoMountSiren != null) {
                    // read viewModel.pictoMountSiren.get()
                    viewModelPictoMountSirenGet = viewModelPictoMountSiren.get();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // mboundView1 takes its content description and tag from testIdentifier1 through the
            // components library's adapters. Its picture is set separately under bit 0x4, so
            // either one can change without redoing the other.
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setContentDescription(this.mboundView1, viewModelTestIdentifier1Get);
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setTag(this.mboundView1, viewModelTestIdentifier1Get);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The int is handed on as an image resource id through the app's binding adapter.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageResource(this.mboundView1, viewModelPictoMasterDeviceGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // TextView.setText(int) treats the value as a string resource id, not as a number to
            // display.
            this.mboundView2.setText(viewModelAdviceRangeForMasterGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // mboundView3 mirrors mboundView1: the identifier comes from testIdentifier2 under bit
            // 0x1, and the picture comes from pictoMountSiren under bit 0x10.
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setContentDescription(this.mboundView3, viewModelTestIdentifier2Get);
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setTag(this.mboundView3, viewModelTestIdentifier2Get);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageResource(this.mboundView3, viewModelPictoMountSirenGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.testIdentifier2
        flag 1 (0x2L): viewModel.testIdentifier1
        flag 2 (0x4L): viewModel.pictoMasterDevice
        flag 3 (0x8L): viewModel.adviceRangeForMaster
        flag 4 (0x10L): viewModel.pictoMountSiren
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
