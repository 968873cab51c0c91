/*
 * Wraps one PushData and decides, from its attachment string alone, whether its notification gets
 * a picture; applyBigPictureStyle puts a downloaded bitmap on the builder with the push message as
 * summary text. The two attachment checks always return opposite answers.
 */
package com.dorbevex.android.internal.push;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.dorbevex.android.internal.object.PushData;

class NotificationDisplayer {

    private final PushData pushData;

    public NotificationDisplayer(PushData pushData) {
        this.pushData = pushData;
    }

    public void applyBigPictureStyle(NotificationCompat.Builder builder, Bitmap bitmapAttachment) {
        final NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
        style.setSummaryText(pushData.getMessage());
        style.bigPicture(bitmapAttachment);
        builder.setStyle(style);
    }

    public boolean hasNoAttachment() {
        return TextUtils.isEmpty(pushData.getAttachment());
    }

    public boolean hasAttachment() {
        return !TextUtils.isEmpty(pushData.getAttachment());
    }
}
