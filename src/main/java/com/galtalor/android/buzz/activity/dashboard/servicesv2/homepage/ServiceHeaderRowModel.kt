package com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage

/**
 * First row of the services list: the page header, with no content of its own.
 */
class ServiceHeaderRowModel : ServiceRowModel()
