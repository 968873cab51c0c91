package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import com.galtalor.android.buzz.databinding.RecyclerviewServiceDetailLinkBlockBinding

/**
 * Link row of a service's detail page (ServiceDetailLinkBlockModel).
 */
class LinkViewHolder(binding: RecyclerviewServiceDetailLinkBlockBinding) : ServiceDetailViewHolder(binding)
