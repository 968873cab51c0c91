package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import com.galtalor.android.buzz.databinding.RecyclerviewServiceDetailWarningBlockBinding

/**
 * Warning row of a service's detail page (ServiceDetailWarningBlockModel).
 */
class WarningViewHolder(binding: RecyclerviewServiceDetailWarningBlockBinding) : ServiceDetailViewHolder(binding)
