/*
 * Eight scenario action kinds: arm, disarm, partial and alarm, each for IO or RTS.
 */
package com.lorvivik.protect.datamodel.api.parameter

enum class ActionType {
    ARM_IO,
    ARM_RTS,
    DISARM_IO,
    DISARM_RTS,
    PARTIAL_IO,
    PARTIAL_RTS,
    ALARM_IO,
    ALARM_RTS
}
