/*
 * Binds the four view fields of a country row holder to views found by id in the row layout, and
 * releases them again in unbind. Butter Knife's required-view lookup makes the constructor fail at
 * once if an id is absent or has the wrong type. unbind may run only once per instance: a second
 * call throws because target has already been set to null.
 */
package com.galtalor.android.buzz.activity.phone;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class CountryListFragment$CountryItemViewHolder_ViewBinding implements Unbinder {
    public CountryListFragment.CountryItemViewHolder target;

    @UiThread
    public CountryListFragment$CountryItemViewHolder_ViewBinding(CountryListFragment.CountryItemViewHolder target, View source) {
        this.target = target;

        // Throws if item_coutry is missing or is not a TextView, so a broken row layout is caught
        // at bind time.
        target.name = Utils.findRequiredViewAsType(source, R.id.item_coutry, "field 'name'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.item_phone, "field 'phone'", TextView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container_country, "field 'container'", LinearLayout.class);
        target.spacer = Utils.findRequiredView(source, R.id.spacer, "field 'spacer'");
    }

    @Override
    @CallSuper
    public void unbind() {
        CountryListFragment.CountryItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.phone = null;
        target.container = null;
        target.spacer = null;
    }
}
