package com.galtalor.android.buzz.activity.dashboard.servicesv2.upsell

/**
 * One row of the upsell list: the header or a service that can be selected.
 */
abstract class ServiceUpsellBlockModel
