/*
 * Subclass of GaltalorDomesticAlarm that adds no members of its own.
 */
package com.galtalor.android.mss.sdk.model.alarm

class GaltalorFireDomesticAlarm : GaltalorDomesticAlarm()
