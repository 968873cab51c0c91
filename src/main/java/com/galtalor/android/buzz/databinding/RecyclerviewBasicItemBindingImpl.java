/*
 * Binds a basic cart row to a ServiceBasicCartBlockModel: five observables on the model (picto,
 * desc, name, price, priceVisibility) drive an image, two text views, and the price view's text
 * and visibility. Setting the model, or a change on any registered observable, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock, re-reads and re-registers only the observables whose masks match, and pushes the values
 * into the views. Bits 0x20 (model replaced) and 0x40 (invalidateAll) sit in every mask, so either
 * one refreshes all five views.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.ServiceBasicCartBlockModel;

public class RecyclerviewBasicItemBindingImpl extends RecyclerviewBasicItemBinding  {

    /**
     * Maps view ids that mapBindings must find by id rather than by binding tag to their slot in
     * the bindings array; only the title view is listed here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title view lands in bindings[5], which the constructor hands to the superclass as
        // its second view.
        sViewsWithIds.put(R.id.title, 5);
    }
    // views
    @NonNull
    public final android.widget.ImageView pictoImage;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView descText;

    public RecyclerviewBasicItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once into a six-slot array: slots 0 to 3 are the root and the
        // three views set below, and slots 4 and 5 go to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private RecyclerviewBasicItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five is the count of local observable slots, matching the registration ids 0 to 4 used
        // in executeBindings and the cases in onFieldChange, so the two must stay in step.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root and slots 1 to 3 were located through their binding tags; setTag(null) clears
        // the tag that mapBindings used to find each view, leaving the tag free.
        this.pictoImage = (android.widget.ImageView) bindings[1];
        this.pictoImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.descText = (android.widget.TextView) bindings[3];
        this.descText.setTag(null);
        // price is a superclass field, so it is already set by the super call above and can be
        // untagged here.
        this.price.setTag(null);
        // Stores this binding on the root view so that a later lookup for the same view can return
        // it.
        setRootTag(root);
        // Marks every binding dirty so the first executeBindings fills all views even before a
        // model is set; with no model they get the defaults 0 and null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone already matches every mask tested in
                // executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x40 set by the constructor, means executeBindings still
            // has work to do.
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
        // untouched, while a value of the wrong type for viewModel throws ClassCastException at
        // the cast.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((ServiceBasicCartBlockModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ServiceBasicCartBlockModel ViewModel) {
        // The field is written outside the lock and then bit 0x20 is set; because 0x20 is part of
        // all five masks, a new model (or null) re-reads and re-registers every observable.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 picto, 1 desc, 2 name, 3 price,
        // 4 priceVisibility. A handler returns true when it marked something dirty, which makes
        // the caller schedule a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPicto((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelDesc((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 4 :
                return onChangeViewModelPriceVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPicto(androidx.databinding.ObservableInt ViewModelPicto, int fieldId) {
        // Only field id 0, the whole-value notification an ObservableInt sends when set, marks the
        // picto bit 0x1; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesc(androidx.databinding.ObservableInt ViewModelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableInt ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * price is an ObservableField<Object>; a whole-value change (id 0) sets 0x8, which only the
     * price text branch tests.
     */
    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.Object> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceVisibility(androidx.databinding.ObservableInt ViewModelPriceVisibility, int fieldId) {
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
        // Copies and clears the bits in one locked step, so a change arriving during this run sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model or an observable is null: 0 for the ints and null for the
        // price value.
        int viewModelPictoGet = 0;
        androidx.databinding.ObservableInt viewModelPicto = null;
        int viewModelDescGet = 0;
        androidx.databinding.ObservableInt viewModelDesc = null;
        int viewModelNameGet = 0;
        androidx.databinding.ObservableInt viewModelName = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelPrice = null;
        java.lang.Object viewModelPriceGet = null;
        int viewModelPriceVisibilityGet = 0;
        com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.ServiceBasicCartBlockModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelPriceVisibility = null;

        // 0x7f covers all seven bits; with none set there is nothing to read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a picto change alone gives dirtyFlags 0x1, and 0x1 & 0x61 is non-zero, so
            // only this branch runs; a new model gives 0x20, which matches this branch and the
            // four below.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.picto
                        viewModelPicto = viewModel.getPicto();
                    }
                    // Moves slot 0's listener to the current picto observable and drops it from
                    // any previous one; a null argument only unregisters, so a model swap leaves
                    // no stale listener.
                    updateRegistration(0, viewModelPicto);


                    if (viewModelPicto != null) {
                        // read viewModel.picto.get()
                        viewModelPictoGet = viewModelPicto.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.desc
                        viewModelDesc = viewModel.getDesc();
                    }
                    updateRegistration(1, viewModelDesc);


                    if (viewModelDesc != null) {
                        // read viewModel.desc.get()
                        viewModelDescGet = viewModelDesc.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(2, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.getPrice();
                    }
                    // The price value stays an Object and is handed unchanged to
                    // DataBindingAdapters.setText below.
                    updateRegistration(3, viewModelPrice);


                    if (viewModelPrice != null) {
                        // read viewModel.price.get()
                        viewModelPriceGet = viewModelPrice.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceVisibility
                        viewModelPriceVisibility = viewModel.getPriceVisibility();
                    }
                    updateRegistration(4, viewModelPriceVisibility);


                    if (viewModelPriceVisibility != null) {
                        // read viewModel.priceVisibility.get()
                        viewModelPriceVisibilityGet = viewModelPriceVisibility.get();
                    }
            }
        }
        // The write phase uses the same masks as the read phase, so a view is only touched when
        // the value it shows was re-read.
        if ((dirtyFlags & 0x61L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageResource(this.pictoImage, viewModelPictoGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // setText with an int treats the name value as a string resource id; descText below
            // works the same way.
            this.nameText.setText(viewModelNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.descText.setText(viewModelDescGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.price, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // priceVisibility is passed straight to View.setVisibility, so it has to hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.price.setVisibility(viewModelPriceVisibilityGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.picto
        flag 1 (0x2L): viewModel.desc
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.price
        flag 4 (0x10L): viewModel.priceVisibility
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
