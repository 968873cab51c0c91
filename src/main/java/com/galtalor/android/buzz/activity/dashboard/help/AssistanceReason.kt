/*
 * Lists the reasons for requesting assistance: general help, or being blocked from adding
 * accessories.
 */
package com.galtalor.android.buzz.activity.dashboard.help

enum class AssistanceReason {
  GLOBAL_ASSISTANCE,
  ADD_ACCESSORIES_BLOCKED,
}
