/*
 * ButterKnife binding for `FingerprintActivity`. The constructor finds the two required views
 * under a root view and resolves the two colours, writing all four into the activity's fields.
 * `unbind` can run only once, and it clears the view fields.
 */
package com.galtalor.android.buzz.common.lock;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class FingerprintActivity_ViewBinding implements Unbinder {

    public FingerprintActivity target;

    @UiThread
    public FingerprintActivity_ViewBinding(FingerprintActivity target) {
        // Binds against the activity's decor view, so the ids are looked up in the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FingerprintActivity_ViewBinding(FingerprintActivity target, View source) {
        this.target = target;
        Context context = source.getContext();
        // `findRequiredViewAsType` throws if the id is missing or the view has another type. The
        // string names the field in that error message.
        target.mFingerprint = Utils.findRequiredViewAsType(source, R.id.img_fingerprint, "field 'mFingerprint'", ImageView.class);
        target.mTextStatus = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'mTextStatus'", TextView.class);
        target.mPrimary = ContextCompat.getColor(context, R.color.primary);
        target.mSuccess = ContextCompat.getColor(context, R.color.success);
    }

    @Override
    @CallSuper
    public void unbind() {
        FingerprintActivity target = this.target;
        // A second `unbind` throws. The colour ints are left in place because they hold no view
        // references.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mFingerprint = null;
        target.mTextStatus = null;
    }
}
