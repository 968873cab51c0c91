/*
 * Base receiver for rich campaign broadcasts that hands each message's title, URL and custom
 * parameter map to a subclass callback. It acts only once a hub has been registered with
 * NorleNorInternal, and otherwise drops the broadcast without a callback.
 */
package com.dorbevex.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.norlenor.internal.FaInternalComponent;
import com.norlenor.internal.NorleNorInternal;
import com.dorbevex.android.internal.Hub;
import com.dorbevex.android.internal.utils.Ln;

import java.util.HashMap;

public abstract class CustomRichCampaignBaseReceiver extends BroadcastReceiver implements FaInternalComponent{

    private static final Ln logger = new Ln(CustomRichCampaignBaseReceiver.class);

    @Override
    public void onReceive(Context context, Intent intent) {
        // If no hub is set, componentInit returns false and the subclass is never called for this
        // broadcast.
        if (!NorleNorInternal.componentInit(this)) {
            return;
        }

        logger.d("Broadcast received");
        String title = intent.getStringExtra(DorbeVex.EXTRA_FA_TITLE);
        String url = intent.getStringExtra(DorbeVex.EXTRA_FA_URL);
        // Any missing extra reaches onRichCampaignDataReceived as null, and so can the map, which
        // is cast unchecked from the Serializable extra.
        HashMap<String,String> customParams = (HashMap<String,String>) intent.getSerializableExtra(DorbeVex.EXTRA_FA_CUSTOM_PARAMS);

        onRichCampaignDataReceived(context, title, url, customParams);
    }

    @Override
    public void init(@NonNull Hub hub) {
    }

    public abstract void onRichCampaignDataReceived(Context context, String title, String url, HashMap<String, String> customParams);
}
