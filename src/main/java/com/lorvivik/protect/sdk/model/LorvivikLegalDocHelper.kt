/*
 * Constants for querying legal documents: the signature flag values and the document types with
 * their API names.
 */
package com.lorvivik.protect.sdk.model

object LorvivikLegalDocHelper {
    /**
     * Typed Nothing?, so its only value is null. QUERY_SIGNATURE_REQUIRED sends 1 instead.
     */
    val QUERY_SIGNATURE_NOT_REQUIRED: Nothing? = null

    const val QUERY_SIGNATURE_REQUIRED = 1

    /**
     * UNKNOWN maps to "", the same default that LorvivikLegalDoc.type uses.
     */
    enum class LorvivikLegalDocType(val type: String) {
        UNKNOWN(""),
        CREDITS("credits"),
        INTELLECTUAL_PROPERTY("protection_of_intellectual_property_rights"),
        TERMS_OF_USE("terms_of_use_of_the_application"),
        PRECAUTION_OF_USE("precaution_of_use"),
        PRIVACY_POLICY("privacy_policy"),
        OPEN_SOURCE_SOFTWARE("open_source_software");
    }
}
