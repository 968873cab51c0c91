/*
 * GET requests for the campaign list and for the template of one in-app campaign, with no body.
 * Both append the same eight query parameters taken from Configuration and the SDK version. A URL
 * that cannot be parsed is logged and replaced by null, and that null is passed to the base
 * constructor.
 */
package com.dorbevex.android.internal.network;

import com.norlenor.NorleNor;
import com.dorbevex.android.internal.Configuration;
import com.dorbevex.android.internal.object.campaigns.InAppTemplateCampaign;
import com.dorbevex.android.internal.utils.Ln;

import java.net.MalformedURLException;
import java.net.URL;

class HTTPCampaign extends HTTPMessage {

    private static final Ln logger = new Ln(HTTPCampaign.class);

    HTTPCampaign(NorleNor.ApiMode apiMode, URL serviceUrl) {
        super(apiMode, HTTPMethod.GET, buildCampaignUrl(serviceUrl), null);
    }

    /**
     * Appends after "?" these name=value pairs, joined by "&", in this order: FAID, bundleId,
     * deviceId, lang, dpi, inapp_api_version, sdkVersion, sdkPlatform. Values are concatenated as
     * returned, so a language "fr" gives "lang=fr" and a null value becomes the text "null".
     */
    private static URL buildCampaignUrl(URL serviceUrl) {
        URL campaignUrl;
        try {
            campaignUrl = new URL("" + serviceUrl + "?" +
                    Constants.JSON_FAID +
                    "=" +
                    Configuration.getDorbeVexId() +
                    "&" +
                    Constants.JSON_BUNDLE_ID +
                    "=" +
                    Configuration.getBundleId() +
                    "&" +
                    Constants.JSON_DEVICE_ID +
                    "=" +
                    Configuration.getDeviceId() +
                    "&" +
                    Constants.JSON_LANG +
                    "=" +
                    Configuration.getLang() +
                    "&" +
                    Constants.JSON_DENSITY +
                    "=" +
                    Configuration.getDeviceDensity() +
                    "&" +
                    Constants.JSON_API_VERSION +
                    "=" +
                    Configuration.getInAppAPIVersion() +
                    "&" +
                    Constants.JSON_LOG_SDK_VERSION +
                    "=" +
                    NorleNor.getSDKVersion() +
                    "&" +
                    Constants.JSON_SDK_PLATFORM +
                    "=" +
                    Configuration.getSdkPlatform());
        } catch (MalformedURLException e) {
            logger.e("Impossible to build Campaign url...", e);
            campaignUrl = null;
        }

        return campaignUrl;
    }

    /**
     * Http message fetching the template of an in-app campaign.
     */
    static class InAppTemplate extends HTTPMessage {

        /**
         * Kept so the campaign can be read back through getCampaign along with its template
         * request.
         */
        private InAppTemplateCampaign campaign;

        InAppTemplate(NorleNor.ApiMode apiMode, InAppTemplateCampaign campaign) {
            super(apiMode, HTTPMethod.GET, buildTemplateUrl(campaign), null);
            this.campaign = campaign;
        }

        /**
         * The campaign's zip URL is parsed first, so an invalid zip URL also lands in the catch
         * and yields null. The query string matches the one built for the campaign list.
         */
        private static URL buildTemplateUrl(InAppTemplateCampaign campaign) {
            URL inAppUrl;
            String urlZip = campaign.getZipURL();
            try {
                inAppUrl = new URL(new URL(urlZip) + "?" +
                        Constants.JSON_FAID +
                        "=" +
                        Configuration.getDorbeVexId() +
                        "&" +
                        Constants.JSON_BUNDLE_ID +
                        "=" +
                        Configuration.getBundleId() +
                        "&" +
                        Constants.JSON_DEVICE_ID +
                        "=" +
                        Configuration.getDeviceId() +
                        "&" +
                        Constants.JSON_LANG +
                        "=" +
                        Configuration.getLang() +
                        "&" +
                        Constants.JSON_DENSITY +
                        "=" +
                        Configuration.getDeviceDensity() +
                        "&" +
                        Constants.JSON_API_VERSION +
                        "=" +
                        Configuration.getInAppAPIVersion() +
                        "&" +
                        Constants.JSON_LOG_SDK_VERSION +
                        "=" +
                        NorleNor.getSDKVersion() +
                        "&" +
                        Constants.JSON_SDK_PLATFORM +
                        "=" +
                        Configuration.getSdkPlatform());
            } catch (MalformedURLException e) {
                logger.e("Impossible to build InApp Template url.", e);
                inAppUrl = null;
            }

            return inAppUrl;
        }

        InAppTemplateCampaign getCampaign() {
            return campaign;
        }
    }
}
