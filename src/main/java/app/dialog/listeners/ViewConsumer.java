/*
 * Rx consumer that applies a pushed value to children of a held View, with kind choosing the
 * target. Kind 0 sets the visibility of toolbar_validate from an Integer, and 1 sets an image
 * resource on imageView_provider. Any other kind shows or hides imageView_provider and
 * textView_storage together from a Boolean. The value type must match kind, or the cast throws
 * ClassCastException.
 */
package app.dialog.listeners;

import android.view.View;
import android.widget.ImageView;

import com.galtalor.android.mss.R;
import com.lorvivik.protect.sdk.LibraryDailyFragment;

import io.reactivex.rxjava3.functions.Consumer;

public final class ViewConsumer implements Consumer {
    public final View view;
    public final int kind;

    public ViewConsumer(View view, int kind) {
        this.kind = kind;
        if (kind != 1) {
            this.view = view;
        } else {
            this.view = view;
        }
    }

    @Override
    public void accept(Object value) {
        if (kind == 0) {
            Integer visibility = (Integer) value;
            View view = this.view;
            if (view == null) return;
            // A missing view or child makes this branch a no-op, unlike the other two branches,
            // which dereference without checks.
            if (view.findViewById(R.id.toolbar_validate) == null) return;
            view.findViewById(R.id.toolbar_validate).setVisibility(visibility);
        } else if (kind == 1) {
            Integer resId = (Integer) value;
            View view = this.view;
            int defaultFlag = LibraryDailyFragment.NO_FLAGS;
            ((ImageView) view.findViewById(com.lorvivik.protect.sdk.R.id.imageView_provider)).setImageResource(resId);
        } else {
            Boolean isVisible = (Boolean) value;
            View view = this.view;
            int defaultFlag = LibraryDailyFragment.NO_FLAGS;
            // GONE rather than INVISIBLE, so the hidden views take no layout space; a null Boolean
            // fails on unboxing.
            view.findViewById(com.lorvivik.protect.sdk.R.id.imageView_provider).setVisibility(isVisible ? View.VISIBLE : View.GONE);
            view.findViewById(com.lorvivik.protect.sdk.R.id.textView_storage).setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }
}
