package com.galtalor.android.buzz.activity.installation.keypad

/**
 * FIRST_PEERING is the default value in InstallKeypadArguments.
 */
enum class KeypadPeeringState {

    /**
     * Normal peering, the first time the user try to pair a new keypad
     */
    FIRST_PEERING,

    /**
     * Peering that occurs after the user checked the keypad's LED.
     */
    PEERING_AFTER_LED_CHECK
}
