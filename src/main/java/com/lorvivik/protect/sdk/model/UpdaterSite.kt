/*
 * Gathers changes to a site's address, location, display, security and shutter settings into
 * private nullable fields, and gives the base class LorvivikProtectSite.class as the type they
 * apply to. Each field stays null until its setter runs, and no setter here validates or converts
 * what it receives.
 */
package com.lorvivik.protect.sdk.model

import com.lorvivik.protect.sdk.UpdaterWithJavaReflection

/**
 * Builder of site changes for LorvivikProtectSite: every setter stores one value and returns this, so calls
 * can be chained. The fields have no getters, so only reflective access can read them; keep their
 * snake_case names as spelled.
 */
class UpdaterSite : UpdaterWithJavaReflection<LorvivikProtectSite>(LorvivikProtectSite::class.java) {
    /**
     * Kotlin keeps these property names as the JVM field names, so display_guest_presence,
     * zip_code and the rest keep their underscores in bytecode.
     */
    private var address1: String? = null
    private var address2: String? = null
    @IgnoreCaseString
    private var city: String? = null
    private var complement: String? = null
    private var country: String? = null
    private var crosstreet: String? = null
    private var diagnosis: GaltalorDiagnosis? = null
    private var display_guest_presence: Boolean? = null
    private var display_kid_presence: Boolean? = null
    /**
     * Only setCountdown writes this field, and no setter carries the exit delay name, so search
     * for countdown when tracing it.
     */
    private var exit_delay: Int? = null
    private var label: String? = null
    private var latitude: Double? = null
    private var longitude: Double? = null
    private var mfa_enabled: Boolean? = null
    private var name: String? = null
    private var outdoor_shutter_automatic_enabled: Boolean? = null
    private var police_phone_number: String? = null
    private var presence_enabled: Boolean? = null
    @IgnoreCaseString
    private var region: String? = null
    private var shutter_automatic_enabled: Boolean? = null
    private var timezone: String? = null
    private var zip_code: String? = null

    /**
     * The String setters take non-null parameters, so a Java caller passing null fails at the call
     * before anything is stored, and none of these fields can be set back to null this way.
     */
    fun setAddress1(address1: String): UpdaterSite { this.address1 = address1; return this }

    fun setAddress2(address2: String): UpdaterSite { this.address2 = address2; return this }

    fun setCity(city: String): UpdaterSite { this.city = city; return this }

    fun setComplement(complement: String): UpdaterSite { this.complement = complement; return this }

    /**
     * Example: setCountdown(30) stores 30 in exit_delay unchanged.
     */
    fun setCountdown(countdown: Int): UpdaterSite { exit_delay = countdown; return this }

    fun setCountry(country: String): UpdaterSite { this.country = country; return this }

    fun setCrosstreet(crosstreet: String): UpdaterSite { this.crosstreet = crosstreet; return this }

    fun setDiagnosis(diagnosis: GaltalorDiagnosis): UpdaterSite { this.diagnosis = diagnosis; return this }

    /**
     * This parameter is Boolean?, so passing null puts the field back to null, the same state as
     * never calling it; the other Boolean setters below behave the same.
     */
    fun setDisplayGuestPresence(display_guest_presence: Boolean?): UpdaterSite { this.display_guest_presence = display_guest_presence; return this }

    fun setDisplayKidPresence(display_kid_presence: Boolean?): UpdaterSite { this.display_kid_presence = display_kid_presence; return this }

    fun setLabel(label: String): UpdaterSite { this.label = label; return this }

    /**
     * Latitude and longitude have separate setters, and setting one leaves the other as it was.
     */
    fun setLatitude(latitude: Double): UpdaterSite { this.latitude = latitude; return this }

    fun setLongitude(longitude: Double): UpdaterSite { this.longitude = longitude; return this }

    fun setMfaEnabled(mfa_enabled: Boolean?): UpdaterSite { this.mfa_enabled = mfa_enabled; return this }

    fun setName(name: String): UpdaterSite { this.name = name; return this }

    fun setOutdoorShutterAutomaticEnabled(outdoor_shutter_automatic_enabled: Boolean?): UpdaterSite { this.outdoor_shutter_automatic_enabled = outdoor_shutter_automatic_enabled; return this }

    fun setPolicePhoneNumber(police_phone_number: String): UpdaterSite { this.police_phone_number = police_phone_number; return this }

    fun setPresenceEnabled(presence_enabled: Boolean?): UpdaterSite { this.presence_enabled = presence_enabled; return this }

    fun setRegion(region: String): UpdaterSite { this.region = region; return this }

    fun setShutterAutomaticEnabled(shutter_automatic_enabled: Boolean?): UpdaterSite { this.shutter_automatic_enabled = shutter_automatic_enabled; return this }

    fun setTimezone(timezone: String): UpdaterSite { this.timezone = timezone; return this }

    fun setZipCode(zip_code: String): UpdaterSite { this.zip_code = zip_code; return this }
}
