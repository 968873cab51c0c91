package com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector

/**
 * A row of the smoke detector error screen (header, body or presentation cell); each row model
 * is bound to its layout as binding variable 1.
 */
abstract class ItemBlockModel
