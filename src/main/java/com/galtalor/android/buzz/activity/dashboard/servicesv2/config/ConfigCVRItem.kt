package com.galtalor.android.buzz.activity.dashboard.servicesv2.config

/**
 * One row of the CVR configuration list (ConfigCVRAdapter): a section title, a CVR type or a
 * camera.
 */
abstract class ConfigCVRItem
