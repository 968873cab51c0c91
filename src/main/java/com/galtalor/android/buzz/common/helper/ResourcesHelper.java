/*
 * Answers brand-specific resource lookups with boxed Integer ids, so absence can be returned.
 * Every getter here is an instance method with no arguments and reads no state, so one instance
 * answers exactly like another.
 */
package com.galtalor.android.buzz.common.helper;

import androidx.annotation.Nullable;

/**
 * Resources that only some brands have: the Ilo help, contact and service texts, the Toon video
 * service texts, the Securitas menu entry and the Ilo equipment names. This build is the
 * "brandLorvivik" one (see ApplicationConfig), which has none of them, so every getter answers
 * null and the callers fall back to their common resources.
 */
public class ResourcesHelper {

    /**
     * The value is an Integer, not an int. Unboxing any of these null results into an int would
     * throw NullPointerException, so a caller must test for null before using the value as a
     * resource id.
     */
    @Nullable public Integer getAddDeviceBtnName() { return null; }
    @Nullable public Integer getAdditionalDeviceTitle() { return null; }
    /**
     * The Cvr getters come as Off and On sets ending in Toon. The two sets mirror each other,
     * except that Off has an activate description and On has a cancel description.
     */
    @Nullable public Integer getCvrOffActivateDescriptionToon() { return null; }
    @Nullable public Integer getCvrOffAssistanceDescToon() { return null; }
    @Nullable public Integer getCvrOffAssistanceToon() { return null; }
    @Nullable public Integer getCvrOffButtonLinkToon() { return null; }
    @Nullable public Integer getCvrOffIntroductionToon() { return null; }
    @Nullable public Integer getCvrOffRecordingDescToon() { return null; }
    @Nullable public Integer getCvrOffRecordingToon() { return null; }
    @Nullable public Integer getCvrOffRedirectionButtonToon() { return null; }
    @Nullable public Integer getCvrOffStorageDescToon() { return null; }
    @Nullable public Integer getCvrOffStorageToon() { return null; }
    @Nullable public Integer getCvrOnAssistanceDescToon() { return null; }
    @Nullable public Integer getCvrOnAssistanceToon() { return null; }
    @Nullable public Integer getCvrOnButtonLinkToon() { return null; }
    @Nullable public Integer getCvrOnCancelDescriptionToon() { return null; }
    @Nullable public Integer getCvrOnIntroductionToon() { return null; }
    @Nullable public Integer getCvrOnRecordingDescToon() { return null; }
    @Nullable public Integer getCvrOnRecordingToon() { return null; }
    @Nullable public Integer getCvrOnRedirectionButtonToon() { return null; }
    @Nullable public Integer getCvrOnStorageDescToon() { return null; }
    @Nullable public Integer getCvrOnStorageToon() { return null; }
    @Nullable public Integer getDaafName() { return null; }
    /**
     * The getDrawable group has nine getters, and like the text getters each returns a bare
     * Integer id or null, never a drawable object.
     */
    @Nullable public Integer getDrawableFlat() { return null; }
    @Nullable public Integer getDrawableHouse() { return null; }
    @Nullable public Integer getDrawableIloAdvice() { return null; }
    @Nullable public Integer getDrawableIloContactUs() { return null; }
    @Nullable public Integer getDrawableIloContactUsIllus() { return null; }
    @Nullable public Integer getDrawableIloEmergencyService() { return null; }
    @Nullable public Integer getDrawableIloFaq() { return null; }
    @Nullable public Integer getDrawableIloHelp() { return null; }
    @Nullable public Integer getDrawableSecuritas() { return null; }
    @Nullable public Integer getExtenderName() { return null; }
    @Nullable public Integer getFlatDescription() { return null; }
    @Nullable public Integer getFlatName() { return null; }
    @Nullable public Integer getHouseDescription() { return null; }
    @Nullable public Integer getHouseName() { return null; }
    /**
     * The Ilo getters include ones ending in URL, Url, Email and PhoneNumber, yet all of them
     * return Integer values; the addresses and numbers themselves are never returned here.
     */
    @Nullable public Integer getIloAddAccessoriesContactUsAvailability() { return null; }
    @Nullable public Integer getIloAddAccessoriesContactUsDesc() { return null; }
    @Nullable public Integer getIloAdvice() { return null; }
    @Nullable public Integer getIloBody() { return null; }
    @Nullable public Integer getIloCancellingSubscription() { return null; }
    @Nullable public Integer getIloContactUs() { return null; }
    @Nullable public Integer getIloContactUsBtn() { return null; }
    @Nullable public Integer getIloContactUsEmail() { return null; }
    @Nullable public Integer getIloContactUsEmailAddress() { return null; }
    @Nullable public Integer getIloContactUsEmailObject() { return null; }
    @Nullable public Integer getIloContactUsPhoneNumber() { return null; }
    @Nullable public Integer getIloDeleteAccountURL() { return null; }
    @Nullable public Integer getIloDeleteDataURL() { return null; }
    @Nullable public Integer getIloEmergencyService() { return null; }
    @Nullable public Integer getIloEmptySubscriptionPrice() { return null; }
    @Nullable public Integer getIloFaq() { return null; }
    @Nullable public Integer getIloFaqUrl() { return null; }
    @Nullable public Integer getIloGlobalContactUsAvailability() { return null; }
    @Nullable public Integer getIloGlobalContactUsDesc() { return null; }
    @Nullable public Integer getIloInvoiceDate() { return null; }
    @Nullable public Integer getIloServiceAddDeviceURL() { return null; }
    @Nullable public Integer getIloServiceCancelSubscriptionURL() { return null; }
    @Nullable public Integer getIloTitle() { return null; }
    /**
     * The getters are sorted alphabetically without regard to case, from getAddDeviceBtnName to
     * getUnSubscription. Keeping a new getter in its sorted place keeps the list searchable.
     */
    @Nullable public Integer getIncludedDeviceTitle() { return null; }
    @Nullable public Integer getIntelliTagName() { return null; }
    @Nullable public Integer getLinkName() { return null; }
    @Nullable public Integer getOnePlusName() { return null; }
    @Nullable public Integer getOutdoorSirenName() { return null; }
    @Nullable public Integer getPirName() { return null; }
    @Nullable public Integer getRemoteName() { return null; }
    @Nullable public Integer getSectionName() { return null; }
    /**
     * Both Securitas getters return null as well, so the menu entry and the tag are absent
     * together.
     */
    @Nullable public Integer getSecuritasMenuItem() { return null; }
    @Nullable public Integer getSecuritasTag() { return null; }
    @Nullable public Integer getServiceTitleToon() { return null; }
    @Nullable public Integer getSicName() { return null; }
    @Nullable public Integer getSirenName() { return null; }
    @Nullable public Integer getSocName() { return null; }
    /**
     * This closes the list of 75 getters, none of which returns a value other than null.
     */
    @Nullable public Integer getUnSubscription() { return null; }
}
