/*
 * Holds app-wide state for a product installation flow in one lazily created instance: the product
 * being installed, whether the flow began from home, keyfob screen settings, and Wi-Fi-change and
 * tag-recalibration flags. The setters and getters only store and return these values.
 * shouldUserSelectASiteForInstallingProduct combines the chosen product with the session user's
 * sites, counting only accepted sites where the user is admin.
 */
package com.galtalor.android.buzz.core.helper;

import com.galtalor.android.buzz.core.dao.Site;
import com.galtalor.android.buzz.core.session.CurrentSession;

import java.util.ArrayList;

public class InstallationManager {

    //----------------------------------------------------------------------------------------------
    // Members
    //----------------------------------------------------------------------------------------------

    private static InstallationManager instance;
    /**
     * Read by shouldUserSelectASiteForInstallingProduct; it starts as InstallationProductNone.
     */
    public InstallationProduct installingProduct;
    private boolean comingFromHome;

    private boolean displayFirstScreen;
    /**
     * Starts empty and is changed only through setKeyfobInstallConfig.
     */
    private String keyfobUserId;

    /**
     * Not set in the constructor, so both Wi-Fi flags start as false.
     */
    private boolean changeWifiCam;
    private boolean changeWifiPlug;

    private boolean tagRecalib;

    //----------------------------------------------------------------------------------------------
    // Enum
    //----------------------------------------------------------------------------------------------
    public enum InstallationProduct {
        InstallationProductNone,
        InstallationProductHomeAlarm,
        InstallationProductCamera,
        InstallationProductAllInOne,
        InstallationInvitation
    }

    //----------------------------------------------------------------------------------------------
    // Constructor
    //----------------------------------------------------------------------------------------------

    private InstallationManager() {
        installingProduct = InstallationProduct.InstallationProductNone;
        comingFromHome = false;
        displayFirstScreen = true;
        tagRecalib = false;
        keyfobUserId = "";
    }

    public static InstallationManager getInstance() {
        if (instance == null) {
            instance = new InstallationManager();
        }
        return instance;
    }

    //----------------------------------------------------------------------------------------------
    // Public methods
    //----------------------------------------------------------------------------------------------

    public void userStartedInstallationFromHome(boolean entry) {
        comingFromHome = entry;
    }

    public boolean isComingFromHome() {
        return comingFromHome;
    }

    public boolean shouldUserSelectASiteForInstallingProduct() {
        // Only sites whose invitation is accepted and where the user is admin are considered.
        ArrayList<Site> adminSites = new ArrayList<>();
        for (Site site : CurrentSession.getSessionUser().sites) {
            if (site.invitation.isAccepted() && site.isAdmin()) {
                adminSites.add(site);
            }
        }

        boolean result = true;
        // Products without a case here, None and Invitation, keep the default true.
        switch (installingProduct) {
            case InstallationProductAllInOne:
            case InstallationProductCamera:
                // Camera and AllInOne need at least one qualifying site; with none, the result is
                // false.
                result = adminSites.size() > 0;
                break;
            case InstallationProductHomeAlarm:
                result = false;
                for (Site site : adminSites) {
                    // True if any qualifying site has no "box" device: with two sites of which one
                    // has a box the result is true, with both having one or with no sites it stays
                    // false.
                    result = result | !site.hasDevice("box");
                }
                break;
        }

        return result;
    }

    /**
     * Stores both keyfob values together so they stay consistent with each other.
     */
    public void setKeyfobInstallConfig(boolean display_first_screen, String userId) {
        displayFirstScreen = display_first_screen;
        keyfobUserId = userId;
    }

    public boolean getKeyfobDisplayFirstScreen() {
        return displayFirstScreen;
    }

    public String getKeyfobUserId() {
        return keyfobUserId;
    }

    public void setTagRecalib(boolean isTagRecalib) {
        tagRecalib = isTagRecalib;
    }

    public boolean isTagRecalib() {
        return tagRecalib;
    }

    public boolean isChangeWifiPlug() {
        return changeWifiPlug;
    }

    public void setChangeWifiPlug(boolean mIsChangeWifiPlug) {
        changeWifiPlug = mIsChangeWifiPlug;
    }

    public boolean isChangeWifiCam() {
        return changeWifiCam;
    }

    public void setChangeWifiCam(boolean mIsChangeWifiCam) {
        changeWifiCam = mIsChangeWifiCam;
    }
}
