package com.galtalor.android.buzz.activity.dashboard.servicesv2.invoice

/**
 * One row of the invoices list (InvoicesAdapter): an invoice, or the empty state.
 */
abstract class InvoiceRowModel

/** The only row of the list when the site has no invoice. */
class InvoiceEmptyRowModel : InvoiceRowModel()
