/*
 * Binds one list row to a ServiceCvrCartBlockModel. The constructor takes the nine views found by
 * mapBindings, and the model's eight observables drive the two price texts, price, picture, name,
 * description, radio widget and container click. All pending work lives in mDirtyFlags, a bit set
 * guarded by synchronized(this). onFieldChange sets bits 0 to 7 when an observable fires,
 * setViewModel sets 0x100 and invalidateAll sets 0x200. executeBindings later takes and clears
 * those bits, re-reads and re-registers only the dirty observables, and pushes their values into
 * the views. Container clicks go through the callback with id 1 into _internalCallbackOnClick.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements OnClickListener.Listener so the callback built in the constructor can call back into
 * _internalCallbackOnClick.
 */
public class RecyclerviewCvrItemBindingImpl extends RecyclerviewCvrItemBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    // views
    @NonNull
    public final android.widget.ImageView pictoImage;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView descText;
    @NonNull
    public final com.galtalor.android.buzz.common.widget.RadioWidget radioWidget;
    /**
     * Single click listener for the container; it is attached in executeBindings whenever the
     * isClickable bit is dirty.
     */
    @Nullable
    public final android.view.View.OnClickListener mContainerClickCallback;
    /**
     * The -1 start value never reaches a binding pass, because the constructor's invalidateAll
     * replaces it with 0x200.
     */
    public long mDirtyFlags = -1L;

    public RecyclerviewCvrItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 makes mapBindings return nine views, and the private constructor reads them
        // from indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }
    private RecyclerviewCvrItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, matching the localFieldId values 0 to 7 used by
        // updateRegistration and onFieldChange; bindings 7, 5, 1 and 6 become the base class
        // fields afterPrice, beforePrice, container and price.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Each mapped view has its tag cleared, so the layout's binding tags do not stay on the
        // views once they have been located.
        this.afterPrice.setTag(null);
        this.beforePrice.setTag(null);
        this.container.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.pictoImage = (android.widget.ImageView) bindings[2];
        this.pictoImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        this.descText = (android.widget.TextView) bindings[4];
        this.descText.setTag(null);
        this.radioWidget = (com.galtalor.android.buzz.common.widget.RadioWidget) bindings[8];
        this.radioWidget.setTag(null);
        this.price.setTag(null);
        // Attaches this binding to the root view, so later lookups of the binding from that view
        // find it.
        setRootTag(root);
        // listeners
        mContainerClickCallback = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        // Runs after every view field is assigned, because the rebind it schedules reads all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x200 alone; every mask in executeBindings
                // contains 0x200, so the next pass re-reads and re-applies every value.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero bit set means a pass is still owed; this layout has no nested bindings to
            // ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id changes nothing and returns false, and a
        // variable of the wrong type makes the cast throw ClassCastException.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.ServiceCvrCartBlockModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.ServiceCvrCartBlockModel ViewModel) {
        // The field is assigned before the bit is set, so the pass started by requestRebind reads
        // the new model; 0x100 is in every mask, so a null model resets the views to the defaults
        // false, null and 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, from 0 for
        // activated to 7 for name; any other slot returns false and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActivated((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsClickable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelAfterPrice((androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringSplitFormatter>) object, fieldId);
            case 3 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 4 :
                return onChangeViewModelPicto((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelBeforePrice((androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringSplitFormatter>) object, fieldId);
            case 6 :
                return onChangeViewModelDesc((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelName((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Like the seven helpers after it, this only reacts to fieldId 0, which these observables
     * report when their whole value is set; it sets its own bit and returns true so the base class
     * schedules a rebind.
     */
    private boolean onChangeViewModelActivated(androidx.databinding.ObservableBoolean ViewModelActivated, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsClickable(androidx.databinding.ObservableBoolean ViewModelIsClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAfterPrice(androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringSplitFormatter> ViewModelAfterPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.Object> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPicto(androidx.databinding.ObservableInt ViewModelPicto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBeforePrice(androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringSplitFormatter> ViewModelBeforePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesc(androidx.databinding.ObservableInt ViewModelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableInt ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a change arriving during the pass sets a
        // fresh bit and gets its own rebind instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelActivated = null;
        boolean viewModelActivatedGet = false;
        androidx.databinding.ObservableBoolean viewModelIsClickable = null;
        boolean viewModelIsClickableGet = false;
        androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringSplitFormatter> viewModelAfterPrice = null;
        com.lorvivik.protect.components.helper.formatter.StringSplitFormatter viewModelAfterPriceGet = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelPrice = null;
        java.lang.Object viewModelPriceGet = null;
        // A local copy keeps the same model for the whole pass even if setViewModel runs
        // meanwhile.
        com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.ServiceCvrCartBlockModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelPicto = null;
        int viewModelPictoGet = 0;
        androidx.databinding.ObservableInt viewModelDesc = null;
        int viewModelDescGet = 0;
        androidx.databinding.ObservableInt viewModelName = null;
        com.lorvivik.protect.components.helper.formatter.StringSplitFormatter viewModelBeforePriceGet = null;
        androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringSplitFormatter> viewModelBeforePrice = null;
        int viewModelNameGet = 0;

        // 0x3ff covers all ten bits, so any pending flag enters the read phase.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask is the observable's own bit plus 0x300 for the model and invalidate bits;
            // for example, flags of 0x1 after activated fires match 0x301 but not 0x302, while
            // flags of 0x100 after setViewModel match all eight masks.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activated
                        viewModelActivated = viewModel.getActivated();
                    }
                    // Registration happens even when the observable is null, which drops the
                    // listener on an earlier model's observable, so a replaced model no longer
                    // marks this row dirty.
                    updateRegistration(0, viewModelActivated);


                    // With a null model or observable, viewModelActivatedGet stays false and that
                    // false is written to the radio widget.
                    if (viewModelActivated != null) {
                        // read viewModel.activated.get()
                        viewModelActivatedGet = viewModelActivated.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isClickable
                        viewModelIsClickable = viewModel.isClickable();
                    }
                    updateRegistration(1, viewModelIsClickable);


                    if (viewModelIsClickable != null) {
                        // read viewModel.isClickable.get()
                        viewModelIsClickableGet = viewModelIsClickable.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.afterPrice
                        viewModelAfterPrice = viewModel.getAfterPrice();
                    }
                    updateRegistration(2, viewModelAfterPrice);


                    if (viewModelAfterPrice != null) {
                        // read viewModel.afterPrice.get()
                        viewModelAfterPriceGet = viewModelAfterPrice.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.getPrice();
                    }
                    updateRegistration(3, viewModelPrice);


                    if (viewModelPrice != null) {
                        // read viewModel.price.get()
                        viewModelPriceGet = viewModelPrice.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.picto
                        viewModelPicto = viewModel.getPicto();
                    }
                    updateRegistration(4, viewModelPicto);


                    if (viewModelPicto != null) {
                        // read viewModel.picto.get()
                        viewModelPictoGet = viewModelPicto.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.beforePrice
                        viewModelBeforePrice = viewModel.getBeforePrice();
                    }
                    updateRegistration(5, viewModelBeforePrice);


                    if (viewModelBeforePrice != null) {
                        // read viewModel.beforePrice.get()
                        viewModelBeforePriceGet = viewModelBeforePrice.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.desc
                        viewModelDesc = viewModel.getDesc();
                    }
                    updateRegistration(6, viewModelDesc);


                    if (viewModelDesc != null) {
                        // read viewModel.desc.get()
                        viewModelDescGet = viewModelDesc.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(7, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // The apply phase uses the same masks as the read phase, so each view only gets a value
        // that was freshly read above.
        if ((dirtyFlags & 0x304L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.afterPrice, viewModelAfterPriceGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.beforePrice, viewModelBeforePriceGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // One flag controls both views: setOnClick installs mContainerClickCallback with
            // clickability taken from isClickable, and the radio widget receives the same flag.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.container, mContainerClickCallback, viewModelIsClickableGet);
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setRadioClickable(this.radioWidget, viewModelIsClickableGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // picto is an int handed to the image adapter, and it stays 0 when the model or
            // observable is missing.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageResource(this.pictoImage, viewModelPictoGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // name and desc are ints, so TextView.setText(int) treats them as string resource ids.
            this.nameText.setText(viewModelNameGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.descText.setText(viewModelDescGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setRadioActivated(this.radioWidget, viewModelActivatedGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // price is read as a plain Object and handed to the setText adapter unchanged.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.price, viewModelPriceGet);
        }
    }
    /**
     * Neither sourceId nor the clicked view is used; mViewModel is read once into a local, so a
     * click with no model does nothing and otherwise calls onCvrClick.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.ServiceCvrCartBlockModel viewModel = mViewModel;
        boolean viewModelNotNull = false;



        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {



            viewModel.onCvrClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.activated
        flag 1 (0x2L): viewModel.isClickable
        flag 2 (0x4L): viewModel.afterPrice
        flag 3 (0x8L): viewModel.price
        flag 4 (0x10L): viewModel.picto
        flag 5 (0x20L): viewModel.beforePrice
        flag 6 (0x40L): viewModel.desc
        flag 7 (0x80L): viewModel.name
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
