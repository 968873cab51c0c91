package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

/**
 * One block of a service's detail page (ServiceDetailAdapter).
 */
abstract class ServiceDetailBlockModel
