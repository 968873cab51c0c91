/*
 * Keeps one migration description row in step with its view model: five observable fields supply a
 * before price, an after price, a price, and integer title and subtitle values for the six views
 * that mapBindings finds. Setting the view model, an observable firing, or invalidateAll each sets
 * a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits,
 * re-reads only the fields whose bits are set, re-registers listeners on them, and writes only the
 * matching views. The local ids passed to updateRegistration, the cases in onFieldChange and the
 * bit masks in executeBindings must agree, so changing one means changing the others.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerviewServiceMigrationDescriptionBindingImpl extends RecyclerviewServiceMigrationDescriptionBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    /**
     * title and subtitle are held here, not in the superclass, and are taken from slots 1 and 2 of
     * the bindings array.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitle;
    /**
     * Bit set of pending work, one bit per source as in the flag mapping; it starts with every bit
     * set and is replaced by 0x40 when the constructor calls invalidateAll. After construction,
     * each read and write in this class is inside synchronized(this), so a bit set while
     * executeBindings runs survives for the next pass.
     */
    public long mDirtyFlags = -1L;
    public RecyclerviewServiceMigrationDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a six-slot array with this layout's
        // views by their binding index; the private constructor then takes each view from its
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private RecyclerviewServiceMigrationDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching local ids 0 to 4 in
        // updateRegistration. Array slots are 0 container, 1 title, 2 subtitle, 3 beforePrice, 4
        // price, 5 afterPrice, and the cast arguments must follow the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Each view's tag is cleared once mapBindings has used it to find the view.
        this.afterPrice.setTag(null);
        this.beforePrice.setTag(null);
        this.container.setTag(null);
        this.title = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.title.setTag(null);
        this.subtitle = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.subtitle.setTag(null);
        this.price.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind or
        // DataBindingUtil.getBinding on that view returns this instance.
        setRootTag(root);
        // Forces a first full bind, because 0x40 overlaps every mask tested in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone already hits every field mask (0x61, 0x62,
                // 0x64, 0x68, 0x70), so any earlier bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations before the next frame lead to a single pass.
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
        // Only the viewModel variable is accepted; any other id returns false, so the caller can
        // tell that nothing was set here.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.servicesv2.migration.DescriptionMigrationBlockModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.migration.DescriptionMigrationBlockModel ViewModel) {
        // The reference is written before the lock. The 0x20 bit set after it makes the next
        // executeBindings read it, and because 0x20 is in all five field masks, every field is
        // re-read from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells callbacks registered on this binding that its viewModel variable changed; only
        // then is the rebind queued.
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings (0 beforePrice,
        // 1 title, 2 afterPrice, 3 subtitle, 4 price), and each case's cast relies on that
        // pairing. Returning true leads to a rebind; false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBeforePrice((androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringSplitFormatter>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelAfterPrice((androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringSplitFormatter>) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBeforePrice(androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringSplitFormatter> ViewModelBeforePrice, int fieldId) {
        // fieldId 0 is what ObservableField and ObservableInt report when set, meaning the whole
        // value changed; other ids are ignored. A hit ORs in 0x1, so only the beforePrice read and
        // its view are redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableInt ViewModelTitle, int fieldId) {
        // Same rule; 0x2 redoes only the title read and title.setText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAfterPrice(androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringSplitFormatter> ViewModelAfterPrice, int fieldId) {
        // Same rule; 0x4 limits the rebind to afterPrice.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableInt ViewModelSubtitle, int fieldId) {
        // Same rule; 0x8 limits the rebind to subtitle.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.Object> ViewModelPrice, int fieldId) {
        // Same rule; 0x10 limits the rebind to price.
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
        // Snapshots and clears under the lock, so a bit set while the views are being written
        // lands in the fresh mDirtyFlags and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals default to null or 0, so a view receives null or 0 when the model or its
        // field is null.
        com.lorvivik.protect.components.helper.formatter.StringSplitFormatter ViewModelBeforePriceGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTitleGet = 0;
        androidx.databinding.ObservableInt ViewModelTitle = null;
        com.lorvivik.protect.components.helper.formatter.StringSplitFormatter ViewModelAfterPriceGet = null;
        androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringSplitFormatter> ViewModelBeforePrice = null;
        com.galtalor.android.buzz.activity.dashboard.servicesv2.migration.DescriptionMigrationBlockModel ViewModel = mViewModel;
        androidx.databinding.ObservableInt ViewModelSubtitle = null;
        java.lang.Object ViewModelPriceGet = null;
        androidx.databinding.ObservableField<java.lang.Object> ViewModelPrice = null;
        androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringSplitFormatter> ViewModelAfterPrice = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSubtitleGet = 0;

        // 0x7f covers all seven bits. Each inner block tests its own mask, which is that field's
        // bit plus 0x20 (new view model) and 0x40 (invalidateAll). Example: a title change sets
        // only 0x2, so only the 0x62 block runs, and the other four observables are neither
        // re-read nor re-registered.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.beforePrice
                        ViewModelBeforePrice = ViewModel.getBeforePrice();
                    }
                // updateRegistration moves the slot 0 listener onto the current observable and
                // drops the one on any previous observable; null only unregisters. It comes before
                // get(), so later changes to this field reach onFieldChange case 0.
                updateRegistration(0, ViewModelBeforePrice);


                if (ViewModelBeforePrice != null) {
                    // read ViewModel.beforePrice.get()
                    ViewModelBeforePriceGet = ViewModelBeforePrice.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.title
                        ViewModelTitle = ViewModel.getTitle();
                    }
                // Slot 1 must match case 1 in onFieldChange.
                updateRegistration(1, ViewModelTitle);


                // ObservableInt.get() returns a primitive int, which stays 0 if the model or field
                // is null.
                if (ViewModelTitle != null) {
                    // read ViewModel.title.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTitleGet = ViewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.afterPrice
                        ViewModelAfterPrice = ViewModel.getAfterPrice();
                    }
                // Slot 2 pairs with case 2.
                updateRegistration(2, ViewModelAfterPrice);


                if (ViewModelAfterPrice != null) {
                    // read ViewModel.afterPrice.get()
                    ViewModelAfterPriceGet = ViewModelAfterPrice.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.subtitle
                        ViewModelSubtitle = ViewModel.getSubtitle();
                    }
                // Slot 3 pairs with case 3.
                updateRegistration(3, ViewModelSubtitle);


                if (ViewModelSubtitle != null) {
                    // read ViewModel.subtitle.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSubtitleGet = ViewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.price
                        ViewModelPrice = ViewModel.getPrice();
                    }
                // Slot 4 pairs with case 4.
                updateRegistration(4, ViewModelPrice);


                if (ViewModelPrice != null) {
                    // read ViewModel.price.get()
                    ViewModelPriceGet = ViewModelPrice.get();
                }
            }
        }
        // The write masks repeat the read masks, so a view is touched only when its value was
        // re-read in this pass.
        if ((dirtyFlags & 0x64L) != 0) {

            // afterPrice, beforePrice and price all go through DataBindingAdapters.setText with
            // the value just read, which may be null.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.afterPrice, ViewModelAfterPriceGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.beforePrice, ViewModelBeforePriceGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The int selects the TextView.setText(int) overload, which treats the value as a
            // string resource id, not as text to display.
            this.title.setText(androidxDatabindingViewDataBindingSafeUnboxViewModelTitleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.subtitle.setText(androidxDatabindingViewDataBindingSafeUnboxViewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.price, ViewModelPriceGet);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel.beforePrice
//   flag 1 (0x2L): viewModel.title
//   flag 2 (0x4L): viewModel.afterPrice
//   flag 3 (0x8L): viewModel.subtitle
//   flag 4 (0x10L): viewModel.price
//   flag 5 (0x20L): viewModel
//   flag 6 (0x40L): invalidateAll
