package com.galtalor.android.buzz.common.securityalarm

/**
 * Options screen for an ongoing intrusion alarm, as [AbstractSecurityAlarmOptionsFragment] builds
 * it.
 */
class SecurityAlarmOptionsFragment : AbstractSecurityAlarmOptionsFragment()
