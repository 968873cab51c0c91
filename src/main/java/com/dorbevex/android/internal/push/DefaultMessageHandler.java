package com.dorbevex.android.internal.push;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.norlenor.NorleNor;
import com.dorbevex.android.MessageHandler;

import java.util.Map;

/**
 * Default handler for push actions.
 * <p>
 * Your custom handler implementations can extend this class to easily handle a specific action:
 *
 * <pre>
 * public class CustomMessageHandler extends DefaultMessageHandler {
 *   public void onPushMessageClicked(Context context, Map<String, String> customData) {
 *     Log.i("CustomMessageHandler", "onPushMessageClicked: "+customData);
 *   }
 * }
 * </pre>
 */
public class DefaultMessageHandler implements MessageHandler {

    // launch main activity
    private void launchMainActivity(Context context, Map<String, String> customExtras) {
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());

        // the package may have no launch intent
        if (launchIntent == null) return;

        // customExtras must not be null; each entry becomes a string extra.
        for (Map.Entry<String, String> entry : customExtras.entrySet()) {
            launchIntent.putExtra(entry.getKey(), entry.getValue());
        }
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(launchIntent);
    }

    /**
     * Opens the deep link with ACTION_VIEW and copies every custom extra as a string extra. Any
     * exception, such as no activity handling the URI, falls back to the launcher activity with
     * the same extras.
     */
    private void launchURL(Context context, String deepLinkUrl, Map<String, String> customExtras) {
        try {
            Intent launchIntent = new Intent();
            launchIntent.setData(Uri.parse(deepLinkUrl));
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // added custom data to the new activity
            for (Map.Entry<String, String> entry : customExtras.entrySet()) {
                launchIntent.putExtra(entry.getKey(), entry.getValue());
            }
            launchIntent.setAction(Intent.ACTION_VIEW);
            context.startActivity(launchIntent);
        } catch (Exception ex) {
            launchMainActivity(context, customExtras);
        }
    }

    @Override
    public void onInAppMessageClicked(Context context, String url, Map<String, String> customExtras) {
        // The url is not used; in-app clicks always open the launcher activity.
        launchMainActivity(context, customExtras);
    }

    @Override
    public void onPushMessageClicked(Context context, String deepLink, Map<String, String> customExtras) {
        // A null, empty or whitespace-only deep link counts as absent.
        if (deepLink == null || deepLink.trim().length() == 0) {
            launchMainActivity(context, customExtras);
        } else {
            launchURL(context, deepLink, customExtras);
        }
    }

    @Override
    public void onPushMessageClicked(Context context, Map<String, String> customExtras) {
        launchMainActivity(context, customExtras);
    }

    /**
     * Called just before the notification is posted, so the builder can still be changed here.
     * This default leaves it as it is.
     */
    @Override
    public void onPushMessageNotificationBuilding(Context context, NotificationCompat.Builder builder, NorleNor.Message message) {
        // do nothing
    }

}
