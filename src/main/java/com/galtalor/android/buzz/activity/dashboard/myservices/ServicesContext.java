/*
 * Holds the services screens' data for one site in a single shared instance: the subscribed
 * service, the list of services on offer, the CVR choice and status, a checkout result, partners,
 * authorities, and contacts under edit. Screens reach it through getInstance, which ties the
 * cached data to the site that CurrentSession reports and drops that data when the site id
 * changes. Values come in and go out only through the getters and setters, and none of them are
 * fetched here. getCurrentAvailableService is the one derived value: it is looked up from the two
 * service fields and then kept.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices;

import com.galtalor.android.buzz.core.dao.AvailableService;
import com.galtalor.android.buzz.core.dao.AvailableServicesList;
import com.galtalor.android.buzz.core.dao.CheckoutResponse;
import com.galtalor.android.buzz.core.dao.CopsAuthority;
import com.galtalor.android.buzz.core.dao.CopsContact;
import com.galtalor.android.buzz.core.dao.CurrentService;
import com.galtalor.android.buzz.core.dao.CurrentServiceCVRStatus;
import com.galtalor.android.buzz.core.dao.PartnerService;
import com.galtalor.android.buzz.core.dao.SotelContact;
import com.galtalor.android.buzz.core.session.CurrentSession;

import java.util.List;

public class ServicesContext {
    /**
     * Created on the first getInstance call and only assigned while null, so every later call
     * returns the same object.
     */
    private static ServicesContext instance;
    /**
     * Site id that the cached fields belong to; getInstance compares it with CurrentSession on
     * every call.
     */
    private String siteId;
    private CurrentService currentService;
    private AvailableServicesList availableServices;
    private AvailableService serviceForCVR;
    private AvailableService currentAvailableService;
    private CurrentServiceCVRStatus cvrStatus;
    private CheckoutResponse subsribingResult;
    private PartnerService partners;
    private List<CopsAuthority> authorities;
    private CopsContact editedContact;
    private SotelContact sotelEditedContact;
    private CopsAuthority editedAuthority;

    /**
     * Boxed, so it stays null until clearCVRData sets it to false or the setter assigns it.
     */
    private Boolean redirectFromTimeline;

    /**
     * On first use the current site id is recorded; if CurrentSession later reports a different
     * site, the cached data is reset and the new id is stored. For example, with data cached for
     * site A and the user switched to B, the next call clears that data and returns the instance
     * tagged with B. Each call reads CurrentSession.getCurrentSite(), so a current site must
     * already be set.
     */
    public static ServicesContext getInstance() {
        if (instance == null) {
            instance = new ServicesContext();
        }
        if (instance.siteId == null) {
            instance.siteId  = CurrentSession.getCurrentSite().site_id;
        } else if (!instance.siteId.equals(CurrentSession.getCurrentSite().site_id)) {
            instance.resetSessionData();
            instance.siteId = CurrentSession.getCurrentSite().site_id;
        }

        return instance;
    }

    /**
     * Drops the site-bound data, including the CVR state through clearCVRData; sotelEditedContact
     * and editedAuthority are not touched, so they survive a site switch.
     */
    private void resetSessionData() {
        currentService = null;
        availableServices = null;
        currentAvailableService = null;
        subsribingResult = null;
        authorities = null;
        partners = null;
        editedContact = null;
        clearCVRData();
    }

    /**
     * Ends a CVR flow: redirectFromTimeline becomes false, and the CVR service and status become
     * null.
     */
    public void clearCVRData() {
        redirectFromTimeline = false;
        serviceForCVR = null;
        cvrStatus = null;
    }

    /**
     * Only the authorities list is cleared, so the next getAuthorities returns null while
     * everything else stays cached.
     */
    public void clearAuthorities() {
        authorities = null;
    }

    /**
     * Does the same reset that getInstance runs on a site change, but keeps siteId, so a later
     * getInstance for the same site returns the emptied instance.
     */
    public void clearAllData() {
        resetSessionData();
    }

    public CurrentService getCurrentService() {
        return currentService;
    }

    public AvailableServicesList getAvailableServices() {
        return availableServices;
    }

    /**
     * Searches availableServices for the entry whose code equals currentService's code and caches
     * it, so later calls return that entry without searching until a reset. availableServices must
     * be set, and so must currentService when the list is non-empty. An empty list or no match
     * returns null, and the search runs again next time. For example, current code X among offered
     * [Y, X] returns the second entry.
     */
    public AvailableService getCurrentAvailableService() {
        if (currentAvailableService == null && availableServices.getServices().size() > 0) {
            for (AvailableService service : availableServices.getServices()) {
                if (service.code.equals(currentService.code)) {
                    currentAvailableService = service;
                    break;
                }
            }
        }
        return currentAvailableService;
    }

    /**
     * Leaves currentAvailableService alone, so a match cached for an earlier current service is
     * still what getCurrentAvailableService returns.
     */
    public void setCurrentService(CurrentService mCurrent)
    {
        currentService = mCurrent;
    }

    public void setAvailableServices(AvailableServicesList avServices)
    {
        availableServices = avServices;
    }

    public AvailableService getServiceForCVR() {
        return serviceForCVR;
    }

    public void setServiceForCVR(AvailableService mCVRAvService) {
        serviceForCVR = mCVRAvService;
    }

    public CurrentServiceCVRStatus getCVRStatus() {
        return cvrStatus;
    }

    public void setCVRStatus(CurrentServiceCVRStatus mCVRStatus) {
        cvrStatus = mCVRStatus;
    }

    public CheckoutResponse getSubsribingResult() {
        return subsribingResult;
    }

    public void setSubsribingResult(CheckoutResponse mSubsribingResult) {
        subsribingResult = mSubsribingResult;
    }

    public PartnerService getPartners() {
        return partners;
    }

    public void setParters(PartnerService mParters) {
        partners = mParters;
    }

    public List<CopsAuthority> getAuthorities() {
        return authorities;
    }

    public void setAuthorities(List<CopsAuthority> authorities) {
        this.authorities = authorities;
    }

    public CopsContact getEditedContact() {
        return editedContact;
    }

    public void setEditedContact(CopsContact editedContact) {
        this.editedContact = editedContact;
    }

    public SotelContact getSotelEditedContact() {
        return sotelEditedContact;
    }

    public void setSotelEditedContact(SotelContact sotelEditedContact) {
        this.sotelEditedContact = sotelEditedContact;
    }

    public CopsAuthority getEditedAuthority() {
        return editedAuthority;
    }

    public void setEditedAuthority(CopsAuthority editedAuthority) {
        this.editedAuthority = editedAuthority;
    }

    public Boolean getRedirectFromTimeline() {
        return redirectFromTimeline;
    }

    public void setRedirectFromTimeline(Boolean redirectFromTimeline) {
        this.redirectFromTimeline = redirectFromTimeline;
    }
}
