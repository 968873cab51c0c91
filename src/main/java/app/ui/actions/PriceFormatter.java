/*
 * Formats a numeric price in the plan's currency and publishes the resulting text into an
 * observable field for data binding.
 */
package app.ui.actions;

import androidx.databinding.ObservableField;

import com.galtalor.android.buzz.common.helper.Utils;
import com.lorvivik.protect.sdk.model.GaltalorPlan;

public abstract class PriceFormatter {

    public static void formatPrice(GaltalorPlan priceToFormat, Number value, ObservableField formattedPrice) {
        // The currency is passed on in its toString form, so a null plan or currency fails here
        // with a NullPointerException.
        formattedPrice.set(Utils.getFormattedPrice(value, priceToFormat.getCurrency().toString()).toString());
    }
}
