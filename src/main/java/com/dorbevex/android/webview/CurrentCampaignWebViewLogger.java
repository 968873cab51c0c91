/*
 * Lets campaign page script report actions and close the campaign. Construction registers the
 * object through NorleNorInternal.componentInit and keeps its boolean result, and init(Hub)
 * supplies the LogManager. logAction reads the campaign id from the adapter on each call. It logs
 * only when the adapter, id and name are all present and registration succeeded. close hands off
 * to the adapter.
 */
package com.dorbevex.android.webview;

import android.webkit.JavascriptInterface;

import com.norlenor.internal.FaInternalComponent;
import com.norlenor.internal.NorleNorInternal;
import com.dorbevex.android.internal.Hub;
import com.dorbevex.android.internal.logger.LogManager;
import com.dorbevex.android.internal.object.Log;
import com.dorbevex.android.internal.utils.Ln;

import java.util.HashMap;
import java.util.Map;

public class CurrentCampaignWebViewLogger implements FaInternalComponent {

    /**
     * Logger instance
     */
    private static final Ln logger = new Ln(CurrentCampaignWebViewLogger.class);

    /**
     * If initialized
     */
    private boolean initialized;

    /**
     * Either constructor or the setter may leave this null, in which case logAction and close do
     * nothing for the adapter.
     */
    private CurrentCampaignAdapter campaignAdapter;
    /**
     * Assigned only in init(Hub).
     */
    private LogManager logManager;

    public CurrentCampaignWebViewLogger() {
        initialized = NorleNorInternal.componentInit(this);
    }
    
    public CurrentCampaignWebViewLogger(CurrentCampaignAdapter adapter) {
        campaignAdapter = adapter;
        initialized =  NorleNorInternal.componentInit(this);
    }

    @JavascriptInterface
    public void logAction(String name) {

        if (campaignAdapter != null) {
            String campaignId = campaignAdapter.getCampaignIdentifier();

            if (campaignId == null) {
                logger.d("Found campaign identifier null");
            } else {
                if (name == null || name.isEmpty()) {
                    logger.d("Found empty value for action name variable.");
                } else if (initialized) {
                    Map<String, String> properties = new HashMap<>();
                    // For campaign id "c1" and name "buy" the map holds campaign_id=c1 and
                    // action=buy.
                    properties.put("campaign_id", campaignId);
                    properties.put("action", name);

                    logManager.log(Log.Type.AUTOMATIC, "FALogNameCampaignAction", properties);
                }
            }
        }
    }

    @JavascriptInterface
    public void close() {
        logger.d(" CurrentCampaign "+" close");
        if (campaignAdapter != null) {
            campaignAdapter.onClose();
        }
    }

    public void setCurrentCampaignAdapter(CurrentCampaignAdapter adapter) {
        campaignAdapter = adapter;
    }

    @Override
    public void init(Hub hub) {
        logManager = hub.getLogManager();
    }
}
