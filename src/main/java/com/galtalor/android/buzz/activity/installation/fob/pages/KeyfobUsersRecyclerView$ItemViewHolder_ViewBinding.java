/*
 * Binds the three views of a keyfob-user row into the item view holder's public fields by layout
 * id, and sets them back to null on unbind.
 */
package com.galtalor.android.buzz.activity.installation.fob.pages;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class KeyfobUsersRecyclerView$ItemViewHolder_ViewBinding implements Unbinder {
    public KeyfobUsersRecyclerView.ItemViewHolder target;

    @UiThread
    public KeyfobUsersRecyclerView$ItemViewHolder_ViewBinding(KeyfobUsersRecyclerView.ItemViewHolder target, View source) {
        this.target = target;

        // ButterKnife's findRequired helpers throw if the id is not found under source, and the
        // quoted field name goes into that error message.
        target.label = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'label'", TextView.class);
        target.smallSeparator = Utils.findRequiredView(source, R.id.small_separator, "field 'smallSeparator'");
        target.bigSeparator = Utils.findRequiredView(source, R.id.big_separator, "field 'bigSeparator'");
    }

    @Override
    @CallSuper
    public void unbind() {
        KeyfobUsersRecyclerView.ItemViewHolder target = this.target;
        // A second unbind call fails here, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.label = null;
        target.smallSeparator = null;
        target.bigSeparator = null;
    }
}
