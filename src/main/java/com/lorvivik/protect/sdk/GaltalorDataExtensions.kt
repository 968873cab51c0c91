/*
 * Looks up the dictionary string for a legal document type.
 */
package com.lorvivik.protect.sdk

fun GaltalorData.getLegalDocTypeFromdictionnary(legalDocType: String): String {
    return getStringDictionary("gdpr.document.$legalDocType", null)
}
