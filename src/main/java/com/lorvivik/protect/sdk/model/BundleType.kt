package com.lorvivik.protect.sdk.model

/**
 * The kind of dwelling an ilo bundle covers; the JSON value (bundle_type) is the constant name.
 */
enum class BundleType {
    home, flat
}
