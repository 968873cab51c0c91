/*
 * Five tags naming animation phases: start, looping, end and events.
 */
package com.lorvivik.protect.components.helper

enum class AnimationTag {
    Start,
    StartLoop,
    End,
    EndLoop,
    Event
}
