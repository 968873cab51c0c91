package app.common.ui.image;

import android.content.Context;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

/**
 * Sets a drawable resource on an image view, resolved with the given context's theme.
 */
public final class AnalyticsEventSender {

    private AnalyticsEventSender() {
    }

    public static void setImageDrawable(Context context, int drawableRes, ImageView imageView) {
        imageView.setImageDrawable(ContextCompat.getDrawable(context, drawableRes));
    }
}
