/*
 * Wraps an Int title as one more kind of ConfigCVRItem.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.config

class SectionItem(val title: Int) : ConfigCVRItem()
