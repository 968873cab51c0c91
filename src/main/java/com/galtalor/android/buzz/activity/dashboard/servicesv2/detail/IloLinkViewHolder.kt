package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import com.galtalor.android.buzz.databinding.RecyclerviewServiceDetailIloLinkBlockBinding

/**
 * Link row of the ilo service page (ServiceDetailIloLinkBlockModel).
 */
class IloLinkViewHolder(binding: RecyclerviewServiceDetailIloLinkBlockBinding) : ServiceDetailViewHolder(binding)
