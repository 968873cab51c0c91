/*
 * Maps an in-app template campaign identifier to its files in the external cache: a zip under
 * "fa_in" and an extracted folder under "fa_out", both named after a sanitised identifier. init
 * must run before the other methods because it sets the static directories; until then paths are
 * built without a parent directory. isReadyForDisplay and getIndexUrl both look for index.html
 * inside the extracted folder, and deleteFiles removes both the zip and the folder.
 */
package com.dorbevex.android.internal.network;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dorbevex.android.internal.object.campaigns.Campaign;
import com.dorbevex.android.internal.object.campaigns.InAppTemplateCampaign;
import com.dorbevex.android.internal.utils.FileSystem;
import com.dorbevex.android.internal.utils.Ln;

import java.io.File;

public class InAppTemplateManager {

    private static final Ln logger = new Ln(InAppTemplateManager.class);
    private static File zipDirectory = null;
    private static File outputDirectory = null;

    public static void deleteFiles(@NonNull String identifier) {
        File zipFile = getZipFile(identifier);
        File outFolder = getOutFolder(identifier);
        // A missing zip or folder is skipped without logging; a failed deletion is only logged.
        if (zipFile.exists()) {
            if (zipFile.delete()) {
                logger.d("Zip file for this identifier campaign " + identifier + " deleted.");
            } else {
                logger.d("Zip file for this identifier campaign " + identifier + " could not be deleted.");
            }
        }
        if (outFolder.exists()) {
            if (FileSystem.delete(outFolder)) {
                logger.d("Folder with this identifier campaign " + identifier + " deleted.");
            } else {
                logger.d("Folder with this identifier campaign " + identifier + " could not be deleted.");
            }
        }
    }

    public static String getIndexUrl(String identifier) {
        return "file://" + getOutFolder(identifier).getAbsolutePath() + "/index.html";
    }

    public static File getOutFolder(String identifier) {
        // Characters outside the kept set become '_', so "promo/summer 2" becomes
        // "promo_summer_2"; getZipFile applies the same rule, so the zip and folder names match
        // for an identifier.
        return new File(outputDirectory, identifier.replaceAll("[^a-zA-Z0-9-_\\.]", "_"));
    }

    public static File getZipFile(String identifier) {
        return new File(zipDirectory, identifier.replaceAll("[^a-zA-Z0-9-_\\.]", "_") + ".zip");
    }

    public static void init(Context context) {
        InAppTemplateManager.zipDirectory = new File(context.getExternalCacheDir(), "fa_in");
        if (!zipDirectory.exists()) {
            zipDirectory.mkdirs();
        }
        InAppTemplateManager.outputDirectory = new File(context.getExternalCacheDir(), "fa_out");
        if (!outputDirectory.exists()) {
            outputDirectory.mkdirs();
        }
        logger.d("INDEX OUTPUT :" + outputDirectory.getAbsolutePath());
    }

    public static boolean isReadyForDisplay(Campaign campaign){
        // Any campaign that is not an in-app template counts as ready, since it has no files to
        // wait for.
        if(campaign instanceof InAppTemplateCampaign){

            File outFolder = getOutFolder(campaign.getIdentifier());

            if (!outFolder.exists()) {
                return false;
            }

            File index = new File(outFolder.getAbsolutePath() + "/index.html");
            if(!index.exists()){
                return false;
            }
        }

        return true;
    }

}
