/*
 * Binds the timeout-error page to a PageErrorTimeoutViewModel. The text view shows the model's
 * description int, and the help and retry buttons forward clicks to the model's help() and
 * retry(). Both buttons use OnClickListener objects from the callback package, each carrying a
 * source id and routing to _internalCallbackOnClick, which reads mViewModel only when a click
 * happens. Dirty bits mean: 0x1 the description changed, 0x2 a new model, 0x4 a full invalidate.
 * executeBindings attaches the listeners only on 0x4 but refreshes the text on any of the three.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class FragmentPirErrTimeoutBindingImpl extends FragmentPirErrTimeoutBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only title is mapped by id here, into slot 4; the constructor reads text, btnRetry and
        // btnHelp from slots 1, 2 and 3.
        sViewsWithIds.put(R.id.title, 4);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    /**
     * mCallback2 carries source id 1 and goes on btnRetry, while mCallback3 carries id 2 and goes
     * on btnHelp; both are created once, in the constructor.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public FragmentPirErrTimeoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at index 0 plus four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentPirErrTimeoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watched observable field: slot 0, the description ObservableInt.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.btnHelp.setTag(null);
        this.btnRetry.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 2);
        // The second argument is the source id that picks the case in _internalCallbackOnClick; 1
        // leads to retry().
        mCallback2 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners exist, and sets bit 0x4, the only bit that makes
        // executeBindings attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 triggers both the listener attachment and the text refresh.
                mDirtyFlags = 0x4L;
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
        // Only BR.viewModel is accepted; any other id returns false, and a value of the wrong type
        // fails the cast.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.pir.pages.PageErrorTimeoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.pir.pages.PageErrorTimeoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 refreshes the text but does not re-attach listeners, which is not needed
            // because the callbacks read mViewModel when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the description observable; changes from other slots return false.
                return onChangeViewModelDescription((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableInt ViewModelDescription, int fieldId) {
        // Only fieldId 0 sets bit 0x1, and returning true asks the caller to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps changes that arrive mid-pass as bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        int viewModelDescriptionGet = 0;
        androidx.databinding.ObservableInt viewModelDescription = null;
        com.galtalor.android.buzz.activity.installation.pir.pages.PageErrorTimeoutViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
                // Moves the slot-0 listener to the current description observable, or drops it
                // when there is no model.
                updateRegistration(0, viewModelDescription);


                if (viewModelDescription != null) {
                    // read viewModel.description.get()
                    viewModelDescriptionGet = viewModelDescription.get();
                }
        }
        // Listeners are attached once for each full invalidate; a model swap alone leaves them in
        // place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnHelp.setOnClickListener(mCallback3);
            this.btnRetry.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The int goes to TextView.setText(int), which treats it as a string resource id
            // rather than as a number to display.
            this.text.setText(viewModelDescriptionGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids set in the constructor: 2 is the help button and 1 is the retry button.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.galtalor.android.buzz.activity.installation.pir.pages.PageErrorTimeoutViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The local copy keeps the null check and the call on one reference even if
                // setViewModel runs between them.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // A click while no model is set does nothing.
                    viewModel.help();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.galtalor.android.buzz.activity.installation.pir.pages.PageErrorTimeoutViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The retry click is ignored in the same way when there is no model.
                    viewModel.retry();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.description
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
