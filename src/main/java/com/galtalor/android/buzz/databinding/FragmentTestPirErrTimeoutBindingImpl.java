/*
 * Drives the fragment_test_pir_err_timeout page: mboundView1 shows viewModel.point3, and three
 * buttons forward their clicks to retry, advices and help on the current model. Three dirty bits
 * track point3, the model and a full refresh. executeBindings rereads point3 and re-registers its
 * listener when any of those bits is set, but attaches the click listeners only on a full refresh.
 * Each click runs through an OnClickListener that calls back into _internalCallbackOnClick with
 * its id.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.generated.callback.OnClickListener;

public class FragmentTestPirErrTimeoutBindingImpl extends FragmentTestPirErrTimeoutBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    /**
     * Maps R.id.title to slot 5, so mapBindings finds the title by its id instead of by a binding
     * tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    /**
     * Listener ids 1, 2 and 3 select retry, advices and help in _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public FragmentTestPirErrTimeoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    /**
     * Slot 0 is the LinearLayout root, 1 the point3 TextView, 2 retry, 3 see advices, 4 help and 5
     * title. There is a single observable slot, for point3.
     */
    private FragmentTestPirErrTimeoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.btnHelp.setTag(null);
        this.btnRetry.setTag(null);
        this.btnSeeAdvices.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // The listeners are created before this call, so the first pass, which sets them on the
        // buttons, never sees them null.
        invalidateAll();
    }

    /**
     * Bit 2 (0x4) is the only bit that attaches click listeners, besides rereading point3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.pir.pages.PageErrorTestTimeoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 1 rereads point3 but does not reattach listeners. The callbacks read mViewModel when a
     * click happens, so a replaced model is used without rebinding them.
     */
    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.pir.pages.PageErrorTestTimeoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPoint3((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0 and returns true; any other id is ignored.
     */
    private boolean onChangeViewModelPoint3(androidx.databinding.ObservableInt ViewModelPoint3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags in one lock, so a change arriving mid-pass sets fresh bits for
     * the next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelPoint3 = null;
        int viewModelPoint3Get = 0;
        com.galtalor.android.buzz.activity.installation.pir.pages.PageErrorTestTimeoutViewModel viewModel = mViewModel;

        // 0x7 = bit 0 (point3) | bit 1 (model) | bit 2 (refresh). When the model is null, point3
        // stays null and the value used is 0.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.point3
                    viewModelPoint3 = viewModel.getPoint3();
                }
                updateRegistration(0, viewModelPoint3);

                if (viewModelPoint3 != null) {
                    // read viewModel.point3.get()
                    viewModelPoint3Get = viewModelPoint3.get();
                }
        }
        // Only the refresh bit from invalidateAll attaches the click listeners, so they are set
        // once and kept.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnHelp.setOnClickListener(mCallback3);
            this.btnRetry.setOnClickListener(mCallback1);
            this.btnSeeAdvices.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The int goes to TextView.setText(int), which treats it as a string resource id.
            this.mboundView1.setText(viewModelPoint3Get);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Reads mViewModel once per click; with a null model, every click does nothing.
        com.galtalor.android.buzz.activity.installation.pir.pages.PageErrorTestTimeoutViewModel viewModel = mViewModel;

        switch(sourceId) {
            // Id 2 comes from mCallback2, which is set on btnSeeAdvices.
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.advices();
                }
                break;
            }
            // Id 3 comes from mCallback3, which is set on btnHelp.
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.help();
                }
                break;
            }
            // Id 1 comes from mCallback1, which is set on btnRetry. Any other id falls through and
            // does nothing.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.retry();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.point3
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
