/*
 * Connects an ItemDevice.ViewHolder to its row layout. The constructor looks up nine views under
 * the given root and stores them in the holder's fields, then resolves six color resources through
 * the root's context into int fields. unbind undoes the view part, and a binding can be unbound
 * only once.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class ItemDevice$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind; a null value marks the binding as cleared.
     */
    public ItemDevice.ViewHolder target;

    @UiThread
    public ItemDevice$ViewHolder_ViewBinding(ItemDevice.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view has a different type, so
        // the row layout must contain all nine views. The label field is bound to the view whose
        // id is text.
        target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
        target.label = Utils.findRequiredViewAsType(source, R.id.text, "field 'label'", TextView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressWheel.class);
        target.pic_status = Utils.findRequiredViewAsType(source, R.id.pic_status, "field 'pic_status'", ImageView.class);
        target.pic_chevron = Utils.findRequiredViewAsType(source, R.id.pic_chevron, "field 'pic_chevron'", ImageView.class);
        target.container_status = Utils.findRequiredViewAsType(source, R.id.container_status, "field 'container_status'", ViewGroup.class);
        target.pic_red_indicator = Utils.findRequiredViewAsType(source, R.id.pic_red_indicator, "field 'pic_red_indicator'", ImageView.class);
        target.text_status = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'text_status'", TextView.class);
        // grey_overlay is stored as a plain View, so no type check is done on it.
        target.grey_overlay = Utils.findRequiredView(source, R.id.grey_overlay, "field 'grey_overlay'");

        // Colors are resolved once from the row's context and kept as plain ints for later binds.
        Context context = source.getContext();
        target.color_red = ContextCompat.getColor(context, R.color.red);
        target.color_text_black = ContextCompat.getColor(context, R.color.text_black);
        target.color_white = ContextCompat.getColor(context, R.color.white_background_app);
        target.color_beige = ContextCompat.getColor(context, R.color.beige_dark);
        target.color_secondary = ContextCompat.getColor(context, R.color.text_secondary);
        target.color_primary = ContextCompat.getColor(context, R.color.primary);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemDevice.ViewHolder target = this.target;
        // A second unbind fails here because the first one set target to null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Only view fields are cleared; the color ints and the holder's pulseAnimation are left as
        // they are.
        this.target = null;
        target.pic = null;
        target.label = null;
        target.progress = null;
        target.pic_status = null;
        target.pic_chevron = null;
        target.container_status = null;
        target.pic_red_indicator = null;
        target.text_status = null;
        target.grey_overlay = null;
    }
}
