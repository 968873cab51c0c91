package com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models

/**
 * Direction shared by both control kinds; MY takes every non-moving value.
 */
enum class CommonActionControl { UP, MY, DOWN }
