/*
 * Shows two contacts, each with a picture and a name, plus a name color for the first, taken from
 * five observables on a ConfigContactsItem; taps on either contact's layout are forwarded to the
 * model. setViewModel and observable changes set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots those bits, re-reads only the affected observables, re-registers
 * them in local slots 0 to 4 and writes only the matching views. Click listeners are set on the
 * full rebind and look up the model at tap time, so they follow later setViewModel calls without
 * being re-set.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the listener interface lets both OnClickListener instances route back to
 * _internalCallbackOnClick with their source id.
 */
public class RecyclerviewServiceContactsBindingImpl extends RecyclerviewServiceContactsBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    /**
     * The six view fields are kept because executeBindings writes to them; the root layout is not
     * kept, as nothing is bound to it.
     */
    @NonNull
    public final android.widget.LinearLayout contact1Layout;
    @NonNull
    public final android.widget.ImageView contact1Pic;
    @NonNull
    public final android.widget.TextView contact1Name;
    @NonNull
    public final android.widget.LinearLayout contact2Layout;
    @NonNull
    public final android.widget.ImageView contact2Pic;
    @NonNull
    public final android.widget.TextView contact2Name;
    /**
     * Created once in the constructor with source ids 1 and 2, and attached to contact1Layout and
     * contact2Layout on a full rebind.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public RecyclerviewServiceContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six views; the null id map means every view is located by its
        // binding tag alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }
    private RecyclerviewServiceContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching the five cases in onFieldChange.
        super(bindingComponent, root, 5
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.contact1Layout = (android.widget.LinearLayout) bindings[1];
        this.contact1Layout.setTag(null);
        this.contact1Pic = (android.widget.ImageView) bindings[2];
        this.contact1Pic.setTag(null);
        this.contact1Name = (android.widget.TextView) bindings[3];
        this.contact1Name.setTag(null);
        this.contact2Layout = (android.widget.LinearLayout) bindings[4];
        this.contact2Layout.setTag(null);
        this.contact2Pic = (android.widget.ImageView) bindings[5];
        this.contact2Pic.setTag(null);
        this.contact2Name = (android.widget.TextView) bindings[6];
        this.contact2Name.setTag(null);
        setRootTag(root);
        mCallback1 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 2);
        // invalidateAll runs last, after both callbacks exist, because the full rebind it
        // schedules attaches them to the two layouts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, yet every mask tested in executeBindings includes 0x40, so
                // this re-reads all five observables and rewrites every view as well as setting
                // the listeners.
                mDirtyFlags = 0x40L;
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
        // Only the viewModel id is accepted; the value is cast, so an object of another type
        // throws ClassCastException, while null clears the model. Other ids return false.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigContactsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigContactsItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of each observable's mask (0x61, 0x62, 0x64, 0x68, 0x70) but not of
            // 0x40, so a new model re-reads all five observables while the click listeners stay as
            // they are.
            mDirtyFlags |= 0x20L;
        }
        // Observers of this binding's viewModel property hear of the change, then a rebind is
        // scheduled to apply it.
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateRegistration in executeBindings. Example:
        // a change to contact1Name arrives as case 3 and sets 0x8, which matches only mask 0x68,
        // so the next rebind re-reads just that name and calls setText on contact1Name.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContact2Name((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelContact1Pic((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelContact1Color((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelContact1Name((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelContact2Pic((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means "all properties changed"
    private boolean onChangeViewModelContact2Name(androidx.databinding.ObservableField<java.lang.String> ViewModelContact2Name, int fieldId) {
        // Any other field id returns false and leaves the dirty bits untouched, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContact1Pic(androidx.databinding.ObservableInt ViewModelContact1Pic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContact1Color(androidx.databinding.ObservableInt ViewModelContact1Color, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContact1Name(androidx.databinding.ObservableField<java.lang.String> ViewModelContact1Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContact2Pic(androidx.databinding.ObservableInt ViewModelContact2Pic, int fieldId) {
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
        java.lang.String viewModelContact2NameGet = null;
        int viewModelContact1PicGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelContact1Name = null;
        // The model is read into a local once, so every read below uses the same instance even if
        // setViewModel runs meanwhile.
        com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigContactsItem viewModel = mViewModel;
        java.lang.String viewModelContact1NameGet = null;
        int viewModelContact2PicGet = 0;
        int viewModelContact1ColorGet = 0;
        androidx.databinding.ObservableInt viewModelContact2Pic = null;
        androidx.databinding.ObservableInt viewModelContact1Color = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContact2Name = null;
        androidx.databinding.ObservableInt viewModelContact1Pic = null;

        // The bits are copied and cleared under the lock, so changes that arrive during the rest
        // of this run set fresh bits and cause another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7f covers every defined bit, so this outer test passes whenever any bit was set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // With a null model the observable stays null, updateRegistration drops whatever slot
            // 0 was listening to, and the default null text is what gets written.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contact2Name
                        viewModelContact2Name = viewModel.getContact2Name();
                    }
                    // Registering after each read makes this slot follow the current model's
                    // observable, so swapping models stops updates from the old one.
                    updateRegistration(0, viewModelContact2Name);


                    if (viewModelContact2Name != null) {
                        // read viewModel.contact2Name.get()
                        viewModelContact2NameGet = viewModelContact2Name.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contact1Pic
                        viewModelContact1Pic = viewModel.getContact1Pic();
                    }
                    updateRegistration(1, viewModelContact1Pic);


                    // With a null model or observable the resource id stays 0, and that 0 is what
                    // reaches setImageResource.
                    if (viewModelContact1Pic != null) {
                        // read viewModel.contact1Pic.get()
                        viewModelContact1PicGet = viewModelContact1Pic.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contact1Color
                        viewModelContact1Color = viewModel.getContact1Color();
                    }
                    updateRegistration(2, viewModelContact1Color);


                    if (viewModelContact1Color != null) {
                        // read viewModel.contact1Color.get()
                        viewModelContact1ColorGet = viewModelContact1Color.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contact1Name
                        viewModelContact1Name = viewModel.getContact1Name();
                    }
                    updateRegistration(3, viewModelContact1Name);


                    if (viewModelContact1Name != null) {
                        // read viewModel.contact1Name.get()
                        viewModelContact1NameGet = viewModelContact1Name.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contact2Pic
                        viewModelContact2Pic = viewModel.getContact2Pic();
                    }
                    updateRegistration(4, viewModelContact2Pic);


                    if (viewModelContact2Pic != null) {
                        // read viewModel.contact2Pic.get()
                        viewModelContact2PicGet = viewModelContact2Pic.get();
                    }
            }
        }
        // Listeners are attached only on a full rebind; they read mViewModel at click time, so a
        // model change needs no listener update.
        if ((dirtyFlags & 0x40L) != 0) {

            this.contact1Layout.setOnClickListener(mCallback1);
            this.contact2Layout.setOnClickListener(mCallback2);
        }
        // Each view write uses the same mask as its read above, so a view is touched only when its
        // source value was refreshed.
        if ((dirtyFlags & 0x62L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageResource(this.contact1Pic, viewModelContact1PicGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contact1Name, viewModelContact1NameGet);
        }
        // Color and text both go to contact1Name but use separate bits, so a color change leaves
        // the text alone.
        if ((dirtyFlags & 0x64L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setTextColor(this.contact1Name, viewModelContact1ColorGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageResource(this.contact2Pic, viewModelContact2PicGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contact2Name, viewModelContact2NameGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 comes from mCallback1 on contact1Layout and calls onUser1Click; id 2
            // does the same for the second contact, and any other id does nothing.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigContactsItem viewModel1 = mViewModel;

                // Reading mViewModel once keeps the null check and the call on the same reference;
                // with no model a tap is ignored.
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModel1.onUser1Click();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;
                // viewModel
                com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigContactsItem viewModel2 = mViewModel;

                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {


                    viewModel2.onUser2Click();
                }
                break;
            }
        }
    }
    // 0x1 contact2Name, 0x2 contact1Pic, 0x4 contact1Color, 0x8 contact1Name,
    // 0x10 contact2Pic, 0x20 viewModel, 0x40 click listeners
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
