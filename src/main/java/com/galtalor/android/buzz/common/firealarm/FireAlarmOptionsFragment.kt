package com.galtalor.android.buzz.common.firealarm

/**
 * Options screen for an ongoing fire alarm, as [AbstractFireAlarmOptionsFragment] builds it.
 */
class FireAlarmOptionsFragment : AbstractFireAlarmOptionsFragment()
