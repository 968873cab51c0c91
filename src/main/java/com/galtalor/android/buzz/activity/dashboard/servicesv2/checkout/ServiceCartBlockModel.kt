package com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout

/**
 * One block of the cart list (EditCartAdapter): a service of the cart or the total.
 */
abstract class ServiceCartBlockModel
